/*
 * Routes a parse node to one of twenty-one static WindowsProtectionState methods, passing the
 * WindowsProtectionState captured at construction as the first argument. Both the instance and the
 * selector are final, so one eo0 object repeats the same call on every accept. Reaching a
 * different method needs an object built with a different selector. The switch does no range
 * check, so values outside 0 to 19 silently take the default branch rather than failing.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Routes a parse node to the WindowsProtectionState field deserializer chosen by a.
public final class eo0 implements Consumer {
        /**
         * Selects the branch in accept: each of 0 to 19 maps to its own method, and every other
         * value, negatives included, maps to h.
         */
        public final int a;
        /**
         * Passed unchanged as the first argument of whichever static method the selector picks.
         */
        public final WindowsProtectionState b;

        public eo0(WindowsProtectionState instance, int selector) {
            this.a = selector;
            this.b = instance;
        }

        @Override
        public final void accept(Object n) {
            // A raw Consumer receives Object, so anything but a ParseNode throws
            // ClassCastException here, while null passes the cast.
            ParseNode node = (ParseNode) n;
            switch(this.a) {
                case 0:
                    WindowsProtectionState.e(this.b, node);
                    break;
                case 1:
                    WindowsProtectionState.r(this.b, node);
                    break;
                case 2:
                    WindowsProtectionState.o(this.b, node);
                    break;
                case 3:
                    WindowsProtectionState.t(this.b, node);
                    break;
                case 4:
                    WindowsProtectionState.p(this.b, node);
                    break;
                case 5:
                    WindowsProtectionState.d(this.b, node);
                    break;
                case 6:
                    WindowsProtectionState.k(this.b, node);
                    break;
                case 7:
                    WindowsProtectionState.s(this.b, node);
                    break;
                case 8:
                    WindowsProtectionState.q(this.b, node);
                    break;
                case 9:
                    WindowsProtectionState.f(this.b, node);
                    break;
                case 10:
                    WindowsProtectionState.w(this.b, node);
                    break;
                case 11:
                    WindowsProtectionState.g(this.b, node);
                    break;
                case 12:
                    WindowsProtectionState.j(this.b, node);
                    break;
                case 13:
                    WindowsProtectionState.n(this.b, node);
                    break;
                case 14:
                    WindowsProtectionState.u(this.b, node);
                    break;
                case 15:
                    WindowsProtectionState.i(this.b, node);
                    break;
                case 16:
                    WindowsProtectionState.l(this.b, node);
                    break;
                case 17:
                    WindowsProtectionState.c(this.b, node);
                    break;
                case 18:
                    WindowsProtectionState.m(this.b, node);
                    break;
                case 19:
                    WindowsProtectionState.v(this.b, node);
                    break;
                // Selector 20 ends here, and so would 21 or -1, each calling h.
                default:
                    WindowsProtectionState.h(this.b, node);
                    break;
            }
        }
    }
