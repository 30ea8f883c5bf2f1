/*
 * Converts a Criteria, a wrapper around a list of CriteriaData entries kept under the key data.
 */
package com.belsavik.talrovo.sdk.converters.purchase;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.purchase.Criteria;
import com.belsavik.talrovo.sdk.internal.models.purchase.CriteriaData;

import java.util.Collections;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

public class CriteriaConverter extends BaseConverter<Criteria> {

    @Nonnull
    private final JsonConverterUtils jsonUtils;

    public CriteriaConverter(@Nonnull final JsonConverterUtils jsonUtils) {
        super(Criteria.class);

        this.jsonUtils = jsonUtils;
    }

    @Nonnull
    @Override
    public Criteria fromJsonObject(@Nonnull final JSONObject jsonObject) throws JSONException {
        // Each data element is decoded as a CriteriaData, whose value may be a string or a list of
        // strings. The list defaults to empty.
        return new Criteria(jsonUtils.getList(jsonObject, "data", CriteriaData.class, Collections.emptyList()));
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull final Criteria object) throws JSONException {
        final JSONObject json = new JSONObject();
        // The list is written back under the same data key, so a written Criteria reads back
        // through fromJsonObject.
        jsonUtils.putList(json, "data", object.getData());
        return json;
    }
}
