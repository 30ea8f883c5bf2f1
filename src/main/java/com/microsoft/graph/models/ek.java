/*
 * Forwards a parse node, plus the EducationResource captured at construction, to one of six static
 * EducationResource methods chosen by a selector that is also fixed at construction. Repeated
 * accept calls on one ek object repeat the same call.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Routes a parse node to the EducationResource field deserializer chosen by a.
public final class ek implements Consumer {
        public final int a;
        public final EducationResource b;

        public ek(EducationResource instance, int selector) {
            this.a = selector;
            this.b = instance;
        }

        @Override
        public final void accept(Object n) {
            // Throws ClassCastException unless the argument is a ParseNode or null.
            ParseNode node = (ParseNode) n;
            switch(this.a) {
                case 0:
                    EducationResource.f(this.b, node);
                    break;
                case 1:
                    EducationResource.a(this.b, node);
                    break;
                case 2:
                    EducationResource.e(this.b, node);
                    break;
                case 3:
                    EducationResource.b(this.b, node);
                    break;
                case 4:
                    EducationResource.d(this.b, node);
                    break;
                // Selector 5 and any value outside 0 to 4 call c.
                default:
                    EducationResource.c(this.b, node);
                    break;
            }
        }
    }
