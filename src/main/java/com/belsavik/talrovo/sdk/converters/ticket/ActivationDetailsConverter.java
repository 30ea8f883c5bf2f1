/*
 * Converts activation details between a JSONObject and the ActivationDetails model, with every key
 * read and write done by the shared JsonConverterUtils helper. fromJsonObject builds the model
 * from four constructor values and then fills four more fields. toJsonObject writes all eight
 * values into a new JSONObject. The nested disclaimer is passed to the helper together with the
 * TextBlock class.
 */
package com.belsavik.talrovo.sdk.converters.ticket;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.ticket.ActivationDetails;
import com.belsavik.talrovo.sdk.models.common.TextBlock;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Maps ActivationDetails to and from JSON. Both methods use the same eight keys, so renaming a key
 * on only one side stops output from reading back.
 */
public class ActivationDetailsConverter extends BaseConverter<ActivationDetails> {

    /**
     * Shared helper that does every typed get and put. It is the converter's only state and is
     * final, so repeated calls share no mutable data here.
     */
    @Nonnull
    private final JsonConverterUtils jsonConverterUtils;

    public ActivationDetailsConverter(@Nonnull final JsonConverterUtils jsonConverterUtils) {
        super(ActivationDetails.class);
        this.jsonConverterUtils = jsonConverterUtils;
    }

    /**
     * Four values go through the constructor. The three timestamps and maxActivations are assigned
     * as fields after construction.
     */
    @Nonnull
    @Override
    public ActivationDetails fromJsonObject(@Nonnull final JSONObject jsonObject) throws
        JSONException {
        // The constructor arguments are, in order: disclaimer, duration, activation count and
        // implicit flag. Boolean.TRUE.equals turns a missing or null implicitActivation into
        // false, so the constructor receives false rather than null. For example, an absent key or
        // false gives false, and only true gives true.
        final ActivationDetails activationDetails = new ActivationDetails(
            jsonConverterUtils.getObjectOrNull(jsonObject, "activationDisclaimer", TextBlock.class),
            jsonConverterUtils.getInteger(jsonObject, "activationDurationMinutes"),
            jsonConverterUtils.getInteger(jsonObject, "activations"),
            Boolean.TRUE.equals(jsonConverterUtils.getBooleanOrNull(jsonObject, "implicitActivation")));
        // The timestamps stay null when absent, and toJsonObject passes them back to putLong
        // unchanged.
        activationDetails.activationStartTimestamp =
            jsonConverterUtils.getLongOrNull(jsonObject, "activationStartTimestamp");
        activationDetails.activationEndTimestamp =
            jsonConverterUtils.getLongOrNull(jsonObject, "activationEndTimestamp");
        activationDetails.firstActivationTimestamp =
            jsonConverterUtils.getLongOrNull(jsonObject, "firstActivationTimestamp");
        activationDetails.maxActivations = jsonConverterUtils.getInteger(jsonObject, "maxActivations");

        return activationDetails;
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull final ActivationDetails object) throws JSONException {
        final JSONObject jsonObject = new JSONObject();

        // Model field names differ from the JSON keys. description is written as
        // activationDisclaimer, durationMinutes as activationDurationMinutes, activationsCount as
        // activations and eligibleForImplicitActivation as implicitActivation.
        jsonConverterUtils.putObject(jsonObject, "activationDisclaimer", object.description);
        jsonConverterUtils.putInteger(jsonObject, "activationDurationMinutes", object.durationMinutes);
        jsonConverterUtils.putLong(jsonObject, "activationStartTimestamp", object.activationStartTimestamp);
        jsonConverterUtils.putLong(jsonObject, "activationEndTimestamp", object.activationEndTimestamp);
        jsonConverterUtils.putInteger(jsonObject, "activations", object.activationsCount);
        jsonConverterUtils.putLong(jsonObject, "firstActivationTimestamp", object.firstActivationTimestamp);
        jsonConverterUtils.putInteger(jsonObject, "maxActivations", object.maxActivations);
        jsonConverterUtils.putBoolean(jsonObject, "implicitActivation", object.eligibleForImplicitActivation);

        return jsonObject;
    }

}
