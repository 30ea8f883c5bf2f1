/*
 * Runs the address step of a registration flow: a form for street address, apt or suite, city,
 * province and postal code that checks each value and passes the result on to the hosting
 * activity. onCreateView binds the views, restores earlier entries from the fragment arguments,
 * and attaches text watchers, focus listeners and click handlers. The text watchers toggle the
 * clear buttons and reformat the postal code as the user types. Focus loss validates a single
 * field; the next button validates all of them in a fixed order. Only when every check passes does
 * it build an Address, store it in the Customer and report step 4 to the RegistrationStepListener.
 */
package com.fenlenor.presto.android.consumerapp.ui.fragments;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.fenlenor.presto.android.consumerapp.BaseApplication;
import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.accessibility.ScrollableHintEditText;
import com.fenlenor.presto.android.consumerapp.authentication.model.B2CClaims;
import com.fenlenor.presto.android.consumerapp.common.ConsumerAppEditTextAccessibilityDeligate;
import com.fenlenor.presto.android.consumerapp.common.model.Address;
import com.fenlenor.presto.android.consumerapp.common.model.Area;
import com.fenlenor.presto.android.consumerapp.common.model.Country;
import com.fenlenor.presto.android.consumerapp.common.model.Customer;
import com.fenlenor.presto.android.consumerapp.common.model.PersonalData;
import com.fenlenor.presto.android.consumerapp.common.util.Util;
import com.fenlenor.presto.android.consumerapp.common.util.UtilityKt;
import com.fenlenor.presto.android.consumerapp.databinding.FragmentAddressBinding;
import com.fenlenor.presto.android.consumerapp.register.UserEnteredData;
import com.fenlenor.presto.android.consumerapp.register.ValidationUtil;
import com.fenlenor.presto.android.consumerapp.register.ui.RegisterActivity;
import com.fenlenor.presto.android.consumerapp.signin.model.KeyValue;
import com.fenlenor.presto.android.consumerapp.ui.customviews.NothingSelectedSpinnerAdapter;
import com.fenlenor.presto.android.consumerapp.ui.listeners.RegistrationStepListener;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

/**
 * The fragment is its own focus, spinner-selection and click listener, so each of those methods
 * switches on the view id to find out which field fired. The host activity must implement
 * RegistrationStepListener and must also be a RegisterActivity, because onCreateView and onClick
 * cast to that type.
 */
