package ads

/**
 * Identifier of an ad selection.
 */
public class AdSelectionId {
    public val identifier: String

    /**
     * Creates an AdSelectionId object.
     */
    public constructor(identifier: String) {
        this.identifier = identifier
    }

    /**
     * Checks whether two AdSelectionId objects contain the same information.
     * @return true if two objects are equal, false otherwise.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdSelectionId) return false

        // Identity is the identifier string alone.
        return identifier == other.identifier
    }

    /**
     * Returns the hash of the AdSelectionId object.
     */
    override fun hashCode(): Int {
        return identifier.hashCode()
    }

    /**
     * Returns a string representation of the object.
     */
    override fun toString(): String {
        // Returns the bare identifier with no type prefix, so the output equals the identifier
        // string itself.
        return identifier
    }
}
