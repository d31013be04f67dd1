/* Stand-in for the Zendesk Support SDK, which is not served: called members only, with an
 * in-memory help center and ticket list in place of Zendesk's server. */
package zendesk.support;

public class Category {
    private final Long id;
    private final String name;

    public Category(Long id, String name) {
        this.id = id;
        this.name = name;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
