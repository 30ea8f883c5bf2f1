/*
 * Finds the account-creation screen's views and keeps a dirty flag for ViewDataBinding's rebind
 * cycle. The public constructor has mapBindings fill a 46-slot array using viewIdToIndex. The
 * private constructor passes slot 0 to the base as rootScrollView, casts every other slot into a
 * local of its view type, tags the root with this binding and calls invalidateAll. From then on,
 * dirtyFlags alone carries state: invalidateAll sets it, hasPendingBindings tests it and
 * executeBindings clears it, each inside a lock on this object.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.ui.customviews.CircularImageView;

public class FragmentCreationAccountBindingImpl extends FragmentCreationAccountBinding {

    public static final SparseIntArray viewIdToIndex;
    static {
        // Slot 1 is a LinearLayout, followed by image and plain views at 2 to 8. Slot 9 is another
        // LinearLayout, followed by four text views at 10 to 13. Slot 14 is the card view.
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.iconViewLL, 1);
        viewIdToIndex.put(R.id.userdetailsIV, 2);
        viewIdToIndex.put(R.id.userdetailsaddressView, 3);
        viewIdToIndex.put(R.id.addressIV, 4);
        viewIdToIndex.put(R.id.addresscreateaccountView, 5);
        viewIdToIndex.put(R.id.createAccountIV, 6);
        viewIdToIndex.put(R.id.createaccountsecurityDetailsView, 7);
        viewIdToIndex.put(R.id.securityDetailsIV, 8);
        viewIdToIndex.put(R.id.iconTextView, 9);
        viewIdToIndex.put(R.id.userdetailsTv, 10);
        viewIdToIndex.put(R.id.addressTv, 11);
        viewIdToIndex.put(R.id.createAccountTV, 12);
        viewIdToIndex.put(R.id.securitydetailsTv, 13);
        viewIdToIndex.put(R.id.createAccountCardView, 14);
        // From 15 on, each input takes five consecutive slots in one order: field, clear button,
        // error layout, error text and warning icon. Email uses 15 to 19 and user name uses 20 to
        // 24.
        viewIdToIndex.put(R.id.emailaddressET, 15);
        viewIdToIndex.put(R.id.emailaddressET_btn_clear, 16);
        viewIdToIndex.put(R.id.emailaddressET_error_layout, 17);
        viewIdToIndex.put(R.id.emailaddressET_error_tv, 18);
        viewIdToIndex.put(R.id.emailaddressET_errorwarningicon, 19);
        viewIdToIndex.put(R.id.createUsereNameET, 20);
        viewIdToIndex.put(R.id.createUsereNameET_btn_clear, 21);
        viewIdToIndex.put(R.id.createUsereNameET_error_layout, 22);
        viewIdToIndex.put(R.id.createUsereNameET_error_tv, 23);
        viewIdToIndex.put(R.id.createUsereNameET_errorwarningicon, 24);
        // A TextInputLayout slot comes just before each password field, so the password group runs
        // 25 to 30 and the confirm-password group runs 31 to 36.
        viewIdToIndex.put(R.id.til1, 25);
        viewIdToIndex.put(R.id.createPasswordET, 26);
        viewIdToIndex.put(R.id.createPasswordET_btn_clear, 27);
        viewIdToIndex.put(R.id.createPasswordET_error_layout, 28);
        viewIdToIndex.put(R.id.createPasswordET_error_tv, 29);
        viewIdToIndex.put(R.id.createPasswordET_errorwarningicon, 30);
        viewIdToIndex.put(R.id.til2, 31);
        viewIdToIndex.put(R.id.confirmPasswordET, 32);
        viewIdToIndex.put(R.id.confirmPasswordET_btn_clear, 33);
        viewIdToIndex.put(R.id.confirmPasswordET_error_layout, 34);
        viewIdToIndex.put(R.id.confirmPasswordET_error_tv, 35);
        viewIdToIndex.put(R.id.confirmPasswordET_errorwarningicon, 36);
        // Text and switch slots alternate here: 37 and 39 are cast as text views, while 38 and 40
        // are cast as SwitchCompat.
        viewIdToIndex.put(R.id.receiveInformationCB, 37);
        viewIdToIndex.put(R.id.receiveInformationSwitch, 38);
        viewIdToIndex.put(R.id.receiveEmailCB, 39);
        viewIdToIndex.put(R.id.receiveEmaiSwitch, 40);
        // The terms group holds slots 41 to 44, with the check box at 42.
        viewIdToIndex.put(R.id.terms_and_condtions_constraint_layout, 41);
        viewIdToIndex.put(R.id.terms_and_condition_check_box, 42);
        viewIdToIndex.put(R.id.agree_text1, 43);
        viewIdToIndex.put(R.id.terms_and_condition_text_view, 44);
        // 45 is the highest slot, which is why the array is sized 46.
        viewIdToIndex.put(R.id.createAccountNextBtn, 45);
    }

    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces it with 1.
     */
    public long dirtyFlags = -1L;

    public FragmentCreationAccountBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        // 46 slots hold the root at 0 plus the 45 ids mapped above.
        this(_bindingComponent, _root, mapBindings(
            _bindingComponent,
            _root,
            46,
            null,
            viewIdToIndex
            ));
    }

    private FragmentCreationAccountBindingImpl(DataBindingComponent _bindingComponent, View _root,
            Object[] bindings) {
        // Only slot 0 becomes a field; every other slot is only cast into a local below.
        super(
            _bindingComponent,
            _root, (ScrollView) bindings[0]);
        // Mapped by the layout but not kept as fields
        ImageView addressIV = (ImageView) bindings[4];
        TextView addressTv = (TextView) bindings[11];
        View addressCreateAccountView = (View) bindings[5];
        TextView agreeText1 = (TextView) bindings[43];
        // Each cast checks the slot's view type at construction, so changing a widget's type in
        // the layout makes this constructor throw ClassCastException.
        TextInputEditText confirmPasswordET = (TextInputEditText) bindings[32];
        Button confirmPasswordClear = (Button) bindings[33];
        RelativeLayout confirmPasswordErrorLayout = (RelativeLayout) bindings[34];
        TextView confirmPasswordErrorTv = (TextView) bindings[35];
        ImageView confirmPasswordWarningIcon = (ImageView) bindings[36];
        CardView createAccountCardView = (CardView) bindings[14];
        CircularImageView createAccountIV = (CircularImageView) bindings[6];
        Button createAccountNextBtn = (Button) bindings[45];
        TextView createAccountTV = (TextView) bindings[12];
        TextInputEditText createPasswordET = (TextInputEditText) bindings[26];
        Button createPasswordClear = (Button) bindings[27];
        RelativeLayout createPasswordErrorLayout = (RelativeLayout) bindings[28];
        TextView createPasswordErrorTv = (TextView) bindings[29];
        ImageView createPasswordWarningIcon = (ImageView) bindings[30];
        // The email and user-name fields are cast as plain EditText, while the two password fields
        // are cast as TextInputEditText.
        EditText createUserNameET = (EditText) bindings[20];
        Button createUserNameClear = (Button) bindings[21];
        RelativeLayout createUserNameErrorLayout = (RelativeLayout) bindings[22];
        TextView createUserNameErrorTv = (TextView) bindings[23];
        ImageView createUserNameWarningIcon = (ImageView) bindings[24];
        View createAccountSecurityDetailsView = (View) bindings[7];
        EditText emailAddressET = (EditText) bindings[15];
        Button emailAddressClear = (Button) bindings[16];
        RelativeLayout emailAddressErrorLayout = (RelativeLayout) bindings[17];
        TextView emailAddressErrorTv = (TextView) bindings[18];
        ImageView emailAddressWarningIcon = (ImageView) bindings[19];
        LinearLayout iconTextView = (LinearLayout) bindings[9];
        LinearLayout iconViewLL = (LinearLayout) bindings[1];
        SwitchCompat receiveEmailSwitch = (SwitchCompat) bindings[40];
        TextView receiveEmailCB = (TextView) bindings[39];
        TextView receiveInformationCB = (TextView) bindings[37];
        SwitchCompat receiveInformationSwitch = (SwitchCompat) bindings[38];
        CircularImageView securityDetailsIV = (CircularImageView) bindings[8];
        TextView securityDetailsTv = (TextView) bindings[13];
        AppCompatCheckBox termsAndConditionCheckBox = (AppCompatCheckBox) bindings[42];
        TextView termsAndConditionTextView = (TextView) bindings[44];
        ConstraintLayout termsAndConditionsLayout = (ConstraintLayout) bindings[41];
        TextInputLayout til1 = (TextInputLayout) bindings[25];
        TextInputLayout til2 = (TextInputLayout) bindings[31];
        ImageView userDetailsIV = (ImageView) bindings[2];
        TextView userDetailsTv = (TextView) bindings[10];
        View userDetailsAddressView = (View) bindings[3];
        // Clears the plain tag on the ScrollView in slot 0 once mapping is done.
        this.rootScrollView.setTag(null);
        // Stores this binding on the root view so it can be found from that view.
        setRootTag(_root);
        // Leaves the new binding marked pending, with a pass requested.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1 is the only dirty bit this layout sets; any nonzero value means pending.
            dirtyFlags = 0x1L;
        }
        // Asks ViewDataBinding to schedule executeBindings; the flag write above is locked, but
        // this call is not.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The read takes the same lock as the writes, so a flag set on another thread is seen.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // This layout has no observable fields.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False tells the caller that nothing needs rebinding.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view values are written; the pass only clears the flag, so hasPendingBindings
            // returns false until the next invalidateAll.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        // Reports every id as accepted while storing nothing.
        return variableSet;
    }
}
