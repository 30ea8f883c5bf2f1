/*
 * Lists the four cap periods and pairs each with the exact string used in JSON. A Gson adapter,
 * attached by the JsonAdapter annotation, writes and reads that string rather than the constant
 * name.
 */
package com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.channelinfo;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gets or Sets capType
 */
@JsonAdapter(CapType.Adapter.class)
public enum CapType {
    DAILY_CAP("DAILY_CAP"),
    WEEKLY_CAP("WEEKLY_CAP"),
    MONTHLY_CAP("MONTHLY_CAP"),
    YEARLY_CAP("YEARLY_CAP");

    private String value;

    CapType(String value) {
        this.value = value;
    }

    /**
     * Scans every constant with a case-sensitive comparison, so text such as "daily_cap" or any
     * unknown value gives null instead of an exception.
     */
    public static CapType fromValue(String text) {
        for (CapType b : CapType.values()) {
            if (String.valueOf(b.value).equals(text)) {
                return b;
            }
        }
        return null;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }

    public static class Adapter extends TypeAdapter<CapType> {
        @Override
        public void write(final JsonWriter jsonWriter, final CapType enumeration) throws IOException {
            jsonWriter.value(enumeration.getValue());
        }

        @Override
        public CapType read(final JsonReader jsonReader) throws IOException {
            // Reads the token as text, so a value outside the four names deserializes as null
            // rather than failing the whole parse.
            String value = jsonReader.nextString();
            return CapType.fromValue(String.valueOf(value));
        }
    }
}
