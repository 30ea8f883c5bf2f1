/*
 * Lets an OAuth2PermissionGrant be handled through a raw Consumer. Accept casts its argument to
 * ParseNode and forwards it, with the stored grant, to one of five static OAuth2PermissionGrant
 * methods picked by the index.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class bx implements Consumer {

    /**
     * Set once in the constructor and final, so a given instance calls the same method on every
     * accept.
     */
    public final int a;
    public final OAuth2PermissionGrant b;

    public bx(OAuth2PermissionGrant permissionGrant, int index) {
        this.a = index;
        this.b = permissionGrant;
    }

    // Passes the parse node to the field deserializer selected by a.
    @Override
    public final void accept(Object node) {
        switch (a) {
            case 0:
                OAuth2PermissionGrant.c(this.b, (ParseNode)node);
                break;
            case 1:
                OAuth2PermissionGrant.g(this.b, (ParseNode)node);
                break;
            case 2:
                OAuth2PermissionGrant.d(this.b, (ParseNode)node);
                break;
            case 3:
                OAuth2PermissionGrant.f(this.b, (ParseNode)node);
                break;
            // Catches every index outside 0 to 3, so out-of-range values also reach e.
            default:
                OAuth2PermissionGrant.e(this.b, (ParseNode)node);
                break;
        }
    }

}
