/*
 * Stores a ChallengingWord with a selector set once. accept forwards its argument, cast to
 * ParseNode, with that instance to static method a, c or b of ChallengingWord.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class h9 implements Consumer {
    public final int a;
    public final ChallengingWord b;
    

    public h9(ChallengingWord challengingWordArg, int selector) {
        this.a = selector;
        this.b = challengingWordArg;
    }

    @Override
    public final void accept(Object defaultValue) {
        
        // 0 gives a, 1 gives c, and every other value gives b.
        switch (this.a) {
            case 0:
                ChallengingWord.a(b, (ParseNode) defaultValue);
                break;
            case 1:
                ChallengingWord.c(b, (ParseNode) defaultValue);
                break;
            default:
                ChallengingWord.b(b, (ParseNode) defaultValue);
        }
    }
}
