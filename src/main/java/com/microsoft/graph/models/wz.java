/*
 * Hands a parse node and the held PasswordProfile to one of four static PasswordProfile methods.
 * The fixed operation code selects the method, and the ordering is not alphabetical: code 0 maps
 * to d.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class wz implements Consumer {
    public final PasswordProfile target;
    public final int operation;
    public wz(PasswordProfile target, int operation) {
        this.operation = operation;
        this.target = target;
    }
    @Override
    public final void accept(Object n) {
        ParseNode node = (ParseNode) n;
        switch (operation) {
            case 0: PasswordProfile.d(target, node); break;
            case 1: PasswordProfile.b(target, node); break;
            case 2: PasswordProfile.a(target, node); break;
            // Code 3 and every unlisted value call c.
            default: PasswordProfile.c(target, node); break;
        }
    }
}
