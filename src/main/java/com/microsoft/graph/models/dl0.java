/*
 * Passes a ParseNode with a fixed VppLicensingType target to one of three static methods: selector
 * 0 calls c, 1 calls b, and any other value calls a.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class dl0 implements Consumer {
    public final int a;
    public final VppLicensingType b;
    public dl0(VppLicensingType target, int index) {
        this.a = index;
        this.b = target;
    }
    /**
     * A null argument passes the ParseNode cast unchanged and reaches the selected method as null.
     */
    @Override
    public final void accept(Object n) {
        switch (a) {
            case 0:
                VppLicensingType.c(b, (ParseNode) n);
                break;
            case 1:
                VppLicensingType.b(b, (ParseNode) n);
                break;
            default:
                VppLicensingType.a(b, (ParseNode) n);
                break;
        }
    }
}
