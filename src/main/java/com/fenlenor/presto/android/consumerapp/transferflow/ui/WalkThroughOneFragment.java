/*
 * First walkthrough page. It sets the headline and an underlined info line for transfer or
 * purchase mode from the param1 argument. It also wires a learn-more area that asks the host
 * activity to open a localized URL. The locale is read once from the resource configuration in
 * onCreateView and captured by the listener, so a click uses the locale in effect when the view
 * was built.
 */
package com.fenlenor.presto.android.consumerapp.transferflow.ui;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.databinding.FragmentTransferFlowWalkthroughOneBinding;
import com.fenlenor.presto.android.consumerapp.transferflow.activity.TranferFlowWalkthroughActivity;

import java.util.Locale;

public class WalkThroughOneFragment extends Fragment {

    public FragmentTransferFlowWalkthroughOneBinding binding;
    public FragmentActivity activity;
    public TextView infoText;

    public WalkThroughOneFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_transfer_flow_walkthrough_one, container, false, null);
        activity = getActivity();
        Configuration configuration = getResources().getConfiguration();
        // This is captured here as an effectively final local so the anonymous listener below can
        // use it.
        Locale locale = configuration.locale;
        // Without arguments the texts keep their layout defaults, but the learn-more listener
        // further down is still attached.
        if (getArguments() != null) {

            // The check ignores case, and every value other than FUNCTIONALITY_TRANSFER gets the
            // purchase texts.
            if (getArguments().getString("param1").equalsIgnoreCase("FUNCTIONALITY_TRANSFER")) {

                infoText = binding.thirdText;
                SpannableString spannableString3 = new SpannableString(getString(R.string.gpaytransfer_txt_info3));
                // The span runs from 0 to the full length, so every character of the info line is
                // underlined.
                spannableString3.setSpan(new UnderlineSpan(), 0, spannableString3.length(), 0);
                infoText.setText(spannableString3);
                binding.firstText.setText(getString(R.string.gpaytransfer_one_txt_msg));
                binding.firstText.setContentDescription(getString(R.string.gpaytransfer_one_txt_msg));
                // The content description uses the plain string rather than the spanned text that
                // is displayed.
                binding.thirdText.setContentDescription(getString(R.string.gpaytransfer_txt_info3));
                // Each mode has its own spoken description for the learn-more area.
                binding.learnMoreLayout.setContentDescription(getString(R.string.learn_more_accessibility_transfer_flow));
            } else {
                infoText = binding.thirdText;
                SpannableString spannableString2 = new SpannableString(getString(R.string.purchaseflow_txt_info2));
                spannableString2.setSpan(new UnderlineSpan(), 0, spannableString2.length(), 0);
                infoText.setText(spannableString2);

                binding.firstText.setText(getString(R.string.purchaseflow_one_txt_msg));
                binding.firstText.setContentDescription(getString(R.string.purchaseflow_one_txt_msg));
                binding.thirdText.setContentDescription(getString(R.string.purchaseflow_txt_info2));
                binding.learnMoreLayout.setContentDescription(getString(R.string.learn_more_accessibility_new_card_flow));
            }
        }
        // The listener is attached in both modes and after the text setup, so it applies whatever
        // the arguments were.
        binding.learnMoreLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If the stored activity is null or is not the walkthrough activity, the click
                // does nothing.
                if (activity != null && activity instanceof TranferFlowWalkthroughActivity) {
                    ((TranferFlowWalkthroughActivity) activity).openLocalizedUrl(locale);
                }

            }
        });
        return binding.getRoot();
    }
}
