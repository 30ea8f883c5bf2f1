/*
 * Holds the result of a purchase sync call, filled by Gson from the JSON keys named in the
 * annotations. It carries two status strings, three lists of related items, a ticket order id and
 * 3DS challenge details. Only five fields cross a Parcel, and the same five drive equals, hashCode
 * and toString: acceptanceStatus, salesOrderStatusItems, validationStatus, ineligibleProducts and
 * newMediaOrdered. The Parcel constructor must read them in the same order writeToParcel writes
 * them.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

public class PurchaseSyncResponse implements Parcelable
{
    @SerializedName("acceptanceStatus")
    @Expose
    private String acceptanceStatus;
    /**
     * The three lists start as null, so callers get null rather than an empty list when the JSON
     * omits the key.
     */
    @SerializedName("salesOrderStatusItems")
    @Expose
    private List<SalesOrderStatusItem> salesOrderStatusItems = null;
    @SerializedName("validationStatus")
    @Expose
    private String validationStatus;
    @SerializedName("ineligibleProducts")
    @Expose
    private List<IneligibleProduct> ineligibleProducts = null;
    @SerializedName("newMediaOrdered")
    @Expose
    private List<NewMediaOrdered> newMediaOrdered = null;

    /**
     * The JSON key "ticketSalesOrderStatusItem" maps to this field. The field is not parceled and
     * is not part of equals or hashCode.
     */
    @SerializedName("ticketSalesOrderStatusItem")
    @Expose
    private TicketPurchaseResponseOrderId ticketPurchaseResponseOrderId;

    /**
     * Set only by Gson or the setter. Like the ticket id, it is dropped when the object crosses a
     * Parcel and is ignored by equals.
     */
    @SerializedName("threeDSChallengeDetails")
    @Expose
    private ThreeDSChallengeDetails threeDSChallengeDetails;

    public String getAcceptanceStatus()
    {
        return acceptanceStatus;
    }

    public List<IneligibleProduct> getIneligibleProducts()
    {
        return ineligibleProducts;
    }

    public List<NewMediaOrdered> getNewMediaOrdered()
    {
        return newMediaOrdered;
    }

    public List<SalesOrderStatusItem> getSalesOrderStatusItems()
    {
        return salesOrderStatusItems;
    }

    public ThreeDSChallengeDetails getThreeDSChallengeDetails() {
        return threeDSChallengeDetails;
    }

    public TicketPurchaseResponseOrderId getTicketPurchaseResponseOrderId()
    {
        return ticketPurchaseResponseOrderId;
    }

    public String getValidationStatus()
    {
        return validationStatus;
    }

    /**
     * Rebuilds an instance in writeToParcel's order: acceptanceStatus, salesOrderStatusItems,
     * validationStatus, ineligibleProducts, newMediaOrdered. Reordering either side shifts every
     * later value into the wrong field. The ticket id and 3DS details stay null here.
     */
    public PurchaseSyncResponse(Parcel in) {
        this.acceptanceStatus = ((String) in.readValue((String.class.getClassLoader())));
        in.readList(this.salesOrderStatusItems, (com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.SalesOrderStatusItem.class.getClassLoader()));
        this.validationStatus = ((String) in.readValue((String.class.getClassLoader())));
        in.readList(this.ineligibleProducts, (com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.IneligibleProduct.class.getClassLoader()));
        in.readList(this.newMediaOrdered, (com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.NewMediaOrdered.class.getClassLoader()));
    }

    /**
     * No-argument constructor, needed by Gson and by callers that fill the object through setters.
     */
    public PurchaseSyncResponse() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The strings go through writeValue and the lists through writeList, each in a fixed order
        // that the Parcel constructor mirrors.
        dest.writeValue(this.acceptanceStatus);
        dest.writeList(this.salesOrderStatusItems);
        dest.writeValue(this.validationStatus);
        dest.writeList(this.ineligibleProducts);
        dest.writeList(this.newMediaOrdered);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this creator to unparcel single instances and arrays, and it routes each Parcel
     * to the Parcel constructor.
     */
    public static final Creator<PurchaseSyncResponse> CREATOR = new Creator<PurchaseSyncResponse>()
    {
        @Override
        public PurchaseSyncResponse createFromParcel(Parcel source)
        {
            return new PurchaseSyncResponse(source);
        }
        @Override
        public PurchaseSyncResponse[] newArray(int size) {
            return new PurchaseSyncResponse[size];
        }
    };

    public void setAcceptanceStatus(String acceptanceStatus) {
        this.acceptanceStatus = acceptanceStatus;
    }

    public void setSalesOrderStatusItems(List<SalesOrderStatusItem> salesOrderStatusItems) {
        this.salesOrderStatusItems = salesOrderStatusItems;
    }

    public void setValidationStatus(String validationStatus) {
        this.validationStatus = validationStatus;
    }

    public void setIneligibleProducts(List<IneligibleProduct> ineligibleProducts) {
        this.ineligibleProducts = ineligibleProducts;
    }

    public void setNewMediaOrdered(List<NewMediaOrdered> newMediaOrdered) {
        this.newMediaOrdered = newMediaOrdered;
    }

    public void setTicketPurchaseResponseOrderId(TicketPurchaseResponseOrderId ticketPurchaseResponseOrderId) {
        this.ticketPurchaseResponseOrderId = ticketPurchaseResponseOrderId;
    }

    public void setThreeDSChallengeDetails(ThreeDSChallengeDetails threeDSChallengeDetails) {
        this.threeDSChallengeDetails = threeDSChallengeDetails;
    }

    @Override
    public boolean equals(Object obj) {
        if(obj == this){
            return true;
        }
        // The instanceof test also returns false for null, so no separate null check is needed.
        if (!(obj instanceof PurchaseSyncResponse)) {
            return false;
        }
        PurchaseSyncResponse purchaseSyncResponse = (PurchaseSyncResponse)obj;
        // Compares the same five fields that are parceled, using Objects.equals so that two null
        // fields count as equal.
        return (Objects.equals(this.acceptanceStatus,purchaseSyncResponse.acceptanceStatus) &&
                Objects.equals(this.salesOrderStatusItems, (purchaseSyncResponse.salesOrderStatusItems)) &&
                Objects.equals(this.ineligibleProducts, purchaseSyncResponse.ineligibleProducts) &&
                Objects.equals(this.newMediaOrdered, purchaseSyncResponse.newMediaOrdered) &&
                Objects.equals(this.validationStatus, purchaseSyncResponse.validationStatus)
        );
    }

    public int hashCode(){
        // Combines the five equals fields with a running multiply by 31, where each null counts as
        // 0. With every field null, the value goes 31, 961, 29791, 923521, 28629151, and the last
        // add of 0 leaves 28629151. This keeps hashCode consistent with equals.
        int hash = 31;
        hash = (hash + ((this.salesOrderStatusItems == null)? 0 :
                (this.salesOrderStatusItems.hashCode()))) * 31;
        hash = (hash + ((this.ineligibleProducts == null)? 0 :
                (this.ineligibleProducts.hashCode()))) * 31;
        hash = (hash + ((this.newMediaOrdered == null)? 0 :
                (this.newMediaOrdered.hashCode()))) * 31;
        hash = (hash + ((this.validationStatus == null)? 0 :
                (this.validationStatus.hashCode()))) * 31;
        hash = hash + ((this.acceptanceStatus == null)? 0 :
                (this.acceptanceStatus.hashCode()));

        return hash;

    }
    @Override
    public String toString() {
        // Prints the five equals fields, and a null prints as "null" through string concatenation.
        return "PurchaseSyncResponse{" +
                "acceptanceStatus=" + this.acceptanceStatus +
                ", salesOrderStatusItems=" + this.salesOrderStatusItems +
                ", validationStatus=" + this.validationStatus +
                ", ineligibleProducts=" + this.ineligibleProducts +
                ", newMediaOrdered=" + this.newMediaOrdered +
                '}';
    }
}
