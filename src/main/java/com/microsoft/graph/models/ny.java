/*
 * Binds a OnenotePatchContentCommand and a case index so that accept forwards each ParseNode to
 * one of five static methods of that class. Both fields are final, so a given instance always
 * reaches the same method.
 */
package com.microsoft.graph.models;

public final class ny implements java.util.function.Consumer {
    public final int a;
    public final OnenotePatchContentCommand b;

    public ny(OnenotePatchContentCommand command, int caseIndex) {
        this.a = caseIndex;
        this.b = command;
    }

    @Override
    public final void accept(Object value) {
        // For example, caseIndex 3 calls a, while 4, 5 or -1 all take the default and call d.
        switch (a) {
            case 0:
                OnenotePatchContentCommand.c(b, (com.microsoft.kiota.serialization.ParseNode) value);
                break;
            case 1:
                OnenotePatchContentCommand.b(b, (com.microsoft.kiota.serialization.ParseNode) value);
                break;
            case 2:
                OnenotePatchContentCommand.e(b, (com.microsoft.kiota.serialization.ParseNode) value);
                break;
            case 3:
                OnenotePatchContentCommand.a(b, (com.microsoft.kiota.serialization.ParseNode) value);
                break;
            default:
                OnenotePatchContentCommand.d(b, (com.microsoft.kiota.serialization.ParseNode) value);
                break;
        }
    }
}
