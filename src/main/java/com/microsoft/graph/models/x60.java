/*
 * Hands a parse node and the held RgbColor to one of four static RgbColor methods, chosen by the
 * operation code stored when the consumer is built.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class x60 implements Consumer {
    public final RgbColor target;
    public final int operation;
    public x60(RgbColor target, int operation) {
        this.operation = operation;
        this.target = target;
    }
    @Override
    public final void accept(Object n) {
        ParseNode node = (ParseNode) n;
        switch (operation) {
            case 0: RgbColor.c(target, node); break;
            case 1: RgbColor.d(target, node); break;
            case 2: RgbColor.a(target, node); break;
            // Code 3 and all other unlisted values call b.
            default: RgbColor.b(target, node); break;
        }
    }
}
