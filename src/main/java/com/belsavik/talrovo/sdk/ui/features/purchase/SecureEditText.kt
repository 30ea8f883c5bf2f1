/*
 * Wraps a single-line numeric EditText in a FrameLayout to take a payment card number or a
 * security code, passing most styling and state calls through to the inner field. setUp must run
 * first. It supplies the storage and Luhn checker, picks the field type, sets the inner view id
 * and a length filter, and stores the current text. After that, each text change goes through
 * afterTextChanged. It writes the digits without spaces to encrypted memory storage under the
 * purchase id, then regroups card numbers with spaces using the patterns from
 * setCardSpacingPatterns. isValid, validate and lastFourDigits all read the same space-free text.
 */
package com.belsavik.talrovo.sdk.ui.features.purchase

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout

import com.belsavik.talrovo.sdk.AndroidTalroVoSdk
import com.belsavik.talrovo.sdk.R
import com.belsavik.talrovo.sdk.Result
import com.belsavik.talrovo.sdk.error.purchase.PurchaseError
import com.belsavik.talrovo.sdk.exception.helpers.LuhnAlgorithmException
import com.belsavik.talrovo.sdk.helpers.LuhnAlgorithm
import com.belsavik.talrovo.sdk.platform.storage.PlatformEncryptedMemoryStorage
import com.belsavik.talrovo.sdk.ui.SecureEditTextDependencies
import com.belsavik.talrovo.sdk.ui.features.purchase.SecureEditTextType.PAYMENT_CARD_NUMBER
import com.belsavik.talrovo.sdk.ui.features.purchase.SecureEditTextType.PAYMENT_CARD_NUMBER_FOR_CARD_2
import com.belsavik.talrovo.sdk.ui.features.purchase.SecureEditTextType.SECURITY_CODE
import com.belsavik.talrovo.sdk.ui.features.purchase.SecureEditTextType.SECURITY_CODE_FOR_CARD_2

class SecureEditText : FrameLayout {

    /**
     * The real input view; the delegated getters and setters below read and write it rather than
     * this FrameLayout.
     */
    private val editText: EditText

    /**
     * Set only by setUp; because it is lateinit, calling isValid, validate or lastFourDigits
     * earlier throws.
     */
    private lateinit var secureEditTextType: SecureEditTextType
    /**
     * Key under which the entered digits are stored; set only by setUp.
     */
    private lateinit var securePurchaseId: String
    /**
     * Null until setUp; saving text while it is null throws SecureEditTextException, so a text
     * change before setUp fails.
     */
    internal var encryptedMemoryStorage: PlatformEncryptedMemoryStorage? = null
    /**
     * Null until setUp; while null, verifyPAN treats every card number as invalid.
     */
    internal var luhnAlgorithm: LuhnAlgorithm? = null

    /**
     * Holds the regex and group-boundary pairs that afterTextChanged uses to insert spaces and
     * validate uses to check the card network.
     */
    private val secureEditTextSpacingPatternProcessor = SecureEditTextSpacingPatternProcessor()

