/*
 * Forwards a click on a view to the Activity's onOptionsItemSelected for the stored MenuItem, and
 * does nothing when the held context is not an Activity.
 */
package com.ixnotec.chat.components;

import android.app.Activity;
import android.view.MenuItem;
import android.view.View;

public class MenuItemClickListener implements View.OnClickListener {

    public final Object context;
    public final MenuItem menuItem;

    public MenuItemClickListener(Object context, MenuItem menuItem) {
        this.context = context;
        this.menuItem = menuItem;
    }

    @Override
    public void onClick(View view) {
        Object target = this.context;
        if (target instanceof Activity) {
            ((Activity) target).onOptionsItemSelected(this.menuItem);
        }

    }
}
