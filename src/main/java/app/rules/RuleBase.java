/*
 * Identity fields shared by rules: a numeric id, a name and a nullable enabled flag.
 */
package app.rules;

public class RuleBase {

    public int id;
    /**
     * Kept as a Boolean so that null can mean unset; read it through isEnabled rather than through
     * the field.
     */
    public Boolean enabled;
    public String name;

    // A rule without an explicit flag counts as enabled.
    public boolean isEnabled() {
        return enabled == null ? true : enabled;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

}
