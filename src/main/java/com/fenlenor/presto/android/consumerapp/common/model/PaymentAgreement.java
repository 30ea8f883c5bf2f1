/*
 * Holds a payment agreement mapped to and from JSON by Gson. It carries the fare media it covers,
 * a numeric reference, a nickname, a status code, registered payment means and product instances.
 * PanNickName reads the nickname and the first registered payment mean when it classifies
 * configurations that carry an agreement. Accessors store and return values as given; absent keys
 * leave object fields null and status 0.
 */
package com.fenlenor.presto.android.consumerapp.common.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PaymentAgreement implements Serializable {
    @SerializedName("Media")
    private FareMedia media = null;

    /**
     * Boxed Long, so it is null when absent; reading it into a long while null throws
     * NullPointerException.
     */
    @SerializedName("PaymentAgreementReference")
    private Long paymentAgreementReference = null;

    /**
     * Passed to PanNickName.getPaymentType. There the exact values GPay, Ad-Hoc CreditCard and
     * CreditCardOnly pick a type directly, and anything else falls back to the account type.
     */
    @SerializedName("PANickName")
    private String pANickName = null;

    /**
     * A missing Status key leaves 0, which equals StatusEnum.Active.ordinal(), so an absent status
     * and that value can't be told apart.
     */
    @SerializedName("Status")
    private int status;

    /**
     * PanNickName inspects only element 0 of this list, so later entries' account types have no
     * effect on its classification.
     */
    @SerializedName("RegisterPaymentMeans")
    private List<RegisterPaymentMeanModel> registerPaymentMeans = null;

    @SerializedName("ProductInstanceCollection")
    private List<ProductInstance> productInstanceCollection = null;

    @SerializedName("IsLetterRequired")
    private Boolean isLetterRequired = null;

    @SerializedName("Address")
    private String address = null;

    /**
     * Ordinals follow declaration order: Active 0, Suspended 1, Terminated 2, Failure 3.
     */
    public enum StatusEnum {
        Active,
        Suspended,
        Terminated,
        Failure,
    }

    /**
     * Get media
     *
     * @return media
     **/
    public FareMedia getMedia() {
        return media;
    }

    public void setMedia(FareMedia media) {
        this.media = media;
    }

    /**
     * Get paymentAgreementReference
     *
     * @return paymentAgreementReference
     **/
    public Long getPaymentAgreementReference() {
        return paymentAgreementReference;
    }

    public void setPaymentAgreementReference(Long paymentAgreementReference) {
        this.paymentAgreementReference = paymentAgreementReference;
    }

    /**
     * Get pANickName
     *
     * @return pANickName
     **/
    public String getPANickName() {
        return pANickName;
    }

    public void setPANickName(String pANickName) {
        this.pANickName = pANickName;
    }

    /**
     * Get status
     *
     * @return status
     **/
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Get registerPaymentMeans
     *
     * @return registerPaymentMeans
     **/
    public List<RegisterPaymentMeanModel> getRegisterPaymentMeans() {
        // Returns the stored list itself, not a copy, and null when the key was absent.
        return registerPaymentMeans;
    }

    public void setRegisterPaymentMeans(List<RegisterPaymentMeanModel> registerPaymentMeans) {
        this.registerPaymentMeans = registerPaymentMeans;
    }

    /**
     * Get productInstanceCollection
     *
     * @return productInstanceCollection
     **/
    public List<ProductInstance> getProductInstanceCollection() {
        return productInstanceCollection;
    }

    public void setProductInstanceCollection(List<ProductInstance> productInstanceCollection) {
        this.productInstanceCollection = productInstanceCollection;
    }

    /**
     * Get isLetterRequired
     *
     * @return isLetterRequired
     **/
    public Boolean getIsLetterRequired() {
        return isLetterRequired;
    }

    public void setIsLetterRequired(Boolean isLetterRequired) {
        this.isLetterRequired = isLetterRequired;
    }

    /**
     * Get address
     *
     * @return address
     **/
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }


    @Override
    public String toString() {

        // Prints each field on its own line. The registered means and product instances print
        // through List.toString as [a, b], each element using its own toString.
        String sb = "class PaymentAgreement {\n" +
                "  media: " + media +
                "\n  paymentAgreementReference: " + paymentAgreementReference +
                "\n  pANickName: " + pANickName +
                "\n  status: " + status +
                "\n  registerPaymentMeans: " + registerPaymentMeans +
                "\n  productInstanceCollection: " + productInstanceCollection +
                "\n  isLetterRequired: " + isLetterRequired +
                "\n  address: " + address +
                "\n}\n";
        return sb;
    }
}
