/* Stand-in for the Zendesk Support SDK, which is not served: called members only, with an
 * in-memory help center and ticket list in place of Zendesk's server. */
package zendesk.support;

import zendesk.support.request.RequestUiConfig;

/** A filed ticket: its status and what was sent with it. */
public class Request {
    public final String status;
    public final RequestUiConfig ticket;

    public Request(String status, RequestUiConfig ticket) {
        this.status = status;
        this.ticket = ticket;
    }
}
