/*
 * Dispatches a parse node to one of eleven static VppToken methods, passing the VppToken held
 * since construction. The selector, also fixed at construction, decides which method runs, so an
 * el0 object always makes the same call on every accept.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Routes a parse node to the VppToken field deserializer chosen by a.
public final class el0 implements Consumer {
        public final int a;
        public final VppToken b;

        public el0(VppToken instance, int selector) {
            this.a = selector;
            this.b = instance;
        }

        @Override
        public final void accept(Object n) {
            // Casting the raw Object throws ClassCastException for any type other than ParseNode.
            ParseNode node = (ParseNode) n;
            switch(this.a) {
                case 0:
                    VppToken.k(this.b, node);
                    break;
                case 1:
                    VppToken.e(this.b, node);
                    break;
                case 2:
                    VppToken.m(this.b, node);
                    break;
                case 3:
                    VppToken.d(this.b, node);
                    break;
                case 4:
                    VppToken.l(this.b, node);
                    break;
                case 5:
                    VppToken.c(this.b, node);
                    break;
                case 6:
                    VppToken.g(this.b, node);
                    break;
                case 7:
                    VppToken.j(this.b, node);
                    break;
                case 8:
                    VppToken.f(this.b, node);
                    break;
                case 9:
                    VppToken.i(this.b, node);
                    break;
                // Selector 10 lands here, and any value outside 0 to 9, such as -1 or 42, also
                // calls h.
                default:
                    VppToken.h(this.b, node);
                    break;
            }
        }
    }
