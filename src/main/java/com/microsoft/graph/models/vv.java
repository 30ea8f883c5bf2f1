/*
 * Binds a MicrosoftAuthenticatorAuthenticationMethodConfiguration instance to a Consumer. On each
 * accept it casts the argument to ParseNode and calls static method e, g or f with the instance,
 * depending on the selector set at construction.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class vv implements Consumer {
    public final int a;
    public final MicrosoftAuthenticatorAuthenticationMethodConfiguration b;
    public vv(final MicrosoftAuthenticatorAuthenticationMethodConfiguration MicrosoftAuthenticatorAuthenticationMethodConfiguration, final int i) {
        a = i;
        b = MicrosoftAuthenticatorAuthenticationMethodConfiguration;
    }
    @Override
    public final void accept(final Object t) {
        // Selector 0 calls e and 1 calls g; 2 or any other value falls to f.
        switch (a) {
            case 0: 
                MicrosoftAuthenticatorAuthenticationMethodConfiguration.e(b, (ParseNode)t);
                break;
            
            case 1: 
                MicrosoftAuthenticatorAuthenticationMethodConfiguration.g(b, (ParseNode)t);
                break;
            
            default: 
                MicrosoftAuthenticatorAuthenticationMethodConfiguration.f(b, (ParseNode)t);
                break;
        }
    }
}
