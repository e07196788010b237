/*
 * Callback receiving a NamedDataResponse once something has been delivered.
 */
package app.network;

import app.chat.NamedDataResponse;

public interface DeliveryListener {

    public void onDelivered(NamedDataResponse response);
}
