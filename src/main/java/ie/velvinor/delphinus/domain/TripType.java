/*
 * Fixed set of trip categories. Each carries a display label, which toString returns in place of
 * the constant name, so CRUISING prints as "Cruising".
 */
package ie.velvinor.delphinus.domain;

public enum TripType {
    COMPETITION("Competition"),
    CRUISING("Cruising"),
    DIVING("Diving"),
    FISHING("Fishing"),
    MERCHANT("Merchant"),
    OFFICIAL("Official"),
    SAFETY("Safety"),
    OTHER("Other");

    /**
     * This field is separate from Enum.name(), which still returns the constant's identifier, such
     * as CRUISING.
     */
    public final String name;

    TripType(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
