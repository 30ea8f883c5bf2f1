/*
 * Holds a UserExperienceAnalyticsSettings and a selector. Accept passes the parse node and that
 * instance to one of two static methods on the same class, chosen by the selector.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Routes a parse node to the UserExperienceAnalyticsSettings field deserializer chosen by a.
public final class ej0 implements Consumer {
        public final int a;
        public final UserExperienceAnalyticsSettings b;

        public ej0(UserExperienceAnalyticsSettings instance, int selector) {
            this.a = selector;
            this.b = instance;
        }

        @Override
        public final void accept(Object n) {
            ParseNode node = (ParseNode) n;
            switch(this.a) {
                case 0:
                    UserExperienceAnalyticsSettings.b(this.b, node);
                    break;
                // Every selector except 0 calls a, including 1, 2 and negative values.
                default:
                    UserExperienceAnalyticsSettings.a(this.b, node);
                    break;
            }
        }
    }
