/*
 * Handles clicks on the card info screen of MTPCardInfoFragment, with one listener per control
 * whose action is chosen by the id given at construction. Ids 0 and 1 remove the card, id 2
 * expands or collapses the extra details and posts AccessibilityFocusRunnable on expand, and any
 * other id drives the nickname edit button. The nickname path reads and writes the fragment's
 * views and state directly: the edit button's label is the mode flag, validation runs when leaving
 * edit mode, and a valid, changed name is saved through the card activity's view model.
 */
package com.fenlenor.presto.android.consumerapp.mtp.mtpcard;

import android.graphics.PorterDuff;
import android.os.Handler;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.appcompat.app.AppCompatActivity;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.common.model.UserInfoModelDO;
import com.fenlenor.presto.android.consumerapp.common.util.Util;
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.MediaInstances;
import com.fenlenor.presto.android.consumerapp.welratra.WelraTraUtilKt;

import java.util.ArrayList;

public final class MTPCardInfoClickListener implements View.OnClickListener {
    /**
     * Action selector: 0 and 1 remove the card, 2 toggles details, and every other value, such as
     * 3, falls to the default nickname branch.
     */
    public final int id;
    /**
     * Fragment whose views, view model strings and card data every branch reads and changes; the
     * listener keeps no state of its own.
     */
    public final MTPCardInfoFragment fragment;

    public MTPCardInfoClickListener(final MTPCardInfoFragment mtpCardInfoFragment, final int id) {
        this.id = id;
        fragment = mtpCardInfoFragment;
    }
    
