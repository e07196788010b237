package com.ixnotec.chat.BR.BRPojo;

import java.util.ArrayList;
import java.util.List;

/**
 * Pairs the condition tree with the events that trigger it. Either field may be null.
 */
public class ConditionType {

    public AbstractCondition abstractCondition;
    public ConditionType.When when;

    /**
     * Gets the value of the abstractCondition property.
     *
     * @return possible object is
     * {@link AbstractCondition }
     */
    public AbstractCondition getAbstractCondition() {
        return abstractCondition;
    }

    /**
     * Gets the value of the when property.
     *
     * @return possible object is
     * {@link ConditionType.When }
     */
    public ConditionType.When getWhen() {
        return when;
    }

    /**
     * Sets the value of the abstractCondition property.
     *
     * @param value allowed object is
     *              {@link AbstractCondition }
     */
    public void setAbstractCondition(AbstractCondition value) {
        this.abstractCondition = value;
    }

    /**
     * Sets the value of the when property.
     *
     * @param value allowed object is
     *              {@link ConditionType.When }
     */
    public void setWhen(ConditionType.When value) {
        this.when = value;
    }


    /**
     * Triggers come either as one abstractEvent or as an Or holding several. This class does not
     * stop both from being set, or neither.
     */
    public static class When {

        public AbstractEventType abstractEvent;
        public ConditionType.When.Or or;

        /**
         * Gets the value of the abstractEvent property.
         *
         * @return possible object is
         * {@link AbstractEventType }
         */
        public AbstractEventType getAbstractEvent() {
            return abstractEvent;
        }

        /**
         * Gets the value of the or property.
         *
         * @return possible object is
         * {@link ConditionType.When.Or }
         */
        public ConditionType.When.Or getOr() {
            return or;
        }

        /**
         * Sets the value of the abstractEvent property.
         *
         * @param value allowed object is
         *              {@link AbstractEventType }
         */
        public void setAbstractEvent(AbstractEventType value) {
            this.abstractEvent = value;
        }

        /**
         * Sets the value of the or property.
         *
         * @param value allowed object is
         *              {@link ConditionType.When.Or }
         */
        public void setOr(ConditionType.When.Or value) {
            this.or = value;
        }


        /**
         * Holds several trigger events given as alternatives.
         */
        public static class Or {

            public List<AbstractEventType> abstractEvent;

            /**
             * Gets the value of the abstractEvent property, creating the
             * list on first access.
             * <p>
             * Objects of the following type(s) are allowed in the list
             * {@link AbstractEventType }
             */
            public List<AbstractEventType> getAbstractEvent() {
                // Created on first access, so this getter never returns null and callers can add
                // to the list directly. The public field itself still reads null until then.
                if (abstractEvent == null) {
                    abstractEvent = new ArrayList<>();
                }
                return this.abstractEvent;
            }

        }

    }

}
