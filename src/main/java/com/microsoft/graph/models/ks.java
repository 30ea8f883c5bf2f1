/*
 * Holds a LoginPageTextVisibilitySettings object and a final index. Each accept call casts its
 * argument to ParseNode and hands it, with the object, to one of seven static methods of that
 * class. A wrong argument type throws ClassCastException inside the branch.
 */
package com.microsoft.graph.models;

// Forwards a parse node to the LoginPageTextVisibilitySettings field deserializer selected by index
public final class ks implements java.util.function.Consumer<Object> {
    public final int a;
    public final LoginPageTextVisibilitySettings b;
    
    public ks(LoginPageTextVisibilitySettings target, int index) {
        a = index;
        b = target;
    }

    @Override
    public final void accept(Object n) {
        // Case order does not follow method-name order. Index 0 calls c, 1 calls b, 2 calls g, 3
        // calls a, 4 calls d and 5 calls e.
        switch(a) {
            case 0:
                LoginPageTextVisibilitySettings.c(b, (com.microsoft.kiota.serialization.ParseNode) n);
                break;
            case 1:
                LoginPageTextVisibilitySettings.b(b, (com.microsoft.kiota.serialization.ParseNode) n);
                break;
            case 2:
                LoginPageTextVisibilitySettings.g(b, (com.microsoft.kiota.serialization.ParseNode) n);
                break;
            case 3:
                LoginPageTextVisibilitySettings.a(b, (com.microsoft.kiota.serialization.ParseNode) n);
                break;
            case 4:
                LoginPageTextVisibilitySettings.d(b, (com.microsoft.kiota.serialization.ParseNode) n);
                break;
            case 5:
                LoginPageTextVisibilitySettings.e(b, (com.microsoft.kiota.serialization.ParseNode) n);
                break;
            // Index 6 and every unmatched value call f.
            default:
                LoginPageTextVisibilitySettings.f(b, (com.microsoft.kiota.serialization.ParseNode) n);
                break;
        }
    }
}
