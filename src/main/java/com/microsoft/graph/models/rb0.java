package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * Consumer that hands a parse node to one of the SiteRestoreArtifact field deserializers, chosen by index.
 */
public final class rb0 implements Consumer<ParseNode> {

    /**
     * The case index for the consumer.
     */
    public final int a;

    /**
     * The SiteRestoreArtifact the parse node is read into.
     */
    public final SiteRestoreArtifact b;

    /**
     * Constructs a new consumer for SiteRestoreArtifact.
     * @param artifact The SiteRestoreArtifact to read into.
     * @param caseIndex The case index for the consumer.
     */
    public rb0(final SiteRestoreArtifact artifact, int caseIndex) {
        // The target and the index are fixed at construction. Reusing the instance always reads
        // into the same SiteRestoreArtifact.
        this.a = caseIndex;
        this.b = artifact;
    }

    /**
     * Passes the parse node to the SiteRestoreArtifact deserializer selected by the case index.
     * @param input The parse node to read.
     */
    @Override
    public final void accept(final ParseNode input) {
        // Cases 0 and 1 are explicit. Index 2, or any value outside 0 to 2, ends in the default
        // call to j.
        switch (this.a) {
            case 0:
                SiteRestoreArtifact.k(b, input);
                break;
            case 1:
                SiteRestoreArtifact.i(b, input);
                break;
            default:
                SiteRestoreArtifact.j(b, input);
                break;
        }
    }
}
