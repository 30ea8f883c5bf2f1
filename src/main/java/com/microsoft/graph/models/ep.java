/*
 * Holds an InferenceClassificationOverride and a selector. Accept passes the instance and the
 * parse node to InferenceClassificationOverride.c for selector 0 and to d for every other value.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Routes a parse node to the InferenceClassificationOverride field deserializer chosen by a.
public final class ep implements Consumer {
        public final int a;
        public final InferenceClassificationOverride b;

        public ep(InferenceClassificationOverride instance, int selector) {
            this.a = selector;
            this.b = instance;
        }

        @Override
        public final void accept(Object n) {
            // Throws ClassCastException when the argument is not a ParseNode.
            ParseNode node = (ParseNode) n;
            switch(this.a) {
                case 0:
                    InferenceClassificationOverride.c(this.b, node);
                    break;
                // Selectors 1, 5 and -1 all reach this branch.
                default:
                    InferenceClassificationOverride.d(this.b, node);
                    break;
            }
        }
    }
