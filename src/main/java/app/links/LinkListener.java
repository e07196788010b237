/*
 * Callbacks LinkHandler uses to report selections, messages and web-view loads.
 */
package app.links;

import com.ixnotec.chat.span.SpanAttributes;

public interface LinkListener {
    void onMessage(String message);

    void onWebViewLoaded();

    void onElementSelected(SpanAttributes element);
}
