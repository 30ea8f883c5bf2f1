/*
 * Gson model for one landing page notification as it arrives in JSON. The type and subType strings
 * are mapped onto the two enums by constant name, and Gson leaves the field null when a name
 * matches no constant. Each user-facing piece, from title and body to image, alt text and link, is
 * a BilingualInfo, so every value carries both its English and French versions. The activation and
 * expiration dates stay raw strings; nothing here parses or compares them.
 */
package com.fenlenor.presto.android.consumerapp.landingpage.model;

import com.google.gson.annotations.SerializedName;

public class LandingPageNotificationModel {
    @SerializedName("id")
    String id;

    @SerializedName("type")
    NotificationType notificationType;

    @SerializedName("subType")
    NotifcationSubType notifcationSubType;

    /**
     * Kept in whatever text format the server sends; any field absent from the JSON stays null.
     */
    @SerializedName("activationDate")
    String  activationDate;

    @SerializedName("expirationDate")
    String  expirationDate;

    @SerializedName("messageBody")
    BilingualInfo messageBody;

    @SerializedName("messageTitle")
    BilingualInfo messageTitle;

    @SerializedName("image")
    BilingualInfo image;

    @SerializedName("imageAltText")
    BilingualInfo imageAltText;

    @SerializedName("url")
    BilingualInfo url;

    public String getActivationDate() {
        return activationDate;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public String getId() {
        return id;
    }

    public BilingualInfo getImage() {
        return image;
    }

    public BilingualInfo getImageAltText() {
        return imageAltText;
    }

    public BilingualInfo getMessageBody() {
        return messageBody;
    }

    public BilingualInfo getMessageTitle() {
        return messageTitle;
    }

    public NotifcationSubType getNotifcationSubType() {
        return notifcationSubType;
    }

    public NotificationType getNotificationType() {
        return notificationType;
    }

    public BilingualInfo getUrl() {
        return url;
    }

    public void setActivationDate(String activationDate) {
        this.activationDate = activationDate;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(BilingualInfo image) {
        this.image = image;
    }

    public void setImageAltText(BilingualInfo imageAltText) {
        this.imageAltText = imageAltText;
    }


    public void setMessageBody(BilingualInfo messageBody) {
        this.messageBody = messageBody;
    }

    public void setMessageTitle(BilingualInfo messageTitle) {
        this.messageTitle = messageTitle;
    }

    public void setNotifcationSubType(NotifcationSubType notifcationSubType) {
        this.notifcationSubType = notifcationSubType;
    }

    public void setNotificationType(NotificationType notificationType) {
        this.notificationType = notificationType;
    }

    public void setUrl(BilingualInfo url) {
        this.url = url;
    }
}
