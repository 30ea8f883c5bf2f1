/*
 * Links a Program to a registration required flag; both are read by Gson and exposed through
 * getters, and the flag reads false when absent.
 */
package com.fenlenor.presto.android.consumerapp.redeemvoucher.retrofit.response;

import com.google.gson.annotations.SerializedName;

public class SubProgram {

    @SerializedName("Program")
    private Program program;

    @SerializedName("IsRegistrationRequired")
    private boolean isRegistrationRequired;

    public final Program getProgram() {
        return this.program;
    }

    public final boolean getRegistrationRequired() {
        return this.isRegistrationRequired;
    }
}
