/*
 * Abstract data-binding base that exposes twenty-one views of one layout as public final fields,
 * each assigned once in the constructor. A generated subclass looks the views up and passes them
 * in by position, so the constructor's parameter order, not the field order, decides which view
 * lands in which field. The zero passed to the superclass means the binding tracks no observable
 * fields.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.fenlenor.presto.android.consumerapp.accessibility.AccessibleSwitchCompat;

public abstract class ActivityNotifcationViewBinding extends ViewDataBinding {
    /**
     * Fields are declared in a different order from the constructor parameters, so match them by
     * name, not by position, when editing either list.
     */
    public final ConstraintLayout fifthSectionLayout;
    public final AccessibleSwitchCompat fifthSwitch;
    public final ConstraintLayout firstSectionLayout;
    public final RelativeLayout firstRowContainer;
    public final SeekBar firstSeekBar;
    public final ConstraintLayout fourthSectionLayout;
    public final AccessibleSwitchCompat fourthSwitch;
    public final ConstraintLayout headerLayout;
    public final AccessibleSwitchCompat headerSwitch;
    public final View dividerView;
    public final Button primaryButton;
    public final TextView detailText;
    public final LinearLayout optionsList;
    public final RelativeLayout optionRowOne;
    public final RelativeLayout optionRowTwo;
    public final RelativeLayout secondRowContainer;
    public final SeekBar secondSeekBar;
    public final AccessibleSwitchCompat secondSwitch;
    public final AccessibleSwitchCompat thirdSwitch;
    public final ConstraintLayout thirdSectionLayout;
    public final TextView summaryText;
    
    /**
     * Several parameters share a type (five switches, five constraint layouts, two seek bars), so
     * swapping two of them still compiles but binds the wrong view.
     */
    public ActivityNotifcationViewBinding(final Object bindingComponent, final View view, final Button primaryButton, final ConstraintLayout headerLayout, final AccessibleSwitchCompat headerSwitch, final View dividerView, final ConstraintLayout firstSectionLayout, final RelativeLayout firstRowContainer, final RelativeLayout secondRowContainer, final ConstraintLayout thirdSectionLayout, final TextView summaryText, final LinearLayout optionsList, final RelativeLayout optionRowOne, final RelativeLayout optionRowTwo, final ConstraintLayout fourthSectionLayout, final AccessibleSwitchCompat secondSwitch, final TextView detailText, final SeekBar firstSeekBar, final SeekBar secondSeekBar, final AccessibleSwitchCompat thirdSwitch, final AccessibleSwitchCompat fourthSwitch, final ConstraintLayout fifthSectionLayout, final AccessibleSwitchCompat fifthSwitch) {
        // Passes 0 as the local field count, so the base class registers no observable fields for
        // this binding.
        super(bindingComponent, view, 0);
        this.primaryButton = primaryButton;
        this.headerLayout = headerLayout;
        this.headerSwitch = headerSwitch;
        this.dividerView = dividerView;
        this.firstSectionLayout = firstSectionLayout;
        this.firstRowContainer = firstRowContainer;
        this.secondRowContainer = secondRowContainer;
        this.thirdSectionLayout = thirdSectionLayout;
        this.summaryText = summaryText;
        this.optionsList = optionsList;
        this.optionRowOne = optionRowOne;
        this.optionRowTwo = optionRowTwo;
        this.fourthSectionLayout = fourthSectionLayout;
        this.secondSwitch = secondSwitch;
        this.detailText = detailText;
        this.firstSeekBar = firstSeekBar;
        this.secondSeekBar = secondSeekBar;
        this.thirdSwitch = thirdSwitch;
        this.fourthSwitch = fourthSwitch;
        this.fifthSectionLayout = fifthSectionLayout;
        this.fifthSwitch = fifthSwitch;
    }
}
