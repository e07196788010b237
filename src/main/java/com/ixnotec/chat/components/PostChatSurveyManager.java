/*
 * Decides what happens when the user closes a chat: show a post-chat survey fragment, ask first
 * with a dialog, or end the engagement and finish the screen. openSurvey is the entry point. The
 * survey URL comes either from a URL saved on NuanMessaging, which is used once, or from an
 * asynchronous SurveyURLAPI request whose launch data is appended as a query string. The
 * surveyDisplayed, surveyRequestPending and callFromCallScreen flags carry state between calls,
 * and the fragment is saved to and restored from a Bundle when the activity is recreated. destroy
 * clears the activity and messaging references, so openSurvey must not be called after it.
 */
package com.ixnotec.chat.components;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ixnotec.Listener.OnErrorListener;
import com.ixnotec.Listener.OnSuccessListener;
import com.ixnotec.chat.NuanMessaging;
import com.ixnotec.chat.R;
import com.ixnotec.chat.Responses.Response;
import com.ixnotec.chat.Responses.SurveyUrlResponse;
import com.ixnotec.chat.SurveyURLAPI;

public class PostChatSurveyManager
{

	public PostChatSurveyFragment											postChatSurvey;
	public AppCompatActivity												activity;
	public NuanMessaging													nuanMessaging;
	/**
	 * True once a survey fragment is shown or restored; a later openSurvey then closes everything
	 * instead of opening the survey again.
	 */
	public boolean															surveyDisplayed;
	public boolean															callFromCallScreen;
	public NuanceMessagingFragment.NuanceMessagingFragmentActionListener	nuanceMessagingFragmentActionListener;
	public int																				container;
	public PostChatSurveyListener										postChatSurveyListener;
	/**
	 * Set while the survey URL request is in flight, so repeated openSurvey calls do not start a
	 * second request.
	 */
	private boolean															surveyRequestPending;

	public PostChatSurveyManager(AppCompatActivity activity, NuanMessaging nuanMessaging, int containerId)
	{
		this.activity = activity;
		this.nuanMessaging = nuanMessaging;
		this.container = containerId;
	}

	public void destroy()
	{
		postChatSurvey = null;
		activity = null;
		nuanMessaging = null;
		surveyDisplayed = false;
		surveyRequestPending = false;
		postChatSurveyListener = null;
	}

	public boolean isSurveyDisplayed()
	{
		return surveyDisplayed;
	}

	/**
	 * Looks up the fragment that saveSurveyFragment stored under "surveyFrag"; if it is found, the
	 * survey counts as displayed again.
	 */
	public boolean onSurveyFragmentRestored(Bundle savedInstanceState)
	{
		// restart post chat survey fragment manually
		postChatSurvey = (PostChatSurveyFragment) activity.getSupportFragmentManager().getFragment(savedInstanceState, "surveyFrag");

		if (postChatSurvey != null)
		{
			surveyDisplayed = true;
			return true;
		}

		return false;
	}

	public boolean openSurvey(final PostChatSurveyListener postChatSurveyListener)
	{
		this.postChatSurveyListener = postChatSurveyListener;
		// A request already in flight decides the outcome; the newly stored listener is the one
		// told when the survey becomes visible.
		if (surveyRequestPending)
		{
			return true;
		}
		// A close while the survey is showing calls closeCILayer on the fragment and then ends the
		// whole engagement.
		if (surveyDisplayed)
		{
			if (postChatSurvey != null)
			{
				postChatSurvey.closeCILayer();
			}

			closeUtil();

			return true;
		}

		// A survey path is taken only when a call screen started this, a survey URL is already
		// saved, or a chat is still in progress. Otherwise false tells the caller nothing was
		// handled.
		if (callFromCallScreen
				|| nuanMessaging.getSurveyURL() != null
				|| nuanMessaging.isChatInProgress())
		{
			// The showPostChatDialog boolean resource decides whether the user is asked first.
			if (activity.getResources().getBoolean(R.bool.showPostChatDialog) == true)
			{
				showChatCloseDialog();
			}
			else
			{
				openPostChatSurveyFragment();
			}

			return true;
		}

		return false;
	}

	/**
	 * Stores the fragment under "surveyFrag" for onSurveyFragmentRestored; returns false if no
	 * survey has been created.
	 */
	public boolean saveSurveyFragment(Bundle savedInstanceState)
	{
		if (postChatSurvey != null)
		{
			// save survey fragment
			activity.getSupportFragmentManager().putFragment(savedInstanceState, "surveyFrag", postChatSurvey);
			return true;
		}

		return false;
	}

