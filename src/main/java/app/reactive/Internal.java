/*
 * Member-less marker annotation kept in class files but absent at runtime.
 */
package app.reactive;

public @interface Internal {
}
