package com.alraro.app.connection;

/**
 * The server's responseCode and responseDesc of a refused request, or code 0 with a local text
 * when no answer came.
 */
public class DPRequestError {

    private int errorCode;
    private String errorDesc;

    public DPRequestError(int errorCode, String errorDesc) {
        this.errorCode = errorCode;
        this.errorDesc = errorDesc;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorDesc() {
        return errorDesc;
    }

    public void setErrorDesc(String errorDesc) {
        this.errorDesc = errorDesc;
    }

    @Override
    public String toString() {
        return errorCode + ": " + errorDesc;
    }
}
