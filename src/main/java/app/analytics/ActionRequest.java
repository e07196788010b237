/*
 * Builds an ActionRequest as a list of ContextVariable entries through a fluent builder whose
 * return types enforce the order addEntry, setValue, setAction for each entry. ActionBuilder
 * implements every step interface, so each call returns the same builder narrowed to the next
 * step. Once setAction returns the full ActionBuilder, setState, another addEntry or build become
 * available, and every per-entry setter edits the most recently added entry.
 */
package app.analytics;

import java.util.ArrayList;

import app.tracking.ContextVariable;
import chat.engagement2.BaseRequest;

public class ActionRequest extends BaseRequest {

    public enum StateType {
        VOLATILE("volatile"),
        PERSISTENT("persistent");

        private String value;

        StateType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    public enum ActionType {
        APPEND("append"),
        SET("set"),
        REMOVE("remove");

        private String value;

        ActionType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    private String name;
    private ArrayList<ContextVariable> entries;

    /**
     * Stores the builder's own list reference, so entries added to the builder after build also
     * appear in this request.
     */
    public ActionRequest(ActionBuilder builder) {
        this.entries = builder.entries;
    }

    public static NameStep newBuilder() {
        return new ActionBuilder();
    }

    public ArrayList<ContextVariable> getEntries() {
        return entries;
    }

    public static class ActionBuilder implements ActionRequest.NameStep, ActionRequest.ValueStep, ActionRequest.ActionStep  {

        public ArrayList<ContextVariable> entries;
        private String name;

        @Override
        public ValueStep addEntry(String name){
            ContextVariable contextVariable = new ContextVariable();
            contextVariable.setName(name);
            entries.add(contextVariable);
            return this;
        }

        @Override
        public ActionBuilder setAction(ActionType action) {
            entries.get(entries.size() - 1).setAction(action.getValue());
            return this;
        }

        /**
         * Not part of any step interface, so it is only reachable after setAction returns the full
         * ActionBuilder; it overwrites the persistence of whichever entry is currently last.
         */
        public ActionBuilder setState(StateType state) {
            entries.get(entries.size() - 1).setPersistence(state.getValue());
            return this;
        }


        @Override
        public ActionBuilder setValue(String value) {
            entries.get(entries.size() - 1).setValue(value);
            return this;
        }

        public ActionRequest build(){
            return new ActionRequest(this);
        }


        /**
         * Private, so newBuilder is the only entry point and every chain starts at the NameStep
         * stage.
         */
        private ActionBuilder() {
            entries = new ArrayList<ContextVariable>();
        }
    }

    public interface NameStep {
        ValueStep addEntry(String name);
    }

    public interface ValueStep {
        ActionStep setValue(String value);
    }

    public interface ActionStep {
        ActionBuilder setAction(ActionType action);
    }
}
