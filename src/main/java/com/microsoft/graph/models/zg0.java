/*
 * Binds a UnifiedRoleAssignmentScheduleRequest to an integer selector and exposes them as a
 * Consumer. Each accept call casts the argument to ParseNode and forwards it, with the bound
 * request, to one of sixteen static methods on that type. The selector is final and set only in
 * the constructor, so each object always reaches the same method.
 */
package com.microsoft.graph.models;

// Reads the UnifiedRoleAssignmentScheduleRequest property chosen by the index.
final public class zg0 implements java.util.function.Consumer {
    /**
     * Selector: 0 to 14 pick distinct methods and any other value takes the default.
     */
    public final int a;
    /**
     * Request passed as the first argument on every call.
     */
    public final com.microsoft.graph.models.UnifiedRoleAssignmentScheduleRequest b;
    public zg0(com.microsoft.graph.models.UnifiedRoleAssignmentScheduleRequest _u, int selector) {
         this.a = selector;
        this.b = _u;
    }
    @Override
    public final void accept(Object n) {
        // Examples: selector 1 calls v, 6 calls x and 14 calls r.
        switch (a) {
            case   0 : com.microsoft.graph.models.UnifiedRoleAssignmentScheduleRequest.m(b, (com.microsoft.kiota.serialization.ParseNode)n); break;
            case   1 : com.microsoft.graph.models.UnifiedRoleAssignmentScheduleRequest.v(b, (com.microsoft.kiota.serialization.ParseNode)n); break;
            case   2 : com.microsoft.graph.models.UnifiedRoleAssignmentScheduleRequest.l(b, (com.microsoft.kiota.serialization.ParseNode)n); break;
            case   3 : com.microsoft.graph.models.UnifiedRoleAssignmentScheduleRequest.o(b, (com.microsoft.kiota.serialization.ParseNode)n); break;
            case   4 : com.microsoft.graph.models.UnifiedRoleAssignmentScheduleRequest.s(b, (com.microsoft.kiota.serialization.ParseNode)n); break;
            case   5 : com.microsoft.graph.models.UnifiedRoleAssignmentScheduleRequest.k(b, (com.microsoft.kiota.serialization.ParseNode)n); break;
            case   6 : com.microsoft.graph.models.UnifiedRoleAssignmentScheduleRequest.x(b, (com.microsoft.kiota.serialization.ParseNode)n); break;
            case   7 : com.microsoft.graph.models.UnifiedRoleAssignmentScheduleRequest.n(b, (com.microsoft.kiota.serialization.ParseNode)n); break;
            case   8 : com.microsoft.graph.models.UnifiedRoleAssignmentScheduleRequest.t(b, (com.microsoft.kiota.serialization.ParseNode)n); break;
            case   9 : com.microsoft.graph.models.UnifiedRoleAssignmentScheduleRequest.p(b, (com.microsoft.kiota.serialization.ParseNode)n); break;
            case  10 : com.microsoft.graph.models.UnifiedRoleAssignmentScheduleRequest.i(b, (com.microsoft.kiota.serialization.ParseNode)n); break;
            case  11 : com.microsoft.graph.models.UnifiedRoleAssignmentScheduleRequest.q(b, (com.microsoft.kiota.serialization.ParseNode)n); break;
            case  12 : com.microsoft.graph.models.UnifiedRoleAssignmentScheduleRequest.j(b, (com.microsoft.kiota.serialization.ParseNode)n); break;
            case  13 : com.microsoft.graph.models.UnifiedRoleAssignmentScheduleRequest.u(b, (com.microsoft.kiota.serialization.ParseNode)n); break;
            case  14 : com.microsoft.graph.models.UnifiedRoleAssignmentScheduleRequest.r(b, (com.microsoft.kiota.serialization.ParseNode)n); break;
            // Selectors outside 0 to 14, such as 15 or -1, call w.
            default : com.microsoft.graph.models.UnifiedRoleAssignmentScheduleRequest.w(b, (com.microsoft.kiota.serialization.ParseNode)n); break;
        }
    }
}
