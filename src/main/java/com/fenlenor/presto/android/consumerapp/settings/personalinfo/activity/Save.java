/*
 * onCreate copies the layout's views into public fields, derives languageCode and creates both
 * view models from the base factory. It then registers three PersonalInfoObserver instances and
 * requests the screen contents. The Done button calls updateCustomer, which writes the form into
 * the shared customer and sends it through registerVM. The email edit button runs
 * AcquireTokenRunnable, and AcquireTokenCallback handles its outcome. The listeners in
 * SaveFormListeners read these public fields and write selectedProvince, so the fields are shared
 * state across those classes.
 */
package com.fenlenor.presto.android.consumerapp.settings.personalinfo.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.SystemComponent;
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity;
import com.fenlenor.presto.android.consumerapp.common.model.Address;
import com.fenlenor.presto.android.consumerapp.common.model.Area;
import com.fenlenor.presto.android.consumerapp.common.model.Customer;
import com.fenlenor.presto.android.consumerapp.common.model.Name;
import com.fenlenor.presto.android.consumerapp.common.model.PersonalData;
import com.fenlenor.presto.android.consumerapp.databinding.ProfileInfoDoneBinding;
import com.fenlenor.presto.android.consumerapp.goTrip.viewmodel.StrapiOnlyResultVM;
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel;
import com.fenlenor.presto.android.consumerapp.register.viewmodel.RegisterVM;
import com.fenlenor.presto.android.consumerapp.signin.model.KeyValue;
import com.microsoft.identity.client.AuthenticationCallback;
import com.microsoft.identity.client.IAuthenticationResult;
import com.microsoft.identity.client.exception.MsalException;

import java.util.ArrayList;

/**
 * The edit-profile screen. PersonalInfoObserver fills the form (screen 0), handles the updated
 * customer (1) and update errors (2); the profile is saved through RegisterVM's personal-info
 * update, and the screen texts come from StrapiOnlyResultVM as on PersonalInfo.
 */
