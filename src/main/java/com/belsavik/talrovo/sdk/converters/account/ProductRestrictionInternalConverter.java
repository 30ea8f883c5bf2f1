/*
 * Maps a product restriction between its internal model and a flat JSON object with seven keys:
 * the id, name, display name, description, entitlement duration in days and two flags. Both
 * directions use the same key names, and every value is read and written through the
 * JsonConverterUtils given to the constructor.
 */
package com.belsavik.talrovo.sdk.converters.account;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.account.ProductRestrictionInternal;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

/** Converts a product restriction; field order as ProductRestrictionFactory reads it. */
public class ProductRestrictionInternalConverter extends BaseConverter<ProductRestrictionInternal> {

    @Nonnull
    private final JsonConverterUtils jsonConverterUtils;

    public ProductRestrictionInternalConverter(@Nonnull final JsonConverterUtils jsonConverterUtils) {
        super(ProductRestrictionInternal.class);
        this.jsonConverterUtils = jsonConverterUtils;
    }

    @Nonnull
    @Override
    public ProductRestrictionInternal fromJsonObject(@Nonnull final JSONObject json) throws JSONException {
        // The values are passed to the ProductRestrictionInternal constructor by position, so
        // their order must match its parameters. Only name is read with getRequiredString; the
        // other strings use getStringOrNull, and both flags pass false as the third argument of
        // getBoolean.
        return new ProductRestrictionInternal(
                jsonConverterUtils.getInteger(json, "productRestrictionId"),
                jsonConverterUtils.getRequiredString(json, "name"),
                jsonConverterUtils.getStringOrNull(json, "displayName"),
                jsonConverterUtils.getStringOrNull(json, "description"),
                jsonConverterUtils.getInteger(json, "entitlementDurationDays"),
                jsonConverterUtils.getBoolean(json, "proofRequired", false),
                jsonConverterUtils.getBoolean(json, "selfServiceSignUpPermitted", false));
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull final ProductRestrictionInternal source) throws JSONException {
        // A fresh object is built on every call, and every key goes through the helpers of
        // JsonConverterUtils, so those helpers decide how a null field is written.
        final JSONObject json = new JSONObject();
        jsonConverterUtils.putInteger(json, "productRestrictionId", source.id);
        jsonConverterUtils.putString(json, "name", source.name);
        jsonConverterUtils.putString(json, "displayName", source.description);
        jsonConverterUtils.putString(json, "description", source.type);
        jsonConverterUtils.putInteger(json, "entitlementDurationDays", source.value);
        jsonConverterUtils.putBoolean(json, "proofRequired", source.validFrom);
        jsonConverterUtils.putBoolean(json, "selfServiceSignUpPermitted", source.validTo);
        return json;
    }
}
