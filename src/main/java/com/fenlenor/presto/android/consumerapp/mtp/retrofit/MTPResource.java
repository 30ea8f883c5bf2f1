/*
 * Carries a result payload and an integer status, both set once in the constructor.
 */
package com.fenlenor.presto.android.consumerapp.mtp.retrofit;

public class MTPResource<T> {
    public final Object data;
    public final int status;

    public MTPResource(Object data, int status) {
        this.status = status;
        this.data = data;
    }
}
