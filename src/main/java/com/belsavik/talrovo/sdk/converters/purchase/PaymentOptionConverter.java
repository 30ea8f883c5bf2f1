/*
 * fromJsonObject reads each key through JsonConverterUtils and passes the results by position to
 * the PaymentOption constructor. toJsonObject reads them back through the model's getters in the
 * same order. Most lists use getList with an empty-list fallback. cards, items, providers and
 * storedValuePots are converted by their own model classes. countriesRequiringState has its own
 * helper because it is an object of string arrays.
 */
package com.belsavik.talrovo.sdk.converters.purchase;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.purchase.CardInternal;
import com.belsavik.talrovo.sdk.internal.models.purchase.PaymentOption;
import com.belsavik.talrovo.sdk.internal.models.purchase.PaymentOptionSubitem;
import com.belsavik.talrovo.sdk.internal.models.purchase.PaymentProvider;
import com.belsavik.talrovo.sdk.internal.models.storedvalue.StoredValuePots;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Converts one payment option of the payment instruments response. The lists the model holds as
 * non-null read as empty when absent, and countriesRequiringState maps a country to its states.
 */
public class PaymentOptionConverter extends BaseConverter<PaymentOption> {

    @Nonnull
    private final JsonConverterUtils converterUtils;

    public PaymentOptionConverter(@Nonnull final JsonConverterUtils converterUtils) {
        super(PaymentOption.class);
        this.converterUtils = converterUtils;
    }

    /**
     * Builds a country-to-states map from a JSON object whose values are string arrays, e.g.
     * {"US": ["CA", "NY"]} gives US -> [CA, NY].
     */
    @Nonnull
    private Map<String, List<String>> getStringListMap(@Nonnull final JSONObject jsonObject,
                                                       @Nonnull final String name) throws JSONException {
        final Map<String, List<String>> map = new LinkedHashMap<>();
        // isNull is true both for a missing key and for an explicit JSON null. Either case returns
        // an empty map, never null.
        if (jsonObject.isNull(name)) {
            return map;
        }
        // getJSONObject throws a JSONException if the value is present but is not an object, for
        // example an array.
        final JSONObject mapJson = jsonObject.getJSONObject(name);
        for (Iterator<String> iterator = mapJson.keys(); iterator.hasNext(); ) {
            final String key = iterator.next();
            // Entries go into the LinkedHashMap in the order mapJson.keys() yields them. Each
            // country's list is read through getList with an empty-list fallback.
            map.put(key, converterUtils.getList(mapJson, key, String.class, Collections.<String>emptyList()));
        }
        return map;
    }

    @Nonnull
    @Override
    public PaymentOption fromJsonObject(@Nonnull final JSONObject jsonObject) throws JSONException {
        // The arguments are positional, so their order must match the PaymentOption constructor.
        // type is the only field read through getRequiredString rather than a fallback or OrNull
        // reader. minSplitAmount comes from getLongOrNull.
        return new PaymentOption(
            converterUtils.getBoolean(jsonObject, "ableToSave", false),
            converterUtils.getBoolean(jsonObject, "supports3ds", false),
            converterUtils.getList(jsonObject, "cards", CardInternal.class, Collections.<CardInternal>emptyList()),
            getStringListMap(jsonObject, "countriesRequiringState"),
            converterUtils.getList(jsonObject, "items", PaymentOptionSubitem.class,
                    Collections.<PaymentOptionSubitem>emptyList()),
            converterUtils.getList(jsonObject, "providers", PaymentProvider.class,
                    Collections.<PaymentProvider>emptyList()),
            converterUtils.getList(jsonObject, "requiredFields", String.class, Collections.<String>emptyList()),
            converterUtils.getList(jsonObject, "editableFields", String.class, Collections.<String>emptyList()),
            converterUtils.getRequiredString(jsonObject, "type"),
            converterUtils.getObjectOrNull(jsonObject, "storedValuePots", StoredValuePots.class),
            converterUtils.getStringOrNull(jsonObject, "storedValueHealthStatus"),
            converterUtils.getStringOrNull(jsonObject, "ledgerPosition"),
            converterUtils.getLongOrNull(jsonObject, "minSplitAmount"),
            converterUtils.getList(jsonObject, "networks", String.class, Collections.<String>emptyList()),
            converterUtils.getStringOrNull(jsonObject, "gateway"),
            converterUtils.getStringOrNull(jsonObject, "gatewayMerchantId"),
            converterUtils.getList(jsonObject, "methods", String.class, Collections.<String>emptyList())
        );
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull final PaymentOption buildable) throws JSONException {
        final JSONObject obj = new JSONObject();
        converterUtils.putBoolean(obj, "ableToSave", buildable.isAbleToSave());
        converterUtils.putBoolean(obj, "supports3ds", buildable.supports3ds());
        converterUtils.putList(obj, "cards", buildable.getCards());
        // The map is rebuilt as a nested object with one putList per country. A map that was read
        // as empty is therefore written back as {} rather than left out.
        final JSONObject countries = new JSONObject();
        for (final Map.Entry<String, List<String>> entry : buildable.getCountriesRequiringState().entrySet()) {
            converterUtils.putList(countries, entry.getKey(), entry.getValue());
        }
        // Written with JSONObject.put directly, unlike every other key here, which goes through
        // converterUtils.
        obj.put("countriesRequiringState", countries);
        converterUtils.putList(obj, "items", buildable.getItems());
        converterUtils.putList(obj, "providers", buildable.getProviders());
        converterUtils.putList(obj, "requiredFields", buildable.getRequiredFields());
        converterUtils.putList(obj, "editableFields", buildable.getEditableFields());
        // type is written through putString, the same as the optional strings, even though it is
        // read with getRequiredString.
        converterUtils.putString(obj, "type", buildable.getType());
        converterUtils.putObject(obj, "storedValuePots", buildable.getStoredValuePots());
        converterUtils.putString(obj, "storedValueHealthStatus", buildable.getStoredValueHealthStatus());
        converterUtils.putString(obj, "ledgerPosition", buildable.getLedgerPosition());
        // minSplitAmount came from getLongOrNull, so it goes back out through the matching
        // putLong.
        converterUtils.putLong(obj, "minSplitAmount", buildable.getMinSplitAmount());
        converterUtils.putList(obj, "networks", buildable.getNetworks());
        converterUtils.putString(obj, "gateway", buildable.getGateway());
        converterUtils.putString(obj, "gatewayMerchantId", buildable.getGatewayMerchantId());
        converterUtils.putList(obj, "methods", buildable.getMethods());
        return obj;
    }
}
