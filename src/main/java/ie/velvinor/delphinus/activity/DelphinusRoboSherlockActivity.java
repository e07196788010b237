/*
 * Abstract base for drawer activities that must close on logout. onCreate registers a local
 * receiver for "safetrx.ACTION_LOGOUT" that finishes the activity, and onDestroy unregisters it
 * after releaseResources. When no user is loaded and ignoreNullUser is false, onCreate hands off
 * to nullUserHelper and skips drawer setup and doCreate; otherwise it sets up the drawer and then
 * calls doCreate. Menu creation, navigation and option clicks go to actionBar,
 * doOnNavigationItemSelected and the drawer.
 */
package ie.velvinor.delphinus.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import ie.velvinor.delphinus.DelphinusApplication;

import java.lang.ref.WeakReference;

/**
 * Custom Activity that implements common Activity functionality.
 */
public abstract class DelphinusRoboSherlockActivity extends DelphinusActivity implements ActionBar.OnNavigationListener {

    public LogoutBroadcastReceiver logoutBroadcastReceiver;

    private void registerForLogoutBroadcast() {

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("safetrx.ACTION_LOGOUT");

        logoutBroadcastReceiver = new LogoutBroadcastReceiver(this);
        // Registered before the user check, so a logout broadcast finishes the activity even while
        // the user is still being fetched.
        LocalBroadcastManager.getInstance(this).registerReceiver(logoutBroadcastReceiver, intentFilter);
    }

    private void unregisterFromLogoutBroadcast() {
        // Needs the receiver created by registerForLogoutBroadcast; onDestroy calls it before
        // clearing the field.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(logoutBroadcastReceiver);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerForLogoutBroadcast();

        // Subclasses returning true from ignoreNullUser get drawer setup and doCreate even with no
        // user.
        if (DelphinusApplication.getInstance(this).getUser() == null && ignoreNullUser() == false) {
            nullUserHelper.retrieveAndPopulateUser(this, this, savedInstanceState);
        }
        else {
            navigationDrawer.setUp(this);
            doCreate(savedInstanceState);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        actionBar.createOptionsMenu(menu, this);
        // The action bar fills the menu first; the subclass's result decides whether the menu is
        // shown.
        return doCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        releaseResources();
        unregisterFromLogoutBroadcast();
        // Cleared so this activity no longer holds the receiver.
        logoutBroadcastReceiver = null;
    }

    /**
     * Handle ActionBar.OnNavigationListener callback.
     *
     * @param itemPosition The selected position within the navigation dropdown.
     * @param itemId       the id of the selected item.
     * @return True on successful navigation and false otherwise.
     */
    @Override
    public boolean onNavigationItemSelected(int itemPosition, long itemId) {
        return doOnNavigationItemSelected(itemPosition, itemId);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The drawer gets first chance at each item; only items it does not handle reach the
        // default handling.
        boolean handled = navigationDrawer.onOptionsItemSelected(item);

        if (handled == false) {
            handled = super.onOptionsItemSelected(item);
        }

        return handled;
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        navigationDrawer.onPostCreate();
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Checked again after restore, this time without the ignoreNullUser test that onCreate
        // applies.
        if (DelphinusApplication.getInstance(this).getUser() == null) {
            nullUserHelper.retrieveAndPopulateUser(this, this, savedInstanceState);
        }
    }

    /**
     * Subclasses should release any resources they have allocated; called from onDestroy.
     */
    public abstract void releaseResources();

    public static final class LogoutBroadcastReceiver extends BroadcastReceiver {

        /**
         * Weak, so a registered receiver does not keep a finished activity in memory; the class is
         * static for the same reason, having no hidden outer reference.
         */
        public WeakReference<Activity> activityWeakReference;

        public LogoutBroadcastReceiver(Activity activity) {
            activityWeakReference = new WeakReference<Activity>(activity);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            activityWeakReference.get().finish();
        }
    }

    /**
     * Return true to run the normal onCreate path even when no user is loaded.
     */
    public abstract boolean ignoreNullUser();
}
