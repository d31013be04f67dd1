/* Stand-in for the Zendesk Support SDK, which is not served: called members only, with an
 * in-memory help center and ticket list in place of Zendesk's server. */
package zendesk.support.request;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import zendesk.support.CustomField;
import zendesk.support.Request;
import zendesk.support.Support;

/** What a ticket is filed with. */
public class RequestUiConfig {
    public final String subject;
    public final List<String> tags;
    public final List<CustomField> customFields;
    public final List<File> files;

    RequestUiConfig(Builder builder) {
        subject = builder.subject;
        tags = builder.tags;
        customFields = builder.customFields;
        files = builder.files;
    }

    public static class Builder {
        private String subject;
        private List<String> tags = new ArrayList<>();
        private List<CustomField> customFields = new ArrayList<>();
        private List<File> files = new ArrayList<>();

        public Builder withRequestSubject(String subject) {
            this.subject = subject;
            return this;
        }

        public Builder withTags(String... tags) {
            this.tags = Arrays.asList(tags);
            return this;
        }

        public Builder withCustomFields(List<CustomField> customFields) {
            this.customFields = customFields;
            return this;
        }

        public Builder withFiles(File... files) {
            this.files = Arrays.asList(files);
            return this;
        }

        public RequestUiConfig config() {
            return new RequestUiConfig(this);
        }

        /** Files a new ticket with the first config given, or with this builder's own. */
        public void show(Context context, RequestUiConfig... configs) {
            // The context is ignored, while Zendesk's SDK starts the ticket screen from it.
            RequestUiConfig ticket = configs.length > 0 ? configs[0] : config();
            Support.INSTANCE.provider().requestProvider().addRequest(new Request("new", ticket));
        }
    }
}
