/*
 * Holds final references to the views of a success screen, including a ComposeView, for code that
 * fills them at runtime. The constructor registers 0 observable fields with ViewDataBinding. It
 * stores each view under a field whose name often differs from its parameter name, so callers must
 * match parameters by position.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySetGoTripSuccessNewBinding extends ViewDataBinding {
	/**
	 * Filled from contactlessUserNameTv. Several fields below are renamed in the same way, e.g.
	 * tvDefaultSetting from goTripStationTitleTv and fareTypeText from concessionTv.
	 */
	public final TextView cardNumberText;
	public final ScrollView successContainer;
	public final Button doneButton;
	public final TextView tvDefaultSetting;
	public final TextView learnMoreButton;
	public final ImageView ivSuccess;
	public final TextView tvTitle;
	public final LinearLayout noteView;
	public final TextView tvOverridePoint1;
	public final TextView tvOverridePoint2;
	public final TextView tvOverrideButton;
	public final TextView nickNameText;
	public final TextView tvWarning;
	public final ComposeView feedbackView;
	public final TextView tvStation1;
	public final TextView tvStation2;
	public final TextView fareTypeText;
	public final TextView sourceStationText;
	public final TextView destinationStationText;
	public final LinearLayout nickNameContainer;

	/**
	 * Most parameters share the type TextView, so swapping two of them still compiles but ties
	 * each field to the wrong view. The subclass passes views in exactly this order.
	 */
	public ActivitySetGoTripSuccessNewBinding(final DataBindingComponent _bindingComponent, final View _root
			, final TextView contactlessUserNameTv
			, final ScrollView scrollView
			, final Button doneButton
			, final TextView goTripStationTitleTv
			, final TextView learnMoreTv
			, final ImageView rightTickIv
			, final TextView titleTv
			, final LinearLayout updateMsgParentLayout
			, final TextView useOverridePoint1Tv
			, final TextView useOverridePoint2Tv
			, final TextView useOverrideTv
			, final TextView userNameTv
			, final TextView warningTv
			, final ComposeView composeView
			, final TextView goTrainStationOneTv
			, final TextView goTrainStationTwoTv
			, final TextView concessionTv
			, final TextView selectedStation1Tv
			, final TextView selectedStation2Tv
			, final LinearLayout userDataLayout
	) {
		// 0 tells ViewDataBinding there are no observable fields to track, consistent with the
		// subclass's onFieldChange, which always returns false.
		super(_bindingComponent, _root, 0);
		this.cardNumberText = contactlessUserNameTv;
		this.successContainer = scrollView;
		this.doneButton = doneButton;
		this.tvDefaultSetting = goTripStationTitleTv;
		this.learnMoreButton = learnMoreTv;
		this.ivSuccess = rightTickIv;
		this.tvTitle = titleTv;
		this.noteView = updateMsgParentLayout;
		this.tvOverridePoint1 = useOverridePoint1Tv;
		this.tvOverridePoint2 = useOverridePoint2Tv;
		this.tvOverrideButton = useOverrideTv;
		this.nickNameText = userNameTv;
		this.tvWarning = warningTv;
		this.feedbackView = composeView;
		this.tvStation1 = goTrainStationOneTv;
		this.tvStation2 = goTrainStationTwoTv;
		this.fareTypeText = concessionTv;
		this.sourceStationText = selectedStation1Tv;
		this.destinationStationText = selectedStation2Tv;
		this.nickNameContainer = userDataLayout;
	}
}
