/*
 * Converts a Pay3DSChallengeResponse, which holds two nested challenge objects, to and from JSON.
 * fromJsonObject reads each one with getObjectOrNull and its model class, so the shared helper
 * decodes the sub-objects. toJsonObject writes them back with putObject under the same keys,
 * "challengeV1" and "authenticationChallenge".
 */
package com.belsavik.talrovo.sdk.converters.purchase;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.purchase.AuthenticationChallenge;
import com.belsavik.talrovo.sdk.internal.models.purchase.ChallengeV1;
import com.belsavik.talrovo.sdk.internal.models.purchase.Pay3DSChallengeResponse;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

public class Pay3DSChallengeResponseConverter extends BaseConverter<Pay3DSChallengeResponse> {

    @Nonnull
    private final JsonConverterUtils converterUtils;

    public Pay3DSChallengeResponseConverter(@Nonnull final JsonConverterUtils converterUtils) {
        super(Pay3DSChallengeResponse.class);
        this.converterUtils = converterUtils;
    }

    @Nonnull
    @Override
    public Pay3DSChallengeResponse fromJsonObject(@Nonnull final JSONObject jsonObject)
            throws JSONException {
        // Both nested objects are read through the OrNull helper. Nothing here requires either key
        // to be present or rejects both appearing together, so the model may carry one, both or
        // neither.
        return new Pay3DSChallengeResponse(
                converterUtils.getObjectOrNull(jsonObject, "challengeV1", ChallengeV1.class),
                converterUtils.getObjectOrNull(
                        jsonObject,
                        "authenticationChallenge",
                        AuthenticationChallenge.class
                )
        );
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull final Pay3DSChallengeResponse object)
            throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        // Written under the same keys that are read. What putObject does with a null challenge is
        // left to the helper.
        converterUtils.putObject(jsonObject, "challengeV1", object.getChallengeV1());
        converterUtils.putObject(jsonObject, "authenticationChallenge", object.getAuthenticationChallenge());
        return jsonObject;
    }

}
