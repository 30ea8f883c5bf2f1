/*
 * Lets the user pick up to three security questions, type answers and submit them. onCreateView
 * builds the question list from a string resource and sorts the saved answers into those that
 * match answerPattern and those that don't. From that split it decides how many cards to show and
 * which questions to preset. The choice listeners write into selectedQuestions and call
 * refreshQuestionOptions, so each drop-down leaves out the questions already chosen. On submit,
 * validateAnswer checks cards 1 to 3 in order; if all pass, a request is built from the cards and
 * any saved valid answers and sent one of two ways, chosen by the user's return code. The helper
 * listener classes read and write the public fields directly, so onCreateView must have set those
 * fields before any dialog or click handler runs.
 */
package com.fenlenor.presto.android.consumerapp.updateinfo.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.auto.factory.processor.MergedAppHelpers;
import com.fenlenor.presto.android.consumerapp.BaseApplication;
import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.common.ConsumerAppEditTextAccessibilityDeligate;
import com.fenlenor.presto.android.consumerapp.common.model.SecurityQuestion;
import com.fenlenor.presto.android.consumerapp.common.model.TupleSecurityQuestionString;
import com.fenlenor.presto.android.consumerapp.common.model.UserInfoModelDO;
import com.fenlenor.presto.android.consumerapp.databinding.FragmentUpdateSecurityAnswerBinding;
import com.fenlenor.presto.android.consumerapp.register.ValidationUtil;
import com.fenlenor.presto.android.consumerapp.settings.personalinfo.activity.service.ProfileInfoService;
import com.fenlenor.presto.android.consumerapp.updateinfo.UpdateInfoListener;
import com.fenlenor.presto.android.consumerapp.updateinfo.model.SecurityQuestionStatus;
import com.fenlenor.presto.android.consumerapp.updateinfo.model.TupleSecurityQuestionStringRequest;
import com.fenlenor.presto.android.consumerapp.updateinfo.model.UpdateAccountDetailsEnhancedRequestModelV3;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

/**
 * The fragment is its own focus and click listener, so onFocusChange and onClick tell the answer
 * fields, clear buttons, question texts, dropdown buttons and submit button apart by view id.
 */
