/*
 * Holds a DateTimeColumn and a selector, and forwards each accepted ParseNode with that column to
 * one of three static DateTimeColumn methods.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class xe implements Consumer {

    public final int a;
    /**
     * Always the first argument of the chosen call.
     */
    public final DateTimeColumn b;

    public xe(DateTimeColumn target, int index) {
        this.a = index;
        this.b = target;
    }

    @Override
    public final void accept(Object obj) {
        ParseNode parseNode = (ParseNode) obj;
        // 0 calls c and 1 calls a. 2 and any other value call b.
        switch (a) {
            case 0:
                DateTimeColumn.c(b, (ParseNode) parseNode);
                return;
            case 1:
                DateTimeColumn.a(b, (ParseNode) parseNode);
                return;
            default:
                DateTimeColumn.b(b, (ParseNode) parseNode);
                return;
        }
    }

}
