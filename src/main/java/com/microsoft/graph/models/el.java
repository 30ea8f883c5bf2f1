/*
 * Binds an EmployeeExperience and a selector at construction. Accept then passes the parse node
 * and that instance to one of five static EmployeeExperience methods, chosen by the selector.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Routes a parse node to the EmployeeExperience field deserializer chosen by a.
public final class el implements Consumer {
        public final int a;
        public final EmployeeExperience b;

        public el(EmployeeExperience instance, int selector) {
            this.a = selector;
            this.b = instance;
        }

        @Override
        public final void accept(Object n) {
            // A non-ParseNode argument throws ClassCastException here, while null passes on.
            ParseNode node = (ParseNode) n;
            switch(this.a) {
                case 0:
                    EmployeeExperience.b(this.b, node);
                    break;
                case 1:
                    EmployeeExperience.a(this.b, node);
                    break;
                case 2:
                    EmployeeExperience.c(this.b, node);
                    break;
                case 3:
                    EmployeeExperience.d(this.b, node);
                    break;
                // Reached by selector 4 and by any other value outside 0 to 3, such as 11.
                default:
                    EmployeeExperience.e(this.b, node);
                    break;
            }
        }
    }
