/*
 * Converts one AuthTransaction with these fields: status, a Price amount, approval code, funding
 * source, merchant reference, and two optional card blocks. newCard is decoded as NewCardResponse
 * and savedCard as SavedCardResponse. Every field is read with an OrNull getter, and nested ones
 * are decoded by passing their class to JsonConverterUtils. The write method mirrors the read
 * method with the same seven keys.
 */
package com.belsavik.talrovo.sdk.converters.purchase;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.purchase.AuthTransaction;
import com.belsavik.talrovo.sdk.internal.models.purchase.NewCardResponse;
import com.belsavik.talrovo.sdk.internal.models.purchase.SavedCardResponse;
import com.belsavik.talrovo.sdk.models.ticket.Price;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

public class AuthTransactionConverter extends BaseConverter<AuthTransaction> {

    @Nonnull
    private final JsonConverterUtils jsonUtils;

    public AuthTransactionConverter(@Nonnull final JsonConverterUtils jsonUtils) {
        super(AuthTransaction.class);

        this.jsonUtils = jsonUtils;
    }

    @Nonnull
    @Override
    public AuthTransaction fromJsonObject(@Nonnull final JSONObject jsonObject) throws JSONException {
        // The seven arguments follow the constructor's order. status, approvalCode, fundingSource
        // and merchantReference are all Strings, so swapping two of these lines compiles but
        // mislabels the data.
        return new AuthTransaction(
                jsonUtils.getStringOrNull(jsonObject, "status"),
                jsonUtils.getObjectOrNull(jsonObject, "amount", Price.class),
                jsonUtils.getStringOrNull(jsonObject, "approvalCode"),
                jsonUtils.getStringOrNull(jsonObject, "fundingSource"),
                jsonUtils.getStringOrNull(jsonObject, "merchantReference"),
                jsonUtils.getObjectOrNull(jsonObject, "newCard", NewCardResponse.class),
                jsonUtils.getObjectOrNull(jsonObject, "savedCard", SavedCardResponse.class)
        );
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull final AuthTransaction authTransaction) throws JSONException {
        final JSONObject json = new JSONObject();
        jsonUtils.putString(json, "status", authTransaction.getStatus());
        jsonUtils.putObject(json, "amount", authTransaction.getAmount());
        jsonUtils.putString(json, "approvalCode", authTransaction.getApprovalCode());
        jsonUtils.putString(json, "fundingSource", authTransaction.getFundingSource());
        jsonUtils.putString(json, "merchantReference", authTransaction.getMerchantReference());
        // newCard and savedCard are both handed to putObject independently. Nothing here enforces
        // that only one of them is set.
        jsonUtils.putObject(json, "newCard", authTransaction.getNewCard());
        jsonUtils.putObject(json, "savedCard", authTransaction.getSavedCard());
        return json;
    }
}
