/*
 * Shows a list of discount plans with a title and a close control, and logs an analytics event
 * when it is closed. The caller fills discountPlans and titleText before showing the dialog;
 * onCreate then hands the list to the adapter built in the constructor and registers back handling
 * bound to this dialog.
 */
package com.fenlenor.presto.android.consumerapp.autorenew.ui;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.autorenew.adapter.MDPDiscountPlanAdapter;
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity;
import com.fenlenor.presto.android.consumerapp.common.util.Util;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutMdpDiscountPlanDialogBinding;

import java.util.List;

/*This Dialog will be launched when user click on more info within the Setup Auto-Renew screen */
public class MDPDiscountPlanDetailsDialog extends Dialog implements View.OnClickListener {
    public final AppBaseActivity activity;
    public LayoutMdpDiscountPlanDialogBinding binding;
    public final MDPDiscountPlanAdapter adapter;
    public List discountPlans;
    public String titleText = "";
    public final FirebaseAnalytics analytics;

    public MDPDiscountPlanDetailsDialog(AppBaseActivity activity) {
        super(activity, android.R.style.Theme_Black_NoTitleBar);
        this.activity = activity;
        // The adapter is created once per dialog and tied to the hosting activity before any data
        // arrives; its details are filled only in onCreate.
        MDPDiscountPlanAdapter mdpDiscountPlanAdapter = new MDPDiscountPlanAdapter();
        mdpDiscountPlanAdapter.activity = activity;
        this.adapter = mdpDiscountPlanAdapter;
        analytics = FirebaseAnalytics.getInstance(activity);
    }

    public void trackEvent(String eventName, String screenName) {
        Bundle bundle = new Bundle();
        // DeviceOS joins the release string with the name of the VERSION_CODES field found at
        // index SDK_INT of getFields().
        bundle.putString("DeviceOS", Build.VERSION.RELEASE + " " + Build.VERSION_CODES.class.getFields()[android.os.Build.VERSION.SDK_INT].getName());
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        bundle.putString("DeviceName", manufacturer + " " + model);
        // Spaces become underscores in the screen and event names, since analytics event names
        // allow only letters, digits and underscores; a name such as "Close MDP" is logged as
        // Close_MDP.
        bundle.putString("ScreenName", screenName.replace(" ", "_"));
        bundle.putString("DEVICE_ID", Util.getAndroidId());
        analytics.logEvent(eventName.replace(" ", "_"), bundle);
    }

    @Override
    public void onClick(View view) {
        // Only a view whose id is ivMDPDialogClose logs the close event and dismisses; other
        // clicks are ignored.
        if (view.getId() == R.id.ivMDPDialogClose) {
            trackEvent(activity.getString(R.string.Close_MDP_MoreInfo_Btn), activity.getString(R.string.screen_setup_autorenew_page));
            dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_mdp_discount_plan_dialog, null, false, null);
        setContentView(binding.getRoot());

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        binding.planList.setLayoutManager(linearLayoutManager);
        com.google.auto.factory.processor.MergedAppHelpers.setDefaultItemAnimator(binding.planList);
        // discountPlans is read here, so it must be set before the first show; assigning a new
        // list to the field afterwards does not reach the adapter.
        this.adapter.details= this.discountPlans;
        binding.planList.setAdapter(adapter);
        // Making the list unfocusable and requesting focus on planLayout gives initial focus to
        // the outer layout instead of the list.
        binding.planList.setFocusable(false);
        binding.planLayout.requestFocus();
        binding.planTitle.setText(titleText);
        binding.planImage.setOnClickListener(this);

        // Back handling: the back-invoked dispatcher on API 33+, a key listener below that
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            androidx.core.text.util.NewerApiCalls.registerOnBackInvokedCallback(getOnBackInvokedDispatcher(), new MDPDiscountPlanBackCallback(this));
        } else {
            setOnKeyListener(new MDPDiscountPlanKeyListener(this));
        }
    }
}
