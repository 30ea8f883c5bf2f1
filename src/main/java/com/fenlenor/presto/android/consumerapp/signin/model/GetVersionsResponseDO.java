/*
 * Gson root of the versions response: the "Versions" JSON object is parsed into a VersionsDO.
 */
package com.fenlenor.presto.android.consumerapp.signin.model;

import com.google.gson.annotations.SerializedName;

public class GetVersionsResponseDO {

    @SerializedName("Versions")
    private VersionsDO Versions;

    public VersionsDO getVersions() {
        return Versions;
    }

    public void setVersions(VersionsDO Versions) {
        this.Versions = Versions;
    }

    /**
     * Embeds VersionsDO's own toString output, or "null" when that object is absent.
     */
    @Override
    public String toString() {
        return "ClassPojo [Versions = " + Versions + "]";
    }
}
