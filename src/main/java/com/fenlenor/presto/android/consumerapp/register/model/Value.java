/*
 * Holds a single string that Gson reads or writes under one fixed JSON key. Expose keeps the field
 * included when Gson is set to serialize only annotated fields.
 */
package com.fenlenor.presto.android.consumerapp.register.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Value {

    /**
     * The key must match the payload exactly. Renaming the Java field keeps the mapping, since
     * Gson uses this annotation's name.
     */
    @SerializedName("extension_4c329f4728344ecda2142bc4dc96322d_UserRole")
    @Expose
    private String extension4c329f4728344ecda2142bc4dc96322dUserRole;

    public String getExtension4c329f4728344ecda2142bc4dc96322dUserRole() {
        return extension4c329f4728344ecda2142bc4dc96322dUserRole;
    }
    public void setExtension4c329f4728344ecda2142bc4dc96322dUserRole(String extension4c329f4728344ecda2142bc4dc96322dUserRole) {
        this.extension4c329f4728344ecda2142bc4dc96322dUserRole = extension4c329f4728344ecda2142bc4dc96322dUserRole;
    }

}
