/*
 * Supplies a new NickNameApiRequest.Builder on each create call, through a constructor that Dagger
 * can inject.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.nickNameModels;

import jakarta.inject.Inject;

public final class GetNickNameRequestFactory {
    @Inject
    public GetNickNameRequestFactory() {
    }

    public NickNameApiRequest.Builder create() {

        return new NickNameApiRequest.Builder();
    }
}
