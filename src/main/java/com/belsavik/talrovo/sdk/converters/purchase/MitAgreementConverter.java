/*
 * Converts a MitAgreement, which holds two strings, agreementId and merchantReference, copied
 * unchanged through JsonConverterUtils in both directions.
 */
package com.belsavik.talrovo.sdk.converters.purchase;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.purchase.MitAgreement;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

public class MitAgreementConverter extends BaseConverter<MitAgreement> {

    @Nonnull
    private final JsonConverterUtils jsonUtils;

    public MitAgreementConverter(@Nonnull final JsonConverterUtils jsonUtils) {
        super(MitAgreement.class);

        this.jsonUtils = jsonUtils;
    }

    @Nonnull
    @Override
    public MitAgreement fromJsonObject(@Nonnull final JSONObject jsonObject) throws JSONException {
        // Both are read with getStringOrNull. Since both parameters are Strings, the argument
        // order must follow the MitAgreement constructor or the two values swap silently.
        return new MitAgreement(
                jsonUtils.getStringOrNull(jsonObject, "agreementId"),
                jsonUtils.getStringOrNull(jsonObject, "merchantReference")
        );
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull final MitAgreement object) throws JSONException {
        final JSONObject json = new JSONObject();
        // The written keys must stay identical to the ones read above so a written agreement can
        // be read back.
        jsonUtils.putString(json, "agreementId", object.getAgreementId());
        jsonUtils.putString(json, "merchantReference", object.getMerchantReference());
        return json;
    }
}
