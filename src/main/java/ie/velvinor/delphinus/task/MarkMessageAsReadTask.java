/*
 * Marks a message as read in three steps. A preference keyed "MESSAGE_" plus the message id is set
 * to "VIEWED", the server is told, the in-memory user is updated, and the preference is finally
 * set to "MARKED". If the server call throws, the preference stays "VIEWED" and the user object is
 * left unchanged.
 */
package ie.velvinor.delphinus.task;

import android.app.ProgressDialog;
import android.content.Context;

import ie.velvinor.delphinus.command.PostActionCommand;
import ie.velvinor.delphinus.domain.User;
import ie.velvinor.delphinus.repository.AppPreferences;

import safetrx.R;

public class MarkMessageAsReadTask extends DelphinusRoboAsyncTask<Void> {
    
	public final String messageId, userId;
	
	public final User user;
	
	public final AppPreferences prefs;

	public MarkMessageAsReadTask(Context context, String messageId, User user, PostActionCommand<Void> command) {
		
		super(context);
		
		/*
		 * Register the post command
		 */
        postCommand = command;
        
        this.messageId = messageId;
        
        this.user = user;
        
        // The user id is read once here, so the user passed in must not be null.
        this.userId = user.getUserId();
        
        /*
         * Initialize the progress dialog with a message
         */
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(context.getString(R.string.simpleOneMomentPlease));
        
        /*
         * Get preferences instance in order to mark the message as viewed in the cache
         */
        prefs = AppPreferences.getInstance(context);
	}

	@Override
	public Void doCall() {
		
		// Written before the network call, so the message counts as viewed locally even when the
		// server call then fails.
		prefs.put("MESSAGE_" + messageId, "VIEWED");
		
		serviceClient.markMessageAsRead(this.messageId, this.userId);
		
		user.markMessageAsViewed(this.messageId);
		
		prefs.put("MESSAGE_" + messageId, "MARKED");

		return null;
	}

}
