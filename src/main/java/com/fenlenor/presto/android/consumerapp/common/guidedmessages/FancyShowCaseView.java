package com.fenlenor.presto.android.consumerapp.common.guidedmessages;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.auto.factory.processor.MergedAppHelpers;
import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.weldevan.ui.WeldeVanCreatePinActivity;
import com.fenlenor.presto.android.consumerapp.weldevan.ui.WeldeVanEnterPinActivity;
import com.fenlenor.presto.android.consumerapp.weldevan.ui.WeldeVanManuallyActivity;
import com.fenlenor.presto.android.consumerapp.authentication.ui.LoginMenuActivity;
import com.fenlenor.presto.android.consumerapp.autoload.ui.SetUpAutoLoadActivity;
import com.fenlenor.presto.android.consumerapp.autorenew.ui.AutoRenewActivity;
import com.fenlenor.presto.android.consumerapp.buypasses.ui.IxdaVikActivity;
import com.fenlenor.presto.android.consumerapp.carddetails.ui.CardDetailsActivity;
import com.fenlenor.presto.android.consumerapp.carddetails.ui.CardDetailsInfo;
import com.fenlenor.presto.android.consumerapp.home.model.GetEligibleProductsRequest;
import com.fenlenor.presto.android.consumerapp.loadfunds.ui.LoadFundsActivity;
import com.fenlenor.presto.android.consumerapp.register.ui.RegisterActivity;
import com.fenlenor.presto.android.consumerapp.settings.personalinfo.activity.Save;
import com.fenlenor.presto.android.consumerapp.ui.fragments.AddressFragment;
import com.fenlenor.presto.android.consumerapp.ui.fragments.EmailIdVerificationFragment;
import com.fenlenor.presto.android.consumerapp.ui.fragments.UserDetails;
import com.fenlenor.presto.android.consumerapp.updateinfo.ui.UpdateInfoActivity;
import com.fenlenor.presto.android.consumerapp.updateinfo.ui.UpdatePasswordFragment;
import com.fenlenor.presto.android.consumerapp.updateinfo.ui.UpdateSecurityAnswerFragment;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Frame that is added to the window container and listens for global layout, so showing can wait
 * until the target has a size. It holds both the display settings filled by Builder and the state
 * set during showAt (focusCalculator, container, overlayView).
 */
