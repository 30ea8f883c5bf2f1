/*
 * Gson-mapped reply to a personal data update, holding the updated PersonalData, an error text, a
 * success flag and a cookie map. Each value comes from the JSON key in its SerializedName
 * annotation and stays null when that key is absent.
 */
package com.fenlenor.presto.android.consumerapp.notification.model;

import com.google.gson.annotations.SerializedName;
import com.fenlenor.presto.android.consumerapp.common.model.PersonalData;

import java.io.Serializable;
import java.util.Map;

public class UpdatePersonalDataResponse implements Serializable
{
    /**
     * Read from "UpdatedPersonalData", not from the "PersonalData" key the request class uses. The
     * field is package-private, so same-package code can set it directly.
     */
    @SerializedName("UpdatedPersonalData")
    PersonalData personalData;
    public PersonalData getPersonalData()
    {
        return personalData;
    }

    public void setPersonalData(PersonalData personalData)
    {
        this.personalData = personalData;
    }

    @SerializedName("Error")
    private String error = null;

    public Map<String, String> getCookies()
    {
        return cookies;
    }

    public void setCookies(Map<String, String> cookies)
    {
        this.cookies = cookies;
    }

    /**
     * A boxed Boolean, so a reply without "Success" leaves null instead of false.
     */
    @SerializedName("Success")
    private Boolean success = null;
    @SerializedName("Cookies")
    private Map<String, String> cookies = null;
    /**
     * Get error
     * @return error
     **/
    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    /**
     * Get success
     * @return success
     **/
    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }
}
