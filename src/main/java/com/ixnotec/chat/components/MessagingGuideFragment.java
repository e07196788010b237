/*
 * Runs a guided automaton flow inside a fragment. On view creation it asks the shared
 * AutomatonManager for an engine for the guide ID in its arguments, shows a progress dialog until
 * the engine's response arrives, and then starts the engine in the guide container. The fragment
 * is the engine's rendering listener: node changes redraw the container, errors show a toast, and
 * the end of the flow finishes the host activity. Link clicks from rendered content pass through
 * the shared LinkClickMethod to an optional listener set by the host. When the view is destroyed
 * the engine is released, and when the fragment is destroyed the engine is reset, first logging an
 * ended event if the flow had not finished.
 */
package com.ixnotec.chat.components;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ixnotec.chat.R;
import com.ixnotec.chat.span.SpanAttributes;

import app.automaton.AutomatonManager;
import app.chat.ApiResponse;
import app.chat.util.ChatHelper;
import app.chatui.LinkClickMethod;
import app.network.ResponseCallback;
import app.network.ResultListener;
import app.render.RenderingController;
import automaton.AutomatonController;
import automaton.AutomatonLogger;

public class MessagingGuideFragment extends NuanceFragment implements RenderingController.RenderingListener {

    public static final String TAG = MessagingGuideFragment.class.getSimpleName();
    /**
     * Read from the "guideID" argument in onCreate, and stays null when the fragment has no
     * arguments.
     */
    private String guideID;
    /**
     * Set by the getInstance factory. onCreate sets it again because a fragment rebuilt by the
     * system through its no-argument constructor skips the factory.
     */
    public AutomatonManager manager;
    /**
     * Created in onCreateView, kept across configuration changes by setRetainInstance, and set to
     * null only in onDestroy.
     */
    public AutomatonController rEngine;
    /**
     * Cleared in onDestroyView, so the host must set it again for each new view.
     */
    protected TranscriptFragment.LinkClickListener linkClickListener;
    private ProgressDialog progressDialog;
    /**
     * Sends element clicks and URL clicks to the same onAgentLinkMovementMethod callback, and
     * drops them when no listener is set.
     */
    LinkClickMethod.LinkClickListener agentLinkClickListener = new LinkClickMethod.LinkClickListener() {
        @Override
        public void onElementClick(SpanAttributes element) {
            if (linkClickListener != null) {
                linkClickListener.onAgentLinkMovementMethod(element);
            }
        }

        @Override
        public void onUrlClick(String url) {
            if (linkClickListener != null) {
                linkClickListener.onAgentLinkMovementMethod(url);
            }
        }
    };

    /**
     * Arguments should carry the "guideID" string that onCreate reads.
     */
    public static MessagingGuideFragment getInstance(Bundle args) {
        MessagingGuideFragment guideFragment = new MessagingGuideFragment();
        guideFragment.setArguments(args);
        guideFragment.manager = AutomatonManager.getInstance();
        return guideFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this instance, and so rEngine, alive across configuration changes, which lets
        // onCreateView restart the existing engine instead of building a new one.
        setRetainInstance(true);
        if (manager == null) {
            manager = AutomatonManager.getInstance();
        }
        if (getArguments() != null) {
            this.guideID = getArguments().getString("guideID");
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.messaging_guide_fragment, container, false);
        // A new engine is built on first creation or when no engine survived. Otherwise the
        // retained engine is started again in the newly inflated view.
        if (savedInstanceState == null || rEngine == null) {
            showSpinner();
            rEngine = manager.createEngine(guideID, new ResponseCallback<ApiResponse>() {
                @Override
                public void onResponse(ApiResponse response) {
                    // The response can arrive after the view is created, so the container is found
                    // through getView(). Starting is skipped if the view or context is gone, but
                    // the spinner is hidden in every case.
                    rEngine.getTransitionHandler().setListener(MessagingGuideFragment.this);
                    View currentView = getView();
                    if (currentView != null && getContext() != null) {
                        rEngine.start(getContext(), (ViewGroup) currentView.findViewById(R.id.guidecontainer));
                        currentView.invalidate();
                    }
                    hideSpinner();
                }
            }, new ResultListener() {
                @Override
                public void onResult(ApiResponse result) {
                    // When the result listener is called, the fragment removes itself by popping
                    // the activity's back stack.
                    if (getActivity() != null) {
                        getActivity().getSupportFragmentManager().popBackStack();
                    }
                }
            });
        } else {
            rEngine.start(getContext(), (ViewGroup) view.findViewById(R.id.guidecontainer));
            view.invalidate();
        }
        // Installs this fragment's link listener on the shared singleton. onDestroyView clears it
        // only if it is still this fragment's listener.
        LinkClickMethod.getInstance().setLinkClickListener(agentLinkClickListener);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // A flow that has not ended is logged as ended with empty strings and both flags false
        // before the engine is reset.
        if (!rEngine.isEnded()) {
            AutomatonLogger.logAutomatonEnded(manager.getEngineId(rEngine),
                    "",
                    "",
                    false,
                    false,
                    rEngine.getInfo());
        }
        rEngine.reset();
        // Clearing the field makes the next onCreateView build a new engine.
        rEngine = null;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void hideSpinner() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    private void showSpinner() {
        // The dialog and its localized message are created once and reused by later calls.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage(getStringResource("guide_loading_message", R.string.guide_loading_message));
        }
        progressDialog.show();
    }

    @Override
    public void onViewChange(String nodeViewId, String nodeViewPath) {
        // Detaches the engine from the manager and empties the container before showing the new
        // node, so the node's views replace the old ones.
        AutomatonManager.getInstance().detachEngine(rEngine);

        ViewGroup currentGroup = (ViewGroup) getView().findViewById(R.id.guidecontainer);
        currentGroup.removeAllViewsInLayout();

        rEngine.showNode(nodeViewId, nodeViewPath);

        if (getActivity() != null) {
            ChatHelper.hideKeyboard(getActivity().getCurrentFocus(), getContext());
        }
        currentGroup.invalidate();
    }

    @Override
    public void onViewChangeError(String errorText) {
        if (getActivity() != null) {
            ChatHelper.hideKeyboard(getActivity().getCurrentFocus(), getContext());
        }
        Toast.makeText(getContext(), errorText, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onEnd() {
        // Reaching the end of the flow closes the whole host activity, not just this fragment.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.linkClickListener = null;
        // Only this fragment's own listener is removed, so a listener installed by another
        // fragment is left in place.
        if (LinkClickMethod.getInstance().linkClickListener == agentLinkClickListener) {
            LinkClickMethod.getInstance().setLinkClickListener(null);
        }
        // The engine is released when the view goes, but the field keeps it until onDestroy so a
        // retained instance can restart it.
        manager.releaseEngine(rEngine);
    }

    @Override
    public void onDetach() {
        super.onDetach();

        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    public interface AgentLinkListener {
        void onAgentLinkMovementMethod(String url);
    }

    public void setLinkClickListener(TranscriptFragment.LinkClickListener linkclicklistener) {
        this.linkClickListener = linkclicklistener;
    }
}
