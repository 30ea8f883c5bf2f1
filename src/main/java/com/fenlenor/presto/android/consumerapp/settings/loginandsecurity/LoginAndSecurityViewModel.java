/*
 * Holds the LiveData state of a login-and-security settings screen and updates it from the
 * callbacks of a B2C sign-in flow. The constructor seeds the state from the claims held by
 * RedirectionHelper. After each callback, resetState reads those claims again, so the sign-in
 * name, MFA phone number and MFA flag keep up with them. The callbacks onDismiss, onLogout,
 * onSignOut and onShowError each set a different mix of the dialog, retry and change-password
 * flags, and each copies the trust-framework policy claim into a different field. flowState is set
 * from outside and controls the loader, the retry flag, the change-password flag and what
 * onSuccess does.
 */
package com.fenlenor.presto.android.consumerapp.settings.loginandsecurity;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.fenlenor.presto.android.consumerapp.BaseApplication;
import com.fenlenor.presto.android.consumerapp.authentication.B2CConfiguration;
import com.fenlenor.presto.android.consumerapp.authentication.model.B2CClaims;
import com.fenlenor.presto.android.consumerapp.base.RedirectionHelper;
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences;
import com.fenlenor.presto.android.consumerapp.common.util.Util;
import com.fenlenor.presto.android.consumerapp.mtp.eventbus.MTPRxEventBus;
import com.fenlenor.presto.android.consumerapp.mtp.utils.MTPViewEvent;
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel;
import com.microsoft.identity.client.IAccount;

public class LoginAndSecurityViewModel extends BaseViewModel implements B2cInteractorCallbacks {

  /**
   * Must be assigned before onAuthenticated takes its non-matching branch or onShowError receives
   * "email", since both of those call loginSilently on it.
   */
  public B2cInteractor b2cInteractor;
  public final AppSharePreferences sharedPrefs;
  public final MTPRxEventBus eventBus;

  public final MutableLiveData signInName;
  public final MutableLiveData mfaPhoneNumber;
  public final MutableLiveData<Boolean> signInInProgress;
  public final MutableLiveData<Boolean> isDialogVisible;
  public final MutableLiveData<Boolean> isRetryVisible;
  public final MutableLiveData<Boolean> isChangePasswordVisible;
  public final MutableLiveData errorMessage;
  public final MutableLiveData<Boolean> mfaEnabled;
  public final MutableLiveData<Boolean> isLoading;
  /**
   * Starts at 0 in the constructor, and onLogout is the only method here that changes it, to 1.
   */
  public final MutableLiveData<Integer> loginStep;
  public final MutableLiveData<Boolean> showMfaPrompt;
  public final MutableLiveData mfaPolicyName;
  public final MutableLiveData changeEmailPolicy;
  public final MutableLiveData resetPolicy;
  public final MutableLiveData errorCode;
  public final MutableLiveData retryCount3;
  /** Visibility of the verification-failed-too-many-times dialog; its cancel button sets false. */
  public final MutableLiveData<Boolean> xPhoneNoVisibility = new MutableLiveData<>();

  /**
   * A value of -1 suppresses the loader, the retry flag and the change-password flag, and makes
   * onSuccess do nothing. A value of 0 makes onSuccess show the MFA prompt, and any other value
   * makes onSuccess run onLogout.
   */
  public int flowState = 0;

