/*
 * Routes a ParseNode to a static method of IosHomeScreenFolderPage for the fixed target: selector
 * 0 calls a, 1 calls c, and every other value calls b.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class dq implements Consumer {
    public final int a;
    public final IosHomeScreenFolderPage b;
    public dq(IosHomeScreenFolderPage target, int index) {
        this.a = index;
        this.b = target;
    }
    @Override
    public final void accept(Object n) {
        switch (a) {
            case 0:
                IosHomeScreenFolderPage.a(b, (ParseNode) n);
                break;
            case 1:
                IosHomeScreenFolderPage.c(b, (ParseNode) n);
                break;
            // Index 2, 7 or -1 all reach b.
            default:
                IosHomeScreenFolderPage.b(b, (ParseNode) n);
                break;
        }
    }
}
