package ie.velvinor.delphinus.task;

import android.app.Activity;
import android.app.ProgressDialog;

import ie.velvinor.delphinus.DelphinusApplication;
import ie.velvinor.delphinus.DelphinusConstants;
import ie.velvinor.delphinus.activity.LoginException;
import ie.velvinor.delphinus.command.PostActionCommand;
import ie.velvinor.delphinus.domain.LoginRequest;
import ie.velvinor.delphinus.domain.User;
import ie.velvinor.delphinus.repository.AppPreferences;

import safetrx.R;

public class LoginTask extends DelphinusRoboAsyncTask<User> {
    
   public static final String TAG = LoginTask.class.getName();
   
   public User user;
   
   public String username, password, loginErrorMessage;

   public LoginTask(Activity activity, String username, String password, @SuppressWarnings("rawtypes") PostActionCommand command, String progressDialogMessage) {

       super(activity);
       
       loginErrorMessage = activity.getString(R.string.loginErrorMessage);
       
       /*
        * Stash username and password for storing in app preferences later
        */
       this.username = username;
       this.password = password;
   
       /*
        * Register post action command for use in onPostExecute
        */
       this.postCommand = command;
       
       /*
        * Initialize the progress dialog with the supplied message
        */
       progressDialog = new ProgressDialog(activity);
       progressDialog.setMessage(progressDialogMessage);
       progressDialog.setCancelable(false);        
   }
   
   @Override
   public User doCall() {
	   
       LoginRequest lr = new LoginRequest(this.username, this.password);
	   
	   this.user = serviceClient.login(lr);
	   
	   // check if the user was returned, if not, throw exception
	   if (this.user == null) {
		   throw new LoginException(this.loginErrorMessage);
	   }
	   
	   /*
	    * Store the login credentials in local app preferences
	    */
	   AppPreferences appPrefs = AppPreferences.getInstance(context);
	   
	   appPrefs.put("DELPHINUS_USERNAME", this.username);
	   appPrefs.put(DelphinusConstants.PASSWORD, this.password);

	   /*
	    * Get the available vessel types to the app
	    */
	   if (DelphinusApplication.getVesselTypes() == null) {
		   try {
			   DelphinusApplication.setVesselTypes(serviceClient.vesselTypes());
		   } catch (Exception e) {
			   // vessel types stay unset when they can't be fetched
		   }
	   }
	   
	   return this.user;
   }
}
