/*
 * Wraps a DriveItemUploadableProperties instance and a selector as a Consumer<ParseNode>. Each
 * accept call hands the stored model and the incoming node to one of seven static methods of that
 * class.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Passes a parse node to the model's deserializer step chosen by the index in a.
public final class vi implements Consumer<ParseNode> {
    public final int a;
    public final DriveItemUploadableProperties b;
    public vi(DriveItemUploadableProperties model, int selector) {
        this.a = selector;
        this.b = model;
    }

    @Override
    public void accept(ParseNode parseNode) {
        // The switch reads the final field a, so the branch is fixed at construction; 6 or any
        // value not in 0 to 5 reaches f.
        switch (a) {
            case 0 -> DriveItemUploadableProperties.e(b, parseNode);
            case 1 -> DriveItemUploadableProperties.g(b, parseNode);
            case 2 -> DriveItemUploadableProperties.a(b, parseNode);
            case 3 -> DriveItemUploadableProperties.d(b, parseNode);
            case 4 -> DriveItemUploadableProperties.c(b, parseNode);
            case 5 -> DriveItemUploadableProperties.b(b, parseNode);
            default -> DriveItemUploadableProperties.f(b, parseNode);
        }
    }
}
