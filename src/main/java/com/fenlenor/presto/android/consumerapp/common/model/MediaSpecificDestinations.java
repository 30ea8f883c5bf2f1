/*
 * Wraps a single MediaSpecificDestination that Gson reads from the JSON key "0" of the enclosing
 * object. The setter and withDestination both replace it, and withDestination also returns this
 * for chaining.
 */
package com.fenlenor.presto.android.consumerapp.common.model;

import com.fenlenor.presto.android.consumerapp.notification.model.MediaSpecificDestination;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MediaSpecificDestinations implements Serializable {
    /**
     * Pins the serialization version so that recompiling alone does not invalidate stored
     * instances.
     */
    private static final long serialVersionUID = -3606652178747103218L;

    public MediaSpecificDestination getDestination() {
        return destination;
    }

    public void setDestination(MediaSpecificDestination v) {
        this.destination = v;
    }

    @Expose
    @SerializedName("0")
    private MediaSpecificDestination destination;

    public MediaSpecificDestinations withDestination(MediaSpecificDestination v) {
        this.destination = v;
        return this;
    }

    @Override
    public String toString() {
        // Built from the class name and identity hash only, so the destination's contents never
        // appear in the output.
        return MediaSpecificDestinations.class.getName() + "@" + Integer.toHexString(System.identityHashCode(this)) + "[_0";
    }

}
