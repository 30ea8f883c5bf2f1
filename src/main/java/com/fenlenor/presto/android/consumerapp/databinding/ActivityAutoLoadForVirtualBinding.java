/*
 * Declares an abstract binding for an autoload layout with a virtual flag. It holds one final
 * reference for each view that has an id, plus two Boolean fields. The constructor copies each
 * positional view argument into the field of the same name and registers no observable fields. The
 * static inflate method builds the concrete binding through DataBindingUtil from the
 * activity_auto_load_for_virtual layout, so callers get the subclass without naming it. That
 * subclass also supplies setVirtualFlag.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.LayoutInflater;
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlenor.presto.android.consumerapp.R;

/**
 * ViewDataBinding supplies the rebind machinery. A concrete subclass must implement setVirtualFlag
 * along with ViewDataBinding's abstract hooks, such as executeBindings and setVariable.
 */
public abstract class ActivityAutoLoadForVirtualBinding extends ViewDataBinding {

    public static final int INITIAL_STATE = 0;
    /**
     * Starts as null rather than false, because it is a Boolean object and not a primitive.
     */
    public Boolean mAutoload;

    /**
     * Accepts null. How the value is kept, and whether setting it requests a rebind, is left to
     * the subclass.
     */
    public abstract void setVirtualFlag(@Nullable Boolean virtualFlag);

    @NonNull
    public final CardView amounttoloadCV;
    @NonNull
    public final Button amounttoloadNameBtnClear;
    @NonNull
    public final ImageView amounttoloadNameErrorwarningicon;
    @NonNull
    public final TextView amounttoloadTv;
    @NonNull
    public final RelativeLayout amounttoloaderrlayout;
    @NonNull
    public final TextView amounttoloaderrorr;
    @NonNull
    public final TextView autoDescription;
    @NonNull
    public final NestedScrollView autoloadNestedScrollView;
    @NonNull
    public final Button balancedropNameBtnClear;
    @NonNull
    public final EditText balancedropstoET;
    @NonNull
    public final ImageView balancetoloadNameErrorwarningicon;
    @NonNull
    public final RelativeLayout balancetoloaderrlayout;
    @NonNull
    public final TextView balancetoloaderrorr;
    @NonNull
    public final RelativeLayout concessionlayout;
    @NonNull
    public final EditText etamounttoload;
    @NonNull
    public final ImageView ivGPay;
    @NonNull
    public final LinearLayout layoutAutoLoadContent;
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
     * Null until something assigns it, since a Boolean field defaults to null rather than false.
     */
    @Nullable
    public Boolean mVirtualFlag;

    /**
     * Positional parameters, one a view with an id, in the order of their field names (as the
     * generated binding has them). The subclass passes the views in exactly this order.
     */
    public ActivityAutoLoadForVirtualBinding(DataBindingComponent _bindingComponent, View _root
        , CardView amounttoloadCV
        , Button amounttoloadNameBtnClear
        , ImageView amounttoloadNameErrorwarningicon
        , TextView amounttoloadTv
        , RelativeLayout amounttoloaderrlayout
        , TextView amounttoloaderrorr
        , TextView autoDescription
        , NestedScrollView autoloadNestedScrollView
        , Button balancedropNameBtnClear
        , EditText balancedropstoET
        , ImageView balancetoloadNameErrorwarningicon
        , RelativeLayout balancetoloaderrlayout
        , TextView balancetoloaderrorr
        , RelativeLayout concessionlayout
        , EditText etamounttoload
        , ImageView ivGPay
        , LinearLayout layoutAutoLoadContent
        , LinearLayout llAutoloadCancel
        , TextView minmaxamount
        , TextView minmaxamountBalanceDropsTV
        , TextView payby
        , CardView paybyCV
        , RecyclerView recyclerViewPayByOptions
        , Button setupAutoloadBtn
        , TextView tvCardName
        , TextView tvConcession
        , TextView tvTermsConditions
        , TextView tvdontdontwantautoload
        , View viewSpace
        , CardView whenbalancedropstoCV
        , TextView whenbalancedropstoTV
        ) {
        // Zero local observable fields, so ViewDataBinding creates no field listeners for this
        // binding.
        super(_bindingComponent, _root, 0);
        // Each assignment copies a parameter into the field of the same name. Because the
        // parameters are positional, a subclass that passes two same-typed views in swapped
        // positions, such as two TextViews, fills the wrong fields silently.
        this.amounttoloadCV = amounttoloadCV;
        this.amounttoloadNameBtnClear = amounttoloadNameBtnClear;
        this.amounttoloadNameErrorwarningicon = amounttoloadNameErrorwarningicon;
        this.amounttoloadTv = amounttoloadTv;
        this.amounttoloaderrlayout = amounttoloaderrlayout;
        this.amounttoloaderrorr = amounttoloaderrorr;
        this.autoDescription = autoDescription;
        this.autoloadNestedScrollView = autoloadNestedScrollView;
        this.balancedropNameBtnClear = balancedropNameBtnClear;
        this.balancedropstoET = balancedropstoET;
        this.balancetoloadNameErrorwarningicon = balancetoloadNameErrorwarningicon;
        this.balancetoloaderrlayout = balancetoloaderrlayout;
        this.balancetoloaderrorr = balancetoloaderrorr;
        this.concessionlayout = concessionlayout;
        this.etamounttoload = etamounttoload;
        this.ivGPay = ivGPay;
        this.layoutAutoLoadContent = layoutAutoLoadContent;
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

    /**
     * Inflates without a parent. With a null parent and attachToParent set to false, the root's
     * XML layout params are not resolved against any container. The caller must add the root
     * itself, for example through setContentView(binding.getRoot()).
     */
    @NonNull
    public static ActivityAutoLoadForVirtualBinding inflate(@NonNull LayoutInflater inflater) {
        // DataBindingUtil finds the binding class for this layout id and returns its instance,
        // inferred here as this type. Since no component is passed, it uses the default
        // DataBindingComponent.
        return DataBindingUtil.inflate(inflater, R.layout.activity_auto_load_for_virtual, null, false);
    }
}
