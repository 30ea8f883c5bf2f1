/*
 * Supplies one shared semantics lambda for many accessibility labels. The caller picks a label
 * with caseIndex and passes formatArgs. Compose later calls invoke with a node's
 * SemanticsPropertyReceiver. invoke branches on caseIndex and looks up one or two string
 * resources, passing the same formatArgs to every lookup. It then assigns the assembled text to
 * contentDescription. The two constructor fields are the only state, and invoke changes neither of
 * them.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.deleteAccount.screens

import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.common.util.stripHtml
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource

/**
 * Sets the accessibility label of a composable; [caseIndex] selects which label is built.
 */
class DeleteAccountSemanticsSetter(
   @JvmField val caseIndex: Int,
   @JvmField val formatArgs: Map<*, *>
) : Function1<SemanticsPropertyReceiver, Unit> {

   /**
    * Each branch builds its text from getStringForResource calls, applying stripHtml only where
    * shown. It then writes the result to contentDescription, replacing any value set earlier on
    * this receiver.
    */
   override fun invoke(var1: SemanticsPropertyReceiver) {
      // Values 0 through 21 have their own branches. Any other value, including negative ones,
      // falls to the else branch, which uses web_form_select_ticket_title.
      when (this.caseIndex) {
         // Only the resource text goes through stripHtml here, with nothing added around it.
         0 ->
            var1.contentDescription = (getStringForResource(R.string.looking_refund_details_with_link, this.formatArgs).stripHtml())
         // The ordinal prefix is added after stripHtml runs, so it is never stripped. For example,
         // stripped text T becomes "1. T".
         1 ->
            var1.contentDescription = ("1. " + getStringForResource(R.string.before_delete_details_first, this.formatArgs).stripHtml())
         // Same pattern as case 1 but with the prefix "2. ", so the two items are read in order.
         2 ->
            var1.contentDescription = ("2. " + getStringForResource(R.string.before_delete_details_second, this.formatArgs).stripHtml())
         // Unlike cases 0–2, this text is not passed through stripHtml, so any markup in the
         // resource reaches contentDescription.
         3 ->
            var1.contentDescription = (getStringForResource(R.string.Button, this.formatArgs))
         // Cases 4 through 12 each join a field label and required_field_text with a single space.
         // Label L and suffix S give "L S". Neither part is stripped.
         4 ->
            var1.contentDescription = (StringBuilder()
               .append(getStringForResource(R.string.tv_label_create_pin, this.formatArgs))
               .append(' ')
               .append(getStringForResource(R.string.required_field_text, this.formatArgs))
               .toString())
         5 ->
            var1.contentDescription = (StringBuilder()
               .append(getStringForResource(R.string.tv_label_confirm_pin, this.formatArgs))
               .append(' ')
               .append(getStringForResource(R.string.required_field_text, this.formatArgs))
               .toString())
         6 ->
            var1.contentDescription = (StringBuilder()
               .append(getStringForResource(R.string.tv_label_card_nickname, this.formatArgs))
               .append(' ')
               .append(getStringForResource(R.string.required_field_text, this.formatArgs))
               .toString())
         7 ->
            var1.contentDescription = (StringBuilder()
               .append(getStringForResource(R.string.tv_first_name_mandatory, this.formatArgs))
               .append(' ')
               .append(getStringForResource(R.string.required_field_text, this.formatArgs))
               .toString())
         8 ->
            var1.contentDescription = (StringBuilder()
               .append(getStringForResource(R.string.tv_street_address_mandatory, this.formatArgs))
               .append(' ')
               .append(getStringForResource(R.string.required_field_text, this.formatArgs))
               .toString())
         9 ->
            var1.contentDescription = (StringBuilder()
               .append(getStringForResource(R.string.tv_city_mandatory, this.formatArgs))
               .append(' ')
               .append(getStringForResource(R.string.required_field_text, this.formatArgs))
               .toString())
         // The resource names in cases 7–12 differ in word order (tv_mandatory_province against
         // tv_city_mandatory), so match them carefully when editing.
         10 ->
            var1.contentDescription = (StringBuilder()
               .append(getStringForResource(R.string.tv_mandatory_province, this.formatArgs))
               .append(' ')
               .append(getStringForResource(R.string.required_field_text, this.formatArgs))
               .toString())
         11 ->
            var1.contentDescription = (StringBuilder()
               .append(getStringForResource(R.string.tv_postal_code_mandatory, this.formatArgs))
               .append(' ')
               .append(getStringForResource(R.string.required_field_text, this.formatArgs))
               .toString())
         12 ->
            var1.contentDescription = (StringBuilder()
               .append(getStringForResource(R.string.tv_last_name_mandatory, this.formatArgs))
               .append(' ')
               .append(getStringForResource(R.string.required_field_text, this.formatArgs))
               .toString())
         // No separator is appended here, so the title and the second text run together. Only the
         // second part goes through stripHtml.
         13 ->
            var1.contentDescription = (StringBuilder()
               .append(getStringForResource(R.string.go_transit_discount_title, this.formatArgs))
               .append(getStringForResource(R.string.learn_more_go_transit, this.formatArgs).stripHtml())
               .toString())
         // Cases 14 and 15 each use a single resource. Only case 15 passes it through stripHtml.
         14 ->
            var1.contentDescription = (getStringForResource(R.string.e_ticket_offline_mode_text, this.formatArgs))
         15 ->
            var1.contentDescription = (getStringForResource(R.string.web_form_privacy_policy, this.formatArgs).stripHtml())
         // Cases 16 through 21 and the else branch join a label and mandatory_field_txt with a
         // newline. mandatory_field_txt is a different resource from the required_field_text used
         // in cases 4–12. Label L and suffix M give "L\nM".
         16 ->
            var1.contentDescription = (StringBuilder()
               .append(getStringForResource(R.string.web_form_card_number, this.formatArgs))
               .append('\n')
               .append(getStringForResource(R.string.mandatory_field_txt, this.formatArgs))
               .toString())
         17 ->
            var1.contentDescription = (StringBuilder()
               .append(getStringForResource(R.string.web_form_subject, this.formatArgs))
               .append('\n')
               .append(getStringForResource(R.string.mandatory_field_txt, this.formatArgs))
               .toString())
         18 ->
            var1.contentDescription = (StringBuilder()
               .append(getStringForResource(R.string.web_form_secondary_subject, this.formatArgs))
               .append('\n')
               .append(getStringForResource(R.string.mandatory_field_txt, this.formatArgs))
               .toString())
         19 ->
            var1.contentDescription = (StringBuilder()
               .append(getStringForResource(R.string.web_form_select_cards, this.formatArgs))
               .append('\n')
               .append(getStringForResource(R.string.mandatory_field_txt, this.formatArgs))
               .toString())
         // This branch uses the same resources and separator as case 19, so both values produce
         // identical text. Editing one does not change the other.
         20 ->
            var1.contentDescription = (StringBuilder()
               .append(getStringForResource(R.string.web_form_select_cards, this.formatArgs))
               .append('\n')
               .append(getStringForResource(R.string.mandatory_field_txt, this.formatArgs))
               .toString())
         // This branch matches case 16 in every part. The else branch that follows is the last one
         // and catches every value not listed above.
         21 ->
            var1.contentDescription = (StringBuilder()
               .append(getStringForResource(R.string.web_form_card_number, this.formatArgs))
               .append('\n')
               .append(getStringForResource(R.string.mandatory_field_txt, this.formatArgs))
               .toString())
         else ->
            var1.contentDescription = (StringBuilder()
               .append(getStringForResource(R.string.web_form_select_ticket_title, this.formatArgs))
               .append('\n')
               .append(getStringForResource(R.string.mandatory_field_txt, this.formatArgs))
               .toString())
      }
   }
}
