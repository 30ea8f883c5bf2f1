/*
 * Shows the voucher-code entry screen of the redeem flow, backed by a RedeemVoucherVM that the
 * host activity holds. onAttach has the host RedeemVoucherActivity's component inject
 * viewModelFactory and copies the activity's claimsMap into contentMap. onCreate then uses that
 * factory to get the view model, so it depends on onAttach having run first. onCreateView inflates
 * the layout, resets the view model's code-entry state, sets accessibility descriptions from the
 * selected media instance, and fills its labels from contentMap. Exceptions in attach and create
 * are reported through FirebaseLog and not rethrown.
 */
package com.fenlenor.presto.android.consumerapp.redeemvoucher.home;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.common.util.FirebaseLog;
import com.fenlenor.presto.android.consumerapp.common.util.Util;
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.MediaInstances;
import com.fenlenor.presto.android.consumerapp.welratra.WelraTraUtilKt;
import com.fenlenor.presto.android.consumerapp.databinding.FragmentVoucherCodeBinding;
import com.fenlenor.presto.android.consumerapp.mtp.utils.logger.Logger;
import com.fenlenor.presto.android.consumerapp.mtp.utils.logger.LoggerImp;
import com.fenlenor.presto.android.consumerapp.redeemvoucher.home.dagger.RedeemVoucherVMFactory;
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.common.LoginTypeEnum;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import kotlin.jvm.internal.Reflection;

