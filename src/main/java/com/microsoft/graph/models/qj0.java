/*
 * Sends each ParseNode with the bound UserPrint to UserPrint.b when the index is 0, and to
 * UserPrint.a for every other index.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class qj0 implements Consumer<ParseNode> {
    public final UserPrint b;
    // Selects which deserializer callback this instance runs
    public final int a;

    public qj0(UserPrint userPrint, int caseIndex) {
        this.a = caseIndex;
        this.b = userPrint;
    }

    @Override
    public final void accept(ParseNode value) {
        // An index of 1, 2 or -1 takes the default.
        switch (a) {
            case 0 -> UserPrint.b(b, value);
            default -> UserPrint.a(b, value);
        }
    }
}
