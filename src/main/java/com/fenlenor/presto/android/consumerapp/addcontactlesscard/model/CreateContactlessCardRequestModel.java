/*
 * Gson request body for creating a contactless card: a CRM reference id, a Consent and a list of
 * Media. The Media used here is the vcregister.model type, not the Media in this package.
 */
package com.fenlenor.presto.android.consumerapp.addcontactlesscard.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlenor.presto.android.consumerapp.casl.model.Consent;
import com.fenlenor.presto.android.consumerapp.vcregister.model.Media;

import java.util.List;

public class CreateContactlessCardRequestModel {

    @SerializedName("crmReferenceId")
    private String crmReferenceId = null;

    @SerializedName("consent")
    private Consent consent = null;

    /**
     * Only this field carries Expose. A Gson instance built to exclude fields without Expose would
     * write medias and nothing else.
     */
    @Expose
    @SerializedName("medias")
    private List<Media> medias = null;

    public Consent getConsent() {
        return consent;
    }

    public String getCrmReferenceId() {
        return crmReferenceId;
    }

    public List<Media> getMedias() {
        return medias;
    }

    public void setConsent(Consent consent) {
        this.consent = consent;
    }

    public void setCrmReferenceId(String crmReferenceId) {
        this.crmReferenceId = crmReferenceId;
    }

    public void setMedias(List<Media> medias) {
        this.medias = medias;
    }

    /**
     * Prints crmReferenceId and consent, one per line, but not medias.
     */
    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class PrestoFareManagementWebApiModelsCreateContactlessCardRequest {\n");
        sb.append("  crmReferenceId: ").append(crmReferenceId).append("\n");
        sb.append("  consent: ").append(consent).append("\n");
        sb.append("}\n");
        return sb.toString();
    }
}
