/*
 * Shared field-level helpers that model converters use to read values out of org.json objects and
 * write them back. Readers come in three kinds: nullable ones return null when a key is missing or
 * holds JSON null, defaulted ones fall back to a caller value, and required ones throw
 * JSONException naming the field. Writers go through putNullable, so an absent value becomes an
 * explicit JSON null. Nested models and lists of models are delegated to the JsonConverter, which
 * makes this class and the converter registry depend on each other; dates are written either as
 * raw epoch milliseconds or as timestamps formatted by the TimestampConverter.
 */
package com.belsavik.talrovo.sdk.converters;

import com.belsavik.talrovo.sdk.platform.storage.Result;
import com.belsavik.talrovo.sdk.platform.time.TimestampConverter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Utility class for common JSON operations in our Converter classes.
 */
public class JsonConverterUtils {

    /**
     * Used for nested objects and model list items; it is the same JsonConverter whose registry
     * holds the converters built with this instance.
     */
    @Nonnull
    private final JsonConverter converter;
    @Nonnull
    private final TimestampConverter timestampConverter;

    public JsonConverterUtils(@Nonnull JsonConverter converter,
                       @Nonnull TimestampConverter timestampConverter) {
        this.converter = converter;
        this.timestampConverter = timestampConverter;
    }

    /**
     * The regex demands a leading plus, a first digit of 1 to 9 and 9 to 14 more digits, so 10 to
     * 15 digits in all: +1234567890 passes, while +0123456789 and 1234567890 do not.
     */
    public static boolean isValidPhoneNumber(String phoneNumber) {
        return phoneNumber != null && phoneNumber.matches("^\\+[1-9]\\d{9,14}$");
    }

    @Nullable
    public static String normalizePhoneNumber(@Nullable String phoneNumber) throws JSONException {
        // Surrounding whitespace is dropped and a blank value is treated as absent, so "
        // +1234567890 " comes back trimmed and "   " comes back as null rather than failing
        // validation.
        if (phoneNumber != null) {
            phoneNumber = phoneNumber.trim();
            if (phoneNumber.isEmpty()) {
                phoneNumber = null;
            }
        }
        // Only a present, non-blank number is validated; the failure is raised as JSONException so
        // converters can pass it on like any parse error.
        if (phoneNumber != null && !isValidPhoneNumber(phoneNumber)) {
            throw new JSONException("Phone number must be in E.164 format: " + phoneNumber);
        }
        return phoneNumber;
    }

    /**
     * Writes JSONObject.NULL for a null item so the key is kept with an explicit JSON null; the
     * isNull checks in the readers treat that the same as a missing key.
     */
    private void putNullable(
            @Nonnull JSONObject object,
            @Nonnull String name,
            @Nullable Object item) throws JSONException {
        if (item == null) {
            object.put(name, JSONObject.NULL);
        } else {
            object.put(name, item);
        }
    }

    @Nonnull
    private <ST> ST getArrayItem(
            @Nonnull JSONArray array,
            int index, @Nonnull Class<ST> itemClass) throws JSONException {
        // The checks cover the same five boxed types that isComplexType excludes, so every value
        // parseList sends here is handled by one branch.
        if (String.class.isAssignableFrom(itemClass)) {
            return (ST) array.getString(index);
        } else if (Boolean.class.isAssignableFrom(itemClass)) {
            return (ST) (Boolean) array.getBoolean(index);
        } else if (Long.class.isAssignableFrom(itemClass)) {
            return (ST) (Long) array.getLong(index);
        } else if (Double.class.isAssignableFrom(itemClass)) {
            return (ST) (Double) array.getDouble(index);
        } else if (Integer.class.isAssignableFrom(itemClass)) {
            return (ST) (Integer) array.getInt(index);
        }

        // Reached only for an item class outside those five types; the message includes the index
        // and the whole array.
        throw new JSONException("Failed parsing item at position " + index + " in this JSONArray:" + array);
    }

