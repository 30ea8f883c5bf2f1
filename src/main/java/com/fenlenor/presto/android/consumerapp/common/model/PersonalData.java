package com.fenlenor.presto.android.consumerapp.common.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gson model for a profile. Each field maps to the JSON key in its SerializedName, so field names
 * may change without affecting the JSON. Missing keys leave fields null. Java serialization also
 * walks NotificationSettings, Name, Address and each PropertyBag in the extension list, so any of
 * these that is non-null must be serializable.
 */
public class PersonalData implements Serializable {

    @SerializedName("Id")
    private String id = null;

    @SerializedName("NotificationSettings")
    private NotificationSettings notificationSettings = null;

    @SerializedName("Name")
    private Name name = null;

    @SerializedName("Gender")
    private String gender = null;

    /**
     * Kept as the raw string from the JSON; no date format is parsed or checked here.
     */
    @SerializedName("BirthDate")
    private String birthDate = null;

    /**
     * Has no explicit initializer, but as an object field it still starts as null, like its
     * neighbours.
     */
    @SerializedName("EmailAddress")
    private String emailAddress;

    @SerializedName("PhoneNumber")
    private String phoneNumber = null;

    @SerializedName("PhoneNumber2")
    private String phoneNumber2 = null;

    @SerializedName("Photo")
    private String photo = null;

    @SerializedName("Language")
    private String language = null;

    @SerializedName("PriceGroup")
    private String priceGroup = null;

    @SerializedName("Address")
    private Address address = null;

    /**
     * The opt-in fields are strings, not booleans, so they hold whatever text the JSON sends;
     * nothing here restricts the values.
     */
    @SerializedName("TraxOptInOut")
    private String traxOptInOut = null;

    @SerializedName("MarktOptInOut")
    private String marktOptInOut = null;

    @SerializedName("FullName")
    private String fullName = null;

    /**
     * Null when Extension is absent, which differs from the empty list produced when the JSON
     * carries [].
     */
    @SerializedName("Extension")
    private List<PropertyBag> extension = null;

    /**
     * Gets or Sets id
     *
     * @return
     */
    public String getId() {
        return id;
    }

    /**
     * Gets or Sets id
     *
     * @param id
     */
    public void setId(String id) {
        this.id = id;
    }


    /**
     * Gets or Sets notification settings for this personal data
     *
     * @return
     */
    public NotificationSettings getNotificationSettings() {
        return notificationSettings;
    }

    /**
     * Gets or Sets notification settings for this personal data
     *
     * @param notificationSettings
     */
    public void setNotificationSettings(NotificationSettings notificationSettings) {
        this.notificationSettings = notificationSettings;
    }

    /**
     * Gets or Sets name
     *
     * @return
     */
    public Name getName() {
        return name;
    }

    /**
     * Gets or Sets name
     *
     * @param name
     */
    public void setNameValue(Name name) {
        // The setter is named setNameValue rather than setName, so bean-style tools looking for a
        // "name" property find only the getter. Gson fills the field directly and is unaffected.
        this.name = name;
    }

    /**
     * Gets or Sets gender
     *
     * @return
     */
    public String getGender() {
        return gender;
    }

    /**
     * Gets or Sets gender
     *
     * @param gender
     */
    public void setGender(String gender) {
        this.gender = gender;
    }

    /**
     * Gets or Sets birthDate
     *
     * @return
     */
    public String getBirthDate() {
        return birthDate;
    }

    /**
     * Gets or Sets birthDate
     *
     * @param birthDate
     */
    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    /**
     * Gets or Sets emailAddress
     *
     * @return
     */
    public String getEmailAddress() {
        return emailAddress;
    }

    /**
     * Gets or Sets emailAddress
     *
     * @param emailAddress
     */
    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    /**
     * Gets or Sets phoneNumber
     *
     * @return
     */
    public String getPhoneNumber() {
        return phoneNumber;
    }

    /**
     * Gets or Sets phoneNumber
     *
     * @param phoneNumber
     */
    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    /**
     * Gets or Sets phoneNumber2
     *
     * @return
     */
    public String getPhoneNumber2() {
        return phoneNumber2;
    }