public class FancyShowCaseView extends FrameLayout implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * View to highlight; when null, showAt marks the calculator as having no focus and still shows
     * the overlay.
     */
    public View targetView;
    /**
     * Chooses the hit test in dispatchTouchEvent and whether getFocusRadius returns the radius;
     * Builder always sets ROUNDED_RECTANGLE.
     */
    public FocusShape focusShape;
    /**
     * Geometry computed by showAt and passed to the overlay image; it is null until showAt runs,
     * so the getFocus* methods need showAt to have run first.
     */
    public Calculator focusCalculator;
    /**
     * Host activity; showAt, inflateView and dismiss use it for resources, view lookups and system
     * services.
     */
    public Activity activity;
    /**
     * Color handed to the overlay image; Builder reads it from the colortransparent color
     * resource.
     */
    public int overlayColor;
    /**
     * Hint text set on the inflated text view.
     */
    public String text;
    /**
     * Text appearance resource id; Builder replaces its initial 0 with DefaultErrorTitleStyle.
     */
    public int textStyle;
    /**
     * Text size in units of textSizeUnit; -1 means the size from textStyle is kept.
     */
    public int textSize;
    /**
     * Unit constant passed to TextView.setTextSize, used only when textSize is not -1.
     */
    public int textSizeUnit;
    /**
     * When positive, it becomes the overlay's corner radius in place of the default 20; it does
     * not widen the bounds that dispatchTouchEvent tests against.
     */
    public int focusPadding;
    /**
     * When true, a press outside the focus region calls dismiss; Builder always sets it true.
     */
    public boolean cancelable;
    /**
     * Turns on the overlay image's animation and sets its maximum to 20 (0 when false).
     */
    public boolean autoDismiss;
    /**
     * Multiplier for the focus radius; Builder sets 1.
     */
    public double scale;
    /**
     * Parent this view is added to in showAt and removed from in dismiss.
     */
    public ViewGroup container;
    /**
     * Overlay image created in showAt; dismiss drops the reference.
     */
    public FancyImageView overlayView;
    /**
     * Margins saved by showWhenLaidOut while it waits for layout, read back in onGlobalLayout.
     */
    private int pendingMarginLeft;
    private int pendingMarginTop;

    /**
     * Only calls super; every setting comes from Builder.build or from direct field writes.
     */
    public FancyShowCaseView(Context context) {
        super(context);
    }

    /**
     * Computes the focus geometry right away, then queues the view insertion on the container so
     * it runs in a later message on the UI thread. marginLeft and marginTop pass unchanged to
     * inflateView, where they place the hint text.
     */
    public final void showAt(int marginLeft, int marginTop) {
        // Focus geometry of the target view, relative to the window content below the status bar
        Calculator calculator = new Calculator();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int statusBarId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (statusBarId > 0) {
            activity.getResources().getDimensionPixelSize(statusBarId);
        }

        // With a target, the center is half the size plus the window location, with the status bar
        // height taken off Y. Example: a 200×100 target at window (40, 300) with a 72 px status
        // bar gives centerX 100 + 40 = 140 and centerY 50 + 300 − 72 = 278.
        if (targetView != null) {
            int statusBarHeightId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
            // Falls back to 0 when the platform dimension is not found, so Y is then used
            // unchanged.
            int statusBarHeight = statusBarHeightId > 0 ? activity.getResources().getDimensionPixelSize(statusBarHeightId) : 0;
            int[] location = new int[2];
            // Window coordinates include the status bar area, which is why its height is
            // subtracted from Y below.
            targetView.getLocationInWindow(location);
            calculator.width = targetView.getWidth();
            calculator.height = targetView.getHeight();
            calculator.focusShape = focusShape;
            calculator.centerX = calculator.width / 2 + location[0];
            calculator.centerY = calculator.height / 2 + location[1] - statusBarHeight;
            // Half the diagonal is truncated, then scaled and truncated again. Example: 200×100
            // gives hypot 223.6 and half 111.8; the first cast gives 111, and times scale 1.0 that
            // is 111; with scale 1.5 it would be 166.
            calculator.radius = (int) ((int) (Math.hypot(targetView.getWidth(), targetView.getHeight()) / 2d) * scale);
            calculator.hasFocus = true;
        } else {
            calculator.hasFocus = false;
        }

        // Stored before the posted runnable, so the image view and the touch test both read this
        // same geometry.
        focusCalculator = calculator;
        // Two parents up from the activity's content view; both casts assume those parents are
        // ViewGroups, and dismiss later removes this view from the same container.
        container = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getParent().getParent();
        // A delay of 0 still goes through the message queue, so the insertion runs after the
        // current call returns.
        container.postDelayed(new Runnable() {
            public void run() {
                // The activity may have begun finishing between posting and running; in that case
                // nothing is added.
                if (activity != null && !activity.isFinishing()) {
                    // The tag lookup keeps at most one overlay in the container: a second showAt
                    // while one is attached adds nothing. Any view carrying this tag must be a
                    // FancyShowCaseView, or the cast throws.
                    FancyShowCaseView alreadyView = (FancyShowCaseView) container.findViewWithTag("ShowCaseViewTag");

                    setClickable(true);

                    if (alreadyView == null) {
                        // Tagging before addView lets the lookup above find this view on later
                        // calls.
                        setTag("ShowCaseViewTag");
                        // MATCH_PARENT in both directions makes the overlay cover the whole
                        // container and receive touches before the views beneath it.
                        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                        container.addView(FancyShowCaseView.this);

                        // Overlay image that fills this frame; the first block gives defaults, and
                        // later lines overwrite backgroundColor, animationMoveFactor and
                        // animationEnabled with this instance's settings.
                        FancyImageView imageView = new FancyImageView(activity, null);
                        imageView.backgroundColor = 0;
                        imageView.roundRectRadius = 20;
                        imageView.animationStep = 1;
                        imageView.animationMoveFactor = 1d;
                        imageView.animationEnabled = true;
                        // A hardware layer gives the view its own buffer, so drawing with the
                        // CLEAR-mode erase paint turns pixels transparent within that layer only.
                        imageView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                        // Makes the framework call onDraw for this view.
                        imageView.setWillNotDraw(false);
                        imageView.setBackgroundColor(Color.TRANSPARENT);
                        imageView.backgroundPaint = new Paint();
                        imageView.backgroundPaint.setAntiAlias(true);
                        imageView.backgroundPaint.setColor(imageView.backgroundColor);
                        imageView.backgroundPaint.setAlpha(255);
                        imageView.erasePaint = new Paint();
                        // PorterDuff CLEAR sets both color and alpha to zero wherever this paint
                        // draws.
                        imageView.erasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                        imageView.erasePaint.setAlpha(255);
                        imageView.erasePaint.setAntiAlias(true);
                        new Path();
                        // The border paint is transparent with a stroke width of 0, so any stroke
                        // drawn with it adds nothing visible.
                        imageView.borderPaint = new Paint();
                        imageView.borderPaint.setAntiAlias(true);
                        imageView.borderPaint.setColor(Color.TRANSPARENT);
                        imageView.borderPaint.setStrokeWidth(0);
                        imageView.borderPaint.setStyle(Paint.Style.STROKE);
                        imageView.rectF = new RectF();
                        imageView.backgroundColor = overlayColor;
                        imageView.animationMoveFactor = 1d;
                        imageView.calculator = focusCalculator;
                        // With autoDismiss true (the Builder default) the animation is on and its
                        // maximum is 20; false gives off and 0.
                        imageView.animationEnabled = autoDismiss;
                        imageView.animationMaxValue = autoDismiss ? 20 : 0;
                        imageView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

                        // Example: focusPadding 12 makes the corner radius 12; 0 or less keeps 20.
                        if (focusPadding > 0) {
                            imageView.roundRectRadius = focusPadding;
                        }

                        overlayView = imageView;

                        // Added before the text, so the text that inflateView adds afterwards is
                        // drawn on top of the overlay image.
                        addView(overlayView);

                        // Carries the margins from showAt into inflateView.
                        TextMarginsInflateListener onInflateListener = new TextMarginsInflateListener(FancyShowCaseView.this, marginLeft, marginTop);
                        inflateView(onInflateListener);
                    }
                }
            }
        }, 0);
    }

    /**
     * Inflates the hint layout into this frame, styles the text and places it relative to the
     * caller's top margin, widens the gap for large system font scales, and under touch
     * exploration moves accessibility focus to the text. The text view's layout params are cast to
     * RelativeLayout.LayoutParams, so its parent in the layout must be a RelativeLayout.
     */
    private void inflateView(TextMarginsInflateListener listener) {
        // With attachToRoot false and this frame as root, the inflated view gets this frame's
        // layout params type; addView then attaches it.
        View view = activity.getLayoutInflater().inflate(R.layout.error_view, this, false);
        addView(view);
        final TextView textView = view.findViewById(R.id.txt_errorview);
        textView.setTextAppearance(textStyle);

        // -1 is the unset value Builder always assigns, in which case the size from textStyle is
        // kept.
        if (textSize != -1) {
            textView.setTextSize(textSizeUnit, textSize);
        }

        // Stays 0 when the setting is missing, which the fontScale > 1 checks treat as normal
        // size.
        float fontScale = 0;

        try {
            // The user's system font scale, where 1.0 is the default size.
            fontScale = Settings.System.getFloat(activity.getContentResolver(), Settings.System.FONT_SCALE);
        } catch (Settings.SettingNotFoundException e) {
            e.getMessage();
        }

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) textView.getLayoutParams();
        // Base gap between marginTop and the text's top edge before any font scaling.
        int margin74 = getResources().getDimensionPixelSize(R.dimen.margin_74);

        // Enlarged system fonts need extra room above the focused view
        if (fontScale > 1) {
            float base = fontScale - 1;
            float addledExtraMargin = getResources().getDimension(R.dimen.margin_35);
            // The extra margin grows linearly with the scale above 1. Example: if margin_35
            // resolves to 70 px and fontScale is 1.3, base is 0.3 and Math.round(70 × 0.3) adds 21
            // px to margin74.
            int margin = margin74 + Math.round(addledExtraMargin * base);
            margin74 = margin;
        }
        // The top margin is the caller's marginTop minus the gap, which puts the text that far
        // above marginTop; a result below 0 is passed on as a negative margin.
        int top = listener.marginTop - margin74;

        // Right and bottom margins are 0; only left and top position the text.
        layoutParams.setMargins(listener.marginLeft, top, 0, 0);

        textView.setText(text);

        // Uses the same threshold as the margin growth: enlarged fonts get at most two lines, cut
        // with an ellipsis at the end.
        if (fontScale > 1) {
            textView.setMaxLines(2);
            textView.setEllipsize(TextUtils.TruncateAt.END);
        }

        AccessibilityManager accessibilityManager = (AccessibilityManager) activity.getSystemService(Context.ACCESSIBILITY_SERVICE);
        boolean isEnabled = accessibilityManager.isEnabled();
        boolean isTouchExplorationEnabled = accessibilityManager.isTouchExplorationEnabled();

        // Both must hold: accessibility services are on and touch exploration is on.
        if (isEnabled && isTouchExplorationEnabled) {

            // Makes the text focusable so that the focus request and the later focus event can
            // land on it.
            textView.setEnabled(true);
            textView.setFocusable(true);
            textView.requestFocus();
            textView.setFocusableInTouchMode(true);
            // The focus event is sent once, 500 ms later, on the UI thread.
            textView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    textView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                }
            }, 500);

        }

    }

    /**
     * Restores the host screen and removes the overlay. First, per activity class (and for some
     * screens, per current fragment), it shows hidden controls again, resets action bars and gives
     * scroll views back their touch handling. Then, only when touch exploration is on, it clears
     * scroll listeners and marks views important for accessibility. It needs a non-null activity
     * and the container set by showAt; views found by id are used without null checks, so those
     * ids must exist in the current layout.
     */
    public final void dismiss() {

        // Stands apart from the else-if chain that follows; it shows the account section and the
        // text below it again.
        if (activity != null && activity instanceof LoginMenuActivity) {

            activity.findViewById(R.id.mConstraintPrestoAccount).setVisibility(View.VISIBLE);
            activity.findViewById(R.id.textViewdontaccount).setVisibility(View.VISIBLE);
            // Replaces any touch listener on mScrollView with one that never consumes events, so
            // the scroll view's own touch handling runs.
            activity.findViewById(R.id.mScrollView).setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return false;
                }
            });
        }

        // Start of an else-if chain: at most one of the following activity branches runs.
        if (activity != null && activity instanceof CardDetailsActivity) {
            ViewPager pager = activity.findViewById(R.id.pager);
            // Takes the fragment for the pager's current page through the adapter, which must be a
            // FragmentPagerAdapter.
            Fragment fragment = ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
            if (fragment != null && fragment instanceof CardDetailsInfo) {
                // A listener that returns false lets the card-details scroll view handle touches
                // again.
                activity.findViewById(R.id.scrollviewcarddetails).setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        return false;
                    }
                });
            }
        } else if (activity != null && activity instanceof RegisterActivity) {
            // Reads the fragment in fl_container; only the email, user details or address step
            // gets its scroll view's touch handling restored.
            Fragment fragment = ((RegisterActivity) activity).getSupportFragmentManager().findFragmentById(R.id.fl_container);
            if (fragment != null) {
                if (fragment instanceof EmailIdVerificationFragment) {
                    fragment.getView().findViewById(R.id.scrollViewEmailId).setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            return false;
                        }
                    });
                } else if (fragment instanceof UserDetails) {
                    fragment.getView().findViewById(R.id.scrolllviewuserdetails).setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            return false;
                        }
                    });
                } else if (fragment instanceof AddressFragment) {
                    fragment.getView().findViewById(R.id.scrollviewaddress).setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            return false;
                        }
                    });
                }
            }
        } else if (activity != null && activity instanceof LoadFundsActivity) {
            // Load funds: restores the scroll view's touch handling.
            activity.findViewById(R.id.loadFundsScrollView).setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return false;
                }
            });
        } else if (activity != null && activity instanceof WeldeVanManuallyActivity) {
            activity.findViewById(R.id.scrolladdprestocardmanually).setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return false;
                }
            });
            // Shows this screen's Next button again.
            activity.findViewById(R.id.addcardmanuallyNext).setVisibility(View.VISIBLE);
        } else if (activity != null && activity instanceof WeldeVanCreatePinActivity) {
            // Both PIN screens show their Next button again and restore the up arrow, title and
            // accessibility description on the action bar; neither branch touches a scroll
            // listener.
            activity.findViewById(R.id.createPinNextButton).setVisibility(View.VISIBLE);
            ((WeldeVanCreatePinActivity) activity).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            ((WeldeVanCreatePinActivity) activity).getSupportActionBar().setDisplayShowHomeEnabled(true);
            ((WeldeVanCreatePinActivity) activity).setActionBarTitle(activity.getString(R.string.add_presto_card_title));
            ((WeldeVanCreatePinActivity) activity).setActionBarDescription(activity.getString(R.string.WCAG_LABEL_25));
        } else if (activity != null && activity instanceof WeldeVanEnterPinActivity) {
            // Same steps as the create-PIN branch, using the enter-PIN button id.
            activity.findViewById(R.id.enterpinnext).setVisibility(View.VISIBLE);
            ((WeldeVanEnterPinActivity) activity).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            ((WeldeVanEnterPinActivity) activity).getSupportActionBar().setDisplayShowHomeEnabled(true);
            ((WeldeVanEnterPinActivity) activity).setActionBarTitle(activity.getString(R.string.add_presto_card_title));
            ((WeldeVanEnterPinActivity) activity).setActionBarDescription(activity.getString(R.string.WCAG_LABEL_25));
        } else if (activity != null && activity instanceof IxdaVikActivity) {
            // Pass purchase: only the scroll view's touch handling is restored here; the
            // touch-exploration pass below does more.
            activity.findViewById(R.id.passScrollView).setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return false;
                }
            });
        } else if (activity != null && activity instanceof SetUpAutoLoadActivity) {
            // Auto-load and auto-renew each restore only their nested scroll view here.
            activity.findViewById(R.id.autoloadNestedScrollView).setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return false;
                }
            });
        } else if (activity != null && activity instanceof AutoRenewActivity) {
            activity.findViewById(R.id.renewNestedScrollView).setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return false;
                }
            });
        } else if (activity != null && activity instanceof Save) {
            ((Save) activity).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            ((Save) activity).getSupportActionBar().setDisplayShowHomeEnabled(true);
            ((Save) activity).setActionBarTitle(activity.getString(R.string.edit_profile_info));
            ((Save) activity).setActionBarDescription(activity.getString(R.string.WCAG_LABEL_104));
            // Re-enables nine profile inputs (first and last name, street, apartment, city,
            // province, postal code, phone, email), making each one enabled, focusable and
            // focusable in touch mode.
            activity.findViewById(R.id.firstNameET).setEnabled(true);
            activity.findViewById(R.id.firstNameET).setFocusable(true);
            activity.findViewById(R.id.firstNameET).setFocusableInTouchMode(true);
            activity.findViewById(R.id.streetAddressET).setEnabled(true);
            activity.findViewById(R.id.streetAddressET).setFocusable(true);
            activity.findViewById(R.id.streetAddressET).setFocusableInTouchMode(true);
            activity.findViewById(R.id.aptBuildingSuitET).setEnabled(true);
            activity.findViewById(R.id.aptBuildingSuitET).setFocusable(true);
            activity.findViewById(R.id.aptBuildingSuitET).setFocusableInTouchMode(true);
            activity.findViewById(R.id.cityET).setEnabled(true);
            activity.findViewById(R.id.cityET).setFocusable(true);
            activity.findViewById(R.id.cityET).setFocusableInTouchMode(true);
            activity.findViewById(R.id.provinceSpinner).setEnabled(true);
            activity.findViewById(R.id.provinceSpinner).setFocusable(true);
            activity.findViewById(R.id.provinceSpinner).setFocusableInTouchMode(true);
            activity.findViewById(R.id.postalCodeET).setEnabled(true);
            activity.findViewById(R.id.postalCodeET).setFocusable(true);
            activity.findViewById(R.id.postalCodeET).setFocusableInTouchMode(true);
            activity.findViewById(R.id.primaryPhoneNumberET).setEnabled(true);
            activity.findViewById(R.id.primaryPhoneNumberET).setFocusable(true);
            activity.findViewById(R.id.primaryPhoneNumberET).setFocusableInTouchMode(true);
            activity.findViewById(R.id.lastNameET).setEnabled(true);
            activity.findViewById(R.id.lastNameET).setFocusable(true);
            activity.findViewById(R.id.lastNameET).setFocusableInTouchMode(true);
            activity.findViewById(R.id.emailaddressET).setEnabled(true);
            activity.findViewById(R.id.emailaddressET).setFocusable(true);
            activity.findViewById(R.id.emailaddressET).setFocusableInTouchMode(true);
            // Then gives the profile scroll view back its touch handling.
            activity.findViewById(R.id.profileScrollview).setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return false;
                }
            });

        } else if (activity != null && activity instanceof UpdateInfoActivity) {
            // Update screens: the fragment in container decides between the password and
            // security-answer scroll views.
            Fragment fragment = ((UpdateInfoActivity) activity).getSupportFragmentManager().findFragmentById(R.id.container);
            if (fragment != null) {
                if (fragment instanceof UpdatePasswordFragment) {
                    fragment.getView().findViewById(R.id.scrollViewUpdate).setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            return false;
                        }
                    });
                } else if (fragment instanceof UpdateSecurityAnswerFragment) {
                    fragment.getView().findViewById(R.id.scrollSecurityUpdate).setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            return false;
                        }
                    });
                }
            }
        }


        // Called without a null check, so reaching this point needs a non-null activity; the
        // second chain below runs only for touch-exploration users.
        AccessibilityManager accessibilityManager = (AccessibilityManager) activity.getSystemService(Context.ACCESSIBILITY_SERVICE);
        boolean isEnabled = accessibilityManager.isEnabled();
        boolean isTouchExplorationEnabled = accessibilityManager.isTouchExplorationEnabled();

        // This chain repeats some of the work above, but it also removes scroll listeners entirely
        // with setOnTouchListener(null) and marks views IMPORTANT_FOR_ACCESSIBILITY_YES, so that
        // screen readers reach them.
        if (isEnabled && isTouchExplorationEnabled) {
            // Login: clears the scroll listener, enables the scroll view, lets the account views
            // take focus in touch mode and exposes the sign-in view to accessibility.
            if (activity != null && activity instanceof LoginMenuActivity) {
                activity.findViewById(R.id.mScrollView).setOnTouchListener(null);
                activity.findViewById(R.id.mScrollView).setEnabled(true);
                activity.findViewById(R.id.mConstraintPrestoAccount).setFocusableInTouchMode(true);
                activity.findViewById(R.id.textViewdontaccount).setFocusableInTouchMode(true);
                activity.findViewById(R.id.signInWithAccount).setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            } else if (activity != null && activity instanceof Save) {
                ((Save) activity).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                ((Save) activity).getSupportActionBar().setDisplayShowHomeEnabled(true);
                ((Save) activity).setActionBarTitle(activity.getString(R.string.edit_profile_info));
                ((Save) activity).setActionBarDescription(activity.getString(R.string.WCAG_LABEL_104));
                // Profile screen: clears the scroll listener, makes each input and its label
                // focusable in touch mode, then marks labels, inputs and clear buttons important
                // for accessibility, two ids per helper call.
                activity.findViewById(R.id.profileScrollview).setOnTouchListener(null);
                activity.findViewById(R.id.firstNameET).setFocusableInTouchMode(true);
                activity.findViewById(R.id.profiletv_firstname).setFocusableInTouchMode(true);
                activity.findViewById(R.id.lastNameET).setFocusableInTouchMode(true);
                activity.findViewById(R.id.profiletv_lastname).setFocusableInTouchMode(true);
                activity.findViewById(R.id.streetAddressET).setFocusableInTouchMode(true);
                activity.findViewById(R.id.profiletv_streetaddress).setFocusableInTouchMode(true);
                activity.findViewById(R.id.cityET).setFocusableInTouchMode(true);
                activity.findViewById(R.id.postalCodeET).setFocusableInTouchMode(true);
                activity.findViewById(R.id.profiletc_postalcode).setFocusableInTouchMode(true);
                activity.findViewById(R.id.primaryPhoneNumberET).setFocusableInTouchMode(true);
                activity.findViewById(R.id.profiletv_phonenumber).setFocusableInTouchMode(true);
                activity.findViewById(R.id.emailaddressET).setFocusableInTouchMode(true);
                activity.findViewById(R.id.profiletv_emailaddress).setFocusableInTouchMode(true);
                activity.findViewById(R.id.firstNameET).setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                MergedAppHelpers.setImportantForAccessibility(activity, R.id.profiletv_lastname, View.IMPORTANT_FOR_ACCESSIBILITY_YES, R.id.lastNameET, View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                MergedAppHelpers.setImportantForAccessibility(activity, R.id.profiletv_streetaddress, View.IMPORTANT_FOR_ACCESSIBILITY_YES, R.id.streetAddressET, View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                MergedAppHelpers.setImportantForAccessibility(activity, R.id.profiletv_building, View.IMPORTANT_FOR_ACCESSIBILITY_YES, R.id.aptBuildingSuitET, View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                MergedAppHelpers.setImportantForAccessibility(activity, R.id.profiletv_city, View.IMPORTANT_FOR_ACCESSIBILITY_YES, R.id.cityET, View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                MergedAppHelpers.setImportantForAccessibility(activity, R.id.profiletv_province, View.IMPORTANT_FOR_ACCESSIBILITY_YES, R.id.provinceSpinner, View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                MergedAppHelpers.setImportantForAccessibility(activity, R.id.profiletc_postalcode, View.IMPORTANT_FOR_ACCESSIBILITY_YES, R.id.postalCodeET, View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                MergedAppHelpers.setImportantForAccessibility(activity, R.id.profiletv_phonenumber, View.IMPORTANT_FOR_ACCESSIBILITY_YES, R.id.primaryPhoneNumberET, View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                MergedAppHelpers.setImportantForAccessibility(activity, R.id.profiletv_emailaddress, View.IMPORTANT_FOR_ACCESSIBILITY_YES, R.id.emailaddressET, View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                MergedAppHelpers.setImportantForAccessibility(activity, R.id.primary_phone_number_btn_clear, View.IMPORTANT_FOR_ACCESSIBILITY_YES, R.id.stret_address_btn_clear, View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                MergedAppHelpers.setImportantForAccessibility(activity, R.id.aptBuildingSuitET, View.IMPORTANT_FOR_ACCESSIBILITY_YES, R.id.cityET_btn_clear, View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                MergedAppHelpers.setImportantForAccessibility(activity, R.id.emailaddressET_btn_clear, View.IMPORTANT_FOR_ACCESSIBILITY_YES, R.id.first_name_btn_clear, View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                MergedAppHelpers.setImportantForAccessibility(activity, R.id.postalCodeET_btn_clear, View.IMPORTANT_FOR_ACCESSIBILITY_YES, R.id.last_name_btn_clear, View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            } else if (activity != null && activity instanceof IxdaVikActivity) {
                ((IxdaVikActivity) activity).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                ((IxdaVikActivity) activity).getSupportActionBar().setDisplayShowHomeEnabled(true);
                ((IxdaVikActivity) activity).setActionBarTitle(activity.getString(R.string.load_pass_title));
                ((IxdaVikActivity) activity).setActionBarDescription(activity.getString(R.string.load_pass_title_accessibility));
                // Pass purchase: clears the scroll listener, exposes the header, agency and pay-by
                // views, then walks both lists.
                activity.findViewById(R.id.passScrollView).setOnTouchListener(null);
                MergedAppHelpers.setImportantForAccessibility(activity, R.id.tvUserName, View.IMPORTANT_FOR_ACCESSIBILITY_YES, R.id.llLoadPassSelectTransitAgency, View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                MergedAppHelpers.setImportantForAccessibility(activity, R.id.tvUserConcession, View.IMPORTANT_FOR_ACCESSIBILITY_YES, R.id.tvTransitPassesTitle, View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                MergedAppHelpers.setImportantForAccessibility(activity, R.id.selecttransitagency, View.IMPORTANT_FOR_ACCESSIBILITY_YES, R.id.payby, View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                // The lookup result is used without a check, so this id must exist in the layout.
                RecyclerView recyclerView_PayBy = activity.findViewById(R.id.recyclerView_PayBy);
                recyclerView_PayBy.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);

                if (recyclerView_PayBy.getAdapter() != null) {
                    // Loops up to the adapter's item count, but getChildAt returns only attached
                    // rows and null past them. Example: 10 items with 4 rows on screen gives rows
                    // 0–3 and null for 4–9, which are skipped; rows that scroll in later are not
                    // updated here.
                    for (int i = 0; i < recyclerView_PayBy.getAdapter().getItemCount(); i++) {
                        View view = recyclerView_PayBy.getChildAt(i);
                        if (view != null) {
                            view.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                            // Every attached row must contain tvPaymentOption, since the result is
                            // used unchecked.
                            View tvPaymentOption = view.findViewById(R.id.tvPaymentOption);
                            tvPaymentOption.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                        }
                    }
                }

                MergedAppHelpers.setImportantForAccessibility(activity, R.id.tvTermsConditions_passes, View.IMPORTANT_FOR_ACCESSIBILITY_YES, R.id.btnbuyPasses, View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                RecyclerView recycler_passes = activity.findViewById(R.id.recycler_passes);
                recycler_passes.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);

                if (recycler_passes.getAdapter() != null) {
                    // Same walk over attached rows as the pay-by list, marking each row and its
                    // name, date and cost views.
                    for (int i = 0; i < recycler_passes.getAdapter().getItemCount(); i++) {
                        View view = recycler_passes.getChildAt(i);
                        if (view != null) {
                            view.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                            View tvPeriodPassName = recycler_passes.getChildAt(i).findViewById(R.id.tvPeriodPassName);
                            View tvPeriodPassDate = recycler_passes.getChildAt(i).findViewById(R.id.tvPeriodPassDate);
                            View tvPeriodPassCost = recycler_passes.getChildAt(i).findViewById(R.id.tvPeriodPassCost);
                            tvPeriodPassName.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                            tvPeriodPassDate.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                            tvPeriodPassCost.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                        }
                    }
                }


            } else if (activity != null && activity instanceof LoadFundsActivity) {
                ((LoadFundsActivity) activity).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                ((LoadFundsActivity) activity).getSupportActionBar().setDisplayShowHomeEnabled(true);
                ((LoadFundsActivity) activity).setActionBarTitle(activity.getString(R.string.load_funds_title));
                ((LoadFundsActivity) activity).setActionBarDescription(activity.getString(R.string.load_funds_title_accessibility));
                // Load funds: clears and re-enables the scroll view, exposes the amount field and
                // its labels, payment, terms, buy button, name and total, then the attached
                // payment-option rows.
                activity.findViewById(R.id.loadFundsScrollView).setOnTouchListener(null);
                activity.findViewById(R.id.loadFundsScrollView).setEnabled(true);
                activity.findViewById(R.id.etxt_loadvalue).setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                activity.findViewById(R.id.etxt_loadvalue).setFocusableInTouchMode(true);
                activity.findViewById(R.id.txt_title_loadamt).setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                MergedAppHelpers.setImportantForAccessibility(activity, R.id.txt_pay_using_title, View.IMPORTANT_FOR_ACCESSIBILITY_YES, R.id.paybyCV, View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                MergedAppHelpers.setImportantForAccessibility(activity, R.id.tvLoadFundsTermsAndConditions, View.IMPORTANT_FOR_ACCESSIBILITY_YES, R.id.btnBuyNow, View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                MergedAppHelpers.setImportantForAccessibility(activity, R.id.txt_name, View.IMPORTANT_FOR_ACCESSIBILITY_YES, R.id.txt_consessionType, View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                activity.findViewById(R.id.txt_totalamt).setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                RecyclerView recyclerViewPayByOptions = activity.findViewById(R.id.recyclerViewPayByOptions);
                recyclerViewPayByOptions.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);

                if (recyclerViewPayByOptions.getAdapter() != null) {
                    // Same walk over attached rows: indexes past the attached children return null
                    // and are skipped.
                    for (int i = 0; i < recyclerViewPayByOptions.getAdapter().getItemCount(); i++) {
                        View view = recyclerViewPayByOptions.getChildAt(i);
                        if (view != null) {
                            view.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                            View tvPaymentOption = view.findViewById(R.id.tvPaymentOption);
                            tvPaymentOption.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                        }
                    }
                }
            } else if (activity != null && activity instanceof WeldeVanManuallyActivity) {
                // Manual card entry: clears the scroll listener and lets the card number and CVN
                // fields take focus in touch mode.
                activity.findViewById(R.id.scrolladdprestocardmanually).setOnTouchListener(null);
                activity.findViewById(R.id.cardCVN).setFocusableInTouchMode(true);
                activity.findViewById(R.id.editprestocardnumber).setFocusableInTouchMode(true);
            } else if (activity != null && activity instanceof RegisterActivity) {
                ((RegisterActivity) activity).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                ((RegisterActivity) activity).getSupportActionBar().setDisplayShowHomeEnabled(true);
                ((RegisterActivity) activity).getSupportActionBar().setTitle(R.string.register_title);
                // Register: after the action bar reset, the fragment in fl_container picks which
                // step's views are restored.
                Fragment fragment = ((RegisterActivity) activity).getSupportFragmentManager().findFragmentById(R.id.fl_container);

                if (fragment != null) {
                    // The email check is a separate if; the user-details and address checks form
                    // their own if/else after it.
                    if (fragment instanceof EmailIdVerificationFragment) {
                        fragment.getView().findViewById(R.id.scrollViewEmailId).setOnTouchListener(null);
                        fragment.getView().findViewById(R.id.scrollViewEmailId).setEnabled(true);
                        fragment.getView().findViewById(R.id.emailAddressEditText).setFocusableInTouchMode(true);
                        fragment.getView().findViewById(R.id.confirmEmailAddressET).setFocusableInTouchMode(true);
                        fragment.getView().findViewById(R.id.emailAddressNextBtn).setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                        fragment.getView().findViewById(R.id.emailIdTv).setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                    }

                    if (fragment instanceof UserDetails) {
                        fragment.getView().findViewById(R.id.scrolllviewuserdetails).setOnTouchListener(null);
                        fragment.getView().findViewById(R.id.scrolllviewuserdetails).setEnabled(true);
                        fragment.getView().findViewById(R.id.firstNameET).setFocusableInTouchMode(true);
                        fragment.getView().findViewById(R.id.lastNameET).setFocusableInTouchMode(true);
                        fragment.getView().findViewById(R.id.primaryPhoneNumberET).setFocusableInTouchMode(true);
                        fragment.getView().findViewById(R.id.userdetailsNextBtn).setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                        fragment.getView().findViewById(R.id.userdetailsTv).setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                    } else if (fragment instanceof AddressFragment) {
                        // Address step: enables the scroll view, clears its listener, exposes the
                        // Next button and heading, and makes the four address fields focusable in
                        // touch mode.
                        fragment.getView().findViewById(R.id.scrollviewaddress).setEnabled(true);
                        fragment.getView().findViewById(R.id.scrollviewaddress).setOnTouchListener(null);
                        fragment.getView().findViewById(R.id.addressNextBtn).setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                        fragment.getView().findViewById(R.id.streetAddressET).setFocusableInTouchMode(true);
                        fragment.getView().findViewById(R.id.aptBuildingSuitET).setFocusableInTouchMode(true);
                        fragment.getView().findViewById(R.id.cityET).setFocusableInTouchMode(true);
                        fragment.getView().findViewById(R.id.postalCodeET).setFocusableInTouchMode(true);
                        fragment.getView().findViewById(R.id.addressTv).setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                    }
                }
            } else if (activity != null && activity instanceof CardDetailsActivity) {

                // Every fragment the manager holds is checked, not only the current page; each
                // CardDetailsInfo found repeats the whole block.
                List<Fragment> fragmentList = ((CardDetailsActivity) activity).getSupportFragmentManager().getFragments();
                for (Fragment fragment : fragmentList) {
                    if (fragment instanceof CardDetailsInfo) {
                        // The scroll view is found on the activity, while the labels come from the
                        // fragment's own view.
                        activity.findViewById(R.id.scrollviewcarddetails).setOnTouchListener(null);
                        fragment.getView().findViewById(R.id.tnnickName).setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                        fragment.getView().findViewById(R.id.tvCardNumber).setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                        fragment.getView().findViewById(R.id.tvLanguage).setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                        fragment.getView().findViewById(R.id.tvFairType).setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                        fragment.getView().findViewById(R.id.btnReportCardLost).setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                        fragment.getView().findViewById(R.id.tncardnumber).setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                        fragment.getView().findViewById(R.id.tncardlanguage).setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                        fragment.getView().findViewById(R.id.tnfaretype).setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                        ((CardDetailsActivity) activity).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                        ((CardDetailsActivity) activity).getSupportActionBar().setDisplayShowHomeEnabled(true);
                        ((CardDetailsActivity) activity).setActionBarTitle(activity.getString(R.string.card_details_title));
                        ((CardDetailsActivity) activity).setActionBarDescription(activity.getString(R.string.wcag_label_33));
                        ((CardDetailsActivity) activity).cardNumberText.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                        ((CardDetailsActivity) activity).fareTypeText.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                        ((CardDetailsActivity) activity).tabLayout.setupWithViewPager(((CardDetailsActivity) activity).viewPager);
                        ((CardDetailsActivity) activity).tabLayout.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                    }
                }


            } else if (activity != null && activity instanceof AutoRenewActivity) {
                // Auto-renew: clears the scroll listener, restores the up arrow and reattaches
                // both list adapters, then sets the title, button text and sections by
                // subscription type.
                activity.findViewById(R.id.renewNestedScrollView).setOnTouchListener(null);
                ((AutoRenewActivity) activity).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                ((AutoRenewActivity) activity).getSupportActionBar().setDisplayShowHomeEnabled(true);
                ((AutoRenewActivity) activity).binding.rvPayOptions.setAdapter(((AutoRenewActivity) activity).payOptionsAdapter);
                ((AutoRenewActivity) activity).binding.rvTransitPasses.setAdapter(((AutoRenewActivity) activity).transitPassAdapter);

                // Setup mode applies when subscriptionType equals the CreateAutoRenewSubscription
                // value: setup title and button, cancel section hidden, pass selection shown. Any
                // other value gives manage mode with the cancel section shown.
                if (((AutoRenewActivity) activity).subscriptionType == GetEligibleProductsRequest.ConditionEnum.CreateAutoRenewSubscription.getValue()) {
                    ((AutoRenewActivity) activity).screenName = ((AutoRenewActivity) activity).getString(R.string.screen_setup_autorenew_page);
                    ((AutoRenewActivity) activity).setActionBarTitle(activity.getString(R.string.setup_autorenew_title));
                    ((AutoRenewActivity) activity).binding.btnAutoRenewSetupOrManage.setText(((AutoRenewActivity) activity).getResources().getString(R.string.setup_autorenew));
                    ((AutoRenewActivity) activity).binding.cancelAutoRenewLayout.setVisibility(View.GONE);
                    ((AutoRenewActivity) activity).binding.tvSelectTransitPass.setVisibility(View.VISIBLE);
                    ((AutoRenewActivity) activity).binding.autoRenewSetupLayout.setVisibility(View.VISIBLE);
                    ((AutoRenewActivity) activity).binding.layoutMdpDetails.mdpDetailsContainer.setVisibility(View.GONE);

                } else {
                    ((AutoRenewActivity) activity).screenName = ((AutoRenewActivity) activity).getString(R.string.screen_manage_autorenew_page);
                    ((AutoRenewActivity) activity).setActionBarTitle(activity.getString(R.string.manage_autorenew_title));
                    ((AutoRenewActivity) activity).binding.btnAutoRenewSetupOrManage.setText(((AutoRenewActivity) activity).getResources().getString(R.string.update_autorenew));
                    ((AutoRenewActivity) activity).binding.cancelAutoRenewLayout.setVisibility(View.VISIBLE);
                }
                // Marks the card, pass, payment, terms and end-date views important for
                // accessibility, two ids per call.
                MergedAppHelpers.setImportantForAccessibility(activity, R.id.tvCardName, View.IMPORTANT_FOR_ACCESSIBILITY_YES, R.id.tvConcession, View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                MergedAppHelpers.setImportantForAccessibility(activity, R.id.tvTransitPassesTitle, View.IMPORTANT_FOR_ACCESSIBILITY_YES, R.id.paybyCV, View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                MergedAppHelpers.setImportantForAccessibility(activity, R.id.payby, View.IMPORTANT_FOR_ACCESSIBILITY_YES, R.id.recyclerViewPayByOptions, View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                MergedAppHelpers.setImportantForAccessibility(activity, R.id.tvTermsConditions, View.IMPORTANT_FOR_ACCESSIBILITY_YES, R.id.btnAutoRenewSetupOrManage, View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                MergedAppHelpers.setImportantForAccessibility(activity, R.id.recycler_view, View.IMPORTANT_FOR_ACCESSIBILITY_YES, R.id.llAutoRenewSelectTransitAgency, View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                MergedAppHelpers.setImportantForAccessibility(activity, R.id.tvselecttransitagency, View.IMPORTANT_FOR_ACCESSIBILITY_YES, R.id.tvNoPassForSelectedServiceProvider, View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                MergedAppHelpers.setImportantForAccessibility(activity, R.id.tvOptional, View.IMPORTANT_FOR_ACCESSIBILITY_YES, R.id.tvAutoRenewEndDate, View.IMPORTANT_FOR_ACCESSIBILITY_YES);

            } else if (activity != null && activity instanceof SetUpAutoLoadActivity) {
                // Auto-load: clears the scroll listener, restores the up arrow, reattaches the
                // payment adapter, then picks a mode with the same CreateAutoRenewSubscription
                // comparison.
                activity.findViewById(R.id.autoloadNestedScrollView).setOnTouchListener(null);
                ((SetUpAutoLoadActivity) activity).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                ((SetUpAutoLoadActivity) activity).getSupportActionBar().setDisplayShowHomeEnabled(true);
                ((SetUpAutoLoadActivity) activity).paymentRecycler.setAdapter(((SetUpAutoLoadActivity) activity).payOptionsAdapter);

                // Setup mode shows the setup section and hides payment options; otherwise it does
                // the reverse and uses the update and manage texts.
                if (((SetUpAutoLoadActivity) activity).subscriptionType == GetEligibleProductsRequest.ConditionEnum.CreateAutoRenewSubscription.getValue()) {
                    ((SetUpAutoLoadActivity) activity).setupSection.setVisibility(View.VISIBLE);
                    ((SetUpAutoLoadActivity) activity).paymentOptionsLayout.setVisibility(View.GONE);
                    ((SetUpAutoLoadActivity) activity).actionButton.setText(activity.getString(R.string.setupautoload));
                    ((SetUpAutoLoadActivity) activity).setActionBarTitle(activity.getString(R.string.setup_autoload_title));
                    ((SetUpAutoLoadActivity) activity).setActionBarDescription(activity.getString(R.string.setup_autoload_title_accessibility));
                } else {
                    ((SetUpAutoLoadActivity) activity).setupSection.setVisibility(View.GONE);
                    ((SetUpAutoLoadActivity) activity).paymentOptionsLayout.setVisibility(View.VISIBLE);
                    ((SetUpAutoLoadActivity) activity).actionButton.setText(activity.getString(R.string.updateautoloadtitle));
                    ((SetUpAutoLoadActivity) activity).setActionBarTitle(activity.getString(R.string.manageautoladtitle));
                    ((SetUpAutoLoadActivity) activity).setActionBarDescription(activity.getString(R.string.manageautoladtitle_accessibility));
                }

                // Exposes the amount, threshold, payment and terms views and both clear buttons.
                MergedAppHelpers.setImportantForAccessibility(activity, R.id.tvCardName, View.IMPORTANT_FOR_ACCESSIBILITY_YES, R.id.tvConcession, View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                MergedAppHelpers.setImportantForAccessibility(activity, R.id.amounttoloadTv, View.IMPORTANT_FOR_ACCESSIBILITY_YES, R.id.whenbalancedropstoTV, View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                MergedAppHelpers.setImportantForAccessibility(activity, R.id.minmaxamount, View.IMPORTANT_FOR_ACCESSIBILITY_YES, R.id.minmaxamount_balance_dropsTV, View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                MergedAppHelpers.setImportantForAccessibility(activity, R.id.balancedropstoET, View.IMPORTANT_FOR_ACCESSIBILITY_YES, R.id.payby, View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                MergedAppHelpers.setImportantForAccessibility(activity, R.id.recyclerViewPayByOptions, View.IMPORTANT_FOR_ACCESSIBILITY_YES, R.id.tvdontdontwantautoload, View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                MergedAppHelpers.setImportantForAccessibility(activity, R.id.tvTermsConditions, View.IMPORTANT_FOR_ACCESSIBILITY_YES, R.id.setupAutoloadBtn, View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                MergedAppHelpers.setImportantForAccessibility(activity, R.id.etamounttoload, View.IMPORTANT_FOR_ACCESSIBILITY_YES, R.id.balancedrop_name_btn_clear, View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                activity.findViewById(R.id.amounttoload_name_btn_clear).setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            } else if (activity != null && activity instanceof UpdateInfoActivity) {
                ((UpdateInfoActivity) activity).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                ((UpdateInfoActivity) activity).getSupportActionBar().setDisplayShowHomeEnabled(true);
                ((UpdateInfoActivity) activity).getSupportActionBar().setTitle(R.string.updateinfo_title);
                // Update info: the up arrow is turned off here while the home display stays on;
                // the fragment in container then picks the password or security views.
                Fragment fragment = ((UpdateInfoActivity) activity).getSupportFragmentManager().findFragmentById(R.id.container);

                if (fragment != null) {
                    if (fragment instanceof UpdatePasswordFragment) {
                        fragment.getView().findViewById(R.id.scrollViewUpdate).setOnTouchListener(null);
                        fragment.getView().findViewById(R.id.scrollViewUpdate).setEnabled(true);
                        // Password step: each of the three password fields becomes focusable in
                        // touch mode and important for accessibility, along with its clear button.
                        fragment.getView().findViewById(R.id.updatePasswordNextBtn).setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                        fragment.getView().findViewById(R.id.currentpasswordET).setFocusableInTouchMode(true);
                        fragment.getView().findViewById(R.id.currentpasswordET).setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                        fragment.getView().findViewById(R.id.currentpasswordET_btn_clear).setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                        fragment.getView().findViewById(R.id.createNewPasswordET).setFocusableInTouchMode(true);
                        fragment.getView().findViewById(R.id.createNewPasswordET).setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                        fragment.getView().findViewById(R.id.createNewPasswordET_btn_clear).setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                        fragment.getView().findViewById(R.id.confirmNewPasswordET).setFocusableInTouchMode(true);
                        fragment.getView().findViewById(R.id.confirmNewPasswordET).setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                        fragment.getView().findViewById(R.id.confirmNewPasswordET_btn_clear).setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                        fragment.getView().findViewById(R.id.textInputLay1).setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                        fragment.getView().findViewById(R.id.textInputLay2).setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                    } else if (fragment instanceof UpdateSecurityAnswerFragment) {
                        fragment.getView().findViewById(R.id.scrollSecurityUpdate).setOnTouchListener(null);
                        fragment.getView().findViewById(R.id.scrollSecurityUpdate).setEnabled(true);
                        fragment.getView().findViewById(R.id.securityUpdateBtn).setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                        fragment.getView().findViewById(R.id.updateTxtMsg).setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);

                        // Security step: each of the three labels, question views, answer fields
                        // and clear buttons is changed only if it is currently VISIBLE, so hidden
                        // ones keep their current settings.
                        if (fragment.getView().findViewById(R.id.securityUpdate1).getVisibility() == View.VISIBLE) {
                            fragment.getView().findViewById(R.id.securityUpdate1).setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                        }

                        if (fragment.getView().findViewById(R.id.securityquestion1).getVisibility() == View.VISIBLE) {
                            fragment.getView().findViewById(R.id.securityquestion1).setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                            fragment.getView().findViewById(R.id.securityquestion1).setEnabled(true);
                        }

                        if (fragment.getView().findViewById(R.id.securityUpdateET1).getVisibility() == View.VISIBLE) {
                            fragment.getView().findViewById(R.id.securityUpdateET1).setFocusableInTouchMode(true);
                            fragment.getView().findViewById(R.id.securityUpdateET1).setEnabled(true);
                            fragment.getView().findViewById(R.id.securityUpdateET1).setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                        }

                        if (fragment.getView().findViewById(R.id.securityUpdate2).getVisibility() == View.VISIBLE) {
                            fragment.getView().findViewById(R.id.securityUpdate2).setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                        }

                        if (fragment.getView().findViewById(R.id.securityquestion2).getVisibility() == View.VISIBLE) {
                            fragment.getView().findViewById(R.id.securityquestion2).setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                            fragment.getView().findViewById(R.id.securityquestion2).setEnabled(true);
                        }

                        if (fragment.getView().findViewById(R.id.securityUpdateET2).getVisibility() == View.VISIBLE) {
                            fragment.getView().findViewById(R.id.securityUpdateET2).setFocusableInTouchMode(true);
                            fragment.getView().findViewById(R.id.securityUpdateET2).setEnabled(true);
                            fragment.getView().findViewById(R.id.securityUpdateET2).setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                        }

                        if (fragment.getView().findViewById(R.id.securityUpdate3).getVisibility() == View.VISIBLE) {
                            fragment.getView().findViewById(R.id.securityUpdate3).setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                        }

                        if (fragment.getView().findViewById(R.id.securityquestion3).getVisibility() == View.VISIBLE) {
                            fragment.getView().findViewById(R.id.securityquestion3).setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                            fragment.getView().findViewById(R.id.securityquestion3).setEnabled(true);
                        }

                        if (fragment.getView().findViewById(R.id.securityUpdateET3).getVisibility() == View.VISIBLE) {
                            fragment.getView().findViewById(R.id.securityUpdateET3).setFocusableInTouchMode(true);
                            fragment.getView().findViewById(R.id.securityUpdateET3).setEnabled(true);
                            fragment.getView().findViewById(R.id.securityUpdateET3).setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                        }

                        // Clear buttons are enabled only when visible.
                        if (fragment.getView().findViewById(R.id.securityUpdateET1_btn_clear).getVisibility() == View.VISIBLE) {
                            fragment.getView().findViewById(R.id.securityUpdateET1_btn_clear).setEnabled(true);
                            fragment.getView().findViewById(R.id.securityUpdateET1_btn_clear).setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                        }

                        if (fragment.getView().findViewById(R.id.securityUpdateET2_btn_clear).getVisibility() == View.VISIBLE) {
                            fragment.getView().findViewById(R.id.securityUpdateET2_btn_clear).setEnabled(true);
                            fragment.getView().findViewById(R.id.securityUpdateET2_btn_clear).setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                        }

                        if (fragment.getView().findViewById(R.id.securityUpdateET3_btn_clear).getVisibility() == View.VISIBLE) {
                            fragment.getView().findViewById(R.id.securityUpdateET3_btn_clear).setEnabled(true);
                            fragment.getView().findViewById(R.id.securityUpdateET3_btn_clear).setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                        }
                    }
                }
            }
        }

        // Drops the reference only; the image view leaves the screen with this frame below.
        if (overlayView != null) {
            overlayView = null;
        }

        // Removes this view from the container saved by showAt; if showAt never ran, container is
        // still null here.
        container.removeView(this);
    }

    /**
     * Shows the overlay once the target has a size. If activity is null nothing happens; a null
     * target is shown at once without focus.
     */
    public final void showWhenLaidOut(final int marginLeft, final int marginTop) {
        View target = targetView;

        if (activity != null) {
            if (target != null) {
                // Both sizes being zero is the not-yet-laid-out signal; a target with only one
                // dimension at 0 is shown right away.
                if (target.getWidth() == 0 && target.getHeight() == 0) {
                    // Saved because onGlobalLayout takes no arguments.
                    pendingMarginLeft = marginLeft;
                    pendingMarginTop = marginTop;
                    // This view is the listener; onGlobalLayout removes it and then calls showAt.
                    target.getViewTreeObserver().addOnGlobalLayoutListener(this);
                } else {
                    showAt(marginLeft, marginTop);
                }
            } else {
                showAt(marginLeft, marginTop);
            }
        }
    }

    /**
     * Hit-tests only on ACTION_DOWN. A press outside the focus region is consumed, and it
     * dismisses when cancelable. A press inside, and every other action, returns false without
     * calling super, so neither this frame nor its children handle it and the parent can offer it
     * to the views underneath.
     */
    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        try {
            MotionEvent motionEvent = event;
            if (motionEvent.getActionMasked() == MotionEvent.ACTION_DOWN) {

                // The coordinates are relative to this view and are compared directly with the
                // calculator center, which is window position minus status bar height; the two
                // agree only when this view starts that far down the window.
                float x = motionEvent.getX();
                float y = motionEvent.getY();

                boolean focused = false;
                switch (focusShape) {
                    case CIRCLE:
                        // Euclidean distance to the center; only a distance strictly below the
                        // radius counts as inside. Example: center (140, 278) and touch (200, 300)
                        // give √(60² + 22²) ≈ 63.9.
                        double distance = Math.abs(Math.sqrt(Math.pow(getFocusCenterX() - x, 2d) + Math.pow(getFocusCenterY() - y, 2d)));
                        focused = distance < getFocusRadius();
                        break;
                    case ROUNDED_RECTANGLE:
                        Rect rect = new Rect();
                        // The integer halves truncate. Example: width 200, height 100 and center
                        // (140, 278) give left 40, right 240, top 228, bottom 328; Rect.contains
                        // includes left and top but excludes right and bottom.
                        int left = getFocusCenterX() - (getFocusWidth() / 2);
                        int right = getFocusCenterX() + (getFocusWidth() / 2);
                        int top = getFocusCenterY() - (getFocusHeight() / 2);
                        int bottom = getFocusCenterY() + (getFocusHeight() / 2);

                        rect.set(left, top, right, bottom);
                        focused = rect.contains((int) x, (int) y);
                        break;
                }

                // Any shape the switch does not handle leaves focused false, so such presses count
                // as outside.
                if (!focused) {
                    if (cancelable) {
                        dismiss();
                    }

                    // Consumed even when not cancelable, so presses outside never reach the screen
                    // below.
                    return true;
                }
            }

            // Reached for presses inside the region and for every action other than down.
            return false;
        } catch (Exception e) {
            e.getMessage();
        }
        return false;
    }

    /**
     * Every getFocus* method reads focusCalculator, so each one needs showAt to have run.
     */
    public int getFocusCenterX() {
        return focusCalculator.centerX;
    }

    public int getFocusCenterY() {
        return focusCalculator.centerY;
    }

    /**
     * Returns the radius only for CIRCLE; every other shape gets 0.
     */
    public float getFocusRadius() {
        if (FocusShape.CIRCLE.equals(focusShape)) {
            return (float) (0 * 1d + focusCalculator.radius);
        }

        return 0f;
    }

    public int getFocusWidth() {
        return focusCalculator.width;
    }

    public int getFocusHeight() {
        return focusCalculator.height;
    }

    /**
     * Always returns null; no listener is stored.
     */
    public DismissListener getDismissListener() {
        return null;
    }

    /**
     * Runs after the target's layout. It removes itself first, so later layout passes, including
     * the one caused by adding the overlay, don't call showAt again.
     */
    @Override
    public final void onGlobalLayout() {
        targetView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // After waiting for layout, the margins passed to showWhenLaidOut are used.
        showAt(pendingMarginLeft, pendingMarginTop);
    }

    /**
     * Collects the few settings callers can choose (target, text, focusPadding as the corner
     * value, autoDismiss); build() fills every other field with fixed values.
     */
    public static class Builder {
        public final Activity activity;
        public View target;
        public String text;
        /**
         * Final, so every built view uses the rounded-rectangle hit test and getFocusRadius
         * returns 0.
         */
        public final FocusShape focusShape = FocusShape.ROUNDED_RECTANGLE;
        public int focusPadding;
        /**
         * Defaults to true, so the overlay animation is on unless a caller turns it off.
         */
        public boolean autoDismiss = true;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        /**
         * Builds the view without showing it; callers then call showWhenLaidOut or showAt.
         */
        public final FancyShowCaseView build() {
            // The constructor takes the activity as its Context, and the same activity is also
            // kept in the activity field.
            FancyShowCaseView fancyShowCaseView = new FancyShowCaseView(activity);
            fancyShowCaseView.activity = activity;
            fancyShowCaseView.targetView = target;
            fancyShowCaseView.text = text;
            fancyShowCaseView.scale = 1d;
            fancyShowCaseView.textStyle = 0;
            // -1 keeps the style's text size.
            fancyShowCaseView.textSize = -1;
            fancyShowCaseView.textSizeUnit = -1;
            fancyShowCaseView.focusPadding = focusPadding;
            // Always cancelable, so presses outside the focus region dismiss the overlay.
            fancyShowCaseView.cancelable = true;
            fancyShowCaseView.focusShape = focusShape;
            fancyShowCaseView.autoDismiss = autoDismiss;
            // The overlay color comes from the colortransparent resource.
            fancyShowCaseView.overlayColor = activity.getResources().getColor(R.color.colortransparent);

            // textStyle was set to 0 just above, so this always applies DefaultErrorTitleStyle.
            if (fancyShowCaseView.textStyle == 0) {
                fancyShowCaseView.textStyle = R.style.DefaultErrorTitleStyle;
            }

            DisplayMetrics metrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            return fancyShowCaseView;
        }
    }
}
