/*
 * Converts the Auth3DSRequest payload: an optional Price amount, a list of Payment transactions, a
 * request reference, an optional UserIdentity and a promotion validation key. Nested values are
 * decoded by handing their class to JsonConverterUtils, so this class only names keys and types.
 * Reading and writing use the same five keys, which keeps a written object readable by
 * fromJsonObject.
 */
package com.belsavik.talrovo.sdk.converters.purchase;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.purchase.Auth3DSRequest;
import com.belsavik.talrovo.sdk.internal.models.purchase.Payment;
import com.belsavik.talrovo.sdk.models.purchase.UserIdentity;
import com.belsavik.talrovo.sdk.models.ticket.Price;

import java.util.Collections;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

public class Auth3DSRequestConverter extends BaseConverter<Auth3DSRequest> {

    @Nonnull
    private final JsonConverterUtils jsonUtils;

    public Auth3DSRequestConverter(@Nonnull final JsonConverterUtils jsonUtils) {
        super(Auth3DSRequest.class);

        this.jsonUtils = jsonUtils;
    }

    @Nonnull
    @Override
    public Auth3DSRequest fromJsonObject(@Nonnull final JSONObject jsonObject) throws JSONException {
        // The plural key transactions holds a list of Payment and defaults to an empty list. The
        // constructor takes amount, transactions, reference, identity and validation key in that
        // order.
        return new Auth3DSRequest(
                jsonUtils.getObjectOrNull(jsonObject, "amount", Price.class),
                jsonUtils.getList(jsonObject, "transactions", Payment.class, Collections.emptyList()),
                jsonUtils.getStringOrNull(jsonObject, "requestReference"),
                jsonUtils.getObjectOrNull(jsonObject, "userIdentity", UserIdentity.class),
                jsonUtils.getStringOrNull(jsonObject, "promotionValidationKey")
        );
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull final Auth3DSRequest object) throws JSONException {
        final JSONObject json = new JSONObject();
        // The puts run in a different order from the reads, but a JSONObject is keyed by name, so
        // the order of these calls does not change the result.
        jsonUtils.putList(json, "transactions", object.getTransactions());
        jsonUtils.putObject(json, "amount", object.getAmount());
        jsonUtils.putObject(json, "userIdentity", object.getUserIdentity());
        jsonUtils.putString(json, "requestReference", object.getRequestReference());
        jsonUtils.putString(json, "promotionValidationKey", object.getPromotionValidationKey());
        return json;
    }
}
