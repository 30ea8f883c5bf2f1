/*
 * Binds an Authentication instance and a selector. On each accept call it casts the argument to
 * ParseNode and hands both to one of eleven static Authentication methods. The object holds no
 * other state, so the same instance can be called repeatedly and always reaches the same target
 * method.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class h5 implements Consumer {
    public final int a;
    public final Authentication b;
    

    public h5(Authentication authenticationArg, int selector) {
        this.a = selector;
        this.b = authenticationArg;
    }

    /**
     * This is a raw Consumer, so the compiler does not check the argument type; the ParseNode cast
     * inside is where a wrong type fails, with ClassCastException.
     */
    @Override
    public final void accept(Object defaultValue) {
        
        // Selector 9 calls g; 10 or any unlisted value calls d.
        switch (this.a) {
            case 0:
                Authentication.h(b, (ParseNode) defaultValue);
                break;
            case 1:
                Authentication.k(b, (ParseNode) defaultValue);
                break;
            case 2:
                Authentication.e(b, (ParseNode) defaultValue);
                break;
            case 3:
                Authentication.l(b, (ParseNode) defaultValue);
                break;
            case 4:
                Authentication.c(b, (ParseNode) defaultValue);
                break;
            case 5:
                Authentication.f(b, (ParseNode) defaultValue);
                break;
            case 6:
                Authentication.m(b, (ParseNode) defaultValue);
                break;
            case 7:
                Authentication.i(b, (ParseNode) defaultValue);
                break;
            case 8:
                Authentication.j(b, (ParseNode) defaultValue);
                break;
            case 9:
                Authentication.g(b, (ParseNode) defaultValue);
                break;
            default:
                Authentication.d(b, (ParseNode) defaultValue);
        }
    }
}
