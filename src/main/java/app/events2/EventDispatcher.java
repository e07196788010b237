/*
 * Routes control events from UI properties into an AutomatonController's data tracker, progress
 * tracker, action tracker and transition handler, and posts payloads and agent session info on a
 * lazily fetched EventBus. The enum maps each trigger type to the event-name string that a
 * ControlEvent's when value is compared against. Only sendPayload checks the controller for null;
 * every other method that takes a controller calls into it directly.
 */
package app.events2;

import org.greenrobot.eventbus.EventBus;
import app.ui.ComponentProps;
import automaton.AutomatonController;

public class EventDispatcher {

    public static EventBus bus;

    /**
     * toString returns eventName, and dispatchIfEvent depends on that when it compares an event's
     * when string.
     */
    public enum EventType {
        ON_ITEM_CHECKED("onItemChecked"),
        ON_KEY_ENTER("onEnterKeyPressed"),
        ON_OPTION_CHANGED("onOptionChanged"),
        ON_ITEM_SELECTED("onItemSelected"),
        ON_TEXT_FOCUS_OUT("onFocusOut"),
        ON_CLICK("onClick"),
        ON_TEXT_CHANGED("onTextChange"),
        ON_ITEM_CLICKED("onItemClicked");

        public String eventName;

        EventType(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public String toString() {
            return eventName;
        }

    }

    /**
     * Copies the name and when values into a new SubmitEvent so that the transition handler
     * receives the submit subtype; props without an event do nothing.
     */
    public static void dispatchFormProps(ComponentProps properties, AutomatonController automatonController) {
        if (properties.getEvent() != null) {
            SubmitEvent submitEvent = new SubmitEvent();
            submitEvent.setName(properties.getEvent().getName());
            submitEvent.setWhen(properties.getEvent().getWhen());
            automatonController.getTransitionHandler().handleEvent(submitEvent);
        }
    }

    /**
     * The progress tracker sees the payload only when the controller and its info exist and info
     * is enabled, but the bus post happens in every case, even when the controller is null.
     */
    public static void sendPayload(ReceiptPayload receiptPayload, AutomatonController automatonController) {
        if (automatonController != null && automatonController.getInfo() != null
                && automatonController.getInfo().isEnabled()) {
            automatonController.getProgressTracker().onReceipt(receiptPayload);
        }
        getBus().post(receiptPayload);
    }

    public static void sendResetEvent(ComponentProps properties, AutomatonController automatonController) {
        ResetEvent resetEvent = new ResetEvent();
        automatonController.getTransitionHandler().handleDataEvent(resetEvent);
    }

    public static void publish(ExtendedAgentSessionInfo agentSessionInfo) {
        getBus().post(agentSessionInfo);
    }

    public static void sendControlError(ControlError error, AutomatonController automatonController) {
        automatonController.getActionTracker().onError(error);
    }

    /**
     * Both trackers are updated before the transition handler acts on the named event.
     * dispatchControlEvent makes the same tracker updates but skips the transition.
     */
    public static void dispatchChange(ControlEvent event, AutomatonController automatonController) {

        automatonController.getDataTracker().onEvent(event);
        automatonController.getProgressTracker().onEvent(event);
        automatonController.getTransitionHandler().handleNamedEvent(event);
    }

    /**
     * Example: a props event whose when is "onClick" matches ON_CLICK, so dispatchChange runs. A
     * null event, a null when or another name is skipped silently.
     */
    public static void dispatchIfEvent(ComponentProps properties, EventType eventType, AutomatonController automatonController) {
        if (properties.getEvent() != null && properties.getEvent().getWhen() != null
                && properties.getEvent().getWhen().equals(eventType.toString())) {
            dispatchChange(properties.getEvent(), automatonController);
        }

    }

    public static void dispatchControlEvent(ControlEvent event, AutomatonController automatonController) {
        automatonController.getDataTracker().onEvent(event);
        automatonController.getProgressTracker().onEvent(event);

    }

    /**
     * Goes through the transition handler's end-event path with a fixed name, unlike the reset
     * sent by sendResetEvent.
     */
    public static void sendFormReset(AutomatonController automatonController) {
        EndEvent endEvent = new EndEvent();
        endEvent.setName("resetForm");
        automatonController.getTransitionHandler().handleEndEvent(endEvent);
    }

    /**
     * Caches EventBus.getDefault() in the public static field on first use; a bus assigned there
     * beforehand is kept.
     */
    public static EventBus getBus() {
        if (bus == null) bus = EventBus.getDefault();
        return bus;
    }
}
