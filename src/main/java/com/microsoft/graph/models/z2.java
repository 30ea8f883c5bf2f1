/*
 * Dispatches a kiota ParseNode, together with a stored AppLogCollectionDownloadDetails, to one of
 * four static methods of that class. The fixed index chosen at construction decides which method
 * runs.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class z2 implements Consumer<ParseNode> {
    public final AppLogCollectionDownloadDetails b;
    public final int a;
    public z2(final AppLogCollectionDownloadDetails details, final int index) {
        this.a = index;
        this.b = details;
    }
    @Override
    public void accept(final ParseNode n) {
    switch(a) {
            case 0:
                AppLogCollectionDownloadDetails.d(b, n);
                break;
            case 1:
                AppLogCollectionDownloadDetails.a(b, n);
                break;
            case 2:
                AppLogCollectionDownloadDetails.c(b, n);
                break;
            // Index 3 and any value outside 0 to 2 end here and call b, so no index is rejected.
            default:
                AppLogCollectionDownloadDetails.b(b, n);
                break;
        }
    }
}
