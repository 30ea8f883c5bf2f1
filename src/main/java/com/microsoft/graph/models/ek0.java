/*
 * Captures a UserTrainingStatusInfo and a selector in the constructor. On accept it calls one of
 * five static UserTrainingStatusInfo methods with that instance and the parse node, and neither
 * captured value can change later.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Routes a parse node to the UserTrainingStatusInfo field deserializer chosen by a.
public final class ek0 implements Consumer {
        public final int a;
        public final UserTrainingStatusInfo b;

        public ek0(UserTrainingStatusInfo instance, int selector) {
            this.a = selector;
            this.b = instance;
        }

        @Override
        public final void accept(Object n) {
            // Casting the raw Object throws ClassCastException when it is not a ParseNode.
            ParseNode node = (ParseNode) n;
            switch(this.a) {
                case 0:
                    UserTrainingStatusInfo.c(this.b, node);
                    break;
                case 1:
                    UserTrainingStatusInfo.d(this.b, node);
                    break;
                case 2:
                    UserTrainingStatusInfo.a(this.b, node);
                    break;
                case 3:
                    UserTrainingStatusInfo.b(this.b, node);
                    break;
                // Selector 4 and every value outside 0 to 3 call e.
                default:
                    UserTrainingStatusInfo.e(this.b, node);
                    break;
            }
        }
    }
