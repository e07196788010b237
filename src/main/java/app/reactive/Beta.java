/*
 * Marker annotation with default CLASS retention, so runtime reflection cannot see it.
 */
package app.reactive;

public @interface Beta {
}
