/*
 * Shows the profile-information screen. onCreate reads up to three intent extras, binds the value
 * TextViews, and asks StrapiOnlyResultVM for the screen's dynamic content, which
 * PersonalInfoObserver handles. The edit menu item opens Save with the customer data. Up and back
 * lead either to the email-verification screen or to account settings, depending on comingFrom.
 * Customer, registerResponseModel and comingFrom are set only in onCreate and passed on to every
 * screen this activity opens.
 */
package com.fenlenor.presto.android.consumerapp.settings.personalinfo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.SystemComponent;
import com.fenlenor.presto.android.consumerapp.account_settings.AccountSettingsActivity;
import com.fenlenor.presto.android.consumerapp.addcontactlesscard.ui.AddContactlessCardVerifyEmailActivity;
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity;
import com.fenlenor.presto.android.consumerapp.common.model.BlockMediaWithTransferEligibleStatus;
import com.fenlenor.presto.android.consumerapp.common.model.Customer;
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.MediaInstances;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityPersonalInfoBinding;
import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.FirebaseEventLogs;
import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.MonitoringEventEnum;
import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.ScreenNameEnum;
import com.fenlenor.presto.android.consumerapp.goTrip.viewmodel.StrapiOnlyResultVM;
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel;
import com.fenlenor.presto.android.consumerapp.register.model.RegisterCreateCustomerEnhancedResponseModel;
import com.fenlenor.presto.android.consumerapp.settings.personalinfo.activity.di.ProfileInfoModule;
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper;


