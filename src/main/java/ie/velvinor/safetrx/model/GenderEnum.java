/*
 * Maps three gender choices to fixed integer indexes, so a stored int can be turned back into a
 * constant.
 */
package ie.velvinor.safetrx.model;

public enum GenderEnum {

    MALE(0),
    FEMALE(1),
    DECLINE(2);

    public final int index;

    GenderEnum(int index) {
        this.index = index;
    }

    /**
     * Scans every constant for a matching index, returning null when none matches: byIndex(1)
     * gives FEMALE, byIndex(5) gives null.
     */
    public static GenderEnum byIndex(int index) {
        GenderEnum g = null;
        for (GenderEnum e: GenderEnum.values()) {
            if (e.getIndex() == index) {
                g = e;
            }
        }
        return g;
    }

    public int getIndex() {
        return index;
    }
}
