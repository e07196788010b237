/*
 * Builds a stop or cancel interrupt task: callers set the action, command name, id and session ID,
 * and toString passes the directive and command to a TaskBuilder and returns the builder's string
 * form.
 */
package com.ixnotec.translator;

import voice.protocol.Command;
import voice.protocol.Directive;
import com.ixnotec.translator.task.Task;
import com.ixnotec.translator.task.TaskBuilder;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class InterruptSetting implements Task {

    public static final String STOP = "stop";
    public static final String CANCEL = "cancel";

    public String action;
    public String commandName;
    public String sessionId;
    public String id;
    /**
     * Initialized before any constructor body runs, so it receives the still-null sessionId;
     * setSessionId passes the real value on later.
     */
    final public TaskBuilder taskBuilder = new TaskBuilder(sessionId);

    public InterruptSetting(String type) {

        taskBuilder.setType(type);

    }
    public InterruptSetting() {

        this("directive");

    }

    private void setCommand() {

        Command command = new Command();

        command.setId(id);
        command.setName(commandName);

        taskBuilder.setCommand(command);

    }

    /**
     * With a null action, no directive is given to the builder.
     */
    private void setDirective() {

        if (action != null) {

            Directive directive = new Directive(action);

            taskBuilder.setDirective(directive);

        }

    }

    public void setAction(@Action String action) {

        this.action = action;

    }

    public void setCommandName(String commandName) {

        this.commandName = commandName;

    }

    @Override
    public void setId(String id) {

        this.id = id;

    }

    @Override
    public void setSessionId(String sessionId) {

        this.sessionId = sessionId;

        taskBuilder.setSessionId(sessionId);

    }

    @Override
    public String toString() {

        // Each call rebuilds the directive and command from the current fields, so values set
        // after construction still appear in the output.
        setDirective();
        setCommand();

        return taskBuilder.toString();

    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface Action {}

}
