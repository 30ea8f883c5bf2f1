/*
 * Checks the inquiry form on each invoke and turns the current field values into two outputs:
 * per-field messages, set on the view model's formStateFlow as a WebFormState, and readout
 * sentences, set on errorMessages. The product codes PPC, PMW, PCI, PET and PPT each enable one
 * card or ticket check. The primary option swaps typed names, email and numbers for items picked
 * in the view model. Only when all ten messages are null does it launch submitInquiry on
 * Dispatchers.IO, which forwards the held fields to the view model.
 */
package com.fenlenor.presto.android.consumerapp.submitInquiryForm.screens

import android.util.Patterns
import androidx.compose.runtime.MutableState
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.common.LoginTypeEnum
import com.fenlenor.presto.android.consumerapp.common.util.Util
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.submitInquiryForm.model.WebFormState
import com.fenlenor.presto.android.consumerapp.submitInquiryForm.viewModel.SubmitInquiryViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Holds the state holders rather than their values, so each invoke reads what is current when it
 * runs. The element of emailAddress must be assigned before invoke, because it is dereferenced
 * with !!.
 */
class WebFormSubmitAction(
    private val viewModel: SubmitInquiryViewModel,
    private val isPrimaryOption: Boolean?,
    private val firstName: MutableState<String>,
    private val lastName: MutableState<String>,
    private val emailAddress: Ref.ObjectRef<MutableState<String>>,
    private val subject: String?,
    private val cardNumber: MutableState<String>,
    private val eTicketNumber: MutableState<String>,
    private val paperTicketNumber: MutableState<String>,
    private val tellUsMore: MutableState<String>
) :
    Function0<Unit> {
    override fun invoke() {
        // A null isPrimaryOption counts as not primary, so the typed-field checks for name, email
        // and card number apply.
        val isPrimaryOptionSelected = isPrimaryOption == true
        val firstNameValue = firstName.value
        val lastNameValue = lastName.value
        // Throws NullPointerException if the element of the Ref has not been assigned.
        val emailValue = emailAddress.element!!.value
        val isSubjectValid = subject != null
        val cardNumberValue = cardNumber.value
        val eTicketNumberValue = eTicketNumber.value
        val paperTicketNumberValue = paperTicketNumber.value
        val tellUsMoreValue = tellUsMore.value

        val webFormState = viewModel.formStateFlow
        // A null product code matches none of the case-insensitive product tests below, so every
        // product-specific check yields null.
        val productCode = viewModel.selectedSubjectId


        val emailError = if (!isPrimaryOptionSelected) {
            when {
                emailValue.trim().isEmpty() -> {
                    getStringForResource(
                        R.string.error_msg_email, viewModel.stringMap
                    )
                }

                !Patterns.EMAIL_ADDRESS.matcher(emailValue.trim())
                    .matches() -> {
                    getStringForResource(
                        R.string.msg_email_address_pattern_issue, viewModel.stringMap
                    )
                }

                else -> {
                    null
                }
            }
        } else {
            null
        }

        // For PPC and PMW, the primary path needs a picked card. The typed path checks the trimmed
        // number: empty first, then an exact length of 17 for PPC or 20 for PMW. For example, a
        // 17-character number fails under PMW, while under PPC the 20-length branch is skipped by
        // its product test.
        val cardSelectError =
            if (productCode.equals(
                    "PPC", ignoreCase = true
                ) || productCode.equals(
                    "PMW", ignoreCase = true
                )
            ) when {
                isPrimaryOptionSelected && viewModel.selectedCard == null -> {
                    getStringForResource(
                        R.string.msg_empty_topic, viewModel.stringMap
                    )
                }

                !isPrimaryOptionSelected && cardNumberValue.trim()
                    .isEmpty() -> {   //select-card-and-card-number-is-empty
                    getStringForResource(
                        R.string.msg_card_number_empty, viewModel.stringMap
                    )
                }

                !isPrimaryOptionSelected && cardNumberValue.trim().length != 17 && productCode.equals(
                    "PPC", ignoreCase = true
                ) -> {          //check-card-number-length-is-17
                    getStringForResource(
                        R.string.msg_card_number_less_than, viewModel.stringMap
                    )
                }

                !isPrimaryOptionSelected && cardNumberValue.trim().length != 20 && productCode.equals(
                    "PMW", ignoreCase = true
                ) -> {          //check-card-number-length-is-20
                    getStringForResource(
                        R.string.msg_card_number_less_than, viewModel.stringMap
                    )
                }

                else -> {
                    null
                }
            } else {
                null
            }


        // PCI shares the first two checks but sets only a minimum length. A trimmed number of 17
        // or more characters passes, so 19 passes here but would fail under PPC.
        val cardSelectErrorPci =
            if (productCode.equals("PCI", ignoreCase = true)) {
                when {
                    isPrimaryOptionSelected && viewModel.selectedCard == null -> {
                        getStringForResource(
                            R.string.msg_empty_topic, viewModel.stringMap
                        )
                    }

                    !isPrimaryOptionSelected && cardNumberValue.trim()
                        .isEmpty() -> {                //select-card-and-card-number-is-empty
                        getStringForResource(
                            R.string.msg_card_number_empty, viewModel.stringMap
                        )
                    }

                    !isPrimaryOptionSelected && cardNumberValue.trim().length < 17 -> {                           //check-card-number-length-is-at-least-17
                        getStringForResource(
                            R.string.msg_card_number_less_than, viewModel.stringMap
                        )
                    }

                    else -> {
                        null
                    }
                }
            } else {
                null
            }

        // The paper ticket number may be empty. Otherwise 1 to 10 characters fail, and 11 or more
        // characters containing no ASCII letter or digit fail with the same message. The length is
        // not trimmed, so spaces count, and this check runs on both paths.
        val paperETicketNoError =
            if (productCode.equals("PPT", ignoreCase = true)) {
                when {    //check-paper-ticket-number-is-at-least-11-characters
                    paperTicketNumberValue.length > 0 && paperTicketNumberValue.length < 11 -> {
                        getStringForResource(
                            R.string.paper_eticket_number_lessthan_11, viewModel.stringMap
                        )
                    }

                    paperTicketNumberValue.length != 0 -> {                 //paper-ticket-number-must-not-consist-only-of-special-characters
                        if (Regex("^[^a-zA-Z0-9]+$").matches(paperTicketNumberValue)) {
                            getStringForResource(
                                R.string.paper_eticket_number_lessthan_11, viewModel.stringMap
                            )
                        } else {
                            null
                        }
                    }

                    else -> {
                        null
                    }
                }
            } else {
                null
            }

        // For PET, the primary path needs a picked ticket. On the typed path, the symbols-only
        // test comes before the length test, so "!!!" fails in the first branch and "AB12" in the
        // second. Both give the same message, and an empty number passes.
        val eTicketNoError = if (productCode.equals("PET", ignoreCase = true)) {

            when {
                isPrimaryOptionSelected && viewModel.selectedTicket == null -> {
                    getStringForResource(
                        R.string.eTicket_error_message, viewModel.stringMap
                    )
                }

                !isPrimaryOptionSelected -> {
                    when {                     //ticket-number-must-be-at-least-11-characters
                        eTicketNumberValue.length != 0 && Regex("^[^a-zA-Z0-9]+$").matches(eTicketNumberValue) -> {      //ticket-number-must-not-consist-only-of-special-characters
                            getStringForResource(
                                R.string.eticket_number_lessthan_11, viewModel.stringMap
                            )
                        }

                        eTicketNumberValue.length > 0 && eTicketNumberValue.length < 11 -> {
                            getStringForResource(
                                R.string.eticket_number_lessthan_11, viewModel.stringMap
                            )
                        }

                        else -> {
                            null
                        }
                    }
                }

                else -> {
                    null
                }
            }
        } else {
            null
        }


        // Names are checked only on the typed path, and a whitespace-only name counts as empty.
        val firstNameErrorNew = if (!isPrimaryOptionSelected) {
            when {
                firstNameValue.trim().isEmpty() -> {       // check-first-name-is-not-empty
                    getStringForResource(
                        R.string.msg_first_name_empty, viewModel.stringMap
                    )
                }

                else -> {
                    null
                }
            }
        } else {
            null
        }

        val lastNameErrorNew = if (!isPrimaryOptionSelected) {
            when {
                lastNameValue.trim().isEmpty() -> {     // check-last-name-is-not-empty
                    getStringForResource(
                        R.string.msg_last_name_empty, viewModel.stringMap
                    )
                }

                else -> {
                    null
                }
            }
        } else {
            null
        }

        // The when has only an else branch, so this is non-null exactly when subject is null.
        val subjectValid = if (!isSubjectValid) {
            when {
                else -> {                 // check-subject-must-be-selected
                    getStringForResource(
                        R.string.msg_select_option, viewModel.stringMap
                    )
                }
            }
        } else {
            null
        }

        val secondaryTopic = viewModel.secondarySubject


        // The secondary topic is required on both paths, and both null and empty fail.
        val shortTopic = if (secondaryTopic.isNullOrEmpty()) {
            getStringForResource(
                R.string.msg_empty_topic, viewModel.stringMap
            )
        } else {
            null
        }

        // The comment is not trimmed, so a single space passes this check.
        val tellUsMoreUsNew = if (tellUsMoreValue.isEmpty()) {
            getStringForResource(
                R.string.msg_tell_us_more, viewModel.stringMap
            )
        } else null


        // The arguments are positional, so their order must match WebFormState's constructor. The
        // null test further down uses its own list, where order does not matter.
        webFormState.value =
            WebFormState(
                firstNameErrorNew,
                lastNameErrorNew,
                emailError,
                shortTopic,
                subjectValid,
                cardSelectError,
                eTicketNoError,
                paperETicketNoError,
                cardSelectErrorPci,
                tellUsMoreUsNew,
            )


        // Each entry joins the readout prefix, a field label and the message with ". ". For
        // example, a blank first name gives prefix + ". " + first-name hint + ". " + empty
        // message. Entries follow the form's order, not WebFormState's order.
        val errorMessageList = arrayListOf<String>()

        // This repeats the first-name condition instead of reading firstNameErrorNew, so the two
        // must change together to keep the list and the field messages in step.
        if (!isPrimaryOptionSelected && firstNameValue.trim()
                .isEmpty()
        ) {        // check-first-name-is-not-empty

            errorMessageList.add(


                getStringForResource(
                    R.string.invalid_entry_readout, viewModel.stringMap
                ) + ". " + getStringForResource(
                    R.string.hint_first_name, viewModel.stringMap
                ) + ". " + getStringForResource(
                    R.string.msg_first_name_empty, viewModel.stringMap
                )
            )

        }
        if (!isPrimaryOptionSelected && lastNameValue.trim()
                .isEmpty()
        ) {                   // check-last-name-is-not-empty

            errorMessageList.add(
                getStringForResource(
                    R.string.invalid_entry_readout, viewModel.stringMap
                ) + ". " + getStringForResource(
                    R.string.hint_last_name, viewModel.stringMap
                ) + ". " + getStringForResource(
                    R.string.msg_last_name_empty, viewModel.stringMap
                )
            )

        }
        // Reuses the computed email message, so either the empty text or the pattern text is read
        // out, and nothing is added on the primary path.
        if (!emailError.isNullOrEmpty()) {
            errorMessageList.add(
                getStringForResource(
                    R.string.invalid_entry_readout, viewModel.stringMap
                ) + ". " + getStringForResource(
                    R.string.hint_email, viewModel.stringMap
                ) + ". " + emailError

            )
        }


        if (!isSubjectValid) {                                   // check-subject-must-be-selected

            errorMessageList.add(
                getStringForResource(
                    R.string.invalid_entry_readout, viewModel.stringMap
                ) + ". " + getStringForResource(
                    R.string.web_form_subject, viewModel.stringMap
                ) + ". " + getStringForResource(
                    R.string.msg_select_option, viewModel.stringMap
                )
            )

        }
        if (secondaryTopic.isNullOrEmpty()) {      // check-topic-must-be-selected

            errorMessageList.add(
                getStringForResource(
                    R.string.invalid_entry_readout, viewModel.stringMap
                ) + ". " + getStringForResource(
                    R.string.web_form_secondary_subject, viewModel.stringMap
                ) + ". " + getStringForResource(
                    R.string.msg_empty_topic, viewModel.stringMap
                )
            )

        }

        // The label depends on the path: the card picker label when primary, the card number label
        // otherwise. A product code equals only one of PPC, PMW or PCI, so at most one of the two
        // card entries is added.
        if (!cardSelectError.isNullOrEmpty()) {


            errorMessageList.add(
                getStringForResource(
                    R.string.invalid_entry_readout, viewModel.stringMap
                ) + ". " + if (isPrimaryOptionSelected) {
                    getStringForResource(
                        R.string.web_form_select_cards, viewModel.stringMap
                    )
                } else {
                    getStringForResource(
                        R.string.web_form_card_number, viewModel.stringMap
                    )
                } + ". " + cardSelectError

            )
        }

        if (!cardSelectErrorPci.isNullOrEmpty()) {


            errorMessageList.add(
                getStringForResource(
                    R.string.invalid_entry_readout, viewModel.stringMap
                ) + ". " + if (isPrimaryOptionSelected) {
                    getStringForResource(
                        R.string.web_form_select_cards, viewModel.stringMap
                    )
                } else {
                    getStringForResource(
                        R.string.web_form_card_number, viewModel.stringMap
                    )
                } + ". " + cardSelectErrorPci

            )
        }


        // As with the cards, the label names the ticket picker when primary and the typed ticket
        // number otherwise.
        if (!eTicketNoError.isNullOrEmpty()) {


            errorMessageList.add(
                getStringForResource(
                    R.string.invalid_entry_readout, viewModel.stringMap
                ) + ". " + if (isPrimaryOptionSelected) {
                    getStringForResource(
                        R.string.web_form_select_ticket_title, viewModel.stringMap
                    )
                } else {
                    getStringForResource(
                        R.string.web_form_ticket_number, viewModel.stringMap
                    )
                } + ". " + eTicketNoError

            )

        }

        // The paper ticket check ignores the primary option, so its label is fixed.
        if (!paperETicketNoError.isNullOrEmpty()) {


            errorMessageList.add(
                getStringForResource(
                    R.string.invalid_entry_readout, viewModel.stringMap
                ) + ". " + getStringForResource(
                    R.string.web_form_paper_ticket_number, viewModel.stringMap
                ) + ". " + paperETicketNoError

            )
        }

        // The label names the field on whichever path is shown, and the message is the same on
        // both.
        if (tellUsMoreValue.isEmpty()) {


            errorMessageList.add(
                getStringForResource(
                    R.string.invalid_entry_readout, viewModel.stringMap
                ) + ". " + if (isPrimaryOptionSelected) {
                    getStringForResource(
                        R.string.web_form_tell_us_more, viewModel.stringMap
                    )
                } else {
                    getStringForResource(
                        R.string.title_web_from_comment_question, viewModel.stringMap
                    )
                } + ". " + getStringForResource(
                    R.string.msg_tell_us_more, viewModel.stringMap
                )

            )
        }

        // Set before the early return. A failed attempt publishes its sentences, and a clean
        // attempt replaces earlier ones with an empty list.
        viewModel.errorMessages.value = errorMessageList

        // Any non-null message stops here. The field messages and the readout list set above are
        // what the screen can show.
        if (!listOf(
                firstNameErrorNew,
                lastNameErrorNew,
                emailError,
                subjectValid,
                shortTopic,
                cardSelectError,
                eTicketNoError,
                paperETicketNoError,
                cardSelectErrorPci,
                tellUsMoreUsNew
            ).none { it != null }
        ) {
            return
        }

        viewModel.setLoading(false)
        // A new scope with no parent job is made for each submit, so the launched work is not
        // bound to the screen's lifetime. submitInquiry reads the state holders when it runs, not
        // the values captured above.
        CoroutineScope(Dispatchers.IO).launch {
            submitInquiry(
                viewModel,
                firstName,
                lastName,
                emailAddress,
                paperTicketNumber,
                eTicketNumber,
                subject
            )
        }


    }
}

/**
 * Hands the checked form to the view model. The comment and the card reach the view model as they
 * are typed or picked, so only the fields held here are passed.
 */
fun submitInquiry(
    viewModel: SubmitInquiryViewModel,
    firstName: MutableState<String>,
    lastName: MutableState<String>,
    emailAddress: Ref.ObjectRef<MutableState<String>>,
    paperTicketNumber: MutableState<String>,
    eTicketNumber: MutableState<String>,
    subject: String?
) {
    // The first argument is true only when Util returns true for the Registered login type; a null
    // result counts as false. A null comments value is sent as an empty string.
    viewModel.submitInquiry(
        Util.isLoginTypeMatch(LoginTypeEnum.getValue("Registered")) == true,
        firstName.value,
        lastName.value,
        emailAddress.element!!.value,
        subject,
        "",
        eTicketNumber.value,
        paperTicketNumber.value,
        viewModel.comments ?: ""
    )
}
