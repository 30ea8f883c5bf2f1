/*
 * Maps a barcode request to and from a JSON object of seven keys: appId, requestId, userIdentity,
 * billerId, upc, restrictions and walletId. The strings and the two nested objects are all read
 * with OrNull getters. Writing reads the model's fields directly rather than through getters, so
 * those fields must stay accessible from this package.
 */
package com.belsavik.talrovo.sdk.converters.storedvalue;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.storedvalue.InCommBarcodeRequest;
import com.belsavik.talrovo.sdk.internal.models.storedvalue.Restrictions;
import com.belsavik.talrovo.sdk.models.purchase.UserIdentity;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Provides {@link BaseConverter} implementation for {@link InCommBarcodeRequest}.
 */
public class InCommBarcodeRequestConverter extends BaseConverter<InCommBarcodeRequest> {

    /**
     * Helper for all seven keys, set once in the constructor.
     */
    @Nonnull
    private final JsonConverterUtils converterUtils;

    public InCommBarcodeRequestConverter(@Nonnull final JsonConverterUtils converterUtils) {
        super(InCommBarcodeRequest.class);
        this.converterUtils = converterUtils;
    }

    @Nonnull
    @Override
    public InCommBarcodeRequest fromJsonObject(@Nonnull final JSONObject jsonObject) throws JSONException {
        // Five of the seven arguments are Strings: appId, requestId, billerId, upc and walletId.
        // Their positions around the two objects have to match the constructor exactly, or values
        // land in the wrong fields without a compile error.
        return new InCommBarcodeRequest(
            converterUtils.getStringOrNull(jsonObject, "appId"),
            converterUtils.getStringOrNull(jsonObject, "requestId"),
            converterUtils.getObjectOrNull(jsonObject, "userIdentity", UserIdentity.class),
            converterUtils.getStringOrNull(jsonObject, "billerId"),
            converterUtils.getStringOrNull(jsonObject, "upc"),
            converterUtils.getObjectOrNull(jsonObject, "restrictions", Restrictions.class),
            converterUtils.getStringOrNull(jsonObject, "walletId")
        );
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull final InCommBarcodeRequest request) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        converterUtils.putString(jsonObject, "appId", request.appId);
        converterUtils.putString(jsonObject, "requestId", request.requestId);
        // userIdentity is handed to putObject whole, the same way it is read with
        // UserIdentity.class.
        converterUtils.putObject(jsonObject, "userIdentity", request.userIdentity);
        converterUtils.putString(jsonObject, "billerId", request.billerId);
        converterUtils.putString(jsonObject, "upc", request.upc);
        // restrictions is a nested Restrictions object, written whole like userIdentity and read
        // with Restrictions.class.
        converterUtils.putObject(jsonObject, "restrictions", request.restrictions);
        converterUtils.putString(jsonObject, "walletId", request.walletId);
        return jsonObject;
    }
}
