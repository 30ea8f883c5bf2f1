package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for the virtual-card autoload layout. Unlike ActivityAutoLoadBinding, it declares a
 * virtualFlag variable whose setter the subclass supplies.
 */
public abstract class ActivityAutoLoadForVirtualBinding extends ViewDataBinding {

    public static final int INITIAL_STATE = 0;
    /**
     * Public and boxed, so it is null until assigned. Unboxing it before then throws
     * NullPointerException.
     */
    public Boolean mAutoload;

    /**
     * Accepts null, and the subclass decides how null is treated.
     */
    public abstract void setVirtualFlag(@Nullable Boolean virtualFlag);

    @NonNull
    public final CardView amounttoloadCV;
    @NonNull
    public final Button amounttoloadClear;
    /**
     * An icon separate from the amounttoloadClear button; the constructor takes both.
     */
    @NonNull
    public final ImageView amountClearIcon;
    @NonNull
    public final TextView amounttoloadTv;
    @NonNull
    public final RelativeLayout amounttoloaderrlayout;
    @NonNull
    public final TextView autoDescription;
    @NonNull
    public final TextView autoInfo;
    @NonNull
    public final NestedScrollView concessionlayout;
    @NonNull
    public final Button firstDropMc;
    @NonNull
    public final EditText firstDropMcBalancedropstoET;
    /**
     * Likewise separate from the firstDropMc button.
     */
    @NonNull
    public final ImageView autoBalanceClearIcon;
    @NonNull
    public final RelativeLayout firstDropMcBalancetoloaderrlayout;
    @NonNull
    public final TextView firstDropMcBalancetoloaderrorr;
    /**
     * A RelativeLayout here but a LinearLayout in ActivityAutoLoadBinding, so code shared by the
     * two screens cannot treat this field as one type.
     */
    @NonNull
    public final RelativeLayout llAutoloadCancel;
    @NonNull
    public final EditText firstDropMcEtamounttoload;
    @NonNull
    public final ImageView imageviewPayby;
    @NonNull
    public final LinearLayout linearPayByOptionLayout;
    /**
     * The setup container is a field here; ActivityAutoLoadBinding has no field for it.
     */
    @NonNull
    public final LinearLayout ll_setuplayout;
    @NonNull
    public final TextView payby;
    @NonNull
    public final TextView tvCardName;
    @NonNull
    public final TextView tvConcession;
    @NonNull
    public final CardView paybyCV;
    @NonNull
    public final RecyclerView recyclerViewPayByOptions;
    @NonNull
    public final Button setupAutoloadBtn;
    @NonNull
    public final TextView tvTermsConditions;
    @NonNull
    public final TextView virtualDon;
    @NonNull
    public final TextView virtualSpace;
    @NonNull
    public final TextView whenbalancedropstoTV;
    @NonNull
    public final View viewSpace;
    @NonNull
    public final CardView whenbalancedropstoCV;
    @NonNull
    public final TextView whenbalancedropstoTVMinmax;

    @Nullable
    public Boolean mVirtualFlag;

    /**
     * Positional parameters with runs of the same type (TextView, EditText, ImageView). A swap
     * compiles but binds the wrong view, so the subclass must pass views in exactly this order.
     */
    public ActivityAutoLoadForVirtualBinding(DataBindingComponent _bindingComponent, View _root
        , CardView amounttoloadCV, Button amounttoloadClear, ImageView amountClearIcon, TextView amounttoloadTv,
        RelativeLayout amounttoloaderrlayout, TextView autoDescription, TextView autoInfo,
        NestedScrollView concessionlayout, Button firstDropMc,
        EditText firstDropMcBalancedropstoET, ImageView autoBalanceClearIcon, 
        RelativeLayout firstDropMcBalancetoloaderrlayout, TextView firstDropMcBalancetoloaderrorr,
        RelativeLayout llAutoloadCancel, EditText firstDropMcEtamounttoload, ImageView imageviewPayby,
        LinearLayout linearPayByOptionLayout, LinearLayout ll_setuplayout, TextView payby,
        TextView tvCardName, TextView tvConcession, CardView paybyCV, RecyclerView recyclerViewPayByOptions,
        Button setupAutoloadBtn, TextView tvTermsConditions, TextView virtualDon, TextView virtualSpace,
        TextView whenbalancedropstoTV, View viewSpace, CardView whenbalancedropstoCV,
        TextView whenbalancedropstoTVMinmax) {
        // 0 is the count of observable local fields registered with the base class.
        super(_bindingComponent, _root, 0);
        this.amounttoloadCV = amounttoloadCV;
        this.amounttoloadClear = amounttoloadClear;
        this.amountClearIcon = amountClearIcon;
        this.amounttoloadTv = amounttoloadTv;
        this.amounttoloaderrlayout = amounttoloaderrlayout;
        this.autoDescription = autoDescription;
        this.autoInfo = autoInfo;
        this.concessionlayout = concessionlayout;
        this.firstDropMc = firstDropMc;
        this.firstDropMcBalancedropstoET = firstDropMcBalancedropstoET;
        this.autoBalanceClearIcon = autoBalanceClearIcon;
        this.firstDropMcBalancetoloaderrlayout = firstDropMcBalancetoloaderrlayout;
        this.firstDropMcBalancetoloaderrorr = firstDropMcBalancetoloaderrorr;
        this.llAutoloadCancel = llAutoloadCancel;
        this.firstDropMcEtamounttoload = firstDropMcEtamounttoload;
        this.imageviewPayby = imageviewPayby;
        this.linearPayByOptionLayout = linearPayByOptionLayout;
        this.ll_setuplayout = ll_setuplayout;
        this.payby = payby;
        this.tvCardName = tvCardName;
        this.tvConcession = tvConcession;
        this.paybyCV = paybyCV;
        this.recyclerViewPayByOptions = recyclerViewPayByOptions;
        this.setupAutoloadBtn = setupAutoloadBtn;
        this.tvTermsConditions = tvTermsConditions;
        this.virtualDon = virtualDon;
        this.virtualSpace = virtualSpace;
        this.whenbalancedropstoTV = whenbalancedropstoTV;
        this.viewSpace = viewSpace;
        this.whenbalancedropstoCV = whenbalancedropstoCV;
        this.whenbalancedropstoTVMinmax = whenbalancedropstoTVMinmax;
    }
}
