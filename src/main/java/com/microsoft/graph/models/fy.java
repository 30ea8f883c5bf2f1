/*
 * Lets a OneDriveForBusinessRestoreSession take ParseNodes through Consumer, with ordinal 0
 * calling static method m and every other ordinal calling l.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Passes each parse node to the owner's static handler selected by index.
public final class fy implements Consumer<ParseNode> {
    public fy(final OneDriveForBusinessRestoreSession owner, int ordinal) {
        this.a = ordinal;
        this.b = owner;
    }
    public final int a;
    public final OneDriveForBusinessRestoreSession b;
    @Override
    public final void accept(final ParseNode value) {
        switch (a) { 
            case 0:
                OneDriveForBusinessRestoreSession.m(this.b, value);
                break;
            // Ordinal 1 and any other non-zero value, negatives too, reach l.
            default:
                OneDriveForBusinessRestoreSession.l(this.b, value);
                break;
        }
    }
}
