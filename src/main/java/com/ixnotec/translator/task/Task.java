package com.ixnotec.translator.task;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The task interface. This is to be implemented by the classes which represent a different type of task, for example,
 * Recognition, Synthesis etc., which can be sent out as task.
 */

public interface Task {
    /**
     * Set the session id.
     *
     * @param sessionId The session id.
     */
    void setSessionId(String sessionId);

    /**
     * Set the id of the command.
     *
     * @param id The ID.
     */
    void setId(String id);

    @Override
    String toString();

    /**
     * Source-retained. COMMAND and DIRECTIVE match the JSON keys TaskBuilder writes.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface Type {

    }

    String COMMAND = "command";

    String DIRECTIVE = "directive";
}
