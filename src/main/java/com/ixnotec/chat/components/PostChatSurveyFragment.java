package com.ixnotec.chat.components;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * The survey that follows a closed chat: a web page at the address handed in the "url" argument.
 * Written from its caller (PostChatSurveyController): the vendor's class stands nowhere in the
 * tree.
 */
public class PostChatSurveyFragment extends Fragment {
    public WebView surveyView;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        surveyView = new WebView(inflater.getContext());
        surveyView.setWebViewClient(new WebViewClient());
        String url = getArguments() != null ? (String) getArguments().getSerializable("url") : null;
        if (url != null) {
            surveyView.loadUrl(url);
        }
        return surveyView;
    }

    /** Closes the survey's page layer: the fragment leaves its container. */
    public void closeCILayer() {
        if (isAdded()) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
