/*
 * Builds the security-answer binding from an inflated layout whose root is a ScrollView. The
 * public two-argument constructor maps the root and 36 children into a 37-slot array. The private
 * constructor casts 31 of those slots and passes them to the view-taking public constructor, which
 * forwards them to the base class in the same order. After that chain returns, the root's tag is
 * cleared, the binding is stored on the root and invalidateAll marks it dirty. dirtyFlags starts
 * at 0 by default, and this class writes only 1 and 0 to it.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.fenlenor.presto.android.consumerapp.R;

public class FragmentUpdateSecurityAnswerBindingImpl extends FragmentUpdateSecurityAnswerBinding  {

    /**
     * Slots 1 to 36 follow layout order. Each question takes nine consecutive slots — the
     * securityUpdateN view, card, question text, dropdown, input, clear button, error row, error
     * text and warning icon — at 9 to 17, 18 to 26 and 27 to 35.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    static {
        viewIdIndexes.put(R.id.iconViewLL, 1);
        viewIdIndexes.put(R.id.step_one_IV, 2);
        viewIdIndexes.put(R.id.separatorView, 3);
        viewIdIndexes.put(R.id.step_two_IV, 4);
        viewIdIndexes.put(R.id.iconTextView, 5);
        viewIdIndexes.put(R.id.step_one_Tv, 6);
        viewIdIndexes.put(R.id.step_two_Tv, 7);
        viewIdIndexes.put(R.id.updateTxtMsg, 8);
        viewIdIndexes.put(R.id.securityUpdate1, 9);
        viewIdIndexes.put(R.id.securityUpdate1CardView, 10);
        viewIdIndexes.put(R.id.securityquestion1, 11);
        viewIdIndexes.put(R.id.securityquestiondropdownButton1, 12);
        viewIdIndexes.put(R.id.securityUpdateET1, 13);
        viewIdIndexes.put(R.id.securityUpdateET1_btn_clear, 14);
        viewIdIndexes.put(R.id.securityUpdateET1_error_layout, 15);
        viewIdIndexes.put(R.id.securityUpdateET1_error_tv, 16);
        viewIdIndexes.put(R.id.securityUpdateET1_errorwarningicon, 17);
        viewIdIndexes.put(R.id.securityUpdate2, 18);
        viewIdIndexes.put(R.id.securityUpdate2CardView, 19);
        viewIdIndexes.put(R.id.securityquestion2, 20);
        viewIdIndexes.put(R.id.securityquestiondropdownButton2, 21);
        viewIdIndexes.put(R.id.securityUpdateET2, 22);
        viewIdIndexes.put(R.id.securityUpdateET2_btn_clear, 23);
        viewIdIndexes.put(R.id.securityUpdateET2_error_layout, 24);
        viewIdIndexes.put(R.id.securityUpdateET2_error_tv, 25);
        viewIdIndexes.put(R.id.securityAnswerET2_errorwarningicon, 26);
        viewIdIndexes.put(R.id.securityUpdate3, 27);
        viewIdIndexes.put(R.id.securityUpdate3CardView, 28);
        viewIdIndexes.put(R.id.securityquestion3, 29);
        viewIdIndexes.put(R.id.securityquestiondropdownButton3, 30);
        viewIdIndexes.put(R.id.securityUpdateET3, 31);
        viewIdIndexes.put(R.id.securityUpdateET3_btn_clear, 32);
        viewIdIndexes.put(R.id.securityUpdateET3_error_layout, 33);
        viewIdIndexes.put(R.id.securityUpdateET3_error_tv, 34);
        viewIdIndexes.put(R.id.securityUpdateET3_errorwarningicon, 35);
        viewIdIndexes.put(R.id.securityUpdateBtn, 36);
    }

    // dirty flag
    public long dirtyFlags;

    @Override
    public final boolean hasPendingBindings() {
        // Reads under the lock that guards every write in this class.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // invalidateAll is the only way the flag becomes nonzero here, because its initial
                // value is 0.
                dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes never request a rebind.
        return false;
    }

    /**
     * Public constructor that takes every view directly and forwards them to the base in the same
     * order. It neither tags the root nor invalidates, so a binding made only through it reports
     * nothing pending.
     */
    public FragmentUpdateSecurityAnswerBindingImpl(DataBindingComponent bindingComponent, View root,
            LinearLayout iconLayout, LinearLayout stepsLayout, ScrollView scrollRoot, TextView stepOneTv,
            CardView securityUpdate1CardView, TextView securityQuestion1Tv, CardView securityUpdate2CardView,
            TextView securityQuestion2Tv, CardView securityUpdate3CardView, Button securityQuestion1DropdownButton,
            EditText securityUpdateEt1, Button securityUpdateEt1ClearButton,
            RelativeLayout securityUpdateEt1ErrorLayout, TextView securityUpdateEt1ErrorTv,
            EditText securityUpdateEt2, Button securityQuestion2DropdownButton,
            RelativeLayout securityUpdateEt2ErrorLayout, TextView securityUpdateEt2ErrorTv,
            EditText securityUpdateEt3, Button securityUpdateEt3ClearButton,
            RelativeLayout securityUpdateEt3ErrorLayout, TextView securityQuestion3Tv, TextView stepTwoTv,
            TextView updateMessageTv, TextView securityUpdateEt3ErrorTv, Button securityUpdateBtn,
            Button securityQuestion3DropdownButton, Button securityUpdateEt2ClearButton,
            TextView securityquestion1, TextView securityquestion2, TextView securityquestion3) {
        super(bindingComponent, root, iconLayout, stepsLayout, scrollRoot, stepOneTv, securityUpdate1CardView,
                securityQuestion1Tv, securityUpdate2CardView, securityQuestion2Tv, securityUpdate3CardView,
                securityQuestion1DropdownButton, securityUpdateEt1, securityUpdateEt1ClearButton,
                securityUpdateEt1ErrorLayout, securityUpdateEt1ErrorTv, securityUpdateEt2,
                securityQuestion2DropdownButton, securityUpdateEt2ErrorLayout, securityUpdateEt2ErrorTv,
                securityUpdateEt3, securityUpdateEt3ClearButton, securityUpdateEt3ErrorLayout, securityQuestion3Tv,
                stepTwoTv, updateMessageTv, securityUpdateEt3ErrorTv, securityUpdateBtn,
                securityQuestion3DropdownButton, securityUpdateEt2ClearButton,
                securityquestion1, securityquestion2, securityquestion3);
    }

    public FragmentUpdateSecurityAnswerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 37 slots: the root at 0, up to the highest mapped slot, 36, for securityUpdateBtn.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, null, viewIdIndexes));
    }

    private FragmentUpdateSecurityAnswerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at its slot, or a ClassCastException is thrown here.
        // Arguments follow the view-taking constructor's order: for example, bindings[5]
        // (iconTextView) comes first as iconLayout, bindings[8] (updateTxtMsg) becomes
        // updateMessageTv, and bindings[36] becomes securityUpdateBtn.
        this(bindingComponent, root, (LinearLayout) bindings[5], (LinearLayout) bindings[1], (ScrollView) bindings[0], (TextView) bindings[6], (CardView) bindings[10], (TextView) bindings[18], (CardView) bindings[19], (TextView) bindings[27], (CardView) bindings[28], (Button) bindings[12], (EditText) bindings[13], (Button) bindings[14], (RelativeLayout) bindings[15], (TextView) bindings[16], (EditText) bindings[22], (Button) bindings[21], (RelativeLayout) bindings[24], (TextView) bindings[25], (EditText) bindings[31], (Button) bindings[32], (RelativeLayout) bindings[33], (TextView) bindings[9], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[34], (Button) bindings[36], (Button) bindings[30], (Button) bindings[23], (TextView) bindings[11], (TextView) bindings[20], (TextView) bindings[29]);
        ((View) bindings[0]).setTag(null);
        // Slot 0 is the ScrollView root; the tag cleared on the line above is replaced here with
        // this binding, once the chained constructors have finished.
        setRootTag(root);
        // The flag moves from 0 to 1 and a rebind is requested.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There is nothing to apply to views, so the flag is simply cleared.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        // Returns true for every id and keeps nothing.
        return variableSet;
    }
}
