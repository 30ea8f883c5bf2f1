/*
 * Forwards a parsed node, together with a fixed StringKeyLongValuePair target, to one of three
 * static methods of that class, picked by the stored index.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Field deserializer for StringKeyLongValuePair; a selects which property is read.
public final class kc0 implements Consumer<ParseNode> {
    public final int a;
    public final StringKeyLongValuePair b;

    public kc0(final StringKeyLongValuePair target, final int index) {
        this.a = index;
        this.b = target;
    }

    @Override
    public final void accept(final ParseNode value) {
        // Example: index 0 calls b and index 1 calls a. Index 2 or any other value, such as -3,
        // calls c.
        switch (this.a) {
            case 0:
                StringKeyLongValuePair.b(this.b, value);
                break;
            case 1:
                StringKeyLongValuePair.a(this.b, value);
                break;
            default:
                StringKeyLongValuePair.c(this.b, value);
                break;
        }
    }
}
