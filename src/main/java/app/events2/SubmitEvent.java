/*
 * Marker subtype that dispatchFormProps builds so submit events reach handleEvent.
 */
package app.events2;

public class SubmitEvent extends ControlEvent {
}
