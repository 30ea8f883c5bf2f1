/*
 * Shows the detail screen for one contactless card. onViewCreated does all the setup: it builds
 * the FAQ list for the login type, reads the nickname, reference, language and media ids from the
 * arguments, and fills the fare-type section from the virtual card that matches
 * RedirectionHelper's visible id. It then toggles the nickname, removal and blocked-card views.
 * The nickname field runs a label-driven cycle through ButtonClickHandler(3): Edit enables it and
 * switches the label to Done, and Done validates and saves. The fragment is its own TextWatcher,
 * so every text change resets the field's styling. Injection is tried in onAttach and again in
 * onCreateView, and setup stops early if no view-model factory was injected.
 */
package com.fenlenor.presto.android.consumerapp.mtp.mtpcard

import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.auto.factory.processor.MergedAppHelpers
import com.fenlenor.presto.android.consumerapp.BaseApplication
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.base.RedirectionHelper
import com.fenlenor.presto.android.consumerapp.common.guidedmessages.RequestFocus
import com.fenlenor.presto.android.consumerapp.common.model.UserInfoModelDO
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences
import com.fenlenor.presto.android.consumerapp.common.util.CWSRedirectHelper
import com.fenlenor.presto.android.consumerapp.common.util.Util
import com.fenlenor.presto.android.consumerapp.common.util.Utility
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.welratra.loadImageIntoView
import com.fenlenor.presto.android.consumerapp.welratra.spannableForResource
import com.fenlenor.presto.android.consumerapp.databinding.FragmentMtpInfoBinding
import com.fenlenor.presto.android.consumerapp.mtp.analytics.MTPAnalyticsManager
import com.fenlenor.presto.android.consumerapp.mtp.base.MTPBaseActivity
import com.fenlenor.presto.android.consumerapp.mtp.base.MTPBaseFragment
import com.fenlenor.presto.android.consumerapp.mtp.mtpcard.adapter.MtpFareTypeAdapter
import com.fenlenor.presto.android.consumerapp.mtp.mtpcard.dagger.MTPCardActivityVMFactory
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.enums.MediaStatus
import com.fenlenor.presto.android.consumerapp.unlink.ui.MTPCardRemoveActivity
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper
import com.fenlenor.presto.android.consumerapp.virtualCard.models.common.LoginTypeEnum
import java.util.ArrayList
import java.util.Date
import java.util.regex.Pattern
import javax.inject.Inject
import com.fenlenor.presto.android.consumerapp.networkLayer.BackendHost

/**
 * The fragment itself is registered as the nickname field's TextWatcher, so the three watcher
 * callbacks below run for every edit of that field.
 */
class MTPCardInfoFragment : MTPBaseFragment(), TextWatcher, MTPNickNameUpdateListener {

    /**
     * Bound to binding.infoContainer in onViewCreated. It is hidden after a successful rename, and
     * also when the edit label resolves to empty text.
     */
    private lateinit var nickNameContainer: LinearLayout
    lateinit var nickNameUnderline: LinearLayout
    lateinit var clearButton: ImageView
    lateinit var nickNameErrorText: TextView
    /**
     * Created in onViewCreated and used only to clear focus from the nickname field after a save.
     */
    var requestFocus: RequestFocus? = null

    /**
     * Set only when injection succeeds. While it is null, the rename request and the success toast
     * are skipped through the safe calls.
     */
    private var cardActivity: MTPCardActivity? = null
    private var infoItems: ArrayList<MTPCardInfoItemModel>? = null
    private var userInfo: UserInfoModelDO? = null
    /**
     * Holds the name of the primary concession of the matching card, or an empty string when that
     * card has no mapped concessions.
     */
    private var concessionMediaName: String?=null
    private lateinit var blockedMediaSignView: View

    /**
     * Nullable on purpose: onViewCreated checks it to tell whether injection worked, and returns
     * before any binding if it is still null.
     */
    @Inject @JvmField var vmFactory: MTPCardActivityVMFactory? = null
    private lateinit var viewModel: MTPCardViewModel

    @Inject lateinit var sharedPrefs: AppSharePreferences
    @Inject lateinit var analyticsManager: MTPAnalyticsManager


    /**
     * Stays null unless the arguments carry the nickname key. Null or not decides whether the edit
     * button is wired at all.
     */
    @JvmField var nickName:String? = null
    private var languageCode:String? = null
    private var concessionName:String? = null
    private var mediaInstanceId: String? = null
    private var mediaReferenceId: String?=null

    /**
     * Shown as-is in binding.fareText for registered logins. It may be null when the argument is
     * missing.
     */
    private var referenceId: String? = null

    interface ButtonClickListner


    private lateinit var binding: FragmentMtpInfoBinding
    private lateinit var titleText: TextView
    lateinit var nickNameInput: EditText


