/*
 * Keeps a SignInLocation and a selector. accept forwards its ParseNode argument and the
 * SignInLocation to one of five static SignInLocation methods.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class xa0 implements Consumer {

    public final int a;
    public final SignInLocation b;

    public xa0(SignInLocation target, int index) {
        this.a = index;
        this.b = target;
    }

    @Override
    public final void accept(Object obj) {
        // Arguments that are not ParseNode instances throw ClassCastException here, before any
        // SignInLocation method runs.
        ParseNode parseNode = (ParseNode) obj;
        // Index 3 calls e, while 4 and all unlisted values call d.
        switch (a) {
            case 0:
                SignInLocation.b(b, (ParseNode) parseNode);
                return;
            case 1:
                SignInLocation.c(b, (ParseNode) parseNode);
                return;
            case 2:
                SignInLocation.a(b, (ParseNode) parseNode);
                return;
            case 3:
                SignInLocation.e(b, (ParseNode) parseNode);
                return;
            default:
                SignInLocation.d(b, (ParseNode) parseNode);
                return;
        }
    }

}
