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
 * Base binding for the autoload setup layout, with one final field per view that has an id. The
 * generated subclass fills each field once.
 */
public abstract class ActivityAutoLoadBinding extends ViewDataBinding {

    @NonNull
    public final CardView amounttoloadCV;
    @NonNull
    public final Button amounttoloadClear;
    @NonNull
    public final TextView amounttoloadTv;
    @NonNull
    public final RelativeLayout amounttoloaderrlayout;
    @NonNull
    public final TextView amounttoloaderrorr;
    @NonNull
    public final TextView autoDescription;
    /**
     * This is the root view of the layout (slot 0 in the subclass), not a child of it.
     */
    @NonNull
    public final NestedScrollView concessionlayout;
    /**
     * Holds the view with id balancedrop_name_btn_clear. Several field names here differ from the
     * layout ids they hold.
     */
    @NonNull
    public final Button firstDropMc;
    /**
     * Holds the view with id balancedropstoET.
     */
    @NonNull
    public final EditText firstDropMcBalancedropstoET;
    @NonNull
    public final RelativeLayout firstDropMcBalancetoloaderrlayout;
    @NonNull
    public final TextView firstDropMcBalancetoloaderrorr;
    /**
     * Holds the view with id etamounttoload.
     */
    @NonNull
    public final EditText firstDropMcEtamounttoload;
    @NonNull
    public final LinearLayout llAutoloadCancel;
    @NonNull
    public final TextView minmaxamount;
    @NonNull
    public final TextView minmaxamountBalanceDropsTV;
    @NonNull
    public final TextView payby;
    @NonNull
    public final CardView paybyCV;
    @NonNull
    public final RecyclerView recyclerViewPayByOptions;
    @NonNull
    public final Button setupAutoloadBtn;
    @NonNull
    public final TextView tvCardName;
    @NonNull
    public final TextView tvConcession;
    @NonNull
    public final TextView tvTermsConditions;
    @NonNull
    public final TextView tvdontdontwantautoload;
    @NonNull
    public final View viewSpace;
    @NonNull
    public final CardView whenbalancedropstoCV;
    @NonNull
    public final TextView whenbalancedropstoTV;

    /**
     * Parameters are positional, with many TextViews side by side, so swapping two of them still
     * compiles but binds the wrong views. Keep the order in step with ActivityAutoLoadBindingImpl.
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
        TextView whenbalancedropstoTV) {
        // 0 is the count of observable local fields; this layout has none.
        super(_bindingComponent, _root, 0);
        this.amounttoloadCV = amounttoloadCV;
        this.amounttoloadClear = amounttoloadClear;
        this.amounttoloadTv = amounttoloadTv;
        this.amounttoloaderrlayout = amounttoloaderrlayout;
        this.amounttoloaderrorr = amounttoloaderrorr;
        this.autoDescription = autoDescription;
        this.concessionlayout = concessionlayout;
        this.firstDropMc = firstDropMc;
        this.firstDropMcBalancedropstoET = firstDropMcBalancedropstoET;
        this.firstDropMcBalancetoloaderrlayout = firstDropMcBalancetoloaderrlayout;
        this.firstDropMcBalancetoloaderrorr = firstDropMcBalancetoloaderrorr;
        this.firstDropMcEtamounttoload = firstDropMcEtamounttoload;
        this.llAutoloadCancel = llAutoloadCancel;
        this.minmaxamount = minmaxamount;
        this.minmaxamountBalanceDropsTV = minmaxamountBalanceDropsTV;
        this.payby = payby;
        this.paybyCV = paybyCV;
        this.recyclerViewPayByOptions = recyclerViewPayByOptions;
        this.setupAutoloadBtn = setupAutoloadBtn;
        this.tvCardName = tvCardName;
        this.tvConcession = tvConcession;
        this.tvTermsConditions = tvTermsConditions;
        this.tvdontdontwantautoload = tvdontdontwantautoload;
        this.viewSpace = viewSpace;
        this.whenbalancedropstoCV = whenbalancedropstoCV;
        this.whenbalancedropstoTV = whenbalancedropstoTV;
    }
}
