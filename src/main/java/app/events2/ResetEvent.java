/*
 * Marker subtype that sendResetEvent hands to the transition handler's handleDataEvent.
 */
package app.events2;

public class ResetEvent extends ControlEvent {
}
