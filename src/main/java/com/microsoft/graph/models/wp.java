/*
 * Couples an IosDeviceFeaturesConfiguration with an index. accept casts its argument to a Kiota
 * ParseNode and hands the node and the configuration to one of five static methods on that class.
 * The index chooses the method, and the choice stays fixed for the instance's lifetime.
 */
package com.microsoft.graph.models;

public final class wp implements java.util.function.Consumer<Object> {
    public final IosDeviceFeaturesConfiguration b;
    public final int a;

    public wp(
            final IosDeviceFeaturesConfiguration configuration, final int index) {
        this.a = index;
        this.b = configuration;
    }

    @Override
    public final void accept(final Object n) {
        final com.microsoft.kiota.serialization.ParseNode node = (com.microsoft.kiota.serialization.ParseNode) n;
        switch (this.a) {
            case 0:
                IosDeviceFeaturesConfiguration.r(this.b, node);
                return;
            case 1:
                IosDeviceFeaturesConfiguration.n(this.b, node);
                return;
            case 2:
                IosDeviceFeaturesConfiguration.o(this.b, node);
                return;
            case 3:
                IosDeviceFeaturesConfiguration.q(this.b, node);
                return;
            // Reached for index 4 and for any value outside 0 to 3, for example -1.
            default:
                IosDeviceFeaturesConfiguration.p(this.b, node);
                return;
        }
    }
}
