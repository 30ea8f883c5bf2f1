/*
 * Turns a SiteArchivalDetails object and a selector into a Consumer that hands each ParseNode
 * argument to one of two static SiteArchivalDetails methods.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

final public class mb0 implements Consumer<Object> {
    public final SiteArchivalDetails b;
    public final int a;
    public mb0(final SiteArchivalDetails target, final int selector) {
        this.b = target;
        this.a = selector;
    }
    @Override
    public final void accept(final Object n) {
        // a picks which of b's parse handlers runs
        switch(a) {
            case 0: SiteArchivalDetails.b(b, (ParseNode) n); break;
            // Only selector 0 avoids this branch; every other value calls a.
            default: SiteArchivalDetails.a(b, (ParseNode) n); break;
        }
    }
}
