/*
 * Carries one security question: its identifier, display text and language code, plus a list of
 * extra PropertyBag entries. Gson maps these from the Id, Text, LanguageCode and Extension keys.
 * Accessors read and write the fields directly, and toString gives a debug dump.
 */
package com.fenlenor.presto.android.consumerapp.common.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * SecurityQuestion.
 */


public class SecurityQuestion implements Serializable {
    /**
     * All four fields start null and stay null for keys absent from the JSON, so any getter here
     * can return null.
     */
    @SerializedName("Id")
    private String id = null;

    @SerializedName("Text")
    private String text = null;

    @SerializedName("LanguageCode")
    private String languageCode = null;

    @SerializedName("Extension")
    private List<PropertyBag> extension = null;


    /**
     * Gets the id
     **/

    public String getId() {
        return id;
    }

    /**
     * Gets the text
     **/

    public String getText() {
        return text;
    }

    /**
     * Gets the languageCode
     **/

    public String getLanguageCode() {
        return languageCode;
    }

    /**
     * Gets the extension
     **/

    public List<PropertyBag> getExtension() {
        return extension;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through getExtension.
     */
    public void setExtension(List<PropertyBag> extension) {
        this.extension = extension;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Prints one "  name: value" line per field. The extension list appears through
        // List.toString, which shows each PropertyBag's own toString, and null fields print as
        // null.
        sb.append("class SecurityQuestion {\n");

        sb.append("  id: ").append(id).append("\n");
        sb.append("  text: ").append(text).append("\n");
        sb.append("  languageCode: ").append(languageCode).append("\n");
        sb.append("  extension: ").append(extension).append("\n");
        sb.append("}\n");
        return sb.toString();
    }
}
