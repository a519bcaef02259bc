/*
 * Pairs an int code with a message string. The only constructor requires both, and there is no
 * no-argument constructor.
 */
package com.bratavik.ws.datatransfer.palpay.pib;

/**
 * Status part of a PIB bill-payment response: an error code and its message.
 */
public class Response {

    /**
     * A primitive, so it can never be null; a new instance always holds the code passed to the
     * constructor.
     */
    private int errorCode;
    private String errorMessage;

    public Response(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * Both values can be replaced after construction through these setters, so instances are
     * mutable.
     */
    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