    /**
     * Gets or Sets phoneNumber2
     *
     * @param phoneNumber2
     */
    public void setPhoneNumber2(String phoneNumber2) {
        this.phoneNumber2 = phoneNumber2;
    }

    /**
     * Gets or Sets photo
     *
     * @return
     */
    public String getPhoto() {
        return photo;
    }

    /**
     * Gets or Sets photo
     *
     * @param photo
     */
    public void setPhoto(String photo) {
        this.photo = photo;
    }

    /**
     * Gets or Sets language
     *
     * @return
     */
    public String getLanguage() {
        return language;
    }

    /**
     * Gets or Sets language
     *
     * @param language
     */
    public void setLanguage(String language) {
        this.language = language;
    }

    /**
     * Gets or Sets priceGroup
     *
     * @return
     */
    public String getPriceGroup() {
        return priceGroup;
    }

    /**
     * Gets or Sets priceGroup
     *
     * @param priceGroup
     */
    public void setPriceGroup(String priceGroup) {
        this.priceGroup = priceGroup;
    }

    /**
     * Gets or Sets address
     *
     * @return
     */
    public Address getAddress() {
        return address;
    }

    /**
     * Gets or Sets address
     *
     * @param address
     */
    public void setAddress(Address address) {
        this.address = address;
    }

    /**
     * Gets or Sets traxOptInOut
     *
     * @return
     */
    public String getTraxOptInOut() {
        return traxOptInOut;
    }

    /**
     * Gets or Sets traxOptInOut
     *
     * @param traxOptInOut
     */
    public void setTraxOptInOut(String traxOptInOut) {
        this.traxOptInOut = traxOptInOut;
    }

    /**
     * Gets or Sets marktOptInOut
     *
     * @return
     */
    public String getMarktOptInOut() {
        return marktOptInOut;
    }

    /**
     * Gets or Sets marktOptInOut
     *
     * @param marktOptInOut
     */
    public void setMarktOptInOut(String marktOptInOut) {
        this.marktOptInOut = marktOptInOut;
    }

    /**
     * Gets or Sets fullName
     *
     * @return
     */
    public String getFullName() {
        return fullName;
    }

    /**
     * Gets or Sets fullName
     *
     * @param fullName
     */
    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    /**
     * Gets or Sets extension
     *
     * @return
     */
    public List<PropertyBag> getExtension() {
        return extension;
    }

    /**
     * Gets or Sets extension
     *
     * @param extension
     */
    public void setExtension(List<PropertyBag> extension) {
        this.extension = extension;
    }


    @Override
    public String toString() {
        // Dumps every field in declaration order, with nulls shown as "null". Nested objects and
        // the extension list print through their own toString. The notificationSettings label is
        // capitalised as "NotificationSettings".
        StringBuilder sb = new StringBuilder();
        sb.append("class PersonalData {\n");

        sb.append("  id: ").append(id).append("\n");
        sb.append("  NotificationSettings: ").append(notificationSettings).append("\n");
        sb.append("  name: ").append(name).append("\n");
        sb.append("  gender: ").append(gender).append("\n");
        sb.append("  birthDate: ").append(birthDate).append("\n");
        sb.append("  emailAddress: ").append(emailAddress).append("\n");
        sb.append("  phoneNumber: ").append(phoneNumber).append("\n");
        sb.append("  phoneNumber2: ").append(phoneNumber2).append("\n");
        sb.append("  photo: ").append(photo).append("\n");
        sb.append("  language: ").append(language).append("\n");
        sb.append("  priceGroup: ").append(priceGroup).append("\n");
        sb.append("  address: ").append(address).append("\n");
        sb.append("  traxOptInOut: ").append(traxOptInOut).append("\n");
        sb.append("  marktOptInOut: ").append(marktOptInOut).append("\n");
        sb.append("  fullName: ").append(fullName).append("\n");
        sb.append("  extension: ").append(extension).append("\n");
        sb.append("}\n");
        return sb.toString();
    }
}
