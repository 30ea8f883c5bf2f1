/*
 * Gson TypeToken subclass whose generic superclass fixes CommonStatusModel as the response type.
 * LinkMediaRequest.getType builds one of these. It keeps the request it was made for in this$0.
 */
package com.fenlenor.presto.android.consumerapp.vcregister.request;

import com.google.gson.reflect.TypeToken;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.common.CommonStatusModel;

class CommonStatusModelTypeToken extends TypeToken<CommonStatusModel> {
    final LinkMediaRequest this$0;

    public CommonStatusModelTypeToken(LinkMediaRequest request) {
        this.this$0 = request;
    }
}
