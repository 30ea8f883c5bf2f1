/*
 * An injectable source of CreateAccountRequest.Builder objects, and each create call returns a new
 * Builder.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.createAccount;

import jakarta.inject.Inject;

public final class CreateAccountRequestResponseFactory {

    @Inject
    public CreateAccountRequestResponseFactory() {
    }

    public CreateAccountRequest.Builder create() {
        return new CreateAccountRequest.Builder();
    }
}
