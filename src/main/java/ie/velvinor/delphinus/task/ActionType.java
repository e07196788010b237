/*
 * Enumerates kinds of task action; the only constant names a login task.
 */
package ie.velvinor.delphinus.task;

public enum ActionType {
    LOGIN_TASK
}
