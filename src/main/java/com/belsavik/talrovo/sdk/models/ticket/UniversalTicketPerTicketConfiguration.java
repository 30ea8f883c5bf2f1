/*
 * Mutable bag of optional display settings for a universal ticket: colours, a layout preset,
 * date-time format strings, a duration, a button corner radius and a nested
 * SelectedForValidationPerTicketConfiguration. A new instance has every field null; callers fill
 * what they need through the setters and read values back through getters that return the stored
 * reference unchanged. equals and hashCode both cover all fourteen fields, with the nested
 * configuration compared through its own field-by-field equals. Two instances therefore match only
 * when every setting, whether set or unset, agrees.
 */
package com.belsavik.talrovo.sdk.models.ticket;

import java.util.Objects;

import javax.annotation.Nullable;

public class UniversalTicketPerTicketConfiguration {
    /**
     * Boxed Boolean so that null ("not set") stays distinct from false.
     */
    @Nullable private Boolean hideTicketPrice;
    /**
     * equals compares this field with == rather than equals, so two presets match only when they
     * are the same reference.
     */
    @Nullable private UniversalTicketLayoutPreset layoutPreset;
    /**
     * Colour fields are plain Integer values with no range or format check applied here.
     */
    @Nullable private Integer productNameBackgroundColour;
    /**
     * The single format and the two line formats are stored independently; nothing in this class
     * combines, parses or validates them.
     */
    @Nullable private String visualValidationDateTimeFormat;
    @Nullable private String visualValidationDateTimeFormatLine1;
    @Nullable private String visualValidationDateTimeFormatLine2;
    @Nullable private Integer recentActivationIndicatorBackgroundColour;
    /**
     * Duration in seconds as a Long; any value, including zero or a negative number, is accepted
     * as given.
     */
    @Nullable private Long recentActivationIndicatorDurationInSeconds;
    @Nullable private Integer activateTicketButtonBackgroundColour;
    /**
     * Objects.equals on Float uses Float.equals, so NaN matches NaN while 0.0f and -0.0f count as
     * different radii.
     */
    @Nullable private Float activateTicketButtonCornerRadius;
    @Nullable private Integer fullScreenBackgroundColour;
    @Nullable private Integer navigationButtonsTintColour;
    @Nullable private Integer dismissButtonTintColour;
    /**
     * Held by reference, so changes made later through the nested object's own setters show
     * through this instance and alter its equals and hashCode.
     */
    @Nullable private SelectedForValidationPerTicketConfiguration selectedForValidationPerTicketConfiguration;

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final UniversalTicketPerTicketConfiguration that = (UniversalTicketPerTicketConfiguration) o;
        // The fields are compared in declaration order and the first mismatch short-circuits the
        // rest; only layoutPreset uses reference comparison.
        return Objects.equals(hideTicketPrice, that.hideTicketPrice) &&
            layoutPreset == that.layoutPreset &&
            Objects.equals(productNameBackgroundColour, that.productNameBackgroundColour) &&
            Objects.equals(visualValidationDateTimeFormat, that.visualValidationDateTimeFormat) &&
            Objects.equals(visualValidationDateTimeFormatLine1, that.visualValidationDateTimeFormatLine1) &&
            Objects.equals(visualValidationDateTimeFormatLine2, that.visualValidationDateTimeFormatLine2) &&
            Objects.equals(recentActivationIndicatorBackgroundColour, that.recentActivationIndicatorBackgroundColour) &&
            Objects.equals(recentActivationIndicatorDurationInSeconds, that.recentActivationIndicatorDurationInSeconds) &&
            Objects.equals(activateTicketButtonBackgroundColour, that.activateTicketButtonBackgroundColour) &&
            Objects.equals(activateTicketButtonCornerRadius, that.activateTicketButtonCornerRadius) &&
            Objects.equals(fullScreenBackgroundColour, that.fullScreenBackgroundColour) &&
            Objects.equals(navigationButtonsTintColour, that.navigationButtonsTintColour) &&
            Objects.equals(dismissButtonTintColour, that.dismissButtonTintColour) &&
            Objects.equals(selectedForValidationPerTicketConfiguration, that.selectedForValidationPerTicketConfiguration);
    }

    @Nullable
    public Integer getActivateTicketButtonBackgroundColour() {
        return activateTicketButtonBackgroundColour;
    }

    /**
     * May return null when no radius has been set; callers unboxing it to float must check first
     * to avoid NullPointerException.
     */
    @Nullable
    public Float getActivateTicketButtonCornerRadius() {
        return activateTicketButtonCornerRadius;
    }

    @Nullable
    public Integer getDismissButtonTintColour() {
        return dismissButtonTintColour;
    }

    @Nullable
    public Integer getFullScreenBackgroundColour() {
        return fullScreenBackgroundColour;
    }

    /**
     * Returns the boxed value, so a caller testing it directly in an if statement gets
     * NullPointerException when the field was never set.
     */
    @Nullable
    public Boolean getHideTicketPrice() {
        return hideTicketPrice;
    }

    @Nullable
    public UniversalTicketLayoutPreset getLayoutPreset() {
        return layoutPreset;
    }

    @Nullable
    public Integer getNavigationButtonsTintColour() {
        return navigationButtonsTintColour;
    }

    @Nullable
    public Integer getProductNameBackgroundColour() {
        return productNameBackgroundColour;
    }

    @Nullable
    public Integer getRecentActivationIndicatorBackgroundColour() {
        return recentActivationIndicatorBackgroundColour;
    }

    @Nullable
    public Long getRecentActivationIndicatorDurationInSeconds() {
        return recentActivationIndicatorDurationInSeconds;
    }

    /**
     * Returns the same nested object that was stored, not a copy, so editing the result edits this
     * configuration too.
     */
    @Nullable
    public SelectedForValidationPerTicketConfiguration getSelectedForValidationPerTicketConfiguration() {
        return selectedForValidationPerTicketConfiguration;
    }

    @Nullable
    public String getVisualValidationDateTimeFormat() {
        return visualValidationDateTimeFormat;
    }

    @Nullable
    public String getVisualValidationDateTimeFormatLine1() {
        return visualValidationDateTimeFormatLine1;
    }

    @Nullable
    public String getVisualValidationDateTimeFormatLine2() {
        return visualValidationDateTimeFormatLine2;
    }

    @Override
    public int hashCode() {
        // Hashes the same fourteen fields that equals compares, so equal configurations produce
        // equal hash codes; the nested configuration contributes its own hash built from its three
        // fields.
        return Objects.hash(hideTicketPrice, layoutPreset, productNameBackgroundColour,
            visualValidationDateTimeFormat, visualValidationDateTimeFormatLine1,
            visualValidationDateTimeFormatLine2, recentActivationIndicatorBackgroundColour,
            recentActivationIndicatorDurationInSeconds, activateTicketButtonBackgroundColour,
            activateTicketButtonCornerRadius, fullScreenBackgroundColour,
            navigationButtonsTintColour, dismissButtonTintColour, selectedForValidationPerTicketConfiguration);
    }

    /**
     * Each setter assigns its argument directly with no validation, and passing null returns the
     * field to its unset state.
     */
    public void setActivateTicketButtonBackgroundColour(
        @Nullable final Integer activateTicketButtonBackgroundColour) {
        this.activateTicketButtonBackgroundColour = activateTicketButtonBackgroundColour;
    }

    public void setActivateTicketButtonCornerRadius(
        @Nullable final Float activateTicketButtonCornerRadius) {
        this.activateTicketButtonCornerRadius = activateTicketButtonCornerRadius;
    }

    public void setDismissButtonTintColour(
        @Nullable final Integer dismissButtonTintColour) {
        this.dismissButtonTintColour = dismissButtonTintColour;
    }

    public void setFullScreenBackgroundColour(
        @Nullable final Integer fullScreenBackgroundColour) {
        this.fullScreenBackgroundColour = fullScreenBackgroundColour;
    }

    public void setHideTicketPrice(@Nullable final Boolean hideTicketPrice) {
        this.hideTicketPrice = hideTicketPrice;
    }

    public void setLayoutPreset(@Nullable final UniversalTicketLayoutPreset layoutPreset) {
        this.layoutPreset = layoutPreset;
    }

    public void setNavigationButtonsTintColour(
        @Nullable final Integer navigationButtonsTintColour) {
        this.navigationButtonsTintColour = navigationButtonsTintColour;
    }

    public void setProductNameBackgroundColour(
        @Nullable final Integer productNameBackgroundColour) {
        this.productNameBackgroundColour = productNameBackgroundColour;
    }

    public void setRecentActivationIndicatorBackgroundColour(
        @Nullable final Integer recentActivationIndicatorBackgroundColour) {
        this.recentActivationIndicatorBackgroundColour = recentActivationIndicatorBackgroundColour;
    }

    public void setRecentActivationIndicatorDurationInSeconds(
        @Nullable final Long recentActivationIndicatorDurationInSeconds) {
        this.recentActivationIndicatorDurationInSeconds = recentActivationIndicatorDurationInSeconds;
    }

    /**
     * Stores the caller's object itself; later mutation of it affects this instance, including any
     * hash-based collection it sits in.
     */
    public void setSelectedForValidationPerTicketConfiguration(
        @Nullable final SelectedForValidationPerTicketConfiguration selectedForValidationPerTicketConfiguration) {
        this.selectedForValidationPerTicketConfiguration = selectedForValidationPerTicketConfiguration;
    }

    public void setVisualValidationDateTimeFormat(
        @Nullable final String visualValidationDateTimeFormat) {
        this.visualValidationDateTimeFormat = visualValidationDateTimeFormat;
    }

    public void setVisualValidationDateTimeFormatLine1(
        @Nullable final String visualValidationDateTimeFormatLine1) {
        this.visualValidationDateTimeFormatLine1 = visualValidationDateTimeFormatLine1;
    }

    public void setVisualValidationDateTimeFormatLine2(
        @Nullable final String visualValidationDateTimeFormatLine2) {
        this.visualValidationDateTimeFormatLine2 = visualValidationDateTimeFormatLine2;
    }
}
