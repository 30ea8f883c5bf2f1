/*
 * Maps an activation summary to and from JSON. It holds three integer values, three dates, an
 * optional disclaimer text block and a flag for implicit activation. Dates are read with getDate
 * and written back with putDateMillis. The disclaimer is a nested TextBlock handed to
 * converterUtils on both sides.
 */
package com.belsavik.talrovo.sdk.converters.ticket;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.models.common.TextBlock;
import com.belsavik.talrovo.sdk.models.ticket.ActivationSummary;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The public activation summary; dates as epoch milliseconds.
 */
public class ActivationSummaryConverter extends BaseConverter<ActivationSummary> {

    /**
     * Helper for both directions, fixed at construction.
     */
    @Nonnull
    private final JsonConverterUtils jsonConverterUtils;

    public ActivationSummaryConverter(@Nonnull final JsonConverterUtils jsonConverterUtils) {
        super(ActivationSummary.class);
        this.jsonConverterUtils = jsonConverterUtils;
    }

    @Nonnull
    @Override
    public ActivationSummary fromJsonObject(@Nonnull final JSONObject jsonObject) throws JSONException {
        // The first three arguments are all integers, so their order must match the constructor:
        // activationsUsed, maxActivations, then activationDuration. The three dates follow in the
        // order firstActivated, activationStart, activationEnd.
        return new ActivationSummary(
            jsonConverterUtils.getInteger(jsonObject, "activationsUsed"),
            jsonConverterUtils.getInteger(jsonObject, "maxActivations"),
            jsonConverterUtils.getInteger(jsonObject, "activationDuration"),
            jsonConverterUtils.getDate(jsonObject, "firstActivated"),
            jsonConverterUtils.getDate(jsonObject, "activationStart"),
            jsonConverterUtils.getDate(jsonObject, "activationEnd"),
            jsonConverterUtils.getObjectOrNull(jsonObject, "activationDisclaimer", TextBlock.class),
            Boolean.TRUE.equals(jsonConverterUtils.getBooleanOrNull(jsonObject, "eligibleForImplicitActivation")));
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull final ActivationSummary object) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        jsonConverterUtils.putInteger(jsonObject, "activationsUsed", object.getActivationsUsed());
        jsonConverterUtils.putInteger(jsonObject, "maxActivations", object.getMaxActivations());
        jsonConverterUtils.putInteger(jsonObject, "activationDuration", object.getActivationDuration());
        jsonConverterUtils.putDateMillis(jsonObject, "firstActivated", object.getFirstActivated());
        jsonConverterUtils.putDateMillis(jsonObject, "activationStart", object.getActivationStart());
        jsonConverterUtils.putDateMillis(jsonObject, "activationEnd", object.getActivationEnd());
        jsonConverterUtils.putObject(jsonObject, "activationDisclaimer", object.getActivationDisclaimer());
        // The flag reaches putBoolean as a plain boolean. A summary read without the key therefore
        // passes false here instead of leaving the key out.
        jsonConverterUtils.putBoolean(jsonObject, "eligibleForImplicitActivation", object.isEligibleForImplicitActivation());
        return jsonObject;
    }

}
