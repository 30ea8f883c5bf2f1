/*
 * Forwards each accepted ParseNode, with a stored AppConsentRequestScope instance, to static
 * method b for selector 0 and to a for every other selector.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class w2_2 implements Consumer {
    public final int a;
    public final AppConsentRequestScope b;
    public w2_2(final AppConsentRequestScope AppConsentRequestScope, final int i) {
        a = i;
        b = AppConsentRequestScope;
    }
    @Override
    public final void accept(final Object t) {
        if (a != 0) {
            // Reached by 1 as well as by any negative or larger value.
            AppConsentRequestScope.a(b, (ParseNode)t);
        }
        else AppConsentRequestScope.b(b, (ParseNode)t);
    }
}