    /** @suppress */
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?, defaultStyleAttr: Int = 0) : super(
        context, attrs, defaultStyleAttr
    ) {
        // The inner EditText gets the same attrs, so attributes declared on this view in XML also
        // style the actual input.
        editText = EditText(context, attrs)

        // With no patterns, card numbers stay unspaced and validate skips the network check until
        // setCardSpacingPatterns is called.
        secureEditTextSpacingPatternProcessor.cardSpacingPatterns = emptyList()

        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        editText.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)

        editText.inputType = InputType.TYPE_CLASS_NUMBER
        editText.minLines = 1
        editText.maxLines = 1

        addView(editText)

        // Only afterTextChanged is used, because formatting needs the finished text; the other two
        // callbacks do nothing.
        editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                this@SecureEditText.afterTextChanged(editable)
            }

            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    // region EditText delegate methods

    fun clearText() {
        editText.setText("")
    }

    override fun getBackground(): Drawable {
        return editText.background
    }

    fun getTextSize(): Float {
        return editText.textSize
    }

    var typeface: Typeface?
        get() = editText.typeface
        set(value) {
            editText.typeface = value
        }

    override fun isEnabled(): Boolean {
        return editText.isEnabled
    }

    override fun setBackground(drawable: Drawable) {
        editText.background = drawable
    }

    override fun setBackgroundColor(color: Int) {
        editText.setBackgroundColor(color)
    }

    override fun setEnabled(enabled: Boolean) {
        editText.isEnabled = enabled
    }

    fun setHintTextColor(color: Int) {
        editText.setHintTextColor(color)
    }

    fun setHintTextColor(color: ColorStateList?) {
        editText.setHintTextColor(color)
    }

    fun getHintTextColors(): ColorStateList? {
        return editText.hintTextColors
    }

    fun getHint(): CharSequence? {
        return editText.hint
    }

    fun setHint(hint: CharSequence?) {
        editText.hint = hint
    }

    fun getHighlightColor(): Int {
        return editText.highlightColor
    }

    fun setHighlightColor(color: Int) {
        editText.highlightColor = color
    }

    fun setLines(lines: Int) {
        editText.setLines(lines)
    }

    /**
     * The caller's listener stays on this view and also receives the inner EditText's focus
     * changes, with this wrapper passed as the view instead of the inner field.
     */
    override fun setOnFocusChangeListener(focusChangeListener: OnFocusChangeListener) {
        super.setOnFocusChangeListener(focusChangeListener)

        editText.onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
            focusChangeListener.onFocusChange(this, hasFocus)
        }
    }

    fun setText(text: CharSequence) {
        editText.setText(text)
    }

    fun setTextColor(color: Int) {
        editText.setTextColor(color)
    }

    fun setTextColor(colorStateList: ColorStateList) {
        editText.setTextColor(colorStateList)
    }

    fun setTextSize(size: Float) {
        editText.textSize = size
    }

    fun setTextSize(unit: Int, size: Float) {
        editText.setTextSize(unit, size)
    }

    override fun isDirty(): Boolean {
        return editText.isDirty
    }

    // endregion

    val textColors: ColorStateList
        get() = editText.textColors

    /**
     * Disables the keyboard prediction and accessibility for this field
     */
    internal fun hideContentsFromImeAutofillAndAccessibility() {
        // The flags are OR-ed into the IME options already set rather than replacing them.
        editText.imeOptions = editText.imeOptions or EditorInfo.IME_FLAG_NO_PERSONALIZED_LEARNING or EditorInfo.IME_FLAG_NO_EXTRACT_UI
        editText.importantForAutofill = IMPORTANT_FOR_AUTOFILL_NO
        editText.importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
    }

    /**
     * An indicator of whether the contents of this View pass the validation.
     * It is not needed to call this method before [validate], as it is already called inside of [validate].
     * @suppress
     */
    @Deprecated("This method is deprecated. Use [validate] instead.")
    fun isValid(): Boolean = when (secureEditTextType) {
        // Security codes are checked for length only; card numbers are checked for length range
        // plus the Luhn check. Both checks use the text with spaces removed.
        SECURITY_CODE, SECURITY_CODE_FOR_CARD_2 -> verifySecurityCode(textWithoutSpaces)
        PAYMENT_CARD_NUMBER, PAYMENT_CARD_NUMBER_FOR_CARD_2 -> verifyPAN(textWithoutSpaces)
    }

    /**
     * Builds on lastFourDigits: a failure passes through with the same reason, and a success such
     * as 1111 becomes ****1111.
     */
    val maskedPaymentCardNumber: Result<String>
        get() = when (val lastFourDigitsResult = lastFourDigits) {
            is Result.Failure -> {
                val reason = lastFourDigitsResult.reason
                Result.Failure(reason)
            }
            is Result.Success -> {
                val lastFourDigits = lastFourDigitsResult.value
                Result.Success("****$lastFourDigits")
            }
        }

    val lastFourDigits: Result<String>
        get() = when (secureEditTextType) {
            SECURITY_CODE, SECURITY_CODE_FOR_CARD_2 -> {
                // A security code has no card digits to expose, so this always fails for those
                // types.
                Result.Failure(PurchaseError(PurchaseError.CODE_CANNOT_GET_MASKED_PAN_FROM_SECURITY_CODE))
            }
            PAYMENT_CARD_NUMBER, PAYMENT_CARD_NUMBER_FOR_CARD_2 -> {
                if (isValid()) {
                    val fullPan = textWithoutSpaces
                    // isValid has already ensured at least PAN_MIN_LENGTH digits, so taking the
                    // last four stays in range.
                    val lastFour = fullPan.substring(startIndex = fullPan.length - 4)
                    Result.Success(lastFour)
                } else {
                    Result.Failure(PurchaseError(PurchaseError.CODE_PAN_INVALID))
                }
            }
        }

    fun isEmpty(): Boolean {
        return textWithoutSpaces.isEmpty()
    }

    /**
     * Sets the patterns for each supported PAN.
     * @param cardPatterns A list of patterns, where each element consists of a regex to capture a
     * particular PAN and a space-delimited pattern of each number group within that PAN.
     *
     * E.g. [Pair("4[0-9]{15}", "4000 0000 0000 0000")]
     */
    fun setCardSpacingPatterns(cardPatterns: List<Pair<String, String>>) {
        val supportedNetworks = mutableListOf<Pair<Regex, List<Int>>>()
        // Each pattern string is split on single spaces and turned into the running end index of
        // each group; for 4000 0000 0000 0000 the lengths 4, 4, 4, 4 give [4, 8, 12, 16].
        for ((regexString, spacedPatternString) in cardPatterns) {
            val regex = Regex(regexString)
            val numberGroup = spacedPatternString.split(" ").toList()

            val groupIndexes = mutableListOf<Int>()
            var nextIndex = 0
            // afterTextChanged inserts a space before the digit at each of these indexes; the last
            // one equals the total length, so no trailing space appears.
            for (group in numberGroup) {
                // Index of currently ending group
                groupIndexes.add(group.length + nextIndex)
                // Index of a group to begin
                nextIndex += group.length
            }
            supportedNetworks.add(Pair(regex, groupIndexes))
        }

        // Replaces all earlier patterns; text already in the field is reformatted only on its next
        // change.
        this.secureEditTextSpacingPatternProcessor.cardSpacingPatterns = supportedNetworks
    }

    /**
     * Saves the provided real PAN or security code into memory and associates it with the SecurePurchaseId provided in the [setUp] method.
     * @suppress
     */
    fun setUp(talrovoSDK: AndroidTalroVoSdk, securePurchaseId: String, secureEditTextType: SecureEditTextType) {
        // Pulls the storage and Luhn dependencies from the SDK's UI elements and hands them to the
        // internal overload.
        setUp(
            dependencies = talrovoSDK.uiElements.secureEditTextDependencies,
            securePurchaseId = securePurchaseId,
            secureEditTextType = secureEditTextType
        )
    }

    internal fun setUp(
        dependencies: SecureEditTextDependencies,
        securePurchaseId: String,
        secureEditTextType: SecureEditTextType
    ) {
        // Dependencies and type are assigned first, because the id, length filter and storage call
        // below all switch on the type or need the storage.
        this.encryptedMemoryStorage = dependencies.encryptedMemoryStorage
        this.luhnAlgorithm = dependencies.luhnAlgorithm
        this.secureEditTextType = secureEditTextType
        this.securePurchaseId = securePurchaseId
        assignEditTextId()
        assignSecureEditTextMaxLength()

        // Store whatever the field already contains under the new purchase id
        saveTextInEncryptedMemoryStorage(textWithoutSpaces)
    }

    fun validate(): Result<Unit> {
        // isValid decides on length and Luhn; only a valid card number is then checked against the
        // configured networks.
        return if (isValid()) {
            when (secureEditTextType) {
                SECURITY_CODE, SECURITY_CODE_FOR_CARD_2 -> Result.Success(Unit)
                PAYMENT_CARD_NUMBER, PAYMENT_CARD_NUMBER_FOR_CARD_2 -> {
                    if (secureEditTextSpacingPatternProcessor.cardSpacingPatterns.isEmpty()) {
                        // Valid although no card patterns to check
                        return Result.Success(Unit)
                    }

                    val cardNumber = textWithoutSpaces
                    // A card passes if any regex matches the full digit string; with 4[0-9]{15},
                    // 4111111111111111 passes, while 5111111111111111 fails with
                    // CODE_UNSUPPORTED_CARD_NETWORK.
                    if (secureEditTextSpacingPatternProcessor.cardSpacingPatterns.any {
                            it.first.matches(cardNumber)
                        }) {
                        Result.Success(Unit)
                    } else {
                        Result.Failure(PurchaseError(PurchaseError.CODE_UNSUPPORTED_CARD_NETWORK))
                    }
                }
            }
        } else {
            // An invalid value is reported by type: a length error for security codes, and
            // CODE_PAN_INVALID for card numbers whether length or Luhn failed.
            val invalidErrorCode = when (secureEditTextType) {
                SECURITY_CODE, SECURITY_CODE_FOR_CARD_2 -> {
                    PurchaseError.CODE_SECURITY_CODE_LENGTH_INCORRECT
                }
                PAYMENT_CARD_NUMBER, PAYMENT_CARD_NUMBER_FOR_CARD_2 -> {
                    PurchaseError.CODE_PAN_INVALID
                }
            }
            Result.Failure(PurchaseError(invalidErrorCode))
        }
    }

    private fun afterTextChanged(editable: Editable?) {
        // A null editable returns here without saving anything.
        val unmodifiedText = editable?.toString() ?: return

        var textWithoutSpaces = removeSpaces(unmodifiedText)
        // The digits are saved before formatting, so storage never holds the inserted spaces.
        saveTextInEncryptedMemoryStorage(textWithoutSpaces)

        // The first regex that matches the whole digit string supplies the boundaries; if none
        // match, the digits are written back with any spaces removed.
        val groupIndexes =
            secureEditTextSpacingPatternProcessor.cardSpacingPatterns.firstOrNull { textWithoutSpaces matches it.first }?.second
        if (groupIndexes != null) {
            val cardNumberWithSpaces = StringBuilder()
            // A space goes before each digit whose index is a boundary; with [4, 8, 12, 16],
            // 4111111111111111 becomes 4111 1111 1111 1111.
            textWithoutSpaces.forEachIndexed { index, char ->
                if (groupIndexes.contains(index)) {
                    cardNumberWithSpaces.append(" ")
                }
                cardNumberWithSpaces.append(char)
            }
            // From here this local holds the formatted text, not the space-free digits; it shadows
            // the property of the same name.
            textWithoutSpaces = cardNumberWithSpaces.toString()
        }

        // setText below fires this watcher again; on that pass the text already equals its
        // formatted form, so returning here ends the recursion.
        if (unmodifiedText == textWithoutSpaces) {
            return
        }

        // Record the current cursor location and rewrite the view's text
        val cursorLocation = editText.selectionStart
        editText.setText(textWithoutSpaces)

        // Try to hold the cursor in the user's last cursor location
        val textWithoutSpacesLeft = unmodifiedText.take(cursorLocation)
        // Digits are matched pairwise and spaces on either side are stepped over. For example,
        // typing a fifth digit to get 41111 with the cursor at 5 yields 4111 1; the walk skips the
        // new space and ends at 6, after the fifth digit.
        var leftIndex = 0
        var rightIndex = 0
        while (leftIndex < textWithoutSpaces.length && rightIndex < textWithoutSpacesLeft.length) {
            if (textWithoutSpaces[leftIndex] == textWithoutSpacesLeft[rightIndex]) {
                leftIndex++
                rightIndex++
            } else if (textWithoutSpaces[leftIndex] == ' ') {
                // Skip a space that the formatting inserted
                leftIndex++
            } else if (textWithoutSpacesLeft[rightIndex] == ' ') {
                // Skip a space that the formatting removed
                rightIndex++
            }
        }

        editText.setSelection(leftIndex)
    }

    private fun assignEditTextId() {
        when (secureEditTextType) {
            // The id depends only on the kind of field; the card 2 types reuse the first card's
            // ids.
            SECURITY_CODE, SECURITY_CODE_FOR_CARD_2 -> editText.id = R.id.secureCvvEditText
            PAYMENT_CARD_NUMBER, PAYMENT_CARD_NUMBER_FOR_CARD_2 -> editText.id = R.id.securePanEditText
        }
    }

    private fun assignSecureEditTextMaxLength() {
        val maxLength = when (secureEditTextType) {
            SECURITY_CODE, SECURITY_CODE_FOR_CARD_2 -> SECURITY_CODE_MAX_LENGTH
            PAYMENT_CARD_NUMBER, PAYMENT_CARD_NUMBER_FOR_CARD_2 -> PAN_MAX_LENGTH
        }
        // Replaces any filters already on the inner EditText; the filter counts digits only, so
        // inserted spaces do not use up the limit.
        editText.filters = arrayOf(SecureEditTextLengthFilter(maxLength = maxLength))
    }

    private fun removeSpaces(text: String): String {
        return text.replace(" ", "")
    }

    private val textWithoutSpaces: String
        get() = removeSpaces(editText.text.toString())

    private fun saveTextInEncryptedMemoryStorage(text: String) {
        // Throws when setUp has not assigned a storage, which affects both setUp's initial save
        // and every later text change.
        val storage = encryptedMemoryStorage
            ?: throw SecureEditTextException("Cannot save text. The SecureEditText\'s 'setUp(talrovoSDK:securePurchaseId:secureEditTextType:)' method has not been called.")
        // Each field type writes through a different storage method, all keyed by the same
        // purchase id.
        when (secureEditTextType) {
            SECURITY_CODE -> storage.updateValue(securePurchaseId, text)
            SECURITY_CODE_FOR_CARD_2 -> storage.saveValue(securePurchaseId, text)
            PAYMENT_CARD_NUMBER -> storage.replaceValue(securePurchaseId, text)
            PAYMENT_CARD_NUMBER_FOR_CARD_2 -> storage.storeValue(securePurchaseId, text)
        }
    }

    private fun verifyPAN(panText: String): Boolean {
        // Check whether the PAN length is within the accepted range
        if (panText.length !in PAN_MIN_LENGTH..PAN_MAX_LENGTH) {
            return false
        }

        return try {
            // A missing Luhn checker and a LuhnAlgorithmException both count as invalid rather
            // than propagating.
            luhnAlgorithm?.isValid(panText) ?: false
        } catch (e: LuhnAlgorithmException) {
            false
        }
    }

    private fun verifySecurityCode(securityCode: String): Boolean {
        // Only the length is checked, 3 or 4 characters; the characters themselves are not
        // inspected.
        return securityCode.length in SECURITY_CODE_MIN_LENGTH..SECURITY_CODE_MAX_LENGTH
    }

    companion object {
        /**
         * These limits count characters without spaces; the two maximums also cap typing through
         * the length filter.
         */
        private const val SECURITY_CODE_MIN_LENGTH = 3
        private const val SECURITY_CODE_MAX_LENGTH = 4
        private const val PAN_MIN_LENGTH = 8
        private const val PAN_MAX_LENGTH = 19
    }
}
