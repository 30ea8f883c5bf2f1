/*
 * A Parcelable type with no fields. Writing it to a parcel and reading it back moves no data, so
 * every instance carries the same content.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels;

import android.os.Parcel;
import android.os.Parcelable;

public class ProductCode implements Parcelable {
    public final static Creator<ProductCode> CREATOR = new Creator<ProductCode>() {


        @SuppressWarnings({
                "unchecked"
        })
        public ProductCode createFromParcel(Parcel in) {
            return new ProductCode(in);
        }

        public ProductCode[] newArray(int size) {
            return (new ProductCode[size]);
        }

    };

    public ProductCode(Parcel in) {
    }

    public ProductCode() {    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    /**
     * Builds the class name, an '@', the hex identity hash and an empty bracket pair, for example
     * com...ProductCode@1b6d3586[]. The identity hash differs per instance even though all
     * instances hold no data.
     */
    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(ProductCode.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this)));
        stringBuilder.append('[');
        if (stringBuilder.charAt((stringBuilder.length()- 1)) == ',') {
            stringBuilder.setCharAt((stringBuilder.length()- 1), ']');
        } else {
            stringBuilder.append(']');
        }
        return stringBuilder.toString();
    }

}
