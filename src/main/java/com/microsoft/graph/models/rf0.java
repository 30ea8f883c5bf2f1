package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * Consumer that hands a parse node to one of the ThumbnailSet field deserializers, chosen by index.
 */
public final class rf0 implements Consumer<ParseNode> {

    /**
     * The case index for the consumer.
     */
    public final int a;

    /**
     * The ThumbnailSet the parse node is read into.
     */
    public final ThumbnailSet b;

    /**
     * Constructs a new consumer for ThumbnailSet.
     * @param thumbnailSet The ThumbnailSet to read into.
     * @param caseIndex The case index for the consumer.
     */
    public rf0(final ThumbnailSet thumbnailSet, int caseIndex) {
        // The index and the target are final. One instance always reads into the same ThumbnailSet
        // through the same method.
        this.a = caseIndex;
        this.b = thumbnailSet;
    }

    /**
     * Passes the parse node to the ThumbnailSet deserializer selected by the case index.
     * @param input The parse node to read.
     */
    @Override
    public final void accept(final ParseNode input) {
        // Indexes 0 to 2 pick d, f and c. Index 3 and every other value, such as 7 or -1, fall to
        // e.
        switch (this.a) {
            case 0:
                ThumbnailSet.d(b, input);
                break;
            case 1:
                ThumbnailSet.f(b, input);
                break;
            case 2:
                ThumbnailSet.c(b, input);
                break;
            default:
                ThumbnailSet.e(b, input);
                break;
        }
    }
}
