/*
 * Holds the state of an inquiry form and sends it as one request. Texts, cards, subjects,
 * sub-subjects and tickets are loaded into replayed shared flows or state flows, which the screen
 * reads through the wrapper functions near the end; those wrappers turn resource ids and tickets
 * into display strings and map the picked text back to a model. Choices live in plain mutable
 * fields that submitInquiry(Boolean) reads when it builds the case description. Loading and result
 * state travel through apiStateFlow, and the subject texts are rendered from whatever
 * dynamicContents holds when each list is mapped.
 */
package com.fenlenor.presto.android.consumerapp.submitInquiryForm.viewModel

import androidx.lifecycle.viewModelScope
import com.fenlenor.presto.android.consumerapp.BaseApplication
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences
import com.fenlenor.presto.android.consumerapp.common.util.Util
import com.fenlenor.presto.android.consumerapp.common.util.Utility
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.MediaInstances
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.list.BelsavikIntegrationViewModel
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.GetTicketsByAccountIDRequest
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.GetTicketsByAccountIDResponse
import com.fenlenor.presto.android.consumerapp.submitInquiryForm.model.SubmitInquiryResponse
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.TicketsItem
import com.fenlenor.presto.android.consumerapp.networkLayer.RemoteDataSource
import com.fenlenor.presto.android.consumerapp.networkLayer.b2cLayer.MsalManager
import com.fenlenor.presto.android.consumerapp.submitInquiryForm.model.CardState
import com.fenlenor.presto.android.consumerapp.submitInquiryForm.model.SubmitInquiryRequest
import com.fenlenor.presto.android.consumerapp.submitInquiryForm.model.WebFormState
import com.fenlenor.presto.android.consumerapp.submitInquiryForm.model.subjectModels
import com.fenlenor.presto.android.consumerapp.transfer_balance.model.CardModel
import com.fenlenor.presto.android.consumerapp.utils.ApiState
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * remoteDataSource is kept here for the CDN and ticket calls and is also passed on to the parent
 * view model.
 */
