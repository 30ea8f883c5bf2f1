/*
 * Forwards a ParseNode with the bound RestorePointSearchResponse to static a, b or c for indices 0
 * to 2, and to d for anything else, so one class serves four callbacks on the same response
 * object.
 */
package com.microsoft.graph.models;

public final class o60 implements java.util.function.Consumer {
    public final int a;
    public final RestorePointSearchResponse b;

    public o60(RestorePointSearchResponse response, int caseIndex) {
        this.a = caseIndex;
        this.b = response;
    }

    @Override
    public final void accept(Object value) {
        switch (a) {
            case 0:
                RestorePointSearchResponse.a(b, (com.microsoft.kiota.serialization.ParseNode) value);
                break;
            case 1:
                RestorePointSearchResponse.b(b, (com.microsoft.kiota.serialization.ParseNode) value);
                break;
            case 2:
                RestorePointSearchResponse.c(b, (com.microsoft.kiota.serialization.ParseNode) value);
                break;
            // Index 3 and all unlisted indices call d; a value that is not a ParseNode fails at
            // the cast first.
            default:
                RestorePointSearchResponse.d(b, (com.microsoft.kiota.serialization.ParseNode) value);
                break;
        }
    }
}