	/**
	 * Order: notify the window-state listener, close the engagement, then leave finishing to the
	 * fragment listener or, when there is none, finish the activity.
	 */
	private void closeUtil()
	{
		if (nuanMessaging.getWindowStateListener() != null)
		{
			nuanMessaging.getWindowStateListener().onClosed();
		}

		nuanMessaging.closeEngagement();

		if (nuanceMessagingFragmentActionListener != null)
		{
			nuanceMessagingFragmentActionListener.onFinish();
		}
		else
		{
			activity.finish();
		}
	}

	public void setCallFromCallScreen(boolean callFromCallScreen)
	{
		this.callFromCallScreen = callFromCallScreen;
	}

	public void setNuanceMessagingFragmentActionListener( NuanceMessagingFragment.NuanceMessagingFragmentActionListener nuanceMessagingFragmentActionListener )
	{
		this.nuanceMessagingFragmentActionListener = nuanceMessagingFragmentActionListener;
	}

	private void openPostChatSurveyFragment()
	{
		// A saved URL takes priority over asking the server.
		if (nuanMessaging.getSurveyURL() != null)
		{
			openPostChatSurveyFromSavedUrl();
		}
		else
		{
			openPostChatSurveyFragmentAsync();
		}
		return;
	}

	private void openPostChatSurveyFragmentAsync()
	{
		// Set before the request so that openSurvey calls arriving in the meantime return early.
		surveyRequestPending = true;
		new SurveyURLAPI().getSurveyData(new OnSuccessListener<SurveyUrlResponse>()
		{
			@Override
			public void onResponse(SurveyUrlResponse response)
			{
				surveyRequestPending = false;
				// nuanMessaging is null after destroy, in which case the response is ignored.
				if (nuanMessaging != null)
				{
					// For example, a URL "S" and launch data "k=v" open the page "S?k=v".
					showPostChatSurvey(response.getSurveyUrl() + "?" + response.getSurveyLaunchData());

					// The engagement closes only after the survey is shown; unlike closeUtil, this
					// leaves the activity open.
					nuanMessaging.closeEngagement();
				}
			}
		}, new OnErrorListener(){

			@Override
			public void onErrorResponse( Response error )
			{
				// On failure no survey appears and the manager closes as if the user had declined.
				surveyRequestPending = false;
				error.getStatusCode();

				if (nuanMessaging != null)
				{
					closeUtil();
				}
			}});
	}

	private void openPostChatSurveyFromSavedUrl()
	{
		String url = nuanMessaging.getSurveyURL();
		// URL is saved - open WebView
		showPostChatSurvey(url);
		// Clearing the saved URL makes it single-use; a later open falls back to the server
		// request.
		nuanMessaging.setSurveyURL(null);
	}

	private void showChatCloseDialog()
	{
		// The positive button opens the survey and the negative button closes without one;
		// dismissing the dialog any other way runs neither.
		AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity, R.style.NuanceAlertDialogTheme_AlertDialogTheme);

		dialogBuilder.setPositiveButton(R.string.dlg_chat_close_positive, new DialogInterface.OnClickListener()
		{
			@Override
			public void onClick(DialogInterface dialog, int which)
			{
				openSurveyFragmentOf(PostChatSurveyManager.this);
			}
		});

		dialogBuilder.setNegativeButton(R.string.dlg_chat_close_neagtive, new DialogInterface.OnClickListener()
		{
			@Override
			public void onClick(DialogInterface dialog, int which)
			{
				closeOf(PostChatSurveyManager.this);
			}
		});

		AlertDialog alert = dialogBuilder.create();
		alert.setTitle(R.string.dlg_chat_close_title);
		alert.setMessage(activity.getString(R.string.dlg_chat_close_message));
		alert.show();
	}

	/**
	 * Static wrappers around private methods; the dialog's two button listeners use the first two.
	 */
	public static void openSurveyFragmentOf(PostChatSurveyManager obj)
	{
		obj.openPostChatSurveyFragment();
	}

	public static void closeOf(PostChatSurveyManager obj)
	{
		obj.closeUtil();
	}

	public static void showSurveyOf(PostChatSurveyManager obj, String url)
	{
		obj.showPostChatSurvey(url);
	}

	private void showPostChatSurvey(String url)
	{
		// Each call builds a new fragment with the URL in its arguments and replaces whatever is
		// in the container view.
		postChatSurvey = new PostChatSurveyFragment();
		Bundle args = new Bundle();
		args.putSerializable("url", url);
		postChatSurvey.setArguments(args);

		FragmentManager fragmentManager = activity.getSupportFragmentManager();
		FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
		fragmentTransaction.replace(container, postChatSurvey);
		fragmentTransaction.commit();

		// Marks the survey as displayed and clears callFromCallScreen, so the next openSurvey
		// closes instead of reopening.
		surveyDisplayed = true;
		callFromCallScreen = false;
		if (postChatSurveyListener != null)
		{
			postChatSurveyListener.onVisible();
		}
	}

	public interface PostChatSurveyListener {
		void onVisible();
	}
}
