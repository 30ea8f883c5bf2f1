/*
 * Routes a ParseNode and a stored TeamworkTag to one of six static TeamworkTag methods. The choice
 * is fixed by the index passed to the constructor.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class xe0 implements Consumer {

    public final int a;
    public final TeamworkTag b;

    public xe0(TeamworkTag target, int index) {
        this.a = index;
        this.b = target;
    }

    @Override
    public final void accept(Object obj) {
        // The raw Consumer hands over an Object, so this cast is where a wrong argument type
        // fails, with ClassCastException.
        ParseNode parseNode = (ParseNode) obj;
        // Index 4 calls c, while 5 and all unlisted values call f.
        switch (a) {
            case 0:
                TeamworkTag.h(b, (ParseNode) parseNode);
                return;
            case 1:
                TeamworkTag.d(b, (ParseNode) parseNode);
                return;
            case 2:
                TeamworkTag.e(b, (ParseNode) parseNode);
                return;
            case 3:
                TeamworkTag.g(b, (ParseNode) parseNode);
                return;
            case 4:
                TeamworkTag.c(b, (ParseNode) parseNode);
                return;
            default:
                TeamworkTag.f(b, (ParseNode) parseNode);
                return;
        }
    }

}
