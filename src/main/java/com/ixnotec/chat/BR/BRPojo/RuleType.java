/*
 * Holds the id, name and active flag that BusinessRuleType builds on.
 */
package com.ixnotec.chat.BR.BRPojo;

public class RuleType {

    public int id;
    public String name;
    public Boolean active;

    /**
     * An unset (null) flag reads as active, so only an explicit false disables a rule.
     */
    public boolean getActive() {
        return (active == null) ? true : active;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setActive(Boolean value) {
        this.active = value;
    }

    public void setId(int value) {
        this.id = value;
    }

    public void setName(String value) {
        this.name = value;
    }
}
