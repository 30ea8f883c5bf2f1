/*
 * Maps a flat JSON object of string fields, two string lists (scope and amr), three Integer fields
 * (exp, nbf, auth_time) and a nested AnonymousLoginViaDpanMediaInstance under MKL. Only Gson fills
 * the fields, by their annotated names, and no accessor validates or converts a value. Neither
 * this class nor its nested type implements Serializable, so Java serialization of either one
 * throws NotSerializableException.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.anonymous;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AnonymousLoginViaDpanResponse {

    @SerializedName("aud")
    @Expose
    private String aud;
    @SerializedName("client_id")
    @Expose
    private String clientId;
    @SerializedName("CrdTyp")
    @Expose
    private String crdTyp;
    @SerializedName("Dky")
    @Expose
    private String dky;
    /**
     * exp, nbf and authTime are Integer, so a JSON number outside the 32-bit int range or with a
     * non-zero fraction makes Gson throw while parsing the whole response.
     */
    @SerializedName("exp")
    @Expose
    private Integer exp;
    /**
     * iat is a String, unlike exp and nbf; Gson's string reading accepts a JSON number here and
     * keeps its text, so compare it as text or parse it first.
     */
    @SerializedName("iat")
    @Expose
    private String iat;
    @SerializedName("idp")
    @Expose
    private String idp;
    @SerializedName("iss")
    @Expose
    private String iss;
    @SerializedName("Mdp")
    @Expose
    private String mdp;
    @SerializedName("MediaRefID")
    @Expose
    private String mediaRefID;
    /**
     * The JSON name MKL maps to mediaKeyList, while the accessors are getMkl and setMkl; Gson goes
     * by the field and annotation, so renaming the accessors does not change the payload.
     */
    @SerializedName("MKL")
    @Expose
    private AnonymousLoginViaDpanMediaInstance mediaKeyList;
    @SerializedName("nbf")
    @Expose
    private Integer nbf;
    /**
     * scope and amr stay null, not empty lists, when the JSON omits them.
     */
    @SerializedName("scope")
    @Expose
    private List<String> scope = null;
    @SerializedName("sub")
    @Expose
    private String sub;
    @SerializedName("amr")
    @Expose
    private List<String> amr = null;
    @SerializedName("auth_time")
    @Expose
    private Integer authTime;

    public String getAud() {
        return aud;
    }

    public void setAud(String aud) {
        this.aud = aud;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getCrdTyp() {
        return crdTyp;
    }

    public void setCrdTyp(String crdTyp) {
        this.crdTyp = crdTyp;
    }

    public String getDky() {
        return dky;
    }

    public void setDky(String dky) {
        this.dky = dky;
    }

    public Integer getExp() {
        return exp;
    }

    public void setExp(Integer exp) {
        this.exp = exp;
    }

    public String getIat() {
        return iat;
    }

    public void setIat(String iat) {
        this.iat = iat;
    }

    public String getIdp() {
        return idp;
    }

    public void setIdp(String idp) {
        this.idp = idp;
    }

    public String getIss() {
        return iss;
    }

    public void setIss(String iss) {
        this.iss = iss;
    }

    public String getMdp() {
        return mdp;
    }

    public void setMdp(String mdp) {
        this.mdp = mdp;
    }

    public String getMediaRefID() {
        return mediaRefID;
    }

    public void setMediaRefID(String mediaRefID) {
        this.mediaRefID = mediaRefID;
    }

    public AnonymousLoginViaDpanMediaInstance getMkl() {
        return mediaKeyList;
    }

    public void setMkl(AnonymousLoginViaDpanMediaInstance mkl) {
        this.mediaKeyList = mkl;
    }

    public Integer getNbf() {
        return nbf;
    }

    public void setNbf(Integer nbf) {
        this.nbf = nbf;
    }

    public List<String> getScope() {
        return scope;
    }

    public void setScope(List<String> scope) {
        this.scope = scope;
    }

    public String getSub() {
        return sub;
    }

    public void setSub(String sub) {
        this.sub = sub;
    }

    public List<String> getAmr() {
        return amr;
    }

    public void setAmr(List<String> amr) {
        this.amr = amr;
    }

    public Integer getAuthTime() {
        return authTime;
    }

    public void setAuthTime(Integer authTime) {
        this.authTime = authTime;
    }




}
