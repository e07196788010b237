/*
 * Defines what a renderer must provide: it holds the automaton controller used as the rendering
 * engine, and subclasses supply start-up, creation of the rendered view as Storage, handling of
 * submit, reset, named and end events, and the listener that is told about view changes.
 */
package app.render;

import app.events2.ControlEvent;
import app.events2.EndEvent;
import app.events2.ResetEvent;
import app.events2.SubmitEvent;
import app.store.Storage;
import automaton.AutomatonController;

public abstract class RenderingController {
    public AutomatonController renderingEngine;

    public AutomatonController getRenderingEngine() {
        return renderingEngine;
    }

    public void setRenderingEngine(AutomatonController renderingEngine) {
        this.renderingEngine = renderingEngine;
    }

    public abstract void start();

    public abstract Storage createRenderedView();

    public abstract void handleEvent(SubmitEvent event);

    public abstract void handleDataEvent(ResetEvent resetEvent);

    public abstract void handleNamedEvent(ControlEvent event);

    public abstract void handleEndEvent(EndEvent endEvent);

    public abstract void setListener(RenderingListener listener);

    /**
     * Receives view changes as a node id and view id pair, view change failures as text, and the
     * end of rendering.
     */
    public interface RenderingListener {
        void onViewChange(String nodeId, String viewId);
        void onViewChangeError(String errorText);
        void onEnd();
    }

}
