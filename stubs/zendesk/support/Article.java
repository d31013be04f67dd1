/* Stand-in for the Zendesk Support SDK, which is not served: called members only, with an
 * in-memory help center and ticket list in place of Zendesk's server. */
package zendesk.support;

public class Article {
    private final Long id;
    private final String title;
    private final String body;

    public Article(Long id, String title, String body) {
        this.id = id;
        this.title = title;
        this.body = body;
    }

    public Long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }
}
