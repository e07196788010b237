/*
 * Collects custom variables with a staged builder and wraps the finished list in a CustomVariable.
 * Through builder(), each variable starts with addName, which appends a new entry, and then takes
 * addValue and addAction. Those two, like addPersistenceState, set fields on the entry that
 * StringBuilderFactory.getFromArrayListEnd returns for -1. After addAction, the full
 * CustomVariableBuilder allows build or another addName.
 */
package com.ixnotec.profile;

import com.ixnotec.chat.interfaces.NuanChatInstance;

import java.util.ArrayList;

import unnamed.StringBuilderFactory;

public class CustomVariable extends NuanChatInstance {
    /**
     * The dcapi type is written out in full because this outer class already uses the simple name
     * CustomVariable.
     */
    public ArrayList<com.ixnotec.profile.dcapi.CustomVariable> customVariables;

    /**
     * The event keeps the builder's own list, so variables added to the builder after build() also
     * appear here.
     */
    public CustomVariable(CustomVariableBuilder builder) {
        this.customVariables = builder.customVariables;
    }

    public static VariableName builder() {
        return new CustomVariableBuilder();
    }

    public ArrayList<com.ixnotec.profile.dcapi.CustomVariable> getCustomVariables() {
        return customVariables;
    }

    public static class CustomVariableBuilder implements VariableName, VariableValue, VariableAction {

        public ArrayList<com.ixnotec.profile.dcapi.CustomVariable> customVariables = new ArrayList<>();
        public String viewId;

        @Override
        public VariableValue addName(String name) {
            com.ixnotec.profile.dcapi.CustomVariable customVariable = new com.ixnotec.profile.dcapi.CustomVariable();
            customVariable.setName(name);
            customVariables.add(customVariable);
            return this;
        }

        /**
         * The VariableValue interface declares VariableAction as the return type, so in the staged
         * chain the next call must be addAction, even though this implementation returns the full
         * builder.
         */
        @Override
        public CustomVariableBuilder addValue(String value) {
            ((com.ixnotec.profile.dcapi.CustomVariable) StringBuilderFactory.getFromArrayListEnd(customVariables, -1)).setValue(value);
            return this;
        }

        /**
         * What gets stored is the enum's lowercase string, such as "persistent" for PERSISTENT,
         * not the enum constant itself.
         */
        public CustomVariableBuilder addPersistenceState(State state){
            ((com.ixnotec.profile.dcapi.CustomVariable) StringBuilderFactory.getFromArrayListEnd(customVariables, -1)).setPersistence(state.getState());
            return this;
        }

        @Override
        public CustomVariableBuilder addAction(Action action) {
            ((com.ixnotec.profile.dcapi.CustomVariable) StringBuilderFactory.getFromArrayListEnd(customVariables, -1)).setAction(action.getAction());
            return this;
        }

        public CustomVariable build() {
            return new CustomVariable(this);
        }
    }

    public interface VariableAction {
        CustomVariableBuilder addAction(Action action);
    }

    public interface VariableValue {
        VariableAction addValue(String value);
    }

    public interface VariableName {
        VariableValue addName(String name);
    }

    public enum Action {
        APPEND("append"),
        SET("set"),
        REMOVE("remove");

        public String action;

        Action(String action) {
            this.action = action;
        }

        public String getAction() {
            return action;
        }
    }

    public enum State {
        VOLATILE("volatile"),
        PERSISTENT("persistent");

        public String state;

        State(String state) {
            this.state = state;
        }

        public String getState() {
            return state;
        }
    }
}
