/*
 * Stores an EditionUpgradeConfiguration and a selector, both set once in the constructor. Accept
 * forwards the parse node and that configuration to one of four static EditionUpgradeConfiguration
 * methods, chosen by the selector.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Routes a parse node to the EditionUpgradeConfiguration field deserializer chosen by a.
public final class ej implements Consumer {
        public final int a;
        public final EditionUpgradeConfiguration b;

        public ej(EditionUpgradeConfiguration instance, int selector) {
            this.a = selector;
            this.b = instance;
        }

        @Override
        public final void accept(Object n) {
            // A non-ParseNode argument throws ClassCastException here.
            ParseNode node = (ParseNode) n;
            switch(this.a) {
                case 0:
                    EditionUpgradeConfiguration.n(this.b, node);
                    break;
                case 1:
                    EditionUpgradeConfiguration.q(this.b, node);
                    break;
                case 2:
                    EditionUpgradeConfiguration.p(this.b, node);
                    break;
                // Selector 3 reaches here, as does any value other than 0, 1 or 2, so selector 8
                // also calls o.
                default:
                    EditionUpgradeConfiguration.o(this.b, node);
                    break;
            }
        }
    }
