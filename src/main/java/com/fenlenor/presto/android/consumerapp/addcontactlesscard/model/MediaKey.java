/*
 * Plain holder for a dpan, a media type and a version number, all strings, with no Gson
 * annotations.
 */
package com.fenlenor.presto.android.consumerapp.addcontactlesscard.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the shape of the class.
 * Changing the fields changes it.
 */
public class MediaKey implements Serializable {
    private String dpan;
    private String mediaType;
    private String versionNbr;

    public String getDpan() {
        return dpan;
    }

    public String getMediaType() {
        return mediaType;
    }

    public String getVersionNbr() {
        return versionNbr;
    }

    public void setDpan(String dpan) {
        this.dpan = dpan;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public void setVersionNbr(String versionNbr) {
        this.versionNbr = versionNbr;
    }
}
