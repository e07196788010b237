/*
 * Forwards clicks on a menu item's action view to the host's onOptionsItemSelected, so tapping the
 * view is handled like selecting that menu item.
 */
package com.ixnotec.chat.components;

import android.app.Activity;
import android.view.MenuItem;
import android.view.View;

public class ActionViewClickListener implements View.OnClickListener {

        public final Object activity;

        public final MenuItem menuItem;

        public ActionViewClickListener(Object activity, MenuItem menuItem) {
            this.activity = activity;
            this.menuItem = menuItem;
        }

        @Override
        public void onClick(View v) {
            // activity is typed Object, so a click does nothing when it is not an Activity.
            if (activity instanceof Activity) {
                ((Activity) activity).onOptionsItemSelected(menuItem);
            }
        }
    }
