/*
 * Third walkthrough page. It shows an underlined info line and a headline for transfer or purchase
 * mode, chosen by param1. It also makes the learn-more area open a localized URL through the host
 * walkthrough activity. The locale comes from the resource configuration when the view is created,
 * and the click listener keeps that value.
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
import com.fenlenor.presto.android.consumerapp.databinding.FragmentTransferFlowWalkthroughThreeBinding;
import com.fenlenor.presto.android.consumerapp.transferflow.activity.TranferFlowWalkthroughActivity;

import java.util.Locale;

public class WalkThroughThreeFragment extends Fragment {

    public FragmentTransferFlowWalkthroughThreeBinding binding;
    public FragmentActivity activity;
    public TextView infoText;

    public WalkThroughThreeFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_transfer_flow_walkthrough_three, container, false, null);
        activity = getActivity();
        Configuration configuration = getResources().getConfiguration();
        // Read once here, so a later language change does not affect what an already-built view
        // opens.
        Locale locale = configuration.locale;
        // The listener is attached before the argument check, so it is set even when the fragment
        // has no arguments.
        binding.learnMoreLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing happens when the activity captured at creation is null or is a different
                // activity type.
                if (activity != null && activity instanceof TranferFlowWalkthroughActivity) {
                    ((TranferFlowWalkthroughActivity) activity).openLocalizedUrl(locale);
                }

            }
        });

        // With no arguments, both text views keep their layout text.
        if (getArguments() != null) {

            // Only this value, ignoring case, picks transfer mode; anything else shows the
            // purchase texts.
            if (getArguments().getString("param1").equalsIgnoreCase("FUNCTIONALITY_TRANSFER")) {
                infoText = binding.thirdText;
                SpannableString spannableString3 = new SpannableString(getString(R.string.gpaytransfer_txt_info3));
                // The whole info string is underlined, from index 0 to its length.
                spannableString3.setSpan(new UnderlineSpan(), 0, spannableString3.length(), 0);
                infoText.setText(spannableString3);

                // Only the headline differs from the first page; the info line and learn-more
                // descriptions reuse the same strings.
                binding.firstText.setText(getString(R.string.gpaytransfer_three_txt_msg));
                binding.firstText.setContentDescription(getString(R.string.gpaytransfer_three_txt_msg));
                binding.thirdText.setContentDescription(getString(R.string.gpaytransfer_txt_info3));
                binding.learnMoreLayout.setContentDescription(getString(R.string.learn_more_accessibility_transfer_flow));

            } else {
                infoText = binding.thirdText;
                SpannableString spannableString2 = new SpannableString(getString(R.string.purchaseflow_txt_info2));
                spannableString2.setSpan(new UnderlineSpan(), 0, spannableString2.length(), 0);
                infoText.setText(spannableString2);

                // In purchase mode the headline uses this page's own purchase string, and the info
                // line is shared with the other pages.
                binding.firstText.setText(getString(R.string.purchaseflow_three_txt_msg));
                binding.firstText.setContentDescription(getString(R.string.purchaseflow_three_txt_msg));
                binding.thirdText.setContentDescription(getString(R.string.purchaseflow_txt_info2));
                binding.learnMoreLayout.setContentDescription(getString(R.string.learn_more_accessibility_new_card_flow));
            }

        }
        return binding.getRoot();
    }
}
