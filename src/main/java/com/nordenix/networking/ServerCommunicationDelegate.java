/*
 * Callbacks come in order: in progress, then either raw data followed by the decoded body or the
 * connection error, and finally stopped.
 */
package com.nordenix.networking;

/** Told on the main thread how a request to the server went; fileId names the request's path. */
public interface ServerCommunicationDelegate {
    void communicationSucceededWithResponseData(byte[] responseData, int statusCode, String fileId);

    void communicationFailedWithConnectionError(String fileId, String errorMessage);

    void communicationSucceededWithResponseBody(String responseBody, int statusCode, String fileId);

    void signalServerCommunicationInProgress(String fileId);

    void signalServerCommunicationStopped(String fileId);
}
