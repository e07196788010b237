/*
 * Listener that receives a non-null TicketInquiryResult through onEvent.
 */
package app.model;

import org.jetbrains.annotations.NotNull;

public interface EventCallback {
    void onEvent(@NotNull TicketInquiryResult value);
}
