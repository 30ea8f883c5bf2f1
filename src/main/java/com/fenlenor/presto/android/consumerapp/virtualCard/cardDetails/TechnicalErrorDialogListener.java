/*
 * Listener for a two-button ConsumerAppDialog; it uses the fragment only for its hostActivity,
 * which it either redirects or closes.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.cardDetails;

import com.fenlenor.presto.android.consumerapp.base.RedirectionHelper;
import com.fenlenor.presto.android.consumerapp.common.ui.ConsumerAppDialog;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.common.LoginTypeEnum;

    /**
     * Yes sends users who pass the MergedAppHelpers.isLoginType check for Registered through RedirectionHelper and closes
     * the host for everyone else. No does nothing.
     */
    class TechnicalErrorDialogListener implements ConsumerAppDialog.ConsumerAppDialogListener {


        @Override
        public final void onYesClicked() {
            VirtualCardDetailInfo fragment = this.fragment;
            // The login type is checked when Yes is tapped, not when the dialog was created.
            if (com.google.auto.factory.processor.MergedAppHelpers.isLoginType(LoginTypeEnum.Registered))
            {
                RedirectionHelper.getInstance().redirect(fragment.hostActivity);
            } else {
                // finish() closes the whole host activity, which takes this fragment with it.
                fragment.hostActivity.finish();
            }
        }

        @Override
        public final void onNoClicked() {

        }

        public final VirtualCardDetailInfo fragment;


        public TechnicalErrorDialogListener(VirtualCardDetailInfo fragment) {
            this.fragment = fragment;

        }
    }
