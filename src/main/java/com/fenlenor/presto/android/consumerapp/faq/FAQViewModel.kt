/*
 * Loads FAQ content for the language saved under "languageselect" (default "en") and serves a
 * local, ranked FAQ search. Startup first fetches the top-questions labels from the backend, then
 * the full FAQ set from the CDN, which is flattened into rows and written to a local database
 * table. UI labels and the top-question list are exposed as read-only StateFlows, and apiState
 * reports loading, success or error for both fetches. Search runs in two steps: setTextToSearch
 * stores the query, then searchTextInDatabase scores every stored row against it and emits the
 * ranked list.
 */
package com.fenlenor.presto.android.consumerapp.faq

import androidx.lifecycle.viewModelScope
import com.fenlenor.presto.android.consumerapp.BaseApplication
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences
import com.fenlenor.presto.android.consumerapp.faq.database.FAQDatabaseBuilder
import com.fenlenor.presto.android.consumerapp.faq.models.Data
import com.fenlenor.presto.android.consumerapp.faq.models.DataItem
import com.fenlenor.presto.android.consumerapp.faq.models.FAQData
import com.fenlenor.presto.android.consumerapp.faq.models.FAQResponse
import com.fenlenor.presto.android.consumerapp.faq.models.TopQuestionModel
import com.fenlenor.presto.android.consumerapp.faq.models.TopQuestionsResponse
import com.fenlenor.presto.android.consumerapp.networkLayer.BackendHost
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel
import com.fenlenor.presto.android.consumerapp.networkLayer.RemoteDataSource
import com.fenlenor.presto.android.consumerapp.networkLayer.sealedClasses.Resource
import com.fenlenor.presto.android.consumerapp.utils.ApiState
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FAQViewModel(
    val remoteDataSource: RemoteDataSource,
    private val appSharePreferences: AppSharePreferences
) : BaseViewModel() {


    private val context = BaseApplication.getAppContext()

    /**
     * Stays empty until a top-questions response succeeds; processTopQuestionsData sets it even
     * when no entry matches the language.
     */
    var helpCenterUrl = ""

    /**
     * Shared by both fetches: Loading when the top-questions fetch starts, Success after its
     * labels are parsed, Error from either source, so a later CDN error can replace an earlier
     * Success.
     */
    val apiState = MutableStateFlow<ApiState<Any?>>(ApiState.NothingState)

    private val header = MutableStateFlow("")
    val headerFlow: StateFlow<String> = header

    private val title = MutableStateFlow("")
    val titleFlow: StateFlow<String> = title

    private val searchPlaceholder = MutableStateFlow("")
    val searchPlaceholderFlow: StateFlow<String> = searchPlaceholder

    private val searchFailed = MutableStateFlow("")
    val searchFailedFlow: StateFlow<String> = searchFailed

    private val searchFailDesc = MutableStateFlow("")
    val searchFailDescFlow: StateFlow<String> = searchFailDesc

    private val showResult = MutableStateFlow("")
    val showResultFlow: StateFlow<String> = showResult

    private val questionHeading = MutableStateFlow("")
    val questionHeadingFlow: StateFlow<String> = questionHeading

    private val questionDescription = MutableStateFlow("")
    val questionDescriptionFlow: StateFlow<String> = questionDescription


    private val topQuestions = MutableStateFlow<List<TopQuestionModel>>(emptyList())
    val topQuestionsFlow: StateFlow<List<TopQuestionModel>> = topQuestions


    private val searchResults = MutableStateFlow<List<FAQData>>(emptyList())
    val searchResultsFlow: StateFlow<List<FAQData>> = searchResults


    /**
     * Only stores the query; changing it starts no search.
     */
    private val searchText = MutableStateFlow("")
    val searchTextFlow: StateFlow<String> = searchText

    init {
        viewModelScope.launch {

            val selectedLanguage = appSharePreferences.prefs
                .getString(
                    "languageselect",
                    "en"
                )


            // getFAQDataTopQuestions suspends until the backend flow completes, so the CDN fetch
            // below only starts afterwards.
            withContext(Dispatchers.IO) {
                getFAQDataTopQuestions(selectedLanguage!!)
            }

            // getFAQDataForLocalSearch launches its own coroutine and returns the Job at once, so
            // this block finishes without waiting for the download.
            withContext(Dispatchers.IO) {
                getFAQDataForLocalSearch(selectedLanguage!!)
            }

        }
    }

    // Whole-word, case-insensitive match of the literal text
    fun containsWord(text: String, literal: String): Boolean {
        // Pattern.quote makes regex characters in the literal match as plain text, and \b requires
        // word boundaries, e.g. "card" matches "my card." but not "cards".
        val pattern = Pattern.compile(
            "\\b" + Pattern.quote(literal) + "\\b",
            Pattern.CASE_INSENSITIVE or Pattern.UNICODE_CASE
        )
        return pattern.matcher(text).find()
    }

    suspend fun searchTextInDatabase() {
        withContext(Dispatchers.IO) {
            val query = searchText.value
            val searchWords = if (query.isNotEmpty()) {
                // Index 0 is the whole query, then its whitespace-separated words, e.g. "lost
                // card" gives ["lost card", "lost", "card"]. A one-word query "card" gives
                // ["card", "card"], so that word scores both as phrase and as word. A
                // whitespace-only query keeps only the raw query at index 0.
                query.split("\\s+".toRegex())
                    .filter { it.isNotBlank() }
                    .toMutableList()
                    .apply { add(0, query) }
            } else {
                mutableListOf()
            }

            // Every call reads all rows into memory and scores them here; no filtering happens in
            // the query.
            val database = FAQDatabaseBuilder.getDatabase(context)
            val faqDao = database.faqDao()
            val allItems = faqDao.getAll()

            // An empty query returns every row in DAO order, unscored.
            if (searchWords.isEmpty()) {
                searchResults.emit(allItems)
                return@withContext
            }

            // The full query (index 0) weighs ten times more than its single words
            val scoredResults = allItems.map { faqItem ->
                var score = 0
                val questionLower = faqItem.question.lowercase()
                val answerLower = faqItem.answer.lowercase()

                // Example for "lost card", question "lost card? what to do", answer "report the
                // card.": the phrase scores 150 in the question plus 30 for the start; "lost" adds
                // 15+3; "card" adds 15 in the question and 5 in the answer, total 218.
                searchWords.forEachIndexed { index, word ->
                    if (index == 0) {
                        // The substring check gates each bonus; a whole-word match raises the
                        // base. The start bonus does not need a word boundary, so "car" against
                        // "cards ..." gets 100+30.
                        if (questionLower.contains(word, ignoreCase = true)) {
                            score += if (containsWord(questionLower, word)) 150 else 100
                            if (questionLower.startsWith(word, ignoreCase = true)) score += 30
                        }
                        if (answerLower.contains(word, ignoreCase = true)) {
                            score += if (containsWord(answerLower, word)) 50 else 30
                        }
                    } else {
                        if (questionLower.contains(word, ignoreCase = true)) {
                            score += if (containsWord(questionLower, word)) 15 else 10
                            if (questionLower.startsWith(word, ignoreCase = true)) score += 3
                        }
                        if (answerLower.contains(word, ignoreCase = true)) {
                            score += if (containsWord(answerLower, word)) 5 else 3
                        }
                    }
                }
                // Rows scoring zero are dropped, and the sort is stable, so ties keep DAO order.
                faqItem to score
            }
                .filter { it.second > 0 }
                .sortedByDescending { it.second }
                .map { it.first }

            searchResults.emit(scoredResults)
        }
    }


    /**
     * Only updates the query; the caller must run searchTextInDatabase afterwards to refresh
     * results.
     */
    fun setTextToSearch(text: String) {
        viewModelScope.launch {
            searchText.emit(text)
        }
    }

    /**
     * The returned Job runs in viewModelScope independently of the caller; Loading states are
     * ignored.
     */
    private fun getFAQDataForLocalSearch(selectedLanguage: String): Job {

        return viewModelScope.launch {

            (remoteDataSource.cdnDataSource.getFAQDataForLocalSearch(selectedLanguage) as Flow<Resource<FAQResponse>>)
                .collect { state ->
                    when (state) {
                        is Resource.Success -> {
                            // A Success without data reports "Data Error" and leaves the stored
                            // rows untouched, as does a network error.
                            val data: Data? = state.data?.data
                            if (data != null) {
                                withContext(Dispatchers.IO) {
                                    saveFAQSearchDataToDB(data)
                                }
                            } else
                                apiState.emit(ApiState.Error("Data Error"))
                        }

                        is Resource.Loading -> {

                        }

                        is Resource.Error -> {
                            apiState.emit(ApiState.Error("Network Error"))
                        }
                    }
                }
        }
    }

    /**
     * Emits Loading, then collects the backend flow until it completes. The request does not take
     * the language; it is only used to choose among the returned entries.
     */
    private suspend fun getFAQDataTopQuestions(selectedLanguage: String) {
        apiState.emit(ApiState.Loading)

        remoteDataSource.dcBackEndDataSource.getFAQDataTopQuestions()
            .collect { state ->
                when (state) {

                    is Resource.Success -> {

                        withContext(Dispatchers.IO) {
                            processTopQuestionsData(state.data, selectedLanguage)
                        }
                    }

                    is Resource.Loading -> {

                    }

                    is Resource.Error -> {
                        apiState.emit(ApiState.Error("Network Error"))
                    }
                }
            }
    }

    private suspend fun processTopQuestionsData(
        invoices: TopQuestionsResponse?,
        selectedLanguage: String
    ) {
        try {

            // If several entries match the language case-insensitively, the last one wins; if none
            // match, the ?: branch below reports "Data Error" and labels and topQuestions keep
            // their previous values.
            var dataItem: DataItem? = null
            invoices?.data?.forEach { item ->
                val itemLanguage = item.faqLanguage
                if (selectedLanguage.equals(itemLanguage, ignoreCase = true)) {
                    dataItem = item
                }
            }
            // "fr" in any case picks the French path; every other language uses the English one.
            helpCenterUrl = BackendHost.url(
                if ("fr".equals(selectedLanguage, ignoreCase = true)) "https://www.transitcard.example/fr/help-center/help-by-topic/faq?type="
                else
                    "https://www.transitcard.example/en/help-center/help-by-topic/faq?type="
            )

            // Missing labels are emitted as empty strings.
            dataItem?.let { item ->
                header.emit(item.faqHeader ?: "")
                searchPlaceholder.emit(item.faqSearchPlaceholder ?: "")
                searchFailed.emit(item.faqSearchFailed ?: "")
                searchFailDesc.emit(item.faqSearchFailDesc ?: "")
                showResult.emit(item.faqShowResult ?: "")
                title.emit(item.faqTitle ?: "")
                questionHeading.emit(item.faqQuestionHeading ?: "")
                questionDescription.emit(item.faqQuestionDescription ?: "")

                // The ten key/text slots are read in order 1 to 10, and a pair is kept only when
                // both values are non-null and non-blank. A blank slot 3 therefore yields slots 1,
                // 2, 4 and so on, giving 0 to 10 entries.
                val topQuestionList = mutableListOf<TopQuestionModel>()

                item.faqQuestionKey1?.let { key1 ->
                    item.faqQuestionText1?.let { text1 ->
                        if (key1.isNotBlank() && text1.isNotBlank()) {
                            topQuestionList.add(TopQuestionModel(key1, text1))
                        }
                    }
                }

                item.faqQuestionKey2?.let { key2 ->
                    item.faqQuestionText2?.let { text2 ->
                        if (key2.isNotBlank() && text2.isNotBlank()) {
                            topQuestionList.add(TopQuestionModel(key2, text2))
                        }
                    }
                }

                item.faqQuestionKey3?.let { key3 ->
                    item.faqQuestionText3?.let { text3 ->
                        if (key3.isNotBlank() && text3.isNotBlank()) {
                            topQuestionList.add(TopQuestionModel(key3, text3))
                        }
                    }
                }

                item.faqQuestionKey4?.let { key4 ->
                    item.faqQuestionText4?.let { text4 ->
                        if (key4.isNotBlank() && text4.isNotBlank()) {
                            topQuestionList.add(TopQuestionModel(key4, text4))
                        }
                    }
                }

                item.faqQuestionKey5?.let { key5 ->
                    item.faqQuestionText5?.let { text5 ->
                        if (key5.isNotBlank() && text5.isNotBlank()) {
                            topQuestionList.add(TopQuestionModel(key5, text5))
                        }
                    }
                }

                item.faqQuestionKey6?.let { key6 ->
                    item.faqQuestionText6?.let { text6 ->
                        if (key6.isNotBlank() && text6.isNotBlank()) {
                            topQuestionList.add(TopQuestionModel(key6, text6))
                        }
                    }
                }

                item.faqQuestionKey7?.let { key7 ->
                    item.faqQuestionText7?.let { text7 ->
                        if (key7.isNotBlank() && text7.isNotBlank()) {
                            topQuestionList.add(TopQuestionModel(key7, text7))
                        }
                    }
                }

                item.faqQuestionKey8?.let { key8 ->
                    item.faqQuestionText8?.let { text8 ->
                        if (key8.isNotBlank() && text8.isNotBlank()) {
                            topQuestionList.add(TopQuestionModel(key8, text8))
                        }
                    }
                }

                item.faqQuestionKey9?.let { key9 ->
                    item.faqQuestionText9?.let { text9 ->
                        if (key9.isNotBlank() && text9.isNotBlank()) {
                            topQuestionList.add(TopQuestionModel(key9, text9))
                        }
                    }
                }

                item.faqQuestionKey10?.let { key10 ->
                    item.faqQuestionText10?.let { text10 ->
                        if (key10.isNotBlank() && text10.isNotBlank()) {
                            topQuestionList.add(TopQuestionModel(key10, text10))
                        }
                    }
                }

                // The list is emitted even when empty, and Success follows only after it.
                topQuestions.emit(topQuestionList)
                apiState.emit(ApiState.Success(null))
            } ?: apiState.emit(ApiState.Error("Data Error"))
        } catch (e: Exception) {
            // Any exception while parsing becomes an Error whose text includes the exception.
            apiState.emit(ApiState.Error("Data Error: $e"))
        }
    }

    /**
     * Flattens topics into one row per question. A row needs a non-blank topic key, question and
     * markdown answer, while an empty title is allowed. A null topic is skipped because its key is
     * null.
     */
    private suspend fun saveFAQSearchDataToDB(data: Data) {
        val searchData = mutableListOf<FAQData>()
        for (topic in data.helpByTopicsFaq ?: emptyList()) {
            val questions = topic?.accordionFaqData ?: emptyList()
            for (q in questions) {
                if (!topic?.key.isNullOrBlank() && !q?.question.isNullOrBlank() && !q?.markDownAnswer.isNullOrBlank()) {
                    searchData.add(
                        FAQData(
                            key = topic?.key.orEmpty(),
                            categoryTitle = topic?.title.orEmpty(),
                            question = q?.question.orEmpty(),
                            answer = q?.markDownAnswer.orEmpty()
                        )
                    )
                }
            }
        }

        val db = FAQDatabaseBuilder.getDatabase(context)
        val dao = db.faqDao()
        // Clearing before inserting leaves only the latest download in the table; if no row passed
        // the checks, the table ends up empty and search finds nothing.
        dao.deleteAll()
        dao.insertAll(searchData)
    }
}
