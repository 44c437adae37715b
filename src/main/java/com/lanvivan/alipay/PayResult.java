package com.lanvivan.alipay;

import java.util.Map;

/**
 * What PayTask.payV2 hands back: resultStatus ("9000" paid, "4000" no Alipay app, else failed),
 * the result text and a memo.
 */
public class PayResult {

    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        // A null map leaves all three fields null, and toString then prints null inside the
        // braces.
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    @Override
    public String toString() {
        // memo and result are printed verbatim, as they were received.
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
