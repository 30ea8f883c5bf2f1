/*
 * Dispatches a parse node with the held PrinterStatus to one of four static PrinterStatus methods,
 * picked by the fixed operation code.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class x20 implements Consumer {
    public final PrinterStatus target;
    public final int operation;
    public x20(PrinterStatus target, int operation) {
        this.operation = operation;
        this.target = target;
    }
    @Override
    public final void accept(Object n) {
        ParseNode node = (ParseNode) n;
        switch (operation) {
            case 0: PrinterStatus.b(target, node); break;
            case 1: PrinterStatus.a(target, node); break;
            case 2: PrinterStatus.d(target, node); break;
            // Reached by code 3 and by any value outside 0 to 2.
            default: PrinterStatus.c(target, node); break;
        }
    }
}
