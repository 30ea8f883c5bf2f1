/*
 * Converts an account creation request to and from JSON. Most fields are strings, and a nested
 * registrationDetails object is handled by a RegistrationDetailsConverter that this converter
 * owns. On reading, the phone number is normalized and two fields are required. On writing, the
 * nested details key appears only when the model has details.
 */
package com.belsavik.talrovo.sdk.converters.account;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.account.CreateAccountRequestInternal;
import com.belsavik.talrovo.sdk.internal.models.account.RegistrationDetails;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

public class CreateAccountRequestInternalConverter
    extends BaseConverter<CreateAccountRequestInternal> {

    @Nonnull
    private final JsonConverterUtils jsonConverterUtils;
    /**
     * Created in the constructor with the same helper and used directly for the nested object,
     * rather than looked up through the helper's getObjectOrNull.
     */
    @Nonnull
    private final RegistrationDetailsConverter registrationDetailsConverter;

    public CreateAccountRequestInternalConverter(@Nonnull final JsonConverterUtils jsonConverterUtils) {
        super(CreateAccountRequestInternal.class);
        this.jsonConverterUtils = jsonConverterUtils;
        registrationDetailsConverter = new RegistrationDetailsConverter(jsonConverterUtils);
    }

    @Nonnull
    @Override
    public CreateAccountRequestInternal fromJsonObject(@Nonnull final JSONObject json) throws JSONException {
        // The raw phone string passes through the static normalizePhoneNumber before it reaches
        // the model, so the model holds the normalized form. That helper decides what happens to a
        // missing value.
        final String phoneNumber = JsonConverterUtils.normalizePhoneNumber(
            jsonConverterUtils.getStringOrNull(json, "phoneNumber")
        );
        // Both checks are needed, because has alone would send an explicit JSON null to
        // getJSONObject, which throws JSONException for a non-object value. A missing key or a
        // null value gives null details.
        final RegistrationDetails registrationDetails = json.has("registrationDetails") && !json.isNull("registrationDetails")
            ? registrationDetailsConverter.fromJson(json.getJSONObject("registrationDetails"))
            : null;

        // emailAddress and creationReason go through getRequiredString, while firstName and
        // lastName are optional. Arguments are positional, with the normalized phone number fourth
        // and the details last.
        return new CreateAccountRequestInternal(
            jsonConverterUtils.getRequiredString(json, "emailAddress"),
            jsonConverterUtils.getStringOrNull(json, "firstName"),
            jsonConverterUtils.getStringOrNull(json, "lastName"),
            phoneNumber,
            jsonConverterUtils.getRequiredString(json, "creationReason"),
            registrationDetails
        );
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(
        @Nonnull final CreateAccountRequestInternal source) throws JSONException {
        final JSONObject json = new JSONObject();
        jsonConverterUtils.putString(json, "emailAddress", source.username);
        jsonConverterUtils.putString(json, "firstName", source.firstName);
        jsonConverterUtils.putString(json, "lastName", source.lastName);
        jsonConverterUtils.putString(
            json,
            "phoneNumber",
            JsonConverterUtils.normalizePhoneNumber(source.email)
        );
        jsonConverterUtils.putString(
            json,
            "creationReason",
            source.phoneNumber
        );
        // The details key is left out entirely when the model holds none, and the reader treats a
        // missing key as null.
        final RegistrationDetails registrationDetails = source.registrationDetails;
        if (registrationDetails != null) {
            // The nested object is written with a plain json.put of the owned converter's output,
            // rather than through the helper's putObject.
            json.put("registrationDetails", registrationDetailsConverter.toJson(registrationDetails));
        }

        return json;
    }

}
