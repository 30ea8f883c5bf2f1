/*
 * Wraps an AuthenticationMethodsRegistrationCampaign so that accept passes each ParseNode, cast
 * from its Object argument, and the stored campaign to one of five static methods on that class,
 * picked by the index.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class c6 implements Consumer {

    public final int a;
    public final AuthenticationMethodsRegistrationCampaign b;

    public c6(AuthenticationMethodsRegistrationCampaign registrationCampaign, int index) {
        this.a = index;
        this.b = registrationCampaign;
    }

    // Passes the parse node to the field deserializer selected by a.
    @Override
    public final void accept(Object node) {
        // Index 0 calls e, 1 calls d, 2 calls b and 3 calls a; anything outside 0 to 3 calls c.
        switch (a) {
            case 0:
                AuthenticationMethodsRegistrationCampaign.e(this.b, (ParseNode)node);
                break;
            case 1:
                AuthenticationMethodsRegistrationCampaign.d(this.b, (ParseNode)node);
                break;
            case 2:
                AuthenticationMethodsRegistrationCampaign.b(this.b, (ParseNode)node);
                break;
            case 3:
                AuthenticationMethodsRegistrationCampaign.a(this.b, (ParseNode)node);
                break;
            default:
                AuthenticationMethodsRegistrationCampaign.c(this.b, (ParseNode)node);
                break;
        }
    }

}
