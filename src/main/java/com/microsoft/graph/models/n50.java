/*
 * Wraps a RelyingPartyDetailedSummary and a case index in a Consumer<ParseNode>; accept forwards
 * each parse node, with that same object, to one of eleven static RelyingPartyDetailedSummary
 * methods chosen by the index. Both fields are final, so a consumer keeps its target for as long
 * as it lives.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * A function for setting properties of the RelyingPartyDetailedSummary class.
 */
public final class n50 implements Consumer<ParseNode> {
    /**
     * Values 0 to 9 have their own cases; no range check is made, so anything else quietly takes
     * the default branch.
     */
    public final int a;
    public n50(final RelyingPartyDetailedSummary instance, final int caseIndex) {
        a = caseIndex;
        b = instance;
    }
    public final RelyingPartyDetailedSummary b;
    @Override
    public final void accept(final ParseNode n) {
        // The mapping is not in name order; for example 1 calls m, 6 calls k, and 10 or -1 both
        // call g.
        switch (a) {
            case 0: {
                com.microsoft.graph.models.RelyingPartyDetailedSummary.d(b, n);
                break;
            }
            case 1: {
                com.microsoft.graph.models.RelyingPartyDetailedSummary.m(b, n);
                break;
            }
            case 2: {
                com.microsoft.graph.models.RelyingPartyDetailedSummary.h(b, n);
                break;
            }
            case 3: {
                com.microsoft.graph.models.RelyingPartyDetailedSummary.c(b, n);
                break;
            }
            case 4: {
                com.microsoft.graph.models.RelyingPartyDetailedSummary.i(b, n);
                break;
            }
            case 5: {
                com.microsoft.graph.models.RelyingPartyDetailedSummary.e(b, n);
                break;
            }
            case 6: {
                com.microsoft.graph.models.RelyingPartyDetailedSummary.k(b, n);
                break;
            }
            case 7: {
                com.microsoft.graph.models.RelyingPartyDetailedSummary.j(b, n);
                break;
            }
            case 8: {
                com.microsoft.graph.models.RelyingPartyDetailedSummary.l(b, n);
                break;
            }
            case 9: {
                com.microsoft.graph.models.RelyingPartyDetailedSummary.f(b, n);
                break;
            }
            default: {
                com.microsoft.graph.models.RelyingPartyDetailedSummary.g(b, n);
                break;
            }
        }
    }
}
