/*
 * Pairs a UserAttributeValuesItem with a fixed selector. On each accept it passes the parse node
 * and that item to one of four static UserAttributeValuesItem methods.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Routes a parse node to the UserAttributeValuesItem field deserializer chosen by a.
public final class ei0 implements Consumer {
        public final int a;
        public final UserAttributeValuesItem b;

        public ei0(UserAttributeValuesItem instance, int selector) {
            this.a = selector;
            this.b = instance;
        }

        @Override
        public final void accept(Object n) {
            // The raw Consumer signature supplies Object, so this cast throws ClassCastException
            // for other types and lets null through.
            ParseNode node = (ParseNode) n;
            switch(this.a) {
                case 0:
                    UserAttributeValuesItem.c(this.b, node);
                    break;
                case 1:
                    UserAttributeValuesItem.d(this.b, node);
                    break;
                case 2:
                    UserAttributeValuesItem.b(this.b, node);
                    break;
                // Selector 3 and any out-of-range value, such as 9, call a.
                default:
                    UserAttributeValuesItem.a(this.b, node);
                    break;
            }
        }
    }
