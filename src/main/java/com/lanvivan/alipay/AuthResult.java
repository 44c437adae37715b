package com.lanvivan.alipay;

import java.util.Map;

/**
 * What an Alipay authorization hands back: resultStatus, and a result text of "key=value" pairs
 * joined by "&" whose result_code is "200" when authorized. With removeBrackets the quotes around
 * the values are dropped.
 */
public class AuthResult {

    private String resultStatus;
    private String resultCode;

    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        // A null map leaves both fields null, so callers must handle a null status and a null
        // code.
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        String result = rawResult.get("result");
        if (result == null) {
            return;
        }
        // Every pair is scanned, so a repeated result_code keeps its last value. Pairs without '='
        // or with an empty key are skipped.
        for (String pair : result.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && "result_code".equals(pair.substring(0, eq))) {
                resultCode = pair.substring(eq + 1);
                // Example: result_code="200" gives 200 with removeBrackets and "200" with its
                // quotes kept without it.
                if (removeBrackets && resultCode.length() >= 2 && resultCode.startsWith("\"") && resultCode.endsWith("\"")) {
                    resultCode = resultCode.substring(1, resultCode.length() - 1);
                }
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }
}
