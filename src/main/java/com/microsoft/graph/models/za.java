/*
 * Pairs one CloudPcAuditEvent with a selector and exposes the pair as a Consumer. When it is given
 * a parse node, it forwards that node and the stored event to one of eleven static methods on
 * CloudPcAuditEvent. Both values are set in the constructor and only read in accept, so repeated
 * calls always reach the same method with the same event.
 */
package com.microsoft.graph.models;

// Reads the CloudPcAuditEvent property chosen by the index.
final public class za implements java.util.function.Consumer {
    /**
     * Chooses the branch in accept; 0 to 9 have their own targets and every other value uses the
     * default.
     */
    public final int a;
    /**
     * Event passed as the first argument on every call, so each forwarded call acts on this one
     * instance.
     */
    public final com.microsoft.graph.models.CloudPcAuditEvent b;
    public za(com.microsoft.graph.models.CloudPcAuditEvent _c, int selector) {
         this.a = selector;
        this.b = _c;
    }
    @Override
    public final void accept(Object n) {
        switch (a) {
            case   0 : com.microsoft.graph.models.CloudPcAuditEvent.c(b, (com.microsoft.kiota.serialization.ParseNode)n); break;
            case   1 : com.microsoft.graph.models.CloudPcAuditEvent.d(b, (com.microsoft.kiota.serialization.ParseNode)n); break;
            case   2 : com.microsoft.graph.models.CloudPcAuditEvent.h(b, (com.microsoft.kiota.serialization.ParseNode)n); break;
            case   3 : com.microsoft.graph.models.CloudPcAuditEvent.e(b, (com.microsoft.kiota.serialization.ParseNode)n); break;
            case   4 : com.microsoft.graph.models.CloudPcAuditEvent.f(b, (com.microsoft.kiota.serialization.ParseNode)n); break;
            case   5 : com.microsoft.graph.models.CloudPcAuditEvent.m(b, (com.microsoft.kiota.serialization.ParseNode)n); break;
            case   6 : com.microsoft.graph.models.CloudPcAuditEvent.l(b, (com.microsoft.kiota.serialization.ParseNode)n); break;
            case   7 : com.microsoft.graph.models.CloudPcAuditEvent.i(b, (com.microsoft.kiota.serialization.ParseNode)n); break;
            case   8 : com.microsoft.graph.models.CloudPcAuditEvent.j(b, (com.microsoft.kiota.serialization.ParseNode)n); break;
            case   9 : com.microsoft.graph.models.CloudPcAuditEvent.k(b, (com.microsoft.kiota.serialization.ParseNode)n); break;
            // Any selector outside 0 to 9 lands here, so 10 and -5 both call g.
            default : com.microsoft.graph.models.CloudPcAuditEvent.g(b, (com.microsoft.kiota.serialization.ParseNode)n); break;
        }
    }
}
