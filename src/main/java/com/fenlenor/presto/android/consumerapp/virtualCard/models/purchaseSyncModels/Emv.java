/*
 * Carries seven string fields and two nullable integer counters that Gson maps from JSON and that
 * an Android Parcel can carry; MediaInput nests one Emv inside its own parcel. writeToParcel
 * writes the nine fields in a fixed order, sensitive through cryptogramInfo, and the Parcel
 * constructor reads them back in that same order. Any new field must therefore go into both
 * methods at the same position. No value is checked or converted: each accessor stores or returns
 * the field exactly as given.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Emv implements Parcelable {

    /**
     * Each field maps to the JSON key in its annotation. All fields start as null and stay null
     * when their key is absent from the input.
     */
    @SerializedName("sensitive")
    @Expose
    private String sensitive;
    @SerializedName("nonSensitive")
    @Expose
    private String nonSensitive;
    @SerializedName("ksn")
    @Expose
    private String ksn;
    @SerializedName("terminalId")
    @Expose
    private String terminalId;
    @SerializedName("countryCode")
    @Expose
    private String countryCode;
    @SerializedName("atc")
    @Expose
    private Integer atc;
    @SerializedName("offlineAtc")
    @Expose
    private Integer offlineAtc;
    @SerializedName("odaCryptogram")
    @Expose
    private String odaCryptogram;
    @SerializedName("cryptogramInfo")
    @Expose
    private String cryptogramInfo;

    /**
     * Reads by position: five strings, then atc and offlineAtc as Integer, then the two cryptogram
     * strings, matching writeToParcel. If the order slips, a String is cast to Integer and a
     * ClassCastException is thrown.
     */
    @SuppressWarnings({
            "unchecked"
    })
    public Emv(Parcel in) {
        this.sensitive = ((String) in.readValue((String.class.getClassLoader())));
        this.nonSensitive = ((String) in.readValue((String.class.getClassLoader())));
        this.ksn = ((String) in.readValue((String.class.getClassLoader())));
        this.terminalId = ((String) in.readValue((String.class.getClassLoader())));
        this.countryCode = ((String) in.readValue((String.class.getClassLoader())));
        this.atc = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.offlineAtc = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.odaCryptogram = ((String) in.readValue((String.class.getClassLoader())));
        this.cryptogramInfo = ((String) in.readValue((String.class.getClassLoader())));
    }

    public Emv() {
    }

    /**
     * Parcel.readValue in MediaInput finds this creator through Emv's class loader and calls it to
     * rebuild the nested object.
     */
    public static final Creator<Emv> CREATOR = new Creator<Emv>() {
        @Override
        public Emv createFromParcel(Parcel in) {
            return new Emv(in);
        }

        @Override
        public Emv[] newArray(int size) {
            return new Emv[size];
        }
    };

    public Integer getAtc() {
        return atc;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCryptogramInfo() {
        return cryptogramInfo;
    }

    public String getKsn() {
        return ksn;
    }

    public String getNonSensitive() {
        return nonSensitive;
    }

    public String getOdaCryptogram() {
        return odaCryptogram;
    }

    public Integer getOfflineAtc() {
        return offlineAtc;
    }

    public String getSensitive() {
        return sensitive;
    }

    public String getTerminalId() {
        return terminalId;
    }

    public void setAtc(Integer atc) {
        this.atc = atc;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCryptogramInfo(String cryptogramInfo) {
        this.cryptogramInfo = cryptogramInfo;
    }

    public void setKsn(String ksn) {
        this.ksn = ksn;
    }

    public void setNonSensitive(String nonSensitive) {
        this.nonSensitive = nonSensitive;
    }

    public void setOdaCryptogram(String odaCryptogram) {
        this.odaCryptogram = odaCryptogram;
    }

    public void setOfflineAtc(Integer offlineAtc) {
        this.offlineAtc = offlineAtc;
    }

    public void setSensitive(String sensitive) {
        this.sensitive = sensitive;
    }

    public void setTerminalId(String terminalId) {
        this.terminalId = terminalId;
    }

    @Override
    public String toString() {
        return "Emv{" +
                "sensitive=" + sensitive +
                ", nonSensitive=" + nonSensitive +
                ", ksn=" + ksn +
                ", terminalId=" + terminalId +
                ", countryCode=" + countryCode +
                ", atc=" + atc +
                ", offlineAtc=" + offlineAtc +
                ", odaCryptogram=" + odaCryptogram +
                ", cryptogramInfo=" + cryptogramInfo +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Because writeValue records each value's type, atc and offlineAtc come back as null rather
     * than 0 when they were never set.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(sensitive);
        dest.writeValue(nonSensitive);
        dest.writeValue(ksn);
        dest.writeValue(terminalId);
        dest.writeValue(countryCode);
        dest.writeValue(atc);
        dest.writeValue(offlineAtc);
        dest.writeValue(odaCryptogram);
        dest.writeValue(cryptogramInfo);
    }
}
