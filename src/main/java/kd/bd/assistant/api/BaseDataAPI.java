/*
 * Serves an exchange-rate request. It reads four request parameters, parses the three IDs as longs
 * and an optional yyyy-MM-dd date, asks ExchangeRateService for the rate and writes it as a
 * success response. Failures are written as errors with an empty error code.
 */
package kd.bd.assistant.api;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import kd.bd.assistant.service.ExchangeRateService;
import kd.bos.api.ApiRequestContext;
import kd.bos.dataentity.resource.ResManager;
import kd.bos.util.StringUtils;

public class BaseDataAPI {

    public void getExchangeRate(){
        ApiRequestContext ctx = ApiRequestContext.get();
        try {
            //参数获取
            String exchangeTableIDStr = ctx.getRequest().getParameter("exchangeTableID");
            String sourceCurrencyIDStr = ctx.getRequest().getParameter("sourceCurrencyID");
            String targetCurrencyIDStr = ctx.getRequest().getParameter("targetCurrencyID");
            String dateStr = ctx.getRequest().getParameter("date");

            //参数格式转换
            Long exchangeTableID = 0L;
            Long sourceCurrencyID = 0L;
            Long targetCurrencyID = 0L;
            Date date = null;
            try {
                // Long.valueOf throws on a missing or non-numeric parameter, which is reported
                // below as a parse error, so the zero defaults never reach the service.
                exchangeTableID = Long.valueOf(exchangeTableIDStr);
                sourceCurrencyID = Long.valueOf(sourceCurrencyIDStr);
                targetCurrencyID = Long.valueOf(targetCurrencyIDStr);
                // An empty or absent date leaves date null, and null is passed to the service as
                // is.
                if(!StringUtils.isEmpty(dateStr)){
                    // SimpleDateFormat is lenient by default, so out-of-range day or month values
                    // roll over instead of failing.
                    DateFormat df=new SimpleDateFormat("yyyy-MM-dd");
                    date = df.parse(dateStr);
                }
            } catch (Exception e) {
                String errorCode = "";
                // The exception's own message fills the %s slot of the localized template.
                String errorMessage = String.format(ResManager.loadKDString("参数解析异常： %s", "BaseDataAPI_1", "bd-assistant-webapi", new Object[0]), e.getMessage());
                ctx.writeError(errorCode, errorMessage);
                // Returning here still runs the outer finally, so the context is closed.
                return;
            }

            //执行汇率查询
            ExchangeRateService exchangeRateService = new ExchangeRateService();
            BigDecimal exchangeRate = exchangeRateService.getExchangeRate(exchangeTableID, sourceCurrencyID, targetCurrencyID, date);

            //返回查询结果
            ctx.writeSuccess(exchangeRate);
        } catch (Exception e) {
            String errorCode = "";
            String errorMessage = e.getMessage();
            ctx.writeError(errorCode, errorMessage);
            return;
        } finally {
            // Runs after the success write and after either error path.
            ctx.close();
        }

    }
}
