package ads

public class AdSelectionSignals {

    /**
     * Creates an AdSelectionSignals object from a signals string.
     */
    public constructor(signals: String) {
        this.signals = signals
    }

    /**
     * The signals string.
     */
    public val signals: String

    /**
     * Checks whether two AdSelectionSignals objects contain the same information.
     * @return true if two objects are equal, false otherwise.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdSelectionSignals) return false

        // Compares the raw signals text only, so two instances built from the same string are
        // equal and share a hash.
        return signals == other.signals
    }

    /**
     * Returns the hash of the AdSelectionSignals object.
     */
    override fun hashCode(): Int {
        return signals.hashCode()
    }

    /**
     * Returns a string representation of the object.
     */
    override fun toString(): String {
        // Adds a type prefix before the raw string.
        return "AdSelectionSignals: $signals"
    }
}
