/*
 * Turns a PasswordCredentialConfiguration instance plus an int selector into a Consumer. Every
 * accept call casts its argument to ParseNode and forwards it with the instance to one of five
 * static methods.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class vz implements Consumer {
    public final int a;
    public final PasswordCredentialConfiguration b;
    public vz(final PasswordCredentialConfiguration PasswordCredentialConfiguration, final int i) {
        a = i;
        b = PasswordCredentialConfiguration;
    }
    @Override
    public final void accept(final Object t) {
        // Selectors 0 to 3 call e, a, c and d in that order; for example, 2 calls c.
        switch (a) {
            case 0: 
                PasswordCredentialConfiguration.e(b, (ParseNode)t);
                break;
            
            case 1: 
                PasswordCredentialConfiguration.a(b, (ParseNode)t);
                break;
            
            case 2: 
                PasswordCredentialConfiguration.c(b, (ParseNode)t);
                break;
            
            case 3: 
                PasswordCredentialConfiguration.d(b, (ParseNode)t);
                break;
            
            // Selector 4 and any unlisted value end here.
            default: 
                PasswordCredentialConfiguration.b(b, (ParseNode)t);
                break;
        }
    }
}
