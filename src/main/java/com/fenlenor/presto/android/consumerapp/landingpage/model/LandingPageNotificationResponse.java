/*
 * Wrapper that holds the list of notifications for the landing page.
 */
package com.fenlenor.presto.android.consumerapp.landingpage.model;

import java.util.ArrayList;

public class LandingPageNotificationResponse {

    /**
     * With no SerializedName, Gson reads this list from the JSON key landingPageNotificationModels
     * and leaves it null if that key is absent.
     */
    ArrayList<LandingPageNotificationModel> landingPageNotificationModels;

    public ArrayList<LandingPageNotificationModel> getLandingPageNotificationModels() {
        return landingPageNotificationModels;
    }

    public void setLandingPageNotificationModels(ArrayList<LandingPageNotificationModel> landingPageNotificationModels) {
        this.landingPageNotificationModels = landingPageNotificationModels;
    }
}
