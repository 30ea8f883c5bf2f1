package com.fenlenor.presto.android.consumerapp.virtualCard.cardDetails;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.fenlenor.presto.android.consumerapp.R;

/**
 * Enables or disables the action buttons from a Boolean value. type 0 needs a
 * VirtualCardDetailFunds fragment and any other value a VirtualCardDetailPasses one; a mismatch
 * throws ClassCastException.
 */
public final class ButtonStateObserver implements Observer {
    public final Fragment fragment;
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
                // A null value changes nothing, so the buttons keep their last state.
                if (state != null) {
                    // true means locked: buttons stop taking clicks and turn grey. false
                    // re-enables them and restores the black background.
                    if (state) {
                        activity.binding.secondActionButton.setEnabled(false);
                        activity.binding.fourthActionButton.setEnabled(false);
                        activity.binding.thirdActionButton.setEnabled(false);
                        activity.binding.firstActionButton.setEnabled(false);
                        // requireContext throws if the fragment is no longer attached, so a value
                        // delivered after detach fails here.
                        activity.binding.secondActionButton.setBackgroundColor(activity.requireContext().getColor(R.color.grey_text_loginandsecirity));
                        activity.binding.fourthActionButton.setBackgroundColor(activity.requireContext().getColor(R.color.grey_text_loginandsecirity));
                        activity.binding.thirdActionButton.setBackgroundColor(activity.requireContext().getColor(R.color.grey_text_loginandsecirity));
                        activity.binding.firstActionButton.setBackgroundColor(activity.requireContext().getColor(R.color.grey_text_loginandsecirity));
                    } else {
                        activity.binding.secondActionButton.setEnabled(true);
                        activity.binding.fourthActionButton.setEnabled(true);
                        activity.binding.thirdActionButton.setEnabled(true);
                        activity.binding.firstActionButton.setEnabled(true);
                        activity.binding.secondActionButton.setBackgroundColor(activity.requireContext().getColor(R.color.colorBlack));
                        activity.binding.fourthActionButton.setBackgroundColor(activity.requireContext().getColor(R.color.colorBlack));
                        activity.binding.thirdActionButton.setBackgroundColor(activity.requireContext().getColor(R.color.colorBlack));
                        activity.binding.firstActionButton.setBackgroundColor(activity.requireContext().getColor(R.color.colorBlack));
                    }
                }
                break;
            default:
                // The passes case also toggles fifthActionButton. The funds case above touches
                // only four buttons, so keep each list matched to its layout.
                VirtualCardDetailPasses activity1 = (VirtualCardDetailPasses) fragment;
                Boolean state1 = (Boolean) o;
                if (state1 != null) {
                    if (state1) {
                        activity1.binding.thirdActionButton.setEnabled(false);
                        activity1.binding.secondActionButton.setEnabled(false);
                        activity1.binding.fourthActionButton.setEnabled(false);
                        activity1.binding.firstActionButton.setEnabled(false);
                        activity1.binding.fifthActionButton.setEnabled(false);
                        activity1.binding.thirdActionButton.setBackgroundColor(activity1.requireContext().getColor(R.color.grey_text_loginandsecirity));
                        activity1.binding.secondActionButton.setBackgroundColor(activity1.requireContext().getColor(R.color.grey_text_loginandsecirity));
                        activity1.binding.fourthActionButton.setBackgroundColor(activity1.requireContext().getColor(R.color.grey_text_loginandsecirity));
                        activity1.binding.firstActionButton.setBackgroundColor(activity1.requireContext().getColor(R.color.grey_text_loginandsecirity));
                        activity1.binding.fifthActionButton.setBackgroundColor(activity1.requireContext().getColor(R.color.grey_text_loginandsecirity));

                    } else {
                        activity1.binding.thirdActionButton.setEnabled(true);
                        activity1.binding.secondActionButton.setEnabled(true);
                        activity1.binding.fourthActionButton.setEnabled(true);
                        activity1.binding.firstActionButton.setEnabled(true);
                        activity1.binding.fifthActionButton.setEnabled(true);
                        activity1.binding.thirdActionButton.setBackgroundColor(activity1.requireContext().getColor(R.color.colorBlack));
                        activity1.binding.secondActionButton.setBackgroundColor(activity1.requireContext().getColor(R.color.colorBlack));
                        activity1.binding.fourthActionButton.setBackgroundColor(activity1.requireContext().getColor(R.color.colorBlack));
                        activity1.binding.firstActionButton.setBackgroundColor(activity1.requireContext().getColor(R.color.colorBlack));
                        activity1.binding.fifthActionButton.setBackgroundColor(activity1.requireContext().getColor(R.color.colorBlack));
                    }
                }
                break;
        }
    }
}
