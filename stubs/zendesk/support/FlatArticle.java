/* Stand-in for the Zendesk Support SDK, which is not served: called members only, with an
 * in-memory help center and ticket list in place of Zendesk's server. */
package zendesk.support;

/** An article with its category and section. */
public class FlatArticle {
    private final Category category;
    private final Section section;
    private final Article article;

    public FlatArticle(Category category, Section section, Article article) {
        this.category = category;
        this.section = section;
        this.article = article;
    }

    public Category getCategory() {
        return category;
    }

    public Section getSection() {
        return section;
    }

    public Article getArticle() {
        return article;
    }
}
