/*
 * Couples an ExportFileMetadata with a fixed slot; accept sends each ParseNode and that metadata
 * to the static ExportFileMetadata method the slot picks, one of four.
 */
package com.microsoft.graph.models.security;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class ExportFileMetadataFieldConsumer implements Consumer<ParseNode> {
    public final int index;
    public final ExportFileMetadata metadata;

    public ExportFileMetadataFieldConsumer(final ExportFileMetadata metadata, final int index) {
        this.index = index;
        this.metadata = metadata;
    }

    @Override
    public final void accept(final ParseNode n) {
        // Slots map to methods out of alphabetical order (0 to b, the fallback to a), so
        // reordering the cases changes which method a given slot reaches.
        switch (index) {
            case 0 -> ExportFileMetadata.b(this.metadata, n);
            case 1 -> ExportFileMetadata.c(this.metadata, n);
            case 2 -> ExportFileMetadata.d(this.metadata, n);
            default -> ExportFileMetadata.a(this.metadata, n);
        }
    }
}
