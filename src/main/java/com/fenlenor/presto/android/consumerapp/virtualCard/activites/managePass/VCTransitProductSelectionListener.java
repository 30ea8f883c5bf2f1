/*
 * Callback for selection changes: one method passes an eligible product and the other an agency
 * display name, each with its selected flag.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.activites.managePass;

import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.EligibleProduct;

public interface VCTransitProductSelectionListener {
    void onEligibleProductSelected(boolean isSelected, EligibleProduct eligibleProductSO);
    void onTransitAgencySelected(String displayName, boolean isSelected);
}
