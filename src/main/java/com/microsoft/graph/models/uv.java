/*
 * Gives a MicrosoftAuthenticatorAuthenticationMethod five entry points through one Consumer type.
 * The case index chosen at construction fixes which static helper accept calls with the held
 * method and the argument cast to ParseNode.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class uv implements Consumer {
    public final MicrosoftAuthenticatorAuthenticationMethod b;
    public final int a;
    public uv(final MicrosoftAuthenticatorAuthenticationMethod method, final int caseIndex) {
        this.a = caseIndex;
        this.b = method;
    }
    @Override
    public final void accept(final Object n) {
        // Index 4, and every index the listed cases miss, calls g; a null argument passes the cast
        // and reaches the chosen helper unchanged.
        switch (a) {
            case 0:
                MicrosoftAuthenticatorAuthenticationMethod.d(b, (ParseNode) n);
                break;
            case 1:
                MicrosoftAuthenticatorAuthenticationMethod.e(b, (ParseNode) n);
                break;
            case 2:
                MicrosoftAuthenticatorAuthenticationMethod.c(b, (ParseNode) n);
                break;
            case 3:
                MicrosoftAuthenticatorAuthenticationMethod.f(b, (ParseNode) n);
                break;
            default:
                MicrosoftAuthenticatorAuthenticationMethod.g(b, (ParseNode) n);
        }
    }
}
