package ie.velvinor.delphinus.task;

/**
 * The request a task builder hands to the task it builds.
 */
public interface ITaskPayload {
}
