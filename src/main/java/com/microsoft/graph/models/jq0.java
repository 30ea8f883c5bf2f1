/*
 * Holds an X509CertificateCRLValidationConfiguration and an index; accept sends that stored
 * configuration and the incoming node to one of three static methods of the same class, picked by
 * the index.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Runs one of the configuration's field deserializers, chosen by index.
public final class jq0 implements Consumer<ParseNode>
{
    public final int a;
    public final X509CertificateCRLValidationConfiguration b;
    public jq0(X509CertificateCRLValidationConfiguration target, int index) {
        this.a = index;
        this.b = target;
    }
    @Override
    public final void accept(ParseNode parseNode) {
        switch (a) {
            case 0:
                X509CertificateCRLValidationConfiguration.c(b, parseNode);
                break;
            case 1:
                X509CertificateCRLValidationConfiguration.a(b, parseNode);
                break;
            // Indexes other than 0 and 1, negatives included, all run b.
            default:
                X509CertificateCRLValidationConfiguration.b(b, parseNode);
        }
    }
}
