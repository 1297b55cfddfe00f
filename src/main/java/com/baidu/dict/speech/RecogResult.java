package com.baidu.dict.speech;

/**
 * One recognition result: the candidate texts, best first, and whether they are partial or final;
 * on failure the error code and its description.
 */
public class RecogResult {
    public static final String RESULT_TYPE_PARTIAL = "partial_result";
    public static final String RESULT_TYPE_FINAL = "final_result";

    private String[] resultsRecognition;
    private String resultType;
    private int error = -1;
    private int subError = -1;
    private String desc;

    public static RecogResult partial(String[] results) {
        RecogResult result = new RecogResult();
        result.resultsRecognition = results;
        result.resultType = RESULT_TYPE_PARTIAL;
        return result;
    }

    public static RecogResult finalResult(String[] results) {
        RecogResult result = new RecogResult();
        result.resultsRecognition = results;
        result.resultType = RESULT_TYPE_FINAL;
        return result;
    }

    public static RecogResult error(int error, int subError, String desc) {
        RecogResult result = new RecogResult();
        result.error = error;
        result.subError = subError;
        result.desc = desc;
        return result;
    }

    public String[] getResultsRecognition() {
        return resultsRecognition;
    }

    public boolean isPartialResult() {
        return RESULT_TYPE_PARTIAL.equals(resultType);
    }

    public boolean isFinalResult() {
        return RESULT_TYPE_FINAL.equals(resultType);
    }

    public boolean hasError() {
        return error > 0;
    }

    public int getError() {
        return error;
    }

    public int getSubError() {
        return subError;
    }

    public String getDesc() {
        return desc;
    }
}
