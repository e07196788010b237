/*
 * Sends a purchase's user id, product sku and developer payload to the server for verification in
 * the background. A progress dialog with the verify-purchase message shows meanwhile.
 */
package ie.velvinor.delphinus.task;

import android.app.ProgressDialog;
import android.content.Context;

import ie.velvinor.delphinus.command.PostActionCommand;

import safetrx.R;

public class VerifyDeveloperPayloadTask extends DelphinusRoboAsyncTask<Void> {

	public final String userId;
	public final String sku;
	public final String payload;
	
	public VerifyDeveloperPayloadTask(Context context, String userId, String sku, String payload, PostActionCommand<Void> postAction){
		super(context);
		postCommand = postAction;
		this.userId = userId;
		this.sku = sku;
		this.payload = payload;
		this.progressDialog = new ProgressDialog(context);
		progressDialog.setMessage(context.getString(R.string.verifyPurchaseInformationMessage));
	}

	@Override
	public Void doCall() {
		// Yields no value, so the only outcome is whether the service call completes or throws.
		serviceClient.verifyDeveloperPayload(userId, sku, payload);
		return null;
	}

}
