/*
 * Holds one CertificateAuthorityDetail and a fixed index, and on every accept call passes the
 * ParseNode and that object to one of eleven static CertificateAuthorityDetail methods, picked by
 * the index.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class d9 implements Consumer<ParseNode> {
    /**
     * Set once by the constructor and never changed, so a given instance always takes the same
     * branch in accept.
     */
    public final int a;
    public final CertificateAuthorityDetail b;

    public d9(final CertificateAuthorityDetail target, final int index) {
        this.a = index;
        this.b = target;
    }

    @Override
    public final void accept(final ParseNode n) {
        // Indices 0 through 9 each map to their own method; any other value, such as 10, 42 or -1,
        // falls to the default and calls m.
        switch (a) {
        case 0:
            CertificateAuthorityDetail.g(b, n);
            break;
        case 1:
            CertificateAuthorityDetail.j(b, n);
            break;
        case 2:
            CertificateAuthorityDetail.d(b, n);
            break;
        case 3:
            CertificateAuthorityDetail.n(b, n);
            break;
        case 4:
            CertificateAuthorityDetail.h(b, n);
            break;
        case 5:
            CertificateAuthorityDetail.i(b, n);
            break;
        case 6:
            CertificateAuthorityDetail.e(b, n);
            break;
        case 7:
            CertificateAuthorityDetail.l(b, n);
            break;
        case 8:
            CertificateAuthorityDetail.f(b, n);
            break;
        case 9:
            CertificateAuthorityDetail.k(b, n);
            break;
        default:
            CertificateAuthorityDetail.m(b, n);
            break;
        }
    }
}