public class AddressFragment extends Fragment
        implements View.OnFocusChangeListener, AdapterView.OnItemSelectedListener,
        View.OnClickListener {

    /**
     * Holds the province entries in the same order as the spinner's names, shifted by one. Spinner
     * position 0 is treated as "nothing selected", so spinner position i maps to provinces.get(i -
     * 1).
     */
    public final ArrayList<KeyValue> provinces = new ArrayList<>();
    /**
     * Stays null until onItemSelected sees a position other than 0. onClick reads it both to
     * decide whether the province check passes and to fill the Area name and code.
     */
    public KeyValue selectedProvince;
    /**
     * This is the raw spinner position, including the +1 offset, not an index into provinces. It
     * is saved into enteredData.countryId and passed straight back to setSelection when the form
     * is restored.
     */
    public int provinceIndex;
    /**
     * Carries the entries between visits to this step under the names it already has: firstName
     * holds the street address, emailAddress the apt/suite, lastName the city, phoneNumber the
     * postal code, and countryId the spinner position.
     */
    public UserEnteredData enteredData;
    public ValidationUtil validationUtil;
    public Customer customer;
    public B2CClaims b2cClaims;

    public ScrollView scrollView;
    public ScrollableHintEditText streetAddressEditText, cityEditText, aptBuildingEditText, postalCodeEditText;
    /**
     * These references are kept so that onDestroyView can remove the exact watcher instances that
     * were added in onCreateView.
     */
    private MyTextWatcher streetAddressWatcher, cityWatcher, aptBuildingWatcher, postalCodeWatcher;
    public Spinner provinceSpinner;
    public RelativeLayout streetAddressLayout, cityLayout, aptBuildingLayout, provinceLayout, postalCodeLayout;
    public TextView streetErrorText, cityErrorText, aptBuildingErrorText, postalCodeErrorText, titleText;
    public Button streetClearButton, cityClearButton, aptBuildingClearButton, postalCodeClearButton, nextButton;
    public CardView cardView;

    /**
     * Set in onCreateView. Every view field above is copied from it, so none of them are usable
     * before that method runs.
     */
    public FragmentAddressBinding binding;
    //Regular expression for a Canadian postal code, with an optional space or dash in the middle
    public final String postalCodePattern =   "^[A-Z]\\d[A-Z][ -]?\\d[A-Z]\\d$";
    //Regular expression for the street address: 1 to 50 characters, none of | & ; $ % ' " < > ( ) + , ”
    public final String streetPattern="^[^|&;$%\\'\\\"<>()+,\\”]{1,50}$";
    //Regular expression for the city: 1 to 50 letters (French accents included), digits, spaces and , . ' -
    public final String cityPattern="^[a-zA-Z0-9àâäèéêëîïôœùûüÿçÀÂÄÈÉÊËÎÏÔŒÙÛÜŸÇ ,.'-]{1,50}$";
    //Regular expression for the apt/suite: same characters as the street address, may be empty
    public final String aptBuildingPattern="^[^|&;$%\\'\\\"<>()+,\\”]{0,50}$";
    public AddressFragment() {

    }


    @Override
    public void onAttach(@NonNull Context context) {
        // If the host does not implement RegistrationStepListener, attaching fails at once with a
        // RuntimeException, instead of failing later when the next button is pressed.
        super.onAttach(context);
        if (context instanceof RegistrationStepListener) {
            registrationListener = (RegistrationStepListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding= DataBindingUtil.inflate(inflater,R.layout.fragment_address,container,false, null);
        ((RegisterActivity) getActivity()).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        streetClearButton = binding.streetClearButton;
        cityClearButton = binding.cityClearButton;
        aptBuildingClearButton = binding.aptBuildingSuitClearButton;
        postalCodeClearButton = binding.postalCodeClearButton;
        streetErrorText = binding.streetAddressErrorText;
        cityErrorText = binding.cityErrorText;
        aptBuildingErrorText = binding.aptBuildingSuitErrorText;
        postalCodeErrorText = binding.postalCodeErrorText;
        provinceSpinner = binding.provinceSpinner;
        streetAddressLayout = binding.streetAddressErrorLayout;
        cityLayout = binding.cityErrorLayout;
        aptBuildingLayout = binding.aptBuildingSuitErrorLayout;
        provinceLayout = binding.provinceErrorLayout;
        postalCodeLayout = binding.postalCodeErrorLayout;
        streetAddressEditText = binding.streetAddressEditText;
        cityEditText = binding.cityEditText;
        aptBuildingEditText = binding.aptBuildingSuitEditText;
        postalCodeEditText = binding.postalCodeEditText;
        titleText = binding.addressTextView;
        cardView = binding.addressCardView;
        scrollView = binding.scrollView;

        nextButton = binding.addressNextButton;
        // Each edit text gets its hint through setScrollableHint on the custom
        // ScrollableHintEditText rather than through a plain hint attribute.
        streetAddressEditText.setScrollableHint(getResources().getString(R.string.street_address_hint));
        aptBuildingEditText.setScrollableHint(getResources().getString(R.string.aptBuildSuitHint));
        cityEditText.setScrollableHint(getResources().getString(R.string.city_hint));
        postalCodeEditText.setScrollableHint(getResources().getString(R.string.postal_code_hint));
        // Each field gets its own MyTextWatcher bound to that view. The watcher's switch on the
        // view id decides which clear button and which formatting rule apply.
        streetAddressEditText.addTextChangedListener(streetAddressWatcher = new MyTextWatcher(streetAddressEditText));
        streetAddressEditText.setOnFocusChangeListener(this);
        cityEditText.addTextChangedListener(cityWatcher = new MyTextWatcher(cityEditText));
        cityEditText.setOnFocusChangeListener(this);
        aptBuildingEditText.addTextChangedListener(aptBuildingWatcher = new MyTextWatcher(aptBuildingEditText));
        aptBuildingEditText.setOnFocusChangeListener(this);
        postalCodeEditText.addTextChangedListener(postalCodeWatcher = new MyTextWatcher(postalCodeEditText));
        postalCodeEditText.setOnFocusChangeListener(this);
        // The arguments bundle must be present, or requireNonNull throws. The Customer is read
        // under the key "PersonalData" and the UserEnteredData under "UserEnteredDate". Either
        // value may be missing; customer is later dereferenced when the step completes.
        customer= (Customer) Objects.requireNonNull(getArguments()).getSerializable("PersonalData");
        enteredData = (UserEnteredData) getArguments().getSerializable("UserEnteredDate");

        b2cClaims = BaseApplication.getAppContext().getB2CClaims();

        // The list is cleared before it is filled, so a recreated view does not append a second
        // copy of the provinces.
        provinces.clear();
        provinces.addAll(UtilityKt.getProvinceKeyValues());
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, UtilityKt.getProvinceNames());
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        provinceSpinner.setPrompt(getResources().getString(R.string.select_province));
        // The names adapter is wrapped in NothingSelectedSpinnerAdapter. The rest of this class
        // relies on that wrapper adding a leading position 0, which is why every spinner position
        // is offset by one from provinces.
        provinceSpinner.setAdapter(new NothingSelectedSpinnerAdapter(dataAdapter,
                getActivity()));
        provinceSpinner.setOnItemSelectedListener(this);

        customer = (Customer) getArguments().getSerializable("PersonalData");
        enteredData = (UserEnteredData) getArguments().getSerializable("UserEnteredDate");
        // ValidationUtil is created here, and both the focus handlers and the next button use it
        // to check a field and show or clear its error layout.
        validationUtil = new ValidationUtil(getContext());
        // Restores earlier entries. Each setText fires that field's MyTextWatcher, so the clear
        // buttons appear for restored text. A restored postal code such as "k1a 0b1" is set as
        // "K1A 0B1". Because the watcher only inserts a space when the length is exactly 4, a
        // restored value of "K1A0B1" stays without a space.
        if (enteredData != null) {
            String fname = enteredData.firstName;
            if (fname != null && !fname.isEmpty()) {
                streetAddressEditText.setText(enteredData.firstName);
            }
            String lname = enteredData.emailAddress;
            if (lname != null && !lname.isEmpty()) {
                aptBuildingEditText.setText(enteredData.emailAddress);
            }
            String email = enteredData.lastName;
            if (email != null && !email.isEmpty()) {
                cityEditText.setText(enteredData.lastName);
            }
            String phoneNumber = enteredData.phoneNumber;
            if (phoneNumber != null && !phoneNumber.isEmpty()) {
                postalCodeEditText.setText((enteredData.phoneNumber.toUpperCase(Locale.getDefault())));
            }
        }

        // A stored countryId of 0 is treated as "nothing saved", which matches spinner position 0
        // being the placeholder. Otherwise the loop preselects the entry whose key value is
        // "Ontario". For example, if Ontario is at list index 2, spinner position 3 is selected,
        // and because the loop never breaks, the last match wins.
        if (enteredData != null && enteredData.countryId != 0) {
            provinceSpinner.setSelection(enteredData.countryId);
        } else if (provinces.size() != 0) {
            for (int i = 0; i < provinces.size(); i++) {
                if (provinces.get(i).getKeyValue().contentEquals("Ontario")) {
                    provinceSpinner.setSelection(i + 1);
                }
            }
        }

        // Puts focus on the street field and asks the input method manager to show the keyboard,
        // so typing can start at once.
        streetAddressEditText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getActivity()
                .getSystemService(Context.INPUT_METHOD_SERVICE);

        if (imm != null) {
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);
        }

        // The clear and next buttons all share the single onClick switch below.
        binding.streetClearButton.setOnClickListener(this);
        binding.cityClearButton.setOnClickListener(this);
        binding.aptBuildingSuitClearButton.setOnClickListener(this);
        binding.postalCodeClearButton.setOnClickListener(this);
        binding.addressNextButton.setOnClickListener(this);

        // Accessibility delegates for the edit texts
        ConsumerAppEditTextAccessibilityDeligate edittextDeligate = new ConsumerAppEditTextAccessibilityDeligate();
        // The street, city and postal code fields share one
        // ConsumerAppEditTextAccessibilityDeligate. The apt/suite field gets its own inline
        // delegate instead.
        streetAddressEditText.setAccessibilityDelegate(edittextDeligate);
        // The apt/suite node is announced with the buildingedit string, followed by "  ;  " and
        // the current text when there is any. Building that node also moves the cursor to the end
        // of the text.
        aptBuildingEditText.setAccessibilityDelegate(new View.AccessibilityDelegate() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.setClassName("");
                info.setText(getString(R.string.buildingedit));
                if(aptBuildingEditText != null && aptBuildingEditText.getText() != null && aptBuildingEditText.getText().toString() != null) {
                    String strInputText= aptBuildingEditText.getText().toString();
                    if(!TextUtils.isEmpty(strInputText) ) {
                        info.setText(getString(R.string.buildingedit)+"  ;  "+strInputText);
                        aptBuildingEditText.setSelection(aptBuildingEditText.getText().length());
                    }
                }
            }
        });
        cityEditText.setAccessibilityDelegate(edittextDeligate);
        postalCodeEditText.setAccessibilityDelegate(edittextDeligate);
        // All four fields receive the same filter set from Util.getInputFilters, so typed input is
        // limited before either the watchers or the patterns see it.
        streetAddressEditText.setFilters(Util.getInputFilters());
        cityEditText.setFilters(Util.getInputFilters());
        aptBuildingEditText.setFilters(Util.getInputFilters());
        postalCodeEditText.setFilters(Util.getInputFilters());

        return binding.getRoot();
    }

    @Override
    public void onClick(View view) {

        // The cases compare against the ids of the clear and next buttons. These ids must match
        // the ones in the layout for the click to be handled.
        switch (view.getId()) {
            case R.id.stret_address_btn_clear:
                clearField(streetAddressEditText, streetAddressLayout);
                break;
            case R.id.cityET_btn_clear:
                clearField(cityEditText, cityLayout);
                break;
            case R.id.aptBuildingSuitET_btn_clear:
                clearField(aptBuildingEditText, aptBuildingLayout);
                break;
            case R.id.postalCodeET_btn_clear:
                clearField(postalCodeEditText, postalCodeLayout);
                break;
            case R.id.addressNextBtn:
                // The keyboard is hidden before validation, so a guided message or error is not
                // covered by it. This only happens when the activity and a focused view exist.
                if (getActivity() != null
                        && getActivity().getSystemService(Context.INPUT_METHOD_SERVICE) != null) {
                    InputMethodManager imm = (InputMethodManager) getActivity()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null && getActivity().getCurrentFocus() != null) {
                        imm.hideSoftInputFromWindow(getActivity().getCurrentFocus()
                                .getWindowToken(), 0);
                    }
                }
                boolean flag = false;
                try {
                    // The postal code is upper-cased before it is validated, because
                    // postalCodePattern accepts only capital letters. For example, "k1a 0b1"
                    // becomes "K1A 0B1" and then matches.
                    if (!postalCodeEditText.getText().toString().trim().isEmpty()) {
                        postalCodeEditText.setText((postalCodeEditText.getText().toString().toUpperCase(Locale.getDefault())));
                    }
                    // The province error layout's visibility is set here, whatever happens next.
                    // The result is recorded in flagprovince, which is only checked once street
                    // and city pass.
                    boolean flagprovince = false;
                    if (selectedProvince == null) {
                        provinceLayout.setVisibility(View.VISIBLE);
                    } else {
                        provinceLayout.setVisibility(View.INVISIBLE);
                        flagprovince = true;
                    }
                    //First validation(empty check)
                    if (streetAddressEditText.getText().toString().trim().isEmpty()) {
                        if (isAccessibilityActive()) {
                            disableFormForAccessibility();
                        }
                        // Scrolls to the top before showing the guided message against cardView.
                        // The street field is passed so the message can be tied to that field.
                        scrollView.scrollTo(0, 0);
                        ((RegisterActivity) requireActivity())
                                .showGuidedMessage(cardView, getString(R.string.street_address_empty_field_error_message), streetAddressEditText);
                    } else if (validationUtil.validateField(streetAddressEditText,
                            streetAddressLayout, streetErrorText,
                            streetPattern, getString(R.string.REG_MSG_25))) {
                        // Order of checks: street empty, street pattern, city empty, city pattern,
                        // province, postal empty, then postal and apt patterns. Only the first
                        // failing step reports an error, so later fields are not checked until
                        // earlier ones pass.
                        if (cityEditText.getText().toString().trim().isEmpty()) {
                            if (isAccessibilityActive()) {
                                disableFormForAccessibility();
                            }
                            scrollView.scrollTo(0, 0);
                            ((RegisterActivity) requireActivity())
                                    .showGuidedMessage(cardView, getString(R.string.city_field_error_field_message), cityEditText);
                        } else if (validationUtil.validateField(cityEditText, cityLayout, cityErrorText,
                                cityPattern, getString(R.string.REG_MSG_27))) {
                            if (!flagprovince) {
                                if (isAccessibilityActive()) {
                                    disableFormForAccessibility();
                                }
                                scrollView.scrollTo(0, 0);
                                ((RegisterActivity) requireActivity())
                                        .showGuidedMessage(cardView, getString(R.string.province_field_error_message), null);
                            } else {
                                // Unlike the street and city checks, this one is not trimmed, so
                                // text made only of spaces goes on to the pattern check.
                                if (postalCodeEditText.getText().toString().isEmpty()) {
                                    if (isAccessibilityActive()) {
                                        disableFormForAccessibility();
                                    }
                                    scrollView.scrollTo(0, 0);
                                    ((RegisterActivity) requireActivity())
                                            .showGuidedMessage(cardView, getString(R.string.postal_code_field_error_message), postalCodeEditText);
                                } else if (validationUtil.validateField(postalCodeEditText, postalCodeLayout, postalCodeErrorText,
                                        postalCodePattern, getString(R.string.postal_code_pattern_error_message)) &&
                                        validationUtil.validateField(aptBuildingEditText, aptBuildingLayout, aptBuildingErrorText,
                                                aptBuildingPattern, getString(R.string.REG_MSG_26))) {
                                    flag = true;
                                }
                            }
                        }
                    }
                    // Once everything is valid, the focus listeners are removed, so focus changes
                    // while the form is being left no longer run the onFocusChange validation.
                    if (flag) {
                        streetAddressEditText.setOnFocusChangeListener(null);
                        cityEditText.setOnFocusChangeListener(null);
                        aptBuildingEditText.setOnFocusChangeListener(null);
                        postalCodeEditText.setOnFocusChangeListener(null);
                    }
                } catch (Exception ex) {
                    ex.getMessage();
                }
                // The listener is checked because onDetach sets it to null. Without this check, a
                // click after detach would fail here.
                if (flag && registrationListener != null) {
                    // Writes the current values back into enteredData under the same names used
                    // when restoring them in onCreateView. This lets a later visit refill the
                    // form.
                    if (enteredData != null) {
                        enteredData.firstName = streetAddressEditText.getText().toString();
                        enteredData.emailAddress = aptBuildingEditText.getText().toString();
                        enteredData.lastName = cityEditText.getText().toString();
                        enteredData.phoneNumber = postalCodeEditText.getText().toString();
                        enteredData.countryId = provinceIndex;
                    }
                    // A local copy is taken so the call at the end uses the listener that was
                    // checked above.
                    RegistrationStepListener localRegistrationListener = registrationListener;
                    PersonalData personalData = customer.getPersonalData();

                    // The apt/suite text goes into line1 and the street text into line2. The
                    // country name is fixed as "CANADA". The Area name and code come from the
                    // selected province's key value and key name.
                    Address address = new Address();
                    address.setCity(cityEditText.getText().toString());
                    address.setLine1(aptBuildingEditText.getText().toString());
                    address.setLine2(streetAddressEditText.getText().toString());
                    address.setPostalCode(postalCodeEditText.getText().toString());
                    Area area = new Area();
                    Country country = new Country();
                    country.setName("CANADA");
                    area.setCountry(country);
                    area.setName(selectedProvince.getKeyValue());
                    area.setCode(selectedProvince.getKeyName());
                    address.setArea(area);
                    personalData.setAddress(address);

                    customer.setPersonalData(personalData);

                    customer.setId(customer.getId());
                    Gson gson = new Gson();
                    gson.toJson(customer);
                    // Reports step 4 as complete, passing the updated customer and the claims read
                    // in onCreateView.
                    localRegistrationListener.onStepCompleted(4, customer, b2cClaims);
                }
                break;
            default:
                break;
        }
    }


    /**
     * Resets one field: it empties the text, restores the black tint and text colour, and hides
     * its error layout. Setting empty text fires the field's watcher, which hides the clear
     * button.
     */
    public void clearField(EditText editText, RelativeLayout errorlayout) {

        editText.setText("");
        editText.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.black)));
        editText.setTextColor(getResources().getColor(R.color.black));
        // mutate() is called before the color filter is applied, so that the default border colour
        // changes only this field's background drawable and not state shared with other views from
        // the same resource.
        editText.getBackground().mutate();
        editText.getBackground().setColorFilter(getResources().getColor(R.color.defualt_edit_text_border_color),
                PorterDuff.Mode.SRC_ATOP);
        errorlayout.setVisibility(View.GONE);
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {

        // On focus loss, a field is validated only if its trimmed text is not empty. Empty fields
        // are left to the next button's guided messages. On focus gain, clearErrorGray resets the
        // field's error state.
        switch (view.getId()) {

            case R.id.streetAddressET: {
                // Clear the content description after a delay
                final Handler handler = new Handler();
                // For the street field, the content description is cleared 3500 ms after every
                // focus change, whether focus was gained or lost.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        streetAddressEditText.setContentDescription("");
                    }
                },3500);
                if (!hasFocus) {
                    if (!streetAddressEditText.getText().toString().trim().isEmpty()) {
                        validationUtil.validateField(streetAddressEditText, streetAddressLayout, streetErrorText,
                                streetPattern, getString(R.string.REG_MSG_25));
                    }
                } else {
                    validationUtil.clearErrorGray(streetAddressEditText, streetAddressLayout);

                }
                break;
            }
            case R.id.cityET: {
                if (!hasFocus) {
                    if (!cityEditText.getText().toString().trim().isEmpty()) {
                        validationUtil.validateField(cityEditText, cityLayout, cityErrorText, cityPattern, getString(R.string.REG_MSG_27));
                    }
                } else {
                    validationUtil.clearErrorGray(cityEditText, cityLayout);
                }
                break;
            }
            case R.id.aptBuildingSuitET: {
                if (!hasFocus) {
                    // Clear the content description after a delay
                    final Handler handler = new Handler();
                    // For the apt/suite field, the 3500 ms clearing of the content description is
                    // posted only when focus is lost.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            aptBuildingEditText.setContentDescription("");
                        }
                    },3500);
                    if (!aptBuildingEditText.getText().toString().trim().isEmpty()) {
                        validationUtil.validateField(aptBuildingEditText, aptBuildingLayout, aptBuildingErrorText, aptBuildingPattern, getString(R.string.REG_MSG_26));
                    }
                } else {
                    validationUtil.clearErrorGray(aptBuildingEditText, aptBuildingLayout);
                }
                break;
            }
            case R.id.postalCodeET: {
                if (!hasFocus) {
                    if (!postalCodeEditText.getText().toString().trim().isEmpty()) {
                        // The postal code is upper-cased before being checked against
                        // postalCodePattern, the same way onClick does it. The setText call fires
                        // the postal watcher again.
                        postalCodeEditText.setText((postalCodeEditText.getText().toString().toUpperCase(Locale.getDefault())));
                        validationUtil.validateField(postalCodeEditText, postalCodeLayout, postalCodeErrorText,
                                postalCodePattern, getString(R.string.postal_code_pattern_error_message));
                    }
                } else {
                    validationUtil.clearErrorGray(postalCodeEditText, postalCodeLayout);
                }
                break;
            }
        }

    }


    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // Position 0 is the placeholder and leaves selectedProvince and provinceIndex unchanged,
        // so a province chosen earlier stays selected. For example, position 3 stores
        // provinces.get(2) and provinceIndex 3.
        if (i != 0) {
            selectedProvince = provinces.get(i - 1);
            provinceIndex = i;
        }
        // Any selection callback, including one for the placeholder, hides the province error
        // layout.
        provinceLayout.setVisibility(View.GONE);
        Typeface face;
        // Applies the demi font and a 15-pixel left padding to the spinner's selected text view.
        // Any exception, for example if there is no selected view yet, is caught and the default
        // styling is kept.
        try {
            face = ResourcesCompat.getFont(requireActivity(), R.font.avenirnextltpro_demi);
            TextView selectedText = (TextView) provinceSpinner.getSelectedView().findViewById(android.R.id.text1);
            selectedText.setTypeface(face);
            provinceSpinner.getSelectedView().findViewById(android.R.id.text1).setPadding(15, 0, 0, 0);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * this class will handle the text changes for all Edittexts in this fragment.
     */
    public class MyTextWatcher implements TextWatcher {

        public final View view;

        public MyTextWatcher(View view) {
            this.view = view;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        /**
         * All the work happens in onTextChanged. For each field, the clear button is shown only
         * while the text is non-empty.
         */
        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            switch (view.getId()) {
                case R.id.streetAddressET:

                    if (!streetAddressEditText.getText().toString().equals("")) {
                        streetClearButton.setVisibility(View.VISIBLE);
                    } else {
                        streetClearButton.setVisibility(View.GONE);
                    }

                    break;
                case R.id.cityET:
                    if (!cityEditText.getText().toString().equals("")) {
                        cityClearButton.setVisibility(View.VISIBLE);
                    } else {
                        cityClearButton.setVisibility(View.GONE);
                    }
                    break;

                case R.id.aptBuildingSuitET:
                    String strInput= aptBuildingEditText.getText().toString();
                    if (!strInput.equals("")) {
                        aptBuildingClearButton.setVisibility(View.VISIBLE);
                    } else {
                        aptBuildingClearButton.setVisibility(View.GONE);
                    }
                    // Show the invalid character error when the text contains emoji or other symbols
                    for (int index = 0; index < strInput.length(); index++) {
                        int codePoint = strInput.codePointAt(index);
                        if (Character.getType(codePoint) == Character.SURROGATE
                                || Character.getType(codePoint) == Character.OTHER_SYMBOL) {
                            aptBuildingErrorText.setText(getString(R.string.REG_MSG_26));
                            aptBuildingLayout.setVisibility(View.VISIBLE);
                            return;
                        }
                    }
                    // When no such character is found, the apt/suite error layout is hidden. This
                    // also hides a pattern error shown earlier by focus or next-button validation.
                    aptBuildingLayout.setVisibility(View.GONE);
                    break;
                case R.id.postalCodeET:
                    if (!postalCodeEditText.getText().toString().equals("")) {
                        postalCodeClearButton.setVisibility(View.VISIBLE);
                    } else {
                        postalCodeClearButton.setVisibility(View.GONE);
                    }
                    String postalcode = postalCodeEditText.getText().toString();
                    int length = postalCodeEditText.getText().length();

                    // Insert a space after the first three characters
                    if (!postalcode.endsWith(" ")) {
                        if (length == 4 && postalcode.charAt(3) != ' ') {
                            postalCodeEditText.setText((new StringBuilder(postalcode).insert(postalcode.length() - 1, " ").toString().toUpperCase(Locale.getDefault())));
                            // After setText, the cursor is moved back to the end, so typing
                            // continues after the inserted character.
                            postalCodeEditText.setSelection(postalCodeEditText.getText().length());
                        }
                    }
                    break;
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Listeners are only removed when all four fields were bound. Without this, the detached
        // views would keep references to this fragment's watchers and focus handler.
        if (cityEditText != null && streetAddressEditText != null && postalCodeEditText != null && aptBuildingEditText != null) {
            cityEditText.setOnFocusChangeListener(null);
            cityEditText.removeTextChangedListener(cityWatcher);
            streetAddressEditText.setOnFocusChangeListener(null);
            streetAddressEditText.removeTextChangedListener(streetAddressWatcher);
            postalCodeEditText.setOnFocusChangeListener(null);
            postalCodeEditText.removeTextChangedListener(postalCodeWatcher);
            aptBuildingEditText.removeTextChangedListener(aptBuildingWatcher);
            aptBuildingEditText.setOnFocusChangeListener(null);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the listener here is what the null check in onClick relies on after the
        // fragment leaves its host.
        registrationListener = null;
    }

    public RegistrationStepListener registrationListener;

    /**
     * Used before a guided message when a screen reader is active. It hides the activity's
     * navigation, disables the scroll view, and removes the next button and title from
     * accessibility. Any exception, for example from requireActivity, is caught.
     */
    public void disableFormForAccessibility() {
        try {
            ((RegisterActivity) requireActivity()).hideActionBarNavigation();
            scrollView.setEnabled(false);
            nextButton.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            titleText.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        } catch (Exception ex) {
            ex.getMessage();
        }
    }

    /**
     * Returns true only when accessibility is enabled and touch exploration is on, so
     * accessibility services without touch exploration do not count. getActivity() must be
     * non-null here.
     */
    public boolean isAccessibilityActive() {
        AccessibilityManager accessibilityManager = (AccessibilityManager) getActivity().getSystemService(Context.ACCESSIBILITY_SERVICE);
        boolean isAccessibilityEnabled = accessibilityManager.isEnabled();
        boolean isExploreByTouchEnabled = accessibilityManager.isTouchExplorationEnabled();
        return isAccessibilityEnabled && isExploreByTouchEnabled;
    }
}
