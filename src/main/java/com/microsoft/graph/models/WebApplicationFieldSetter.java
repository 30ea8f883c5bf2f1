/*
 * Ties a WebApplication to a field number fixed at construction. On each accept, it casts the
 * argument to a ParseNode and calls one of six static WebApplication methods with the application
 * and that node.
 */
package com.microsoft.graph.models;

// Forwards a parse node to the static handler picked by selector.
public final class WebApplicationFieldSetter implements java.util.function.Consumer {
    public WebApplicationFieldSetter(final WebApplication targetObject, final int selectedField) {
        selector = selectedField;
        application = targetObject;
    }
    public final int selector;
    public final WebApplication application;
    @Override
    public final void accept(final Object value) {
        // Cases 0 to 4 reach c, d, f, a and b. Selector 5 and every unlisted value, negative or
        // large, reach e.
        switch (selector) {
            case 0: WebApplication.c(application, (com.microsoft.kiota.serialization.ParseNode)value); break;
            case 1: WebApplication.d(application, (com.microsoft.kiota.serialization.ParseNode)value); break;
            case 2: WebApplication.f(application, (com.microsoft.kiota.serialization.ParseNode)value); break;
            case 3: WebApplication.a(application, (com.microsoft.kiota.serialization.ParseNode)value); break;
            case 4: WebApplication.b(application, (com.microsoft.kiota.serialization.ParseNode)value); break;
            default: WebApplication.e(application, (com.microsoft.kiota.serialization.ParseNode)value); break;
        }
    }
}
