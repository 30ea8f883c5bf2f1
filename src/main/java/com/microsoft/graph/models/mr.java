/*
 * Wraps one LandingPage object and a fixed case index in a Consumer<ParseNode>, so each call to
 * accept hands the incoming parse node, together with that same object, to one static LandingPage
 * method picked by the index. Both fields are final, so one instance always reaches the same
 * method, and a different target needs a new instance.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * A function for setting properties of the LandingPage class.
 */
public final class mr implements Consumer<ParseNode> {
    /**
     * Case index chosen at construction; values 0 to 9 each select their own method, and any other
     * value, negative ones included, falls to the default branch.
     */
    public final int a;
    public mr(final LandingPage instance, final int caseIndex) {
        a = caseIndex;
        b = instance;
    }
    public final LandingPage b;
    @Override
    public final void accept(final ParseNode n) {
        switch (a) {
            case 0: {
                com.microsoft.graph.models.LandingPage.i(b, n);
                break;
            }
            case 1: {
                com.microsoft.graph.models.LandingPage.c(b, n);
                break;
            }
            case 2: {
                com.microsoft.graph.models.LandingPage.m(b, n);
                break;
            }
            case 3: {
                com.microsoft.graph.models.LandingPage.g(b, n);
                break;
            }
            case 4: {
                com.microsoft.graph.models.LandingPage.k(b, n);
                break;
            }
            case 5: {
                com.microsoft.graph.models.LandingPage.e(b, n);
                break;
            }
            case 6: {
                com.microsoft.graph.models.LandingPage.f(b, n);
                break;
            }
            case 7: {
                com.microsoft.graph.models.LandingPage.j(b, n);
                break;
            }
            case 8: {
                com.microsoft.graph.models.LandingPage.l(b, n);
                break;
            }
            case 9: {
                com.microsoft.graph.models.LandingPage.d(b, n);
                break;
            }
            default: {
                com.microsoft.graph.models.LandingPage.h(b, n);
                break;
            }
        }
    }
}
