/*
 * Pairs a ConfigurationManagerClientEnabledFeatures instance with a selector fixed at construction
 * and exposes the pair as a Consumer<ParseNode>. Each accept forwards the node, with the instance,
 * to one of seven static methods of that class.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class cd implements Consumer<ParseNode> {
    public final ConfigurationManagerClientEnabledFeatures b;
    public final int a;

    public cd(ConfigurationManagerClientEnabledFeatures target, int selector) {
        this.a = selector;
        this.b = target;
    }

    @Override
    public final void accept(ParseNode n) {
        // Selector 5 goes to b; selector 6 and any value outside 0 to 5 fall through to a.
        switch(a) {
            case 0: ConfigurationManagerClientEnabledFeatures.c(b, n); break;
            case 1: ConfigurationManagerClientEnabledFeatures.g(b, n); break;
            case 2: ConfigurationManagerClientEnabledFeatures.d(b, n); break;
            case 3: ConfigurationManagerClientEnabledFeatures.f(b, n); break;
            case 4: ConfigurationManagerClientEnabledFeatures.e(b, n); break;
            case 5: ConfigurationManagerClientEnabledFeatures.b(b, n); break;
            default: ConfigurationManagerClientEnabledFeatures.a(b, n); break;
        }
    }
}
