/*
 * Stores an X509CertificateCombinationConfiguration object and an index. On accept it casts the
 * argument to ParseNode and calls e for index 0 or d otherwise.
 */
package com.microsoft.graph.models;

// Forwards a parse node to the X509CertificateCombinationConfiguration field deserializer selected by index
public final class kq0 implements java.util.function.Consumer<Object> {
    public final int a;
    public final X509CertificateCombinationConfiguration b;
    
    public kq0(X509CertificateCombinationConfiguration target, int index) {
        a = index;
        b = target;
    }

    @Override
    public final void accept(Object n) {
        switch(a) {
            case 0:
                X509CertificateCombinationConfiguration.e(b, (com.microsoft.kiota.serialization.ParseNode) n);
                break;
            // Every index other than 0 takes this branch, so 1, 2 and -1 all call d.
            default:
                X509CertificateCombinationConfiguration.d(b, (com.microsoft.kiota.serialization.ParseNode) n);
                break;
        }
    }
}
