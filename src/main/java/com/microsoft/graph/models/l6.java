/*
 * Forwards each parse node to one of five static AutomaticRepliesMailTips methods, picked by an
 * index fixed at construction together with the target.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * Field deserializer that hands a parse node to the target's handler selected by index.
 */
public final class l6 implements Consumer<ParseNode> {
    public final int a;

    public final AutomaticRepliesMailTips b;

    public l6(AutomaticRepliesMailTips target, int index) {
        this.a = index;
        this.b = target;
    }

    @Override
    public final void accept(ParseNode value) {
        // 0 calls e, 1 calls c, 2 calls d and 3 calls a. Index 4 and any value outside 0 to 3 take
        // the default and call b.
        switch (this.a) {
            case 0:
                AutomaticRepliesMailTips.e(this.b, value);
                break;
            case 1:
                AutomaticRepliesMailTips.c(this.b, value);
                break;
            case 2:
                AutomaticRepliesMailTips.d(this.b, value);
                break;
            case 3:
                AutomaticRepliesMailTips.a(this.b, value);
                break;
            default:
                AutomaticRepliesMailTips.b(this.b, value);
                break;
        }
    }
}
