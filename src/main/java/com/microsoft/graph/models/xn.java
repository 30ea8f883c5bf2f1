package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Reads a parse node into the GroupMembers field picked by the index a.
public final class xn implements Consumer<ParseNode> {
    public final int a;
    public final GroupMembers b;
    public xn(GroupMembers members, int selector) {
        this.a = selector;
        this.b = members;
    }
    @Override
    public final void accept(ParseNode value) {
        // Only index 0 selects c; every other value, not just 1, reaches b, so a mistyped index is
        // not rejected.
        switch (a) {
            case 0: GroupMembers.c(b,value); break;
            default: GroupMembers.b(b,value); break;
        }
    }
}
