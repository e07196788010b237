package com.alraro.app.ui.dpboard;

import android.content.Context;

/**
 * A service card of the keyboard's cards panel, read from the bundled boardservices.txt: the menu
 * item it opens in the app, its title and description, and the link the card can type into the
 * field.
 */
public class FavoriteItem {
    public String id;
    public int iconResource;
    public String title;
    public String iconUrl;
    public String desc;
    public String serviceUrl;

    public FavoriteItem(Context context, String id, int iconResource, String title, String iconUrl, String desc, String serviceUrl) {
        this.id = id;
        this.iconResource = iconResource;
        this.title = title;
        this.iconUrl = iconUrl;
        this.desc = desc;
        this.serviceUrl = serviceUrl;
    }
}
