/*
 * Wraps a single Button in a frame that receives the touches, clicks and pressed state. While
 * pressed, the frame draws a translucent overlay as its foreground. The button's background is a
 * state list: a flat grey shape when disabled, and otherwise a rounded fill layered above a darker
 * shape that shows as a bottom edge. Both drawables are built from backgroundColor and
 * cornerRadius when they are called, so after a caller changes either field it must call
 * updateBackground and updateForeground again.
 */
package com.belsavik.talrovo.sdk.ui.features.universalticket.components

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.Button
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import com.belsavik.talrovo.sdk.ui.configuration.DrawableFactory

/**
 * A button with a heavy drop shadow
 */
internal class UniversalTicketButtonFrame @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    buttonText: String = "",
) : FrameLayout(context, attributeSet) {

    private companion object {

        const val NO_VALUE = 0

    }

    private val button by lazy {
        Button(context)
    }

    /**
     * Writing this field does not redraw anything. The new color is used only by the next
     * updateBackground call.
     */
    @JvmField var backgroundColor: Int = Color.BLACK
    private val pressedOverlayColor: Int = 0x66000000
    private val bottomEdgeColor: Int = 0x33000000
    private val disabledColor: Int = Color.parseColor("#FFE4E4E4")
    private var leftDrawableRes: Int? = null
    private var buttonText: CharSequence = buttonText
    var cornerRadius: Float = 0F

    init {
        isClickable = true
        isFocusable = true

        button.text = this.buttonText
        button.setTextColor(Color.WHITE)
        // Touches pass through the button to this frame, which takes the pressed state and the click.
        button.isClickable = false
        leftDrawableRes?.let { button.setTintedLeftDrawable(it) }

        updateBackground()
        updateForeground()

        addView(button)
    }

    fun setButtonId(@IdRes buttonId: Int) {
        button.id = buttonId
    }

    fun setButtonText(buttonText: CharSequence) {
        this.buttonText = buttonText
        button.text = buttonText
    }

    /**
     * Forwards the enabled state down to [button]
     */
    override fun setEnabled(enabled: Boolean) {
        // The super call matters: a disabled clickable View consumes touches without performing
        // clicks, so the frame stops firing clicks. Setting the button's state makes its state
        // list show the disabled shape.
        super.setEnabled(enabled)
        button.isEnabled = enabled
    }

    fun setLeftDrawable(@DrawableRes leftDrawableRes: Int?) {
        this.leftDrawableRes = leftDrawableRes

        if (leftDrawableRes == null) {
            // A resource id of 0 means no drawable, so this call clears all four compound
            // drawables, not only the left one.
            button.setCompoundDrawablesWithIntrinsicBounds(NO_VALUE, NO_VALUE, NO_VALUE, NO_VALUE)
        } else {
            button.setTintedLeftDrawable(leftDrawableRes)
        }
    }

    fun updateBackground() {
        val resources = button.resources
        val metrics = resources.displayMetrics

        val drawableFactory = DrawableFactory(metrics)

        val backgroundDrawable = drawableFactory.createGradient(
            backgroundColor,
            cornerRadius,
        )

        val bottomEdgeRadius = drawableFactory.createGradient(
            bottomEdgeColor,
            cornerRadius,
        )

        val bottomEdgeMarginDp = 2F
        // Example: at a density of 2.0, 2dp becomes 4px. The front layer is inset 4px at the
        // bottom, so a 4px strip of the edge layer shows beneath it.
        val bottomEdgeMarginPixels = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            bottomEdgeMarginDp,
            metrics,
        ).toInt()
        val edgedButtonBackgroundDrawable = LayerDrawable(
            arrayOf<Drawable>(
                bottomEdgeRadius,
                backgroundDrawable,
            )
        ).apply {
            setLayerInset(
                1,
                0,
                0,
                0,
                bottomEdgeMarginPixels,
            )
        }
        val disabledButtonDrawable = drawableFactory.createGradient(
            disabledColor,
            cornerRadius,
        )
        val stateListDrawable = StateListDrawable().apply {
            // StateListDrawable uses the first state set that matches, and the empty set matches
            // every state. The disabled entry (a negated state_enabled) must therefore be added
            // first.
            addState(
                intArrayOf(-android.R.attr.state_enabled),
                disabledButtonDrawable,
            )
            addState(intArrayOf(), edgedButtonBackgroundDrawable)
        }

        button.background = stateListDrawable
    }

    /**
     * The frame's foreground draws above the child button. With only a pressed state, it is empty
     * when the frame is not pressed.
     */
    fun updateForeground() {
        // This is the frame's own resources, because the foreground belongs to the frame and not
        // to the button.
        val resources = resources
        val metrics = resources.displayMetrics

        // Set this view as the foreground so it overlays the button when pressed.
        val buttonPressedDrawable = DrawableFactory(metrics).createGradient(
            pressedOverlayColor,
            cornerRadius,
        )

        val stateListDrawableColor = StateListDrawable().apply {
            addState(intArrayOf(android.R.attr.state_pressed), buttonPressedDrawable)
        }
        // A FrameLayout draws its foreground above its children, so the pressed overlay covers the
        // button.
        foreground = stateListDrawableColor
    }
}
