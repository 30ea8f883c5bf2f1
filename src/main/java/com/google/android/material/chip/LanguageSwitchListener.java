package com.google.android.material.chip;

import android.widget.CompoundButton;

import com.fenlenor.presto.android.consumerapp.mtp.settings.MTPSettingsActivity;
import com.fenlenor.presto.android.consumerapp.mtp.settings.MTPSettingsLayoutTxt;

/**
 * App listener that the minified build placed under this library package. Kind 2 is the MTP
 * settings language switch: checked stores French, unchecked English, and the screen's text is
 * loaded again in that language.
 */
public final class LanguageSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final MTPSettingsActivity activity;

    public LanguageSwitchListener(MTPSettingsActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (kind) {
            case 2:
                activity.preferences.putString("languageselect", isChecked ? "fr" : "en");
                MTPSettingsLayoutTxt layoutText = activity.viewModel.layoutText;
                layoutText.loadStrings();
                // 0 notifies that all bound properties changed
                layoutText.notifyPropertyChanged(0);
                break;
        }
    }
}
