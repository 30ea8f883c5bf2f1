/*
 * Passes each parse node, together with the stored SearchQuery, to one of three static SearchQuery
 * methods chosen by the construction-time index.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * Field deserializer that hands a parse node to the target's handler selected by index.
 */
public final class l80 implements Consumer<ParseNode> {
    public final int a;

    public final SearchQuery b;

    public l80(SearchQuery target, int index) {
        this.a = index;
        this.b = target;
    }

    @Override
    public final void accept(ParseNode value) {
        // 0 calls a and 1 calls c, while 2 or any other value calls b via the default.
        switch (this.a) {
            case 0:
                SearchQuery.a(this.b, value);
                break;
            case 1:
                SearchQuery.c(this.b, value);
                break;
            default:
                SearchQuery.b(this.b, value);
                break;
        }
    }
}
