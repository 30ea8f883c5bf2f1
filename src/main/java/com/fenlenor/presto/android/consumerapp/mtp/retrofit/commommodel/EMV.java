/*
 * Serializable bean of EMV data, where Gson maps each field through a SerializedName equal to its
 * field name. atc and offlineAtc are boxed Integers that stay null when absent from the JSON. The
 * rest are strings stored as given, and every field type is Serializable.
 */
package com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EMV implements Serializable {
    /**
     * atc and offlineAtc are separate boxed values; nothing here derives or checks one against the
     * other.
     */
    @SerializedName("atc")
    private Integer atc;
    @SerializedName("countryCode")
    private String countryCode;
    @SerializedName("cryptogramInfo")
    private String cryptogramInfo;
    /**
     * Kept as a string with no length or format check.
     */
    @SerializedName("ksn")
    private String ksn;
    /**
     * nonSensitive and sensitive are plain strings; this class neither encrypts nor masks them, so
     * each holds exactly what was set or parsed.
     */
    @SerializedName("nonSensitive")
    private String nonSensitive;
    @SerializedName("odaCryptogram")
    private String odaCryptogram;
    @SerializedName("offlineAtc")
    private Integer offlineAtc;
    @SerializedName("sensitive")
    private String sensitive;
    @SerializedName("terminalId")
    private String terminalId;

    public Integer getAtc() {
        return this.atc;
    }

    public String getCountryCode() {
        return this.countryCode;
    }

    public String getCryptogramInfo() {
        return this.cryptogramInfo;
    }

    public String getKsn() {
        return this.ksn;
    }

    public String getNonSensitive() {
        return this.nonSensitive;
    }

    public String getOdaCryptogram() {
        return this.odaCryptogram;
    }

    public Integer getOfflineAtc() {
        return this.offlineAtc;
    }

    public String getSensitive() {
        return this.sensitive;
    }

    public String getTerminalId() {
        return this.terminalId;
    }

    public void setAtc(Integer num) {
        this.atc = num;
    }

    public void setCountryCode(String str) {
        this.countryCode = str;
    }

    public void setCryptogramInfo(String str) {
        this.cryptogramInfo = str;
    }

    public void setKsn(String str) {
        this.ksn = str;
    }

    public void setNonSensitive(String str) {
        this.nonSensitive = str;
    }

    public void setOdaCryptogram(String str) {
        this.odaCryptogram = str;
    }

    public void setOfflineAtc(Integer num) {
        this.offlineAtc = num;
    }

    public void setSensitive(String str) {
        this.sensitive = str;
    }

    public void setTerminalId(String str) {
        this.terminalId = str;
    }
}
