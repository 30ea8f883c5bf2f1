// Stand-in: firebase-inappmessaging is not served here. No in-app message is ever shown.
package com.google.internal.firebase.inappmessaging.v1.sdkserving;

/** The campaign server's answer; there is no campaign server. */
public class FetchEligibleCampaignsResponse {
}