class SubmitInquiryViewModel(
    private val remoteDataSource: RemoteDataSource,
    sharePreferences: AppSharePreferences,
    msalManager: MsalManager
) : BelsavikIntegrationViewModel(remoteDataSource, sharePreferences, msalManager) {

    /**
     * Null until fetchDynamicContents finishes; it is then a HashMap copy of the CDN screen
     * contents, assigned on the IO thread before it is emitted on Main.
     */
    var dynamicContents: Map<String?, Any?>? = null
    /** The screen's texts, as the form's getStringForResource calls read them. */
    val stringMap: Map<String?, Any?>?
        get() = dynamicContents
    /**
     * replay = 1 lets a collector that subscribes after the load still receive the last contents.
     */
    val contentsFlow = MutableSharedFlow<Map<String?, Any?>>(replay = 1)

    /**
     * Starts as null, so cardStates() yields null until createCardList emits.
     */
    val cardListFlow = MutableStateFlow<ArrayList<CardState>?>(null)
    /**
     * lateinit: reading it before createCardList assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listCardModel: ArrayList<CardState>

    /**
     * Resource ids of the subject labels, in subjectModels order.
     */
    lateinit var listSubjectModel: ArrayList<Int>
    val subjectsFlow = MutableSharedFlow<ArrayList<Int>>(replay = 1)

    /**
     * Sub-subject resource ids of the subject in selectedSubjectId; empty when no subject matches.
     */
    lateinit var listSecondarySubjectModel: ArrayList<Int>
    val secondarySubjectsFlow = MutableSharedFlow<ArrayList<Int>>(replay = 1)

    var selectedCard: CardModel? = null
    var secondarySubject: String? = null
    /**
     * Id of a subjectModels entry; the request sends it as categoryId with a "GEN_" prefix.
     */
    var selectedSubjectId: String? = null

    /**
     * Accumulates pages of tickets; only a refresh clears it. The same list instance is emitted
     * each time, and a shared flow does not drop repeated values, so every emit reaches
     * collectors.
     */
    val ticketList: ArrayList<TicketsItem?> = arrayListOf()
    val ticketsFlow = MutableSharedFlow<ArrayList<TicketsItem?>>(replay = 1)
    var paperTicketNumber: String? = null
    var ticketNumber: String? = null
    var selectedTicket: TicketsItem? = null
    /**
     * Emits the subject id each time selectSubject runs.
     */
    val subjectSelectedFlow = MutableSharedFlow<String>(replay = 1)

    var firstName: String? = null
    var lastName: String? = null
    var emailAddress: String? = null
    var comments: String? = null
    /**
     * A StateFlow conflates equal values, so emitting NothingState twice in a row reaches
     * collectors once.
     */
    val apiStateFlow = MutableStateFlow<ApiState<*>>(ApiState.NothingState)

    var optIn: Boolean? = false
    /**
     * Seeded from optIn at construction (false). updateOptIn changes only optIn; this flow is
     * driven by selectSubject (true) and by selectCard and selectSubSubject (false).
     */
    private val optInFlow = MutableStateFlow(optIn)
    val optInState: StateFlow<Boolean?> = optInFlow

    /**
     * Read once at construction and "" when there is no account; getTicketsByAccountID then
     * neither loads nor emits Loading.
     */
    val accountId: String = MediaInstanceHelper.getAccount()?.accountId ?: ""
    val formStateFlow = MutableStateFlow(WebFormState())
    val formState: StateFlow<WebFormState> = formStateFlow

    private val cardsFlow = MutableStateFlow(ArrayList<CardState?>())
    val cardsState: StateFlow<ArrayList<CardState?>> = cardsFlow

    /** The submit checks' failures, as spoken readouts; empty when the last submit passed them. */
    val errorMessages = MutableStateFlow<List<String>>(emptyList())

    /** Shows or hides the form's progress overlay. */
    fun setLoading(isLoading: Boolean) {
        apiStateFlow.value = if (isLoading) ApiState.Loading else ApiState.NothingState
    }

    /**
     * A clear without the error flag leaves apiStateFlow as it is, but the form state always
     * becomes a fresh WebFormState.
     */
    fun clearAllData(clearErrorMessage: Boolean) {
        viewModelScope.launch {
            if (clearErrorMessage)
                apiStateFlow.emit(ApiState.NothingState)
            formStateFlow.value =
                WebFormState()
        }
    }

    fun fetchDynamicContents(screenName: String) {
        // Fetches on IO, then switches to Main to emit. dynamicContents is assigned before the
        // emit, so string lookups see the texts by the time collectors run.
        viewModelScope.launch(Dispatchers.IO) {
            dynamicContents = HashMap<String?, Any?>(remoteDataSource.cdnDataSource.getScreenContents("SubmitInquiryScreen"))
            withContext(Dispatchers.Main) {
                dynamicContents?.run {
                    contentsFlow.emit(this)
                }
            }
        }
    }

    /**
     * Removes duplicate media by reference id, pairs each one with the virtual card of the same
     * mediaReferenceId, and builds its display and talkback strings.
     */
    fun createCardList(list: java.util.ArrayList<MediaInstances>) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val virtualCards = MediaInstanceHelper.virtualCards
                val listCard: ArrayList<MediaInstances> = Util.distinctMediaByReferenceId(ArrayList(list))

                listCardModel = ArrayList(listCard.map {// MediaInstances
                    val virtualCard = virtualCards.find { virtualCard ->
                        virtualCard.mediaInfo.mediaReferenceId == it.mediaReferenceId
                    }

                    val cardName = if (!it.customName.isNullOrBlank()) it.customName!! else ""
                    // "OPENP" cards take the last four digits of maskedPan and show no balance;
                    // all others use visibleCardNumber and add the balance.
                    val isOpen = it.mediaSubType == "OPENP"

                    val cardMeta = if (isOpen)
                        virtualCard?.mediaInfo?.maskedPan?.takeLast(4)
                    else
                        virtualCard?.mediaInfo?.visibleCardNumber?.takeLast(4)

                    // A number ending in 1234 gives "****1234"; with no matching virtual card it
                    // is just "****".
                    val cardNumberDisplay = "****${cardMeta ?: ""}"
                    // Without a matching virtual card the funds default to 0, so a zero balance is
                    // formatted.
                    val fundsRaw = virtualCard?.products?.funds ?: 0

                    val balance = Utility.formatCurrency(
                        BaseApplication.getAppContext(),
                        fundsRaw
                    )

                    // A closed card named Work ending in 1234 gives "Work - ****1234 - " plus the
                    // formatted balance; with no name the text starts " - ****1234".
                    val cardNameWithNumberAndBalance: String = when {
                        isOpen && cardName.isNotEmpty() -> "$cardName - $cardNumberDisplay"
                        isOpen -> cardNumberDisplay
                        else -> "$cardName - $cardNumberDisplay - $balance"
                    }

                    // The talkback form puts the balance on a new line instead of after a dash;
                    // open cards read the same in both forms.
                    val cardNameWithNumber: String = when {
                        isOpen && cardName.isNotEmpty() -> "$cardName - $cardNumberDisplay"
                        isOpen -> cardNumberDisplay
                        else -> "$cardName - $cardNumberDisplay \n $balance"
                    }
                    val cardModel = CardModel(
                        fpan = it.fpan,
                        dpan = it.dpan,
                        mediaInstanceId = it.mediaInstanceId,
                        amount = fundsRaw,
                        customName = cardName,
                        textToShow = cardNameWithNumberAndBalance,
                        talkbackText = cardNameWithNumber
                    )

                    CardState(
                        cardType = it.mediaSubType,
                        cardModel = cardModel
                    )
                })
            } catch (e: Exception) {
                e.toString()
            }
            // Emits on Main and only then builds the subjects, so registered users receive
            // subjects after their cards.
            withContext(Dispatchers.Main){
                cardListFlow.emit(listCardModel)
                createSubjectList()
            }
        }
    }

    fun createSecondarySubjectList() {
        viewModelScope.launch(Dispatchers.IO) {
            // Reads selectedSubjectId when the coroutine runs, not when the call is made.
            val subjectModel = subjectModels.find { it.id == selectedSubjectId }
            listSecondarySubjectModel = if (subjectModel != null)
                ArrayList(subjectModel.subSubjectResList)
            else ArrayList()
            withContext(Dispatchers.Main) {
                secondarySubjectsFlow.emit(listSecondarySubjectModel)
            }
        }
    }

    fun createSubjectList() {
        viewModelScope.launch(Dispatchers.IO) {
            // A new list on every call, so repeated calls do not duplicate subjects.
            listSubjectModel = ArrayList()
            subjectModels.forEach {
                listSubjectModel.add(it.subjectRes)
            }
            withContext(Dispatchers.Main) {
                subjectsFlow.emit(listSubjectModel)
            }
        }
    }

    /**
     * token is the continuation token for the next page; isRefresh clears the stored tickets
     * before the response is added.
     */
    fun getTicketsByAccountID(token: String?, isRefresh: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            if (accountId.isNotBlank()) apiStateFlow.emit(ApiState.Loading)
            val ticketRequest = GetTicketsByAccountIDRequest(accountId, continuationToken = token)
            if (accountId.isNotBlank()) {
                collectApiCall(
                    remoteDataSource.atsDataSource.getTicketsByAccountID(ticketRequest),
                    { response ->
                        response as GetTicketsByAccountIDResponse?
                        if (isRefresh) ticketList.clear()
                        // A null response or a null ticket list leaves the stored tickets
                        // unchanged but still re-emits them.
                        response?.tickets?.let { ticketList.addAll(it) }
                        viewModelScope.launch {
                            ticketsFlow.emit(ticketList)
                        }
                    },
                    { error ->
                        viewModelScope.launch {
                            apiStateFlow.emit(ApiState.Error(error.toString()))
                        }
                    },
                    {
                        // The last lambda passed to collectApiCall returns apiState to
                        // NothingState.
                        viewModelScope.launch {
                            apiStateFlow.emit(ApiState.NothingState)
                        }
                    }
                )
            }
        }
    }

    fun selectCard(cardModel: CardModel) {
        viewModelScope.launch {
            // false tells the screen a selection was made, so it stops clearing the card and
            // sub-subject fields.
            optInFlow.emit(false)
        }
        selectedCard = cardModel
    }

    fun updateComments(comment: String) {
        comments = comment
    }

    fun updateOptIn(isOptIn: Boolean) {
        optIn = isOptIn
    }

    fun selectSubSubject(subject: String) {
        viewModelScope.launch {
            optInFlow.emit(false)
        }
        secondarySubject = subject
    }

    /**
     * A new subject drops the card, sub-subject and ticket picks, but typed paper and ticket
     * numbers stay. It also sets the clear flag to true and publishes the subject id.
     */
    fun selectSubject(subject: Pair<String, String>) {
        selectedCard = null
        secondarySubject = null
        selectedTicket = null
        viewModelScope.launch {
            optInFlow.emit(true)
        }
        selectedSubjectId = subject.first
        viewModelScope.launch {
            subjectSelectedFlow.emit(subject.first)
        }
    }

    /**
     * Builds the description from the picks. With hasTicket false, sub-subject Refund, card fpan X
     * and comment Hi, it gives "Secondary subject: Refund | Card number: X | Comments: Hi".
     */
    fun submitInquiry(hasTicket: Boolean) {
        viewModelScope.launch {
            apiStateFlow.emit(ApiState.Loading)
        }

        val inquiryContent = StringBuilder()
        if (hasTicket) {
            // This branch never includes a card or ticket number.
            if (secondarySubject.isNullOrEmpty().not()) {
                inquiryContent.append("Secondary subject: $secondarySubject")
                inquiryContent.append(" | ")
            }
            if (comments.isNullOrBlank().not()) {
                inquiryContent.append("Comments: $comments")
            }
        } else {
            if (secondarySubject.isNullOrEmpty().not()) {
                inquiryContent.append("Secondary subject: $secondarySubject")
                inquiryContent.append(" | ")
            }

            // Only the first non-blank source counts, in this order: picked card, picked ticket,
            // paper ticket, typed ticket number.
            if (selectedCard?.fpan.isNullOrBlank().not()) {
                inquiryContent.append("Card number: ${selectedCard?.fpan}")
            } else if (selectedTicket?.ticketId.isNullOrEmpty().not()) {
                inquiryContent.append("Ticket number: ${selectedTicket?.productName} ${selectedTicket?.ticketId}")
            } else if (paperTicketNumber.isNullOrBlank().not()) {
                inquiryContent.append("Paper Ticket number: $paperTicketNumber")
            } else if (ticketNumber.isNullOrEmpty().not()) {
                inquiryContent.append("Ticket number: $ticketNumber")
            } else {
                inquiryContent.append("")
            }

            // Here the separator is added before the comments instead of after the sub-subject.
            if (comments.isNullOrBlank().not()) {
                inquiryContent.append(" | ")
                inquiryContent.append("Comments: $comments")
            }
        }

        // Null names appear as the text "null" in name, so Ann with no last name gives "Ann null".
        val request = SubmitInquiryRequest(
            hCMWorker = 307466,
            categoryId = "GEN_$selectedSubjectId",
            pRXFirstName = firstName,
            pRXLastName = lastName,
            name = "$firstName $lastName",
            pRXEmail = emailAddress,
            pRXResponseRequested = if (optIn == true) "Yes" else "No",
            pRXCaseDescription = inquiryContent.toString()
        )

        collectApiCall(
            remoteDataSource.cdnDataSource.submitInquiry(request),
            { response ->
                response as SubmitInquiryResponse?
                viewModelScope.launch {
                    // Success needs status == true; a false status or a null response becomes an
                    // Error carrying the response's toString, which is "null" for a null response.
                    if (response?.status == true) {
                        apiStateFlow.emit(ApiState.Success(null))
                    } else
                        apiStateFlow.emit(ApiState.Error(response.toString()))
                }
            },
            { error ->
                viewModelScope.launch {
                    apiStateFlow.emit(ApiState.Error(error.toString()))
                }
            }
        )
    }

    // The web form screen reads the form through the members below, joined to the flows and calls
    // above.
    val labels: Flow<Map<String?, Any?>>
        get() = contentsFlow

    fun submitState(): Flow<ApiState<*>> = apiStateFlow

    /** The selected subject's id, a SubjectIdEnum name such as "PPC". */
    fun selectedSubjectCode(): Flow<String?> = subjectSelectedFlow

    /** True after a new subject is chosen, until a card or sub-subject is picked. */
    fun shouldClearSelection(): Flow<Boolean?> = optInState

    fun cardStates(): Flow<List<CardState>?> = cardListFlow

    fun webFormState(): Flow<WebFormState?> = formState

    /** Nothing in the form produces images, so this stays null. */
    private val imageDataFlow = MutableStateFlow<List<String>?>(null)
    fun imageData(): Flow<List<String>?> = imageDataFlow

    /** Loads the texts, then the cards (registered users only) and the subjects. */
    fun loadFormData(isRegistered: Boolean) {
        // Guests skip the card list and load the subjects directly; registered users get them
        // after their cards, through createCardList.
        fetchDynamicContents("SubmitInquiryScreen")
        if (isRegistered)
            createCardList(MediaInstanceHelper.buildMediaInstances())
        else
            createSubjectList()
    }

    /**
     * Each resource id is rendered with the dynamicContents present when the list is mapped.
     */
    fun subjects(): Flow<List<String>?> =
        subjectsFlow.map { list -> list.map { getStringForResource(it, dynamicContents) } }

    fun onSubjectSelected(subjectText: String) {
        // Reverse lookup by rendered text, taking the first match in subjectModels order; text
        // that matches no subject changes nothing.
        val subject = subjectModels.find { getStringForResource(it.subjectRes, dynamicContents) == subjectText }
            ?: return
        selectSubject(Pair(subject.id, subjectText))
    }

    /**
     * The subject the sub-subject list was last built for.
     */
    private var subSubjectsSubjectId: String? = null

    /** Builds the sub-subject list once for each selected subject; the screen calls it on every pass. */
    fun updateSubSubjects() {
        // Both start as null, so a call made before any subject is chosen builds nothing.
        if (subSubjectsSubjectId == selectedSubjectId) return
        subSubjectsSubjectId = selectedSubjectId
        createSecondarySubjectList()
    }

    fun subSubjects(): Flow<List<String>?> =
        secondarySubjectsFlow.map { list -> list.map { getStringForResource(it, dynamicContents) } }

    fun onSubSubjectSelected(subSubjectText: String) {
        selectSubSubject(subSubjectText)
    }

    fun onCardSelected(cardText: String) {
        // If the list is null or no card matches, the current selection stays.
        cardListFlow.value?.find { it.cardNumber == cardText }?.let { selectCard(it.cardModel) }
    }

    /** The card a guest typed in; unlike selectCard it leaves the clear flag as it is. */
    fun setCardModel(cardModel: CardModel) {
        selectedCard = cardModel
    }

    fun loadTickets() {
        // Loads the first page and replaces any stored tickets.
        getTicketsByAccountID(null, true)
    }

    /** Requests the account's tickets of [status]; with [append] they join the list, else replace it. */
    fun loadTickets(status: String, append: Boolean) {
        // Filters by status and, unlike getTicketsByAccountID, emits no Loading state first.
        collectApiCall(
            remoteDataSource.atsDataSource.getTicketsByAccountID(GetTicketsByAccountIDRequest(accountId, status = status)),
            { TicketsLoadedCallback(append, this).invoke(it) },
            { error -> viewModelScope.launch { apiStateFlow.emit(ApiState.Error(error.toString())) } }
        )
    }

    /**
     * A ticket with product name Day Pass and id T1 gives "Day Pass T1"; null parts render as
     * "null".
     */
    private fun ticketText(ticket: TicketsItem?): String = "${ticket?.productName} ${ticket?.ticketId}"

    fun tickets(): Flow<List<String>?> = ticketsFlow.map { list -> list.map { ticketText(it) } }

    fun onTicketSelected(ticketText: String) {
        // Picks the first ticket whose text matches; with no match the selection becomes null.
        selectedTicket = ticketList.find { ticketText(it) == ticketText }
    }

    fun updatePaperTicket(number: String) {
        paperTicketNumber = number
    }

    fun setComment(comment: String) {
        updateComments(comment)
    }

    fun setContactMe(contactMe: Boolean) {
        updateOptIn(contactMe)
    }

    /**
     * Takes the form's values and submits them. Registered users pick the card and ticket in the
     * dropdowns, so the typed card and ticket texts are used for guests only.
     */
    fun submitInquiry(
        isRegistered: Boolean,
        firstName: String,
        lastName: String,
        email: String,
        subjectCode: String?,
        cardNumber: String,
        ticketNumber: String,
        paperTicketNumber: String,
        comment: String
    ) {
        this.firstName = firstName
        this.lastName = lastName
        emailAddress = email
        // A null subjectCode keeps the subject already chosen.
        if (subjectCode != null) selectedSubjectId = subjectCode
        // Registered users' typed ticket text is ignored, but the paper ticket number is always
        // overwritten.
        if (!isRegistered) this.ticketNumber = ticketNumber
        this.paperTicketNumber = paperTicketNumber
        comments = comment
        // Always takes the path that adds the card or ticket clause.
        submitInquiry(false)
    }
}
