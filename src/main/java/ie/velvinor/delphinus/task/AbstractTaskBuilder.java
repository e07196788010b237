/*
 * Generic builder base that holds an optional progress bar, progress dialog and post-action
 * command for a task. Its setters return the builder so calls can be chained. The base build()
 * throws on every call, so a usable builder has to override it.
 */
package ie.velvinor.delphinus.task;

import android.app.ProgressDialog;
import android.widget.ProgressBar;

import ie.velvinor.delphinus.command.PostActionCommand;

public abstract class AbstractTaskBuilder<T extends DelphinusRoboAsyncTask, R extends ITaskPayload> {
    public static final String TAG = AbstractTaskBuilder.class.getSimpleName();
    //optional instance variables

    public ProgressBar progressBar = null;
    public ProgressDialog taskProgressDialog = null;
    public PostActionCommand command = null;

    /**
     * Throws InvalidTaskException on every call; only a subclass override can actually produce a
     * task.
     */
    public T build() {
        throw new InvalidTaskException(
                "Attempting to build a task with an empty request payload or command. Please correct" +
                        "and retry.");
    }

    public AbstractTaskBuilder command(final PostActionCommand command) {
        this.command = command;
        return this;
    }

    public AbstractTaskBuilder progressDialog(final ProgressDialog progressDialog) {
        this.taskProgressDialog = progressDialog;
        return this;
    }

}
