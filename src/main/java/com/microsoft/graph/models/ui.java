/*
 * Lets three static methods of DriveItemSource serve as raw java.util.function.Consumer callbacks
 * for one stored source. The constructor's int picks the method.
 */
package com.microsoft.graph.models;

public final class ui implements java.util.function.Consumer {
    public final int a;
    public final com.microsoft.graph.models.DriveItemSource b;

    public ui(final com.microsoft.graph.models.DriveItemSource theSource, final int theKind) {
        this.a = theKind;
        this.b = theSource;
    }

    @Override
    public final void accept(final java.lang.Object rawNode) {
        // 0 maps to a, 1 to c, and every other int, such as 5, to b. The argument is cast to
        // Kiota's ParseNode first.
        switch (a) {
            case 0:
                com.microsoft.graph.models.DriveItemSource.a(b, (com.microsoft.kiota.serialization.ParseNode) rawNode);
                break;
            case 1:
                com.microsoft.graph.models.DriveItemSource.c(b, (com.microsoft.kiota.serialization.ParseNode) rawNode);
                break;
            default:
                com.microsoft.graph.models.DriveItemSource.b(b, (com.microsoft.kiota.serialization.ParseNode) rawNode);
                break;
        }
    }
}
