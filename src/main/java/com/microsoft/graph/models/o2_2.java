/*
 * Three-way dispatcher over static AndroidStoreApp methods: index 0 calls s, index 1 calls r, and
 * any other index calls t. Each call gets the bound app and the value cast to ParseNode.
 */
package com.microsoft.graph.models;

public final class o2_2 implements java.util.function.Consumer {
    public final int a;
    public final AndroidStoreApp b;

    /**
     * The app reference is stored as given and is never replaced, since the field is final.
     */
    public o2_2(AndroidStoreApp app, int caseIndex) {
        this.a = caseIndex;
        this.b = app;
    }

    @Override
    public final void accept(Object value) {
        switch (a) {
            case 0:
                AndroidStoreApp.s(b, (com.microsoft.kiota.serialization.ParseNode) value);
                break;
            case 1:
                AndroidStoreApp.r(b, (com.microsoft.kiota.serialization.ParseNode) value);
                break;
            default:
                AndroidStoreApp.t(b, (com.microsoft.kiota.serialization.ParseNode) value);
                break;
        }
    }
}
