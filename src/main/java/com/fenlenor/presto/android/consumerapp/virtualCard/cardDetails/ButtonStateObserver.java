/*
 * Greys out and disables, or re-enables and blackens, the action buttons of one card-detail tab
 * whenever an observed Boolean changes. The int type picks the tab: 0 casts the held fragment to
 * VirtualCardDetailFunds and drives its four funds buttons, and any other value casts it to
 * VirtualCardDetailPasses and drives its five pass buttons. A true value disables the buttons and
 * paints them with the grey colour. A false value enables them and paints them black, and a null
 * value leaves them as they are. The caller must pair type with the matching fragment class,
 * because a mismatch throws a ClassCastException on the first non-null change.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.cardDetails;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.fenlenor.presto.android.consumerapp.R;

/**
 * A raw Observer receives the value as Object, and each branch casts it to Boolean. A LiveData
 * that emits any other type fails that cast.
 */
public final class ButtonStateObserver implements Observer {
    /**
     * The observer reads this fragment's binding and context on every change, so the fragment must
     * still have its view binding and be attached when a value arrives.
     */
    public final Fragment fragment;
    /**
     * 0 selects the funds tab and any other value selects the passes tab. The value is fixed at
     * construction.
     */
    public final int type;

    public ButtonStateObserver(Fragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        Fragment fragment = this.fragment;
        switch (type) {
            case 0:
                VirtualCardDetailFunds activity = (VirtualCardDetailFunds) fragment;
                Boolean state = (Boolean) o;
                // A null value skips both branches, so the buttons keep whatever state and colour
                // they last had, such as the layout's initial state before the first non-null
                // value.
                if (state != null) {
                    if (state) {
                        activity.cardDetailsFundsBinding.btnSetupAutoLoad.setEnabled(false);
                        activity.cardDetailsFundsBinding.btnManageAutoLoad.setEnabled(false);
                        activity.cardDetailsFundsBinding.btnLoadFunds.setEnabled(false);
                        activity.cardDetailsFundsBinding.btnFundsCreateAccount.setEnabled(false);
                        // requireContext throws IllegalStateException when the fragment is
                        // detached, so each colour lookup here needs the fragment to be attached
                        // at the moment the value arrives.
                        activity.cardDetailsFundsBinding.btnSetupAutoLoad.setBackgroundColor(activity.requireContext().getColor(R.color.grey_text_loginandsecirity));
                        activity.cardDetailsFundsBinding.btnManageAutoLoad.setBackgroundColor(activity.requireContext().getColor(R.color.grey_text_loginandsecirity));
                        activity.cardDetailsFundsBinding.btnLoadFunds.setBackgroundColor(activity.requireContext().getColor(R.color.grey_text_loginandsecirity));
                        activity.cardDetailsFundsBinding.btnFundsCreateAccount.setBackgroundColor(activity.requireContext().getColor(R.color.grey_text_loginandsecirity));
                    } else {
                        // Enabling restores colorBlack as the background and undoes the grey from
                        // the true branch. The enabled flag and the colour always change together,
                        // so a button never looks active while it is disabled.
                        activity.cardDetailsFundsBinding.btnSetupAutoLoad.setEnabled(true);
                        activity.cardDetailsFundsBinding.btnManageAutoLoad.setEnabled(true);
                        activity.cardDetailsFundsBinding.btnLoadFunds.setEnabled(true);
                        activity.cardDetailsFundsBinding.btnFundsCreateAccount.setEnabled(true);
                        activity.cardDetailsFundsBinding.btnSetupAutoLoad.setBackgroundColor(activity.requireContext().getColor(R.color.colorBlack));
                        activity.cardDetailsFundsBinding.btnManageAutoLoad.setBackgroundColor(activity.requireContext().getColor(R.color.colorBlack));
                        activity.cardDetailsFundsBinding.btnLoadFunds.setBackgroundColor(activity.requireContext().getColor(R.color.colorBlack));
                        activity.cardDetailsFundsBinding.btnFundsCreateAccount.setBackgroundColor(activity.requireContext().getColor(R.color.colorBlack));
                    }
                }
                break;
            default:
                // The passes case also toggles a fifth button. The funds case above touches
                // only four buttons, so keep each list matched to its layout.
                VirtualCardDetailPasses activity1 = (VirtualCardDetailPasses) fragment;
                Boolean state1 = (Boolean) o;
                // This branch behaves like the funds branch: null does nothing, true disables and
                // greys the buttons, and false enables and blackens them.
                if (state1 != null) {
                    if (state1) {
                        activity1.binding.btnPassesLoadNewPass.setEnabled(false);
                        activity1.binding.loadPassButton.setEnabled(false);
                        activity1.binding.btnPassCreateAccount.setEnabled(false);
                        activity1.binding.btnSetUpAutoRenew.setEnabled(false);
                        activity1.binding.btnManageAutoRenew.setEnabled(false);
                        activity1.binding.btnPassesLoadNewPass.setBackgroundColor(activity1.requireContext().getColor(R.color.grey_text_loginandsecirity));
                        activity1.binding.loadPassButton.setBackgroundColor(activity1.requireContext().getColor(R.color.grey_text_loginandsecirity));
                        activity1.binding.btnPassCreateAccount.setBackgroundColor(activity1.requireContext().getColor(R.color.grey_text_loginandsecirity));
                        activity1.binding.btnSetUpAutoRenew.setBackgroundColor(activity1.requireContext().getColor(R.color.grey_text_loginandsecirity));
                        activity1.binding.btnManageAutoRenew.setBackgroundColor(activity1.requireContext().getColor(R.color.grey_text_loginandsecirity));

                    } else {
                        activity1.binding.btnPassesLoadNewPass.setEnabled(true);
                        activity1.binding.loadPassButton.setEnabled(true);
                        activity1.binding.btnPassCreateAccount.setEnabled(true);
                        activity1.binding.btnSetUpAutoRenew.setEnabled(true);
                        activity1.binding.btnManageAutoRenew.setEnabled(true);
                        activity1.binding.btnPassesLoadNewPass.setBackgroundColor(activity1.requireContext().getColor(R.color.colorBlack));
                        activity1.binding.loadPassButton.setBackgroundColor(activity1.requireContext().getColor(R.color.colorBlack));
                        activity1.binding.btnPassCreateAccount.setBackgroundColor(activity1.requireContext().getColor(R.color.colorBlack));
                        activity1.binding.btnSetUpAutoRenew.setBackgroundColor(activity1.requireContext().getColor(R.color.colorBlack));
                        activity1.binding.btnManageAutoRenew.setBackgroundColor(activity1.requireContext().getColor(R.color.colorBlack));
                    }
                }
                break;
        }
    }
}
