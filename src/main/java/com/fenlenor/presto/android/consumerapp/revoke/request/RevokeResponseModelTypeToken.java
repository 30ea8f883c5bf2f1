/*
 * Named TypeToken subclass whose captured generic argument, RevokeResponseModel, is what
 * RevokeAPIRequest.getType reports.
 */
package com.fenlenor.presto.android.consumerapp.revoke.request;

import com.google.gson.reflect.TypeToken;
import com.fenlenor.presto.android.consumerapp.revoke.model.RevokeResponseModel;

class RevokeResponseModelTypeToken extends TypeToken<RevokeResponseModel> {
    final RevokeAPIRequest request;

    public RevokeResponseModelTypeToken(RevokeAPIRequest request) {
        super();
        this.request = request;
    }
}
