/*
 * Sends a parse node, together with the provider object given to the constructor, to one of two
 * static CloudFlareWebApplicationFirewallProvider methods.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Hands the parse node to the CloudFlareWebApplicationFirewallProvider field helper picked by the index.
public final class wa implements Consumer {
    public final int a;
    public final CloudFlareWebApplicationFirewallProvider b;
    public wa(CloudFlareWebApplicationFirewallProvider returnedObject, int fieldSetterIndex) {
        a = fieldSetterIndex;
        b = returnedObject;
    }

    @Override
    public final void accept(Object value) {
        // Only a = 0 selects d. Every other value, such as 1 or -1, goes to e.
        switch(a) {
            case 0:
                CloudFlareWebApplicationFirewallProvider.d(b, (ParseNode) value);
                break;
            default:
                CloudFlareWebApplicationFirewallProvider.e(b, (ParseNode) value);
                break;
        }
    }
}