public class PersonalInfo
  extends AppBaseActivity
  implements View.OnClickListener
{
  /**
   * Created in onCreate from the inherited viewModelFactory. It is null until then.
   */
  public StrapiOnlyResultVM viewModel;
  public ActivityPersonalInfoBinding binding;
  /**
   * These TextView fields are assigned from the binding in onCreate. Until that runs, they are
   * null.
   */
  public TextView nameValue;
  public Customer customer;
  public TextView emailValue;
  public TextView phoneValue;
  public TextView addressValue;
  public TextView birthDateValue;
  public TextView genderValue;
  public TextView languageValue;
  public TextView loginEmailValue;
  public TextView secondaryPhoneValue;
  public TextView postalValue;
  public static final int DEFAULT_CODE = 0;
  /**
   * Holds the "comingfrom" extra, or null when the intent lacks it. A case-insensitive match on
   * "fromEmailScreen" sends up and back to AddContactlessCardVerifyEmailActivity.
   */
  public String comingFrom;
  
  @Override
  public final void injectComponent(SystemComponent paramSystemComponent)
  {
    // A new ProfileInfoModule is passed every time this runs, so each activity instance gets its
    // own subcomponent.
    paramSystemComponent.createProfileInfoComponent(new ProfileInfoModule()).injectPersonalInfo(this);
  }
  
  @Override
  public final void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    // The layout is inflated with no parent and is not attached. setContentView then installs the
    // binding's root view.
    this.binding = ((ActivityPersonalInfoBinding)DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_personal_info, null, false, null));
    setContentView(this.binding.getRoot());
    
    this.nameValue = this.binding.firstNameTextView;
    this.emailValue = this.binding.lastNameTextView;
    this.phoneValue = this.binding.streetAddressTextView2;
    this.addressValue = this.binding.aptBuildingTextView;
    this.birthDateValue = this.binding.cityTextView2;
    this.genderValue = this.binding.countryTextView2;
    this.languageValue = this.binding.provinceTextView2;
    this.loginEmailValue = this.binding.emailTextView;
    this.secondaryPhoneValue = this.binding.phoneNumberTextView;
    this.postalValue = this.binding.postalCodeTextView;
    // ViewModelProvider scopes the view model to this activity, so the same instance survives
    // configuration changes.
    this.viewModel = new ViewModelProvider(this, this.viewModelFactory).get(StrapiOnlyResultVM.class);
    // Each extra is read only when the intent, its extras and the key are all present. If a key is
    // missing, its field stays as it was; for a new activity that is null.
    if ((getIntent() != null) && (getIntent().getExtras() != null) && (getIntent().hasExtra("comingfrom"))) {
      this.comingFrom = getIntent().getExtras().getString("comingfrom");
    }
    if ((getIntent() != null) && (getIntent().getExtras() != null) && (getIntent().hasExtra("Customer"))) {
      this.customer = ((Customer)getIntent().getSerializableExtra("Customer"));
    }
    if ((getIntent() != null) && (getIntent().getExtras() != null) && (getIntent().hasExtra("RegisteredCustomerInfo"))) {
      this.registerResponseModel = ((RegisterCreateCustomerEnhancedResponseModel)getIntent().getSerializableExtra("RegisteredCustomerInfo"));
    }
    this.screenName = getString(R.string.profile_infomation);
    setActionBarTitle(getString(R.string.profile_infomation));
    setActionBarDescription(getString(R.string.WCAG_PROFILE_INO));
    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
    // The fetch is started before the observer is registered. LiveData still delivers the latest
    // value to the observer once it is attached.
    this.viewModel.fetchDynamicContents(getString(R.string.profileInfoScreen));
    this.viewModel.contents.observe(this, new PersonalInfoObserver(this, 3));
  }
  
  @Override
  public final boolean onCreateOptionsMenu(Menu paramMenu)
  {
    // The edit item appears for every blocking status except
    // BLOCK_MEDIA_WITH_TRANSFER_ELIGIBLE_NO, including a null status. For example, with status NO
    // the menu stays empty.
    if (MediaInstanceHelper.INSTANCE.getBlockingStatus() != BlockMediaWithTransferEligibleStatus.BLOCK_MEDIA_WITH_TRANSFER_ELIGIBLE_NO) {
      getMenuInflater().inflate(R.menu.edit, paramMenu);
    }
    // Returning true shows the menu even when nothing was inflated into it.
    return true;
  }
  
  @Override
  public final BaseViewModel getViewModel()
  {
    return null;
  }
  
  @Override
  public final boolean onOptionsItemSelected(MenuItem paramMenuItem)
  {
    int itemId = paramMenuItem.getItemId();
    // Up follows the same routing as onBackPressed.
    if (itemId == android.R.id.home) {
      if ((this.comingFrom != null) && (this.comingFrom.equalsIgnoreCase("fromEmailScreen"))) {
        Intent localIntent2 = new Intent(this, AddContactlessCardVerifyEmailActivity.class);
        localIntent2.putExtra("Customer", this.customer);
        localIntent2.putExtra("FromScreenName", "personalInfo");
        if (this.customer != null) {
          localIntent2.putExtra("usertype", this.customer.getType());
        }
        localIntent2.putExtra("RegisteredCustomerInfo", this.registerResponseModel);
        startActivity(localIntent2);
        finish();
      } else {
        navigateToAccountSettings();
      }
    } else if (itemId == R.id.action_edit) {
      FirebaseEventLogs.logEvent(MonitoringEventEnum.EDIT_PROFILE.name(), ScreenNameEnum.ProfileInfoScreen.name());
      logAnalyticsEvent(getString(R.string.Edit_ProfileInfo_Btn), this.screenName, null);
      Intent localIntent1 = new Intent(this, Save.class);
      localIntent1.putExtra("Customer", this.customer);
      localIntent1.putExtra("FromScreenName", "personalInfo");
      localIntent1.putExtra("comingfrom", this.comingFrom);
      // Save is always started with verifyEmailStatus set to false from this screen.
      localIntent1.putExtra("verifyEmailStatus", false);
      localIntent1.putExtra("RegisteredCustomerInfo", this.registerResponseModel);
      startActivity(localIntent1);
    }
    
    return true;
  }
  
  /**
   * Opens AccountSettingsActivity with the customer extras and then finishes this activity, so
   * back from settings does not return here. "usertype" is added only when customer is non-null.
   */
  public final void navigateToAccountSettings() {
    Intent localIntent = new Intent(this, AccountSettingsActivity.class);
    localIntent.putExtra("Customer", this.customer);
    localIntent.putExtra("FromScreenName", "personalInfo");
    if (this.customer != null) {
      localIntent.putExtra("usertype", this.customer.getType());
    }
    localIntent.putExtra("RegisteredCustomerInfo", this.registerResponseModel);
    startActivity(localIntent);
    finish();
  }
  
  @Override
  public final void onBackPressed()
  {
    // super.onBackPressed is never called. Back is fully replaced by explicit navigation, and this
    // activity finishes in both branches.
    if ((this.comingFrom != null) && (this.comingFrom.equalsIgnoreCase("fromEmailScreen"))) {
      Intent localIntent = new Intent(this, AddContactlessCardVerifyEmailActivity.class);
      localIntent.putExtra("Customer", this.customer);
      localIntent.putExtra("FromScreenName", "personalInfo");
      localIntent.putExtra("RegisteredCustomerInfo", this.registerResponseModel);
      if (this.customer != null) {
        localIntent.putExtra("usertype", this.customer.getType());
      }
      startActivity(localIntent);
      finish();
    } else {
      navigateToAccountSettings();
    }
  }
  
  @Override
  public void onClick(View paramView) {
    // The click is ignored when the inherited isClickAllowed check returns false.
    if (!isClickAllowed()) {
      return;
    }
    paramView.getId();
  }
}
