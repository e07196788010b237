/*
 * Condition tree for a rule: a condition carries an operand and a group, and a group holds a head
 * node plus a body list of further nodes. Both fields are public and may each be null, so readers
 * must check each one.
 */
package app.rules;

import java.util.ArrayList;
import java.util.List;

public class Condition2 {

    public Operand operand;
    public ConditionGroup group;

    public Operand getOperand() {
        return operand;
    }

    public ConditionGroup getGroup() {
        return group;
    }

    public void setOperand(Operand absConditions) {
        this.operand = absConditions;
    }

    public void setGroup(ConditionGroup group) {
        this.group = group;
    }

    /**
     * Group of condition nodes in which the head is kept apart from the body nodes that follow it.
     */
    public static class ConditionGroup {

        public ConditionNode head;
        public ConditionList body;

        public ConditionNode getHead() {
            return head;
        }

        public ConditionList getBody() {
            return body;
        }

        public void setHead(ConditionNode head) {
            this.head = head;
        }

        public void setBody(ConditionList conditionList) {
            this.body = conditionList;
        }

        public static class ConditionList {

            public List<ConditionNode> items;

            public List<ConditionNode> getItems() {
                // Creates the list on first read, so callers can add items without a null check; a
                // list assigned directly to the public field is returned as is.
                if (items == null) {
                    items = new ArrayList<>();
                }

                return items;
            }

        }

    }
}
