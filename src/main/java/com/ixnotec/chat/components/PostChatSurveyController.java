/*
 * Drives the end of a chat. A back press may close the chat, show a confirmation dialog or request
 * a post-chat survey. A survey URL comes from the session's server URL when set, or else from
 * SurveyUrlRequest, and is shown as a PostChatSurveyFragment placed in containerId. surveyShown
 * makes the next back press close the chat. saveState and restoreState keep the fragment across
 * recreation under "surveyFrag". reset drops activity and nuanChat, and most other methods
 * dereference both, so it is meant as the last call.
 */
package com.ixnotec.chat.components;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import app.chat.ApiResponse;
import app.chat.SurveyResponse;

import com.ixnotec.chat.NuanceMessaging;
import com.ixnotec.chat.R;

import chat.engagement.SurveyUrlRequest;

import app.network.ResponseCallback;
import app.network.ResultListener;

import app.chat.util.ChatHelper;

public class PostChatSurveyController {

    public interface PostChatSurveyListener {
        void onSurveyShown();
    }

    /**
     * Set as soon as a survey is requested, before an asynchronous fetch returns, so a back press
     * during the fetch already closes the chat.
     */
    public boolean surveyShown = false;
    public PostChatSurveyListener listener;
    public AppCompatActivity activity;
    public NuanceMessaging nuanChat;
    public PostChatSurveyFragment surveyFragment;
    public int containerId;

    /**
     * Cleared each time a survey fragment is shown.
     */
    public boolean fromCallScreen = false;
    public NuanceMessagingFragment.ActionListener actionListener;

    public PostChatSurveyController(AppCompatActivity activity, NuanceMessaging nuanChat, int containerId) {
        this.activity = activity;
        this.nuanChat = nuanChat;
        this.containerId = containerId;
    }

    /**
     * Agent listeners are told first, and isChatInProgress is read before nuanChat.closeChat()
     * runs; the host is then ended through actionListener when one is set, or by finishing the
     * activity.
     */
    public final void closeChat() {
        if (nuanChat.getAgentListener() != null) {
            nuanChat.getAgentListener().onClosed();
            if (nuanChat.isChatInProgress()) {
                nuanChat.getAgentListener().onActiveChatClosed();
            }
        }
        nuanChat.closeChat();
        if(actionListener != null){
            actionListener.onFinish();
        }
        else {
            activity.finish();
        }
    }

    public void reset() {
        surveyFragment = null;
        activity = null;
        nuanChat = null;
        surveyShown = false;
        listener = null;
    }

    public boolean isSurveyShown() {
        return surveyShown;
    }

    /**
     * Needs activity to be set; returns true and marks the survey as shown only when a saved
     * fragment was restored.
     */
    public boolean restoreState(Bundle savedInstanceState) {
        surveyFragment =  (PostChatSurveyFragment) activity.getSupportFragmentManager().getFragment(savedInstanceState, "surveyFrag");
        if (surveyFragment != null) {
            surveyShown = true;
            return true;
        }
        return false;
    }

    public final void requestSurvey() {
        surveyShown = true;
        if (nuanChat.getServerUrl() != null) {
            showSurveyForSession();
        } else {
            fetchSurveyUrl();
        }
    }

    /**
     * On success the fragment opens at surveyUrl plus "?" plus the launch data (for example "S"
     * and "D" give "S?D") and only nuanChat.closeChat() runs. A failure result runs the full
     * closeChat, which also finishes the host. The null checks stop both callbacks once reset has
     * run.
     */
    public final void fetchSurveyUrl(){
        ResponseCallback<SurveyResponse> responseCallback = new ResponseCallback<SurveyResponse>() {
            @Override
            public void onResponse(SurveyResponse response) {
                if (nuanChat != null) {
                    showSurveyFragment(response.getSurveyUrl() + "?" + response.getSurveyLaunchData());
                    nuanChat.closeChat();
                }
            }
        };

        ResultListener resultListener = new ResultListener() {
            @Override
            public void onResult(ApiResponse apiResponse) {
                new StringBuilder().append("").append(apiResponse.getStatusCode());
                if (nuanChat != null) {
                    closeChat();
                }
            }
        };

        new SurveyUrlRequest().fetchSurveyUrl(responseCallback,resultListener);
    }

    /**
     * Clears the server URL after use, so a later requestSurvey fetches a fresh one.
     */
    public final void showSurveyForSession() {
        showSurveyFragment(nuanChat.getServerUrl());
        nuanChat.setServerUrl(null);
    }

    /**
     * Survey already shown: close it and the chat. Otherwise, when the call screen opened this, a
     * server URL exists or a chat is live, either confirm with a dialog or go straight to the
     * survey. Returning false lets the caller's default back handling run.
     */
    public boolean onBackPressed(PostChatSurveyListener listener) {
        this.listener = listener;

        if (surveyShown) {
            if(surveyFragment != null){
                surveyFragment.closeCILayer();
            }
            closeChat();
            return true;
        } else if(fromCallScreen || nuanChat.getServerUrl() != null || nuanChat.isChatInProgress()){

            // The showPostChatDialog resource decides whether the user is asked first.
            boolean isPostChatSurveyDialogEnabled = activity.getResources().getBoolean(R.bool.showPostChatDialog);
            if (isPostChatSurveyDialogEnabled){
                showCloseDialog();
            }
            else {
                requestSurvey();
            }
            return true;
        }
        return false;
    }

    public boolean saveState(Bundle outState) {
        if (surveyFragment != null) {
            activity.getSupportFragmentManager().putFragment(outState, "surveyFrag", surveyFragment);
            return true;
        }
        return false;
    }

    public void setCalledFromCallScreen(boolean calledFromCallScreen) {
        this.fromCallScreen = calledFromCallScreen;
    }

    public void setActionListener(NuanceMessagingFragment.ActionListener actionListener) {
        this.actionListener = actionListener;
    }


    /**
     * Positive choice leads to the survey; negative closes the chat with no survey.
     */
    public final void showCloseDialog() {
        AlertDialog.Builder postSurveyDialog = new AlertDialog.Builder(activity, R.style.NuanceAlertDialogTheme_AlertDialogTheme);
        postSurveyDialog.setPositiveButton(ChatHelper.getLocalizedString(activity, "dlg_chat_close_positive", R.string.dlg_chat_close_positive), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                requestSurvey();
            }
        });
        postSurveyDialog.setNegativeButton(ChatHelper.getLocalizedString(activity, "dlg_chat_close_neagtive", R.string.dlg_chat_close_neagtive), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                closeChat();
            }
        });
        AlertDialog dialog = postSurveyDialog.create();
        dialog.setTitle(ChatHelper.getLocalizedString(activity, "dlg_chat_close_title", R.string.dlg_chat_close_title));
        dialog.setMessage(ChatHelper.getLocalizedString(activity, "dlg_chat_close_message",R.string.dlg_chat_close_message));
        dialog.show();
    }


    public final void showSurveyFragment(String serverUrl) {

        surveyFragment = new PostChatSurveyFragment();
        Bundle bundle = new Bundle();
        // Replacing the container's content removes whatever fragment held it; the URL travels in
        // the arguments under "url".
        bundle.putSerializable("url", serverUrl);

        surveyFragment.setArguments(bundle);

        FragmentTransaction fragmentTransaction = activity.getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(containerId, surveyFragment);
        fragmentTransaction.commit();

        fromCallScreen = false;
        if (listener != null) {
            listener.onSurveyShown();
        }
    }

}
