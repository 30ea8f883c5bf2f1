/*
 * Binds a UserAccount to a selector and forwards each accepted ParseNode, with that account, to
 * one of nine UserAccount static methods.
 */
package com.microsoft.graph.models.security;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** A helper class to expose UserAccount fields deserialization logic. */
public final class UserAccountFieldConsumer implements Consumer<ParseNode> {
    public final int caseIndex;
    public final UserAccount account;

    public UserAccountFieldConsumer(final UserAccount accountParam, final int caseIndexParam) {
        caseIndex = caseIndexParam;
        account = accountParam;
    }
    

    @Override
    public final void accept(final ParseNode n) {
        // Cases 0 to 7 are listed; 8, or any value outside 0 to 7, reaches the default f, so an
        // out-of-range index still makes a call.
        switch (caseIndex) {
            case 0: UserAccount.b(account, n);break;
            case 1: UserAccount.a(account, n);break;
            case 2: UserAccount.h(account, n);break;
            case 3: UserAccount.d(account, n);break;
            case 4: UserAccount.i(account, n);break;
            case 5: UserAccount.c(account, n);break;
            case 6: UserAccount.g(account, n);break;
            case 7: UserAccount.e(account, n);break;
            default: UserAccount.f(account, n);break;
        }
    }
}
