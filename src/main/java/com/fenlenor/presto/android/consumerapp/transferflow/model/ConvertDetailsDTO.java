/*
 * Gson model for a card conversion's details, held by both the execute response model and the
 * request model here. Absent JSON keys leave fields null, except cvn and products, whose
 * initializers give an empty string and an empty list when the object is built through its no-arg
 * constructor. fareMediaDetails, SubscriptionList and cvn have setters but no getters, so they
 * leave the object only through serialization.
 */
package com.fenlenor.presto.android.consumerapp.transferflow.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlenor.presto.android.consumerapp.nfcprocessing.model.FareMediaDetail;
import com.fenlenor.presto.android.consumerapp.nfcprocessing.model.TopUpCommand;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.transferProducts.ConversionProducts;

import java.util.ArrayList;
import java.util.List;

public class ConvertDetailsDTO {


    @SerializedName("accountId")
    private String accountId;

    @SerializedName("carddetailPriv")
    private String carddetailPriv;

    /**
     * JSON keys are matched case-sensitively, so this field reads the capitalised CrmReferenceId
     * key and not crmReferenceId.
     */
    @SerializedName("CrmReferenceId")
    private String crmReferenceId;

    @Expose
    @SerializedName("dpan")
    private String dpan;

    @SerializedName("cvn")
    private String cvn = "";

    @Expose
    @SerializedName("products")
    private List<ConversionProducts> products = new ArrayList<>();

    /**
     * Boolean and Integer wrappers stay null when their key is absent, so callers must check for
     * null before unboxing getIsAdditionalFrame or getStageID.
     */
    @SerializedName("isAdditionalFrame")
    private Boolean isAdditionalFrame;

    @SerializedName("fareMediaDetails")
    private FareMediaDetail fareMediaDetails;

    @SerializedName("topUpCommands")
    private List<TopUpCommand> topUpCommands;

    @SerializedName("SubscriptionList")
    private List<FareMediaSubscriptionList> SubscriptionList;

    @SerializedName("stageID")
    private Integer stageID;

    public String getAccountId() {
        return accountId;
    }

    public String getCarddetailPriv() {
        return carddetailPriv;
    }

    public String getCrmReferenceId() {
        return crmReferenceId;
    }

    public String getDpan() {
        return dpan;
    }

    public Boolean getIsAdditionalFrame() {
        return isAdditionalFrame;
    }

    /**
     * Returns the raw List type, so callers receive elements as Object and must cast them to
     * ConversionProducts.
     */
    public List getProducts() {
        return products;
    }

    public Integer getStageID() {
        return stageID;
    }

    /**
     * Null unless set or present in the JSON.
     */
    public List<TopUpCommand> getTopUpCommands() {
        return topUpCommands;
    }


    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setCarddetailPriv(String string) {
        carddetailPriv = string;
    }

    public void setCrmReferenceId(String string) {
        crmReferenceId = string;
    }

    public void setCvn(String string) {
        cvn = string;
    }

    public void setFareMediaDetails(FareMediaDetail details) {
        fareMediaDetails = details;
    }

    public void setIsAdditionalFrame(Boolean bool) {
        isAdditionalFrame = bool;
    }

    public void setStageID(Integer integer) {
        stageID= integer;
    }

    /**
     * This setter and setTopUpCommands take ArrayList while the fields are declared as List, so a
     * caller holding another List type must copy it into an ArrayList first.
     */
    public void setSubscriptionList(ArrayList<FareMediaSubscriptionList> arrayList) {
        SubscriptionList = arrayList;
    }

    public void setTopUpCommands(ArrayList<TopUpCommand> topUpCommands) {
        this.topUpCommands = topUpCommands;
    }
}
