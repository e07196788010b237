package com.ixnotec.chat.BR.BRPojo;

import java.util.List;

/**
 * A node of a rule's condition tree. type names the tag an evaluator handles. value holds a
 * literal, operator or constant name. conditions holds either child AbstractCondition nodes or
 * lists (groups) of them.
 */
public class AbstractCondition {

    public List<Object> conditions;
    public String type;
    public String value;


    /**
     * Gets the value of the conditions property.
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Object }
     */
    public List<Object> getConditions() {
        // Returns the field itself, so changes through the returned list change this node. It is
        // null when never set.
        return this.conditions;
    }

    /**
     * Gets the value of the type property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getType() {
        return type;
    }

    /**
     * Gets the value of the value property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getValue() {
        return value;
    }

    /**
     * Sets the value of the conditions property.
     *
     * @param conditions allowed object is
     *                   {@link Object }
     */
    public void setConditions(List<Object> conditions) {
        this.conditions = conditions;
    }

    /**
     * Sets the value of the type property.
     *
     * @param type allowed object is
     *             {@link String }
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     * Sets the value of the value property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setValue(String value) {
        this.value = value;
    }

}
