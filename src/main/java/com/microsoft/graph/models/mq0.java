/*
 * Hands each node given to accept, with the stored X509CertificateUserBinding, to one of five
 * static methods of that class. The selector is set once in the constructor.
 */
package com.microsoft.graph.models;

import java.util.function.Consumer;

// Dispatches a parse node to the field deserializer selected by index
final public class mq0 implements Consumer<Object> {
    public final X509CertificateUserBinding b;
    public final int a;
    public mq0(X509CertificateUserBinding binding, int selector) {
        this.a = selector;
        this.b = binding;
    }
    @Override
    public final void accept(final Object arg) {
        // 0 goes to d, 1 to c, 2 to e, 3 to b, and every other value, such as 4 or -1, to a. The
        // argument is cast to ParseNode, so any other type throws ClassCastException.
        switch(a){
            case 0 -> {
                X509CertificateUserBinding.d(b, (com.microsoft.kiota.serialization.ParseNode)arg);
            }
            case 1 -> {
                X509CertificateUserBinding.c(b, (com.microsoft.kiota.serialization.ParseNode)arg);
            }
            case 2 -> {
                X509CertificateUserBinding.e(b, (com.microsoft.kiota.serialization.ParseNode)arg);
            }
            case 3 -> {
                X509CertificateUserBinding.b(b, (com.microsoft.kiota.serialization.ParseNode)arg);
            }
            default -> {
                X509CertificateUserBinding.a(b, (com.microsoft.kiota.serialization.ParseNode)arg);
            }
        }
    }
}
