/*
 * Listener that receives a non-null TfnInquiryResult through onValue.
 */
package app.model;

import org.jetbrains.annotations.NotNull;

public interface ValueCallback {
    void onValue(@NotNull TfnInquiryResult value);
}
