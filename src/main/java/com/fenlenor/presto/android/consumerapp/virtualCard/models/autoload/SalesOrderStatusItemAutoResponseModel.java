/*
 * Holds two string identifiers of a sales order. Gson fills them from the JSON keys named in the
 * @SerializedName annotations, and the class implements Parcelable so it can be passed between
 * Android components. The Parcel constructor must read the values in the same order that
 * writeToParcel writes them: visibleSalesOrderId first, then salesOrderUuid. equals and hashCode
 * both use the same two fields and treat null as equal to null, so instances behave consistently
 * as map keys or set members.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.autoload;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SalesOrderStatusItemAutoResponseModel implements Parcelable {

    /**
     * Rebuilds each instance by delegating to the Parcel constructor; newArray only allocates an
     * empty typed array of the requested size.
     */
    public final static Parcelable.Creator<SalesOrderStatusItemAutoResponseModel> CREATOR = new Creator<SalesOrderStatusItemAutoResponseModel>() {


        @SuppressWarnings({
                "unchecked"
        })
        public SalesOrderStatusItemAutoResponseModel createFromParcel(Parcel in) {
            return new SalesOrderStatusItemAutoResponseModel(in);
        }

        public SalesOrderStatusItemAutoResponseModel[] newArray(int size) {
            return (new SalesOrderStatusItemAutoResponseModel[size]);
        }

    };
    @SerializedName("visibleSalesOrderId")
    @Expose
    private String visibleSalesOrderId;
    @SerializedName("salesOrderUuid")
    @Expose
    private String salesOrderUuid;

    /**
     * Both fields are Strings, so reading them in a different order from writeToParcel would not
     * fail; it would silently swap the two ids.
     */
    public SalesOrderStatusItemAutoResponseModel(Parcel in) {
        this.visibleSalesOrderId = ((String) in.readValue((String.class.getClassLoader())));
        this.salesOrderUuid = ((String) in.readValue((String.class.getClassLoader())));
    }

    /**
     * No-argument constructor leaves both ids null until Gson or the setters assign them.
     */
    public SalesOrderStatusItemAutoResponseModel() {
    }


    public String getSalesOrderUuid() {
        return salesOrderUuid;
    }


    public String getVisibleSalesOrderId() {
        return visibleSalesOrderId;
    }


    public void setSalesOrderUuid(String salesOrderUuid) {
        this.salesOrderUuid = salesOrderUuid;
    }


    public void setVisibleSalesOrderId(String visibleSalesOrderId) {
        this.visibleSalesOrderId = visibleSalesOrderId;
    }

    /**
     * Null fields print as <null>, and the label mediaInput is written with an empty value. The
     * comma appended last is overwritten with ']', so the text closes without a trailing
     * separator.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(SalesOrderStatusItemAutoResponseModel.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
        sb.append("visibleSalesOrderId");
        sb.append('=');
        sb.append(((this.visibleSalesOrderId == null) ? "<null>" : this.visibleSalesOrderId));
        sb.append(',');
        sb.append("salesOrderUuid");
        sb.append('=');
        sb.append(((this.salesOrderUuid == null) ? "<null>" : this.salesOrderUuid));
        sb.append(',');
        sb.append("mediaInput");
        sb.append('=');
        sb.append(',');
        if (sb.charAt((sb.length() - 1)) == ',') {
            sb.setCharAt((sb.length() - 1), ']');
        } else {
            sb.append(']');
        }
        return sb.toString();
    }

    /**
     * Folds salesOrderUuid first and visibleSalesOrderId second, counting null as 0. With both
     * fields null, the result is (1*31+0)*31+0 = 961.
     */
    public int hashCode() {
        int result = 1;
        result = ((result * 31) + ((this.salesOrderUuid == null) ? 0 : this.salesOrderUuid.hashCode()));
        result = ((result * 31) + ((this.visibleSalesOrderId == null) ? 0 : this.visibleSalesOrderId.hashCode()));
        return result;
    }

    /**
     * A null argument fails the instanceof test and returns false. Each field matches if both
     * sides are the same reference, including both null, or if String.equals agrees.
     */
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof SalesOrderStatusItemAutoResponseModel) == false) {
            return false;
        }
        SalesOrderStatusItemAutoResponseModel rhs = ((SalesOrderStatusItemAutoResponseModel) other);
        return ((this.salesOrderUuid == rhs.salesOrderUuid) || ((this.salesOrderUuid != null) && this.salesOrderUuid.equals(rhs.salesOrderUuid))) && ((this.visibleSalesOrderId == rhs.visibleSalesOrderId) || ((this.visibleSalesOrderId != null) && this.visibleSalesOrderId.equals(rhs.visibleSalesOrderId)));
    }

    public int describeContents() {
        return 0;
    }


    /**
     * writeValue tags each value with its type, so a null id is written and read back as null.
     * Keep this order in step with the Parcel constructor.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(visibleSalesOrderId);
        dest.writeValue(salesOrderUuid);


    }

}
