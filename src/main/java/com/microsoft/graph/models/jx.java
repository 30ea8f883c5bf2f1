/*
 * Keeps an OfferShiftRequest and an index; each accept call passes that request and the given node
 * to one of four static methods of OfferShiftRequest picked by the index.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Runs one of the request's field deserializers, chosen by index.
public final class jx implements Consumer<ParseNode>
{
    public final int a;
    public final OfferShiftRequest b;
    public jx(OfferShiftRequest target, int index) {
        this.a = index;
        this.b = target;
    }
    @Override
    public final void accept(ParseNode parseNode) {
        switch (a) {
            case 0:
                OfferShiftRequest.o(b, parseNode);
                break;
            case 1:
                OfferShiftRequest.r(b, parseNode);
                break;
            case 2:
                OfferShiftRequest.q(b, parseNode);
                break;
            // Any index other than 0, 1 and 2, negatives included, runs p.
            default:
                OfferShiftRequest.p(b, parseNode);
        }
    }
}