public class Save
  extends AppBaseActivity
{
  /**
   * Set in onCreate, and every view field below is copied from it there, so none of them may be
   * read before onCreate runs.
   */
  public ProfileInfoDoneBinding binding;
  public StrapiOnlyResultVM contentViewModel;
  public RegisterVM registerVM;
  public TextView firstNameLabel;
  public TextView lastNameLabel;
  public TextView streetAddressLabel;
  public TextView aptBuildingLabel;
  public TextView cityLabel;
  public TextView provinceLabel;
  public TextView postalCodeLabel;
  public TextView phoneLabel;
  public TextView emailLabel;
  public ImageView lastNameClearButton;
  public ImageView streetAddressClearButton;
  public ImageView aptBuildingClearButton;
  public ImageView cityClearButton;
  public ImageView postalCodeClearButton;
  public ImageView phoneClearButton;
  public EditText firstNameEditText;
  public EditText lastNameEditText;
  public EditText streetAddressEditText;
  public EditText aptBuildingEditText;
  public EditText cityEditText;
  public EditText postalCodeEditText;
  public EditText phoneEditText;
  public EditText emailEditText;
  public Spinner provinceSpinner;
  public Button emailEditButton;
  /**
   * Rows behind the province spinner, after its first row. ProvinceSelectedListener maps spinner
   * position n to keyValues[n - 1], so the order must match the adapter.
   */
  public final ArrayList<KeyValue> keyValues = new ArrayList<>();
  /**
   * Null until something assigns it. While it is null, updateCustomer returns at once, so Done
   * does nothing before a customer is loaded.
   */
  public Customer customer;
  /**
   * Null when the spinner's first row is chosen or nothing is selected; updateCustomer then leaves
   * the address's area untouched.
   */
  public KeyValue selectedProvince;
  /**
   * Bound to the main looper, so any task posted to it runs on the UI thread and may touch views.
   */
  public final Handler handler = new Handler(Looper.getMainLooper());
  /** ui_locales for the update-email request: the stored language, "fr" sent as "fr-ca". */
  public String languageCode = "en-us";

  // Save_MembersInjector declares no members, so there is nothing to inject.
  @Override
  public void injectComponent(SystemComponent component) {}

  /**
   * Returns no base view model; the two view models this screen uses are created in onCreate
   * instead.
   */
  @Override
  public BaseViewModel getViewModel() {
    return null;
  }

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    this.binding = DataBindingUtil.setContentView(this, R.layout.profile_info_done);
    this.firstNameLabel = this.binding.firstNameLabel;
    this.lastNameLabel = this.binding.lastNameLabel;
    this.streetAddressLabel = this.binding.streetAddressLabel;
    this.aptBuildingLabel = this.binding.buildingLabel;
    this.cityLabel = this.binding.cityLabel;
    this.provinceLabel = this.binding.provinceLabel;
    this.postalCodeLabel = this.binding.postalCodeLabel;
    this.phoneLabel = this.binding.phoneNumberLabel;
    this.emailLabel = this.binding.emailLabel;
    this.lastNameClearButton = this.binding.lastNameClearButton;
    this.streetAddressClearButton = this.binding.streetAddressClearButton;
    this.aptBuildingClearButton = this.binding.aptBuildingClearButton;
    this.cityClearButton = this.binding.cityClearButton;
    this.postalCodeClearButton = this.binding.postalCodeClearButton;
    this.phoneClearButton = this.binding.phoneNumberClearButton;
    this.firstNameEditText = this.binding.firstNameEditText;
    this.lastNameEditText = this.binding.lastNameEditText;
    this.streetAddressEditText = this.binding.streetAddressEditText;
    this.aptBuildingEditText = this.binding.aptBuildingEditText;
    this.cityEditText = this.binding.cityEditText;
    this.postalCodeEditText = this.binding.postalCodeEditText;
    this.phoneEditText = this.binding.phoneNumberEditText;
    this.emailEditText = this.binding.emailEditText;
    this.provinceSpinner = this.binding.provinceSpinner;
    this.emailEditButton = this.binding.emailEditButton;

    // A stored "FR" or "fr" becomes "fr-ca", and "en" stays "en". A missing value keeps the
    // "en-us" default.
    String language = this.sharedPreferences.getString("languageselect");
    if (language != null) {
      this.languageCode = language.equalsIgnoreCase("fr") ? "fr-ca" : language;
    }

    // ViewModelProvider scopes both view models to this activity, so they survive configuration
    // changes and are shared with anything else using this activity as owner.
    this.contentViewModel = new ViewModelProvider(this, this.viewModelFactory).get(StrapiOnlyResultVM.class);
    this.registerVM = new ViewModelProvider(this, this.viewModelFactory).get(RegisterVM.class);
    // LiveData observers tied to this activity's lifecycle only receive values while it is
    // started, and are removed when it is destroyed.
    this.contentViewModel.contents.observe(this, new PersonalInfoObserver(this, 0));
    this.registerVM.registrationResultData.observe(this, new PersonalInfoObserver(this, 1));
    this.registerVM.errorLiveData.observe(this, new PersonalInfoObserver(this, 2));
    this.contentViewModel.fetchDynamicContents(getString(R.string.profileInfoScreen));

    // The click is ignored until customer has been assigned, because updateCustomer checks it
    // first.
    this.binding.doneButton.setOnClickListener(view -> updateCustomer());
    this.emailEditButton.setOnClickListener(view -> new AcquireTokenRunnable(this).run());
  }

  /** True while a screen reader (accessibility with touch exploration) is running. */
  public boolean isAccessibilityEnabled() {
    return isTalkBackEnabled();
  }

  /**
   * Writes the form into the customer and sends it through RegisterVM's personal-info update.
   * Observer 1 then opens PersonalInfo with this customer; observer 2 handles a failure.
   */
  public void updateCustomer()
  {
    // No customer means no request, and no progress dialog is shown either.
    if (this.customer == null) {
      return;
    }
    // Missing personal data, name or address is created empty, so every form value has an object
    // to land in.
    if (this.customer.getPersonalData() == null) {
      this.customer.setPersonalData(new PersonalData());
    }
    PersonalData personalData = this.customer.getPersonalData();
    if (personalData.getName() == null) {
      personalData.setNameValue(new Name());
    }
    personalData.getName().setFirstName(this.firstNameEditText.getText().toString());
    personalData.getName().setLastName(this.lastNameEditText.getText().toString());
    if (personalData.getAddress() == null) {
      personalData.setAddress(new Address());
    }
    Address address = personalData.getAddress();
    address.setLine2(this.streetAddressEditText.getText().toString());
    address.setLine1(this.aptBuildingEditText.getText().toString());
    address.setCity(this.cityEditText.getText().toString());
    address.setPostalCode(this.postalCodeEditText.getText().toString());
    // Both the area's id and its code receive the province's keyValue, e.g. a KeyValue with
    // keyValue "X" sets both to "X".
    if (this.selectedProvince != null) {
      if (address.getArea() == null) {
        address.setArea(new Area());
      }
      address.getArea().setId(this.selectedProvince.getKeyValue());
      address.getArea().setCode(this.selectedProvince.getKeyValue());
    }
    // Values are sent exactly as typed, with no trimming or validation here, and an empty field
    // becomes an empty string.
    personalData.setPhoneNumber(this.phoneEditText.getText().toString());
    // The dialog opens before the request and is not closed in this method.
    showProgressDialog();
    // Passes the customer's own id alongside the updated object.
    this.registerVM.submitRegistration(this.customer, this.customer.getId());
  }

  /** Result of the update-email request started by AcquireTokenRunnable. */
  public static final class AcquireTokenCallback
    implements AuthenticationCallback
  {
    public final Save save;

    public AcquireTokenCallback(Save paramSave) {
      this.save = paramSave;
    }

    /**
     * Each of the three outcomes dismisses the progress dialog, so success, error and cancel all
     * leave the screen unblocked. On success the token result is not read.
     */
    @Override
    public void onSuccess(IAuthenticationResult authenticationResult) {
      this.save.dismissProgressDialog();
    }

    @Override
    public void onError(MsalException exception) {
      this.save.dismissProgressDialog();
      // Runs after the dialog is already dismissed, and passes dismissProgressDialog as the
      // callback, so a second dismiss can run.
      this.save.handleB2CError(exception, false, this.save::dismissProgressDialog);
    }

    @Override
    public void onCancel() {
      this.save.dismissProgressDialog();
    }
  }
}
