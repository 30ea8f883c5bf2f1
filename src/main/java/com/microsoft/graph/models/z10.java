/*
 * Forwards a kiota ParseNode to one of twenty static methods of PrintJobConfiguration, picking the
 * method by an index fixed when the instance is made. The stored configuration and the node are
 * passed together as the two arguments. Neither field can change, so each instance always runs the
 * same method.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class z10 implements Consumer<ParseNode> {
    /**
     * The same object is used for every call to accept, so repeated calls all act on this one
     * configuration. It is not checked for null.
     */
    public final PrintJobConfiguration b;
    /**
     * Explicit cases run from 0 to 18, and anything else reaches the default.
     */
    public final int a;
    public z10(final PrintJobConfiguration configuration, final int index) {
        this.a = index;
        this.b = configuration;
    }
    @Override
    public void accept(final ParseNode n) {
    // Example: index 11 calls PrintJobConfiguration.b(b, n), and index 0 calls l.
    switch(a) {
            case 0:
                PrintJobConfiguration.l(b, n);
                break;
            case 1:
                PrintJobConfiguration.d(b, n);
                break;
            case 2:
                PrintJobConfiguration.s(b, n);
                break;
            case 3:
                PrintJobConfiguration.q(b, n);
                break;
            case 4:
                PrintJobConfiguration.f(b, n);
                break;
            case 5:
                PrintJobConfiguration.m(b, n);
                break;
            case 6:
                PrintJobConfiguration.a(b, n);
                break;
            case 7:
                PrintJobConfiguration.n(b, n);
                break;
            case 8:
                PrintJobConfiguration.h(b, n);
                break;
            case 9:
                PrintJobConfiguration.t(b, n);
                break;
            case 10:
                PrintJobConfiguration.c(b, n);
                break;
            case 11:
                PrintJobConfiguration.b(b, n);
                break;
            case 12:
                PrintJobConfiguration.r(b, n);
                break;
            case 13:
                PrintJobConfiguration.e(b, n);
                break;
            case 14:
                PrintJobConfiguration.j(b, n);
                break;
            case 15:
                PrintJobConfiguration.p(b, n);
                break;
            case 16:
                PrintJobConfiguration.k(b, n);
                break;
            case 17:
                PrintJobConfiguration.o(b, n);
                break;
            case 18:
                PrintJobConfiguration.g(b, n);
                break;
            // Index 19, like 100 or -1, lands here and calls i.
            default:
                PrintJobConfiguration.i(b, n);
                break;
        }
    }
}
