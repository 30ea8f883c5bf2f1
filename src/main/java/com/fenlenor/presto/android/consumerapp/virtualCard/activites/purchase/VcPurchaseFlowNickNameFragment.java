/*
 * Collects and submits a nickname for a newly bought virtual card. onCreateView injects the view
 * model factory, copies the user info into PurchaseFlowVM, reads the sync response and step
 * counters from the arguments, and wires the next button to FragmentClickListener with id 1. After
 * a token refresh, onUserInfoReceived stores the new user info on the activity and app context,
 * then calls submitNickName. Observers bound to the activity send loader and error events back
 * through the static helpers.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.activites.purchase;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.fenlenor.presto.android.consumerapp.BaseApplication;
import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.addcontactlesscard.model.AddNickNameRequestModel;
import com.fenlenor.presto.android.consumerapp.addcontactlesscard.model.Medias;
import com.fenlenor.presto.android.consumerapp.authentication.model.B2CClaims;
import com.fenlenor.presto.android.consumerapp.base.BaseFragment;
import com.fenlenor.presto.android.consumerapp.base.RedirectionHelper;
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity;
import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory;
import com.fenlenor.presto.android.consumerapp.base.listeners.UserInfoCallBack;
import com.fenlenor.presto.android.consumerapp.common.model.UserInfoModelDO;
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences;
import com.fenlenor.presto.android.consumerapp.common.util.Util;
import com.fenlenor.presto.android.consumerapp.databinding.FragmentVcPurchaseFlowNickNameBinding;
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError;
import com.fenlenor.presto.android.consumerapp.networkLayer.ErrorMap;
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus;
import com.fenlenor.presto.android.consumerapp.unlink.ui.UnlinkCallbackAdapter;
import com.fenlenor.presto.android.consumerapp.virtualCard.di.purchase.VirtualPurchaseModule;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.NewMediaOrdered;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.PurchaseSyncResponse;
import com.fenlenor.presto.android.consumerapp.virtualCard.viewmodel.PurchaseFlowVM;

import java.util.ArrayList;
import java.util.regex.Pattern;

/**
 * This class contains code which is required to show Nick name fragment
 */
public class VcPurchaseFlowNickNameFragment extends BaseFragment implements UserInfoCallBack,TextWatcher {
    /**
     * Nick name binding object
     */

    public FragmentVcPurchaseFlowNickNameBinding nickNameBinding;

    /**
     * Nick name edittext for nick name entry
     */

    public EditText nickNameEditText;

    /**
     * This button used to submit nick name to server
     */

    public Button submitButton;

    /**
     * This parcelable object recieved from server after purchase result
     */

    public PurchaseSyncResponse purchaseSyncResponse;

    /**
     * This object used to get user details
     */

    public UserInfoModelDO userInfo;

    /**
     * Set by VcPurchaseFlowNickNameFragment_MembersInjector, which must run before the
     * ViewModelProvider call that reads it.
     */
    public ViewModelFactory viewModelFactory;
    public PurchaseFlowVM purchaseFlowVM;
    /**
     * Captured once in onCreateView and checked in onUserInfoReceived to reach the activity's user
     * info and claims.
     */
    public FragmentActivity hostActivity;

    /**
     * integer data type property for step counter
     */

    public int stepCounter = 0;
    /**
     * integer data type property for Total step counter
     */
    public int totalStepCounter = 0;
    /**
     * boolean data type property if user info loaded
     */
    public boolean userInfoLoaded = false;

