/*
 * Forwards each accepted ParseNode, with a stored ReportFileMetadata, to one of four static
 * methods of that class, picked by a selector fixed at construction.
 */
package com.microsoft.graph.models.security;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** A helper class to expose ReportFileMetadata fields deserialization logic. */
public final class ReportFileMetadataFieldConsumer implements Consumer<ParseNode> {
    public final int caseIndex;
    public final ReportFileMetadata metadata;

    public ReportFileMetadataFieldConsumer(final ReportFileMetadata metadataParam, final int caseIndexParam) {
        caseIndex = caseIndexParam;
        metadata = metadataParam;
    }
    

    @Override
    public final void accept(final ParseNode n) {
        // Indices 0, 1 and 2 call d, a and b; every other value, such as 3 or -1, calls c.
        switch (caseIndex) {
            case 0: ReportFileMetadata.d(metadata, n);break;
            case 1: ReportFileMetadata.a(metadata, n);break;
            case 2: ReportFileMetadata.b(metadata, n);break;
            default: ReportFileMetadata.c(metadata, n);break;
        }
    }
}
