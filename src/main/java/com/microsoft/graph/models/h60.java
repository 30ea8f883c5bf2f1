/*
 * Combines a ResourceSpecificPermissionGrant with a final selector so that accept reaches one of
 * five static methods of that class. Each call passes the stored instance and the argument cast to
 * ParseNode.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class h60 implements Consumer {
    public final int a;
    /**
     * Shared by every call to accept; the class never replaces it.
     */
    public final ResourceSpecificPermissionGrant b;
    

    public h60(ResourceSpecificPermissionGrant permissionGrantArg, int selector) {
        this.a = selector;
        this.b = permissionGrantArg;
    }

    @Override
    public final void accept(Object defaultValue) {
        
        // Selector 1 calls h, and 4 or any unmatched value calls f.
        switch (this.a) {
            case 0:
                ResourceSpecificPermissionGrant.d(b, (ParseNode) defaultValue);
                break;
            case 1:
                ResourceSpecificPermissionGrant.h(b, (ParseNode) defaultValue);
                break;
            case 2:
                ResourceSpecificPermissionGrant.g(b, (ParseNode) defaultValue);
                break;
            case 3:
                ResourceSpecificPermissionGrant.e(b, (ParseNode) defaultValue);
                break;
            default:
                ResourceSpecificPermissionGrant.f(b, (ParseNode) defaultValue);
        }
    }
}
