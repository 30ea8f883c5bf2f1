/*
 * Shows a single ticket screen. Once the activity exists, it binds the views into public fields,
 * styles them from the presenter's ticket screen configuration and wires their click listeners.
 * The presenter and TicketJobResultListener write into those fields, so they must not be used
 * before onActivityCreated has run. A change of validation mode runs through
 * animateValidationMode, then ValidationModeAnimatorListener, then updateValidationView. That path
 * commits the mode to the presenter, shows the matching view, refreshes the barcode and restarts
 * its refresh cycle. An activity result with request code 0 starts a fresh barcode job.
 */
package com.belsavik.talrovo.sdk.ui.features.ticket;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.belsavik.talrovo.sdk.R;
import com.belsavik.talrovo.sdk.platform.jobs.CallBackOn;
import com.belsavik.talrovo.sdk.ui.DisplayMetricsExtensionsKt;
import com.belsavik.talrovo.sdk.ui.base.fragments.BasePresentedFragment;
import com.belsavik.talrovo.sdk.ui.configuration.DimensionsHelper;
import com.belsavik.talrovo.sdk.ui.configuration.screens.base.Font;
import com.belsavik.talrovo.sdk.ui.configuration.screens.ticket.TicketConfigurableContent;
import com.belsavik.talrovo.sdk.ui.configuration.screens.ticket.TicketScreenConfiguration;

import java.util.Date;

@Deprecated
public class TicketFragment extends BasePresentedFragment<TicketFragment, TicketPresenter> {

    /**
     * Each view field stays null until onActivityCreated assigns it. The fields are public because
     * TicketJobResultListener casts the presenter's view to this class and sets visibility and
     * images on them directly.
     */
    public View ticketRootContainer;
    public View ticketErrorContainer;
    public View ticketContentContainer;
    public ViewGroup ticketWarningContainer;
    public TextView ticketWarningHeaderTextView;
    public View ticketLoadingContainer;
    public ImageView loadingHintIcon;
    public ImageView errorHintIcon;
    public TextView loadingHintLabel;
    public TextView errorHintLabel;
    public TextView useItOrLoseItTextView;
    public WebView ticketConfigurableContentWebView;

    public ViewGroup ticketNameContainer;
    public TextView ticketNameTextView;
    public ViewGroup ticketStraplineContainer;
    public TextView ticketStraplineTextView;
    public ViewGroup ticketStatusContainer;
    public TextView ticketStatusHeaderTextView;
    public TextView ticketStatusSubHeaderTextView;
    public FrameLayout ticketFaceContainer;
    public VisualValidationView visualValidationView;
    public ImageView barcodeImageView;
    public ViewGroup validationViewContainer;
    public TextView pullToRevealTextView;
    public ViewGroup validationContainer;
    public ViewGroup validationToggleContainer;
    public ImageView validationToggleDownImageView;
    public ImageView validationToggleUpImageView;
    public ViewGroup ticketSection;
    public ViewGroup useItOrLoseItContainer;

    public Button activateTicketButton;
    public TextView activationTimeTextView;

    public Button ticketInfoButton;
    public Button ticketActionsButton;

    public TicketActivity ticketActivity;

    public TicketFragment() {
        // Hands the presenter factory class to the base fragment. The presenter field used
        // throughout this class comes from that base. The constructor takes no arguments so the
        // framework can recreate the fragment.
        super(TicketPresenter.Factory.class);
    }

