/*
 * Holds an AuthenticationAttributeCollectionPageViewConfiguration and an index, and on each accept
 * passes the parse node to one of four static methods on that class.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * Field deserializer that hands a parse node to the target's handler selected by index.
 */
public final class l5 implements Consumer<ParseNode> {
    public final int a;

    public final AuthenticationAttributeCollectionPageViewConfiguration b;

    public l5(AuthenticationAttributeCollectionPageViewConfiguration target, int index) {
        this.a = index;
        this.b = target;
    }

    /**
     * The final index is read on every call, so one instance always picks the same method.
     */
    @Override
    public final void accept(ParseNode value) {
        // 0 calls b, 1 calls a and 2 calls c, while 3 or any other value calls d.
        switch (this.a) {
            case 0:
                AuthenticationAttributeCollectionPageViewConfiguration.b(this.b, value);
                break;
            case 1:
                AuthenticationAttributeCollectionPageViewConfiguration.a(this.b, value);
                break;
            case 2:
                AuthenticationAttributeCollectionPageViewConfiguration.c(this.b, value);
                break;
            default:
                AuthenticationAttributeCollectionPageViewConfiguration.d(this.b, value);
                break;
        }
    }
}
