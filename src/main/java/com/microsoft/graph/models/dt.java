/*
 * Routes a ParseNode, with a fixed MailboxRestoreArtifact target, to j for selector 0, to i for
 * selector 1, and to k for every other value.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class dt implements Consumer {
    public final int a;
    public final MailboxRestoreArtifact b;
    public dt(MailboxRestoreArtifact target, int index) {
        this.a = index;
        this.b = target;
    }
    @Override
    public final void accept(Object n) {
        // A null argument passes the cast unchanged and reaches the chosen method as null.
        switch (a) {
            case 0:
                MailboxRestoreArtifact.j(b, (ParseNode) n);
                break;
            case 1:
                MailboxRestoreArtifact.i(b, (ParseNode) n);
                break;
            default:
                MailboxRestoreArtifact.k(b, (ParseNode) n);
                break;
        }
    }
}
