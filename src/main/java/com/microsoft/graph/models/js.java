/*
 * Keeps a LoginPageLayoutConfiguration and an index; each accept call forwards that configuration
 * and the given node to one of four static methods of the same class, and the index fixed at
 * construction decides which.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Runs one of the configuration's field deserializers, chosen by index.
public final class js implements Consumer<ParseNode>
{
    public final int a;
    public final LoginPageLayoutConfiguration b;
    public js(LoginPageLayoutConfiguration target, int index) {
        this.a = index;
        this.b = target;
    }
    @Override
    public final void accept(ParseNode parseNode) {
        // Index 0 reaches c and 1 reaches d, while a and b follow at 2 and the default.
        switch (a) {
            case 0:
                LoginPageLayoutConfiguration.c(b, parseNode);
                break;
            case 1:
                LoginPageLayoutConfiguration.d(b, parseNode);
                break;
            case 2:
                LoginPageLayoutConfiguration.a(b, parseNode);
                break;
            // Any index outside 0 to 2, such as 3 or -1, runs b.
            default:
                LoginPageLayoutConfiguration.b(b, parseNode);
        }
    }
}
