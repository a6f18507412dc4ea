package com.norrinex.net.http;

/**
 * A failed call as the app reports it: a code (an HTTP status, or ERROR_* below) and a message
 * to show.
 */
public class ResponseThrowable extends Exception {

    public static final int ERROR_UNKNOWN = 1000;
    public static final int ERROR_PARSE = 1001;
    public static final int ERROR_NETWORK = 1002;
    public static final int ERROR_TIMEOUT = 1003;

    public int code;

    public String message;

    public ResponseThrowable(Throwable cause, int code) {
        super(cause);
        this.code = code;
    }
}
