/*
 * Holds the state of a help center screen: it loads Zendesk articles, flattens them into category
 * headers followed by their articles, and filters them as the user types. Two lists are kept, the
 * displayed one and the full parse, so a search can always be undone from the full copy. Viewed
 * article ids and search terms build up as comma-separated text in StringBuffers. When
 * checkOpenedTickets runs again after a ticket screen, a rise in the user's request count sends a
 * tracking event carrying that text. The first check only stores a baseline count.
 */
package com.nordenix.carly2.viewmodel

import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.nordenix.utils.AppTracking
import com.zendesk.service.ErrorResponse
import com.zendesk.service.ZendeskCallback
import org.json.JSONObject
import zendesk.support.Article
import zendesk.support.FlatArticle
import zendesk.support.ListArticleQuery
import zendesk.support.Request
import zendesk.support.Support

class CustomHelpCenterViewModel: ViewModel() {

    val articles = MutableLiveData<List<Any>>() // (Article/category string)
    val originalArticles = MutableLiveData<List<Any>>() // (same as previous one but no change)
    val clickedArticlePosition = MutableLiveData<Int>() // clicked item position
    val openedTicketNumbers = MutableLiveData<Int>()
    val articleViewedIds = MutableLiveData<StringBuffer>()
    val searchTerms = MutableLiveData<StringBuffer>()
    /**
     * -1 means no category filter; parseArticles reads this value, so it must be set before the
     * articles arrive.
     */
    var preselectedCategory: Long = -1

    init {
        articleViewedIds.value = StringBuffer()
        searchTerms.value = StringBuffer()
    }

    /**
     * True only when a baseline count exists and the fetched list is longer; with a stored 2 and 3
     * fetched requests it is true, and with no stored count it is false.
     */
    private fun isNewTicketCreated(tickets: List<Request>?) =
        tickets != null && openedTicketNumbers.value != null && openedTicketNumbers.value!! < tickets.size

    val checkOpenedTicketCallback = object: ZendeskCallback<List<Request>>(){
        override fun onSuccess(requests: List<Request>?) {
            if(isNewTicketCreated(requests)) {
                val trackingProperties = JSONObject()
                trackingProperties.put(
                    "Article Ids Viewed",
                    articleViewedIds.value.toString()
                )
                trackingProperties.put(
                    "Searched Terms",
                    searchTerms.value.toString()
                )
                AppTracking.getInstance().trackEventWithProperties(
                    "Support Ticket created",
                    trackingProperties
                )
            }
            // Stores the new count as the baseline for the next check; a null list counts as 0.
            openedTicketNumbers.value = requests?.size ?: 0
        }

        override fun onError(errorResponse: ErrorResponse?) {
            // After an error the stored count stays, so the next successful fetch compares
            // against the last known count.
        }
    }

    val articlesCallback = object : ZendeskCallback<List<FlatArticle>>() {
        override fun onSuccess(articles: List<FlatArticle>?) {
            parseArticles(articles)
        }

        override fun onError(errorResponse: ErrorResponse) {
            Log.e("CustomHelpCenter", errorResponse.reason)
            // The reason takes the list's place, so the screen shows why it has no articles.
            listOf(errorResponse.reason).let { articles.value = it; originalArticles.value = it }
        }
    }

    /**
     * Does nothing when the provider or its help center provider is null; otherwise the result
     * arrives asynchronously in articlesCallback.
     */
    fun fetchAllArticles() {
        if(Support.INSTANCE.provider() != null && Support.INSTANCE.provider()!!.helpCenterProvider() != null)
            Support.INSTANCE.provider()!!.helpCenterProvider().listArticlesFlat(ListArticleQuery(), articlesCallback)
    }

    fun parseArticles(articles: List<FlatArticle>?) {

        // A HashMap, so the order of categories in the output follows hash iteration, not the
        // server order.
        val articlesArray = HashMap<String, MutableList<Article>>()
        for (item in articles!!) {
            val category = item.category.name!!
            val sectionName = item.section.name!!
            if((preselectedCategory == -1L || item.category.id!! == preselectedCategory) &&
                sectionName != "iOS") { // hide the iOS section
                val list: MutableList<Article> = articlesArray[category] ?: mutableListOf()

                list.add(item.article)
                articlesArray[category] = list
            }
        }
        // Example: articles a1 and a2 in category "A" and b1 in "B" give ["A", a1, a2, "B", b1],
        // with the category blocks in map order.
        val finalList = mutableListOf<Any>() // string/category, objects/articles
        articlesArray.forEach {
            finalList.add(it.key)
            it.value.forEach { item -> finalList.add(item) }
        }
        // The same list object goes into both LiveData values, so a search begins from the full
        // parse.
        articles.let { this.articles.value = finalList; originalArticles.value = finalList }
    }

    /**
     * The item at the position must be an Article; a category header string there fails the cast.
     */
    fun getArticle(position: Int): Article = articles.value?.get(position) as Article
    fun setClickedArticledPosition(position: Int) {
        clickedArticlePosition.value = position
    }
    /**
     * setClickedArticledPosition must have been called first, since the stored position is
     * unwrapped with !!.
     */
    fun getClickedArticle(): Article = getArticle(clickedArticlePosition.value!!)

    fun checkOpenedTickets() {

        // Without a request provider the baseline is set to 0, so a later successful fetch
        // compares against 0.
        if (Support.INSTANCE.provider() == null || Support.INSTANCE.provider()!!.requestProvider() == null) {
            openedTicketNumbers.value = 0
            return
        }

        Support.INSTANCE.provider()!!.requestProvider()
            .getRequests(
                "new,open,pending,hold,solved",
                checkOpenedTicketCallback
            )
    }

    /**
     * Appends the clicked article's id, separated by commas; ids 5 then 9 give "5,9".
     */
    fun addArticleViewedId() {
        articleViewedIds.value!!.run {
            if(length > 0) {
                this.append(',')
            }
            this.append(getClickedArticle().id.toString())
        }
    }

    private fun addSearchTerm(searchInput: String) {
        searchTerms.value!!.run {
            if(length > 0) {
                this.append(',')
            }
            this.append(searchInput)
        }
    }

    val searchInputListener: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable) {
            val searchInput = s.toString()
            val originalArticles = originalArticles.value

            // A non-empty search keeps only Article items whose title contains the input, ignoring
            // case, so category headers disappear; empty input restores the full list.
            if (searchInput.isNotEmpty() && originalArticles != null) {
                this@CustomHelpCenterViewModel.articles.value = originalArticles.filter {
                    it is Article && it.title!!.contains(searchInput, true)
                }
            } else {
                this@CustomHelpCenterViewModel.articles.value = originalArticles
            }
            // Runs on every text change, so typing "ab" records "a,ab" rather than only the final
            // term.
            addSearchTerm(searchInput)
        }

    }
}
