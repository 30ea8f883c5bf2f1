/*
 * Wraps a SecureScore and a fixed selector as a Consumer of ParseNode. Every accept call hands the
 * same SecureScore and the incoming node to one static SecureScore method chosen by the selector,
 * so one class serves ten distinct callbacks.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class s80 implements Consumer<ParseNode> {
    /**
     * The selector is chosen at construction and is final, so an instance always routes to the
     * same method.
     */
    public final int a;
    public final SecureScore b;

    public s80(final SecureScore target, final int selector) {
        this.a = selector;
        this.b = target;
    }

    @Override
    public final void accept(final ParseNode receiver) {
        // The case numbers do not follow the method names: 0 goes to l, 1 to f, and 8 to j.
        switch (this.a) {
            case 0: {
                SecureScore.l(this.b, receiver);
                break;
            }
            case 1: {
                SecureScore.f(this.b, receiver);
                break;
            }
            case 2: {
                SecureScore.h(this.b, receiver);
                break;
            }
            case 3: {
                SecureScore.i(this.b, receiver);
                break;
            }
            case 4: {
                SecureScore.g(this.b, receiver);
                break;
            }
            case 5: {
                SecureScore.k(this.b, receiver);
                break;
            }
            case 6: {
                SecureScore.e(this.b, receiver);
                break;
            }
            case 7: {
                SecureScore.d(this.b, receiver);
                break;
            }
            case 8: {
                SecureScore.j(this.b, receiver);
                break;
            }
            // Nine values have explicit cases (0 to 8); 9 and every other int, negative ones
            // included, call SecureScore.c.
            default: {
                SecureScore.c(this.b, receiver);
                break;
            }
        }
    }
}
