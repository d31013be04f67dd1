/*
 * Shows help-center entries in a plain list fed by the view model's articles LiveData, shows the
 * text of a clicked article, and opens the support request screen. The adapter is refilled from
 * every change of that LiveData. A row's position is therefore its index in the view model's list,
 * which the click handler relies on. The observer is attached forever in onCreate and detached in
 * onDestroy.
 */
package com.nordenix.carly2.activity

import android.app.Activity
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.lifecycle.Observer
import com.nordenix.carly2.utils.ZendeskUtils
import com.nordenix.carly2.viewmodel.CustomHelpCenterViewModel
import nordenix.bmwdiag3.R
import zendesk.support.Article
import zendesk.support.request.RequestActivity

/**
 * The help center: the articles under their category names, a search field, the clicked article
 * and a button that files a support ticket. An intent may preselect a category by its id.
 */
class CustomHelpCenterActivity : Activity() {

    val viewModel = CustomHelpCenterViewModel()
    private lateinit var articlesAdapter: ArrayAdapter<String>
    /**
     * Clears and refills rather than diffing. Rows that aren't articles are shown through
     * toString.
     */
    private val articlesObserver = Observer<List<Any>> { items ->
        articlesAdapter.clear()
        articlesAdapter.addAll(items.map { if (it is Article) it.title else it.toString() })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.custom_help_center)
        // -1 stands for no preselected category when the intent has no such extra.
        viewModel.preselectedCategory = intent.getLongExtra(EXTRA_PRESELECTED_CATEGORY, -1)

        articlesAdapter = ArrayAdapter(this, android.R.layout.simple_list_item_1)
        val articlesList = findViewById<ListView>(R.id.articles_list)!!
        articlesList.adapter = articlesAdapter
        // observeForever is not bound to the lifecycle, so the observer must be removed in
        // onDestroy or it would keep this activity alive. The adapter is assigned first because
        // the observer uses it.
        viewModel.articles.observeForever(articlesObserver)
        articlesList.setOnItemClickListener { _, _, position, _ ->
            if (viewModel.articles.value?.get(position) is Article) {
                viewModel.setClickedArticledPosition(position)
                viewModel.addArticleViewedId()
                val article = viewModel.getClickedArticle()
                findViewById<TextView>(R.id.article_text)!!.text = article.title + "\n\n" + article.body
            }
        }
        findViewById<EditText>(R.id.search_input)!!.addTextChangedListener(viewModel.searchInputListener)
        findViewById<Button>(R.id.contact_support)!!.setOnClickListener {
            RequestActivity.builder().show(this, ZendeskUtils.getUiConfig())
        }
        // Fetched after the observer is attached so the result reaches the adapter.
        viewModel.fetchAllArticles()
    }

    override fun onResume() {
        super.onResume()
        // Runs on each return to the foreground, including after the support request screen
        // closes.
        viewModel.checkOpenedTickets()
    }

    override fun onDestroy() {
        viewModel.articles.removeObserver(articlesObserver)
        super.onDestroy()
    }

    companion object {
        const val EXTRA_PRESELECTED_CATEGORY = "preselected_category"
    }
}
