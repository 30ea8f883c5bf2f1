// Stand-in: firebase-inappmessaging is not served here. No in-app message is ever shown.
package com.google.firebase.inappmessaging.internal;

import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;

public class TestDeviceHelper {
    public void processCampaignFetch(FetchEligibleCampaignsResponse response) {
    }
}
