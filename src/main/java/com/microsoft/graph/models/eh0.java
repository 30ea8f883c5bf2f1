/*
 * Routes a parse node to one of fifteen static UnifiedRoleEligibilityScheduleRequest methods,
 * passing the request instance stored at construction as the first argument. The instance and the
 * selector are both final, so the pairing is set once. Accept may be called repeatedly and makes
 * the same call each time. The selector is not range-checked, and anything outside 0 to 13 reaches
 * the default branch.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Routes a parse node to the UnifiedRoleEligibilityScheduleRequest field deserializer chosen by a.
public final class eh0 implements Consumer {
        /**
         * Chooses the branch in accept: 0 to 13 each map to a distinct method, and every other
         * value maps to o.
         */
        public final int a;
        /**
         * This is the target passed to whichever static method runs, and it is never replaced
         * after construction.
         */
        public final UnifiedRoleEligibilityScheduleRequest b;

        public eh0(UnifiedRoleEligibilityScheduleRequest instance, int selector) {
            this.a = selector;
            this.b = instance;
        }

        @Override
        public final void accept(Object n) {
            // Throws ClassCastException for an argument that is not a ParseNode, while null passes
            // the cast unchanged.
            ParseNode node = (ParseNode) n;
            switch(this.a) {
                case 0:
                    UnifiedRoleEligibilityScheduleRequest.l(this.b, node);
                    break;
                case 1:
                    UnifiedRoleEligibilityScheduleRequest.t(this.b, node);
                    break;
                case 2:
                    UnifiedRoleEligibilityScheduleRequest.n(this.b, node);
                    break;
                case 3:
                    UnifiedRoleEligibilityScheduleRequest.q(this.b, node);
                    break;
                case 4:
                    UnifiedRoleEligibilityScheduleRequest.u(this.b, node);
                    break;
                case 5:
                    UnifiedRoleEligibilityScheduleRequest.k(this.b, node);
                    break;
                case 6:
                    UnifiedRoleEligibilityScheduleRequest.j(this.b, node);
                    break;
                case 7:
                    UnifiedRoleEligibilityScheduleRequest.r(this.b, node);
                    break;
                case 8:
                    UnifiedRoleEligibilityScheduleRequest.p(this.b, node);
                    break;
                case 9:
                    UnifiedRoleEligibilityScheduleRequest.m(this.b, node);
                    break;
                case 10:
                    UnifiedRoleEligibilityScheduleRequest.w(this.b, node);
                    break;
                case 11:
                    UnifiedRoleEligibilityScheduleRequest.s(this.b, node);
                    break;
                case 12:
                    UnifiedRoleEligibilityScheduleRequest.v(this.b, node);
                    break;
                case 13:
                    UnifiedRoleEligibilityScheduleRequest.i(this.b, node);
                    break;
                // Selector 14 ends here, and so would 15 or -1, each calling o.
                default:
                    UnifiedRoleEligibilityScheduleRequest.o(this.b, node);
                    break;
            }
        }
    }
