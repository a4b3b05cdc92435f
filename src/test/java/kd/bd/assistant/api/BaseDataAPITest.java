/*
 * Calls the exchange-rate API through the stub host's handle, which loads key=value arguments as
 * request parameters and returns the written reply, then checks the rate for each date and the
 * error reply for a non-numeric ID.
 */
package kd.bd.assistant.api;

import static kd.bos.api.ApiRequestContext.handle;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class BaseDataAPITest {

    private static String rate(String date) {
        return handle("exchangeTableID=1", "sourceCurrencyID=1", "targetCurrencyID=2", "date=" + date);
    }

    @Test
    public void writesRateInForceOnDate() {
        assertEquals("success: 7.1", rate("2026-03-01"));
        assertEquals("success: 7.2", rate("2026-06-01"));
        assertEquals("success: null", rate("2025-12-31"));
        assertEquals("success: 7.2", rate(""));
    }

    @Test
    public void writesParseErrorForNonNumericID() {
        assertEquals("error : 参数解析异常： For input string: \"x\"",
                handle("exchangeTableID=1", "sourceCurrencyID=x", "targetCurrencyID=2"));
    }
}
