/*
 * Converts AccountTokenInternal, the per-token record, to and from JSON. Reading fills the
 * constructor positionally from eleven keys: seven strings, one boolean, two typed lists and one
 * nested EMVTokenInfo fetched by class. Writing builds a fresh JSONObject with the same eleven
 * keys, so when a key is added or renamed both methods must change together.
 */
package com.belsavik.talrovo.sdk.converters.abt;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.abt.AccountTokenInternal;
import com.belsavik.talrovo.sdk.internal.models.abt.PassInternal;
import com.belsavik.talrovo.sdk.internal.models.account.Entitlement;
import com.belsavik.talrovo.sdk.models.abt.EMVTokenInfo;

import java.util.Collections;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

public class AccountTokenInternalConverter extends BaseConverter<AccountTokenInternal> {

    @Nonnull
    private final JsonConverterUtils converterUtils;

    public AccountTokenInternalConverter(@Nonnull final JsonConverterUtils converterUtils) {
        super(AccountTokenInternal.class);
        this.converterUtils = converterUtils;
    }

    @Nonnull
    @Override
    public AccountTokenInternal fromJsonObject(@Nonnull final JSONObject jsonObject)
            throws JSONException {
        // Arguments are positional, so their order must match AccountTokenInternal's constructor.
        // The strings, svaLinked and emvTokenInfo use OrNull readers and may be null. The two
        // lists are read with getList instead, with Collections.emptyList() as the fallback
        // argument. That list is immutable, so a caller should not add to a list it gets back
        // here.
        return new AccountTokenInternal(
                converterUtils.getStringOrNull(jsonObject, "tokenId"),
                converterUtils.getStringOrNull(jsonObject, "travelEligibility"),
                converterUtils.getStringOrNull(jsonObject, "mediaType"),
                converterUtils.getStringOrNull(jsonObject, "inventoryControlNumber"),
                converterUtils.getBooleanOrNull(jsonObject, "svaLinked"),
                converterUtils.getStringOrNull(jsonObject, "hierarchy"),
                converterUtils.getStringOrNull(jsonObject, "label"),
                converterUtils.getStringOrNull(jsonObject, "usability"),
                converterUtils.getList(jsonObject, "entitlements",
                        Entitlement.class, Collections.<Entitlement>emptyList()),
                converterUtils.getList(jsonObject, "passes", PassInternal.class,
                        Collections.<PassInternal>emptyList()),
                converterUtils.getObjectOrNull(jsonObject, "emvTokenInfo", EMVTokenInfo.class));
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull final AccountTokenInternal accountTokenInternal)
            throws JSONException {
        // Writes the eleven keys that fromJsonObject reads: svaLinked as a boolean, entitlements
        // and passes through putList, and emvTokenInfo as a nested object through putObject.
        final JSONObject createdObject = new JSONObject();
        converterUtils.putString(createdObject, "tokenId", accountTokenInternal.token);
        converterUtils.putString(createdObject, "travelEligibility", accountTokenInternal.reference);
        converterUtils.putString(createdObject, "mediaType", accountTokenInternal.accountNumber);
        converterUtils.putString(createdObject, "inventoryControlNumber",
                accountTokenInternal.cardholderName);
        converterUtils.putBoolean(createdObject, "svaLinked", accountTokenInternal.active);
        converterUtils.putString(createdObject, "hierarchy", accountTokenInternal.expiryDate);
        converterUtils.putString(createdObject, "label", accountTokenInternal.issuer);
        converterUtils.putString(createdObject, "usability", accountTokenInternal.scheme);
        converterUtils.putList(createdObject, "entitlements", accountTokenInternal.permissions);
        converterUtils.putList(createdObject, "passes", accountTokenInternal.paymentMethods);
        converterUtils.putObject(createdObject, "emvTokenInfo", accountTokenInternal.emvTokenInfo);
        return createdObject;
    }
}
