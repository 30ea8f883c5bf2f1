/*
 * Gson model holding one string read from the JSON "VersionContent" property.
 */
package com.fenlenor.presto.android.consumerapp.signin.model;

import com.google.gson.annotations.SerializedName;

public class GetLatestVersionContentResponseDO {
    @SerializedName("VersionContent")
    private String VersionContent;

    public String getVersionContent() {
        return VersionContent;
    }

    public void setVersionContent(String VersionContent) {
        this.VersionContent = VersionContent;
    }

    /**
     * Debug text only; an absent property prints as "null" through string concatenation.
     */
    @Override
    public String toString() {
        return "ClassPojo [VersionContent = " + VersionContent + "]";
    }
}