    private lateinit var editButton: Button
    /**
     * Accepts 1 to 25 characters taken from ASCII letters, digits, spaces and the listed accented
     * letters. For example "My Card 1" passes, while "Card#1", an empty field and a 26-character
     * name all fail.
     */
    private val nickNamePattern =
        Pattern.compile("^[a-zA-Z0-9àâäèéêëîïôœùûüÿçÀÂÄÈÉÊËÎÏÔŒÙÛÜŸÇ ]{1,25}\$")
    private var nickNameEdited = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        injectDependencies()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // This is a no-op when the factory and both lateinit fields are already set, because of
        // the early return in injectDependencies.
        injectDependencies() // getting components for injection
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_mtp_info, container, false
        )

        // The data-binding layout needs a lifecycle owner so that bound observable values refresh
        // while the fragment is active.
        binding.lifecycleOwner = this

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If injection failed, the inflated layout is left as it is, with no view model, texts or
        // listeners.
        val factory = this.vmFactory ?: return

        // The view model is scoped to the activity, so this fragment gets the instance that other
        // users of the same activity and factory also see.
        this.viewModel = ViewModelProvider(
            requireActivity(), factory
        ).get(MTPCardViewModel::class)

        // Setup Presto Contactless Card FAQ Url
        val lang = sharedPrefs.getString("languageselect")
        // The stored language preference "fr", in any case, picks the French FAQ base; any other
        // value, including none, picks the English one. The base passes through BackendHost.url
        // before the type value is appended.
        var prestoContactlessFaqUrl = BackendHost.url(if ("fr".equals(lang,true))  {
            "https://www.transitcard.example/fr/help-center/help-by-topic/faq?type="
        }else{
            "https://www.transitcard.example/en/help-center/help-by-topic/faq?type="
        })
        // Every FAQ entry built below points to this same URL.
        prestoContactlessFaqUrl += "prestoContactless"

        // Each item pairs the displayed question with a separate accessibility wording, a numeric
        // id and the FAQ URL.
        val faqItems = ArrayList<MTPCardInfoItemModel>()

        // A registered login gets four items with ids 1003, 1001, 1005 and 1006 in that order. Any
        // other login gets four items with ids 1001, 1002, 1003 and 1004. The nested let blocks
        // only scope the two resolved strings for the constructor call.
        if(MergedAppHelpers.isLoginType(LoginTypeEnum.Registered)) {
            getStringForResource(R.string.mtp_card_info_list_item_what_is_unpaid_fare,viewModel.displayTextMap).let { question->
                getStringForResource(R.string.mtp_acc_card_info_list_item_what_is_unpaid_fare,viewModel.displayTextMap).let { accQuestion->
                    faqItems.add(MTPCardInfoItemModel(question, 1003, prestoContactlessFaqUrl, accQuestion))
                }
            }

            getStringForResource(R.string.mtp_card_info_list_item_do_i_need_to_tap_on_tap_off_with_same_payment_method_registered,viewModel.displayTextMap).let { question->
                getStringForResource(R.string.mtp_acc_card_info_list_item_do_i_need_to_tap_on_tap_off_with_same_payment_method_registered,viewModel.displayTextMap).let { accQuestion->
                    faqItems.add(MTPCardInfoItemModel(question, 1001, prestoContactlessFaqUrl, accQuestion))
                }
            }

            getStringForResource(R.string.mtp_card_info_list_item_what_if_forget_to_tap_off_registered,viewModel.displayTextMap).let { question->
                getStringForResource(R.string.mtp_acc_card_info_list_item_what_if_forget_to_tap_off_registered,viewModel.displayTextMap).let { accQuestion->
                    faqItems.add(MTPCardInfoItemModel(question, 1005, prestoContactlessFaqUrl, accQuestion))
                }
            }

            getStringForResource(R.string.mtp_card_info_list_item_student_discount_registered,viewModel.displayTextMap).let { question->
                getStringForResource(R.string.mtp_acc_card_info_list_item_student_discount_registered,viewModel.displayTextMap).let { accQuestion->
                    faqItems.add(MTPCardInfoItemModel(question, 1006, prestoContactlessFaqUrl,accQuestion))
                }
            }
        }else{
            // These are the non-registered questions; several use the resources without the
            // registered suffix.
            getStringForResource(R.string.mtp_card_info_list_item_do_i_need_to_tap_on_tap_off_with_same_payment_method,viewModel.displayTextMap).let { question->
                getStringForResource(R.string.mtp_acc_card_info_list_item_do_i_need_to_tap_on_tap_off_with_same_payment_method,viewModel.displayTextMap).let { accQuestion->
                    faqItems.add(MTPCardInfoItemModel(question, 1001, prestoContactlessFaqUrl,accQuestion))
                }
            }
            getStringForResource(R.string.mtp_card_info_list_item_why_do_need_to_verify_my_card_info,viewModel.displayTextMap).let { question->
                getStringForResource(R.string.mtp_acc_card_info_list_item_why_do_need_to_verify_my_card_info,viewModel.displayTextMap).let { accQuestion->
                    faqItems.add(MTPCardInfoItemModel(question, 1002, prestoContactlessFaqUrl,accQuestion))
                }
            }
            getStringForResource(R.string.mtp_card_info_list_item_what_is_unpaid_fare,viewModel.displayTextMap).let { question->
                getStringForResource(R.string.mtp_acc_card_info_list_item_what_is_unpaid_fare,viewModel.displayTextMap).let { accQuestion->
                    faqItems.add(MTPCardInfoItemModel(question, 1003, prestoContactlessFaqUrl,accQuestion))
                }
            }
            getStringForResource(R.string.mtp_card_info_list_item_what_is_inspection_fare,viewModel.displayTextMap).let { question->
                getStringForResource(R.string.mtp_acc_card_info_list_item_what_is_inspection_fare,viewModel.displayTextMap).let { accQuestion->
                    faqItems.add(MTPCardInfoItemModel(question, 1004, prestoContactlessFaqUrl, accQuestion))
                }
            }
        }

        // The adapter is created here but attached to binding.recyclerView only further down,
        // after the nickname and group setup.
        val infoAdapter = MTPCardInfoAdapter(faqItems, analyticsManager)

        binding.setViewModel(viewModel)

        requestFocus = RequestFocus()
        // The generated binding names do not match their roles: amountText is the nickname title,
        // infoContainer the nickname row, inputField the field, actionButton the edit button,
        // containerLayout the underline, iconImage the clear button, and titleText the message
        // line.
        titleText = binding.amountText
        nickNameContainer = binding.infoContainer
        nickNameInput = binding.inputField
        editButton = binding.actionButton
        nickNameUnderline = binding.containerLayout
        clearButton = binding.iconImage
        nickNameErrorText = binding.titleText

        // Clearing the text also fires onTextChanged, which calls resetNicknameStyle. The explicit
        // black tint and text color here give the same end state directly.
        clearButton.setOnClickListener {
            nickNameInput.setText("")
            nickNameUnderline.visibility = View.GONE
            // mutate gives this field its own drawable state, so the color filter does not tint
            // other views that share the same background drawable.
            nickNameInput.background.mutate()
            nickNameInput.background.setColorFilter(
                resources.getColor(R.color.font_color_black),
                PorterDuff.Mode.SRC_ATOP
            )
            nickNameInput.setTextColor(resources.getColor(R.color.font_color_black))
        }

        userInfo = BaseApplication.getAppContext().userInfoModelDO

        // Each argument value is read only when its key is present, so a missing key leaves the
        // field at its current value.
        arguments?.also {
            // Without braces, each if guards only the single statement that follows it.
            if (it.containsKey(BUNDLE_PARAM_NICK_NAME))
            nickName = Util.nullToEmpty(it.getString(BUNDLE_PARAM_NICK_NAME))
            if(it.containsKey(BUNDLE_PARAM_REFERENCE_ID))
                referenceId = it.getString(BUNDLE_PARAM_REFERENCE_ID)
            // The concession name comes from RedirectionHelper's pending id, whatever keys the
            // arguments contain.
            concessionName = RedirectionHelper.getInstance().pendingId
            if(it.containsKey(BUNDLE_PARAM_LANGUAGE))
                languageCode = it.getString(BUNDLE_PARAM_LANGUAGE)
            //Save the instance ID and media ref ID passed in arguments
            if(it.containsKey(BUNDLE_PARAM_MEDIA_INSTANCE_ID))
                mediaInstanceId = it.getString(BUNDLE_PARAM_MEDIA_INSTANCE_ID)
            if(it.containsKey(BUNDLE_PARAM_MEDIA_REFERENCE_ID))
                mediaReferenceId = it.getString(BUNDLE_PARAM_MEDIA_REFERENCE_ID)
        }
        // Only a card whose instance id equals RedirectionHelper's visible id and whose media type
        // is "OPENP" (any case) fills the fare section. If several cards match, the last one
        // processed decides the final view state.
        for(it in MediaInstanceHelper.virtualCards) {
            // Stays empty when the card has no mapped concessions, and is then passed on to
            // getOtherConcessions.
            var concessionID = ""
            var discountExpireate : Date? = null
            if (RedirectionHelper.getInstance().visibleId
                    .equals(it.mediaInfo.mediaInstanceId) && it.mediaInfo.mediaType.equals(
                    "OPENP", ignoreCase = true)) {
                val conessionMap = Util.mapConcessionNames(
                    it.mediaProfile.resultConcession,
                    MediaInstanceHelper.concessionCache
                )
                if (conessionMap.isNotEmpty()) {
                    // The first key in the map's iteration order is the primary concession. Its
                    // value is looked up with !! because that key was just taken from the same
                    // map.
                    concessionID = ArrayList<String>(conessionMap.keys)[0]
                    val consessionMediaGET = conessionMap[concessionID]
                    concessionMediaName = consessionMediaGET!!.name

                    // Date expiration
                    discountExpireate = Util.parseDateTime(consessionMediaGET.expirationDate)
                    // The expiry line is shown only for a parsed date in the range from now
                    // (inclusive) up to Util.getMaxDate() (exclusive). A date already past, or one
                    // at or beyond the max date, hides the line; a date that cannot be parsed
                    // hides it too.
                    if (discountExpireate != null) {
                        binding.fairTypeDetails.tvPeriodPassDate.visibility = View.VISIBLE
                        if (discountExpireate < Util.getCanadaNowDate() || discountExpireate >= Util.getMaxDate()) {
                            binding.fairTypeDetails.tvPeriodPassDate.visibility = View.GONE
                        } else {
                            // Builds the "valid until" label, a space and the formatted expiry
                            // date, for example "Valid until" followed by the formatted date.
                            val expDate =  getString(R.string.valid_until) + " "+ Util.formatDateFrenchAware(consessionMediaGET.expirationDate)
                            binding.fairTypeDetails.tvPeriodPassDate.setText(expDate)
                        }
                    }else{
                        binding.fairTypeDetails.tvPeriodPassDate.visibility = View.GONE

                    }
                    // When Util.isAdultOrConcessionName accepts the name, only the icon is shown.
                    // Otherwise the icon, a title holding the concession name and the fare-type
                    // update options are all shown, and the icon is replaced.
                    if(Util.isAdultOrConcessionName(concessionMediaName)){
                        binding.fairTypeDetails.ivFareTypeIcon.visibility=View.VISIBLE
                        binding.fairTypeDetails.tvFareTypeTitle.visibility = View.GONE
                    }else {
                        binding.fairTypeDetails.ivFareTypeIcon.visibility=View.VISIBLE
                        binding.fairTypeDetails.tvFareTypeTitle.visibility = View.VISIBLE
                        binding.fairTypeUpdateDetails.clFairTypeUpdateOptions.visibility = View.VISIBLE
                        binding?.fairTypeDetails?.tvFareTypeTitle?.text = concessionMediaName
                        binding?.fairTypeDetails?.ivFareTypeIcon?.setImageResource(R.drawable.ic_mtp_prestocard_black)
                        binding?.fairTypeDetails?.ivFareTypeIcon?.contentDescription = "Presto"
                    }

                    binding.fairTypeDetails.tvFareType.text = Util.getConcessionLabel(requireActivity(),concessionMediaName)
                }else{
                    // A card with no concessions shows "--" and no expiry line.
                    concessionMediaName = ""
                    binding.fairTypeDetails.tvFareType.text = "--"
                    binding.fairTypeDetails.tvPeriodPassDate.text = ""
                    binding.fairTypeDetails.tvPeriodPassDate.visibility = View.GONE
                    // INVISIBLE keeps the icon's space in the layout, while the title is removed
                    // with GONE.
                    binding.fairTypeDetails.ivFareTypeIcon.visibility=View.INVISIBLE
                    binding.fairTypeDetails.tvFareTypeTitle.visibility = View.GONE
                }

                // Lists the card's concessions apart from the primary id. When none are mapped the
                // id is empty, and the list may then include all of them.
                val concessionList = Util.getOtherConcessions(concessionID, it.mediaProfile.resultConcession,
                    MediaInstanceHelper.concessionCache
                )
                if(concessionList.isNotEmpty()){
                    val fareTypeAdapter: RecyclerView.Adapter<*> = MtpFareTypeAdapter(requireActivity(), concessionList)
                    val fareTypeLayoutManager = LinearLayoutManager(context)
                    // The other-concessions list uses binding.historyRecyclerView with a vertical
                    // divider. The list view is hidden when the list is empty.
                    binding?.historyRecyclerView!!.layoutManager = fareTypeLayoutManager
                    MergedAppHelpers.setDefaultItemAnimator(binding?.historyRecyclerView!!)
                    val dividerItemDecoration: RecyclerView.ItemDecoration =
                        DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
                    binding?.historyRecyclerView!!.addItemDecoration(dividerItemDecoration)
                    binding?.historyRecyclerView!!.adapter = fareTypeAdapter
                    // Refreshes the list after the adapter is attached, so the rows bind from
                    // concessionList.
                    fareTypeAdapter.notifyDataSetChanged()
                }else {
                    binding?.historyRecyclerView!!.visibility = View.GONE
                }
            }
        }

        // With the key listener removed, the field takes no key input; a long nickname is cut off
        // with an ellipsis at the end.
        nickNameInput.setKeyListener(null)
        nickNameInput.setEllipsize(TextUtils.TruncateAt.END)

        // The focus listener receives this fragment so it can act on the nickname views.
        nickNameInput.onFocusChangeListener = MTPCardFocusListener(this)
        // From here on, every text change calls onTextChanged and afterTextChanged below.
        nickNameInput.addTextChangedListener(this)

        // The "is_registered_login" preference controls the nickname section, the language and
        // reference rows, and the removal actions.
        if(sharedPrefs.getBoolean("is_registered_login")){
            binding.detailsGroup.visibility = View.VISIBLE
            // nickName is non-null only when the arguments carried the nickname key; it may still
            // be an empty string.
            if (nickName !=null) {
                editButton.text = getStringForResource(R.string.edit,viewModel.displayTextMap)
                editButton.contentDescription = getStringForResource(R.string.edit,viewModel.displayTextMap)

                nickNameInput.isEnabled = false
                nickNameInput.setText(nickName)
                // Code 3 routes clicks to the nickname Edit/Done cycle in ButtonClickHandler.
                editButton.setOnClickListener(ButtonClickHandler(3))
                // The label was just set from the edit resource, so the inner check normally
                // passes: the field loses its tint (set to white) and its underline and clear
                // button are hidden. An edit label that resolves to empty text hides the nickname
                // row and its title instead.
                if (editButton.text.toString() != "") {
                    if (editButton.text.toString() == getStringForResource(R.string.edit,viewModel.displayTextMap)) {
                        nickNameInput.background.mutate()
                        nickNameInput.background.clearColorFilter()
                        nickNameInput.setBackgroundTintList(resources.getColorStateList(R.color.colorWhite))
                        nickNameUnderline.visibility = View.GONE
                        clearButton.visibility = View.GONE
                    }
                }else{
                    // Runs only when the edit label resolved to empty text.
                    nickNameContainer.visibility = View.GONE
                    nickNameContainer.visibility = View.GONE
                    titleText.visibility = View.GONE
                }
            } else {
                // With no nickname argument, the field is left empty and the edit button gets no
                // click handler.
                nickNameInput.setText("")
            }
            binding.headerGroup.visibility = View.VISIBLE
            concessionName?.let {
                binding.statusText.text = it
            }
            binding.contentGroup.visibility = View.GONE
            // A null language code blanks the language text. "EN_CA", in any case, shows the
            // English label, and any other value shows the French one.
            languageCode?: run{binding.typeText.text ="" }
            languageCode?.let {
                if(it.equals("EN_CA", ignoreCase = true)){
                    binding.typeText.text=getStringForResource(R.string.english,viewModel.displayTextMap)
                }else {
                    binding.typeText.text=getStringForResource(R.string.french,viewModel.displayTextMap)
                }
            }
            binding.summaryGroup.visibility = View.GONE
            binding.errorGroup.visibility = View.VISIBLE
            binding.fareText.text =referenceId
        }else {
            // Non-registered logins see only the header group; the nickname, content and error
            // groups are hidden.
            binding.detailsGroup.visibility = View.GONE
            binding.headerGroup.visibility = View.VISIBLE
            binding.contentGroup.visibility = View.GONE
            binding.errorGroup.visibility = View.GONE
        }

        // The FAQ list is attached only now, after the login-specific group visibility has been
        // set.
        binding.recyclerView.adapter = infoAdapter

        // Codes 0 and 1 both call removeCard, so the content row and the confirm button are two
        // entry points to the same removal flow.
        if(sharedPrefs.getBoolean("is_registered_login")) {
            binding.contentLayout.setOnClickListener(ButtonClickHandler(0))
            binding.confirmButton.setOnClickListener(ButtonClickHandler(1))
            binding.expiryText.visibility = View.VISIBLE
            binding.contentLayout.visibility = View.VISIBLE
            binding.confirmButton.visibility = View.VISIBLE
        }
        else {
            binding.expiryText.visibility = View.GONE
            binding.contentLayout.visibility = View.GONE
            binding.confirmButton.visibility = View.GONE
        }

        // Opens Util.getCarrierBillUrl() in whatever app handles ACTION_VIEW for that URI.
        binding.priceText.setOnClickListener(ButtonClickHandler(2))
        // Opens the fare-types URI from CWSRedirectHelper outside the app.
        binding.fairTypeUpdateDetails.rlFairUpdateOptions.setOnClickListener { v ->
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    CWSRedirectHelper.getFareTypesUri()
                )
            )
        }
        binding.amountText.text = getStringForResource(R.string.nick_name,viewModel.displayTextMap)
        binding.inputField.hint = getStringForResource(R.string.card_holder_name,viewModel.displayTextMap)

        loadImageIntoView(R.drawable.ic_clear_glyph, clearButton)



        // binding.titleText is nickNameErrorText. It starts with the invalid-nickname message and
        // is reused later for the success message.
        binding.titleText.text = getStringForResource(R.string.Invalid_Nickname,viewModel.displayTextMap)
        loadImageIntoView(R.drawable.ic_warning_red_16dp, binding.statusIcon)

        binding.statusText.text = getStringForResource(R.string.fare_type,viewModel.displayTextMap)
        binding.balanceText.text = getStringForResource(R.string.farecard_language,viewModel.displayTextMap)
        // Both the date text and the card-number text get the same contactless card id label.
        binding.dateText.text = getStringForResource(R.string.contactless_card_id,viewModel.displayTextMap)
        binding.cardNumberText.text = getStringForResource(R.string.contactless_card_id,viewModel.displayTextMap)
        binding.expiryText.contentDescription = getStringForResource(R.string.manage_my_card_accessibility,viewModel.displayTextMap)
        binding.expiryText.text = getStringForResource(R.string.manage_my_card,viewModel.displayTextMap)
        binding.confirmButton.text = getStringForResource(R.string.remove_card_from_account,viewModel.displayTextMap)

        loadImageIntoView(R.drawable.ic_chevron_right_black_24dp, binding.logoImage)

        binding.codeText.contentDescription = getStringForResource(R.string.faq_carddetailsscreen_accessibility,viewModel.displayTextMap)
        binding.codeText.text = getStringForResource(R.string.mtp_card_info_faq,viewModel.displayTextMap)
        binding.noteText.contentDescription = getStringForResource(R.string.mtp_acc_card_info_visit_all_faq,viewModel.displayTextMap)
        binding.noteText.text = spannableForResource(R.string.mtp_card_info_visit_all_faq_link,viewModel.displayTextMap)
        // binding.divider holds the blocked-card notice. Its children are found by id with !!, so
        // the layout bound here must contain those three ids.
        blockedMediaSignView = binding.divider
        loadImageIntoView(R.drawable.ic_info_white,
            blockedMediaSignView.findViewById<ImageView>(R.id.ivBlockedMediaTransferSignContactless)!!)
        blockedMediaSignView.findViewById<TextView>(R.id.tvBlockedMediaTransferSignTitleContactless)!!
            .text = getStringForResource(R.string.card_locked_blocking_feature,viewModel.displayTextMap)
        blockedMediaSignView.findViewById<TextView>(R.id.tvBlockedMediaTransferSignMsgContactless)!!
            .text = getStringForResource(R.string.blocked_media_transfer_ineligible_media_specific_msg,viewModel.displayTextMap)

        // The notice is driven by the card whose instance id equals the mediaInstanceId argument.
        // With no such argument, the run block is skipped and the notice keeps its layout
        // visibility.
        for (mediaInfo in MediaInstanceHelper.virtualCards) {
            // Inside run, this is the argument's instance id.
            mediaInstanceId?.run {
                if(this == mediaInfo.mediaInfo.mediaInstanceId){
                    // The notice shows only when the status is HOTLISTED and Utility.isCardBlocked
                    // also reports the card as blocked.
                    if(MediaStatus.HOTLISTED.name == mediaInfo.mediaInfo.mediaStatus && Utility.isCardBlocked(mediaInfo)){
                            blockedMediaSignView.visibility = View.VISIBLE
                    }else{
                            blockedMediaSignView.visibility = View.GONE
                    }
                    // Hide card management actions for hotlisted media with one of these status reasons
                    mediaInfo?.mediaInfo?.run {
                        val isMediaStatusTrue = mediaStatus == MediaStatus.HOTLISTED.name
                        val statusReasonValue = statusReason

                        // Example: a HOTLISTED card with reason "MEDIA_IN_DEBT" hides the actions.
                        // A HOTLISTED card with a reason outside this list, or a non-hotlisted
                        // card with a listed reason, leaves them as they were.
                        val shouldRemove =   statusReasonValue in listOf(
                            "NOT_INITIALIZED", "NOT_ACTIVATED", "LOAD_PAYMENT_REJECTED",
                            "SUSPECTED_COUNTERFEIT", "MEDIA_IN_DEBT", "FAILED_TOO_MANY_INSPECTIONS",
                            "CHARGEBACK_FRAUD", "TOO_MANY_NEGATIVE_EPURSE_TRAVEL",
                            "MEDIA_REFUND_PROCESSING", "OTHER_FRAUD", "MEDIA_REFUND"
                        )

                        if (isMediaStatusTrue && shouldRemove) {
                            binding.expiryText.visibility = View.GONE
                            binding.contentLayout.visibility = View.GONE
                            binding.confirmButton.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

    /**
     * Logs the removal screen event on the host, then starts the removal activity with the card's
     * identity as extras. The cast assumes the host extends MTPBaseActivity.
     */
    private fun removeCard() {
        (activity as MTPBaseActivity).updateMtpScreenEvent(getString(R.string.Remove_OP_Card_From_Account_Btn), getString(R.string.MTPCardInfoScreen),
            null)
        // The extra keys below are plain strings, and they must match what MTPCardRemoveActivity
        // reads.
        val mtpCardRemove = Intent(requireActivity(), MTPCardRemoveActivity::class.java)
        mtpCardRemove.putExtra("customerName", nickName)
        mtpCardRemove.putExtra("concessionName", concessionName)
        // Reading viewModel is safe here because these click handlers are attached only after
        // onViewCreated has set it.
        mtpCardRemove.putExtra("accountID", viewModel.accountId)
        mtpCardRemove.putExtra("mediaInstanceId", mediaInstanceId)
        mtpCardRemove.putExtra("mediaReferenceId", mediaReferenceId)
        startActivity(mtpCardRemove)
    }

    /**
     * The constructor code picks the action: 0 and 1 remove the card, 2 opens the bill URL, and 3
     * runs the nickname Edit/Done cycle.
     */
    inner class ButtonClickHandler(private val strId: Int) : View.OnClickListener {
        override fun onClick(v: View) {
            // A code outside 0 to 3 makes the click do nothing.
            when(strId){
                0->{
                    removeCard()
                }
                1-> {
                    removeCard()
                }
                2->{
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(Util.getCarrierBillUrl())));
                }
                // The next step is chosen by comparing the button's current label with the
                // resolved save, edit and done strings, so the label itself holds the state.
                3->{
                    if (editButton.text.toString() != "") {
                        val buttonText = editButton.text
                        val save = getStringForResource(R.string.save,viewModel.displayTextMap)
                        val edit = getStringForResource(R.string.edit,viewModel.displayTextMap)
                        val done = getStringForResource(R.string.done,viewModel.displayTextMap)
                        when (buttonText) {
                            // Edit: enables the field, focuses it and switches the label to Done.
                            // Nothing is validated or sent yet.
                            edit -> {
                                nickNameInput.isEnabled = true
                                nickNameInput.requestFocus()
                                editButton.setText(done)
                                editButton.contentDescription = done
                            }
                            save -> {
                                nickNameUnderline.visibility = View.GONE
                                resetNicknameStyle()

                                nickNameInput.setBackgroundTintList(resources.getColorStateList(R.color.colorWhite))
                                nickNameInput.isEnabled = false
                            }
                            else -> {
                                // Any label other than Edit or Save is treated as Done. The whole
                                // text must match nickNamePattern; for example "Bob's card" fails
                                // on the apostrophe and stays in the Done state, styled in red.
                                if(!nickNamePattern.matcher(nickNameInput.text).matches()) {
                                    nickNameUnderline.visibility = View.VISIBLE
                                    nickNameInput.background.mutate()
                                    nickNameInput.background.setColorFilter(
                                        resources.getColor(R.color.invalid_nickname),
                                        PorterDuff.Mode.SRC_ATOP
                                    )

                                    nickNameInput.setTextColor(resources.getColor(R.color.invalid_nickname))
                                    // Setting an input type gives the field a text key listener,
                                    // replacing the null one set in onViewCreated.
                                    nickNameInput.inputType = InputType.TYPE_CLASS_TEXT
                                    // The watcher is detached while the text is set again, because
                                    // onTextChanged would otherwise call resetNicknameStyle and
                                    // undo the red styling just applied.
                                    nickNameInput.removeTextChangedListener(this@MTPCardInfoFragment)
                                    nickNameInput.setText(nickNameInput.text)
                                    nickNameInput.addTextChangedListener(this@MTPCardInfoFragment)
                                    // Moves the cursor back to the end, since setting the text
                                    // again resets the selection.
                                    nickNameInput.setSelection(nickNameInput.text.length)

                                    nickNameEdited = false
                                    return
                                }

                                // Focuses the field and then clears focus through RequestFocus,
                                // which ends editing before the save is sent.
                                nickNameInput.requestFocus()
                                requestFocus?.clearFocus(nickNameInput)
                                // The rename goes through the host activity's view model with the
                                // activity's account and instance ids, not this fragment's
                                // argument ids. Two analytics events follow, and only the first
                                // carries the new nickname.
                                cardActivity?.viewModel?.addContactlessNickname(nickNameInput.text.toString(), cardActivity?.accountId, cardActivity?.instanceId)
                                (activity as MTPBaseActivity).updateMtpScreenEvent(getString(R.string.op_rename_nickname), getString(R.string.MTPRenamedNickname_Success_Screen),
                                    mapOf(getString(R.string.op_nicknane) to nickNameInput.text.toString()))

                                (activity as MTPBaseActivity).updateMtpScreenEvent(getString(R.string.Rename_Nickname_Success), getString(R.string.MTPRenamedNickname_Success_Screen),
                                    null)

                                // On success the field returns to the read-only look: white tint,
                                // Edit label, no underline and disabled.
                                nickNameInput.background.mutate()
                                nickNameInput.background
                                    .clearColorFilter()
                                nickNameInput.setBackgroundTintList(resources.getColorStateList(R.color.colorWhite))

                                editButton.setText(edit)
                                editButton.contentDescription = edit

                                nickNameUnderline.visibility = View.GONE

                                nickNameInput.isEnabled = false

                                // show toast after success and update
                                nickNameErrorText.text = getStringForResource(R.string.msg_nick_name_updated_successfully,viewModel.displayTextMap)
                                // The success text replaces the invalid message in the shared
                                // message view. The nickname row is hidden, and both views are
                                // handed to the host's showToast.
                                nickNameContainer.visibility = View.GONE
                                cardActivity?.showToast(nickNameErrorText, titleText)
                                resetNicknameStyle()

                                // The removal button's accessibility text is rebuilt from the
                                // resource after a rename.
                                binding.confirmButton.contentDescription =
                                    getStringForResource(R.string.remove_presto_from_account_nickname,viewModel.displayTextMap)
                                nickNameEdited = false
                            }
                        }
                    }

                }
            }

        }
    }

    /**
     * Restores the default look of the nickname field: no error underline, black tint and black
     * text. It runs on every text change, after a save and after a successful rename.
     */
    fun resetNicknameStyle(){
        nickNameUnderline.visibility = View.GONE
        nickNameInput.background.mutate()
        nickNameInput.background.setColorFilter(
            resources.getColor(R.color.font_color_black),
            PorterDuff.Mode.SRC_ATOP
        )
        nickNameInput.setTextColor(resources.getColor(R.color.font_color_black))
    }

    /**
     * The clear button shows only while the field has focus and MergedAppHelpers.textLength reports a value above 0. Any
     * edit removes the invalid styling.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (nickNameInput.hasFocus() && MergedAppHelpers.textLength(nickNameInput) > 0) {
            clearButton.visibility = View.VISIBLE
        } else {
            clearButton.visibility = View.GONE
        }
        // Because of this, the red invalid styling clears on the next keystroke after a failed
        // validation.
        resetNicknameStyle()
    }

    override fun beforeTextChanged(
        charSequence: CharSequence,
        start: Int,
        count: Int,
        after: Int
    ) {

    }

    override fun afterTextChanged(editable: Editable?) {
        // Continues only when the changed Editable has the same hash code as the field's current
        // text.
        if (nickNameInput.text.hashCode() == editable.hashCode()) {
            // The clear button shows only in the Done state. It is hidden when MergedAppHelpers.isTextEmpty holds, and
            // otherwise left unchanged.
            if (MergedAppHelpers.textLength(nickNameInput) > 0 && editButton.text.toString() == getStringForResource(R.string.done,viewModel.displayTextMap)) {
                clearButton.visibility = View.VISIBLE
            } else if (MergedAppHelpers.isTextEmpty(nickNameInput)) {
                clearButton.visibility = View.GONE
            }
        }
    }

    private fun injectDependencies() {
        // Skips injection once the factory and both lateinit fields are set, so the second call
        // from onCreateView costs nothing.
        if(vmFactory != null
            && (::sharedPrefs.isInitialized)
            && (::analyticsManager.isInitialized))
            return
        // Any exception, including a failed cast when the host is not an MTPCardActivity, is
        // swallowed. The fields then stay unset, and onViewCreated stops at its factory check.
        try {
            // A missing activity or a null component returns without injecting, so the later call
            // can try again.
            val mtpCardActivity = this.activity as MTPCardActivity?
            if (mtpCardActivity == null) return
            val injectionComponent = mtpCardActivity.component
            if (injectionComponent == null) return
            injectionComponent.injectMtpCardInfoFragment(this)

            // Records the host only after injection has succeeded, and registers this fragment as
            // the host's info fragment.
            cardActivity = mtpCardActivity
            mtpCardActivity.infoFragment = this

        } catch (exc: Exception) {
            exc.message  // do not crash due to Dagger injection failure
        }
    }

    /**
     * These are the argument keys read in onViewCreated. The two media-id keys are public so that
     * callers can build the arguments bundle.
     */
    companion object {
        private const val BUNDLE_PARAM_NICK_NAME = "contactless_nickname"
        private const val BUNDLE_PARAM_REFERENCE_ID = "contactless_referenceid"
        private const val BUNDLE_PARAM_LANGUAGE = "contactless_language"
        const val BUNDLE_PARAM_MEDIA_INSTANCE_ID = "mediaInstanceId"
        const val BUNDLE_PARAM_MEDIA_REFERENCE_ID = "mediaReferenceId"
    }
}