public class VoucherCodeFragment extends Fragment {
    /**
     * Set from the host activity's claimsMap in onAttach and passed to each
     * WelraTraUtilKt.getStringForResource call in onCreateView. Stays null when the host is not a
     * RedeemVoucherActivity.
     */
    public Map contentMap = null;
    public FragmentVoucherCodeBinding binding;
    /**
     * Comes from a ViewModelProvider owned by the activity, so it is the same RedeemVoucherVM
     * instance that any other fragment of that activity gets. Stays null when onCreate could not
     * build it.
     */
    public RedeemVoucherVM viewModel;
    /**
     * Set by VoucherCodeFragment_MembersInjector when onAttach calls the activity component. Stays
     * null if injection did not happen.
     */
    @Inject
    public RedeemVoucherVMFactory viewModelFactory;

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            // Util.findActivity resolves the Activity behind the context. Only a
            // RedeemVoucherActivity carries the component and the claimsMap this fragment needs.
            Activity mActivity = Util.findActivity(context);
            // Injection happens here, before onCreate, because onCreate reads viewModelFactory.
            if (mActivity instanceof RedeemVoucherActivity) {
                ((RedeemVoucherActivity) mActivity).component.injectCodeFragment(VoucherCodeFragment.this);
                contentMap = ((RedeemVoucherActivity) mActivity).claimsMap;
            } else {
                // With any other host, the factory and contentMap stay null; the event is logged
                // and attach carries on.
                List<String> stringList = new ArrayList<>();
                stringList.add("Activity not found from RedeemVoucherActivity");
                FirebaseLog.getInstance().logException(stringList, new Exception("Activity not found"));
            }
        } catch (Exception e) {
            // Any exception from the lookup or the injection is logged through
            // MergedAppHelpers.logExceptionWithoutInfo and swallowed.
            com.google.auto.factory.processor.MergedAppHelpers.logExceptionWithoutInfo(FirebaseLog.getInstance(), e);
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Records which branch ran, as breadcrumbs that are sent along with any logged exception.
        List<String> stringList = new ArrayList<>();
        try {
            stringList.add("VoucherCodeFragment-oncreate");
            if (viewModelFactory != null) {
                // The view model is fetched only while the activity is not finishing. An
                // activity-scoped ViewModelProvider returns the RedeemVoucherVM already stored for
                // that activity, or asks viewModelFactory to build one.
                if (requireActivity() != null && Util.findActivity(requireActivity()) != null && !Util.findActivity(requireActivity()).isFinishing()) {
                    stringList.add("requireActivity() & factory not null");
                    // The Kotlin class of RedeemVoucherVM is passed as the lookup key.
                    viewModel = (RedeemVoucherVM) new ViewModelProvider(requireActivity(), viewModelFactory).get(Reflection.getOrCreateKotlinClass(RedeemVoucherVM.class));
                } else if (getActivity() != null && viewModelFactory != null && Util.findActivity(getActivity()) != null && !Util.findActivity(getActivity()).isFinishing()) {
                    // Fallback path that runs the same checks through getActivity().
                    stringList.add("getActivity() & factory not null");
                    viewModel = (RedeemVoucherVM) new ViewModelProvider(getActivity(), viewModelFactory).get(Reflection.getOrCreateKotlinClass(RedeemVoucherVM.class));
                } else {
                    // With no usable activity, viewModel stays null and onCreateView skips its
                    // view-model setup.
                    stringList.add(" requireActivity() & getActivity() is null & factory not null");
                    FirebaseLog.getInstance().logException(stringList, new Exception("ViewModelProvider not initialized"));
                }
            } else {
                // Reached when injection in onAttach did not set the factory.
                stringList.add("factory not null");
                FirebaseLog.getInstance().logException(stringList, new Exception("ViewModelProvider not initialized"));
            }

        } catch (Exception e) {
            // The message goes to the local logger, and the exception is reported with the
            // breadcrumbs collected so far; viewModel may be left null.
            Logger logger = LoggerImp.getInstance();
            logger.e(e.getMessage());
            FirebaseLog.getInstance().logException(stringList, e);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container; the fragment manager adds the returned
        // root.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_voucher_code, container, false, null);
        binding.setLifecycleOwner(VoucherCodeFragment.this);

        // Guarded because onCreate can leave viewModel null, in which case no view model is bound
        // to the layout.
        if (viewModel != null) {
            binding.setViewModel(viewModel);
            // The view model keeps a reference to this root view.
            viewModel.voucherView = binding.getRoot();
            // Each new view starts from code value "0", with the edit text disabled, the
            // background hidden and no error. postValue delivers these on the main thread later,
            // not at once.
            viewModel.codeValue = "" + 0;
            viewModel.editTextEnabled.postValue(false); // For Edit Text
            viewModel.backgroundVisible.postValue(false); // backgroundVisible
            viewModel.showError.postValue(false); //showError

        }

        String displayName;
        MediaInstances currentInstance;
        currentInstance = MediaInstanceHelper.currentInstance;
        // The selected media instance is what the accessibility text below describes. When it is
        // null, no descriptions are set.
        currentInstance = MediaInstanceHelper.getSelectedMediaInstance();

        if (currentInstance != null) {
            // The nickname form is used when the instance has no fpan or the login type is
            // Registered. Otherwise the card-number label is followed by the formatted fpan.
            if (currentInstance.getFpan() == null || com.google.auto.factory.processor.MergedAppHelpers.isLoginType(LoginTypeEnum.Registered)) {
                displayName = getResources().getString(R.string.nickname) + Util.formatWithSpaces(currentInstance
                        .getCustomName());
            } else {
                displayName = getResources().getString(R.string.text_cardnumber) + Util.formatWithSpaces(currentInstance
                        .getFpan());
            }
            // Sets only the content description; the visible text comes from the layout.
            binding.validationText.setContentDescription(displayName);

            // The fare name is resolved from the instance against MediaInstanceHelper's
            // virtualCards and concessionCache.
            String fareName = MediaInstanceHelper.getConcessionName(currentInstance, MediaInstanceHelper.virtualCards, MediaInstanceHelper.concessionCache);
            binding.titleText.setContentDescription(getResources().getString(R.string.fare_type) + fareName);
        }

        if (Util.isLargeFontScale(getActivity())) {
            binding.titleText.setVisibility(View.GONE);
        }

        // When dataPending is set the icon is hidden, but the image below is still loaded into the
        // hidden view.
        if (MediaInstanceHelper.dataPending) {
            binding.cardBlockedIcon.setVisibility(View.GONE);
        }
        WelraTraUtilKt.loadImageIntoView(R.drawable.ic_google_badge_round, binding.cardBlockedIcon);
        binding.gPayIcon.setText(WelraTraUtilKt.getStringForResource(R.string.presto_voucher_code, contentMap));
        binding.codeInput.setHint(WelraTraUtilKt.getStringForResource(R.string.enter_voucher_code_hint, contentMap));
        binding.cardBlockedIcon.setContentDescription(WelraTraUtilKt.getStringForResource(R.string.Gpay_icon, contentMap));
        binding.submitButton.setText(WelraTraUtilKt.getStringForResource(R.string.continue_to_redeem, contentMap));
        // AllCaps turns each typed character into upper case, so the field only ever holds
        // upper-case text.
        binding.codeInput.setFilters(new InputFilter[]{new InputFilter.AllCaps()});

        return binding.getRoot();
    }
}
