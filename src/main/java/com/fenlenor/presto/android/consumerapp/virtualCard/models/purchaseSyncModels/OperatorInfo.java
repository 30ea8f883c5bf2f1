/*
 * Holds operator details and is filled by Gson from the @SerializedName keys. Components pass it
 * as a Parcelable. Its two Integer and two String fields go through the Parcel in one fixed order:
 * salesPeriodSn, operatorId, serviceProviderId, operatorType. Both writeToParcel and the Parcel
 * constructor depend on that order.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OperatorInfo implements Parcelable {

    /**
     * Boxed Integer, so an absent JSON key yields null; unboxing it to int without a check throws
     * NullPointerException.
     */
    @SerializedName("salesPeriodSn")
    @Expose
    private Integer salesPeriodSn;
    @SerializedName("operatorId")
    @Expose
    private String operatorId;
    @SerializedName("serviceProviderId")
    @Expose
    private Integer serviceProviderId;
    @SerializedName("operatorType")
    @Expose
    private String operatorType;

    public Integer getSalesPeriodSn() {
        return salesPeriodSn;
    }

    public void setSalesPeriodSn(Integer salesPeriodSn) {
        this.salesPeriodSn = salesPeriodSn;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public Integer getServiceProviderId() {
        return serviceProviderId;
    }

    public void setServiceProviderId(Integer serviceProviderId) {
        this.serviceProviderId = serviceProviderId;
    }

    public String getOperatorType() {
        return operatorType;
    }

    public void setOperatorType(String operatorType) {
        this.operatorType = operatorType;
    }

    /**
     * Gives debug text such as OperatorInfo{salesPeriodSn=3, operatorId=A1,
     * serviceProviderId=null, operatorType=null} when the last two fields were never set.
     */
    @Override
    public String toString() {
        return "OperatorInfo{" +
                "salesPeriodSn=" + salesPeriodSn +
                ", operatorId=" + operatorId +
                ", serviceProviderId=" + serviceProviderId +
                ", operatorType=" + operatorType +
                '}';
    }

    public final static Parcelable.Creator<OperatorInfo> CREATOR = new Creator<OperatorInfo>() {



        @SuppressWarnings({
                "unchecked"
        })
        public OperatorInfo createFromParcel(Parcel in) {
            return new OperatorInfo(in);
        }


        public OperatorInfo[] newArray(int size) {
            return (new OperatorInfo[size]);
        }

    }
            ;

    /**
     * Must mirror writeToParcel exactly. Swapping the two Integer reads would still cast cleanly
     * but would silently exchange salesPeriodSn and serviceProviderId, so an order mistake here
     * need not fail loudly.
     */
    public OperatorInfo(Parcel in) {
        this.salesPeriodSn = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.operatorId = ((String) in.readValue((String.class.getClassLoader())));
        this.serviceProviderId = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.operatorType = ((String) in.readValue((String.class.getClassLoader())));
    }

    public OperatorInfo() {
    }


    public int describeContents() {
        return 0;
    }


    /**
     * Writes tagged, null-safe values that the Parcel constructor above reads back in this same
     * order.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(salesPeriodSn);
        dest.writeValue(operatorId);
        dest.writeValue(serviceProviderId);
        dest.writeValue(operatorType);
    }

}
