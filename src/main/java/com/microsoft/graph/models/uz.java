/*
 * Lets one Consumer type front eight static PasswordCredential helpers. The constructor stores the
 * credential and a case index, and accept forwards the credential and its argument, cast to
 * ParseNode, to the helper that index selects.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class uz implements Consumer {
    public final PasswordCredential b;
    public final int a;
    /**
     * Both fields are final, so each instance stays tied to one credential and one helper.
     */
    public uz(final PasswordCredential credential, final int caseIndex) {
        this.a = caseIndex;
        this.b = credential;
    }
    @Override
    public final void accept(final Object n) {
        // Index 4 calls h and index 6 calls e; 7 or any other unmatched value calls g.
        switch (a) {
            case 0:
                PasswordCredential.f(b, (ParseNode) n);
                break;
            case 1:
                PasswordCredential.a(b, (ParseNode) n);
                break;
            case 2:
                PasswordCredential.d(b, (ParseNode) n);
                break;
            case 3:
                PasswordCredential.c(b, (ParseNode) n);
                break;
            case 4:
                PasswordCredential.h(b, (ParseNode) n);
                break;
            case 5:
                PasswordCredential.b(b, (ParseNode) n);
                break;
            case 6:
                PasswordCredential.e(b, (ParseNode) n);
                break;
            default:
                PasswordCredential.g(b, (ParseNode) n);
        }
    }
}
