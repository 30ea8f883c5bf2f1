/*
 * Declares the typed view references for a layout binding and stores the views that its subclass
 * hands over. The constructor takes the views positionally, under parameter names that differ from
 * the field names, and assigns each one to a single final field. The subclass decides which
 * inflated view fills each position.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract, so only a subclass that has mapped the inflated views can construct it. The fields
 * stay fixed for the lifetime of the binding.
 */
public abstract class ActivityAutoLoadBinding extends ViewDataBinding {

    @NonNull
    public final CardView amountCardView;
    @NonNull
    public final Button amountClearButton;
    @NonNull
    public final TextView amountLabel;
    @NonNull
    public final RelativeLayout amountErrorLayout;
    @NonNull
    public final TextView amountErrorText;
    @NonNull
    public final TextView autoDescription;
    @NonNull
    public final NestedScrollView concessionScrollView;
    @NonNull
    public final Button balanceClearButton;
    /**
     * Holds the view passed as firstDropMcBalancedropstoET. The subclass in this document fills it
     * from slot 19, R.id.balancedropstoET.
     */
    @NonNull
    public final EditText balanceDropsEditText;
    @NonNull
    public final RelativeLayout balanceErrorLayout;
    @NonNull
    public final TextView balanceErrorText;
    @NonNull
    public final EditText amountEditText;
    @NonNull
    public final LinearLayout cancelLayout;
    @NonNull
    public final TextView minMaxAmountText;
    @NonNull
    public final TextView minMaxBalanceDropsText;
    @NonNull
    public final TextView payByText;
    @NonNull
    public final CardView payByCardView;
    @NonNull
    public final RecyclerView payByRecyclerView;
    @NonNull
    public final Button setupButton;
    @NonNull
    public final TextView cardNameText;
    @NonNull
    public final TextView concessionText;
    @NonNull
    public final TextView termsText;
    @NonNull
    public final TextView dontWantAutoloadText;
    @NonNull
    public final View spaceView;
    @NonNull
    public final CardView balanceDropsCardView;
    @NonNull
    public final TextView balanceDropsText;
    public final EditText dummyTextEditer;

    /**
     * The parameters are positional, and their names do not match the fields. For example,
     * firstDropMc is stored in balanceClearButton, and firstDropMcEtamounttoload is stored in
     * amountEditText. A caller that passes two same-typed views in swapped positions gets them in
     * the wrong fields with no error.
     */
    public ActivityAutoLoadBinding(DataBindingComponent _bindingComponent, View _root
        , CardView amounttoloadCV, Button amounttoloadClear, TextView amounttoloadTv,
        RelativeLayout amounttoloaderrlayout, TextView amounttoloaderrorr, TextView autoDescription,
        NestedScrollView concessionlayout, Button firstDropMc,
        EditText firstDropMcBalancedropstoET,
        RelativeLayout firstDropMcBalancetoloaderrlayout,
        TextView firstDropMcBalancetoloaderrorr, EditText firstDropMcEtamounttoload,
        LinearLayout llAutoloadCancel, TextView minmaxamount, TextView minmaxamountBalanceDropsTV,
        TextView payby, CardView paybyCV, RecyclerView recyclerViewPayByOptions, Button setupAutoloadBtn,
        TextView tvCardName, TextView tvConcession, TextView tvTermsConditions,
        TextView tvdontdontwantautoload, View viewSpace, CardView whenbalancedropstoCV,
        TextView whenbalancedropstoTV, EditText dummyTextEditer) {
        // The third argument, 0, tells ViewDataBinding that this binding has no local observable
        // fields, so no field listeners are created.
        super(_bindingComponent, _root, 0);
        // Each parameter lands in exactly one field, and the order of these assignments has no
        // effect. With the subclass in this document, the 12th view argument, bindings[10] for
        // R.id.etamounttoload, ends up in amountEditText.
        this.dummyTextEditer = dummyTextEditer;
        this.amountCardView = amounttoloadCV;
        this.amountClearButton = amounttoloadClear;
        this.amountLabel = amounttoloadTv;
        this.amountErrorLayout = amounttoloaderrlayout;
        this.amountErrorText = amounttoloaderrorr;
        this.autoDescription = autoDescription;
        this.concessionScrollView = concessionlayout;
        this.balanceClearButton = firstDropMc;
        this.balanceDropsEditText = firstDropMcBalancedropstoET;
        this.balanceErrorLayout = firstDropMcBalancetoloaderrlayout;
        this.balanceErrorText = firstDropMcBalancetoloaderrorr;
        this.amountEditText = firstDropMcEtamounttoload;
        this.cancelLayout = llAutoloadCancel;
        this.minMaxAmountText = minmaxamount;
        this.minMaxBalanceDropsText = minmaxamountBalanceDropsTV;
        this.payByText = payby;
        this.payByCardView = paybyCV;
        this.payByRecyclerView = recyclerViewPayByOptions;
        this.setupButton = setupAutoloadBtn;
        this.cardNameText = tvCardName;
        this.concessionText = tvConcession;
        this.termsText = tvTermsConditions;
        this.dontWantAutoloadText = tvdontdontwantautoload;
        this.spaceView = viewSpace;
        this.balanceDropsCardView = whenbalancedropstoCV;
        this.balanceDropsText = whenbalancedropstoTV;
    }
}
