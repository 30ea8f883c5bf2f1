/*
 * Routes a ParseNode to one of two static DriveItemVersion methods and passes the stored version
 * along; the index given at construction decides which method.
 */
package com.microsoft.graph.models;

public final class wi implements java.util.function.Consumer<Object> {
    public final DriveItemVersion b;
    public final int a;

    public wi(final DriveItemVersion version, final int index) {
        this.a = index;
        this.b = version;
    }

    @Override
    public final void accept(final Object n) {
        final com.microsoft.kiota.serialization.ParseNode node = (com.microsoft.kiota.serialization.ParseNode) n;
        switch (this.a) {
            case 0:
                DriveItemVersion.g(this.b, node);
                return;
            // Every index except 0, for example 1 or 5, takes this branch.
            default:
                DriveItemVersion.f(this.b, node);
                return;
        }
    }
}
