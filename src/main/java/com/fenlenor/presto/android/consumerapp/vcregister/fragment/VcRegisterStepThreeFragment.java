/*
 * Shows the confirmation step of registering a card. It fills the labels from the host activity's
 * claims map, renames the matching media in the application's cached user info, and asks
 * PurchaseFlowVM to fetch the card by its dpan. onAttach must run before onCreateView so stringMap
 * is set before any label is read. Clicks go to VcRegisterStepThreeClickListener and view-model
 * results to VcRegisterStepThreeObserver, each given this fragment and an index. DialogListener
 * works on this fragment too, clearing its dialog field.
 */
package com.fenlenor.presto.android.consumerapp.vcregister.fragment;

import static com.fenlenor.presto.android.consumerapp.welratra.WelraTraUtilKt.getStringForResource;
import static com.fenlenor.presto.android.consumerapp.welratra.WelraTraUtilKt.loadImageIntoView;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.fenlenor.presto.android.consumerapp.BaseApplication;
import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.base.BaseFragment;
import com.fenlenor.presto.android.consumerapp.base.RedirectionHelper;
import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory;
import com.fenlenor.presto.android.consumerapp.common.model.UserInfoModelDO;
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences;
import com.fenlenor.presto.android.consumerapp.common.ui.ConsumerAppDialog;
import com.fenlenor.presto.android.consumerapp.common.util.FirebaseLog;
import com.fenlenor.presto.android.consumerapp.common.util.Util;
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.MediaInstances;
import com.fenlenor.presto.android.consumerapp.databinding.FragmentVcRegisterThreeBinding;
import com.fenlenor.presto.android.consumerapp.vcregister.activity.VcRegisterActivity;
import com.fenlenor.presto.android.consumerapp.vcregister.di.VcRegisterModule;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetVirtualCardMediaGetResponse;
import com.fenlenor.presto.android.consumerapp.virtualCard.viewmodel.PurchaseFlowVM;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class VcRegisterStepThreeFragment extends BaseFragment {

    /**
     * Must be filled by the injectStepThree call in onCreateView before the ViewModelProvider line
     * reads it.
     */
    @Inject
    public ViewModelFactory viewModelFactory;
    public PurchaseFlowVM purchaseFlowVM;
    public String dpanKey;
    /**
     * Set back to null by DialogListener when the user taps yes.
     */
    public ConsumerAppDialog dialog;
    public int retryCount, pendingCount;
    public GetVirtualCardMediaGetResponse mediaResponse;
    public String dpan, text = "", nickName;
    public MediaInstances mediaInstance;
    public FragmentVcRegisterThreeBinding binding;
    public AppSharePreferences sharedPreferences;
    public UserInfoModelDO userInfo;
    /**
     * Label texts passed to getStringForResource; stays null when the host is not a
     * VcRegisterActivity.
     */
    public Map stringMap = null;
    public FragmentActivity activity;


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Errors while finding the activity are logged, not rethrown, so attaching goes on with
        // stringMap possibly still null.
        try {
            Activity activity = Util.findActivity(context);
            if (activity instanceof VcRegisterActivity) {
                // Keeps a reference to the activity's map, not a copy.
                stringMap = ((VcRegisterActivity) activity).claimsMap;
            } else {
                List<String> list = new ArrayList<>();
                list.add("Activity not found from VcRegisterActivity");
                // the message list is not passed on; an empty list is logged with the exception
                FirebaseLog.getInstance().logException(new ArrayList<>(), new Exception("Activity not found"));
            }
        } catch (Exception e) {
            com.google.auto.factory.processor.MergedAppHelpers.logExceptionWithoutInfo(FirebaseLog.getInstance(), e);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates without attaching to the container; the fragment manager attaches the returned
        // root.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_vc_register_three, container, false, null);
        // Injection has to come first: the next statement builds the view model from
        // viewModelFactory.
        BaseApplication.getComponent().createVcRegisterComponent(new VcRegisterModule()).injectStepThree(this);
        // Scoped to this fragment, so the view model lives as long as the fragment's scope and
        // survives configuration changes.
        purchaseFlowVM = new ViewModelProvider(this, viewModelFactory
        ).get(PurchaseFlowVM.class);
        // Resets the redirectPending flag on the shared RedirectionHelper each time the view is
        // created.
        RedirectionHelper.getInstance().redirectPending = false;
        // Each label gets the same string as its text and its content description, so screen
        // readers speak the visible words.
        binding.titleCardAdded.setText(getStringForResource(R.string.registerCard_Label, stringMap));
        binding.titleCardAdded.setContentDescription(getStringForResource(R.string.registerCard_Label,stringMap));

        binding.txt1.setText(getStringForResource(R.string.registerCard_title, stringMap));
        binding.txt1.setContentDescription(getStringForResource(R.string.registerCard_title,stringMap));

        binding.txt3.setText(getStringForResource(R.string.cardinfo, stringMap));
        binding.txt3.setContentDescription(getStringForResource(R.string.cardinfo,stringMap));

        binding.titleCardInfo.setText(getStringForResource(R.string.registerCard_txt, stringMap));
        binding.titleCardInfo.setContentDescription(getStringForResource(R.string.registerCard_txt,stringMap));

        binding.gpayProgressTitle.setText(getStringForResource(R.string.registerCard_txtCardNo, stringMap));
        binding.gpayProgressTitle.setContentDescription(getStringForResource(R.string.registerCard_txtCardNo,stringMap));

        binding.tvAutoRenewDescription.setText(getStringForResource(R.string.GettingStartedWithYourPrestoCard, stringMap));
        binding.tvAutoRenewDescription.setContentDescription(getStringForResource(R.string.GettingStartedWithYourPrestoCard,stringMap));

        binding.tvLoadPrestoCardDescription.setText(getStringForResource(R.string.registerCard_load_my_presto_card, stringMap));
        binding.tvLoadPrestoCardDescription.setContentDescription(getStringForResource(R.string.registerCard_load_my_presto_card,stringMap));

        binding.tvAutoload.setText(getStringForResource(R.string.AddFundsOrATransitPass, stringMap));
        binding.tvAutoload.setContentDescription(getStringForResource(R.string.AddFundsOrATransitPass,stringMap));

        binding.tvCardNumber.setText(getStringForResource(R.string.registerCard_setup_autoload, stringMap));
        binding.tvCardNumber.setContentDescription(getStringForResource(R.string.registerCard_setup_autoload,stringMap));

        binding.tvAutorenew.setText(getStringForResource(R.string.SetupAutoLoadDescription, stringMap));
        binding.tvAutorenew.setContentDescription(getStringForResource(R.string.SetupAutoLoadDescription,stringMap));

        binding.tvNickname.setText(getStringForResource(R.string.registerCard_setup_autorenew, stringMap));
        binding.tvNickname.setContentDescription(getStringForResource(R.string.registerCard_setup_autorenew,stringMap));

        binding.tvSetupAutoLoadDescription.setText(getStringForResource(R.string.SetupAutoRenewDescription, stringMap));
        binding.tvSetupAutoLoadDescription.setContentDescription(getStringForResource(R.string.SetupAutoRenewDescription,stringMap));

        // The done button gets its text only, with no content description.
        binding.registerCardDone.setText(getStringForResource(R.string.done, stringMap));

        loadImageIntoView(com.fenlenor.presto.android.consumerapp.R.drawable.ic_success_confirmation, binding.ivTick);

        activity = getActivity();
        sharedPreferences = AppSharePreferences.getInstance(BaseApplication.getAppContext());
        userInfo = BaseApplication.getAppContext().getUserInfoModelDO();

        // Without arguments, nickName and dpan stay null and no mediaInstance is built, yet the
        // fetch below still runs with that null dpan.
        if (getArguments() != null) {
            nickName = getArguments().getString("NickName");
            dpan = getArguments().getString("dpan");

            mediaInstance = new MediaInstances();
            mediaInstance.setDpan(dpan);
            mediaInstance.setCustomName(nickName);
            mediaInstance.setMediaType("CRDNC");
        }
        // The same key VcRegisterObserver uses when it passes the dpan to step two.
        dpanKey = "dpan";
        purchaseFlowVM.fetchVirtualCardByPan(dpan, PurchaseFlowVM.FetchType.DPAN);

        // Each link of the chain is checked so the stream runs only on an existing, non-empty
        // media list, and only when both dpan and nickName came in the arguments.
        if (BaseApplication.getAppContext() != null && BaseApplication.getAppContext().getUserInfoModelDO() != null && BaseApplication.getAppContext().getUserInfoModelDO().getAccount() != null && BaseApplication.getAppContext().getUserInfoModelDO().getAccount().getMediaInstances() != null && !BaseApplication.getAppContext().getUserInfoModelDO().getAccount().getMediaInstances().isEmpty() && dpan != null && nickName != null) {
            // Renames only the first media whose dpan equals this one, in place on the object held
            // by the application. Example: with instances A and B, dpan B and nickname "Work",
            // only B's customName becomes "Work".
            BaseApplication.getAppContext().getUserInfoModelDO().getAccount().getMediaInstances().stream().filter(mediaModel -> mediaModel.getDpan().equals(dpan)).findFirst().ifPresent(mediaModel -> mediaModel.setCustomName(nickName));
        }
        // Shows the nickname; TextView shows empty text when it is null.
        binding.tvTransitPassesTitle.setText(nickName);
        // Each clickable view gets its own listener instance, told apart only by the index passed
        // with this fragment.
        binding.registerCardDone.setOnClickListener(new VcRegisterStepThreeClickListener(this, 0));
        binding.cvAutoLoad.setOnClickListener(new VcRegisterStepThreeClickListener(this, 1));
        binding.cvLoadPrestoCard.setOnClickListener(new VcRegisterStepThreeClickListener(this, 2));
        binding.cvSetUpAutorenew.setOnClickListener(new VcRegisterStepThreeClickListener(this, 3));

        // Observers use the activity as lifecycle owner, so they follow the activity rather than
        // this fragment's view. Registering after the fetch call is fine, because LiveData hands
        // its latest value to an observer when it becomes active.
        purchaseFlowVM.getFetchResult().observe(requireActivity(), new VcRegisterStepThreeObserver(this, 1));
        purchaseFlowVM.getEligibilityResult().observe(requireActivity(), new VcRegisterStepThreeObserver(this, 0));
        purchaseFlowVM.getLoaderStatus().observe(requireActivity(), new VcRegisterStepThreeObserver(this, 2));
        purchaseFlowVM.getTransferResult().observe(requireActivity(), new VcRegisterStepThreeObserver(this, 3));

        return binding.getRoot();
    }

}
