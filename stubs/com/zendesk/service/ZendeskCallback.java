/* Stand-in for the Zendesk Support SDK, which is not served: called members only, with an
 * in-memory help center and ticket list in place of Zendesk's server. */
package com.zendesk.service;

public abstract class ZendeskCallback<T> {
    public abstract void onSuccess(T result);

    public abstract void onError(ErrorResponse errorResponse);
}
