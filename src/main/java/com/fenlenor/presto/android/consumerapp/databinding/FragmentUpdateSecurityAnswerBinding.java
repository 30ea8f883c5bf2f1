/*
 * Holds typed references to the views of a screen for updating answers to three security
 * questions. For each question there is a card, a question text, a dropdown button, an answer
 * input with a clear button, and an error row with its text; there are also step rows, a message,
 * a submit button and the scroll root. The constructor takes every view positionally and copies
 * each into a final field, passing a local field count of 0 so nothing is observed. Several
 * parameters are spelled differently from the fields they fill, so the assignments define the
 * mapping, not the names.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentUpdateSecurityAnswerBinding extends ViewDataBinding {

    /**
     * Step rows: two LinearLayouts, with the step labels stepOneTv and stepTwoTv declared
     * separately.
     */
    public final LinearLayout iconLayout;
    public final LinearLayout stepsLayout;
    public final ScrollView scrollRoot;
    public final TextView stepOneTv;
    /**
     * Per-question card and question-text fields; the second and third pairs follow the same
     * pattern.
     */
    public final CardView securityUpdate1CardView;
    public final TextView securityQuestion1Tv;
    public final CardView securityUpdate2CardView;
    public final TextView securityQuestion2Tv;
    public final CardView securityUpdate3CardView;
    /**
     * Question 1 group: dropdown, answer input, clear button, error row and error text, declared
     * together.
     */
    public final Button securityquestiondropdownButton1;
    public final EditText securityUpdateET1;
    public final Button securityUpdateET1BtnClear;
    public final RelativeLayout securityUpdateEt1ErrorLayout;
    public final TextView securityUpdateEt1ErrorTv;
    public final EditText securityUpdateET2;
    /**
     * For question 2, the dropdown is declared after the input, and its clear button appears near
     * the end as securityUpdateET2BtnClear.
     */
    public final Button securityquestiondropdownButton2;
    public final RelativeLayout securityUpdateEt2ErrorLayout;
    public final TextView securityUpdateEt2ErrorTv;
    public final EditText securityUpdateET3;
    public final Button securityUpdateET3BtnClear;
    public final RelativeLayout securityUpdateEt3ErrorLayout;
    public final TextView securityQuestion3Tv;
    public final TextView stepTwoTv;
    /**
     * Filled by the subclass from the view with id updateTxtMsg.
     */
    public final TextView updateMessageTv;
    public final TextView securityUpdateEt3ErrorTv;
    public final Button securityUpdateBtn;
    public final Button securityquestiondropdownButton3;
    public final Button securityUpdateET2BtnClear;
    /**
     * These differ from securityQuestion1Tv to securityQuestion3Tv only in letter case and the Tv
     * suffix, and they are distinct fields.
     */
    public final TextView securityquestion1;
    public final TextView securityquestion2;
    public final TextView securityquestion3;

    /**
     * Parameter names do not always match field names. For example,
     * securityQuestion1DropdownButton fills securityquestiondropdownButton1, and
     * securityUpdateEt1ClearButton fills securityUpdateET1BtnClear. The subclass must supply
     * arguments in this declared order.
     */
    public FragmentUpdateSecurityAnswerBinding(DataBindingComponent _bindingComponent, View _root,
            LinearLayout iconLayout, LinearLayout stepsLayout, ScrollView scrollRoot,
            TextView stepOneTv, CardView securityUpdate1CardView,
            TextView securityQuestion1Tv, CardView securityUpdate2CardView,
            TextView securityQuestion2Tv, CardView securityUpdate3CardView,
            Button securityQuestion1DropdownButton, EditText securityUpdateEt1,
            Button securityUpdateEt1ClearButton, RelativeLayout securityUpdateEt1ErrorLayout,
            TextView securityUpdateEt1ErrorTv, EditText securityUpdateEt2,
            Button securityQuestion2DropdownButton, RelativeLayout securityUpdateEt2ErrorLayout,
            TextView securityUpdateEt2ErrorTv, EditText securityUpdateEt3,
            Button securityUpdateEt3ClearButton, RelativeLayout securityUpdateEt3ErrorLayout,
            TextView securityQuestion3Tv, TextView stepTwoTv, TextView updateMessageTv,
            TextView securityUpdateEt3ErrorTv, Button securityUpdateBtn,
            Button securityQuestion3DropdownButton, Button securityUpdateEt2ClearButton,
            TextView securityquestion1, TextView securityquestion2, TextView securityquestion3) {
        // Zero local fields, so the layout observes no data.
        super(_bindingComponent, _root, 0);
        this.iconLayout = iconLayout;
        this.stepsLayout = stepsLayout;
        this.scrollRoot = scrollRoot;
        this.stepOneTv = stepOneTv;
        this.securityUpdate1CardView = securityUpdate1CardView;
        this.securityQuestion1Tv = securityQuestion1Tv;
        this.securityUpdate2CardView = securityUpdate2CardView;
        this.securityQuestion2Tv = securityQuestion2Tv;
        this.securityUpdate3CardView = securityUpdate3CardView;
        // From here on, parameter spelling differs from the field being set; these assignments are
        // the actual mapping.
        this.securityquestiondropdownButton1 = securityQuestion1DropdownButton;
        this.securityUpdateET1 = securityUpdateEt1;
        this.securityUpdateET1BtnClear = securityUpdateEt1ClearButton;
        this.securityUpdateEt1ErrorLayout = securityUpdateEt1ErrorLayout;
        this.securityUpdateEt1ErrorTv = securityUpdateEt1ErrorTv;
        this.securityUpdateET2 = securityUpdateEt2;
        this.securityquestiondropdownButton2 = securityQuestion2DropdownButton;
        this.securityUpdateEt2ErrorLayout = securityUpdateEt2ErrorLayout;
        this.securityUpdateEt2ErrorTv = securityUpdateEt2ErrorTv;
        this.securityUpdateET3 = securityUpdateEt3;
        this.securityUpdateET3BtnClear = securityUpdateEt3ClearButton;
        this.securityUpdateEt3ErrorLayout = securityUpdateEt3ErrorLayout;
        this.securityQuestion3Tv = securityQuestion3Tv;
        this.stepTwoTv = stepTwoTv;
        this.updateMessageTv = updateMessageTv;
        this.securityUpdateEt3ErrorTv = securityUpdateEt3ErrorTv;
        this.securityUpdateBtn = securityUpdateBtn;
        this.securityquestiondropdownButton3 = securityQuestion3DropdownButton;
        // The question 2 clear button is the second-to-last Button parameter, not grouped with the
        // other question 2 views.
        this.securityUpdateET2BtnClear = securityUpdateEt2ClearButton;
        this.securityquestion1 = securityquestion1;
        this.securityquestion2 = securityquestion2;
        this.securityquestion3 = securityquestion3;
    }
}
