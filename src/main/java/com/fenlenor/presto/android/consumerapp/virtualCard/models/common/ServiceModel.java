/*
 * Bundles a Volley request queue, a payment service, a data source and two adapters into one
 * object with a getter and setter for each. It implements Parcelable by writing each field with
 * writeValue and reading it back with readValue, in the same fixed order. The fields are
 * package-private, so classes in the same package can also assign them directly without the
 * setters.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.volley.RequestQueue;
import com.fenlenor.presto.android.consumerapp.androidpay.service.AndroidPayService;
import com.fenlenor.presto.android.consumerapp.virtualCard.adapter.LoadPassAdapterForVC;
import com.fenlenor.presto.android.consumerapp.virtualCard.adapter.LoadPayOptionsAdapterForVC;
import com.fenlenor.presto.android.consumerapp.virtualCard.repository.VirtualCardDataSource;

public class ServiceModel implements Parcelable {

    /**
     * Rebuilds each instance by delegating to the Parcel constructor; newArray only allocates an
     * empty typed array.
     */
    public static final Creator<ServiceModel> CREATOR = new Creator<ServiceModel>() {
        @Override
        public ServiceModel createFromParcel(Parcel in) {
            return new ServiceModel(in);
        }

        @Override
        public ServiceModel[] newArray(int size) {
            return new ServiceModel[size];
        }
    };
    /**
     * Package-private fields, null until set through a setter or by direct assignment from a class
     * in the same package.
     */
    RequestQueue requestQueue;
    AndroidPayService androidPayService;
    VirtualCardDataSource virtualCardDataSource;
    LoadPassAdapterForVC loadPassAdapterForVC;
    LoadPayOptionsAdapterForVC loadPayOptionsAdapterForVC;

    /**
     * Reads the five values in exactly the order writeToParcel writes them. Each value is cast to
     * its field's type, so a value of another type in that position throws ClassCastException,
     * while a null passes through as null.
     */
    public ServiceModel(Parcel in) {
        requestQueue = (RequestQueue) in.readValue(RequestQueue.class.getClassLoader());
        androidPayService = (AndroidPayService) in.readValue(AndroidPayService.class.getClassLoader());
        virtualCardDataSource = (VirtualCardDataSource) in.readValue(VirtualCardDataSource.class.getClassLoader());
        loadPassAdapterForVC = (LoadPassAdapterForVC) in.readValue(LoadPassAdapterForVC.class.getClassLoader());
        loadPayOptionsAdapterForVC = (LoadPayOptionsAdapterForVC) in.readValue(LoadPayOptionsAdapterForVC.class.getClassLoader());
    }

    /**
     * Leaves all five fields null; callers supply them through the setters.
     */
    public ServiceModel() {
    }

    public RequestQueue getRequestQueue() {
        return requestQueue;
    }

    public void setRequestQueue(RequestQueue requestQueue) {
        this.requestQueue = requestQueue;
    }

    public AndroidPayService getAndroidPayService() {
        return androidPayService;
    }

    public void setAndroidPayService(AndroidPayService androidPayService) {
        this.androidPayService = androidPayService;
    }

    public VirtualCardDataSource getVirtualCardDataSource() {
        return virtualCardDataSource;
    }

    public void setVirtualCardDataSource(VirtualCardDataSource virtualCardDataSource) {
        this.virtualCardDataSource = virtualCardDataSource;
    }

    public LoadPassAdapterForVC getLoadPassAdapterForVC() {
        return loadPassAdapterForVC;
    }

    public void setLoadPassAdapterForVC(LoadPassAdapterForVC loadPassAdapterForVC) {
        this.loadPassAdapterForVC = loadPassAdapterForVC;
    }

    public LoadPayOptionsAdapterForVC getLoadPayOptionsAdapterForVC() {
        return loadPayOptionsAdapterForVC;
    }

    public void setLoadPayOptionsAdapterForVC(LoadPayOptionsAdapterForVC loadPayOptionsAdapterForVC) {
        this.loadPayOptionsAdapterForVC = loadPayOptionsAdapterForVC;
    }

    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * When adding or removing a field, change both this method and the Parcel constructor at the
     * same position; otherwise every later value is read into the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(requestQueue);
        dest.writeValue(androidPayService);
        dest.writeValue(virtualCardDataSource);
        dest.writeValue(loadPassAdapterForVC);
        dest.writeValue(loadPayOptionsAdapterForVC);

    }
}
