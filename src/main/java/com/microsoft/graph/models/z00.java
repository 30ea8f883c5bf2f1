/*
 * Routes a kiota ParseNode to one of twenty-six static methods of PlannerCategoryDescriptions,
 * chosen by an index fixed at construction. Each instance pairs one PlannerCategoryDescriptions
 * object with one index, and accept hands that object and the incoming node together to the
 * selected method. Both fields are final, so an instance always takes the same branch, and a
 * separate instance is needed for each target method.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class z00 implements Consumer<ParseNode> {
    /**
     * Object passed as the first argument on every call. The constructor does no null check, so a
     * null here is forwarded unchanged to whichever method is chosen.
     */
    public final PlannerCategoryDescriptions b;
    /**
     * Selector for the switch in accept. The values 0 through 24 pick explicit cases, and every
     * other int, negative or above 24, goes to the default branch.
     */
    public final int a;
    public z00(final PlannerCategoryDescriptions descriptions, final int index) {
        this.a = index;
        this.b = descriptions;
    }
    @Override
    public void accept(final ParseNode n) {
    // For example, an instance built with index 3 calls PlannerCategoryDescriptions.b(b, n), and
    // index 12 calls q. The node n is passed on exactly as received.
    switch(a) {
            case 0:
                PlannerCategoryDescriptions.w(b, n);
                break;
            case 1:
                PlannerCategoryDescriptions.g(b, n);
                break;
            case 2:
                PlannerCategoryDescriptions.m(b, n);
                break;
            case 3:
                PlannerCategoryDescriptions.b(b, n);
                break;
            case 4:
                PlannerCategoryDescriptions.e(b, n);
                break;
            case 5:
                PlannerCategoryDescriptions.n(b, n);
                break;
            case 6:
                PlannerCategoryDescriptions.a(b, n);
                break;
            case 7:
                PlannerCategoryDescriptions.x(b, n);
                break;
            case 8:
                PlannerCategoryDescriptions.z(b, n);
                break;
            case 9:
                PlannerCategoryDescriptions.f(b, n);
                break;
            case 10:
                PlannerCategoryDescriptions.h(b, n);
                break;
            case 11:
                PlannerCategoryDescriptions.j(b, n);
                break;
            case 12:
                PlannerCategoryDescriptions.q(b, n);
                break;
            case 13:
                PlannerCategoryDescriptions.d(b, n);
                break;
            case 14:
                PlannerCategoryDescriptions.y(b, n);
                break;
            case 15:
                PlannerCategoryDescriptions.t(b, n);
                break;
            case 16:
                PlannerCategoryDescriptions.i(b, n);
                break;
            case 17:
                PlannerCategoryDescriptions.v(b, n);
                break;
            case 18:
                PlannerCategoryDescriptions.o(b, n);
                break;
            case 19:
                PlannerCategoryDescriptions.r(b, n);
                break;
            case 20:
                PlannerCategoryDescriptions.u(b, n);
                break;
            case 21:
                PlannerCategoryDescriptions.l(b, n);
                break;
            case 22:
                PlannerCategoryDescriptions.s(b, n);
                break;
            case 23:
                PlannerCategoryDescriptions.c(b, n);
                break;
            case 24:
                PlannerCategoryDescriptions.p(b, n);
                break;
            // Reached for index 25 and for any index outside 0 to 24, so an out-of-range index
            // raises no error and ends up calling k.
            default:
                PlannerCategoryDescriptions.k(b, n);
                break;
        }
    }
}
