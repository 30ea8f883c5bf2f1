/*
 * Binds a Windows81GeneralConfiguration to an index. accept casts its argument to a ParseNode and
 * forwards it, with the configuration, to one of three static methods on that class, H, w or J,
 * according to the index.
 */
package com.microsoft.graph.models;

public final class wm0 implements java.util.function.Consumer<Object> {
    public final Windows81GeneralConfiguration b;
    public final int a;

    public wm0(
            final Windows81GeneralConfiguration configuration, final int index) {
        this.a = index;
        this.b = configuration;
    }

    @Override
    public final void accept(final Object n) {
        final com.microsoft.kiota.serialization.ParseNode node = (com.microsoft.kiota.serialization.ParseNode) n;
        switch (this.a) {
            case 0:
                Windows81GeneralConfiguration.H(this.b, node);
                return;
            case 1:
                Windows81GeneralConfiguration.w(this.b, node);
                return;
            // Taken for 2 and for any other index except 0 and 1.
            default:
                Windows81GeneralConfiguration.J(this.b, node);
                return;
        }
    }
}
