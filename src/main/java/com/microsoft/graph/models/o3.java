/*
 * Routes the accepted value, cast to ParseNode, to one of six static ApprovalSettings methods
 * chosen by the construction index, with the bound settings object as first argument. The order
 * runs a, c, f, d, b, then e for the default, so indices do not follow the method letters.
 */
package com.microsoft.graph.models;

public final class o3 implements java.util.function.Consumer {
    public final int a;
    public final ApprovalSettings b;

    public o3(ApprovalSettings settings, int caseIndex) {
        this.a = caseIndex;
        this.b = settings;
    }

    @Override
    public final void accept(Object value) {
        switch (a) {
            case 0:
                ApprovalSettings.a(b, (com.microsoft.kiota.serialization.ParseNode) value);
                break;
            case 1:
                ApprovalSettings.c(b, (com.microsoft.kiota.serialization.ParseNode) value);
                break;
            case 2:
                ApprovalSettings.f(b, (com.microsoft.kiota.serialization.ParseNode) value);
                break;
            case 3:
                ApprovalSettings.d(b, (com.microsoft.kiota.serialization.ParseNode) value);
                break;
            case 4:
                ApprovalSettings.b(b, (com.microsoft.kiota.serialization.ParseNode) value);
                break;
            // Index 5 and any other unlisted index call e.
            default:
                ApprovalSettings.e(b, (com.microsoft.kiota.serialization.ParseNode) value);
                break;
        }
    }
}
