/*
 * Sends the cast parse node and the held OperatingSystemSpecifications to static method a, b or c,
 * chosen by the operation code stored at construction.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class wy implements Consumer {
    public final OperatingSystemSpecifications target;
    public final int operation;
    public wy(OperatingSystemSpecifications target, int operation) {
        this.operation = operation;
        this.target = target;
    }
    @Override
    public final void accept(Object n) {
        ParseNode node = (ParseNode) n;
        switch (operation) {
            case 0: OperatingSystemSpecifications.a(target, node); break;
            case 1: OperatingSystemSpecifications.b(target, node); break;
            // Reached by code 2 and by every unlisted value.
            default: OperatingSystemSpecifications.c(target, node); break;
        }
    }
}
