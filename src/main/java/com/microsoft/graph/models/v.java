/*
 * Binds an AccessPackageResource and a case index into one Consumer, so ten static
 * AccessPackageResource helpers share a single class. Each accept call casts its argument to
 * ParseNode and passes it, with the stored resource, to the helper picked by the index.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class v implements Consumer {
    public final AccessPackageResource b;
    public final int a;
    /**
     * caseIndex is kept as given: out-of-range values are not rejected but are sent to the default
     * helper.
     */
    public v(final AccessPackageResource resource, final int caseIndex) {
        this.a = caseIndex;
        this.b = resource;
    }
    @Override
    public final void accept(final Object n) {
        // For example, index 4 calls i, index 8 calls f, and 9 or 15 calls k.
        switch (a) {
            case 0:
                AccessPackageResource.g(b, (ParseNode) n);
                break;
            case 1:
                AccessPackageResource.c(b, (ParseNode) n);
                break;
            case 2:
                AccessPackageResource.h(b, (ParseNode) n);
                break;
            case 3:
                AccessPackageResource.e(b, (ParseNode) n);
                break;
            case 4:
                AccessPackageResource.i(b, (ParseNode) n);
                break;
            case 5:
                AccessPackageResource.j(b, (ParseNode) n);
                break;
            case 6:
                AccessPackageResource.l(b, (ParseNode) n);
                break;
            case 7:
                AccessPackageResource.d(b, (ParseNode) n);
                break;
            case 8:
                AccessPackageResource.f(b, (ParseNode) n);
                break;
            default:
                AccessPackageResource.k(b, (ParseNode) n);
        }
    }
}
