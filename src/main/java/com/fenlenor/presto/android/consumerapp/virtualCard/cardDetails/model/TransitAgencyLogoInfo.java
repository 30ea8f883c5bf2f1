package com.fenlenor.presto.android.consumerapp.virtualCard.cardDetails.model;

/**
 * A transit agency's logo and its name (logoUrl holds the name, which callers use as the
 * logo's content description).
 */
public class TransitAgencyLogoInfo {

    public int logoResId;

    public String logoUrl;

    public int getLogoResId() {
        return logoResId;
    }

    public String getLogoUrl() {
        return logoUrl;
    }
}
