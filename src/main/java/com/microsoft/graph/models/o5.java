/*
 * Two-way dispatcher for one AuthenticationConditions: index 0 sends the accepted ParseNode to
 * static b, and every other index sends it to static a.
 */
package com.microsoft.graph.models;

public final class o5 implements java.util.function.Consumer {
    public final int a;
    public final AuthenticationConditions b;

    public o5(AuthenticationConditions conditions, int caseIndex) {
        this.a = caseIndex;
        this.b = conditions;
    }

    @Override
    public final void accept(Object value) {
        switch (a) {
            case 0:
                AuthenticationConditions.b(b, (com.microsoft.kiota.serialization.ParseNode) value);
                break;
            // Because this is the default branch, a negative or large index still reaches a.
            default:
                AuthenticationConditions.a(b, (com.microsoft.kiota.serialization.ParseNode) value);
                break;
        }
    }
}
