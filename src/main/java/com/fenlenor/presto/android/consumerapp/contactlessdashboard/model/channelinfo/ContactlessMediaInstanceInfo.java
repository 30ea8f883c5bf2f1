/*
 * Gson fills the mediaList array from JSON into a list of Channelmedia entries. The list stays
 * null when the key is absent, and the getter returns the stored list itself.
 */
package com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.channelinfo;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ContactlessMediaInstanceInfo {

    @SerializedName("mediaList")
    private ArrayList<Channelmedia> medialists = null;

    /**
     * @return medialists
     */
    public ArrayList<Channelmedia> getMedialists() {
        return medialists;
    }

    public void setMedialists(ArrayList<Channelmedia> medialists) {
        this.medialists = medialists;
    }

    @Override
    public String toString() {
        return "ContactlessMediaInstanceInfo{" +
                "medialists=" + medialists +
                '}';
    }
}
