/*
 * Gson-serialized body for a personal data update, carrying role, subject, customer id, personal
 * data and cookies under the keys named in each SerializedName annotation. Callers fill it through
 * the setters and Gson turns it into JSON; toString gives a short form for logging.
 */
package com.fenlenor.presto.android.consumerapp.notification.model;

import com.google.gson.annotations.SerializedName;
import com.fenlenor.presto.android.consumerapp.common.model.PersonalData;

import java.io.Serializable;
import java.util.Map;

public class UpdatePersonalRequest implements Serializable {
    /**
     * An Integer, not an int, so an unset role stays null, and Gson by default leaves null fields
     * out of the JSON.
     */
    @SerializedName("Role")
    private Integer role = null;

    /**
     * Get the role
     * @return role
     **/
    public Integer getRole() {
        return role;
    }

    public Map<String, String> getCookies()
    {
        return cookies;
    }

    public void setCookies(Map<String, String> cookies)
    {
        this.cookies = cookies;
    }

    @SerializedName("Cookies")
    private Map<String, String> cookies = null;
    public void setRole(Integer role) {
        this.role = role;
    }

    @SerializedName("Subject")
    private String subject = null;

    /**
     * The JSON key comes from the annotation, so renaming this field keeps the wire name
     * "CustomerId".
     */
    @SerializedName("CustomerId")
    String CustomerId;
    public String getCustomerId()
    {
        return CustomerId;
    }

    public void setCustomerId(String customerId)
    {
        CustomerId = customerId;
    }

    public PersonalData getPersonalData()
    {
        return personalData;
    }

    public void setPersonalData(PersonalData personalData)
    {
        this.personalData = personalData;
    }

    @SerializedName("PersonalData")
    PersonalData personalData;
    /**
     * Get the subject
     * @return subject
     **/
    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }


    /**
     * Prints only the customer id and personalData, using personalData's own toString. Role,
     * subject and cookies are left out, and a null value prints as "null".
     */
    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class Notification request {\n");

        sb.append("  Customerid: ").append(CustomerId).append("\n");
        sb.append("  personalData: ").append(personalData).append("\n");

        sb.append("}\n");
        return sb.toString();
    }
}
