/*
 * Gson data holder for one concession record, mapping each capitalised JSON key to a public field
 * of the same meaning. A key missing from the response leaves the field at its Java default of 0,
 * false or null, so callers cannot tell an absent value from a real zero or false.
 */
package com.fenlenor.presto.android.consumerapp.redeemvoucher.retrofit.commonmodel;

import com.google.gson.annotations.SerializedName;

public class Concession {

    @SerializedName("ConcessionID")
    public int concessionID;
    @SerializedName("ConcessionNumber")
    public int concessionNumber;
    /**
     * English and French names come as separate keys; either can be null on its own.
     */
    @SerializedName("ConcessionName_EN")
    public String concessionName_EN;
    @SerializedName("ConcessionName_FR")
    public String concessionName_FR;
    @SerializedName("ConcessionShortName_EN")
    public String concessionShortName_EN;
    @SerializedName("ConcessionShortName_FR")
    public String concessionShortName_FR;
    @SerializedName("ServiceProviderID")
    public int serviceProviderID;
    @SerializedName("ServiceProviderTrigram")
    public String serviceProviderTrigram;
    @SerializedName("ServiceProviderCode")
    public String serviceProviderCode;
    /**
     * Age bounds are plain ints, so a missing bound reads as 0; read them together with the
     * matching Is...Required flags below.
     */
    @SerializedName("MinimumYearAge")
    public int minimumYearAge;
    @SerializedName("MaximumYearAge")
    public int maximumYearAge;
    /**
     * Each Is...Required flag comes as its own key, separate from the value it governs, and
     * defaults to false when absent.
     */
    @SerializedName("IsStartDateRequired")
    public boolean isStartDateRequired;
    @SerializedName("IsEndDateRequired")
    public boolean isEndDateRequired;
    @SerializedName("IsMinYearAgeRequired")
    public boolean isMinYearAgeRequired;
    @SerializedName("IsMaxYearAgeRequired")
    public boolean isMaxYearAgeRequired;
    @SerializedName("ConcessionMode")
    public String concessionMode;
    @SerializedName("ConcessionModeIDReference")
    public String concessionModeIDReference;

}