  public LoginAndSecurityViewModel(AppSharePreferences sharedPrefs, MTPRxEventBus eventBus) {
    this.sharedPrefs = sharedPrefs;
    this.eventBus = eventBus;
    signInName = new MutableLiveData<>();
    mfaPhoneNumber = new MutableLiveData<>();
    signInInProgress = new MutableLiveData<>();
    signInInProgress.postValue(false);
    isDialogVisible = new MutableLiveData<>();
    isDialogVisible.postValue(false);
    isRetryVisible = new MutableLiveData<>();
    isRetryVisible.postValue(false);
    isChangePasswordVisible = new MutableLiveData<>();
    isChangePasswordVisible.postValue(false);
    errorMessage = new MutableLiveData<>();
    mfaEnabled = new MutableLiveData<>();
    isLoading = new MutableLiveData<>();
    loginStep = new MutableLiveData<>();
    isLoading.postValue(false);
    showMfaPrompt = new MutableLiveData<>();
    showMfaPrompt.postValue(false);
    mfaPolicyName = new MutableLiveData<>();
    // These string fields start as an empty string rather than with no value at all, so an
    // observer's first value is "".
    mfaPolicyName.setValue("");
    changeEmailPolicy = new MutableLiveData<>();
    changeEmailPolicy.setValue("");
    resetPolicy = new MutableLiveData<>();
    resetPolicy.setValue("");
    errorCode = new MutableLiveData<>();
    errorCode.setValue("");
    retryCount3 = new MutableLiveData<>();
    retryCount3.setValue(0);
    // Each claim is copied only if the claims object exists and the claim is non-null and
    // non-empty; otherwise the field is left with no value.
    if (RedirectionHelper.getInstance().getB2cClaims() != null
        && RedirectionHelper.getInstance().getB2cClaims().getB2CsignInName() != null
        && !RedirectionHelper.getInstance().getB2cClaims().getB2CsignInName().isEmpty()) {
      signInName.postValue(RedirectionHelper.getInstance().getB2cClaims().getB2CsignInName());
    }
    if (RedirectionHelper.getInstance().getB2cClaims() != null
        && RedirectionHelper.getInstance().getB2cClaims().getMfaPhoneNumber() != null
        && !RedirectionHelper.getInstance().getB2cClaims().getMfaPhoneNumber().isEmpty()) {
      mfaPhoneNumber.postValue(RedirectionHelper.getInstance().getB2cClaims().getMfaPhoneNumber());
    }
    // mfaEnabled falls back to false when the claims or the flag are absent, so it always holds a
    // Boolean after construction.
    if (RedirectionHelper.getInstance().getB2cClaims() != null
        && RedirectionHelper.getInstance().getB2cClaims().getMfaEnabled() != null) {
      mfaEnabled.setValue(RedirectionHelper.getInstance().getB2cClaims().getMfaEnabled());
    } else {
      mfaEnabled.setValue(false);
    }
    loginStep.setValue(0);
    // isLoading was already posted false above. LiveData dispatches only the latest pending post,
    // so if both are still queued when the main thread runs, observers receive only true.
    isLoading.postValue(true);
  }

  // Refreshes MFA and sign-in state from the current B2C claims.
  public void resetState() {
    try {
      isLoading.setValue(false);
      if (RedirectionHelper.getInstance().getB2cClaims() != null && RedirectionHelper.getInstance().getB2cClaims().getMfaEnabled() != null) {
        mfaEnabled.setValue(RedirectionHelper.getInstance().getB2cClaims().getMfaEnabled());
      } else {
        mfaEnabled.setValue(false);
      }

      if (RedirectionHelper.getInstance().getB2cClaims() != null
          && RedirectionHelper.getInstance().getB2cClaims().getMfaPhoneNumber() != null
          && !RedirectionHelper.getInstance().getB2cClaims().getMfaPhoneNumber().isEmpty()) {
        mfaPhoneNumber.postValue(RedirectionHelper.getInstance().getB2cClaims().getMfaPhoneNumber());
      }
      if (RedirectionHelper.getInstance().getB2cClaims() != null && RedirectionHelper.getInstance().getB2cClaims().getSignInName() != null
          && !RedirectionHelper.getInstance().getB2cClaims().getSignInName().isEmpty()) {
        signInName.postValue(RedirectionHelper.getInstance().getB2cClaims().getSignInName());
      }
    } catch (Exception e) {
    }
  }

  @Override
  public void onAuthenticated(final B2CClaims b2CClaims, IAccount iAccount) {
    // The policy name is stored under "PolicyName" before the branch, so it is saved even when the
    // silent-login path is taken.
    String policyName = Util.getTrustFrameworkPolicy(iAccount);
    sharedPrefs.putString("PolicyName", policyName);

    // Only a policy equal, ignoring case, to entry 6 of B2CConfiguration.policyNames counts as a
    // match. In that case the sub claim is saved, the claims are handed to the application and the
    // state is refreshed. Any other policy, including an empty one, triggers loginSilently
    // instead.
    if (!TextUtils.isEmpty(policyName) && policyName.equalsIgnoreCase(B2CConfiguration.policyNames[6])) {
      if (b2CClaims != null && b2CClaims.getSub() != null && !b2CClaims.getSub().isEmpty()) {
        sharedPrefs.putString("BIO_OBJECT", b2CClaims.getSub());
      }
      BaseApplication.getAppContext().setB2CClaims(b2CClaims);
      resetState();
    } else {
      b2cInteractor.loginSilently("", false, false);
    }
  }

  @Override
  public void onProfileUpdated(String s, B2CClaims b2CClaims, IAccount iAccount) {

  }

  @Override
  public void saveAccessToken(String token) {
    errorMessage.postValue(token);
  }

