/*
 * Pairs a TermsAndConditionsAcceptanceStatus with a field number set at construction. On each
 * accept, it casts the argument to a ParseNode and passes it, with the status object, to one of
 * five static methods of that class.
 */
package com.microsoft.graph.models;

// Forwards a parse node to the static handler picked by selector.
public final class TermsAcceptanceStatusFieldSetter implements java.util.function.Consumer {
    public TermsAcceptanceStatusFieldSetter(final TermsAndConditionsAcceptanceStatus targetObject, final int selectedField) {
        selector = selectedField;
        status = targetObject;
    }
    public final int selector;
    public final TermsAndConditionsAcceptanceStatus status;
    @Override
    public final void accept(final Object value) {
        // Cases 0 to 3 call c, f, e and g. Selector 4 and every unlisted value, for example 12 or
        // -2, call d.
        switch (selector) {
            case 0: TermsAndConditionsAcceptanceStatus.c(status, (com.microsoft.kiota.serialization.ParseNode)value); break;
            case 1: TermsAndConditionsAcceptanceStatus.f(status, (com.microsoft.kiota.serialization.ParseNode)value); break;
            case 2: TermsAndConditionsAcceptanceStatus.e(status, (com.microsoft.kiota.serialization.ParseNode)value); break;
            case 3: TermsAndConditionsAcceptanceStatus.g(status, (com.microsoft.kiota.serialization.ParseNode)value); break;
            default: TermsAndConditionsAcceptanceStatus.d(status, (com.microsoft.kiota.serialization.ParseNode)value); break;
        }
    }
}
