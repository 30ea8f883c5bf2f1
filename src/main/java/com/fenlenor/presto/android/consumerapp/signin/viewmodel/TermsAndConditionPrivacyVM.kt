/*
 * Builds the ordered rows for three text screens (terms and conditions, privacy policy and open
 * source licences) and publishes them to a Compose UI. The rows come from a remotely fetched
 * key-to-text map, with bundled string resources as the fallback. fetchDynamicContentsForCompose
 * fetches the map on the IO dispatcher and picks a fixed row list by screen key. It resolves every
 * row through the companion's extension functions, then emits the rows and the map on the main
 * dispatcher through two shared flows. Each resolution turns a string resource id into its entry
 * name, looks that name up in the map, parses the chosen text as HTML, and converts bold, italic,
 * underline and URL spans into Compose styles and link annotations. Both flows are created without
 * replay, so a collector must already be subscribed when a fetch finishes or its values are lost.
 */
package com.fenlenor.presto.android.consumerapp.signin.viewmodel

import android.graphics.Typeface
import android.text.Html
import android.text.TextUtils
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import androidx.annotation.StringRes
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.lifecycle.viewModelScope
import com.fenlenor.presto.android.consumerapp.BaseApplication
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.welratra.UrlLinkListener
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel
import com.fenlenor.presto.android.consumerapp.networkLayer.RemoteDataSource
import com.fenlenor.presto.android.consumerapp.signin.model.IndexRow
import com.fenlenor.presto.android.consumerapp.signin.model.TextContentType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Holds no screen state beyond the two flows, so every fetch call rebuilds a screen from scratch.
 * The RemoteDataSource is used only through its cdnDataSource, which supplies the translation map.
 */
