/*
 * Second walkthrough page. Its third text view is a tappable link whose text is underlined and
 * ends in an external-link icon, and tapping it asks the host activity to open a localized URL.
 * param1 chooses the transfer or purchase strings for the headline and link. buildLinkText turns a
 * plain string into the link: it appends a placeholder character that an image span replaces with
 * the icon, and underlines only the original text. The locale is captured when the view is
 * created.
 */
package com.fenlenor.presto.android.consumerapp.transferflow.ui;

import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.databinding.FragmentTransferFlowWalkthroughTwoBinding;
import com.fenlenor.presto.android.consumerapp.transferflow.activity.TranferFlowWalkthroughActivity;

import java.util.Locale;

public class WalkThroughTwoFragment extends Fragment {

    public FragmentTransferFlowWalkthroughTwoBinding binding;
    public FragmentActivity activity;

    public WalkThroughTwoFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_transfer_flow_walkthrough_two, container, false, null);
        activity = getActivity();
        Configuration configuration = getResources().getConfiguration();
        // This local is used by the click listener below, so the URL follows the locale from view
        // creation.
        Locale locale = configuration.locale;

        // Here the third text view itself is the click target, and the listener is set whether or
        // not arguments exist.
        binding.thirdText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null stored activity or a different host type makes the tap do nothing.
                if (activity != null && activity instanceof TranferFlowWalkthroughActivity) {
                    ((TranferFlowWalkthroughActivity) activity).openLocalizedUrl(locale);
                }
            }
        });

        if (getArguments() != null) {

            // The comparison ignores case, and any other value takes the purchase-mode branch.
            if (getArguments().getString("param1").equalsIgnoreCase("FUNCTIONALITY_TRANSFER")) {

                binding.firstText.setText(getString(R.string.gpaytransfer_two_txt_msg));
                binding.firstText.setContentDescription(getString(R.string.gpaytransfer_two_txt_msg));
                // The spoken description is the plain link string, so the placeholder character
                // and icon are not part of it.
                binding.thirdText.setContentDescription(getString(R.string.gpaytransfer_txt_info1_learn));
                // The second line is cleared only in transfer mode; in purchase mode it keeps its
                // layout text.
                binding.secondText.setText("");
                binding.thirdText.setText(buildLinkText(getString(R.string.gpaytransfer_txt_info1_learn)));
            } else {
                binding.firstText.setText(getString(R.string.purchaseflow_two_txt_msg));
                binding.firstText.setContentDescription(getString(R.string.purchaseflow_two_txt_msg));
                binding.thirdText.setContentDescription(getString(R.string.purchaseflow_txt_info2));
                binding.thirdText.setText(buildLinkText(getString(R.string.purchaseflow_txt_info2)));
            }
        }
        return binding.getRoot();
    }

    /**
     * Worked example: for linkText "Learn" (5 chars), the result is "Learn -" (7 chars). The icon
     * covers index 6 and the underline covers indexes 0 to 5, leaving the space before the icon
     * plain.
     */
    public final SpannableString buildLinkText(final String linkText) {
        // The hyphen is a placeholder whose character the image span draws over, and the space
        // keeps the icon apart from the text.
        final SpannableString spannableString = new SpannableString(linkText + " -");

        Drawable drawable = getResources().getDrawable(R.drawable.ic_externallink_white,null);
        // ImageSpan draws the drawable within its bounds, and setting them to the intrinsic size
        // keeps it from drawing with empty bounds.
        drawable.setBounds(0,0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawable.setTint(Color.WHITE);
        // The icon is aligned to the bottom of the text line rather than its baseline.
        ImageSpan span = new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM);

        // The span covers only the last character, the placeholder hyphen. EXCLUSIVE_INCLUSIVE
        // means any text inserted at the end would extend the span.
        spannableString.setSpan(span, spannableString.length() - 1, spannableString.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // length minus 2 stops before the space and the icon, so only the original linkText is
        // underlined.
        spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length() - 2, 0);
        return spannableString;
    }
}
