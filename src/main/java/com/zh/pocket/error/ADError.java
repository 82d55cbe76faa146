/*
 * Error handed to listeners: a code and a message, which toString prints as ADError{code=...,
 * message=...}, the form the tests compare; the two constants cover missing ad info and a missing
 * provider.
 */
package com.zh.pocket.error;

public class ADError {
    public static final ADError NO_AD_INFO = new ADError(10001, "no ad info");
    public static final ADError NO_AD_PROVIDER = new ADError(10002, "no ad provider");

    private final int code;
    private final String message;

    public ADError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "ADError{code=" + code + ", message=" + message + "}";
    }
}
