/*
 * Reads the classpath file exchangerate.csv to find the rate for a table and currency pair that is
 * in force on a given day, or returns null if no row applies.
 */
package kd.bd.assistant.service;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ExchangeRateService {

    public BigDecimal getExchangeRate(Long exchangeTableID, Long sourceCurrencyID, Long targetCurrencyID, Date date) throws IOException {
        //无日期取今天
        String day = new SimpleDateFormat("yyyy-MM-dd").format(date == null ? new Date() : date);
        // The trailing comma stops ID 1 from matching ID 12: the key "1,1,2," is not a prefix of
        // "1,1,21,...".
        String key = exchangeTableID + "," + sourceCurrencyID + "," + targetCurrencyID + ",";
        BigDecimal rate = null;
        //行按日期排序，取最后生效的
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(getClass().getResourceAsStream("/exchangerate.csv")))) {
            for (String line; (line = reader.readLine()) != null;) {
                String[] fields = line.split(",");
                // Comparing as text orders zero-padded yyyy-MM-dd dates correctly, so "2026-03-01"
                // <= "2026-06-01" holds.
                if (line.startsWith(key) && fields[3].compareTo(day) <= 0) {
                    rate = new BigDecimal(fields[4]);
                }
            }
        }
        return rate;
    }
}
