/*
 * Forwards each ParseNode and a bound OrganizationalBrandingProperties to static method y when the
 * ordinal is 0, and to c for any other ordinal.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Passes each parse node to the owner's static handler selected by index.
public final class fz implements Consumer<ParseNode> {
    /**
     * Nothing here restricts the ordinal to 0 or 1; any non-zero value acts like 1.
     */
    public fz(final OrganizationalBrandingProperties owner, int ordinal) {
        this.a = ordinal;
        this.b = owner;
    }
    public final int a;
    public final OrganizationalBrandingProperties b;
    @Override
    public final void accept(final ParseNode value) {
        switch (a) { 
            case 0:
                OrganizationalBrandingProperties.y(this.b, value);
                break;
            default:
                OrganizationalBrandingProperties.c(this.b, value);
                break;
        }
    }
}
