package com.fenlenor.presto.android.consumerapp.revoke.request;

import com.google.gson.reflect.TypeToken;
import com.fenlenor.presto.android.consumerapp.revoke.model.RevokeResponseModel;

/**
 * Subclassing TypeToken keeps RevokeResponseModel readable at runtime despite generic type
 * erasure.
 */
class RevokeAPIRequest$1 extends TypeToken<RevokeResponseModel> {
    final RevokeAPIRequest request;

    public RevokeAPIRequest$1(RevokeAPIRequest request) {
        super();
        this.request = request;
    }
}
