/*
 * Volley request for anonymous user information, parsed into `MediaKeyDetails`. It declares a
 * form-encoded content type and supplies the Gson target type. The body and error handling come
 * from `ConsumerAppBaseRequest`.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.request;

import com.android.volley.Response;
import com.google.auto.factory.AutoFactory;
import com.google.gson.reflect.TypeToken;
import com.fenlenor.presto.android.consumerapp.cartridge.BaseRequest;
import com.fenlenor.presto.android.consumerapp.notification.request.ConsumerAppBaseRequest;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.anonymous.MediaKeyDetails;

import java.lang.reflect.Type;

public  class UserInfoAPIRequestAnonymous extends ConsumerAppBaseRequest<MediaKeyDetails> {




        /**
         * Takes no payload; any parameters must arrive through the settings or the base class.
         */
        public UserInfoAPIRequestAnonymous(BaseRequest.Settings settings,
                                           Response.Listener<MediaKeyDetails> successResponseListener,
                                           Response.ErrorListener errorResponseListener) {
            super(settings, successResponseListener, errorResponseListener);

        }

        @Override
        public String getBodyContentType() {
            // Form URL encoding in UTF-8 is declared, but this class builds no body of its own.
            return "application/x-www-form-urlencoded;charset=UTF-8";
        }


        @Override
        public Type getType() {
            // Captures `MediaKeyDetails` as a runtime `Type` for the base request to parse the
            // reply into.
            return new TypeToken<MediaKeyDetails>() {
            }.getType();
        }

        @AutoFactory
        public static class Builder {
        }

}