    @Override
    public final void onClick(final View view) {
        switch (id) {
            default: {
                // Switches the nickname field between editing and done; on done the new nickname is validated and saved
                final MTPCardInfoFragment fragment = this.fragment;
                // The button's current label is the only record of the mode; it is read once here,
                // before either block below changes it.
                final String string = fragment.editButton.getText().toString();
                // An empty label matches neither localized string, so the click does nothing.
                if (!string.isEmpty()) {
                    // Entering edit mode; because string still holds the old label, the done block
                    // below cannot also run on this click unless the localized edit and done
                    // strings are identical.
                    if (string.equals(WelraTraUtilKt.getStringForResource(R.string.edit, fragment.viewModel.displayTextMap))) {
                        fragment.nickNameInput.getBackground().setColorFilter(fragment.getResources().getColor(R.color.font_color_black), PorterDuff.Mode.SRC_ATOP);
                        fragment.nickNameInput.setEnabled(true);
                        fragment.nickNameInput.requestFocus();
                        final EditText nickNameInput = fragment.nickNameInput;
                        // Places the cursor after the last character, for example at index 4 for
                        // the name Work.
                        nickNameInput.setSelection(nickNameInput.getText().toString().length());
                        ((InputMethodManager)fragment.requireActivity().getSystemService("input_method")).showSoftInput(fragment.nickNameInput, 1);
                        fragment.clearButton.setVisibility(View.VISIBLE);
                        fragment.resetNicknameStyle();
                        final String stringForResource = WelraTraUtilKt.getStringForResource(R.string.done, fragment.viewModel.displayTextMap);
                        fragment.editButton.setText(stringForResource);
                        fragment.editButton.setContentDescription(stringForResource);
                    }
                    // Leaving edit mode: the field is closed first and reopened at the end of this
                    // branch if validation fails.
                    if (string.equals(WelraTraUtilKt.getStringForResource(R.string.done, fragment.viewModel.displayTextMap)) && fragment.nickNameInput != null) {
                        ((InputMethodManager)fragment.requireActivity().getSystemService("input_method")).hideSoftInputFromWindow(fragment.nickNameInput.getWindowToken(), 0);
                        final String stringForResource2 = WelraTraUtilKt.getStringForResource(R.string.edit, fragment.viewModel.displayTextMap);
                        fragment.editButton.setText(stringForResource2);
                        fragment.editButton.setContentDescription(stringForResource2);
                        fragment.nickNameInput.setEnabled(false);
                        final EditText nickNameInput2 = fragment.nickNameInput;
                        nickNameInput2.setText(nickNameInput2.getText());
                        fragment.clearButton.setVisibility(View.GONE);
                        fragment.nickNameUnderline.setVisibility(View.GONE);
                        fragment.nickNameInput.getBackground().clearColorFilter();
                        fragment.nickNameInput.setBackgroundTintList(fragment.getResources().getColorStateList(R.color.colorWhite));
                        // Validation and saving run only for a changed name; clicking Done on an
                        // untouched name saves nothing and just closes the field.
                        if (!fragment.nickName.equals(fragment.nickNameInput.getText().toString())) {
                            final String string2 = fragment.nickNameInput.getText().toString();
                            // Each failing check leaves this labeled block, by falling through or
                            // by break, and reaches the edit-mode restore below; only a successful
                            // save returns early.
                            nicknameCheck: {
                                // The blank check uses trim, so a name made only of spaces counts
                                // as missing.
                                if (string2.trim().isEmpty()) {
                                    final AccessibilityManager accessibilityManager = (AccessibilityManager)fragment.getActivity().getSystemService("accessibility");
                                    final boolean enabled = accessibilityManager.isEnabled();
                                    final boolean touchExplorationEnabled = accessibilityManager.isTouchExplorationEnabled();
                                    // Only when touch exploration is on are the scroll view
                                    // disabled and the title hidden from accessibility while the
                                    // error shows.
                                    if (enabled && touchExplorationEnabled) {
                                        ((ScrollView)fragment.getView().findViewById(R.id.scrollviewcarddetails)).setEnabled(false);
                                        fragment.titleText.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                                        final AppCompatActivity activity = (MTPCardActivity)fragment.getActivity();
                                        if (activity.getSupportActionBar() != null) {
                                            activity.getSupportActionBar().u(false);
                                            activity.getSupportActionBar().x(false);
                                        }
                                    }
                                    // The missing-name error goes through the fragment's
                                    // requestFocus helper, anchored to the nickname container.
                                    fragment.requestFocus.showError(fragment.nickNameContainer, WelraTraUtilKt.getStringForResource(R.string.Missing_Card_Nickname, fragment.viewModel.displayTextMap), fragment.getActivity(), fragment.nickNameInput, null);
                                }
                                else if (fragment.nickNamePattern.matcher(string2).find()) {
                                    final UserInfoModelDO userInfoModel = fragment.userInfo;
                                    // Without user info or with no media instances the duplicate
                                    // check is skipped and the name goes straight to saving.
                                    if (userInfoModel != null && userInfoModel.getAccount() != null && fragment.userInfo.getAccount().getMediaInstances() != null && fragment.userInfo.getAccount().getMediaInstances().size() > 0) {
                                        fragment.infoItems = new ArrayList<MediaInstances>();
                                        fragment.infoItems = Util.filterMediaInstances(fragment.userInfo.getAccount().getMediaInstances());
                                        // Another card of the account already uses this nickname
                                        for (int i = 0; i < fragment.infoItems.size(); ++i) {
                                            // The card's own instance, matched by trimmed id, is
                                            // skipped so its current name is no conflict; names
                                            // compare after trimming, so renaming to " Work "
                                            // clashes with another card already named Work, and
                                            // cards with no custom name are ignored.
                                            if (!fragment.mediaInstanceId.trim().equals(fragment.infoItems.get(i).getMediaInstanceId().trim()) && fragment.infoItems.get(i).getCustomName() != null && fragment.infoItems.get(i).getCustomName().trim().equals(fragment.nickNameInput.getText().toString().trim())) {
                                                fragment.nickNameUnderline.setVisibility(View.VISIBLE);
                                                fragment.nickNameInput.getBackground().mutate();
                                                fragment.nickNameInput.getBackground().setColorFilter(fragment.getResources().getColor(R.color.validation_failed_border_text_color), PorterDuff.Mode.SRC_ATOP);
                                                fragment.nickNameInput.setTextColor(fragment.getResources().getColor(R.color.validation_failed_border_text_color));
                                                fragment.nickNameErrorText.setText(WelraTraUtilKt.getStringForResource(R.string.nickname_exists, fragment.viewModel.displayTextMap));
                                                // Leaves the labeled block without saving, landing
                                                // on the edit-mode restore.
                                                break nicknameCheck;
                                            }
                                        }
                                    }
                                    // Valid and unique: clears any error styling left from an
                                    // earlier failed attempt before saving.
                                    fragment.nickNameUnderline.setVisibility(View.GONE);
                                    fragment.nickNameInput.getBackground().clearColorFilter();
                                    fragment.nickNameInput.setBackgroundTintList(fragment.getResources().getColorStateList(R.color.colorWhite));
                                    fragment.nickNameInput.setTextColor(fragment.getResources().getColor(R.color.font_color_black));
                                    final MTPCardActivity cardActivity = fragment.cardActivity;
                                    final String string3 = fragment.nickNameInput.getText().toString();
                                    if (string3 != null) {
                                        // Saves through the card activity's view model, using that
                                        // activity's account and instance ids rather than the
                                        // fragment's.
                                        cardActivity.viewModel.addContactlessNickname(string3, cardActivity.accountId, cardActivity.instanceId);
                                    }
                                    // Returning here skips the edit-mode restore, so the field
                                    // stays closed with the Edit label set above.
                                    return;
                                }
                                else {
                                    // The text fails the nickname pattern, so the invalid-name
                                    // error is shown.
                                    fragment.nickNameUnderline.setVisibility(View.VISIBLE);
                                    fragment.nickNameInput.getBackground().mutate();
                                    fragment.nickNameInput.getBackground().setColorFilter(fragment.getResources().getColor(R.color.validation_failed_border_text_color), PorterDuff.Mode.SRC_ATOP);
                                    fragment.nickNameInput.setTextColor(fragment.getResources().getColor(R.color.validation_failed_border_text_color));
                                    fragment.nickNameErrorText.setText(WelraTraUtilKt.getStringForResource(R.string.Invalid_Nickname, fragment.viewModel.displayTextMap));
                                }
                            }
                            // Validation failed: keep the field in edit mode
                            fragment.nickNameInput.setEnabled(true);
                            fragment.nickNameInput.requestFocus();
                            ((InputMethodManager)fragment.requireActivity().getSystemService("input_method")).hideSoftInputFromWindow(fragment.nickNameInput.getWindowToken(), 0);
                            final String stringForResource6 = WelraTraUtilKt.getStringForResource(R.string.done, fragment.viewModel.displayTextMap);
                            fragment.editButton.setText(stringForResource6);
                            fragment.editButton.setContentDescription(stringForResource6);
                            fragment.clearButton.setVisibility(View.VISIBLE);
                        }
                    }
                }
                break;
            }
            case 2: {
                // Expands or collapses the additional card details
                final MTPCardInfoFragment fragment3 = this.fragment;
                // viewMoreExpanded is the only record of this toggle, so it must flip together
                // with the visibility changes.
                if (fragment3.viewMoreExpanded) {
                    fragment3.binding.moreDetailsLayout.setVisibility(View.GONE);
                    fragment3.binding.detailsInclude.expandableSection.setVisibility(View.GONE);
                    fragment3.binding.viewMoreText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_keyboard_arrow_down_black_24dp, 0);
                    fragment3.binding.viewMoreText.setText(WelraTraUtilKt.getStringForResource(R.string.s_view_more, null));
                    fragment3.binding.viewMoreText.setContentDescription(WelraTraUtilKt.getStringForResource(R.string.s_view_more_accessibility, null));
                    fragment3.viewMoreExpanded = false;
                } else {
                    fragment3.binding.moreDetailsLayout.setVisibility(View.VISIBLE);
                    fragment3.binding.detailsInclude.expandableSection.setVisibility(View.VISIBLE);
                    fragment3.binding.viewMoreText.setText(WelraTraUtilKt.getStringForResource(R.string.view_less, null));
                    fragment3.binding.viewMoreText.setContentDescription(WelraTraUtilKt.getStringForResource(R.string.view_less_accessibility, null));
                    fragment3.binding.viewMoreText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_keyboard_arrow_up_black_24dp, 0);
                    fragment3.viewMoreExpanded = true;
                    // Only expanding moves focus: the runnable is posted to a Handler on the
                    // calling thread's looper and runs 100 ms later, after the details have just
                    // been made visible.
                    new Handler().postDelayed(new AccessibilityFocusRunnable(fragment3), 100L);
                }
                break;
            }
            // Ids 0 and 1 share the same action.
            case 1: {
                this.fragment.removeCard();
                break;
            }
            case 0: {
                this.fragment.removeCard();
                break;
            }
        }
    }
}
