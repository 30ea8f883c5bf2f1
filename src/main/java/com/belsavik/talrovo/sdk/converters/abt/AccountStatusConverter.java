/*
 * Maps AccountStatus to and from a flat JSONObject with six keys: two string lists, two flags and
 * two integer counts. Both directions go through the shared JsonConverterUtils and use the same
 * key names, so renaming a key means changing it in both methods.
 */
package com.belsavik.talrovo.sdk.converters.abt;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.models.abt.AccountStatus;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

public class AccountStatusConverter extends BaseConverter<AccountStatus> {

    @Nonnull
    private final JsonConverterUtils converterUtils;

    public AccountStatusConverter(@Nonnull final JsonConverterUtils converterUtils) {
        super(AccountStatus.class);
        this.converterUtils = converterUtils;
    }

    @Nonnull
    @Override
    public AccountStatus fromJsonObject(@Nonnull final JSONObject object) throws JSONException {
        // The two flags are coerced: any result from getBooleanOrNull other than Boolean.TRUE,
        // null included, becomes false. For example, a payload without "canEnrolBarcode" yields
        // canEnrolBarcode false. The two lists use the OrNull readers and may be null, while the
        // two counts use getInteger rather than an OrNull variant.
        return new AccountStatus(
                converterUtils.getListOrNull(object, "availableHierarchyTypes", String.class),
                converterUtils.getListOrNull(object, "usedLabels", String.class),
                Boolean.TRUE.equals(converterUtils.getBooleanOrNull(object, "canEnrolBarcode")),
                Boolean.TRUE.equals(converterUtils.getBooleanOrNull(object, "isLabelRequired")),
                converterUtils.getInteger(object, "remainingSecondaryTokens"),
                converterUtils.getInteger(object, "maximumSecondaryTokens")
        );
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull final AccountStatus accountStatus)
            throws JSONException {
        // Writes the same six keys that fromJsonObject reads, in the same order as the constructor
        // arguments.
        final JSONObject jsonObject = new JSONObject();
        converterUtils.putList(jsonObject, "availableHierarchyTypes", accountStatus.getAvailableHierarchyTypes());
        converterUtils.putList(jsonObject, "usedLabels", accountStatus.getUsedLabels());
        converterUtils.putBoolean(jsonObject, "canEnrolBarcode", accountStatus.canEnrolBarcode());
        converterUtils.putBoolean(jsonObject, "isLabelRequired", accountStatus.isLabelRequired());
        converterUtils.putInteger(jsonObject, "remainingSecondaryTokens", accountStatus.getRemainingSecondaryTokens());
        converterUtils.putInteger(jsonObject, "maximumSecondaryTokens", accountStatus.getMaximumSecondaryTokens());
        return jsonObject;
    }
}
