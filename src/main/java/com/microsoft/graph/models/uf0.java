/*
 * Turns five static methods of TimeCardBreak into raw java.util.function.Consumer callbacks over
 * one stored break. The constructor's int picks the method, and accept supplies the node cast to
 * Kiota's ParseNode.
 */
package com.microsoft.graph.models;

public final class uf0 implements java.util.function.Consumer {
    public final int a;
    public final com.microsoft.graph.models.TimeCardBreak b;

    public uf0(final com.microsoft.graph.models.TimeCardBreak theTimeCardBreak, final int theKind) {
        this.a = theKind;
        this.b = theTimeCardBreak;
    }

    @Override
    public final void accept(final java.lang.Object rawNode) {
        // Order is 0 c, 1 a, 2 d, 3 b, default e. A kind of 4 and a kind of 99 both reach e, so
        // only values 0 to 3 differ from the default.
        switch (a) {
            case 0:
                com.microsoft.graph.models.TimeCardBreak.c(b, (com.microsoft.kiota.serialization.ParseNode) rawNode);
                break;
            case 1:
                com.microsoft.graph.models.TimeCardBreak.a(b, (com.microsoft.kiota.serialization.ParseNode) rawNode);
                break;
            case 2:
                com.microsoft.graph.models.TimeCardBreak.d(b, (com.microsoft.kiota.serialization.ParseNode) rawNode);
                break;
            case 3:
                com.microsoft.graph.models.TimeCardBreak.b(b, (com.microsoft.kiota.serialization.ParseNode) rawNode);
                break;
            default:
                com.microsoft.graph.models.TimeCardBreak.e(b, (com.microsoft.kiota.serialization.ParseNode) rawNode);
                break;
        }
    }
}
