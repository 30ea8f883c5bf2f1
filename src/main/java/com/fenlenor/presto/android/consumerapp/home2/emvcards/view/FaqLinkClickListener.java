/*
 * Opens a contactless FAQ page when a learn-more link on the EMV dashboard is clicked, choosing
 * the French or the English address from the activity's current language. The type given at
 * construction decides which text view is passed to openUrl and which pair of addresses is used.
 * The default type also logs an analytics event before opening the page.
 */
package com.fenlenor.presto.android.consumerapp.home2.emvcards.view;

import android.view.View;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.networkLayer.BackendHost;

public final class FaqLinkClickListener implements View.OnClickListener {
    public final int type;
    public final EMVDashboardActivity activity;

    public FaqLinkClickListener(EMVDashboardActivity eMVDashboardActivity, int type) {
        this.type = type;
        this.activity = eMVDashboardActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // All four addresses go through BackendHost.url on every click, before the branch is
        // known, even though each branch uses at most two of them.
        String del_ver_url = BackendHost.url("https://www.fare-card.example/en/support/faqs/contactless");
        String del_veru = BackendHost.url("https://www.fare-card.example/fr-CA/support/faqs/contactless");
        String del_unp_url = BackendHost.url("https://www.fare-card.example/en/support/faqs/contactless");
        String del_unpr = BackendHost.url("https://www.fare-card.example/fr-ca/support/faqs/contactless");

        switch (this.type) {
            case 0:
                // The language check ignores case, so "fr" and "FR" both select French. Any other
                // value, null included, selects English.
                EMVDashboardActivity.openUrl(this.activity.unpaidFareLearnMoreText, "fr".equalsIgnoreCase(this.activity.getLanguage()) ? del_unpr : del_unp_url);
                return;
            case 1:
                EMVDashboardActivity.openUrl(this.activity.clearUnpaidFareLearnMoreText, "fr".equalsIgnoreCase(this.activity.getLanguage()) ? del_veru : del_ver_url);
                return;
            case 2:
                EMVDashboardActivity.openUrl(this.activity.cardVerificationLearnMoreText, "fr".equalsIgnoreCase(this.activity.getLanguage()) ? del_veru : del_ver_url);
                return;
            // The default type logs the event with the screen name and no extra parameters. It
            // then reuses del_unp_url, which is overwritten with del_veru for French, so French
            // users get del_veru and everyone else gets del_unp_url.
            default:
                EMVDashboardActivity eMVDashboardActivity = this.activity;
                int flag = EMVDashboardActivity.DEFAULT_FLAG;
                eMVDashboardActivity.logAnalyticsEvent(eMVDashboardActivity.getString(R.string.mtp_event_home_interac_how_to_clear_unpaid_on_debit_card_link), eMVDashboardActivity.screenName, null);
                if ("fr".equalsIgnoreCase(eMVDashboardActivity.getLanguage())) {
                    del_unp_url = del_veru;
                }
                EMVDashboardActivity.openUrl(eMVDashboardActivity.unpaidFareLearnMoreText, del_unp_url);
                return;
        }
    }
}
