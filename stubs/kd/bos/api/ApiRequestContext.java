// 网页API宿主的替身
package kd.bos.api;

import java.util.HashMap;
import java.util.Map;

import kd.bd.assistant.api.BaseDataAPI;

public class ApiRequestContext {

    private static ApiRequestContext current;
    private final Request request = new Request();
    private String reply;

    public static ApiRequestContext get() {
        return current;
    }

    public Request getRequest() {
        return request;
    }

    public void writeSuccess(Object data) {
        reply = "success: " + data;
    }

    public void writeError(String errorCode, String errorMessage) {
        reply = "error " + errorCode + ": " + errorMessage;
    }

    public void close() {
    }

    public static String handle(String... args) {
        ApiRequestContext ctx = new ApiRequestContext();
        for (String arg : args) {
            String[] pair = arg.split("=", 2);
            ctx.request.parameters.put(pair[0], pair[1]);
        }
        current = ctx;
        new BaseDataAPI().getExchangeRate();
        return ctx.reply;
    }

    public static void main(String[] args) {
        System.out.println(handle(args));
    }

    public static class Request {
        private final Map<String, String> parameters = new HashMap<>();

        public String getParameter(String name) {
            return parameters.get(name);
        }
    }
}
