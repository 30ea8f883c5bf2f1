/*
 * Holds a SigningCertificateUpdateStatus and a selector, and acts as a Consumer whose accept casts
 * its argument to ParseNode and passes it, with the held instance, to static method b, a or c.
 */
package com.microsoft.graph.models;

// Reads the SigningCertificateUpdateStatus property chosen by the index.
final public class za0 implements java.util.function.Consumer {
    public final int a;
    public final com.microsoft.graph.models.SigningCertificateUpdateStatus b;
    public za0(com.microsoft.graph.models.SigningCertificateUpdateStatus _s, int selector) {
         this.a = selector;
        this.b = _s;
    }
    @Override
    public final void accept(Object n) {
        switch (a) {
            case   0 : com.microsoft.graph.models.SigningCertificateUpdateStatus.b(b, (com.microsoft.kiota.serialization.ParseNode)n); break;
            // Selector 1 maps to a while 0 maps to b, so the order of cases does not follow method
            // name order.
            case   1 : com.microsoft.graph.models.SigningCertificateUpdateStatus.a(b, (com.microsoft.kiota.serialization.ParseNode)n); break;
            // Any selector other than 0 or 1, negatives included, calls c.
            default : com.microsoft.graph.models.SigningCertificateUpdateStatus.c(b, (com.microsoft.kiota.serialization.ParseNode)n); break;
        }
    }
}
