/*
 * Keeps an ExchangeRestoreSession and a selector from the constructor. Accept passes the parse
 * node and that session to one of three static ExchangeRestoreSession methods, chosen by the
 * selector.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Routes a parse node to the ExchangeRestoreSession field deserializer chosen by a.
public final class em implements Consumer {
        public final int a;
        public final ExchangeRestoreSession b;

        public em(ExchangeRestoreSession instance, int selector) {
            this.a = selector;
            this.b = instance;
        }

        @Override
        public final void accept(Object n) {
            // Throws ClassCastException if the argument is not a ParseNode.
            ParseNode node = (ParseNode) n;
            switch(this.a) {
                case 0:
                    ExchangeRestoreSession.m(this.b, node);
                    break;
                case 1:
                    ExchangeRestoreSession.l(this.b, node);
                    break;
                // Selector 2 and every other value besides 0 and 1 call n.
                default:
                    ExchangeRestoreSession.n(this.b, node);
                    break;
            }
        }
    }
