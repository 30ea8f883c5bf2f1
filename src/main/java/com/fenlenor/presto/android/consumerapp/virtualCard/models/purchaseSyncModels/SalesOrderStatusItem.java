/*
 * Gson model for one sales order entry in a purchase sync response: a visible order id, an order
 * UUID and a MediaInput. Instances can be sent through a Parcel, where writeToParcel and the
 * Parcel constructor move the three fields in the same fixed order, so the two must stay in step.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SalesOrderStatusItem implements Parcelable
{

    @SerializedName("visibleSalesOrderId")
    @Expose
    private String visibleSalesOrderId;
    @SerializedName("salesOrderUuid")
    @Expose
    private String salesOrderUuid;
    @SerializedName("mediaInput")
    @Expose
    private MediaInput mediaInput;

    public MediaInput getMediaInput() {
        return mediaInput;
    }

    public String getSalesOrderUuid()
    {
        return salesOrderUuid;
    }

    public String getVisibleSalesOrderId()
    {
        return visibleSalesOrderId;
    }

    public void setMediaInput(MediaInput mediaInput) {
        this.mediaInput = mediaInput;
    }

    public void setSalesOrderUuid(String salesOrderUuid) {
        this.salesOrderUuid = salesOrderUuid;
    }

    public void setVisibleSalesOrderId(String visibleSalesOrderId) {
        this.visibleSalesOrderId = visibleSalesOrderId;
    }

    /**
     * Reads visibleSalesOrderId, salesOrderUuid and then mediaInput. These must match the
     * writeValue calls in writeToParcel one for one.
     */
    public SalesOrderStatusItem(Parcel in) {
        this.visibleSalesOrderId = ((String) in.readValue((String.class.getClassLoader())));
        this.salesOrderUuid = ((String) in.readValue((String.class.getClassLoader())));
        this.mediaInput = ((MediaInput) in.readValue((MediaInput.class.getClassLoader())));
    }

    public SalesOrderStatusItem() {
    }

    @Override
    public String toString() {
        // The fields print in a different order from the declaration and parcel order, with
        // mediaInput second.
        return "SalesOrderStatusItem{" +
                "visibleSalesOrderId=" + this.visibleSalesOrderId +
                ", mediaInput=" + this.mediaInput +
                ", salesOrderUuid=" + this.salesOrderUuid +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.visibleSalesOrderId);
        dest.writeValue(this.salesOrderUuid);
        // writeValue writes a type marker before mediaInput, and readValue in the constructor uses
        // that marker to rebuild the value.
        dest.writeValue(this.mediaInput);
    }

    public int describeContents() {
        return 0;
    }

    public static final Creator<SalesOrderStatusItem> CREATOR = new Creator<SalesOrderStatusItem>()
    {
        @Override
        public SalesOrderStatusItem createFromParcel(Parcel source)
        {
            return new SalesOrderStatusItem(source);
        }
        @Override
        public SalesOrderStatusItem[] newArray(int size) {
            return new SalesOrderStatusItem[size];
        }
    };
}
