/*
 * Keeps a WebApplicationFirewallDnsConfiguration object and a selector index, both final. On
 * accept it casts the incoming argument to ParseNode and passes it, with the object, to one of six
 * static methods of that class. The cast happens inside each branch, so a wrong argument type
 * fails only after the index has chosen a branch.
 */
package com.microsoft.graph.models;

// Forwards a parse node to the WebApplicationFirewallDnsConfiguration field deserializer selected by index
public final class kl0 implements java.util.function.Consumer<Object> {
    public final int a;
    public final WebApplicationFirewallDnsConfiguration b;
    
    public kl0(WebApplicationFirewallDnsConfiguration target, int index) {
        a = index;
        b = target;
    }

    @Override
    public final void accept(Object n) {
        // Index 0 calls c, 1 calls f, 2 calls d, 3 calls b and 4 calls a. Index 5 and any other
        // value call e.
        switch(a) {
            case 0:
                WebApplicationFirewallDnsConfiguration.c(b, (com.microsoft.kiota.serialization.ParseNode) n);
                break;
            case 1:
                WebApplicationFirewallDnsConfiguration.f(b, (com.microsoft.kiota.serialization.ParseNode) n);
                break;
            case 2:
                WebApplicationFirewallDnsConfiguration.d(b, (com.microsoft.kiota.serialization.ParseNode) n);
                break;
            case 3:
                WebApplicationFirewallDnsConfiguration.b(b, (com.microsoft.kiota.serialization.ParseNode) n);
                break;
            case 4:
                WebApplicationFirewallDnsConfiguration.a(b, (com.microsoft.kiota.serialization.ParseNode) n);
                break;
            default:
                WebApplicationFirewallDnsConfiguration.e(b, (com.microsoft.kiota.serialization.ParseNode) n);
                break;
        }
    }
}
