/*
 * Converts IdentityInformation to and from a JSONObject holding two upper-case string keys, GENDER
 * and PROOF_ID.
 */
package com.belsavik.talrovo.sdk.converters.ticket;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.ticket.IdentityInformation;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

public class IdentityInformationConverter extends BaseConverter<IdentityInformation> {

    @Nonnull
    private final JsonConverterUtils jsonConverterUtils;

    public IdentityInformationConverter(@Nonnull final JsonConverterUtils jsonConverterUtils) {
        super(IdentityInformation.class);
        this.jsonConverterUtils = jsonConverterUtils;
    }

    @Nonnull
    @Override
    public IdentityInformation fromJsonObject(@Nonnull final JSONObject jsonObject) throws JSONException {
        // JSONObject keys are case-sensitive, so the upper-case keys must match exactly. A missing
        // key, or one spelled in another case, leaves that constructor argument null.
        return new IdentityInformation(
            jsonConverterUtils.getStringOrNull(jsonObject, "GENDER"),
            jsonConverterUtils.getStringOrNull(jsonObject, "PROOF_ID"));
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull final IdentityInformation object) throws JSONException {
        final JSONObject jsonObject = new JSONObject();

        // gender and proofId are written under the same two keys that fromJsonObject reads.
        jsonConverterUtils.putString(jsonObject, "GENDER", object.gender);
        jsonConverterUtils.putString(jsonObject, "PROOF_ID", object.proofId);

        return jsonObject;
    }

}
