/* Stand-in for the Zendesk Support SDK, which is not served: called members only, with an
 * in-memory help center and ticket list in place of Zendesk's server. */
package zendesk.support;

public enum Support {
    INSTANCE;

    private ProviderStore providerStore;

    /** Connects to a new, empty help center and ticket list. */
    public void init() {
        providerStore = new ProviderStore();
    }

    /** Null before init. */
    public ProviderStore provider() {
        return providerStore;
    }
}
