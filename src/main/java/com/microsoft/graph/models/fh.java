/*
 * Calls one of four static DeviceLocalCredential methods for each accepted ParseNode, always
 * passing the credential object given to the constructor and choosing the method by the
 * constructor's index.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * Passes a parse node to the DeviceLocalCredential field deserializer chosen by {@code a}.
 */
public final class fh implements Consumer<ParseNode> {
    public final DeviceLocalCredential b;
    public final int a;

    public fh(final DeviceLocalCredential localCredential, final int index) {
        this.a = index;
        this.b = localCredential;
    }

    @Override
    public final void accept(final ParseNode value) {
        switch (a) {
            case 0:
                DeviceLocalCredential.d(b, value);
                break;
            case 1:
                DeviceLocalCredential.c(b, value);
                break;
            case 2:
                DeviceLocalCredential.f(b, value);
                break;
            // Index 3 and every value outside 0 to 2 reach e here.
            default:
                DeviceLocalCredential.e(b, value);
                break;
        }
    }

}
