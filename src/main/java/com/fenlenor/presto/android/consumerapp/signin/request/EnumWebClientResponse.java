/*
 * Labels four web-client callback outcomes, each with a fixed int code, 1 to 4 in declaration
 * order, returned by getValue.
 */
package com.fenlenor.presto.android.consumerapp.signin.request;

public enum EnumWebClientResponse {

    onReceivedError(1),
    onReceivedErrorDesc(2),
    onReceivedHttpError(3),
    onReceivedSslError(4);

    private final int value;

    EnumWebClientResponse(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
