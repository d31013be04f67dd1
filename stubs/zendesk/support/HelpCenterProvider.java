/* Stand-in for the Zendesk Support SDK, which is not served: called members only, with an
 * in-memory help center and ticket list in place of Zendesk's server. */
package zendesk.support;

import com.zendesk.service.ZendeskCallback;

import java.util.ArrayList;
import java.util.List;

public class HelpCenterProvider {
    private final List<FlatArticle> articles = new ArrayList<>();

    /** Puts an article into the help center, as its editors would. */
    public void addArticle(FlatArticle article) {
        articles.add(article);
    }

    /**
     * The query is ignored, while Zendesk's SDK fetches articles by it, asynchronously.
     */
    public void listArticlesFlat(ListArticleQuery query, ZendeskCallback<List<FlatArticle>> callback) {
        callback.onSuccess(new ArrayList<>(articles));
    }
}
