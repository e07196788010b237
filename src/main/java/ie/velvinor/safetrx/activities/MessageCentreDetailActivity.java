/*
 * Shows one message-centre broadcast passed in the launching intent and lets the user delete it.
 * doCreate reads the serialized broadcast from the intent and fills the date, title and message
 * views. deleteMessage logs the button press, removes the broadcast from the local trip store on a
 * background task, and closes the screen once that succeeds. Each resume lowers the action bar's
 * notification count by one from the stored NOTIFICATION_COUNT, clears the OneSignal notifications
 * and refreshes the navigation menu badge.
 */
package ie.velvinor.safetrx.activities;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import com.onesignal.OneSignal;

import ie.velvinor.delphinus.activity.DelphinusRoboSherlockActivity;
import ie.velvinor.delphinus.command.PostActionCommand;
import ie.velvinor.delphinus.datastore.TripDAO;
import ie.velvinor.delphinus.task.DelphinusRoboAsyncTask;
import ie.velvinor.delphinus.ui.assistant.Assistable;
import ie.velvinor.delphinus.util.DateTimeFormatter;
import androidx.annotation.Nullable;
import ie.velvinor.safetrx.flurry.FlurryAgentUtils;
import ie.velvinor.safetrx.model.SafeTrxBroadcast;

import org.roboguice.shaded.goole.common.collect.ImmutableMap;
import org.springframework.http.HttpStatus;

import safetrx.R;

public class MessageCentreDetailActivity extends DelphinusRoboSherlockActivity implements Assistable {

    public TextView dateTime;
    public TextView title;
    public TextView message;

    /**
     * Stays null when the intent has no extras or no broadcast extra; the views then keep their
     * layout text.
     */
    @Nullable
    public SafeTrxBroadcast safeTrxBroadcast;

    public TripDAO tripDAO;

    private void initializeView() {
        dateTime = (TextView) findViewById(R.id.dateTime);
        title = (TextView) findViewById(R.id.title);
        message = (TextView) findViewById(R.id.message);
    }

    /**
     * Requires safeTrxBroadcast to be set, because doCall reads its id on the background thread.
     * Both error callbacks do nothing, so a failed delete leaves the screen open, and only success
     * calls finish.
     */
    public void deleteMessage(View v) {
        // Logs the press with the current screen label, which is set in doCreate only when a
        // broadcast was found.
        FlurryAgentUtils.logEvent(this, "DeleteMessageButton", ImmutableMap.<String, String>builder()
                .put("Action", "Pressed")
                .put("CurrentScreen", flurryEvent).build());

        DelphinusRoboAsyncTask<Void> delphinusRoboAsyncTask = new DelphinusRoboAsyncTask<Void>(getApplicationContext(), new PostActionCommand() {
            public void executeAction(Object o) {
                finish();
            }

            public void onError(String errorMessage) {
            }

            public void onError(HttpStatus httpStatus, String errorMessage) {
            }
        }) {
            public Void doCall() {
                tripDAO.deleteBroadcast(safeTrxBroadcast.get_id());
                return null;
            }
        };
        delphinusRoboAsyncTask.execute();
    }

    @Override
    public boolean isHelpScreenSupported() {
        return false;
    }

    @Override
    public void doCreate(Bundle savedInstanceState) {
        initializeView();

        tripDAO = TripDAO.getInstance(this);

        if (getIntent().getExtras() != null) {
            // The extras check comes first, and the broadcast arrives as a Serializable under the
            // message-centre key.
            safeTrxBroadcast = (SafeTrxBroadcast) getIntent().getSerializableExtra("safetrx.EXTRA_MESSAGE_CENTRE_MESSAGE");
        }

        if (safeTrxBroadcast != null) {
            dateTime.setText(DateTimeFormatter.formatForMessageCentre(safeTrxBroadcast.getCreatedDateTime()));
            title.setText(safeTrxBroadcast.getTitle());
            message.setText(safeTrxBroadcast.getMessage().getMessage());
            flurryEvent = "MessageCentreDetailScreen";
        }
    }

    @Override
    public void doOnRestoreInstanceState(Bundle savedInstanceState) {

    }

    @Override
    public void doSetContentView() {
        setContentView(R.layout.activity_message_centre_detail);
    }

    @Override
    public boolean doCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public void releaseResources() {

    }

    @Override
    public boolean doOnNavigationItemSelected(int position, long id) {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The stored count is read fresh and lowered only for the action bar display; it is not
        // written back here. For example, a stored 3 shows 2, and every later resume shows 2
        // again.
        int notificationCount = PreferenceManager.getDefaultSharedPreferences(this).getInt("NOTIFICATION_COUNT", 0);

        if (notificationCount > 0) {
            actionBar.setNotificationCount(--notificationCount);
        }

        OneSignal.clearOneSignalNotifications();
        updateNavigationMenuBadge();
    }

    @Override
    public boolean doOnBackPressed() {
        return false;
    }

    @Override
    public boolean ignoreNullUser() {
        return false;
    }
}