    /**
     * Allows 1 to 25 characters from ASCII letters, digits, space and the listed accented Latin
     * letters. For example "Carte été" matches, while "Card_1" fails on the underscore.
     */
    private static final String Nick_Name_Pattern = "^[a-zA-Z0-9àâäèéêëîïôœùûüÿçÀÂÄÈÉÊËÎÏÔŒÙÛÜŸÇ ]{1,25}$";
    /**
     * Public so FragmentClickListener can validate the nickname against it.
     */
    public final Pattern nickNamePattern = Pattern.compile(Nick_Name_Pattern);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        //Binding Fragment Layout to this class
        nickNameBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_vc_purchase_flow_nick_name, container, false, null);

        //Configuring dependency injection for viewModel
        BaseApplication.getComponent().createVirtualPurchaseComponent(new VirtualPurchaseModule()).injectVcPurchaseFlowNickNameFragment(this);
        // Injection on the previous line must come first, or the factory passed here is null.
        purchaseFlowVM = new ViewModelProvider(this, viewModelFactory).get(PurchaseFlowVM.class);


        //get hold of activity reference
        hostActivity = getActivity();
        BaseApplication.get(requireActivity()).getAndroidPayService();

        //get User info object set to view model
        this.userInfo = BaseApplication.getAppContext().getUserInfoModelDO();
        // The view model gets the same user info object that submitNickName later reads the
        // account id from.
        purchaseFlowVM.userInfo = userInfo;

        //getting arguments to this class
        if (getArguments() != null) {
            // submitNickName reads the first new card's dpan from this response, so it must hold
            // at least one card.
            purchaseSyncResponse = getArguments().getParcelable("PURCHASE_SYNC_RESPONSE");
            stepCounter = getArguments().getInt("StepCounter");
            totalStepCounter = getArguments().getInt("TotalStepCounter");
            getArguments().getString("StepLanguage");

        }

        //initializing UI views
        nickNameEditText = nickNameBinding.nickNameEditText;
        submitButton = nickNameBinding.nickNameNextButton;
        nickNameBinding.gpayMessageText.setText(Util.getStepText(String.valueOf(stepCounter), String.valueOf(totalStepCounter)) + getString(R.string.fragment_nickname_steps_text));
        nickNameBinding.gpayMessageText.setContentDescription(Util.getStepText(String.valueOf(stepCounter), String.valueOf(totalStepCounter)) + getString(R.string.fragment_nickname_steps_text));
        // Each edit runs afterTextChanged, which clears any error styling left by the last
        // validation.
        nickNameBinding.nickNameEditText.addTextChangedListener(this);


        //Setting listeners to buttons
        submitButton.setOnClickListener(new FragmentClickListener(this, 1));


        //Observing view model results
        purchaseFlowVM.getNickNameResult().observe(requireActivity(), new VcPurchaseFlowNickNameObserver(this, 0));
        // Observer types 0, 1 and 2 map to the nickname result, loader status and transfer
        // result. They are bound to the activity's lifecycle, not the fragment's.
        purchaseFlowVM.getLoaderStatus().observe(requireActivity(), new VcPurchaseFlowNickNameObserver(this, 1));
        purchaseFlowVM.getTransferResult().observe(requireActivity(), new VcPurchaseFlowNickNameObserver(this, 2));
        return nickNameBinding.getRoot();
    }

    /**
     * This method shown if loading state set
     *
     * @param loader
     */
    public static void onLoaderStatus(VcPurchaseFlowNickNameFragment vcPurchaseFlowNickNameFragmentRef, LoaderStatus loader) {
        // Uses showBaseProgressDialog because this class's showProgressDialog override throws. Any
        // status other than SHOW_LOADER hides the loader.
        if (loader == LoaderStatus.SHOW_LOADER) {
            vcPurchaseFlowNickNameFragmentRef.showBaseProgressDialog();
        } else {
            vcPurchaseFlowNickNameFragmentRef.dismissProgressDialog();
        }
    }

    public static void onErrorMap(VcPurchaseFlowNickNameFragment vcPurchaseFlowNickNameFragmentRef, ErrorMap errorMap) {

        // The loader is hidden first. The error value is then cast to DataError and passed to the
        // activity's handler together with an UnlinkCallbackAdapter.
        vcPurchaseFlowNickNameFragmentRef.dismissProgressDialog();
        ((AppBaseActivity) (vcPurchaseFlowNickNameFragmentRef.requireActivity()))
                .handleApiError((DataError) errorMap.value, new UnlinkCallbackAdapter(3));
    }

    // The loader of this screen is shown through the base implementation, see showBaseProgressDialog()
    @Override
    public final void showProgressDialog() {
        // throw null raises a NullPointerException, so any caller reaching this override fails.
        throw null;
    }

    private void showBaseProgressDialog() {
        // The super call bypasses the throwing override above and shows the base loader.
        super.showProgressDialog();
    }

    /**
     * Method to submit purchase nick name
     */
    public final void submitNickName() {
        // Needs userInfo with an account and purchaseSyncResponse with at least one new card. Only
        // the first card gets the name.
        AddNickNameRequestModel addNickNameRequestModel = new AddNickNameRequestModel();
        addNickNameRequestModel.setAccountId(userInfo.getAccount().getAccountId());

        Medias medias = new Medias();
        // The trimmed text is sent, so "  Bus card " is submitted as "Bus card".
        medias.setCustomName(nickNameEditText.getText().toString().trim());
        // The media instance id is looked up in the user's data by the first new card's dpan.
        medias.setMediaInstanceId(Util.getMediaInstanceIdByDpan(userInfo, purchaseSyncResponse.getNewMediaOrdered().get(0).getDpan()));
        ArrayList<Medias> mediasList = new ArrayList<Medias>();
        mediasList.add(medias);
        addNickNameRequestModel.setMedias(mediasList);
        purchaseFlowVM.submitNickName(addNickNameRequestModel);
    }


    @Override
    public void onUserInfoReceived(UserInfoModelDO userInfo, String errorMessage) {
        if (userInfo != null) {

            // Setting the flag lets later taps on the next button submit directly, with no new
            // token request.
            userInfoLoaded = true;
            this.userInfo = userInfo;

            //set user info reference to activity and b2c claims to the app context
            if (getActivity() != null && hostActivity instanceof VcPurchaseFlowActivity) {
                if (this.userInfo != null)
                    ((VcPurchaseFlowActivity) hostActivity).userInfo = this.userInfo;

                B2CClaims b2cClaims = ((VcPurchaseFlowActivity) hostActivity).b2cClaims;
                if (b2cClaims != null) {
                    BaseApplication.getAppContext().setB2CClaims(b2cClaims);
                }
            }


            // The new user info is saved before submitting, and the dashboard refresh flag is
            // turned off.
            AppSharePreferences.getInstance(getActivity()).putBoolean("IS_DASHBOARD_REFRESH_ENABLED", false);
            RedirectionHelper.getInstance().saveUserInfo(this.userInfo);
            BaseApplication.getAppContext().setUserInfoModelDO(this.userInfo);

            submitNickName();

        } else {
            // Null user info only shows the default error dialog. Nothing is submitted and
            // userInfoLoaded stays false.
            Util.showDialog(getActivity(),
                    getString(R.string.default_error),
                    getString(R.string.default_error_message),
                    getString(R.string.default_close));
        }

    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

        // Any change to the text resets the field to the neutral state: error hidden and black
        // text and border.
        nickNameBinding.nickNameErrorLayout.setVisibility(View.GONE);
        nickNameBinding.nickNameEditText.getBackground().mutate();
        nickNameBinding.nickNameEditText.getBackground().setColorFilter(getResources().getColor(R.color.font_color_black), PorterDuff.Mode.SRC_ATOP);
        nickNameBinding.nickNameEditText.setTextColor(getResources().getColor(R.color.font_color_black));


    }
}
