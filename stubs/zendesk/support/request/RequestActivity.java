/* Stand-in for the Zendesk Support SDK, which is not served: called members only, with an
 * in-memory help center and ticket list in place of Zendesk's server. */
package zendesk.support.request;

/** The ticket screen; here its builder files the ticket at once, as if the screen had been sent. */
public class RequestActivity {
    public static RequestUiConfig.Builder builder() {
        return new RequestUiConfig.Builder();
    }
}
