/*
 * Captures a TimeSlot and a selector. On accept it hands the parse node and that TimeSlot to one
 * of three static TimeSlot methods, chosen by the selector.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Routes a parse node to the TimeSlot field deserializer chosen by a.
public final class eg0 implements Consumer {
        public final int a;
        public final TimeSlot b;

        public eg0(TimeSlot instance, int selector) {
            this.a = selector;
            this.b = instance;
        }

        @Override
        public final void accept(Object n) {
            ParseNode node = (ParseNode) n;
            switch(this.a) {
                case 0:
                    TimeSlot.b(this.b, node);
                    break;
                case 1:
                    TimeSlot.c(this.b, node);
                    break;
                // Reached for selector 2 and for any other value besides 0 and 1.
                default:
                    TimeSlot.a(this.b, node);
                    break;
            }
        }
    }
