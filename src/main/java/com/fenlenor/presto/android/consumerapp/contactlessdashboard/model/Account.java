/*
 * Holds one account as read from JSON through Gson's @SerializedName bindings: identifiers, a
 * consent record, the account's media instances, payment methods keyed by string, destinations,
 * notifications and two link-permission flags. Apart from toString, every method is a plain getter
 * or setter, so nothing is computed or checked, and any value the JSON or a caller supplies, null
 * included, is stored as is. Lists and maps are stored and returned by reference, so a caller that
 * changes a returned collection changes this account. Destinations, MediaInstances, Notifications
 * and PaymentMethods also implement Serializable.
 */
package com.fenlenor.presto.android.consumerapp.contactlessdashboard.model;

import com.google.gson.annotations.SerializedName;
import com.fenlenor.presto.android.consumerapp.casl.model.Consent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape, and
 * adding or removing members makes previously serialized accounts fail to read back.
 */
public class Account implements Serializable {

    @SerializedName("consent")
    private Consent consent;

    @SerializedName("accountId")
    private String accountId;

    @SerializedName("crmReferenceId")
    private String crmReferenceId;

    @SerializedName("externalTicketAccountId")
    private String externalTicketAccountId;

    /**
     * Starts as an empty list, so it stays empty rather than null when the JSON has no
     * mediaInstances key; an explicit JSON null or a null passed to the setter still leaves it
     * null.
     */
    @SerializedName("mediaInstances")
    private ArrayList<MediaInstances> mediaInstances = new ArrayList<>();

    /**
     * Bound to the JSON key paymentMethods; each member of that JSON object becomes one map entry,
     * with its member name as the key.
     */
    @SerializedName("paymentMethods")
    private HashMap<String, PaymentMethods> paymentMethodsHashMap;

    @SerializedName("destinations")
    private ArrayList<Destinations> destinations;

    @SerializedName("notifications")
    private ArrayList<Notifications> notifications;

    /**
     * Primitive flag bound to canLinkCC, so it reads false when the key is absent; the same holds
     * for canLinkOP below.
     */
    @SerializedName("canLinkCC")
    private boolean isCCCardCanBeLinked;

    @SerializedName("canLinkOP")
    private boolean isOPCardCanBeLinked;

    public String getAccountId() {
        return accountId;
    }

    public Consent getConsent() {
        return consent;
    }

    public String getCrmReferenceId() {
        return crmReferenceId;
    }

    public ArrayList<Destinations> getDestinations() {
        return destinations;
    }

    public String getExternalTicketAccountId() {
        return externalTicketAccountId;
    }

    public ArrayList<MediaInstances> getMediaInstances() {
        return mediaInstances;
    }

    public ArrayList<Notifications> getNotifications() {
        return notifications;
    }

    public HashMap<String, PaymentMethods> getPaymentMethodsHashMap() {
        return paymentMethodsHashMap;
    }

    public boolean isCCCardCanBeLinked() {
        return isCCCardCanBeLinked;
    }

    public boolean isOPCardCanBeLinked() {
        return isOPCardCanBeLinked;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setCCCardCanBeLinked(boolean CCCardCanBeLinked) {
        isCCCardCanBeLinked = CCCardCanBeLinked;
    }

    public void setConsent(Consent consent) {
        this.consent = consent;
    }

    public void setCrmReferenceId(String crmReferenceId) {
        this.crmReferenceId = crmReferenceId;
    }

    public void setDestinations(ArrayList<Destinations> destinations) {
        this.destinations = destinations;
    }

    public void setExternalTicketAccountId(String externalTicketAccountId) {
        this.externalTicketAccountId = externalTicketAccountId;
    }

    public void setMediaInstances(ArrayList<MediaInstances> mediaInstances) {
        this.mediaInstances = mediaInstances;
    }

    public void setNotifications(ArrayList<Notifications> notifications) {
        this.notifications = notifications;
    }

    public void setOPCardCanBeLinked(boolean OPCardCanBeLinked) {
        isOPCardCanBeLinked = OPCardCanBeLinked;
    }

    public void setPaymentMethodsHashMap(HashMap<String, PaymentMethods> paymentMethodsHashMap) {
        this.paymentMethodsHashMap = paymentMethodsHashMap;
    }

    /**
     * Leaves out consent and both link flags, and prints the nested lists and map through their
     * own toString methods.
     */
    @Override
    public String toString() {
        return "Account{" +
                "accountId='" + accountId + '\'' +
                ", crmReferenceId='" + crmReferenceId + '\'' +
                ", externalTicketAccountId='" + externalTicketAccountId + '\'' +
                ", mediaInstances=" + mediaInstances +
                ", paymentMethodsHashMap=" + paymentMethodsHashMap +
                ", destinations=" + destinations +
                ", notifications=" + notifications +
                '}';
    }
}
