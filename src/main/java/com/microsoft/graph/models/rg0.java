package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * Consumer that hands a parse node to one of the Trending field deserializers, chosen by index.
 */
public final class rg0 implements Consumer<ParseNode> {

    /**
     * The case index for the consumer.
     */
    public final int a;

    /**
     * The Trending the parse node is read into.
     */
    public final Trending b;

    /**
     * Constructs a new consumer for Trending.
     * @param trending The Trending to read into.
     * @param caseIndex The case index for the consumer.
     */
    public rg0(final Trending trending, int caseIndex) {
        // The index and the target are fixed once set, so the method chosen below never changes
        // for this instance.
        this.a = caseIndex;
        this.b = trending;
    }

    /**
     * Passes the parse node to the Trending deserializer selected by the case index.
     * @param input The parse node to read.
     */
    @Override
    public final void accept(final ParseNode input) {
        // Indexes 0 to 3 pick d, f, e and c. Index 4 and all other values go to g.
        switch (this.a) {
            case 0:
                Trending.d(b, input);
                break;
            case 1:
                Trending.f(b, input);
                break;
            case 2:
                Trending.e(b, input);
                break;
            case 3:
                Trending.c(b, input);
                break;
            default:
                Trending.g(b, input);
                break;
        }
    }
}