class TermsAndConditionPrivacyVM(private val remoteDataSource: RemoteDataSource) :
    BaseViewModel() {

    /**
     * Carries the ordered rows for one screen. The first element of each pair picks how the row is
     * drawn, and the second is its payload: an AnnotatedString for most rows, an empty String for
     * SPACER rows and an IndexRow for BULLET_POINT rows, hence the Any type. With no replay and no
     * extra buffer, an emit with no active collector is dropped, and with collectors it suspends
     * until all of them have received the value.
     */
    val contentPairsFlow = MutableSharedFlow<List<Pair<TextContentType, Any>>>()
    /**
     * Receives the unprocessed key-to-text map from the same fetch. Its values may be null, and it
     * is sent even when the screen key is unknown and the row list is empty. It has the same
     * no-replay behaviour as contentPairsFlow.
     */
    val translationsFlow = MutableSharedFlow<Map<String, String?>>()

    /**
     * Loads the screen contents for [contentKey] and emits the built rows and the raw translations.
     */
    fun fetchDynamicContentsForCompose(contentKey: String) {
        // Runs on the IO dispatcher because the network fetch, plus the resource lookups and HTML
        // parsing for every row, all happen inside this coroutine. Each call starts an independent
        // coroutine in viewModelScope, which is cancelled along with the ViewModel; nothing here
        // cancels the coroutine of an earlier call.
        viewModelScope.launch(Dispatchers.IO) {
            // The map is keyed by resource entry names. Any key that is missing, or that holds
            // null or empty text, falls back to the bundled string in buildAnnotatedString, so a
            // partial map still yields a complete screen.
            val translationsMap = remoteDataSource.cdnDataSource.getScreenContents(contentKey)
            // The screen key chooses a fixed list whose order is the display order, and every row
            // is resolved eagerly before anything is emitted. A new row needs a string resource; a
            // remote override is optional and must use the same entry name as its key.
            val contentPairs: List<Pair<TextContentType, Any>> = when (contentKey) {
                "TermsAndConditionsScreen" -> {
                    // Terms screen: it opens with two SPACER rows carrying empty strings, then
                    // uses HEADER rows for each part, SUB_HEADER rows for section titles and
                    // INFORMATION rows for paragraphs. No row here passes link items, so
                    // underlined text in these translations is styled but not clickable. Only real
                    // <a href> tags become links, through the URLSpan branch.
                    listOf(
                        TextContentType.SPACER to "",
                        TextContentType.HEADER to translationsMap.resolveContent(R.string.terms_n_conditions_title),
                        TextContentType.SPACER to "",
                        TextContentType.INFORMATION to translationsMap.resolveContent(R.string.terms_intro_text),
                        TextContentType.INFORMATION to translationsMap.resolveContent(R.string.terms_legal_agreement_text),
                        TextContentType.INFORMATION to translationsMap.resolveContent(R.string.terms_definitions_intro),
                        TextContentType.INFORMATION to translationsMap.resolveContent(R.string.terms_def_one_fare),
                        TextContentType.INFORMATION to translationsMap.resolveContent(R.string.terms_def_presto_account),
                        TextContentType.INFORMATION to translationsMap.resolveContent(R.string.terms_def_presto_card),
                        TextContentType.INFORMATION to translationsMap.resolveContent(R.string.terms_def_presto_fcs),
                        TextContentType.INFORMATION to translationsMap.resolveContent(R.string.terms_def_mobile_app),
                        TextContentType.INFORMATION to translationsMap.resolveContent(R.string.terms_def_presto_tickets),
                        TextContentType.INFORMATION to translationsMap.resolveContent(R.string.terms_def_presto_website),
                        TextContentType.INFORMATION to translationsMap.resolveContent(R.string.terms_def_transit_agency),
                        TextContentType.HEADER to translationsMap.resolveContent(R.string.terms_part_a_title),
                        TextContentType.SUB_HEADER to translationsMap.resolveContent(R.string.terms_accuracy_title),
                        TextContentType.INFORMATION to translationsMap.resolveContent(R.string.terms_accuracy_text),
                        TextContentType.SUB_HEADER to translationsMap.resolveContent(R.string.terms_responsibility_title),
                        TextContentType.INFORMATION to translationsMap.resolveContent(R.string.terms_responsibility_text_1),
                        TextContentType.INFORMATION to translationsMap.resolveContent(R.string.terms_responsibility_text_2),
                        TextContentType.INFORMATION to translationsMap.resolveContent(R.string.terms_responsibility_text_3),
                        TextContentType.SUB_HEADER to translationsMap.resolveContent(R.string.terms_ai_title),
                        TextContentType.INFORMATION to translationsMap.resolveContent(R.string.terms_ai_text_1),
                        TextContentType.INFORMATION to translationsMap.resolveContent(R.string.terms_ai_text_2),
                        TextContentType.SUB_HEADER to translationsMap.resolveContent(R.string.terms_ip_title),
                        TextContentType.INFORMATION to translationsMap.resolveContent(R.string.terms_ip_text_1),
                        TextContentType.INFORMATION to translationsMap.resolveContent(R.string.terms_ip_text_2),
                        TextContentType.SUB_HEADER to translationsMap.resolveContent(R.string.terms_additional_terms_title),
                        TextContentType.INFORMATION to translationsMap.resolveContent(R.string.terms_additional_terms_text),
                        TextContentType.SUB_HEADER to translationsMap.resolveContent(R.string.terms_privacy_title),
                        TextContentType.INFORMATION to translationsMap.resolveContent(R.string.terms_privacy_text_1),
                        TextContentType.INFORMATION to translationsMap.resolveContent(R.string.terms_privacy_text_2),
                        TextContentType.INFORMATION to translationsMap.resolveContent(R.string.terms_privacy_text_3),
                        TextContentType.INFORMATION to translationsMap.resolveContent(R.string.terms_privacy_text_4),
                        TextContentType.INFORMATION to translationsMap.resolveContent(R.string.terms_privacy_text_5),
                        TextContentType.SUB_HEADER to translationsMap.resolveContent(R.string.terms_condition_sub_header27),
                        TextContentType.INFORMATION to translationsMap.resolveContent(R.string.terms_dispute_text_1),
                        TextContentType.INFORMATION to translationsMap.resolveContent(R.string.terms_dispute_text_2),
                        TextContentType.SUB_HEADER to translationsMap.resolveContent(R.string.terms_disclaimer_title),
                        TextContentType.INFORMATION to translationsMap.resolveContent(R.string.terms_disclaimer_text_1),
                        TextContentType.INFORMATION to translationsMap.resolveContent(R.string.terms_disclaimer_text_2),
                        TextContentType.SUB_HEADER to translationsMap.resolveContent(R.string.terms_condition_sub_header23),
                        TextContentType.INFORMATION to translationsMap.resolveContent(R.string.terms_liability_text_1),
                        TextContentType.INFORMATION to translationsMap.resolveContent(R.string.terms_liability_text_2),
                        TextContentType.INFORMATION to translationsMap.resolveContent(R.string.terms_liability_text_3),
                        TextContentType.INFORMATION to translationsMap.resolveContent(R.string.terms_liability_text_4),
                        TextContentType.INFORMATION to translationsMap.resolveContent(R.string.terms_liability_text_5),
                        TextContentType.SUB_HEADER to translationsMap.resolveContent(R.string.terms_indemnity_title),
                        TextContentType.INFORMATION to translationsMap.resolveContent(R.string.terms_indemnity_text),
                        TextContentType.SUB_HEADER to translationsMap.resolveContent(R.string.terms_condition_sub_header5),
                        TextContentType.INFORMATION to translationsMap.resolveContent(R.string.terms_general_text_1),
                        TextContentType.INFORMATION to translationsMap.resolveContent(R.string.terms_general_text_2),
                        TextContentType.INFORMATION to translationsMap.resolveContent(R.string.terms_general_text_3),
                        TextContentType.INFORMATION to translationsMap.resolveContent(R.string.terms_general_text_4),
                        TextContentType.INFORMATION to translationsMap.resolveContent(R.string.terms_general_text_5),
                        TextContentType.INFORMATION to translationsMap.resolveContent(R.string.terms_general_text_6),
                        TextContentType.INFORMATION to translationsMap.resolveContent(R.string.terms_general_text_7),
                        TextContentType.HEADER to translationsMap.resolveContent(R.string.terms_part_b_title),
                        TextContentType.SUB_HEADER to translationsMap.resolveContent(R.string.terms_payment_method_title),
                        TextContentType.INFORMATION to translationsMap.resolveContent(R.string.terms_payment_method_text_1),
                        TextContentType.INFORMATION to translationsMap.resolveContent(R.string.terms_payment_method_text_2),
                        TextContentType.INFORMATION to translationsMap.resolveContent(R.string.terms_payment_method_text_3),
                        TextContentType.SUB_HEADER to translationsMap.resolveContent(R.string.terms_contactless_title),
                        TextContentType.INFORMATION to translationsMap.resolveContent(R.string.terms_contactless_text_1),
                        TextContentType.INFORMATION to translationsMap.resolveContent(R.string.terms_contactless_text_2),
                        TextContentType.INFORMATION to translationsMap.resolveContent(R.string.terms_contactless_text_3),
                        TextContentType.INFORMATION to translationsMap.resolveContent(R.string.terms_contactless_text_4),
                        TextContentType.SUB_HEADER to translationsMap.resolveContent(R.string.terms_condition_sub_header25),
                        TextContentType.INFORMATION to translationsMap.resolveContent(R.string.terms_refund_text_1),
                        TextContentType.INFORMATION to translationsMap.resolveContent(R.string.terms_refund_text_2),
                        TextContentType.SUB_HEADER to translationsMap.resolveContent(R.string.terms_deposit_title),
                        TextContentType.INFORMATION to translationsMap.resolveContent(R.string.terms_deposit_text_1),
                        TextContentType.INFORMATION to translationsMap.resolveContent(R.string.terms_deposit_text_2),
                        TextContentType.SUB_HEADER to translationsMap.resolveContent(R.string.terms_insufficient_title),
                        TextContentType.INFORMATION to translationsMap.resolveContent(R.string.terms_insufficient_text_1),
                        TextContentType.INFORMATION to translationsMap.resolveContent(R.string.terms_insufficient_text_2),
                        TextContentType.SUB_HEADER to translationsMap.resolveContent(R.string.terms_passes_title),
                        TextContentType.INFORMATION to translationsMap.resolveContent(R.string.terms_passes_text),
                        TextContentType.SUB_HEADER to translationsMap.resolveContent(R.string.terms_fraud_title),
                        TextContentType.INFORMATION to translationsMap.resolveContent(R.string.terms_fraud_text),
                        TextContentType.SUB_HEADER to translationsMap.resolveContent(R.string.terms_condition_sub_header13),
                        TextContentType.INFORMATION to translationsMap.resolveContent(R.string.terms_transit_usage_text),
                        TextContentType.SUB_HEADER to translationsMap.resolveContent(R.string.terms_condition_sub_header17),
                        TextContentType.INFORMATION to translationsMap.resolveContent(R.string.terms_condition_info_17_1),
                        TextContentType.SUB_HEADER to translationsMap.resolveContent(R.string.terms_tapping_title),
                        TextContentType.INFORMATION to translationsMap.resolveContent(R.string.terms_tapping_text_1),
                        TextContentType.INFORMATION to translationsMap.resolveContent(R.string.terms_tapping_text_2),
                        TextContentType.INFORMATION to translationsMap.resolveContent(R.string.terms_tapping_text_3),
                        TextContentType.SUB_HEADER to translationsMap.resolveContent(R.string.terms_inspection_title),
                        TextContentType.INFORMATION to translationsMap.resolveContent(R.string.terms_inspection_text),
                        TextContentType.SUB_HEADER to translationsMap.resolveContent(R.string.terms_condition_sub_header21),
                        TextContentType.INFORMATION to translationsMap.resolveContent(R.string.terms_mobile_text),
                        TextContentType.SUB_HEADER to translationsMap.resolveContent(R.string.terms_condition_sub_header22),
                        TextContentType.INFORMATION to translationsMap.resolveContent(R.string.terms_card_ownership_text_1),
                        TextContentType.INFORMATION to translationsMap.resolveContent(R.string.terms_card_ownership_text_2),
                        TextContentType.SUB_HEADER to translationsMap.resolveContent(R.string.terms_digital_card_title),
                        TextContentType.INFORMATION to translationsMap.resolveContent(R.string.terms_voucher_text),
                        TextContentType.SUB_HEADER to translationsMap.resolveContent(R.string.terms_condition_sub_header24),
                        TextContentType.INFORMATION to translationsMap.resolveContent(R.string.terms_closing_text),
                        TextContentType.HEADER to translationsMap.resolveContent(R.string.terms_part_c_title),
                        TextContentType.SUB_HEADER to translationsMap.resolveContent(R.string.terms_tickets_general_title),
                        TextContentType.INFORMATION to translationsMap.resolveContent(R.string.terms_tickets_general_text_1),
                        TextContentType.INFORMATION to translationsMap.resolveContent(R.string.terms_tickets_general_text_2),
                        TextContentType.SUB_HEADER to translationsMap.resolveContent(R.string.terms_ticket_use_title),
                        TextContentType.INFORMATION to translationsMap.resolveContent(R.string.terms_ticket_use_text_1),
                        TextContentType.INFORMATION to translationsMap.resolveContent(R.string.terms_ticket_use_text_2),
                        TextContentType.INFORMATION to translationsMap.resolveContent(R.string.terms_ticket_use_text_3),
                        TextContentType.HEADER to translationsMap.resolveContent(R.string.terms_part_d_title),
                        TextContentType.SUB_HEADER to translationsMap.resolveContent(R.string.terms_license_title),
                        TextContentType.INFORMATION to translationsMap.resolveContent(R.string.terms_license_text_1),
                        TextContentType.INFORMATION to translationsMap.resolveContent(R.string.terms_license_text_2),
                        TextContentType.INFORMATION to translationsMap.resolveContent(R.string.terms_license_text_3),
                        TextContentType.HEADER to translationsMap.resolveContent(R.string.terms_part_e_title),
                        TextContentType.INFORMATION to translationsMap.resolveContent(R.string.terms_general_website_tnc),
                        TextContentType.INFORMATION to translationsMap.resolveContent(R.string.terms_last_modified)
                    )
                }

                "PrivacyPolicyScreen" -> {
                    // Privacy screen: two paragraphs use resolveContentWithLinks with one
                    // clickable each. That clickable is attached to the first underlined region
                    // the parser returns for the paragraph, so the text for those keys needs a <u>
                    // region, or the link is not added. The two ExternalLinkListener instances
                    // differ only in the integer they are built with.
                    listOf(
                        TextContentType.HEADER to translationsMap.resolveContent(R.string.privay_policy_header),
                        TextContentType.SUB_HEADER to translationsMap.resolveContent(R.string.privay_policy_section_header1),
                        TextContentType.INFORMATION to translationsMap.resolveContent(R.string.privay_policy_section_info1),
                        TextContentType.SUB_HEADER to translationsMap.resolveContent(R.string.privay_policy_section_header2),
                        TextContentType.INFORMATION to translationsMap.resolveContentWithLinks(
                            R.string.privay_policy_section_info2,
                            listOf(
                                LinkAnnotation.Clickable(
                                    "terms_conditions",
                                    linkInteractionListener = ExternalLinkListener(0)
                                )
                            )
                        ),
                        TextContentType.SUB_HEADER to translationsMap.resolveContent(R.string.privay_policy_section_header3),
                        TextContentType.INFORMATION to translationsMap.resolveContent(R.string.privay_policy_section_info3),
                        TextContentType.SUB_HEADER to translationsMap.resolveContent(R.string.privay_policy_section_header4),
                        TextContentType.INFORMATION to translationsMap.resolveContent(R.string.privay_policy_section_info4),
                        TextContentType.SUB_HEADER to translationsMap.resolveContent(R.string.privay_policy_section_header5),
                        TextContentType.INFORMATION to translationsMap.resolveContent(R.string.privay_policy_section_info5),
                        TextContentType.SUB_HEADER to translationsMap.resolveContent(R.string.privay_policy_section_header6),
                        TextContentType.INFORMATION to translationsMap.resolveContentWithLinks(
                            R.string.privay_policy_section_info6,
                            listOf(
                                LinkAnnotation.Clickable(
                                    "terms_conditions",
                                    linkInteractionListener = ExternalLinkListener(1)
                                )
                            )
                        ),
                    )
                }

                "OpenSourceLibraries" -> {
                    // Licence screen: TITLE rows head each library and licence, BULLET_POINT rows
                    // wrap their text in an IndexRow with an explicit ordinal starting at 1, and
                    // LINK rows carry one clickable each. Shared texts such as license_apache_name
                    // and license_mit_permission are resolved again for each library, so every
                    // appearance is a separate AnnotatedString. The ExternalLinkListener instances
                    // here are built with the integers 2 through 9, in list order.
                    listOf(
                        TextContentType.TITLE to translationsMap.resolveContent(R.string.license_intro_text),
                        TextContentType.TITLE to translationsMap.resolveContent(R.string.license_cryptoswift_title),
                        TextContentType.INFORMATION to translationsMap.resolveContent(R.string.license_cryptoswift_copyright),
                        TextContentType.INFORMATION to translationsMap.resolveContent(R.string.license_cryptoswift_disclaimer),
                        TextContentType.BULLET_POINT to IndexRow(
                            1, translationsMap.resolveContent(
                                R.string.license_cryptoswift_restriction_1
                            )
                        ),
                        TextContentType.BULLET_POINT to IndexRow(
                            2, translationsMap.resolveContent(
                                R.string.license_cryptoswift_restriction_2
                            )
                        ),
                        TextContentType.BULLET_POINT to IndexRow(
                            3, translationsMap.resolveContent(
                                R.string.license_cryptoswift_restriction_3
                            )
                        ),
                        TextContentType.BULLET_POINT to IndexRow(
                            4, translationsMap.resolveContent(
                                R.string.license_cryptoswift_restriction_4
                            )
                        ),
                        TextContentType.LINK to translationsMap.resolveContentWithLinks(
                            R.string.license_link_cryptoswift_new,
                            listOf(
                                LinkAnnotation.Clickable(
                                    "open_source_library",
                                    linkInteractionListener = ExternalLinkListener(2)
                                )
                            )
                        ),
                        TextContentType.TITLE to translationsMap.resolveContent(R.string.license_firebase_title),

                        TextContentType.TITLE to translationsMap.resolveContent(R.string.license_apache_name),
                        TextContentType.INFORMATION to translationsMap.resolveContent(R.string.license_apache_version),
                        TextContentType.INFORMATION to translationsMap.resolveContent(R.string.license_apache_statement),
                        TextContentType.LINK to translationsMap.resolveContentWithLinks(
                            R.string.license_link_apache_new,
                            listOf(
                                LinkAnnotation.Clickable(
                                    "open_source_library",
                                    linkInteractionListener = ExternalLinkListener(3)
                                )
                            )
                        ),
                        TextContentType.INFORMATION to translationsMap.resolveContent(R.string.license_apache_disclaimer),

                        TextContentType.TITLE to translationsMap.resolveContent(R.string.license_nanopb_title),
                        TextContentType.TITLE to translationsMap.resolveContent(R.string.license_zlib_name),
                        TextContentType.INFORMATION to translationsMap.resolveContent(R.string.license_nanopb_copyright),
                        TextContentType.INFORMATION to translationsMap.resolveContent(R.string.license_nanopb_disclaimer),
                        TextContentType.LINK to translationsMap.resolveContentWithLinks(
                            R.string.license_link_nanopb_new,
                            listOf(
                                LinkAnnotation.Clickable(
                                    "open_source_library",
                                    linkInteractionListener = ExternalLinkListener(4)
                                )
                            )
                        ),
                        TextContentType.INFORMATION to translationsMap.resolveContent(R.string.license_nanopb_permission),
                        TextContentType.BULLET_POINT to IndexRow(
                            1, translationsMap.resolveContent(
                                R.string.license_nanopb_restriction_1
                            )
                        ),
                        TextContentType.BULLET_POINT to IndexRow(
                            2, translationsMap.resolveContent(
                                R.string.license_nanopb_restriction_2
                            )
                        ),
                        TextContentType.BULLET_POINT to IndexRow(
                            3, translationsMap.resolveContent(
                                R.string.license_nanopb_restriction_3
                            )
                        ),

                        TextContentType.TITLE to translationsMap.resolveContent(R.string.license_uaofuscated_title),
                        TextContentType.INFORMATION to translationsMap.resolveContent(R.string.license_uaofuscated_copyright),
                        TextContentType.INFORMATION to translationsMap.resolveContent(R.string.license_mit_permission),
                        TextContentType.INFORMATION to translationsMap.resolveContent(R.string.license_mit_notice_requirement),
                        TextContentType.INFORMATION to translationsMap.resolveContent(R.string.license_mit_disclaimer),
                        TextContentType.LINK to translationsMap.resolveContentWithLinks(
                            R.string.license_link_uao_new,
                            listOf(
                                LinkAnnotation.Clickable(
                                    "open_source_library",
                                    linkInteractionListener = ExternalLinkListener(5)
                                )
                            )
                        ),

                        TextContentType.TITLE to translationsMap.resolveContent(R.string.license_indentityserver_title),
                        TextContentType.TITLE to translationsMap.resolveContent(R.string.license_apache_name),
                        TextContentType.INFORMATION to translationsMap.resolveContent(R.string.license_apache_version),
                        TextContentType.INFORMATION to translationsMap.resolveContent(R.string.license_apache_statement),
                        TextContentType.LINK to translationsMap.resolveContentWithLinks(
                            R.string.license_link_apache_new,
                            listOf(
                                LinkAnnotation.Clickable(
                                    "open_source_library",
                                    linkInteractionListener = ExternalLinkListener(6)
                                )
                            )
                        ),
                        TextContentType.INFORMATION to translationsMap.resolveContent(R.string.license_apache_disclaimer),

                        TextContentType.TITLE to translationsMap.resolveContent(R.string.license_swashbuckle_title),
                        TextContentType.INFORMATION to translationsMap.resolveContent(R.string.license_swashbuckle_copyright),
                        TextContentType.INFORMATION to translationsMap.resolveContent(R.string.license_mit_permission),
                        TextContentType.INFORMATION to translationsMap.resolveContent(R.string.license_mit_notice_requirement),
                        TextContentType.INFORMATION to translationsMap.resolveContent(R.string.license_mit_disclaimer),
                        TextContentType.LINK to translationsMap.resolveContentWithLinks(
                            R.string.license_link_swashbuckle_new,
                            listOf(
                                LinkAnnotation.Clickable(
                                    "open_source_library",
                                    linkInteractionListener = ExternalLinkListener(7)
                                )
                            )
                        ),

                        TextContentType.TITLE to translationsMap.resolveContent(R.string.license_automapper_title),
                        TextContentType.INFORMATION to translationsMap.resolveContent(R.string.license_automapper_copyright),
                        TextContentType.INFORMATION to translationsMap.resolveContent(R.string.license_mit_permission),
                        TextContentType.INFORMATION to translationsMap.resolveContent(R.string.license_mit_notice_requirement),
                        TextContentType.INFORMATION to translationsMap.resolveContent(R.string.license_mit_disclaimer),
                        TextContentType.LINK to translationsMap.resolveContentWithLinks(
                            R.string.license_link_autoMapper_new,
                            listOf(
                                LinkAnnotation.Clickable(
                                    "open_source_library",
                                    linkInteractionListener = ExternalLinkListener(8)
                                )
                            )
                        ),

                        TextContentType.TITLE to translationsMap.resolveContent(R.string.license_newtonsoft_title),
                        TextContentType.INFORMATION to translationsMap.resolveContent(R.string.license_newtonsoft_copyright),
                        TextContentType.INFORMATION to translationsMap.resolveContent(R.string.license_mit_permission),
                        TextContentType.INFORMATION to translationsMap.resolveContent(R.string.license_mit_notice_requirement),
                        TextContentType.INFORMATION to translationsMap.resolveContent(R.string.license_mit_disclaimer),
                        TextContentType.LINK to translationsMap.resolveContentWithLinks(
                            R.string.license_link_newsoft_new,
                            listOf(
                                LinkAnnotation.Clickable(
                                    "open_source_library",
                                    linkInteractionListener = ExternalLinkListener(9)
                                )
                            )
                        ),
                    )
                }

                else -> emptyList()
            }
            // Switches to the main dispatcher before emitting. Because the flows have no buffer,
            // each emit suspends here until the active collectors of that flow have received the
            // value.
            withContext(Dispatchers.Main) {
                // An unrecognised key produces an empty list, which collectors receive like any
                // other row list.
                contentPairsFlow.emit(contentPairs)
                // Sent after the rows from the same coroutine, so for a given fetch a collector of
                // both flows receives the rows first.
                translationsFlow.emit(translationsMap)
            }
        }
    }

    /**
     * Public extension functions on a nullable translation map that turn a string resource id into
     * an AnnotatedString; they can be called without a ViewModel instance. Both public entry
     * points delegate to the private builder and differ only in whether link items are supplied.
     */
    companion object {
        /**
         * Resolves the text with its formatting and any <a href> links, but adds no
         * caller-supplied clickables, so underlined regions stay plain underlined text. A null
         * receiver is accepted and means the bundled text is always used.
         */
        fun Map<String, String?>?.resolveContent(
            @StringRes contentId: Int,
        ): AnnotatedString {
            return buildAnnotatedString(contentId, null)
        }

        /**
         * Like resolveContent, but also attaches linkItems to underlined regions: the nth
         * UnderlineSpan returned by the parser gets linkItems[n-1], extra underlines get no link
         * and extra items are ignored. Example: with one item and a text holding two <u> regions,
         * only the first region returned becomes clickable.
         */
        fun Map<String, String?>?.resolveContentWithLinks(
            @StringRes contentId: Int,
            linkItems: List<LinkAnnotation.Clickable>,
        ): AnnotatedString {
            return buildAnnotatedString(contentId, linkItems)
        }

        /**
         * Finds the resource entry name, chooses remote or bundled HTML, parses it into a Spanned,
         * then copies the text into an AnnotatedString and maps each recognised span onto the same
         * character range. It reads resources through the application context, so BaseApplication
         * must be initialised, and contentId must name an existing resource, because
         * getResourceName throws Resources.NotFoundException otherwise.
         */
        private fun Map<String, String?>?.buildAnnotatedString(
            @StringRes contentId: Int,
            linkItems: List<LinkAnnotation.Clickable>?,
        ): AnnotatedString {
            // The map is keyed by the resource entry name, i.e. the part after "type/" in "package:type/entry"
            val resourceName = BaseApplication.getAppContext().resources.getResourceName(contentId)
            // Example: "com.fenlenor.presto.android.consumerapp:string/terms_intro_text" splits
            // into two pieces, and index 1 gives "terms_intro_text" as the lookup key.
            val modifiedTAG = Regex("/").split(resourceName)[1]
            // A null map, an empty entry name, a missing key, a null value or an empty string each
            // lead to the bundled resource text for contentId; only non-empty remote text
            // overrides it.
            val contentHtml =
                if (this != null && !TextUtils.isEmpty(modifiedTAG)) {
                    // Indexing by entry name returns null for an absent key, the same as for a
                    // stored null, so both cases share one check.
                    val data = this[modifiedTAG]
                    // isNullOrEmpty treats null and "" alike, so a translation cannot blank out a
                    // row. Text made only of whitespace still counts as present and replaces the
                    // bundled string.
                    if (data.isNullOrEmpty()) BaseApplication.getAppContext().getString(contentId) else data
                } else BaseApplication.getAppContext().getString(contentId)
            // Legacy mode turns <b> and <strong> into bold StyleSpans, <i> and <em> into italic
            // ones, <u> into an UnderlineSpan and <a href> into a URLSpan. Other tags may add span
            // types that the loop below ignores. Text with no tags yields a Spanned with no spans,
            // so the result is just the text.
            val styledText = Html.fromHtml(contentHtml, Html.FROM_HTML_MODE_LEGACY)
            // The builder starts from the parsed text, not the raw HTML, so the span offsets read
            // from styledText line up character for character with the builder's text. Entities
            // such as &amp; are already decoded at this point.
            val plainText = styledText.toString()
            // Each call uses a fresh builder, so no style or link state carries over between rows.
            // toAnnotatedString produces the result once the span loop has run inside apply.
            return AnnotatedString.Builder(plainText).apply {
                // Index into linkItems that advances only when an underline receives a link, so
                // items are handed out in the order getSpans returns the underline spans.
                var currentLinkPosition = 0
                // Requesting Any returns spans of every type; the when below handles three kinds
                // and skips the rest. Overlapping spans are fine, because each one adds its own
                // style or link over its own range.
                styledText.getSpans(0, styledText.length, Any::class.java).forEach { span ->
                    val spanStart = styledText.getSpanStart(span)
                    // Start and end both come from styledText, whose indices match plainText. The
                    // end is exclusive, as both Spanned and AnnotatedString.Builder expect.
                    val spanEnd = styledText.getSpanEnd(span)
                    // URL handling does not depend on linkItems: each <a href> becomes a clickable
                    // tagged "url", drawn magenta and underlined, whose listener is built from the
                    // span itself, so these links work through resolveContent too. Spans of any
                    // other type fall through with no effect.
                    when (span) {
                        is StyleSpan -> {
                            // Only plain bold and plain italic are mapped; any other style value,
                            // such as Typeface.BOLD_ITALIC, adds nothing. Nested <b><i> tags give
                            // two separate StyleSpans, so both styles still apply.
                            when (span.style) {
                                // The SpanStyle sets only the weight, so other attributes come
                                // from whatever text style the string is drawn with.
                                Typeface.BOLD ->
                                    addStyle(
                                        SpanStyle(fontWeight = FontWeight.Bold),
                                        spanStart,
                                        spanEnd
                                    )

                                // Sets only the font style and leaves the weight unset, so it
                                // combines with a bold span over the same range.
                                Typeface.ITALIC ->
                                    addStyle(
                                        SpanStyle(fontStyle = FontStyle.Italic),
                                        spanStart,
                                        spanEnd
                                    )
                            }
                        }

                        is UnderlineSpan -> {
                            // The underline is applied whether or not a link is attached, so text
                            // underlined in the translation always looks underlined.
                            addStyle(
                                style = SpanStyle(
                                    textDecoration = TextDecoration.Underline
                                ), start = spanStart, end = spanEnd,
                            )
                            // Guards against both a null or empty list and reading past its end;
                            // once every item has been used, later underlines get the style only.
                            if (!linkItems.isNullOrEmpty() && currentLinkPosition < linkItems.size) {
                                // The caller's Clickable keeps its own tag and listener and is
                                // placed over exactly the underlined range.
                                addLink(
                                    linkItems[currentLinkPosition],
                                    spanStart,
                                    spanEnd
                                )
                                // Advances only after a successful attach, so the next underline
                                // takes the next item in the list.
                                currentLinkPosition++
                            }
                        }

                        is URLSpan ->
                            addLink(
                                LinkAnnotation.Clickable(
                                    tag = "url",
                                    styles = TextLinkStyles(
                                        style = SpanStyle(
                                            color = Color.Magenta,
                                            textDecoration = TextDecoration.Underline
                                        )
                                    ),
                                    linkInteractionListener = UrlLinkListener(
                                        span,
                                        1
                                    )
                                ),
                                spanStart,
                                spanEnd
                            )
                    }
                }
            }.toAnnotatedString()
        }
    }
}
