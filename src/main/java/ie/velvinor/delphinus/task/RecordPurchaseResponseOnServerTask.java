package ie.velvinor.delphinus.task;

import android.app.ProgressDialog;
import android.content.Context;

import ie.velvinor.delphinus.command.PostActionCommand;
import ie.velvinor.delphinus.repository.AppPreferences;

public class RecordPurchaseResponseOnServerTask extends DelphinusRoboAsyncTask<Boolean>  {

	public static final String TAG = RecordPurchaseResponseOnServerTask.class.getSimpleName();
	
	public String itemId;
	
	public long purchaseTime;
	
	public String purchaseToken;


	public RecordPurchaseResponseOnServerTask(Context context, String itemId, long purchaseTime, String purchaseToken, String progressDialogMessage, @SuppressWarnings("rawtypes") PostActionCommand command) {
        super(context);
        
        /*
        * Register post action command for use in onPostExecute
        */
        this.postCommand = command;
        
        /*
         * Initialize the progress dialog with the supplied message
         */
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(progressDialogMessage);
        
        this.itemId = itemId;
        this.purchaseTime = purchaseTime;
        this.purchaseToken = purchaseToken;       
	}
    
    @Override
    public Boolean doCall() {
 	   
 	   /*
 	    * Record the purchase on the server and keep its token in local
 	    * app preferences
 	    */
    
 	   AppPreferences appPrefs = AppPreferences.getInstance(context);
 	   
 	   if (!appPrefs.containsPurchaseToken("delphinus_sar_subscription")) { // means there is no token at all in the app, it should be being purchased for the first time
 		   
 		   String username = appPrefs.getUsername();	
 		   serviceClient.storePurchaseInformation(username, itemId, purchaseTime, purchaseToken);
          	
           appPrefs.setPurchaseToken("delphinus_sar_subscription", purchaseToken);
          
       } else if (!appPrefs.getPurchaseToken("delphinus_sar_subscription").equals(this.purchaseToken)) { // then we have a different token for this item and we have to update the server information as well as the local record
           
            String username = appPrefs.getUsername();	
 		    serviceClient.updatePurchaseInformation(username, itemId, purchaseTime, purchaseToken);
          	
           appPrefs.setPurchaseToken("delphinus_sar_subscription", purchaseToken);
 		   
       }

 	  appPrefs.put("LAST_SUCCESSFUL_SUB_CHECK_TIMESTAMP", System.currentTimeMillis());
 	   
 	   return true;
    }
}
