/*
 * Builds an outgoing directive message around an Event2. Setters store the session key, id, action
 * and command name; setKey also pushes the key into the event at once. Action, id and command name
 * reach the event only when toString calls addAction and send, and then the event is serialised.
 * One instance can be reused, because each toString reapplies the current fields.
 */
package speech;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import voice.protocol.Command;
import voice.protocol.Event2;
import voice.protocol.Payload;

public class Directive implements Payload {
    public static final String STOP = "stop";
    public static final String CANCEL = "cancel";
    public final Event2 event;
    public String action;
    public String commandName;
    public String id;
    public String key;

    public Directive() {
        this("directive");
    }

    @Override
    public void setKey(String key) {
        this.key = key;
        // The session id goes into the event right away, not at toString time.
        event.setSessionId(key);
    }

    @Override
    public void setValue(String id) {
        this.id = id;
    }

    public void setAction(String action) {
        this.action = action;
    }

    /**
     * Only attaches a new Command built from id and commandName to the event; nothing is
     * transmitted here.
     */
    public final void send() {
        Command command = new Command();
        command.setId(id);
        command.setName(commandName);
        event.setCommand(command);
    }

    public void setCommandName(String commandName) {
        this.commandName = commandName;
    }

    public final void addAction() {
        // With a null action, no directive object is set on the event.
        if (action != null) {
            voice.protocol.Directive d = new voice.protocol.Directive(action);
            event.setDirective(d);
        }
    }

    @Override
    public String toString() {
        addAction();
        send();
        return event.toString();
    }

    public Directive(String type) {
        // key is still null while the constructor runs, so the event starts without a session id
        // until setKey is called.
        event = new Event2(key);
        event.setType(type);
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface DirectiveMarker {
    }
}