    /**
     * Anything other than String, Boolean, Long, Double or Integer counts as a model, so Float,
     * BigDecimal or Date items are sent to the converter registry and need a converter registered
     * for that exact class.
     */
    private boolean isComplexType(@Nonnull Class classType) {

        return !String.class.isAssignableFrom(classType)
                && !Boolean.class.isAssignableFrom(classType)
                && !Long.class.isAssignableFrom(classType)
                && !Double.class.isAssignableFrom(classType)
                && !Integer.class.isAssignableFrom(classType);
    }

    @Nullable
    public BigDecimal getBigDecimal(
            @Nonnull JSONObject object,
            @Nonnull String fieldName) throws JSONException {
        // Reads through double, so the value carries double precision; BigDecimal.valueOf uses the
        // double's shortest string form, so 0.1 in JSON becomes 0.1, not its binary expansion.
        if (!object.isNull(fieldName)) {
            return BigDecimal.valueOf(object.getDouble(fieldName));
        }
        return null;
    }

    @Nullable
    public Boolean getBooleanOrNull(@Nonnull JSONObject object, @Nonnull String name)
            throws JSONException {
        return object.isNull(name) ? null : object.getBoolean(name);
    }

    public boolean getBoolean(@Nonnull JSONObject object, @Nonnull String name,
                              boolean defaultValue) {
        // optBoolean also returns the default when the value cannot be read as a boolean, not only
        // when the key is missing.
        return object.optBoolean(name, defaultValue);
    }

    @Nullable
    public Date getDate(@Nonnull JSONObject object, @Nonnull String fieldName)
            throws JSONException {
        // Expects a number of epoch milliseconds, the counterpart of putDateMillis; formatted
        // timestamp strings go through getDateOrNull or getTimestamp instead.
        if (!object.isNull(fieldName)) {
            return new Date(object.getLong(fieldName));
        }
        return null;
    }

    /**
     * Reads a formatted timestamp, or null if the field is missing or null.
     * @param object the JSON
     * @param fieldName key of the timestamp
     * @return date or null
     * @throws JSONException if the timestamp can't be parsed
     */
    @Nullable
    public Date getDateOrNull(@Nonnull JSONObject object, @Nonnull String fieldName)
            throws JSONException {
        if (!object.isNull(fieldName)) {
            return getTimestamp(object, fieldName);
        }
        return null;
    }

    @Nonnull
    public Date getTimestamp(@Nonnull JSONObject object, @Nonnull String fieldName) throws JSONException {
        // A missing or null field fails here before any parsing is attempted.
        String dateString = getRequiredString(object, fieldName);
        Result<Long> result = timestampConverter.parseTimestamp(dateString);
        // A failed parse Result is turned into a JSONException carrying its description, so
        // callers see one exception type for all bad input.
        if (result.hasFailed()) {
            throw new JSONException(result.getFailure().getDescription());
        }
        Long timestamp = result.getSuccess();
        return new Date(timestamp);
    }

    @Nullable
    public Double getDouble(
            @Nonnull JSONObject object,
            @Nonnull String fieldName) throws JSONException {
        if (!object.isNull(fieldName)) {
            return object.getDouble(fieldName);
        }
        return null;
    }

    public int getInt(
            @Nonnull JSONObject object,
            @Nonnull String fieldName,
            int defaultValue) {
        // optInt falls back to the default for a missing key and also when the value is not
        // numeric.
        return object.optInt(fieldName, defaultValue);
    }

    @Nullable
    public Integer getInteger(
            @Nonnull JSONObject object,
            @Nonnull String fieldName) throws JSONException {
        if (!object.isNull(fieldName)) {
            return object.getInt(fieldName);
        }
        return null;
    }

    public int getRequiredInt(
            @Nonnull JSONObject object,
            @Nonnull String fieldName) throws JSONException {
        // Checked first so the exception names the field and shows the whole object;
        // getRequiredLong, getRequiredString and getRequiredObject follow the same pattern.
        if (object.isNull(fieldName)) {
            throw new JSONException("Missing or null value for '" + fieldName + "' in " + object);
        }
        return object.getInt(fieldName);
    }

