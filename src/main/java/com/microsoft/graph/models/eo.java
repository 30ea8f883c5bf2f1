/*
 * Dispatches a parse node to one of ten static HostSecurityState methods, passing the
 * HostSecurityState stored at construction. The selector is set at the same time and is final, so
 * it fixes which method each eo object calls on every accept.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Routes a parse node to the HostSecurityState field deserializer chosen by a.
public final class eo implements Consumer {
        public final int a;
        /**
         * This field never receives a new reference after construction, so every call targets the
         * same object.
         */
        public final HostSecurityState b;

        public eo(HostSecurityState instance, int selector) {
            this.a = selector;
            this.b = instance;
        }

        @Override
        public final void accept(Object n) {
            // The cast throws ClassCastException for anything that is not a ParseNode, while null
            // passes.
            ParseNode node = (ParseNode) n;
            switch(this.a) {
                case 0:
                    HostSecurityState.c(this.b, node);
                    break;
                case 1:
                    HostSecurityState.a(this.b, node);
                    break;
                case 2:
                    HostSecurityState.f(this.b, node);
                    break;
                case 3:
                    HostSecurityState.j(this.b, node);
                    break;
                case 4:
                    HostSecurityState.d(this.b, node);
                    break;
                case 5:
                    HostSecurityState.g(this.b, node);
                    break;
                case 6:
                    HostSecurityState.e(this.b, node);
                    break;
                case 7:
                    HostSecurityState.b(this.b, node);
                    break;
                case 8:
                    HostSecurityState.i(this.b, node);
                    break;
                // Selector 9 lands here, and so does any value outside 0 to 8; for example, 30
                // also calls h.
                default:
                    HostSecurityState.h(this.b, node);
                    break;
            }
        }
    }
