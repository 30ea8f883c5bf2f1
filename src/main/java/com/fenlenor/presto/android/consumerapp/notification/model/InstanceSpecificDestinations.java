/*
 * Maps a JSON object keyed by strings onto one InstanceSpecificDestination. Only the key "0" is
 * read; Gson skips any other keys.
 */
package com.fenlenor.presto.android.consumerapp.notification.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class InstanceSpecificDestinations  implements Serializable {
    /**
     * An absent "0" key leaves this null.
     */
    @SerializedName("0")
    private InstanceSpecificDestination _0;

    public InstanceSpecificDestination get_0() {
        return _0;
    }

    public void set_0(InstanceSpecificDestination _0) {
        this._0 = _0;
    }

    @Override
    public String toString() {
        return "InstanceSpecificDestinations{" +
                "key='" + _0 + "\n"+
                '}';
    }
}
