/*
 * Binds an IosHomeScreenItem and a selector. Accept passes the item and the parse node to
 * IosHomeScreenItem.a for selector 0 and to IosHomeScreenItem.b for every other selector.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Routes a parse node to the IosHomeScreenItem field deserializer chosen by a.
public final class eq implements Consumer {
        public final int a;
        public final IosHomeScreenItem b;

        public eq(IosHomeScreenItem instance, int selector) {
            this.a = selector;
            this.b = instance;
        }

        @Override
        public final void accept(Object n) {
            // A non-ParseNode argument throws ClassCastException here.
            ParseNode node = (ParseNode) n;
            switch(this.a) {
                case 0:
                    IosHomeScreenItem.a(this.b, node);
                    break;
                // Selector 1 and any other non-zero value reach here.
                default:
                    IosHomeScreenItem.b(this.b, node);
                    break;
            }
        }
    }
