/*
 * Wraps a CertificateAuthority as a raw Consumer. The constructor fixes an index, and accept casts
 * its argument to ParseNode and passes it, with the stored authority, to one of seven static
 * CertificateAuthority methods chosen by that index.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class c9 implements Consumer {

    public final int a;
    public final CertificateAuthority b;

    public c9(CertificateAuthority authority, int index) {
        this.a = index;
        this.b = authority;
    }

    // Passes the parse node to the field deserializer selected by a.
    @Override
    public final void accept(Object node) {
        // Indices 0 to 5 call c, g, d, e, f and b in turn, so 1, for instance, calls g. Other
        // indices call a.
        switch (a) {
            case 0:
                CertificateAuthority.c(this.b, (ParseNode)node);
                break;
            case 1:
                CertificateAuthority.g(this.b, (ParseNode)node);
                break;
            case 2:
                CertificateAuthority.d(this.b, (ParseNode)node);
                break;
            case 3:
                CertificateAuthority.e(this.b, (ParseNode)node);
                break;
            case 4:
                CertificateAuthority.f(this.b, (ParseNode)node);
                break;
            case 5:
                CertificateAuthority.b(this.b, (ParseNode)node);
                break;
            default:
                CertificateAuthority.a(this.b, (ParseNode)node);
                break;
        }
    }

}
