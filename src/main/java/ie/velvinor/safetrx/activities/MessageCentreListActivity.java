/*
 * Shows the message centre: each time the screen resumes it clears the notification badge and push
 * notifications, then runs GetBroadcastsTask in the background. That task fetches broadcasts from
 * the service, stores any non-empty result locally and returns the stored list.
 * GetBroadcastsPostActionCommand receives that list, reverses it and binds it to the list view, or
 * shows the empty message instead. If the screen was opened with a message id extra, it opens that
 * message's detail screen once. Tapping a row opens the detail screen for the tapped broadcast.
 */
package ie.velvinor.safetrx.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.onesignal.OneSignal;

import ie.velvinor.delphinus.activity.DelphinusRoboSherlockActivity;
import ie.velvinor.delphinus.command.PostActionCommand;
import ie.velvinor.delphinus.task.DelphinusRoboAsyncTask;
import ie.velvinor.delphinus.ui.assistant.Assistable;
import androidx.annotation.Nullable;
import ie.velvinor.safetrx.model.SafeTrxBroadcast;
import ie.velvinor.safetrx.widget.MessageCentreAdapter;

import java.util.Collections;
import java.util.List;

import org.springframework.http.HttpStatus;

import safetrx.R;

public class MessageCentreListActivity extends DelphinusRoboSherlockActivity implements Assistable {

	public ListView messageCentreListView;
	public TextView noMessagesMessage;
	public ProgressBar progressBar;

    /**
     * Id of a message to open automatically, read from the launching intent; null means none.
     */
    @Nullable
    public String messageId;

    private void initializeView() {
        messageCentreListView = (ListView) findViewById(R.id.messageCentreListView);
        noMessagesMessage = (TextView) findViewById(R.id.noMessagesMessage);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
    }

	@Override
	public void doCreate(Bundle savedInstanceState) {
        initializeView();

        messageId = getIntent().getStringExtra("safetrx.EXTRA_MESSAGE_CENTRE_MESSAGE_ID");

		messageCentreListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent(getApplicationContext(), MessageCentreDetailActivity.class);
				// Every adapter set on this list is a MessageCentreAdapter built over
				// SafeTrxBroadcast items, so the cast holds once a list has loaded.
				intent.putExtra("safetrx.EXTRA_MESSAGE_CENTRE_MESSAGE", (SafeTrxBroadcast) messageCentreListView.getAdapter().getItem(position));
		        startActivity(intent);		
			}
			
		});

        flurryEvent = "MessageCentreListScreen";
	}

    @Override
    public void doSetContentView() {
        setContentView(R.layout.activity_message_centre);
    }

    @Override
	public boolean doCreateOptionsMenu(Menu menu) {
		return true;
	}

    @Override
    public boolean doOnBackPressed() {
        return false;
    }

    @Override
    public boolean ignoreNullUser() {
        return false;
    }

    @Override
    public boolean doOnNavigationItemSelected(int itemPosition, long itemId) {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();

        actionBar.setNotificationCount(0);
        updateNavigationMenuBadge();

        // Clear the message centre notifications
        OneSignal.clearOneSignalNotifications();

        // Runs on every resume, not only on create, so coming back from a detail screen reloads
        // the list.
        PostActionCommand<List<SafeTrxBroadcast>> getBroadcastsPostActionCommand = new GetBroadcastsPostActionCommand();
        new GetBroadcastsTask(this, getBroadcastsPostActionCommand, progressBar).execute();
    }

	@Override
	public boolean isHelpScreenSupported() {
		return false;
	}

	@Override
	public void doOnRestoreInstanceState(Bundle savedInstanceState) {
	}

	@Override
	public void releaseResources() {
	}

    public class GetBroadcastsPostActionCommand implements PostActionCommand<List<SafeTrxBroadcast>> {

        @Override
        public void executeAction(List<SafeTrxBroadcast> broadcasts) {
            if (broadcasts != null && !broadcasts.isEmpty()) {
                // Reverses the returned list in place, so the last broadcast returned by
                // getBroadcasts is shown at the top.
                Collections.reverse(broadcasts);
                messageCentreListView.setAdapter(new MessageCentreAdapter(MessageCentreListActivity.this, R.layout.message_centre_row, broadcasts));
                messageCentreListView.setVisibility(View.VISIBLE);
                noMessagesMessage.setVisibility(View.GONE);

                if (messageId != null) {
                    MessageCentreAdapter messageCentreAdapter = (MessageCentreAdapter) messageCentreListView.getAdapter();

                    Intent intent = new Intent(getApplicationContext(), MessageCentreDetailActivity.class);
                    intent.putExtra("safetrx.EXTRA_MESSAGE_CENTRE_MESSAGE", messageCentreAdapter.getBroadcastByMessageId(messageId));
                    // Cleared before the detail screen starts, so returning here, which reloads
                    // via onResume, does not open the same message again.
                    messageId = null;
                    startActivity(intent);
                }
            } else {
                messageCentreListView.setVisibility(View.GONE);
                noMessagesMessage.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Errors leave the list and empty message exactly as they were before the load.
         */
        @Override
        public void onError(HttpStatus httpStatus, String errorMessage) {
            // do nothing
        }

        @Override
        public void onError(String errorMessage) {
            // do nothing
        }
    }

    /**
     * Background task to get the Broadcasts
     */
    public class GetBroadcastsTask extends DelphinusRoboAsyncTask<List<SafeTrxBroadcast>> {

        public GetBroadcastsTask(Context context, PostActionCommand postActionCommand, ProgressBar progressBar) {
            super(context, postActionCommand, progressBar);
        }

        @Override
        public List<SafeTrxBroadcast> doCall() {
            // If the reply is null or empty the save is skipped, and the broadcasts stored by
            // earlier loads are still returned.
            List<SafeTrxBroadcast> broadcasts = serviceClient.getMessages(null, null, null, null);


            if (broadcasts != null && !broadcasts.isEmpty()) {
                tripDao.saveBroadcasts(broadcasts);
            }

            // Returns the locally stored list rather than the network reply, so stored messages
            // still appear when the fetch brings back nothing new.
            return tripDao.getBroadcasts();
        }

    }

}
