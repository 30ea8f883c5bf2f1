/*
 * Converts TopUpInstrumentsResponse: a list of PaymentOption under items and a nested
 * StoredValueBalanceResponse under topupInfo. The element type and the nested type are passed to
 * JsonConverterUtils as class tokens, so this converter relies on converters for those two
 * classes. StoredValueBalanceResponseConverter handles the second one and in turn delegates pots,
 * giving a three-level nesting. The key is spelled topupInfo, with a lower-case u, in both
 * directions.
 */
package com.belsavik.talrovo.sdk.converters.storedvalue;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.purchase.PaymentOption;
import com.belsavik.talrovo.sdk.internal.models.storedvalue.StoredValueBalanceResponse;
import com.belsavik.talrovo.sdk.internal.models.storedvalue.TopUpInstrumentsResponse;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Provides {@link BaseConverter} implementation for {@link TopUpInstrumentsResponse}.
 */
public class TopUpInstrumentsResponseConverter extends BaseConverter<TopUpInstrumentsResponse> {

    @Nonnull
    private final JsonConverterUtils converterUtils;

    public TopUpInstrumentsResponseConverter(@Nonnull final JsonConverterUtils converterUtils) {
        super(TopUpInstrumentsResponse.class);
        this.converterUtils = converterUtils;
    }

    @Nonnull
    @Override
    public TopUpInstrumentsResponse fromJsonObject(@Nonnull final JSONObject jsonObject) throws JSONException {
        // items is read as a list whose element class is PaymentOption, and topupInfo is read as a
        // single object. Each value is passed straight into the constructor in that order.
        return new TopUpInstrumentsResponse(
            converterUtils.getListOrNull(jsonObject, "items", PaymentOption.class),
            converterUtils.getObjectOrNull(jsonObject, "topupInfo", StoredValueBalanceResponse.class)
        );
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull final TopUpInstrumentsResponse topUpInstrumentsResponse) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        // putList and putObject use the same keys as getListOrNull and getObjectOrNull above, so
        // the two directions stay in step.
        converterUtils.putList(jsonObject, "items", topUpInstrumentsResponse.items);
        converterUtils.putObject(jsonObject, "topupInfo", topUpInstrumentsResponse.topupInfo);
        return jsonObject;
    }
}
