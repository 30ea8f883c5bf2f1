/*
 * Sends a cast parse node and the held PrintDocumentUploadProperties to one of four static methods
 * chosen by the operation code; codes 0 to 2 call b, c and d in turn.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class x10 implements Consumer {
    public final PrintDocumentUploadProperties target;
    public final int operation;
    public x10(PrintDocumentUploadProperties target, int operation) {
        this.operation = operation;
        this.target = target;
    }
    @Override
    public final void accept(Object n) {
        ParseNode node = (ParseNode) n;
        switch (operation) {
            case 0: PrintDocumentUploadProperties.b(target, node); break;
            case 1: PrintDocumentUploadProperties.c(target, node); break;
            case 2: PrintDocumentUploadProperties.d(target, node); break;
            // Code 3 and every other value fall back to a.
            default: PrintDocumentUploadProperties.a(target, node); break;
        }
    }
}
