/*
 * Converts an AuthResponse, which carries an error string, an outcome string, a purchase id, the
 * request reference and a list of AuthTransaction entries. List elements are decoded by handing
 * AuthTransaction.class to JsonConverterUtils. Writing emits the same five keys that reading
 * consumes.
 */
package com.belsavik.talrovo.sdk.converters.purchase;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.purchase.AuthResponse;
import com.belsavik.talrovo.sdk.internal.models.purchase.AuthTransaction;

import java.util.Collections;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

public class AuthResponseConverter extends BaseConverter<AuthResponse> {

    @Nonnull
    private final JsonConverterUtils jsonUtils;

    public AuthResponseConverter(@Nonnull final JsonConverterUtils jsonUtils) {
        super(AuthResponse.class);

        this.jsonUtils = jsonUtils;
    }

    @Nonnull
    @Override
    public AuthResponse fromJsonObject(@Nonnull final JSONObject jsonObject) throws JSONException {
        // error and outcome are copied as plain strings, and no status value is checked or
        // interpreted here. The transactions list defaults to Collections.emptyList(), so callers
        // get a list to iterate rather than null when getList uses its fallback.
        return new AuthResponse(
                jsonUtils.getStringOrNull(jsonObject, "error"),
                jsonUtils.getStringOrNull(jsonObject, "outcome"),
                jsonUtils.getStringOrNull(jsonObject, "purchaseId"),
                jsonUtils.getStringOrNull(jsonObject, "requestReference"),
                jsonUtils.getList(jsonObject, "transactions", AuthTransaction.class, Collections.emptyList())
        );
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull final AuthResponse object) throws JSONException {
        final JSONObject json = new JSONObject();
        jsonUtils.putString(json, "error", object.getError());
        jsonUtils.putString(json, "outcome", object.getOutcome());
        jsonUtils.putString(json, "purchaseId", object.getPurchaseId());
        jsonUtils.putString(json, "requestReference", object.getRequestReference());
        jsonUtils.putList(json, "transactions", object.getTransactions());
        return json;
    }
}
