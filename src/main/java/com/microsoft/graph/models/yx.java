/*
 * Forwards a ParseNode to one of sixteen static OnPremisesExtensionAttributes methods, always with
 * the stored attributes object first. The index given to the constructor selects the method in
 * accept's switch. Both fields are final, so the selection is the same on every call.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Hands a ParseNode to the OnPremisesExtensionAttributes handler picked by the index
public final class yx implements Consumer<ParseNode> {
    /**
     * Indexes 0 to 14 map to separate cases; every other int, negatives included, goes to the
     * default.
     */
    public final int a;
    public final OnPremisesExtensionAttributes b;

    /**
     * Takes the attributes object before the index, the reverse of the field order; swapped
     * arguments fail to compile because the types differ.
     */
    public yx(final OnPremisesExtensionAttributes attributes, final int index) {
        this.a = index;
        this.b = attributes;
    }

    @Override
    public final void accept(final ParseNode parseNode) {
        // Example: index 10 calls OnPremisesExtensionAttributes.b, index 14 calls
        // OnPremisesExtensionAttributes.a, and 15 or -1 calls OnPremisesExtensionAttributes.p.
        switch (a) {
            case 0: {
                OnPremisesExtensionAttributes.f(b, parseNode);
                break;
            }
            case 1: {
                OnPremisesExtensionAttributes.g(b, parseNode);
                break;
            }
            case 2: {
                OnPremisesExtensionAttributes.h(b, parseNode);
                break;
            }
            case 3: {
                OnPremisesExtensionAttributes.k(b, parseNode);
                break;
            }
            case 4: {
                OnPremisesExtensionAttributes.c(b, parseNode);
                break;
            }
            case 5: {
                OnPremisesExtensionAttributes.n(b, parseNode);
                break;
            }
            case 6: {
                OnPremisesExtensionAttributes.i(b, parseNode);
                break;
            }
            case 7: {
                OnPremisesExtensionAttributes.o(b, parseNode);
                break;
            }
            case 8: {
                OnPremisesExtensionAttributes.l(b, parseNode);
                break;
            }
            case 9: {
                OnPremisesExtensionAttributes.d(b, parseNode);
                break;
            }
            case 10: {
                OnPremisesExtensionAttributes.b(b, parseNode);
                break;
            }
            case 11: {
                OnPremisesExtensionAttributes.m(b, parseNode);
                break;
            }
            case 12: {
                OnPremisesExtensionAttributes.e(b, parseNode);
                break;
            }
            case 13: {
                OnPremisesExtensionAttributes.j(b, parseNode);
                break;
            }
            case 14: {
                OnPremisesExtensionAttributes.a(b, parseNode);
                break;
            }
            // Reached without error by any unexpected index, so a mistaken value still results in
            // a call to OnPremisesExtensionAttributes.p.
            default: {
                OnPremisesExtensionAttributes.p(b, parseNode);
                break;
            }
        }
    }
}
