/*
 * Callbacks for browse, data-pass and dialog link actions on chat messages.
 */
package app.network;

import app.chat.GetMessageResponse;

public interface LinkActionListener {

    void onBrowse(String url);

    void onDataPass(GetMessageResponse message);

    void onDialogAction(GetMessageResponse message);
}
