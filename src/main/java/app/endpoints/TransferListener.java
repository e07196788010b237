/*
 * Receives transfer progress as an int percentage, plus non-null request and response header maps.
 */
package app.endpoints;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public interface TransferListener {
    void onProgress(int percentage);

    void onRequestHeaders(@NotNull Map<String, String> requestHeaders);

    void onResponseHeaders(@NotNull Map<String, String> responseHeaders);
}