public class UpdateSecurityAnswerFragment extends Fragment
        implements View.OnFocusChangeListener, View.OnClickListener{

    /**
     * Built in onCreateView with one SecurityQuestion per resource text. The id and text lookups
     * below search it, and both return null when a text or id is not in it.
     */
    public ArrayList<SecurityQuestion> questionList;
    /**
     * The saved answers are whole-string matched against this, and it is passed to
     * validationUtil.validateField. The first lookahead needs at least four characters, and the
     * negative lookahead rejects a leading or trailing space. The first character must be outside
     * the listed symbols, and every later one must be a letter, digit, dot or space. For example
     * "Rex 2" matches, while "ab@c" fails because @ is not allowed after the first character.
     */
    public final String answerPattern = "^(?=^.{4,50})(?! |.* $)[^|@$!%*#?&\\'\\\"<>()+,\\\u201d][A-Za-z0-9\\. ]*$";

    /**
     * These are the items shown by the three picker dialogs. The choice listeners index them with
     * the tapped position, and refreshQuestionOptions replaces all three with the same filtered
     * array.
     */
    public String[] options1;
    public String[] options2;
    public String[] options3;
    /**
     * Holds the question texts still allowed in any drop-down. It starts as the full resource
     * array and is cut down for good in onCreateView as questions with saved valid answers are
     * removed.
     */
    public String[] allQuestionTexts;

    // Starts with the placeholder for each of the three questions and is updated when a question
    // is chosen, so that a chosen question is left out of the other lists.
    public final String[] selectedQuestions = { "select a security question", "select a security question", "select a security question" };

    /**
     * Ids and tuples of saved questions whose answers fail answerPattern. These questions are
     * preset on the first cards so that new answers can be typed.
     */
    public final ArrayList invalidQuestionIds = new ArrayList();
    public final ArrayList<TupleSecurityQuestionString> invalidAnswerTuples = new ArrayList<>();

    /**
     * Ids and tuples of saved questions whose answers pass the pattern or are null. These
     * questions leave the drop-downs and are resent with their saved answers.
     */
    public final ArrayList validQuestionIds = new ArrayList();
    public final ArrayList<TupleSecurityQuestionString> validAnswerTuples = new ArrayList<>();

    public TextView question1Text;
    public TextView question2Text;
    public TextView question3Text;
    public TextView headerText1;
    public TextView headerText2;
    public TextView headerText3;
    public Button dropdownButton1;
    public Button dropdownButton2;
    public Button dropdownButton3;
    public TextView error1Text;
    public TextView error2Text;
    public TextView error3Text;
    public CardView card1, card2, card3;
    public RelativeLayout answer1Layout, answer2Layout, answer3Layout;
    public Button submitButton;
    public EditText answer1Field;
    public EditText answer2Field;
    public EditText answer3Field;
    public Button clearButton1;
    public Button clearButton2;
    public Button clearButton3;
    public LinearLayout noticeLayout;
    public LinearLayout iconsLayout;
    public ValidationUtil validationUtil;

    /**
     * Three statuses are added at once and indexed like securityAnswers. hasQuestion with
     * hasAnswer false marks a saved answer that submit resends unchanged. hasAnswer true marks one
     * that has to be entered again.
     */
    public final ArrayList<SecurityQuestionStatus> answerStatuses = new ArrayList<>();
    /**
     * Saved question and answer pairs from the user's profile. It stays null when any link in the
     * chain to them is missing, and then onCreateView skips all card setup.
     */
    public List<TupleSecurityQuestionString> securityAnswers;
    /**
     * Set in onCreateView and read by submit to decide which cards become request entries. It
     * stays 0 when three saved answers are all valid.
     */
    public int visibleQuestionCount = 0;
    public ScrollView scrollView;
    /**
     * Set in onAttach from the host context and set back to null in onDetach; submit checks it for
     * null before use.
     */
    public UpdateInfoListener listener;
    public FragmentUpdateSecurityAnswerBinding binding;
    /**
     * The watcher instances are kept so that onDestroyView can remove the same objects it added.
     */
    private MySecurityTextWatcher answer1Watcher, answer2Watcher, answer3Watcher;

    /**
     * Copies plus without any entry whose characters equal item, in two passes. The first pass
     * counts the survivors to size the result, and the second copies them in order. Every
     * duplicate of item is dropped. For example, item "B" with plus {"A","B","C"} gives a count of
     * 3 - 1 = 2 and the result {"A","C"}. An item not in plus gives a full-length copy.
     */
    public static String[] removeItem(String item, String[] plus){

        int count = plus.length;
        for(int i=0; i<plus.length; i++) {
            if(item != null && plus[i].contentEquals(item)) {
                count--;
            }
        }

        String[] result = new String[count];
        int position = 0;

        for(int i=0; i<plus.length; i++) {
            if(item != null && !plus[i].contentEquals(item)) {
                result[position] = plus[i];
                position++;
            }
        }

        return result;
    }

    public ProfileInfoService profileInfoService;

    // Returns allItems without the three selected questions.
    public static String[] excludeSelected(String[] allItems, String[] selected) {
        // Each removal works on the previous result, so a selected text that isn't in the array
        // removes nothing.
        String[] filtered = removeItem(selected[0], allItems);
        filtered = removeItem(selected[1], filtered);
        return removeItem(selected[2], filtered);
    }

    // Keeps accessibility services away from the other inputs while the hint for question 1 is shown.
    public final void suppressAccessibilityFocusOne() {
        // validateAnswer(1) calls this only when touch exploration is on, just before it shows the
        // hint for card1. The cast needs the host activity to be an UpdateInfoActivity.
        if (getActivity() != null) {
            ((UpdateInfoActivity) getActivity()).configureActionBar();
        }

        // Hides the submit button and every visible question text, header, answer field and clear
        // button from accessibility services, and also disables the answer fields and clear
        // buttons. No method in this fragment turns these settings back on.
        submitButton.setImportantForAccessibility(
                View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        if (question1Text.getVisibility() == View.VISIBLE) {
            question1Text.setImportantForAccessibility(
                    View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        }
        if (question2Text.getVisibility() == View.VISIBLE) {
            question2Text.setImportantForAccessibility(
                    View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        }
        if (question3Text.getVisibility() == View.VISIBLE) {
            question3Text.setImportantForAccessibility(
                    View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        }
        if (headerText1.getVisibility() == View.VISIBLE) {
            headerText1.setImportantForAccessibility(
                    View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        }
        if (headerText2.getVisibility() == View.VISIBLE) {
            headerText2.setImportantForAccessibility(
                    View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        }
        if (headerText3.getVisibility() == View.VISIBLE) {
            headerText3.setImportantForAccessibility(
                    View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        }
        if (answer1Field.getVisibility() == View.VISIBLE) {
            answer1Field.setImportantForAccessibility(
                    View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            answer1Field.setEnabled(false);
        }
        if (answer2Field.getVisibility() == View.VISIBLE) {
            answer2Field.setImportantForAccessibility(
                    View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            answer2Field.setEnabled(false);
        }
        if (answer3Field.getVisibility() == View.VISIBLE) {
            answer3Field.setImportantForAccessibility(
                    View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            answer3Field.setEnabled(false);
        }
        if (clearButton1.getVisibility() == View.VISIBLE) {
            clearButton1.setImportantForAccessibility(
                    View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            clearButton1.setEnabled(false);
        }
        if (clearButton2.getVisibility() == View.VISIBLE) {
            clearButton2.setImportantForAccessibility(
                    View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            clearButton2.setEnabled(false);
        }
        if (clearButton3.getVisibility() == View.VISIBLE) {
            clearButton3.setImportantForAccessibility(
                    View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            clearButton3.setEnabled(false);
        }
    }

    // Keeps accessibility services away from the other inputs while the hint for question 2 is shown.
    public final void suppressAccessibilityFocusTwo() {
        // Unlike the question 1 version, this one also disables scrollView. It leaves answer2Field
        // enabled but hidden from accessibility, and disables clearButton2 without hiding it. It
        // hides clearButton1 without disabling it, only disables answer3Field, and leaves
        // question2Text untouched.
        if (getActivity() != null) {
            ((UpdateInfoActivity) getActivity()).configureActionBar();
        }

        scrollView.setEnabled(false);
        submitButton.setImportantForAccessibility(
                View.IMPORTANT_FOR_ACCESSIBILITY_NO);

        if (headerText1.getVisibility() == View.VISIBLE) {
            headerText1.setImportantForAccessibility(
                    View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        }
        if (headerText2.getVisibility() == View.VISIBLE) {
            headerText2.setImportantForAccessibility(
                    View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        }
        if (headerText3.getVisibility() == View.VISIBLE) {
            headerText3.setImportantForAccessibility(
                    View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        }

        if (answer1Field.getVisibility() == View.VISIBLE) {
            answer1Field.setImportantForAccessibility(
                    View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            answer1Field.setEnabled(false);
        }
        if (answer2Field.getVisibility() == View.VISIBLE) {
            answer2Field.setImportantForAccessibility(
                    View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        }
        if (question1Text.getVisibility() == View.VISIBLE) {
            question1Text.setImportantForAccessibility(
                    View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            question1Text.setEnabled(false);
        }
        if (question3Text.getVisibility() == View.VISIBLE) {
            question3Text.setImportantForAccessibility(
                    View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            question3Text.setEnabled(false);
        }
        if (clearButton1.getVisibility() == View.VISIBLE) {
            clearButton1.setImportantForAccessibility(
                    View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        }
        if (clearButton2.getVisibility() == View.VISIBLE) {
            clearButton2.setEnabled(false);
        }
        if (clearButton3.getVisibility() == View.VISIBLE) {
            clearButton3.setImportantForAccessibility(
                    View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            clearButton3.setEnabled(false);
        }

        if (answer3Field.getVisibility() == View.VISIBLE) {
            answer3Field.setEnabled(false);
        }
    }

    // Keeps accessibility services away from the other inputs while the hint for question 3 is shown.
    public final void suppressAccessibilityFocusThree() {
        // Like the question 2 version, this one disables scrollView. It hides and disables
        // question texts 1 and 2 and answer fields 1 and 2, and hides clearButton1 without
        // disabling it. It leaves question3Text, answer3Field and clearButton3 untouched.
        if (getActivity() != null) {
            ((UpdateInfoActivity) getActivity()).configureActionBar();
        }

        scrollView.setEnabled(false);
        submitButton.setImportantForAccessibility(
                View.IMPORTANT_FOR_ACCESSIBILITY_NO);

        if (headerText1.getVisibility() == View.VISIBLE) {
            headerText1.setImportantForAccessibility(
                    View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        }
        if (headerText2.getVisibility() == View.VISIBLE) {
            headerText2.setImportantForAccessibility(
                    View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        }
        if (headerText3.getVisibility() == View.VISIBLE) {
            headerText3.setImportantForAccessibility(
                    View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        }

        if (answer1Field.getVisibility() == View.VISIBLE) {
            answer1Field.setImportantForAccessibility(
                    View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            answer1Field.setEnabled(false);
        }
        if (answer2Field.getVisibility() == View.VISIBLE) {
            answer2Field.setImportantForAccessibility(
                    View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            answer2Field.setEnabled(false);
        }
        if (question1Text.getVisibility() == View.VISIBLE) {
            question1Text.setImportantForAccessibility(
                    View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            question1Text.setEnabled(false);
        }
        if (question2Text.getVisibility() == View.VISIBLE) {
            question2Text.setImportantForAccessibility(
                    View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            question2Text.setEnabled(false);
        }
        if (clearButton1.getVisibility() == View.VISIBLE) {
            clearButton1.setImportantForAccessibility(
                    View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        }
        if (clearButton2.getVisibility() == View.VISIBLE) {
            clearButton2.setImportantForAccessibility(
                    View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            clearButton2.setEnabled(false);
        }
    }

    public UserInfoModelDO userInfo;
    /**
     * The framework re-creates fragments through this no-argument constructor, so all setup is
     * done in the lifecycle methods below.
     */
    public UpdateSecurityAnswerFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // userInfo is read here, before onCreateView, which uses it for the return code check and
        // for the saved answers.
        userInfo = BaseApplication.getAppContext().getUserInfoModelDO();
        setHasOptionsMenu(true); // To allow handle option menu clicks.
    }


    // Returns the id of the question with the given text, or null.
    public final String findQuestionIdByText(String questionText, ArrayList list) {

        // The guard checks the size of questionList while the loop walks the list argument; every
        // caller here passes questionList. The loop doesn't stop at a match, so with duplicate
        // texts the last id wins. A text that isn't found, such as an unpicked placeholder, gives
        // null.
        String questionId = null;
        int length = questionList.size();
        if (length > 0) {

            for (Object listObject : list) {
                SecurityQuestion questionInfo = (SecurityQuestion) listObject;
                if (questionInfo.getText().equals(questionText)) {
                    questionId = questionInfo.getId();
                }
            }
        }
        return questionId;
    }

    // Returns the text of the question with the given id, or null.
    public final String findQuestionTextById(String questionId, List list) {

        // This walk works like findQuestionIdByText but is keyed on the id. onCreateView uses a
        // null result to skip saved answers whose question id isn't among the generated ids.
        String questionText = null;
        int length = questionList.size();
        if (length > 0) {

            for (Object listObject : list) {
                SecurityQuestion questionInfo = (SecurityQuestion) listObject;
                String idFromDB = questionInfo.getId();
                if (idFromDB.equals(questionId)) {
                    questionText = questionInfo.getText();
                }
            }
        }
        return questionText;
    }


    // Builds a request entry from the chosen question and the answer field of one
    // question number (1, 2, or 3).
    public final TupleSecurityQuestionStringRequest buildAnswerRequest(int questionNumber) {

        final TupleSecurityQuestionStringRequest tuple = new TupleSecurityQuestionStringRequest();
        // Any number other than 1 to 3 returns the tuple with neither item set.
        switch (questionNumber) {
            case 1:
                // item1 is null when the shown question text isn't in questionList. Submit calls
                // this only after validateAnswer has passed for every card.
                tuple.setItem1(findQuestionIdByText(question1Text.getText().toString(), questionList));
                tuple.setItem2(answer1Field.getText().toString());
                break;
            case 2:
                tuple.setItem1(findQuestionIdByText(question2Text.getText().toString(), questionList));
                tuple.setItem2(answer2Field.getText().toString());
                break;
            case 3:
                tuple.setItem1(findQuestionIdByText(question3Text.getText().toString(), questionList));
                tuple.setItem2(answer3Field.getText().toString());
                break;
        }
        return tuple;
    }

    /**
     * The fragment must be attached, because getActivity() is used here without a null check. The
     * result is true only when accessibility and touch exploration are both on. The choice
     * listeners use it to decide on the delayed focus move, and validateAnswer uses it to decide
     * whether to quiet the other views.
     */
    public final boolean isTouchExplorationActive() {
        AccessibilityManager accessibilityManager =
                (AccessibilityManager) getActivity().getSystemService(Context.ACCESSIBILITY_SERVICE);
        return accessibilityManager.isEnabled() && accessibilityManager.isTouchExplorationEnabled();
    }

    // Shows a dialog listing the questions still available for question 1.
    public final void showQuestionOneDialog() {
        // Does nothing when the fragment is detached.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle(R.string.select_security_question);
            // The dialog lists options1 as it is now, and QuestionOneChoiceListener later reads
            // the tapped position from options1, so the array must not be replaced while the
            // dialog is open.
            builder.setItems(options1, new QuestionOneChoiceListener(this));
            AlertDialog dialog = builder.create();
            dialog.show();
        }
    }

    // Dialog for question 2 dropdown
    public final void showQuestionTwoDialog() {
        // Works like the question 1 dialog, but with options2, QuestionTwoChoiceListener and a
        // literal title.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle("Select a security question");
            builder.setItems(options2, new QuestionTwoChoiceListener(this));
            AlertDialog dialog = builder.create();
            dialog.show();
        }
    }

    // Dialog for question 3 dropdown
    public final void showQuestionThreeDialog() {
        // Works like the question 1 dialog, but with options3, QuestionThreeChoiceListener and a
        // literal title.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle("Select a security question");
            builder.setItems(options3, new QuestionThreeChoiceListener(this));
            AlertDialog dialog = builder.create();
            dialog.show();
        }
    }

    // Clears an answer field, resets its colours and hides its error layout.
    public final void clearAnswerField(EditText field, RelativeLayout layout) {
        // Setting empty text also fires MySecurityTextWatcher, which hides this field's clear
        // button.
        field.setText("");
        field.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.black)));
        field.setTextColor(getResources().getColor(R.color.black));
        // mutate() gives this field its own drawable state, so the colour filter below doesn't
        // spread to other views that share the background drawable.
        field.getBackground().mutate();
        field.getBackground().setColorFilter(getResources().getColor(R.color.defualt_edit_text_border_color), PorterDuff.Mode.SRC_ATOP);
        layout.setVisibility(View.GONE);
    }

    /**
     * All three lists get the same result: the remaining question texts minus every entry of
     * selectedQuestions, so each slot's own current choice is left out of its own list too. For
     * example, with texts {A,B,C,D} and selected {B, placeholder, D}, each list becomes {A,C}.
     */
    public final void refreshQuestionOptions() {

        options1 = excludeSelected(allQuestionTexts, selectedQuestions);
        options2 = excludeSelected(allQuestionTexts, selectedQuestions);
        options3 = excludeSelected(allQuestionTexts, selectedQuestions);
    }

    // Shows the first count question cards (1 to 3) and hides the rest.
    public final void showQuestionsForCount(int count) {
        // These click listeners are set on each call, but later in onCreateView the fragment is
        // set on the same three views, and that replaces them.
        question1Text.setOnClickListener(new QuestionOneClickListener(this));
        question2Text.setOnClickListener(new QuestionTwoClickListener(this));
        question3Text.setOnClickListener(new QuestionThreeClickListener(this));
        // Each count shows cards 1 to count with their header, question text and answer field, and
        // hides the rest with GONE. A count outside 1 to 3 changes no visibility.
        switch (count) {
            case 1:
                card1.setVisibility(View.VISIBLE);
                headerText1.setVisibility(View.VISIBLE);
                question1Text.setVisibility(View.VISIBLE);
                answer1Field.setVisibility(View.VISIBLE);
                card2.setVisibility(View.GONE);
                headerText2.setVisibility(View.GONE);
                answer2Field.setVisibility(View.GONE);
                question2Text.setVisibility(View.GONE);
                card3.setVisibility(View.GONE);
                headerText3.setVisibility(View.GONE);
                answer3Field.setVisibility(View.GONE);
                question3Text.setVisibility(View.GONE);
                break;
            case 2:
                card1.setVisibility(View.VISIBLE);
                headerText1.setVisibility(View.VISIBLE);
                question1Text.setVisibility(View.VISIBLE);
                answer1Field.setVisibility(View.VISIBLE);
                card2.setVisibility(View.VISIBLE);
                headerText2.setVisibility(View.VISIBLE);
                answer2Field.setVisibility(View.VISIBLE);
                question2Text.setVisibility(View.VISIBLE);
                card3.setVisibility(View.GONE);
                headerText3.setVisibility(View.GONE);
                answer3Field.setVisibility(View.GONE);
                question3Text.setVisibility(View.GONE);
                break;
            case 3:
                card1.setVisibility(View.VISIBLE);
                headerText1.setVisibility(View.VISIBLE);
                question1Text.setVisibility(View.VISIBLE);
                answer1Field.setVisibility(View.VISIBLE);
                card2.setVisibility(View.VISIBLE);
                headerText2.setVisibility(View.VISIBLE);
                answer2Field.setVisibility(View.VISIBLE);
                question2Text.setVisibility(View.VISIBLE);
                card3.setVisibility(View.VISIBLE);
                headerText3.setVisibility(View.VISIBLE);
                answer3Field.setVisibility(View.VISIBLE);
                question3Text.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflation comes first, because every view field below is read from this binding.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_update_security_answer, container, false, null);


        // All four arrays start from the same resource. allQuestionTexts is the one that later
        // shrinks, and refreshQuestionOptions rebuilds the options arrays from it.
        options1 = getResources().getStringArray(R.array.securityQuestions_list);
        options2 = getResources().getStringArray(R.array.securityQuestions_list);
        options3 = getResources().getStringArray(R.array.securityQuestions_list);
        allQuestionTexts = getResources().getStringArray(R.array.securityQuestions_list);
        questionList = new ArrayList<>();
        if(questionList.size()>0) {
            questionList.clear();
        }
        // Builds one SecurityQuestion per resource text, with a generated id, a fixed language
        // code and the text itself. The lookups and the request entries depend on these ids.
        for(int i=0;i<allQuestionTexts.length;i++) {
            SecurityQuestion securityQuestion = new SecurityQuestion();
            // Index 0 gets "01" and index 8 gets "09", while index 9 skips the leading zero and
            // gets "10".
            if(i!=9)
                securityQuestion.setId("0" + (i+1));
            else
                securityQuestion.setId("" + (i+1));
            securityQuestion.setLanguageCode("en-us");
            securityQuestion.setText(allQuestionTexts[i]);

            questionList.add(securityQuestion);
        }

        scrollView= binding.scrollRoot;
        submitButton= binding.securityUpdateBtn; //Submit
        noticeLayout=binding.stepsLayout;
        iconsLayout= binding.iconLayout;

        headerText1=binding.stepOneTv; //Header 1
        headerText2=binding.securityQuestion1Tv; //Header 2
        headerText3=binding.securityQuestion2Tv; //Header 3

        clearButton1=binding.securityUpdateET1BtnClear;//Clear Button 1
        clearButton2=binding.securityUpdateET2BtnClear;//Clear Button 2
        clearButton3=binding.securityUpdateET3BtnClear;//Clear Button 3

        question1Text=binding.securityquestion1; //Question 1
        question2Text=binding.securityquestion2; //Question 2
        question3Text=binding.securityquestion3; //Question 3

        answer1Field=binding.securityUpdateET1; //Answer 1
        answer2Field=binding.securityUpdateET2; //Answer 2
        answer3Field=binding.securityUpdateET3; //Answer 3

        card1=binding.securityUpdate1CardView; //Card 1
        card2=binding.securityUpdate2CardView; //Card 2
        card3=binding.securityUpdate3CardView; //Card 3

        answer1Layout=binding.securityUpdateEt1ErrorLayout; //Answer 1 Layout
        answer2Layout=binding.securityUpdateEt2ErrorLayout; //Answer 2 Layout
        answer3Layout=binding.securityUpdateEt3ErrorLayout; //Answer 3 Layout

        dropdownButton1=binding.securityquestiondropdownButton1;//Dropdown button 1
        dropdownButton2=binding.securityquestiondropdownButton2;//Dropdown button 2
        dropdownButton3=binding.securityquestiondropdownButton3;//Dropdown button 3

        error1Text=binding.securityUpdateEt1ErrorTv;//Error text 1
        error2Text=binding.securityUpdateEt2ErrorTv;//Error text 2
        error3Text=binding.securityUpdateEt3ErrorTv;//Error text 3

        // Compares the return code, ignoring case, with the first of the two codes this fragment
        // checks. A match hides the notice and icon layouts, and the same code later sends the
        // submit through listener.
        if( userInfo.getReturnCode() != null && userInfo.getReturnCode().equalsIgnoreCase("AFMS-CRT-FE-0052"))  {
            noticeLayout.setVisibility(View.GONE);
            iconsLayout.setVisibility(View.GONE);
        }else {
            noticeLayout.setVisibility(View.VISIBLE);
            iconsLayout.setVisibility(View.VISIBLE);
        }


        // Each field gets its own watcher, which toggles that field's clear button.
        answer1Field.addTextChangedListener(answer1Watcher = new MySecurityTextWatcher(answer1Field));
        answer2Field.addTextChangedListener(answer2Watcher = new MySecurityTextWatcher(answer2Field));
        answer3Field.addTextChangedListener(answer3Watcher = new MySecurityTextWatcher(answer3Field));

        // The fragment handles focus for all three fields, and onFocusChange tells them apart by
        // view id.
        answer1Field.setOnFocusChangeListener(this);
        answer2Field.setOnFocusChangeListener(this);
        answer3Field.setOnFocusChangeListener(this);

        validationUtil = new ValidationUtil(getContext());
        // Each step of the chain is checked for null, so securityAnswers is set only when the
        // whole path exists.
        if (userInfo != null && userInfo.getCustomer()!=null && userInfo.getCustomer().getCustomerSecurity()!=null && userInfo.getCustomer().getCustomerSecurity().getSecurityQuestionAnswers()!=null) {
            securityAnswers = userInfo.getCustomer().getCustomerSecurity().getSecurityQuestionAnswers();
        }
        Objects.toString(securityAnswers);

        // Three statuses are added up front, one per card slot, before the saved answers are
        // sorted.
        if(securityAnswers!=null){
            answerStatuses.add(new SecurityQuestionStatus());
            answerStatuses.add(new SecurityQuestionStatus());
            answerStatuses.add(new SecurityQuestionStatus());
            // Each saved answer goes into one of two groups. A non-null answer that fails
            // answerPattern is invalid; anything else, including a null answer, is valid.
            for (int i=0; i< securityAnswers.size();++i) {
                String ans = securityAnswers.get(i).getMItem2();
                // A saved answer that doesn't match the pattern has to be entered again
                if (ans != null && answerPattern != null && !Pattern.matches(answerPattern, ans)) {

                    // An invalid answer whose question id is null, or isn't among the generated
                    // ids, is recorded in neither group.
                    if(securityAnswers.get(i).getMItem1().getId() !=null && findQuestionTextById(securityAnswers.get(i).getMItem1().getId(), questionList) !=null){

                        invalidQuestionIds.add(securityAnswers.get(i).getMItem1().getId());

                        invalidAnswerTuples.add(securityAnswers.get(i));
                        // hasAnswer true marks this slot for re-entry, so submit does not resend
                        // its saved answer.
                        answerStatuses.get(i).hasQuestion= true;
                        answerStatuses.get(i).hasAnswer = true;
                        Objects.toString(invalidQuestionIds);
                    }
                } else{

                    // Each valid entry records its question id and is resent with its saved answer
                    // on submit.
                    String questionId = securityAnswers.get(i).getMItem1().getId();
                    validQuestionIds.add(questionId);
                    answerStatuses.get(i).hasQuestion= true;
                    answerStatuses.get(i).hasAnswer = false;

                    validAnswerTuples.add(securityAnswers.get(i));
                }
            }
            // Removes the questions that are already answered from the drop-down lists
            String[] items =selectedQuestions;
            // items is the same array object as selectedQuestions, so writing items[i] changes the
            // selected questions. Each pass puts the text of the i-th valid question into slot i,
            // then strips all selected texts from allQuestionTexts and rebuilds the options.
            if( validAnswerTuples !=null && validAnswerTuples.size() > 0){
                for( int i=0; i<validAnswerTuples.size(); ++i) {
                    if(validAnswerTuples.get(i).getMItem1()!=null &&
                            validAnswerTuples.get(i).getMItem1().getId()!=null
                            && findQuestionTextById(validAnswerTuples.get(i).getMItem1().getId(), questionList) != null) {
                        items[i]= findQuestionTextById(validAnswerTuples.get(i).getMItem1().getId(), questionList);
                    }
                    if(items!=null && items.length > 0) {
                        // allQuestionTexts is replaced by the filtered array, so these questions
                        // don't come back even if their slot is overwritten later. Texts written
                        // into slots afterwards leave the lists only through
                        // refreshQuestionOptions.
                        allQuestionTexts = excludeSelected(allQuestionTexts, items);
                        refreshQuestionOptions();
                    }
                }
            }

            // The number of cards equals the answers to re-enter plus the slots left unused out of
            // three. For example, two saved answers with one of them invalid give 1 + (3 - 2) = 2
            // cards, with question 1 preset to the invalid question's text. More than three saved
            // answers skip this block.
            if(securityAnswers.size() <= 3){
                switch (securityAnswers.size()) {
                    case 0:
                        // No saved questions, so all three have to be chosen
                        visibleQuestionCount = 3;
                        showQuestionsForCount(visibleQuestionCount);
                        break;
                    // With one saved answer, an invalid one gives three cards with question 1
                    // preset, and a valid one gives two free cards.
                    case 1:
                        if(invalidQuestionIds!=null && invalidQuestionIds.size()==1){
                            visibleQuestionCount = 3;
                            showQuestionsForCount(visibleQuestionCount);
                            question1Text.setText(findQuestionTextById(invalidAnswerTuples.get(0).getMItem1().getId(), questionList));
                            // The preset text goes into selectedQuestions too, so it drops out of
                            // the lists at the refresh below.
                            items[0] = findQuestionTextById(invalidAnswerTuples.get(0).getMItem1().getId(), questionList);
                        } else {
                            visibleQuestionCount = 2;
                            showQuestionsForCount(visibleQuestionCount);
                        }
                        break;
                    // With two saved answers, two invalid give three cards with questions 1 and 2
                    // preset, one invalid gives two cards with question 1 preset, and none invalid
                    // gives one free card.
                    case 2:
                        if(invalidQuestionIds!=null && invalidQuestionIds.size()>0){
                            if(invalidQuestionIds.size()==2){
                                visibleQuestionCount = 3;
                                showQuestionsForCount(visibleQuestionCount);
                                question1Text.setText(findQuestionTextById(invalidAnswerTuples.get(0).getMItem1().getId(), questionList));
                                question2Text.setText(findQuestionTextById(invalidAnswerTuples.get(1).getMItem1().getId(), questionList));
                                items[0] = findQuestionTextById(invalidAnswerTuples.get(0).getMItem1().getId(), questionList);
                                items[1] = findQuestionTextById(invalidAnswerTuples.get(1).getMItem1().getId(), questionList);
                            }

                            else if(invalidQuestionIds.size()==1){
                                visibleQuestionCount = 2;
                                showQuestionsForCount(visibleQuestionCount);
                                question1Text.setText(findQuestionTextById(invalidAnswerTuples.get(0).getMItem1().getId(), questionList));
                                items[0] = findQuestionTextById(invalidAnswerTuples.get(0).getMItem1().getId(), questionList);
                            }


                        }else{
                                visibleQuestionCount = 1;
                                showQuestionsForCount(visibleQuestionCount);
                        }
                        break;
                    // With three saved answers, the card count equals the number of invalid ones,
                    // all preset in order. When none is invalid no branch runs, no card visibility
                    // is set and visibleQuestionCount stays 0.
                    case 3:
                        if(invalidQuestionIds!=null && invalidQuestionIds.size()>0){
                            if(invalidQuestionIds.size()==3) {
                                visibleQuestionCount = 3;
                                showQuestionsForCount(visibleQuestionCount);
                                question1Text.setText(findQuestionTextById(invalidAnswerTuples.get(0).getMItem1().getId(), questionList));
                                question2Text.setText(findQuestionTextById(invalidAnswerTuples.get(1).getMItem1().getId(), questionList));
                                question3Text.setText(findQuestionTextById(invalidAnswerTuples.get(2).getMItem1().getId(), questionList));
                                items[0] = findQuestionTextById(invalidAnswerTuples.get(0).getMItem1().getId(), questionList);
                                items[1] = findQuestionTextById(invalidAnswerTuples.get(1).getMItem1().getId(), questionList);
                                items[2] = findQuestionTextById(invalidAnswerTuples.get(2).getMItem1().getId(), questionList);

                            }
                            else if(invalidQuestionIds.size()==2){
                                visibleQuestionCount = 2;
                                showQuestionsForCount(visibleQuestionCount);
                                question1Text.setText(findQuestionTextById(invalidAnswerTuples.get(0).getMItem1().getId(), questionList));
                                question2Text.setText(findQuestionTextById(invalidAnswerTuples.get(1).getMItem1().getId(), questionList));
                                items[0] = findQuestionTextById(invalidAnswerTuples.get(0).getMItem1().getId(), questionList);
                                items[1] = findQuestionTextById(invalidAnswerTuples.get(1).getMItem1().getId(), questionList);
                            }

                            else{
                                visibleQuestionCount = 1;
                                showQuestionsForCount(visibleQuestionCount);
                                question1Text.setText(findQuestionTextById(invalidAnswerTuples.get(0).getMItem1().getId(), questionList));
                                items[0] = findQuestionTextById(invalidAnswerTuples.get(0).getMItem1().getId(), questionList);
                            }


                        }
                        break;
                }
                // Runs after the preset texts are written into selectedQuestions, so the
                // drop-downs leave out the preset questions as well as the questions already
                // answered.
                refreshQuestionOptions();
            }

        }


        // Only answer1Field gets focus here, and only while it is visible.
        if (answer1Field.getVisibility() == View.VISIBLE) {
            answer1Field.requestFocus();
        }
        // requireActivity() throws if the fragment isn't attached. toggleSoftInput is given
        // SHOW_FORCED as its show flag so the keyboard comes up for the focused field.
        InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
        }

        // Sets one shared accessibility delegate on the three answer fields before the click
        // listeners are wired.
        accessibilitySettings();
        // Clear button click listeners
        binding.securityUpdateET1BtnClear.setOnClickListener(this);
        binding.securityUpdateET2BtnClear.setOnClickListener(this);
        binding.securityUpdateET3BtnClear.setOnClickListener(this);

        // The submit button sends its clicks to onClick, which validates the cards and builds the
        // request.
        binding.securityUpdateBtn.setOnClickListener(this); // Submit button
        // A view keeps only one click listener, so these calls replace the per-question listeners
        // set in showQuestionsForCount, and taps on the question texts reach onClick below.
        binding.securityquestion1.setOnClickListener(this); // Question 1 text
        binding.securityquestion2.setOnClickListener(this); // Question 2 text
        binding.securityquestion3.setOnClickListener(this); // Question 3 text
        binding.securityquestiondropdownButton1.setOnClickListener(this); // Dropdown button 1
        binding.securityquestiondropdownButton2.setOnClickListener(this); // Dropdown button 2
        binding.securityquestiondropdownButton3.setOnClickListener(this); // Dropdown button 3

        return binding.getRoot();
    }

    /**
     * Handles all three answer fields by id. Gaining focus calls clearErrorGray on the field and
     * its error layout. Losing focus runs validateField only when the field is visible and not
     * blank after trimming, so a blank field shows no error until submit.
     */
    public void onFocusChange(View v, boolean hasFocus) {
        int id = v.getId();
        if (id == R.id.securityUpdateET2) {
            if (hasFocus) {
                validationUtil.clearErrorGray(answer2Field, answer2Layout);
            } else {
                // When losing focus, validate if the field has content
                if(answer2Field.getVisibility()==View.VISIBLE && !answer2Field.getText().toString().trim().isEmpty()){
                    validationUtil.validateField(answer2Field, answer2Layout, error2Text, answerPattern, getResources().getString(R.string.error_empty_security_answer));
                }
            }
        } else if (id == R.id.securityUpdateET3) {
            if (hasFocus) {
                validationUtil.clearErrorGray(answer3Field, answer3Layout);
            } else {
                // When losing focus, validate if the field has content
                if(answer3Field.getVisibility()==View.VISIBLE && !answer3Field.getText().toString().trim().isEmpty()){
                    validationUtil.validateField(answer3Field, answer3Layout, error3Text, answerPattern, getResources().getString(R.string.error_empty_security_answer));
                }
            }
        } else if (id == R.id.securityUpdateET1) {
            if (hasFocus) {
                validationUtil.clearErrorGray(answer1Field, answer1Layout);
            } else {
                // When losing focus, validate if the field has content
                if(answer1Field.getVisibility()==View.VISIBLE && !answer1Field.getText().toString().trim().isEmpty()){
                    validationUtil.validateField(answer1Field, answer1Layout, error1Text, answerPattern, getResources().getString(R.string.error_empty_security_answer));
                }
            }
        }
    }


    // Checks the question and answer with the given number (1 to 3). When the question is not
    // chosen or the answer is empty or not valid, a hint is shown and false is returned.
    public final boolean validateAnswer(int clearPrevious) {
        // A hidden card returns true, so unused slots never block submit. The checks run in order:
        // question chosen, then MergedAppHelpers.isTextEmpty, then the pattern. The first failure returns false.
        if (clearPrevious == 1) {

            // A hidden card skips every check below and returns true.
            if (answer1Field.getVisibility() == View.VISIBLE) { // Answer 1 field
                // A question text still equal to this literal means no question was picked for
                // card 1.
                if (question1Text.getText().equals("Select Security Question")) {
                    if (isTouchExplorationActive()) {
                        suppressAccessibilityFocusOne();
                    }
                    // The hint goes through the host activity's showFocusShowCase, with card1 as
                    // the target and null in place of a field. The cast needs the activity to be
                    // an UpdateInfoActivity.
                    String question = getResources().getString(R.string.pleaseSelectSecurityQuestion);
                    ((UpdateInfoActivity) getActivity()).showFocusShowCase(card1, question, null);

                    return false;
                }

                // When MergedAppHelpers.isTextEmpty returns true, the empty-answer hint is shown, with the answer field
                // passed to the showcase.
                if (MergedAppHelpers.isTextEmpty(answer1Field)) {
                    if (isTouchExplorationActive()) {
                        suppressAccessibilityFocusOne();
                    }
                    String emptyTextMessage = getString(R.string.security_answer_empty_field_error_message);
                    ((UpdateInfoActivity) getActivity()).showFocusShowCase(card1, emptyTextMessage, answer1Field);
                    return false;
                }

                // validateField gets the field, its error layout and error text, the pattern and
                // the message, and its result is returned as it is.
                if (validationUtil.validateField(answer1Field, answer1Layout, error1Text, answerPattern, getResources().getString(R.string.error_empty_security_answer))) {
                    return true;
                } else {
                    return false;
                }

            } else {
                return true;
            }
        } else if (clearPrevious == 2) {

            // Runs the same three checks as card 1, on the question 2 views, with card2 and
            // suppressAccessibilityFocusTwo.
            if (answer2Field.getVisibility() == View.VISIBLE) { // Answer 2 field
                if (question2Text.getText().equals("Select Security Question")) {
                    if (isTouchExplorationActive()) {
                        suppressAccessibilityFocusTwo();
                    }
                    String question2 = getResources().getString(R.string.pleaseSelectSecurityQuestion);
                    ((UpdateInfoActivity) getActivity()).showFocusShowCase(card2, question2, null);

                    return false;
                }

                if (MergedAppHelpers.isTextEmpty(answer2Field)) {
                    if (isTouchExplorationActive()) {
                        suppressAccessibilityFocusTwo();
                    }
                    String emptyTextMessage = getString(R.string.security_answer_empty_field_error_message);
                    ((UpdateInfoActivity) getActivity()).showFocusShowCase(card2, emptyTextMessage, answer2Field);
                    return false;
                }

                if (validationUtil.validateField(answer2Field, answer2Layout, error2Text, answerPattern, getResources().getString(R.string.error_empty_security_answer))) {
                    return true;
                } else {
                    return false;
                }

            } else {
                return true;
            }
        } else if (clearPrevious == 3) {

            // Runs the same three checks as card 1, on the question 3 views, with card3 and
            // suppressAccessibilityFocusThree.
            if (answer3Field.getVisibility() == View.VISIBLE) { // Answer 3 field
                if (question3Text.getText().equals("Select Security Question")) {
                    if (isTouchExplorationActive()) {
                        suppressAccessibilityFocusThree();
                    }
                    String question3 = getResources().getString(R.string.pleaseSelectSecurityQuestion);
                    ((UpdateInfoActivity) getActivity()).showFocusShowCase(card3, question3, null);

                    return false;
                }

                if (MergedAppHelpers.isTextEmpty(answer3Field)) {
                    if (isTouchExplorationActive()) {
                        suppressAccessibilityFocusThree();
                    }
                    String emptyTextMessage = getString(R.string.security_answer_empty_field_error_message);
                    // Update Show Case text
                    ((UpdateInfoActivity) getActivity()).showFocusShowCase(card3, emptyTextMessage, answer3Field);
                    return false;
                }

                if (validationUtil.validateField(answer3Field, answer3Layout, error3Text, answerPattern, getResources().getString(R.string.error_empty_security_answer))) {
                    return true;
                } else {
                    return false;
                }

            } else {
                return true;
            }
        }
        // A number outside 1 to 3 passes.
        return true;
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement UpdateInfoListener; otherwise attaching throws a
        // RuntimeException whose message names the context.
        if (context instanceof UpdateInfoListener) {
            listener = (UpdateInfoListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing it stops submit from calling a detached host, because submit checks it for null
        // first.
        listener = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Listeners are removed only from fields that are visible at this point; hidden fields
        // keep their focus listener and watcher.
        if (answer1Field.getVisibility() == View.VISIBLE && answer1Field != null) {
            answer1Field.setOnFocusChangeListener(null);
            answer1Field.removeTextChangedListener(answer1Watcher);
        }

        if (answer2Field.getVisibility() == View.VISIBLE && answer2Field != null) {
            answer2Field.setOnFocusChangeListener(null);
            answer2Field.removeTextChangedListener(answer2Watcher);
        }

        if (answer3Field.getVisibility() == View.VISIBLE && answer3Field != null) {
            answer3Field.setOnFocusChangeListener(null);
            answer3Field.removeTextChangedListener(answer3Watcher);
        }
    }

    /**
     * Called once from onCreateView each time the view is created.
     */
    private void accessibilitySettings() {

        // One accessibility delegate is shared by the answer fields
        ConsumerAppEditTextAccessibilityDeligate accessibilityDeligate = new ConsumerAppEditTextAccessibilityDeligate();
        answer1Field.setAccessibilityDelegate(accessibilityDeligate);


        answer2Field.setAccessibilityDelegate(accessibilityDeligate);
        answer3Field.setAccessibilityDelegate(accessibilityDeligate);

    }
    @Override
    public void onClick(View v) {
        int id = v.getId();

        // Dispatches on the id of the clicked view, and each action runs only while its trigger
        // view is visible.
        switch (id) {
            case R.id.securityUpdateET1_btn_clear:
                if(clearButton1.getVisibility()==View.VISIBLE)
                    clearAnswerField(answer1Field, answer1Layout);
                break;
            case R.id.securityUpdateET2_btn_clear:
                if(clearButton2.getVisibility()==View.VISIBLE)
                    clearAnswerField(answer2Field, answer2Layout);
                break;
            case R.id.securityUpdateET3_btn_clear:
                if(clearButton3.getVisibility()==View.VISIBLE)
                    clearAnswerField(answer3Field, answer3Layout);
                break;
            case R.id.securityquestion1:
                // The question text only opens the dialog while it is not shown
                if(question1Text.getVisibility()!=View.VISIBLE && dropdownButton1.getVisibility()==View.VISIBLE)
                    showQuestionOneDialog();
                break;
            case R.id.securityquestiondropdownButton1:
                if(dropdownButton1.getVisibility()==View.VISIBLE)
                    showQuestionOneDialog();
                break;
            case R.id.securityquestion2:
                if(question2Text.getVisibility()!=View.VISIBLE && dropdownButton2.getVisibility()==View.VISIBLE)
                    showQuestionTwoDialog();
                break;
            case R.id.securityquestiondropdownButton2:
                if(dropdownButton2.getVisibility()==View.VISIBLE)
                    showQuestionTwoDialog();
                break;
            case R.id.securityquestion3:
                if(question3Text.getVisibility()!=View.VISIBLE && dropdownButton3.getVisibility()==View.VISIBLE)
                    showQuestionThreeDialog();
                break;
            case R.id.securityquestiondropdownButton3:
                if(dropdownButton3.getVisibility()==View.VISIBLE)
                    showQuestionThreeDialog();
                break;

            // On submit the keyboard is hidden, the three cards are validated, and the request is
            // built and sent only if all of them pass.
            case R.id.securityUpdateBtn: {
                // Dismiss keyboard
                if (getActivity() != null) {
                    InputMethodManager imm = (InputMethodManager)
                            getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    // getCurrentFocus() is null when no view has focus, and the window token comes
                    // from that view.
                    if (imm != null && getActivity().getCurrentFocus() != null) {
                        imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
                    }
                }

                // && stops at the first card that fails, so only that card's hint is shown and the
                // later cards aren't checked.
                boolean allValid = validateAnswer(1) &&
                        validateAnswer(2) &&
                        validateAnswer(3);
                if (allValid) {
                    // After a pass, the fields stop validating when they lose focus, so focus
                    // moving away during the submit triggers no field errors.
                    answer1Field.setOnFocusChangeListener(null);
                    answer2Field.setOnFocusChangeListener(null);
                    answer3Field.setOnFocusChangeListener(null);
                }

                if (allValid) {

                    // Build request from visible fields; saved questions whose answers are still
                    // valid are sent again with their saved answers
                    UpdateAccountDetailsEnhancedRequestModelV3 updateRequest = new UpdateAccountDetailsEnhancedRequestModelV3();
                    ArrayList<TupleSecurityQuestionStringRequest> answersList = new ArrayList<>();

                    // visibleQuestionCount decides the entries. For 1 or 2 cards, saved answers
                    // marked hasQuestion without hasAnswer are resent first with their saved id
                    // and answer, then one entry per card follows. For 3 cards only the cards are
                    // sent, and for 0 no case matches and the list stays empty.
                    switch (visibleQuestionCount) {
                        case 1:
                            // Index i links a status to securityAnswers.get(i), since both were
                            // filled in the same order. For example, three saved answers with only
                            // the third invalid leave statuses 0 and 1 to resend, giving two
                            // resent entries plus buildAnswerRequest(1), three in all.
                            for (int i = 0; i < answerStatuses.size(); i++) {
                                if((answerStatuses.get(i).hasQuestion) && !(answerStatuses.get(i).hasAnswer)){
                                    TupleSecurityQuestionStringRequest securityQuestionString = new TupleSecurityQuestionStringRequest();
                                    securityQuestionString.setItem1(securityAnswers.get(i).getMItem1().getId());
                                    // The saved answer goes in through resetItem2, while
                                    // buildAnswerRequest uses setItem2 for typed answers.
                                    securityQuestionString.resetItem2(securityAnswers.get(i).getMItem2());

                                    answersList.add(securityQuestionString);

                                }
                            }

                            // Card entries come after the resent ones, in card order.
                            answersList.add(buildAnswerRequest(1));
                            break;
                        case 2:
                            for (int i = 0; i < answerStatuses.size(); i++) {
                                if((answerStatuses.get(i).hasQuestion) && !(answerStatuses.get(i).hasAnswer)){
                                    TupleSecurityQuestionStringRequest securityQuestionString = new TupleSecurityQuestionStringRequest();
                                    securityQuestionString.setItem1(securityAnswers.get(i).getMItem1().getId());
                                    securityQuestionString.resetItem2(securityAnswers.get(i).getMItem2());

                                    answersList.add(securityQuestionString);

                                }
                            }
                            answersList.add(buildAnswerRequest(1));
                            answersList.add(buildAnswerRequest(2));
                            break;
                        // With three cards every slot is typed fresh, so no saved answer is
                        // resent.
                        case 3:
                            answersList.add(buildAnswerRequest(1));
                            answersList.add(buildAnswerRequest(2));
                            answersList.add(buildAnswerRequest(3));
                            break;
                    }
                    updateRequest.setSecurityQAList(answersList);
                    // The request is sent only for the two return codes checked here. The first
                    // goes through listener.submitUpdate, and the second through the activity's
                    // submitUpdate with a save message string. Any other code sends nothing.
                    if( userInfo.getReturnCode() != null && userInfo.getReturnCode().equalsIgnoreCase("AFMS-CRT-FE-0052") ){
                        if (listener != null) {
                            listener.submitUpdate(updateRequest);
                        }
                    } else if( userInfo.getReturnCode() != null && userInfo.getReturnCode().equalsIgnoreCase("AFMS-CRT-FE-0053") && (UpdateInfoActivity ) getActivity()!= null ) {
                        ((UpdateInfoActivity ) getActivity()).submitUpdate( updateRequest, getString(R.string.UpdateSecurityInfo_SavePassword));
                    }
                }
                break;
            }
        }
    }

    // Shows the clear button of an answer field while the field has text.
    public class MySecurityTextWatcher implements TextWatcher {

        /**
         * The field this watcher was made for; onTextChanged switches on its id.
         */
        public final View view;

        public MySecurityTextWatcher(View view) {
            this.view = view;
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        /**
         * Runs on every change, including setText("") from clearAnswerField. A clear button shows
         * only while its field is visible and not empty, and is hidden with GONE otherwise.
         */
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            switch (view.getId()) {
                case R.id.securityUpdateET1:
                    // Text made only of spaces counts as non-empty here, unlike the trimmed check
                    // in onFocusChange.
                    if(answer1Field.getVisibility()==View.VISIBLE && !answer1Field.getText().toString().equals("")){
                        clearButton1.setVisibility(View.VISIBLE);
                    } else {
                        clearButton1.setVisibility(View.GONE);
                    }
                    break;
                case R.id.securityUpdateET2:
                    if(answer2Field.getVisibility()==View.VISIBLE && !answer2Field.getText().toString().equals("")){
                        clearButton2.setVisibility(View.VISIBLE);
                    } else {
                        clearButton2.setVisibility(View.GONE);
                    }
                    break;
                case R.id.securityUpdateET3:
                    if(answer3Field.getVisibility()==View.VISIBLE && !answer3Field.getText().toString().equals("")){
                        clearButton3.setVisibility(View.VISIBLE);
                    } else {
                        clearButton3.setVisibility(View.GONE);
                    }
                    break;
            }
        }

        public void afterTextChanged(Editable editable) {
        }
    }
}
