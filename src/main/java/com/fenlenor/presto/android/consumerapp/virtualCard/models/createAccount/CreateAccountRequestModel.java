/*
 * Holds the body of an account-creation request: a reference id, lists of media and payment
 * methods, and a consent. Gson turns it into JSON for sending, and it can also travel between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor must stay in step,
 * field for field and in the same order, or reads pick up the wrong values. CREATOR is what the
 * platform calls to rebuild an instance.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.createAccount;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlenor.presto.android.consumerapp.casl.model.Consent;

import java.util.ArrayList;
import java.util.List;

public class CreateAccountRequestModel implements Parcelable {
    @SerializedName("crmReferenceId")
    @Expose
    private String crmReferenceId;
    @SerializedName("medias")
    @Expose
    private List<com.fenlenor.presto.android.consumerapp.vcregister.model.Media> medias = null;
    @SerializedName("paymentMethods")
    @Expose
    private List<PaymentMethod> paymentMethods = null;
    @SerializedName("consent")
    @Expose
    private Consent consent = null;

    /**
     * Reads in the same order writeToParcel writes: reference id, medias, payment methods, then consent.
     * Consent travels as its JSON form.
     */
    public CreateAccountRequestModel(Parcel in) {
        // readValue pairs with writeValue, which records a null marker, so a null reference id
        // comes back as null.
        this.crmReferenceId = ((String) in.readValue((String.class.getClassLoader())));
        // A fresh list is filled by readList, so a list written as null comes back empty rather
        // than null. Gson then sends [] instead of leaving the field out.
        this.medias = new ArrayList<>();
        in.readList(this.medias, (Media.class.getClassLoader()));
        this.paymentMethods = new ArrayList<>();
        in.readList(this.paymentMethods, (PaymentMethod.class.getClassLoader()));
        // A consent written as null is stored as the JSON text null, which Gson reads back as
        // null.
        this.consent = new Gson().fromJson(in.readString(), Consent.class);
    }

    public CreateAccountRequestModel() {
    }

    public String getCrmReferenceId() {
        return crmReferenceId;
    }

    public void setCrmReferenceId(String crmReferenceId) {
        this.crmReferenceId = crmReferenceId;
    }

    public List<com.fenlenor.presto.android.consumerapp.vcregister.model.Media> getMedias() {
        return medias;
    }

    public void setMedias(List<com.fenlenor.presto.android.consumerapp.vcregister.model.Media> medias) {
        this.medias = medias;
    }

    public List<PaymentMethod> getPaymentMethods() {
        return paymentMethods;
    }

    public void setPaymentMethods(List<PaymentMethod> paymentMethods) {
        this.paymentMethods = paymentMethods;
    }

    public Consent getConsent() {
        return consent;
    }

    public void setConsent(Consent consent) {
        this.consent = consent;
    }

    @Override
    public String toString() {
        // Consent is not included in this text.
        return "crmReferenceId='" + crmReferenceId + "', medias=" + medias +
                "', paymentMethods='" + paymentMethods + "'";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(crmReferenceId);
        dest.writeList(medias);
        dest.writeList(paymentMethods);
        // Consent goes in as a Gson JSON string, so only the fields Gson sees on it survive the
        // trip.
        dest.writeString(new Gson().toJson(consent));
    }

    public static final Parcelable.Creator<CreateAccountRequestModel> CREATOR = new Parcelable.Creator<CreateAccountRequestModel>() {


        @Override
        public CreateAccountRequestModel createFromParcel(Parcel in) {
            return new CreateAccountRequestModel(in);
        }

        @Override
        public CreateAccountRequestModel[] newArray(int size) {
            return new CreateAccountRequestModel[size];
        }

    };
}
