/*
 * Holds a media profile that Gson reads from JSON. Each field is bound to a key by
 * @SerializedName, so the Java name can differ from the key: defaultTrips fills defaultTripObj and
 * concessions fills resultConcession. Getters and setters pass values through without checks, and
 * Serializable lets a whole profile be handed on as one object.
 */
package com.fenlenor.presto.android.consumerapp.goTrip.model;

import com.google.gson.annotations.SerializedName;
import com.fenlenor.presto.android.consumerapp.home.model.ConcessionMediaGet;

import java.io.Serializable;
import java.util.Map;

/**
 * POJO class to store the data for media profile for virtual card
 */
public class MediaProfileforVirtualCard implements Serializable {

    @SerializedName("languageCode")
    private String languageCode;

    /**
     * Boolean wrapper rather than boolean, so it stays null when the key is absent instead of
     * reading as false.
     */
    @SerializedName("registered")
    private Boolean registered;

    /**
     * Gson converts the JSON object's string keys into Integer keys on read. The map starts null,
     * so a payload without defaultTrips leaves it null, not empty.
     */
    @SerializedName("defaultTrips")
    private Map<Integer,DefaultTripObj> defaultTripObj = null;

    @SerializedName("customerBirthDate")
    private String customerBirthDate;

    /**
     * Keyed by string, with each value parsed into a ConcessionMediaGet. It is null when the
     * payload has no concessions key.
     */
    @SerializedName("concessions")
    private Map<String,ConcessionMediaGet> resultConcession =null;



    public String getCustomerBirthDate() {
        return customerBirthDate;
    }

    public Map<Integer,DefaultTripObj> getDefaultTripObj() {
        return defaultTripObj;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public Boolean getRegistered() {
        return registered;
    }
    public Map<String,ConcessionMediaGet> getResultConcession(){
        return resultConcession;
    }

    public void setCustomerBirthDate(String customerBirthDate) {
        this.customerBirthDate = customerBirthDate;
    }

    public void setDefaultTripObj(Map<Integer,DefaultTripObj> defaultTripObj) {
        this.defaultTripObj = defaultTripObj;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    public void setRegistered(Boolean registered) {
        this.registered = registered;
    }

    public void setResultConcession(Map<String,ConcessionMediaGet> resultConcession){
        this.resultConcession = resultConcession;
    }


    /**
     * Maps are printed through their own toString. The label for defaultTripObj is written as
     * defaulttrips.
     */
    @Override
    public String toString() {
        return "MediaProfileforVirtualCard{" +
                "languageCode='" + languageCode + '\'' +
                ", registered=" + registered +
                ", defaulttrips=" + defaultTripObj +
                ", customerBirthDate='" + customerBirthDate + '\'' +
                ", resultConcession=" + resultConcession +
                '}';
    }
}
