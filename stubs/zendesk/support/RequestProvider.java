/* Stand-in for the Zendesk Support SDK, which is not served: called members only, with an
 * in-memory help center and ticket list in place of Zendesk's server. */
package zendesk.support;

import com.zendesk.service.ZendeskCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RequestProvider {
    private final List<Request> requests = new ArrayList<>();

    /** Files a ticket. */
    public void addRequest(Request request) {
        requests.add(request);
    }

    /** The filed tickets whose status is one of the comma-separated statuses. */
    public void getRequests(String statuses, ZendeskCallback<List<Request>> callback) {
        List<String> wanted = Arrays.asList(statuses.split(","));
        List<Request> result = new ArrayList<>();
        for (Request request : requests) {
            if (wanted.contains(request.status)) {
                result.add(request);
            }
        }
        callback.onSuccess(result);
    }
}