    @Override public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(false);
    }

    @Override public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself. Attaching it here as well would add it twice.
        return inflater.inflate(R.layout.fragment_ticket, container, false);
    }

    @Override public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        ticketRootContainer = findView(R.id.ticket_root_container);

        ticketLoadingContainer = findView(R.id.ticket_loading_container);
        // The loading and error containers both hold views with the ids hint_icon and hint_label.
        // Each lookup is therefore scoped to its own container, because a fragment-wide lookup
        // could return the first match for both.
        loadingHintIcon = ticketLoadingContainer.findViewById(R.id.hint_icon);
        loadingHintLabel = ticketLoadingContainer.findViewById(R.id.hint_label);

        ticketErrorContainer = findView(R.id.ticket_error_container);
        errorHintIcon = ticketErrorContainer.findViewById(R.id.hint_icon);
        errorHintLabel = ticketErrorContainer.findViewById(R.id.hint_label);

        ticketContentContainer = findView(R.id.ticket_content_container);

        ticketStatusContainer = findView(R.id.ticket_status_container);
        ticketStatusHeaderTextView = findView(R.id.ticket_status_header_text_view);
        ticketStatusSubHeaderTextView = findView(R.id.ticket_status_sub_header_text_view);

        validationContainer = findView(R.id.validation_container);
        validationViewContainer = findView(R.id.validation_view_container);
        barcodeImageView = findView(R.id.barcode_image_view);
        visualValidationView = findView(R.id.vis_val_view);

        pullToRevealTextView = findView(R.id.pull_to_reveal_text_view);
        validationToggleContainer = findView(R.id.validation_toggle_container);
        validationToggleUpImageView = findView(R.id.validation_toggle_up_image_view);
        validationToggleDownImageView = findView(R.id.validation_toggle_down_image_view);

        activateTicketButton = findView(R.id.activate_ticket_button);
        activationTimeTextView = findView(R.id.activation_time_text_view);

        ticketNameTextView = findView(R.id.ticket_name_text_view);
        ticketConfigurableContentWebView = findView(R.id.ticket_configurable_content_web_view);
        ticketSection = findView(R.id.ticket_section);
        ticketInfoButton = findView(R.id.ticket_info_button);
        ticketActionsButton = findView(R.id.ticket_actions_button);
        ticketWarningContainer = findView(R.id.ticket_warning_container);
        ticketWarningHeaderTextView = findView(R.id.ticket_warning_header_text_view);
        useItOrLoseItTextView = findView(R.id.ticket_use_it_or_lose_it_text);
        useItOrLoseItContainer = findView(R.id.ticket_use_it_or_lose_it_container);
        ticketNameContainer = findView(R.id.ticket_name_container);
        ticketStraplineContainer = findView(R.id.ticket_strapline_container);
        ticketStraplineTextView = findView(R.id.ticket_strapline_text_view);

        ticketFaceContainer = findView(R.id.ticket_face_container);

        // Style the UI.
        final TicketScreenConfiguration ticketScreenConfiguration = presenter
                .configurationProvider
                .getTicketScreenConfiguration();

        // The interval is copied onto the presenter before any refresh starts.
        // updateValidationView later calls startBarcodeRefresh, which runs after this assignment.
        presenter.barcodeRefreshIntervalMilliseconds =
                ticketScreenConfiguration.getBarcodeRefreshIntervalMilliseconds();

        presenter.styler.applyBackgroundColour(ticketRootContainer,
                ticketScreenConfiguration.getBackgroundColour());

        // Both hint icons take the hint label font's colour, so each icon matches the text beside
        // it.
        presenter.styler.applyDrawable(loadingHintIcon,
                getResources(),
                R.drawable.com_belsavik_talrovo_sdk_icon_sync_white,
                ticketScreenConfiguration.getHintLabelFont().getColor());
        presenter.styler.applyDrawable(errorHintIcon,
                getResources(),
                R.drawable.com_belsavik_talrovo_sdk_icon_error_white,
                ticketScreenConfiguration.getHintLabelFont().getColor());

        applyActivateButtonColour(ticketScreenConfiguration.getActivateButtonBackgroundColour());

        // The colour strings here are fixed in code. Only the corner radius comes from the
        // configuration.
        applyBackgroundColourWithRadius(activationTimeTextView,
                "#DE2A42",
                ticketScreenConfiguration.getTicketSectionCornerRadius());

        applyBackgroundColourWithRadius(ticketNameContainer,
                "#FFFFFF",
                ticketScreenConfiguration.getTicketSectionCornerRadius());

        applyBackgroundColourWithRadius(ticketConfigurableContentWebView,
                "#FFFFFF",
                ticketScreenConfiguration.getTicketSectionCornerRadius());

        // The info and actions buttons share one configured background colour and button radius.
        // The section views instead use the section radius.
        applyBackgroundColourWithRadius(ticketInfoButton,
                ticketScreenConfiguration.getTicketButtonBackgroundColour(),
                ticketScreenConfiguration.getTicketButtonCornerRadius());

        applyBackgroundColourWithRadius(ticketActionsButton,
                ticketScreenConfiguration.getTicketButtonBackgroundColour(),
                ticketScreenConfiguration.getTicketButtonCornerRadius());

        applyBackgroundColourWithRadius(ticketSection,
                "#FFFFFF",
                ticketScreenConfiguration.getTicketSectionCornerRadius());

        presenter.styler.applyBackgroundColour(useItOrLoseItContainer,
                ticketScreenConfiguration.getTicketUseItOrLoseItBackgroundColour());

        // Style the validation toggle with arrows and a semicircle background.
        final TicketScreenConfiguration toggleConfiguration = presenter
                .configurationProvider
                .getTicketScreenConfiguration();
        // Color.parseColor throws IllegalArgumentException for a colour string it cannot parse, so
        // a bad configuration value fails here, during setup.
        final DimensionsHelper dimensionsHelper = presenter.dimensionsHelper;
        final int toggleBackgroundColour =
                Color.parseColor(toggleConfiguration.getVisValBarcodeToggleBackgroundColour());
        validationToggleDownImageView.setImageResource(R.drawable.com_belsavik_talrovo_sdk_arrow_down_white);
        validationToggleUpImageView.setImageResource(R.drawable.com_belsavik_talrovo_sdk_arrow_up_white);
        validationToggleContainer.setBackground(
                new SemiCircleDrawable(toggleBackgroundColour, dimensionsHelper));

        // With no actions provider, the button is set to GONE, so it takes no layout space. It is
        // also disabled, so it cannot fire its listener.
        if (presenter
                .configurationProvider
                .getTicketScreenConfiguration()
                .getTicketActionsProvider() == null) {
            ticketActionsButton.setVisibility(View.GONE);
            ticketActionsButton.setEnabled(false);
        } else {
            ticketActionsButton.setVisibility(View.VISIBLE);
            ticketActionsButton.setEnabled(true);
        }

        applyTextFont(activateTicketButton, ticketScreenConfiguration.getActivateButtonFont());
        applyTextFont(activationTimeTextView,
                ticketScreenConfiguration.getRecentActivationIndicatorFont());
        applyTextFont(errorHintLabel, ticketScreenConfiguration.getHintLabelFont());
        applyTextFont(loadingHintLabel, ticketScreenConfiguration.getHintLabelFont());
        applyTextFont(pullToRevealTextView, ticketScreenConfiguration.getPullToRevealFont());
        applyTextFont(ticketInfoButton, ticketScreenConfiguration.getTicketButtonFont());
        applyTextFont(ticketActionsButton, ticketScreenConfiguration.getTicketButtonFont());
        applyTextFont(ticketNameTextView, ticketScreenConfiguration.getTicketNameFont());
        applyTextFont(ticketStatusHeaderTextView,
                ticketScreenConfiguration.getTicketStatusHeaderFont());
        applyTextFont(ticketStatusSubHeaderTextView,
                ticketScreenConfiguration.getTicketStatusSubHeaderFont());
        applyTextFont(ticketWarningHeaderTextView,
                ticketScreenConfiguration.getTicketWarningHeaderFont());
        applyTextFont(useItOrLoseItTextView,
                ticketScreenConfiguration.getTicketUseItOrLoseItFont());
        applyTextFont(ticketStraplineTextView, ticketScreenConfiguration.getTicketStraplineFont());

        // Configure listeners.
        validationToggleContainer.setOnClickListener(
                new TicketFragmentClickListener(this, 0));
        activateTicketButton.setOnClickListener(
                new TicketFragmentClickListener(this, 1));
        ticketInfoButton.setOnClickListener(
                new TicketFragmentClickListener(this, 2));
        ticketActionsButton.setOnClickListener(
                new TicketFragmentClickListener(this, 3));

        // Visual validation animation setting comes from the fragment arguments.
        final boolean visValEnabled = getArguments().getBoolean("KEY_VISUAL_VALIDATION_ANIMATION_ENABLED");
        visualValidationView.setVisualValidationAnimationEnabled(visValEnabled);
    }

    /**
     * Regenerates the barcode when a result for request code 0 comes back.
     */
    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Only request code 0 is handled. resultCode and data are not read, so the barcode is
        // regenerated whatever the started activity returned.
        switch (requestCode) {
            case 0:
                // Job type 1 falls into TicketJob's default branch, which generates the barcode.
                // The result reaches barcodeGeneratedListener on the main thread, where it may
                // touch views.
                presenter.jobExecutor.execute(
                        new TicketJob(presenter, 1),
                        CallBackOn.MAIN_THREAD,
                        presenter.barcodeGeneratedListener);
                break;
        }
    }

    public final void applyActivateButtonColour(final String colour) {
        // The activate button takes its colour from the argument but its radius from the
        // configuration's button corner radius, the same radius as the info and actions buttons.
        applyBackgroundColourWithRadius(
                activateTicketButton,
                colour,
                presenter
                        .configurationProvider
                        .getTicketScreenConfiguration()
                        .getTicketButtonCornerRadius());
    }

    public final void applyBackgroundColourWithRadius(final View view, final String colour, final int cornerRadius) {
        presenter.styler.applyBackgroundColour(view, colour, cornerRadius);
    }

    public final void applyTextFont(final TextView textView, final Font font) {
        presenter.styler.applyFont(textView, font);
    }

    /**
     * Updates the web content view by setting the height appropriately.
     */
    public final void updateWebViewHeight() {
        final TicketConfigurableContent ticketConfigurableContent = presenter
                .configurationProvider
                .getTicketScreenConfiguration()
                .getTicketConfigurableContent();

        final DimensionsHelper dimensionsHelper = presenter.dimensionsHelper;
        // The configured height is truncated to whole dp before conversion, so 120.7 dp becomes
        // 120 dp. The value is then converted to pixels with the device display metrics.
        final float heightDp = ticketConfigurableContent.getHeightDp().intValue();
        final int height = (int) DisplayMetricsExtensionsKt.dpToPixels(dimensionsHelper.displayMetrics, heightDp);

        // Update the layout params.
        final ViewGroup.LayoutParams layoutParams = ticketConfigurableContentWebView.getLayoutParams();
        layoutParams.height = height;
        ticketConfigurableContentWebView.setLayoutParams(layoutParams);
    }

    /**
     * Takes an epoch timestamp in milliseconds and gives the formatted string.
     * Returns empty string if the timestamp is null.
     *
     * @param format      A string resource format.
     * @param epochMillis An epoch timestamp in milliseconds.
     * @return A formatted string representation of the epoch timestamp,
     * or empty string if the timestamp is null.
     */
    public final String getFormattedDate(
            int format,
            Long epochMillis) {
        if (epochMillis != null) {
            // format is a string resource id whose pattern takes one argument, the date formatted
            // by the presenter's dateFormat. For example, a pattern like "Activated %s" yields
            // that text with the formatted date inserted.
            return getString(format, presenter.dateFormat.format(new Date(epochMillis)));
        } else {
            // A null timestamp gives an empty string, so callers can set the text without their
            // own null check.
            return "";
        }
    }

    public final void updateValidationView() {
        // The hidden view is set to INVISIBLE, not GONE, so it keeps its space and the container's
        // layout does not shift between modes.
        if (presenter.validationMode == ValidationMode.BARCODE) {
            barcodeImageView.setVisibility(View.VISIBLE);
            visualValidationView.setVisibility(View.INVISIBLE);
        } else {
            barcodeImageView.setVisibility(View.INVISIBLE);
            visualValidationView.setVisibility(View.VISIBLE);
        }
        // Both views are reset to full opacity whatever alpha they held before, so the chosen view
        // is never left partly transparent.
        barcodeImageView.setAlpha(1.0f);
        visualValidationView.setAlpha(1.0f);
        updateValidationToggle(presenter.validationMode);
        // The barcode is redrawn at once, and then the periodic refresh starts using the interval
        // stored in onActivityCreated.
        presenter.refreshBarcode();
        presenter.startBarcodeRefresh();
    }

    public final void updateValidationToggle(ValidationMode validationMode) {
        if (validationMode == ValidationMode.BARCODE) {
            validationToggleUpImageView.setVisibility(View.VISIBLE);
            validationToggleDownImageView.setVisibility(View.INVISIBLE);
            // In barcode mode, the up arrow and the label offer the other mode (colour bars); in
            // the other branch, they offer the barcode.
            pullToRevealTextView.setText(R.string.com_belsavik_talrovo_sdk_ticket_show_colour_bars);
        } else {
            validationToggleUpImageView.setVisibility(View.INVISIBLE);
            validationToggleDownImageView.setVisibility(View.VISIBLE);
            pullToRevealTextView.setText(R.string.com_belsavik_talrovo_sdk_ticket_show_barcode);
        }
    }

    /**
     * Ties a height animation to the mode it leads to. The mode is committed only when the
     * animation finishes. The toggle stays disabled while it runs, so a second tap cannot start an
     * overlapping animation.
     */
    public class ValidationModeAnimatorListener extends AnimatorListenerAdapter {

        public final ValidationMode validationMode;

        public ValidationModeAnimatorListener(ValidationMode validationMode) {
            this.validationMode = validationMode;
        }

        @Override
        public final void onAnimationStart(Animator animation) {
            validationToggleContainer.setEnabled(false);
            // The arrows and label switch at the start, so they show the target mode while the
            // height is still moving.
            updateValidationToggle(validationMode);
        }

        @Override
        public final void onAnimationEnd(Animator animation) {
            validationToggleContainer.setEnabled(true);
            // The presenter's mode changes only here, then the views are refreshed and the mode is
            // saved. The refresh reads the new mode, so it must come after this assignment.
            presenter.validationMode = validationMode;
            updateValidationView();
            presenter.saveValidationMode();
        }

        @Override
        public final void onAnimationCancel(Animator animation) {
            // ValueAnimator.cancel also calls onAnimationEnd after this method, so a cancelled
            // animation still commits its target mode.
            validationToggleContainer.setEnabled(true);
        }
    }

    public final void animateValidationMode(ValidationMode validationMode) {
        // Animates from the container's current measured height to the target mode's height.
        // Before the first layout, getHeight returns 0, so the animation would then start from
        // zero.
        ValueAnimator animator = ValueAnimator.ofInt(
                validationViewContainer.getHeight(),
                validationMode.getHeightPixels(getResources()));


        // OvershootInterpolator carries the height briefly past the target before it settles back,
        // so the container grows slightly beyond its final size mid-animation.
        final OvershootInterpolator interpolator = new OvershootInterpolator();
        animator.setInterpolator(interpolator);
        animator.setDuration(getResources().getInteger(R.integer.com_belsavik_talrovo_sdk_ui_default_animation_duration));
        animator.addListener(new ValidationModeAnimatorListener(validationMode));
        animator.addUpdateListener(valueAnimator -> {
            // ofInt yields Integer values, which are unboxed here. Each frame writes the height
            // into the container's layout params and reapplies them to trigger a relayout.
            int h = (int) valueAnimator.getAnimatedValue();
            ViewGroup.LayoutParams param = validationViewContainer.getLayoutParams();
            param.height = h;
            validationViewContainer.setLayoutParams(param);
        });
        animator.start();
    }

}
