/*
 * Shows a widget driven by an automaton engine in a closable panel. The engine comes from the
 * GUIDE_VIEW_PAYLOAD argument: drawWidget reads it as a guide name and builds and initializes an
 * engine through AutomatonManager, while drawWidget1 reads it as a parcelable WidgetData that
 * creates its own engine. The fragment is the engine's rendering listener and also subscribes to
 * the event bus. When the flow ends or a ReceiptPayload event arrives, it removes itself by tag
 * and resets and detaches the engine. The close button is hidden unless WIDGET_ACTION is
 * "optional".
 */
package com.ixnotec.chat.components;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ixnotec.chat.R;

import org.greenrobot.eventbus.Subscribe;

import app.automaton.AutomatonManager;
import app.automaton.TransitionHandler;
import app.chat.util.ChatHelper;
import app.events2.EventDispatcher;
import app.events2.ReceiptPayload;
import app.nodestore.json.WidgetData;
import app.render.RenderingController;
import automaton.AutomatonController;

public class RichViewFragment extends Fragment implements RenderingController.RenderingListener {

    public static final String TAG = "com.ixnotec.chat.components.RichViewFragment";
    public static final String GUIDE_VIEW_PAYLOAD = "com.ixnotec.chat.components.RichViewFragment.GUIDE_VIEW_PAYLOAD";
    public static final String WIDGET_ACTION = "com.ixnotec.chat.components.RichViewFragment.WIDGET_ACTION";
    /**
     * Null until a widget is drawn, and set back to null by closeFragment and onDestroy.
     */
    AutomatonController engine;


    /**
     * commitAllowingStateLoss lets the removal go ahead even after the activity has saved its
     * state, where a plain commit would throw. Repeat calls are harmless because the engine is
     * already null.
     */
    private void closeFragment() {
        Fragment fragment = getActivity().getSupportFragmentManager().findFragmentByTag(TAG);
        if (fragment != null) {
            getActivity().getSupportFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
        }
        if (engine != null) {
            engine.reset();
            AutomatonManager.getInstance().detachEngine(engine);
            engine = null;
        }
    }

    /**
     * Any value other than "optional" makes the action mandatory.
     */
    private boolean isWidgetActionMandatory() {
        String widgetAction = getArguments().getString(WIDGET_ACTION);
        return !widgetAction.equals("optional");
    }

    public static RichViewFragment newInstance(Bundle arguments) {
        RichViewFragment richViewFragment = new RichViewFragment();
        richViewFragment.setArguments(arguments);
        return richViewFragment;
    }

    /**
     * Returns whether a click listener should be attached. When the action is mandatory, the close
     * view is hidden and no listener is set.
     */
    private boolean showClose(View close) {
        boolean mandatory = isWidgetActionMandatory();
        if (mandatory) {
            close.setVisibility(View.GONE);
            return false;
        }
        return true;
    }


    public void drawWidget(View view) {
        final String guideName = getArguments().getString(RichViewFragment.GUIDE_VIEW_PAYLOAD);
        if (guideName != null) {
            // A fresh engine gets a new TransitionHandler. This fragment is set as its listener
            // before init and start.
            engine = new AutomatonController(new TransitionHandler());
            engine.getTransitionHandler().setListener(this);
            AutomatonManager.getInstance().initEngine(engine,
                    guideName,
                    null, null, false, true);
            engine.start(getContext(), (LinearLayout) view.findViewById(R.id.rich_view_container));
            view.invalidate();
        }
    }

    public void drawWidget1(View view) {
        WidgetData automaton = getArguments().getParcelable(RichViewFragment.GUIDE_VIEW_PAYLOAD);
        if (automaton != null) {
            engine = automaton.createEngine();
            engine.getTransitionHandler().setListener(this);
            engine.start(getContext(), (LinearLayout) view.findViewById(R.id.rich_view_container));
            view.invalidate();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus throws if the same subscriber registers twice, so registration is checked
        // first.
        if (!EventDispatcher.getBus().isRegistered(this)) {
            EventDispatcher.getBus().register(this);
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_rich_view_dialog, container, false);

        View close = view.findViewById(R.id.img_close);
        if (showClose(close))
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    closeFragment();
                }
            });
        if (getArguments() != null) {
            // Builds the widget on first creation, or when no engine survived. Otherwise the
            // existing engine is started in the new view.
            if (savedInstanceState == null || engine == null) {
                drawWidget(view);
            } else {
                // Recreated from saved state: redraw the existing engine
                if (engine != null) {
                    engine.start(getContext(), (LinearLayout) view.findViewById(R.id.rich_view_container));
                    view.invalidate();
                }
            }
        }
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (engine != null) {
            engine.reset();
            AutomatonManager.getInstance().detachEngine(engine);
            engine = null;
        }
        // Pairs with the registration in onCreate.
        EventDispatcher.getBus().unregister(this);
    }



    @Override
    public void onEnd() {
        closeFragment();
    }

    @Subscribe
    public void onEvent(final ReceiptPayload receiptPayload) {
        closeFragment();
    }

    @Override
    public void onViewChange(String nodeViewId, String nodeViewPath) {
        // Detaches the engine and empties the container before showing the new node, so the node's
        // views replace the old ones.
        AutomatonManager.getInstance().detachEngine(engine);

        ViewGroup currentGroup = (ViewGroup) getView().findViewById(R.id.rich_view_container);
        currentGroup.removeAllViewsInLayout();

        engine.showNode(nodeViewId, nodeViewPath);


        if (getActivity() != null) {
            ChatHelper.hideKeyboard(getActivity().getCurrentFocus(), getContext());
        }
        currentGroup.invalidate();
    }

    @Override
    public void onViewChangeError(String errorText) {

    }
}
