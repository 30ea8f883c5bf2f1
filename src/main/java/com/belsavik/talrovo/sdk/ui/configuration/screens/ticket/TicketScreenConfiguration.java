/*
 * Holds the look and timing settings for a ticket screen: hex colour strings, Font values, corner
 * radii, a barcode format, refresh and display intervals, two visual-validation line formats, and
 * two optional providers. The constructor fills every non-null field with a default, so a fresh
 * instance can be read straight away. Each setter replaces one value. Font setters pass the
 * current Font to the inherited getFont overloads and store what comes back. Several getters
 * return fixed constants, and a few fields have a getter but no setter, so those keep their
 * constructor defaults.
 */
package com.belsavik.talrovo.sdk.ui.configuration.screens.ticket;

import android.graphics.Typeface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belsavik.talrovo.sdk.ui.configuration.screens.base.BaseScreenConfiguration;
import com.belsavik.talrovo.sdk.ui.configuration.screens.base.Font;

@Deprecated
public final class TicketScreenConfiguration
        extends BaseScreenConfiguration
{

    /**
     * Starts as AZTEC and is replaced only through setBarcodeFormat.
     */
    @NonNull
    private BarcodeFormat barcodeFormat;

    /**
     * A boxed Long, so a caller that unboxes it after a null was set gets a NullPointerException.
     * The default of 2000L milliseconds is two seconds.
     */
    @NonNull
    private Long barcodeRefreshIntervalMilliseconds;

    @NonNull
    private Font ticketNameFont;

    @NonNull
    private Font ticketStraplineFont;

    @NonNull
    private Font ticketStatusHeaderFont;

    @NonNull
    private Font ticketStatusSubHeaderFont;

    @NonNull
    private Font ticketButtonFont;

    /**
     * A boxed Integer that the constructor sets to 5; setTicketButtonCornerRadius can replace it.
     */
    @NonNull
    private Integer ticketButtonCornerRadius;

    @NonNull
    private String ticketButtonBackgroundColour;

    /**
     * Has a getter but no setter, so it always keeps the constructor's value.
     */
    @NonNull
    private String ticketUseItOrLoseItBackgroundColour;

    @NonNull
    private Integer ticketSectionCornerRadius;

    @NonNull
    private Font activateButtonFont;

    @NonNull
    private String activateButtonBackgroundColour;

    @NonNull
    private Font activationDisclaimerTitleFont;

    @NonNull
    private Font activationDisclaimerBodyFont;

    /**
     * No setter writes this font, and setActivationDisclaimerTextColour leaves it alone, so it
     * keeps its constructor default.
     */
    @NonNull
    private Font activationDisclaimerWarningFont;

    @NonNull
    private String activationDisclaimerBackgroundColour;

    @NonNull
    private String activationDisclaimerCloseButtonColour;

    @NonNull
    private String activationDisclaimerAcceptButtonBackgroundColour;

    @NonNull
    private Font activationDisclaimerAcceptButtonFont;

    @NonNull
    private Font recentActivationIndicatorFont;

    /**
     * The default of 300000L milliseconds is 300 seconds, or five minutes.
     */
    @NonNull
    private Long recentActivationIndicatorDisplayDurationMilliseconds;

    @NonNull
    private Font multiRiderIndicatorFont;

    @NonNull
    private String multiRiderIndicatorBackgroundColour;

    @NonNull
    private String navigationBarBackgroundColour;

    @NonNull
    private String navigationBarTintColour;

    @NonNull
    private Font pullToRevealFont;

    /**
     * This font, hintLabelFont and ticketUseItOrLoseItFont are each readable but never reassigned
     * after construction.
     */
    @NonNull
    private Font ticketWarningHeaderFont;

    @NonNull
    private Font hintLabelFont;

    /**
     * Each instance builds its own TicketConfigurableContent in the constructor, so two
     * configurations never start out sharing one. The setter swaps the whole object.
     */
    @NonNull
    private TicketConfigurableContent ticketConfigurableContent;

    @NonNull
    private Font ticketUseItOrLoseItFont;

    @NonNull
    private String visValBarcodeToggleBackgroundColour;

    @NonNull
    private VisualValidationFormat visualValidationTextFormatLine1;

    @NonNull
    private VisualValidationFormat visualValidationTextFormatLine2;

    /**
     * Left at the Java default of null by the constructor, so a caller of the getter must handle
     * null until a provider is set.
     */
    @Nullable
    private TicketActionsProvider ticketActionsProvider;

    /**
     * Like ticketActionsProvider, this has no default, and null is a legal value both to set and
     * to read back.
     */
    @Nullable
    private TicketFaceProvider ticketFaceProvider;

    public TicketScreenConfiguration() {
        // The base constructor runs first, so the assignments below are not overwritten by it.
        super();
        activateButtonBackgroundColour = "#61D86C";
        // Every default Font in this constructor takes a number, Typeface.DEFAULT, a Typeface
        // style constant and a hex colour, in that order.
        activateButtonFont = new Font(18, Typeface.DEFAULT, Typeface.BOLD, "#FFFFFF");
        activationDisclaimerAcceptButtonBackgroundColour = "#FFFFFF";
        activationDisclaimerAcceptButtonFont = new Font(16, Typeface.DEFAULT, Typeface.BOLD, "#DE2A42");
        activationDisclaimerBackgroundColour = "#DE2A42";
        activationDisclaimerBodyFont = new Font(18, Typeface.DEFAULT, Typeface.NORMAL, "#FFFFFF");
        activationDisclaimerCloseButtonColour = "#FFFFFF";
        activationDisclaimerTitleFont = new Font(20, Typeface.DEFAULT, Typeface.BOLD, "#FFFFFF");
        activationDisclaimerWarningFont = new Font(20, Typeface.DEFAULT, Typeface.NORMAL, "#FFFFFF");
        barcodeFormat = BarcodeFormat.AZTEC;
        barcodeRefreshIntervalMilliseconds = 2000L;
        hintLabelFont = new Font(14, Typeface.DEFAULT, Typeface.NORMAL, "#000000");
        multiRiderIndicatorBackgroundColour = "#DE2A42";
        multiRiderIndicatorFont = new Font(12, Typeface.DEFAULT, Typeface.NORMAL, "#FFFFFF");
        navigationBarBackgroundColour = "#DE2A42";
        navigationBarTintColour = "#FFFFFF";
        pullToRevealFont = new Font(13, Typeface.DEFAULT, Typeface.NORMAL, "#000000");
        recentActivationIndicatorFont = new Font(14, Typeface.DEFAULT, Typeface.NORMAL, "#FFFFFF");
        ticketButtonBackgroundColour = "#DE2A42";
        ticketButtonCornerRadius = 5;
        ticketButtonFont = new Font(14, Typeface.DEFAULT, Typeface.BOLD, "#FFFFFF");
        // A new instance is created here and not shared with any other configuration object.
        ticketConfigurableContent = new TicketConfigurableContent();
        ticketNameFont = new Font(14, Typeface.DEFAULT, Typeface.BOLD, "#000000");
        ticketStraplineFont = new Font(14, Typeface.DEFAULT, Typeface.NORMAL, "#000000");
        ticketSectionCornerRadius = 15;
        ticketStatusHeaderFont = new Font(18, Typeface.DEFAULT, Typeface.BOLD, "#FFFFFF");
        ticketStatusSubHeaderFont = new Font(15, Typeface.DEFAULT, Typeface.NORMAL, "#FFFFFF");
        visValBarcodeToggleBackgroundColour = "#DE2A42";
        visualValidationTextFormatLine1 = VisualValidationFormat.TIME_12_HOUR;
        visualValidationTextFormatLine2 = VisualValidationFormat.EMPTY;
        // Fonts without a setter, like this one and the two below it, are set only here.
        ticketWarningHeaderFont = new Font(18, Typeface.DEFAULT, Typeface.BOLD, "#000000");
        ticketUseItOrLoseItFont = new Font(18, Typeface.DEFAULT, Typeface.NORMAL, "#000000");
        ticketUseItOrLoseItBackgroundColour = "#F1E1B2";
        // A boxed Long like barcodeRefreshIntervalMilliseconds, with the same unboxing caveat.
        recentActivationIndicatorDisplayDurationMilliseconds = 300000L;
    }

    @NonNull
    public String getNavigationBarBackgroundColour() {
        return navigationBarBackgroundColour;
    }

    /**
     * Stores the string exactly as given, without checking its hex format.
     */
    public void setNavigationBarBackgroundColour(@NonNull final String hexColourCode) {
        navigationBarBackgroundColour = hexColourCode;
    }

    /**
     * Returns a fixed literal that is not backed by a field, and there is no setter, so it cannot
     * be changed per instance.
     */
    @NonNull
    public String getBackgroundColour() {
        return "#F0F0F0";
    }

    @NonNull
    public String getNavigationBarTintColour() {
        return navigationBarTintColour;
    }

    public void setNavigationBarTintColour(@NonNull final String hexColourCode) {
        navigationBarTintColour = hexColourCode;
    }

    @NonNull
    public BarcodeFormat getBarcodeFormat() {
        return barcodeFormat;
    }

    public void setBarcodeFormat(@NonNull final BarcodeFormat barcodeFormat) {
        this.barcodeFormat = barcodeFormat;
    }

    @NonNull
    public Long getBarcodeRefreshIntervalMilliseconds() {
        return barcodeRefreshIntervalMilliseconds;
    }

    /**
     * A null argument is stored as is and makes the getter return null.
     */
    public void setBarcodeRefreshIntervalMilliseconds(
            @NonNull final Long barcodeRefreshIntervalMilliseconds) {
        this.barcodeRefreshIntervalMilliseconds = barcodeRefreshIntervalMilliseconds;
    }

    @NonNull
    public Font getTicketNameFont() {
        return ticketNameFont;
    }

    /**
     * Passes the current ticketNameFont as the first argument to the inherited four-argument
     * getFont, then stores its result. Every other font setter with a Typeface, size and style
     * follows the same pattern on its own field.
     */
    public void setTicketNameFont(@NonNull final Typeface font,
                                  final int fontSizeSp,
                                  final int style) {
        ticketNameFont = getFont(ticketNameFont, font, fontSizeSp, style);
    }

    /**
     * The strapline font has no setter, so this always returns the default the constructor built.
     */
    @NonNull
    public Font getTicketStraplineFont() {
        return ticketStraplineFont;
    }

    @NonNull
    public Font getTicketStatusHeaderFont() {
        return ticketStatusHeaderFont;
    }

    public void setTicketStatusHeaderFont(@NonNull final Typeface font,
                                          final int fontSizeSp,
                                          final int style) {
        ticketStatusHeaderFont = getFont(ticketStatusHeaderFont, font, fontSizeSp, style);
    }

    @NonNull
    public Font getTicketStatusSubHeaderFont() {
        return ticketStatusSubHeaderFont;
    }

    public void setTicketStatusSubHeaderFont(@NonNull final Typeface font,
                                             final int fontSizeSp,
                                             final int style) {
        ticketStatusSubHeaderFont = getFont(ticketStatusSubHeaderFont, font, fontSizeSp, style);
    }

    @NonNull
    public String getTicketButtonBackgroundColour() {
        return ticketButtonBackgroundColour;
    }

    public void setTicketButtonBackgroundColour(@NonNull final String hexColourCode) {
        ticketButtonBackgroundColour = hexColourCode;
    }

    /**
     * Returns the constructor's value, because no setter writes this field.
     */
    @NonNull
    public String getTicketUseItOrLoseItBackgroundColour() {
        return ticketUseItOrLoseItBackgroundColour;
    }

    @NonNull
    public Integer getTicketButtonCornerRadius() {
        return ticketButtonCornerRadius;
    }

    public void setTicketButtonCornerRadius(@NonNull final Integer ticketButtonCornerRadius) {
        this.ticketButtonCornerRadius = ticketButtonCornerRadius;
    }

    @NonNull
    public Font getTicketButtonFont() {
        return ticketButtonFont;
    }

    public void setTicketButtonFont(@NonNull final Typeface font,
                                    final int fontSizeSp,
                                    final int style) {
        ticketButtonFont = getFont(ticketButtonFont, font, fontSizeSp, style);
    }

    /**
     * Uses the two-argument getFont overload on the same field that setTicketButtonFont writes.
     * Each call starts from the current value, so order matters: after setTicketButtonFont
     * followed by setTicketButtonTextColour, the colour call gets the font the first call
     * produced.
     */
    public void setTicketButtonTextColour(@NonNull final String hexColourCode) {
        ticketButtonFont = getFont(ticketButtonFont, hexColourCode);
    }

    @NonNull
    public Integer getTicketSectionCornerRadius() {
        return ticketSectionCornerRadius;
    }

    public void setTicketSectionCornerRadius(@NonNull final Integer ticketSectionCornerRadius) {
        this.ticketSectionCornerRadius = ticketSectionCornerRadius;
    }

    @NonNull
    public Font getActivateButtonFont() {
        return activateButtonFont;
    }

    public void setActivateButtonFont(@NonNull final Typeface font,
                                      final int fontSizeSp,
                                      final int style) {
        activateButtonFont = getFont(activateButtonFont, font, fontSizeSp, style);
    }

    @NonNull
    public String getActivateButtonBackgroundColour() {
        return activateButtonBackgroundColour;
    }

    public void setActivateButtonBackgroundColour(@NonNull final String hexColourCode) {
        activateButtonBackgroundColour = hexColourCode;
    }

    /**
     * Shares activateButtonFont with setActivateButtonFont, so the later of the two calls builds
     * on the earlier one's result.
     */
    public void setActivateButtonTextColour(@NonNull final String hexColourCode) {
        activateButtonFont = getFont(activateButtonFont, hexColourCode);
    }

    @NonNull
    public Font getActivationDisclaimerTitleFont() {
        return activationDisclaimerTitleFont;
    }

    public void setActivationDisclaimerTitleFont(@NonNull final Typeface font,
                                                 final int fontSizeSp,
                                                 final int style) {
        // The result of getFont replaces the field. setActivationDisclaimerTextColour later
        // rebuilds this same field from whatever value it then holds.
        activationDisclaimerTitleFont = getFont(activationDisclaimerTitleFont, font,
                fontSizeSp, style);
    }

    @NonNull
    public Font getActivationDisclaimerBodyFont() {
        return activationDisclaimerBodyFont;
    }

    public void setActivationDisclaimerBodyFont(@NonNull final Typeface font,
                                                final int fontSizeSp,
                                                final int style) {
        activationDisclaimerBodyFont = getFont(activationDisclaimerBodyFont, font, fontSizeSp,
                style);
    }

    @NonNull
    public Font getActivationDisclaimerWarningFont() {
        return activationDisclaimerWarningFont;
    }

    /**
     * Recolours the body font and then the title font, each from its current value. The warning
     * font and the accept-button font are left unchanged, so recolouring those needs their own
     * calls or is not possible here.
     */
    public void setActivationDisclaimerTextColour(@NonNull final String hexColourCode) {
        activationDisclaimerBodyFont = getFont(activationDisclaimerBodyFont, hexColourCode);
        activationDisclaimerTitleFont = getFont(activationDisclaimerTitleFont, hexColourCode);
    }

    @NonNull
    public String getActivationDisclaimerBackgroundColour() {
        return activationDisclaimerBackgroundColour;
    }

    public void setActivationDisclaimerBackgroundColour(@NonNull final String hexColourCode) {
        activationDisclaimerBackgroundColour = hexColourCode;
    }

    @NonNull
    public String getActivationDisclaimerCloseButtonColour() {
        return activationDisclaimerCloseButtonColour;
    }

    public void setActivationDisclaimerCloseButtonColour(@NonNull final String hexColourCode) {
        activationDisclaimerCloseButtonColour = hexColourCode;
    }

    @NonNull
    public String getActivationDisclaimerAcceptButtonBackgroundColour() {
        return activationDisclaimerAcceptButtonBackgroundColour;
    }

    /**
     * Only the stored string changes; the accept button's text colour is set separately through
     * setActivationDisclaimerAcceptButtonTextColour.
     */
    public void setActivationDisclaimerAcceptButtonBackgroundColour(@NonNull final String
                                                                            hexColourCode) {
        activationDisclaimerAcceptButtonBackgroundColour = hexColourCode;
    }

    @NonNull
    public Font getActivationDisclaimerAcceptButtonFont() {
        return activationDisclaimerAcceptButtonFont;
    }

    public void setActivationDisclaimerAcceptButtonFont(@NonNull final Typeface font,
                                                        final int fontSizeSp,
                                                        final int style) {
        activationDisclaimerAcceptButtonFont = getFont(activationDisclaimerAcceptButtonFont, font,
                fontSizeSp, style);
    }

    /**
     * Works from the current accept-button font, so it keeps whatever
     * setActivationDisclaimerAcceptButtonFont stored before it.
     */
    public void setActivationDisclaimerAcceptButtonTextColour(@NonNull final String hexColourCode) {
        activationDisclaimerAcceptButtonFont = getFont(activationDisclaimerAcceptButtonFont,
                hexColourCode);
    }

    /**
     * A fixed 5 with no field or setter, unlike ticketButtonCornerRadius, which starts at the same
     * 5 but can be changed.
     */
    @NonNull
    public Integer getActivationDisclaimerAcceptButtonCornerRadius() {
        return 5;
    }

    /**
     * Returns null until setTicketFaceProvider is given a provider, and again after it is given
     * null.
     */
    @Nullable
    public TicketFaceProvider getTicketFaceProvider() {
        return ticketFaceProvider;
    }

    /**
     * Accepts null, which clears any earlier provider.
     */
    public void setTicketFaceProvider(@Nullable final TicketFaceProvider ticketFaceProvider) {
        this.ticketFaceProvider = ticketFaceProvider;
    }

    @Nullable
    public TicketActionsProvider getTicketActionsProvider() {
        return ticketActionsProvider;
    }

    /**
     * Accepts null, which clears any earlier provider, just as setTicketFaceProvider does.
     */
    public void setTicketActionsProvider(
            @Nullable final TicketActionsProvider ticketActionsProvider) {
        this.ticketActionsProvider = ticketActionsProvider;
    }

    @NonNull
    public Font getRecentActivationIndicatorFont() {
        return recentActivationIndicatorFont;
    }

    public void setRecentActivationIndicatorFont(final @NonNull Typeface font,
                                                 final int fontSizeSp,
                                                 final int style) {
        recentActivationIndicatorFont = getFont(recentActivationIndicatorFont, font, fontSizeSp,
                style);
    }

    @NonNull
    public Long getRecentActivationIndicatorDisplayDurationMilliseconds() {
        return recentActivationIndicatorDisplayDurationMilliseconds;
    }

    /**
     * Replaces the five-minute default; a null argument is stored unchecked.
     */
    public void setRecentActivationIndicatorDisplayDurationMilliseconds(
            @NonNull final Long recentActivationIndicatorDisplayDurationMilliseconds) {
        this.recentActivationIndicatorDisplayDurationMilliseconds =
                recentActivationIndicatorDisplayDurationMilliseconds;
    }

    @NonNull
    public String getMultiRiderIndicatorBackgroundColour() {
        return multiRiderIndicatorBackgroundColour;
    }

    /**
     * Always returns the same literal, because no field or setter backs it.
     */
    @NonNull
    public String getMultiRiderIndicatorDotColour() {
        return "#FFFFFF";
    }

    @NonNull
    public Font getMultiRiderIndicatorFont() {
        return multiRiderIndicatorFont;
    }

    /**
     * Stores the string as given; the dot colour from getMultiRiderIndicatorDotColour stays fixed
     * whatever this is set to.
     */
    public void setMultiRiderIndicatorBackgroundColour(@NonNull final String hexColourCode) {
        multiRiderIndicatorBackgroundColour = hexColourCode;
    }

    /**
     * Builds from the current multiRiderIndicatorFont through the inherited getFont, so the
     * constructor's value is the starting point on the first call.
     */
    public void setMultiRiderIndicatorFont(@NonNull final Typeface font,
                                           final int fontSizeSp,
                                           final int style) {
        multiRiderIndicatorFont = getFont(multiRiderIndicatorFont, font, fontSizeSp, style);
    }

    @NonNull
    public Font getPullToRevealFont() {
        return pullToRevealFont;
    }

    public void setPullToRevealFont(@NonNull final Typeface font,
                                    final int fontSizeSp,
                                    final int style) {
        pullToRevealFont = getFont(pullToRevealFont, font, fontSizeSp, style);
    }

    /**
     * No setter writes this field, so it returns the constructor's default.
     */
    @NonNull
    public Font getTicketWarningHeaderFont() {
        return ticketWarningHeaderFont;
    }

    /**
     * Also getter-only, so the value is fixed at construction.
     */
    @NonNull
    public Font getHintLabelFont() {
        return hintLabelFont;
    }

    @NonNull
    public Font getTicketUseItOrLoseItFont() {
        return ticketUseItOrLoseItFont;
    }

    /**
     * Returns the stored reference, so a caller gets the same object this configuration holds, not
     * a copy.
     */
    @NonNull
    public TicketConfigurableContent getTicketConfigurableContent() {
        return ticketConfigurableContent;
    }

    /**
     * Swaps the whole content object; a null argument is stored unchecked.
     */
    public void setTicketConfigurableContent(
            @NonNull final TicketConfigurableContent ticketConfigurableContent) {
        this.ticketConfigurableContent = ticketConfigurableContent;
    }

    @NonNull
    public String getVisValBarcodeToggleBackgroundColour() {
        return visValBarcodeToggleBackgroundColour;
    }

    /**
     * A fixed 5 with no backing field, so it cannot be changed per instance.
     */
    @NonNull
    public Integer getVisValCornerRadius() {
        return 5;
    }

    /**
     * Stores the string as given, with no check on its format.
     */
    public void setVisValBarcodeToggleBackgroundColour(@NonNull final String hexColourCode) {
        visValBarcodeToggleBackgroundColour = hexColourCode;
    }

    @NonNull
    public VisualValidationFormat getVisualValidationTextFormatLine1() {
        return visualValidationTextFormatLine1;
    }

    public void setVisualValidationTextFormatLine1(@NonNull final VisualValidationFormat
                                                           visualValidationTextFormatLine1) {
        this.visualValidationTextFormatLine1 = visualValidationTextFormatLine1;
    }

    @NonNull
    public VisualValidationFormat getVisualValidationTextFormatLine2() {
        return visualValidationTextFormatLine2;
    }

    public void setVisualValidationTextFormatLine2(@NonNull final VisualValidationFormat
                                                           visualValidationTextFormatLine2) {
        this.visualValidationTextFormatLine2 = visualValidationTextFormatLine2;
    }

}