    @Nullable
    public <ST> List<ST> getListOrNull(
            @Nonnull JSONObject object,
            @Nonnull String fieldName,
            @Nonnull Class<ST> itemClass) throws JSONException {
        // Distinguishes absent from empty: a missing or null field yields null while [] yields an
        // empty list, and the empty default passed below is never returned because the field is
        // known to be present.
        if (object.isNull(fieldName)) {
            return null;
        }
        return getList(object, fieldName, itemClass, Collections.<ST>emptyList());
    }

    @Nonnull
    public <ST> List<ST> getList(
            @Nonnull JSONObject object,
            @Nonnull String fieldName,
            @Nonnull Class<ST> itemClass,
            @Nonnull List<ST> defaultValue) throws JSONException {

        // The caller's default list is returned as is, not copied, when the field is missing or
        // null.
        if (object.isNull(fieldName)) {
            return defaultValue;
        }
        // Throws JSONException if the field holds something other than an array.
        JSONArray array = object.getJSONArray(fieldName);

        return parseList(array, itemClass);

    }

    @Nonnull
    public <ST> List<ST> parseList(
            @Nonnull JSONArray array,
            @Nonnull Class<ST> itemClass) throws JSONException {
        ArrayList<ST> result = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            ST item;
            // JSON null elements become null list entries instead of failing, and element order is
            // kept, so [1, null, 3] read as Integer gives 1, null, 3.
            if (array.get(i).equals(JSONObject.NULL)) {
                item = null;
            } else if (isComplexType(itemClass)) {
                final JSONObject itemJson = array.getJSONObject(i);
                item = converter.fromJsonObject(itemJson, itemClass);
            } else {
                item = getArrayItem(array, i, itemClass);
            }
            result.add(item);
        }
        return result;
    }

    @Nullable
    public <ST> JSONArray toJsonArray(@Nullable List<ST> data) throws JSONException {
        // A null list gives null, which putList then writes as explicit JSON null; an empty list
        // gives an empty array.
        if (data == null) {
            return null;
        }
        JSONArray array = new JSONArray();
        for (ST item : data) {
            if (item == null) {
                array.put(JSONObject.NULL);
            } else if (isComplexType(item.getClass())) {
                array.put(converter.toJsonObject(item));
            } else {
                array.put(item);
            }
        }
        return array;
    }

    @Nullable
    public <ST> ST getObjectOrNull(
            @Nonnull JSONObject object,
            @Nonnull String fieldName,
            @Nonnull Class<ST> type) throws JSONException {
        // Missing or JSON null gives null; any other value must be a JSON object, or
        // getRequiredObject throws.
        if (object.isNull(fieldName)) {
            return null;
        }
        return getRequiredObject(object, fieldName, type);
    }

    @Nonnull
    public <ST> ST getRequiredObject(
            @Nonnull JSONObject object,
            @SuppressWarnings("SameParameterValue") @Nonnull String fieldName,
            @Nonnull Class<ST> type) throws JSONException {
        if (object.isNull(fieldName)) {
            throw new JSONException("Missing or null value for '" + fieldName + "' in " + object);
        }
        final JSONObject childObject = object.getJSONObject(fieldName);
        return converter.fromJsonObject(childObject, type);
    }

    public long getLong(
            @Nonnull JSONObject object,
            @Nonnull String fieldName,
            long defaultValue) {
        return object.optLong(fieldName, defaultValue);
    }

    @Nullable
    public Long getLongOrNull(
            @Nonnull JSONObject object,
            @Nonnull String fieldName) throws JSONException {
        if (!object.isNull(fieldName)) {
            return object.getLong(fieldName);
        }
        return null;
    }

    public long getRequiredLong(
            @Nonnull JSONObject object,
            @Nonnull String fieldName) throws JSONException {
        if (object.isNull(fieldName)) {
            throw new JSONException("Missing or null value for '" + fieldName + "' in "
                    + object);
        }
        return object.getLong(fieldName);
    }

    /**
     * Extract a list-of-lists from JSON object, or null if the field is missing or null.
     */
    @Nullable
    public <ST> List<List<ST>> getNestedList(
            @Nonnull JSONObject object,
            @Nonnull String fieldName,
            @Nonnull Class<ST> itemClass) throws JSONException {
        List<List<ST>> result = null;
        if (!object.isNull(fieldName)) {
            // Every outer element must itself be an array, or JSONException is thrown; null items
            // inside an inner array become null entries via parseList.
            JSONArray outerArray = object.getJSONArray(fieldName);
            result = new ArrayList<>();
            for (int i = 0; i < outerArray.length(); i++) {

                JSONArray itemArray = outerArray.getJSONArray(i);

                List<ST> itemList = parseList(itemArray, itemClass);

                result.add(itemList);
            }

        }
        return result;
    }

    @Nullable
    public String getStringOrNull(
            @Nonnull JSONObject object,
            @Nonnull String fieldName) throws JSONException {
        if (!object.isNull(fieldName)) {
            return object.getString(fieldName);
        }
        return null;
    }

    @Nonnull
    public String getString(
            @Nonnull JSONObject object,
            @Nonnull String fieldName,
            @Nonnull String defaultValue) throws JSONException {
        if (!object.isNull(fieldName)) {
            return object.getString(fieldName);
        }
        return defaultValue;
    }

    @Nonnull
    public String getRequiredString(
            @Nonnull JSONObject object,
            @Nonnull String fieldName) throws JSONException {
        if (object.isNull(fieldName)) {
            throw new JSONException("Missing or null value for '" + fieldName + "' in " + object);
        }
        return object.getString(fieldName);
    }

    public void putBigDecimal(@Nonnull JSONObject object, @Nonnull String name, @Nullable BigDecimal item) throws JSONException {
        putNullable(object, name, item);
    }

    public void putBoolean(@Nonnull JSONObject object, @Nonnull String name, @Nullable Boolean item) throws JSONException {
        putNullable(object, name, item);
    }

    /**
     * Puts the date as epoch milliseconds.
     * @param object the JSON object
     * @param name data key
     * @param item date data to put
     * @throws JSONException if something goes wrong
     */
    public void putDateMillis(@Nonnull JSONObject object, @Nonnull String name, @Nullable Date item) throws JSONException {
        // Writes epoch milliseconds as a number, the form that getDate reads back.
        if (item == null) {
            putNullable(object, name, null);
        } else {
            putNullable(object, name, item.getTime());
        }
    }

    public void putTimestamp(@Nonnull JSONObject object, @Nonnull String name, @Nullable Date item) throws JSONException {
        if (item == null) {
            putString(object, name, null);
        } else {
            // Formatted through the TimestampConverter into the form that getTimestamp and
            // getDateOrNull parse back; a null date becomes explicit JSON null.
            putString(object, name, timestampConverter.formatTimestamp(item.getTime()));
        }
    }

    public void putDouble(@Nonnull JSONObject object, @Nonnull String name, @Nullable Double item) throws JSONException {
        putNullable(object, name, item);
    }

    public void putInteger(@Nonnull JSONObject object, @Nonnull String name, @Nullable Integer item) throws JSONException {
        putNullable(object, name, item);
    }

    public <ST> void putList(@Nonnull JSONObject object, @Nonnull String name, @Nullable List<ST> item) throws JSONException {
        putNullable(object, name, toJsonArray(item));
    }

    public <ST> void putObject(@Nonnull JSONObject object, @Nonnull String name, @Nullable ST item) throws JSONException {
        // The nested converter is found from the item's runtime class, so that class itself must
        // be registered.
        putNullable(object, name, item == null ? null : converter.toJsonObject(item));
    }

    public void putLong(@Nonnull JSONObject object, @Nonnull String name, @Nullable Long item) throws JSONException {
        putNullable(object, name, item);
    }

    public <ST> void putNestedList(
            @Nonnull JSONObject object,
            @Nonnull String name,
            @Nullable List<List<ST>> item) throws JSONException {
        if (item == null) {
            putNullable(object, name, null);
        } else {
            JSONArray array = new JSONArray();
            for (int i = 0; i < item.size(); i++) {
                // Each inner list goes through toJsonArray, so inner items follow the same null
                // and model handling as putList.
                array.put(toJsonArray(item.get(i)));
            }
            putNullable(object, name, array);
        }
    }

    public void putString(@Nonnull JSONObject object, @Nonnull String name, @Nullable String item) throws JSONException {
        putNullable(object, name, item);
    }

}
