/*
 * Holds a HostPortBanner and a slot set once in the constructor; accept calls the matching one of
 * six static HostPortBanner methods with the banner and the incoming node.
 */
package com.microsoft.graph.models.security;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class HostPortBannerFieldConsumer implements Consumer<ParseNode> {
    public final int index;
    public final HostPortBanner banner;

    public HostPortBannerFieldConsumer(final HostPortBanner banner, final int index) {
        this.index = index;
        this.banner = banner;
    }

    @Override
    public final void accept(final ParseNode n) {
        switch (index) {
            case 0 -> HostPortBanner.f(this.banner, n);
            case 1 -> HostPortBanner.b(this.banner, n);
            case 2 -> HostPortBanner.c(this.banner, n);
            case 3 -> HostPortBanner.d(this.banner, n);
            case 4 -> HostPortBanner.e(this.banner, n);
            // Slot 5 and every other unmatched int, negative ones too, go to a.
            default -> HostPortBanner.a(this.banner, n);
        }
    }
}
