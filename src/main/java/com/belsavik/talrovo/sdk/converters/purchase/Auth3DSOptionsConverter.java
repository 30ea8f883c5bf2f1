/*
 * Converts Auth3DSOptions, whose only content is a list of supported 3DS version strings stored
 * under the key supported3dsVersions.
 */
package com.belsavik.talrovo.sdk.converters.purchase;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.purchase.Auth3DSOptions;

import java.util.Collections;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

public class Auth3DSOptionsConverter extends BaseConverter<Auth3DSOptions> {

    @Nonnull
    private final JsonConverterUtils jsonUtils;

    public Auth3DSOptionsConverter(@Nonnull final JsonConverterUtils jsonUtils) {
        super(Auth3DSOptions.class);

        this.jsonUtils = jsonUtils;
    }

    @Nonnull
    @Override
    public Auth3DSOptions fromJsonObject(@Nonnull final JSONObject jsonObject) throws JSONException {
        // Collections.emptyList() is passed as the fallback, so whenever getList uses its default
        // the model receives that empty list rather than null.
        return new Auth3DSOptions(
                jsonUtils.getList(jsonObject, "supported3dsVersions", String.class, Collections.emptyList())
        );
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull final Auth3DSOptions object) throws JSONException {
        final JSONObject json = new JSONObject();
        // The key is spelled supported3dsVersions, with a lowercase ds, unlike the getter name. It
        // must stay identical to the key read in fromJsonObject.
        jsonUtils.putList(json, "supported3dsVersions", object.getSupported3DSVersions());
        return json;
    }
}