  @Override
  public void onDismiss() {
    // The loader is hidden through the event bus, and isLoading is cleared separately. The
    // change-password option appears unless flowState is -1.
    hideLoading();
    isLoading.setValue(false);
    isDialogVisible.setValue(false);
    isRetryVisible.setValue(false);
    if (flowState != -1) {
      isChangePasswordVisible.setValue(true);
    }
    signInInProgress.setValue(false);
    resetState();
    // Here the policy claim goes to changeEmailPolicy, whereas onLogout, onSignOut and onShowError
    // write it to mfaPolicyName, errorCode and resetPolicy.
    if (RedirectionHelper.getInstance().getB2cClaims() != null
        && RedirectionHelper.getInstance().getB2cClaims().getTrustframeworkpolicy() != null) {
      changeEmailPolicy.setValue(RedirectionHelper.getInstance().getB2cClaims().getTrustframeworkpolicy());
    }
  }

  @Override
  public void onLogout() {
    hideLoading();
    // Moves loginStep to 1 and opens the dialog with the retry and change-password options hidden.
    loginStep.setValue(1);
    isDialogVisible.setValue(true);
    isRetryVisible.setValue(false);
    isChangePasswordVisible.setValue(false);
    signInInProgress.setValue(false);
    resetState();
    if (RedirectionHelper.getInstance().getB2cClaims() != null
        && RedirectionHelper.getInstance().getB2cClaims().getTrustframeworkpolicy() != null) {
      mfaPolicyName.setValue(RedirectionHelper.getInstance().getB2cClaims().getTrustframeworkpolicy());
    }
  }

  @Override
  public void onSignOut() {
    hideLoading();
    isLoading.setValue(false);
    // These flags are posted rather than set, so they reach observers after isLoading.
    // signInInProgress ends up true here, while the other callbacks clear it.
    isDialogVisible.postValue(false);
    isRetryVisible.postValue(false);
    isChangePasswordVisible.postValue(false);
    signInInProgress.postValue(true);
    resetState();
    if (RedirectionHelper.getInstance().getB2cClaims() != null
        && RedirectionHelper.getInstance().getB2cClaims().getTrustframeworkpolicy() != null) {
      errorCode.setValue(RedirectionHelper.getInstance().getB2cClaims().getTrustframeworkpolicy());
    }
  }



  @Override
  public void onSuccess() {
    // Example: a flowState of 0 shows the MFA prompt, 2 runs onLogout so loginStep becomes 1 and
    // the dialog opens, and -1 does nothing.
    if (flowState != -1) {
      if (flowState == 0) {
        showMfaPrompt.setValue(true);
      } else {
        onLogout();
      }
    }
  }

  public MutableLiveData<Boolean> getXPhoneNoVisibility() {
    return xPhoneNoVisibility;
  }

  /**
   * Returns the same LiveData object as signInName. Because the refreshed name is posted, the
   * object may still hold the older value when this call returns.
   */
  public MutableLiveData getSignInName2() {
    if (RedirectionHelper.getInstance().getB2cClaims() != null && RedirectionHelper.getInstance().getB2cClaims().getSignInName() != null
        && !RedirectionHelper.getInstance().getB2cClaims().getSignInName().isEmpty()) {
      String signInName = RedirectionHelper.getInstance().getB2cClaims().getSignInName();
      this.signInName.postValue(signInName);
    }
    return signInName;
  }

  @Override
  public void onShowError(String errorMsg) {
    hideLoading();
    // errorMsg must not be null, since equals is called on it. "email" retries a silent login, and
    // AADB2C90154 is only stored in errorCode. Anything else shows the retry option (unless
    // flowState is -1) and stores the policy claim in resetPolicy.
    if (errorMsg.equals("email")){
      b2cInteractor.loginSilently("", false, false);
    }else if (errorMsg.equals("AADB2C90154")){
      errorCode.setValue("AADB2C90154");
    }else {
      this.isLoading.setValue(false);
      this.isDialogVisible.postValue(false);
      if (flowState != -1) {
        this.isRetryVisible.postValue(true);
      }
      this.isChangePasswordVisible.postValue(false);
      this.signInInProgress.postValue(false);
      resetState();
      if (RedirectionHelper.getInstance().getB2cClaims() != null && RedirectionHelper.getInstance().getB2cClaims().getTrustframeworkpolicy() != null) {
        resetPolicy.setValue(RedirectionHelper.getInstance().getB2cClaims().getTrustframeworkpolicy());
      }
    }

  }


  @Override
  public void showLoading() {
    if (flowState != -1) {
      eventBus.post(MTPViewEvent.SHOW_LOADER);
    }
  }

  @Override
  public void hideLoading() {
    // Unlike showLoading, this posts HIDE_LOADER whatever flowState is, so a loader shown earlier
    // is still hidden when flowState is -1.
    eventBus.post(MTPViewEvent.HIDE_LOADER);
  }

}
