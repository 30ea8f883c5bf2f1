/*
 * Listener classes here each capture one Save and read its public view fields when an event fires,
 * so they must be attached after Save.onCreate has copied the views from the binding. The click
 * listeners share editField, the delegates each tie a field to its label, and
 * DelayedAccessibilityTask moves screen-reader focus. ProvinceSelectedListener writes
 * Save.selectedProvince, which Save.updateCustomer later reads when it builds the address.
 */
package com.fenlenor.presto.android.consumerapp.settings.personalinfo.activity

import android.content.Context
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.EditText

/*
 * Listeners of Save's form that PersonalInfoObserver attaches. With a screen reader on, the text
 * fields are not focusable; a click makes the field editable and opens the keyboard on it. Each
 * field's accessibility delegate names the field by its label.
 */

/** Makes the field focusable again, focuses it and shows the keyboard for it. */
internal fun editField(save: Save, field: EditText) {
    // Both flags are restored because requestFocus fails on a view that is not focusable, and in
    // touch mode it also needs focusableInTouchMode.
    field.isFocusable = true
    field.isFocusableInTouchMode = true
    field.requestFocus()
    // The keyboard is requested for the field that should now hold focus. SHOW_IMPLICIT marks the
    // request as not explicitly asked for, so the system may decline it.
    val imm = save.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(field, InputMethodManager.SHOW_IMPLICIT)
}

/**
 * Each click listener ignores the clicked view and always edits the field it names, so it works
 * whether it is attached to the field itself or to another view.
 */
class FirstNameClickListener(private val save: Save) : View.OnClickListener {
    override fun onClick(view: View) = editField(save, save.firstNameEditText)
}

class LastNameClickListener(private val save: Save) : View.OnClickListener {
    override fun onClick(view: View) = editField(save, save.lastNameEditText)
}

class StreetAddressClickListener(private val save: Save) : View.OnClickListener {
    override fun onClick(view: View) = editField(save, save.streetAddressEditText)
}

class AptBuildingClickListener(private val save: Save) : View.OnClickListener {
    override fun onClick(view: View) = editField(save, save.aptBuildingEditText)
}

class CityClickListener(private val save: Save) : View.OnClickListener {
    override fun onClick(view: View) = editField(save, save.cityEditText)
}

class PostalCodeClickListener(private val save: Save) : View.OnClickListener {
    override fun onClick(view: View) = editField(save, save.postalCodeEditText)
}

class PhoneClickListener(private val save: Save) : View.OnClickListener {
    override fun onClick(view: View) = editField(save, save.phoneEditText)
}

class EmailClickListener(private val save: Save) : View.OnClickListener {
    override fun onClick(view: View) = editField(save, save.emailEditText)
}

/**
 * Each delegate keeps the default node info from super and adds only setLabeledBy, so a screen
 * reader names the field with its label's text.
 */
class FirstNameAccessibilityDelegate(private val save: Save) : View.AccessibilityDelegate() {
    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        info.setLabeledBy(save.firstNameLabel)
    }
}

class LastNameAccessibilityDelegate(private val save: Save) : View.AccessibilityDelegate() {
    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        info.setLabeledBy(save.lastNameLabel)
    }
}

class StreetAddressAccessibilityDelegate(private val save: Save) : View.AccessibilityDelegate() {
    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        info.setLabeledBy(save.streetAddressLabel)
    }
}

class AptBuildingAccessibilityDelegate(private val save: Save) : View.AccessibilityDelegate() {
    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        info.setLabeledBy(save.aptBuildingLabel)
    }
}

class CityAccessibilityDelegate(private val save: Save) : View.AccessibilityDelegate() {
    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        info.setLabeledBy(save.cityLabel)
    }
}

class PostalCodeAccessibilityDelegate(private val save: Save) : View.AccessibilityDelegate() {
    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        info.setLabeledBy(save.postalCodeLabel)
    }
}

class PhoneAccessibilityDelegate(private val save: Save) : View.AccessibilityDelegate() {
    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        info.setLabeledBy(save.phoneLabel)
    }
}

/**
 * Same pattern as the other delegates, pointing the email field at emailLabel.
 */
class EmailAccessibilityDelegate(private val save: Save) : View.AccessibilityDelegate() {
    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        info.setLabeledBy(save.emailLabel)
    }
}

/** Posted one second after the form is set up with a screen reader on: puts its focus on the first field's label. */
class DelayedAccessibilityTask(private val save: Save) : Runnable {
    override fun run() {
        // Moves the screen reader's focus, not input focus, onto the first field's label; the
        // action takes no arguments, hence null.
        save.firstNameLabel.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
    }
}

/**
 * Keeps Save.selectedProvince in step with the spinner. Position 0 is the adapter's
 * nothing-selected row, so position n is keyValues[n - 1].
 */
class ProvinceSelectedListener(private val save: Save) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // E.g. position 3 selects keyValues[2], and position 0 clears the choice. The adapter must
        // have exactly keyValues.size + 1 rows, or a later row indexes past the list.
        save.selectedProvince = if (position > 0) save.keyValues[position - 1] else null
    }

    /**
     * Clears the province when the selection disappears, so updateCustomer then keeps the
     * address's existing area.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {
        save.selectedProvince = null
    }
}
