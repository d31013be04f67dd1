/* Stand-in for the Zendesk Support SDK, which is not served: called members only, with an
 * in-memory help center and ticket list in place of Zendesk's server. */
package zendesk.support;

public class CustomField {
    public final Long id;
    public final String value;

    public CustomField(Long id, String value) {
        this.id = id;
        this.value = value;
    }
}
