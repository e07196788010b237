package ie.velvinor.delphinus.domain;

/**
 * An item the user added to a checklist category, and whether it is ticked.
 */
public class CustomChecklistItem {

    public String name;
    public boolean checked;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /** Items are the same when they have the same name. */
    @Override
    public boolean equals(Object o) {
        return o instanceof CustomChecklistItem && name != null && name.equals(((CustomChecklistItem) o).name);
    }

    @Override
    public int hashCode() {
        return name == null ? 0 : name.hashCode();
    }
}
