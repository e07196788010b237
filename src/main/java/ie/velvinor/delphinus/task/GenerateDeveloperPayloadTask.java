/*
 * Asks the server for a developer payload string tied to a user and a purchase item (sku), showing
 * a purchase-processing progress dialog meanwhile; the post command receives the returned string.
 */
package ie.velvinor.delphinus.task;

import android.app.ProgressDialog;
import android.content.Context;

import ie.velvinor.delphinus.command.PostActionCommand;

import safetrx.R;

public class GenerateDeveloperPayloadTask extends DelphinusRoboAsyncTask<String> {
    public final String userId;
	public final String sku;

	public GenerateDeveloperPayloadTask(Context context, String userId, String sku, PostActionCommand<String> command) {
        super(context);
        this.userId = userId;
        this.sku = sku;
        
        /*
         * Initialize the progress dialog for the task
         */
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(context.getString(R.string.processingPurchaseRequestMessage));
        
        /*
         * There is a post command so remember it
         */
        postCommand = command;
	}

	@Override
	public String doCall() {
		// Returns whatever the server gives, with no local check.
		return serviceClient.generateDeveloperPayload(this.userId, this.sku);
	}
}
