/*
 * Adapts a DeviceConfigurationUserOverview into a Consumer of ParseNode. The instance keeps the
 * overview and a selector, and accept forwards the overview and the node to one of seven static
 * methods of that class.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class sg implements Consumer<ParseNode> {
    /**
     * A fixed selector: values 0 to 5 have dedicated cases, and the rest share the default.
     */
    public final int a;
    public final DeviceConfigurationUserOverview b;

    public sg(final DeviceConfigurationUserOverview target, final int selector) {
        this.a = selector;
        this.b = target;
    }

    @Override
    public final void accept(final ParseNode receiver) {
        // For example, 2 calls h, 4 calls g, and 5 calls d.
        switch (this.a) {
            case 0: {
                DeviceConfigurationUserOverview.e(this.b, receiver);
                break;
            }
            case 1: {
                DeviceConfigurationUserOverview.f(this.b, receiver);
                break;
            }
            case 2: {
                DeviceConfigurationUserOverview.h(this.b, receiver);
                break;
            }
            case 3: {
                DeviceConfigurationUserOverview.c(this.b, receiver);
                break;
            }
            case 4: {
                DeviceConfigurationUserOverview.g(this.b, receiver);
                break;
            }
            case 5: {
                DeviceConfigurationUserOverview.d(this.b, receiver);
                break;
            }
            // Selector 6 and any unmatched value call i.
            default: {
                DeviceConfigurationUserOverview.i(this.b, receiver);
                break;
            }
        }
    }
}
