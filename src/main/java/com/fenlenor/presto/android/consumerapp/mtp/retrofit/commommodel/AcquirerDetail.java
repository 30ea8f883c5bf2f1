/*
 * Holds one acquirer account's type, fpan, par and masked PAN as strings with plain accessors;
 * every field is null until set, and the setters store values without checks.
 */
package com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel;

public class AcquirerDetail {
    private String accountType;
    private String fpan;
    private String par;
    /**
     * The explicit null initializer gives the same value the other fields get by default.
     */
    private String maskedPan = null;

    public String getAccountType() {
        return this.accountType;
    }

    public String getFpan() {
        return this.fpan;
    }

    public String getMaskedPan() {
        return this.maskedPan;
    }

    public String getPar() {
        return this.par;
    }

    public void setAccountType(String str) {
        this.accountType = str;
    }

    public void setFpan(String str) {
        this.fpan = str;
    }

    public void setMaskedPan(String str) {
        this.maskedPan = str;
    }

    public void setPar(String str) {
        this.par = str;
    }
}
