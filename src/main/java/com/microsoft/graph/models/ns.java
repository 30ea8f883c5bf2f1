/*
 * Consumer bound to one M365AppsInstallationOptions; each accepted value, cast to ParseNode, goes
 * to static c, d or e, picked by the index given at construction.
 */
package com.microsoft.graph.models;

public final class ns implements java.util.function.Consumer {
    public final int a;
    public final M365AppsInstallationOptions b;

    public ns(M365AppsInstallationOptions options, int caseIndex) {
        this.a = caseIndex;
        this.b = options;
    }

    @Override
    public final void accept(Object value) {
        switch (a) {
            case 0:
                M365AppsInstallationOptions.c(b, (com.microsoft.kiota.serialization.ParseNode) value);
                break;
            case 1:
                M365AppsInstallationOptions.d(b, (com.microsoft.kiota.serialization.ParseNode) value);
                break;
            // Index 2 and any other unlisted index, negative included, call e.
            default:
                M365AppsInstallationOptions.e(b, (com.microsoft.kiota.serialization.ParseNode) value);
                break;
        }
    }
}
