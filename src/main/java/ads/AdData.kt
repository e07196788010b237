package ads

import android.net.Uri

public class AdData {
    /**
     * Constructs an AdData object.
     */
    public constructor(renderUri: Uri, metadata: String) {
        this.renderUri = renderUri
        this.metadata = metadata
    }

    /**
     * Render URI of the ad.
     */
    public val renderUri: Uri

    /**
     * Metadata string of the ad.
     */
    public val metadata: String

    /**
     * Checks whether two AdData objects contain the same information.
     *
     * @return true if two objects are equal, false otherwise.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdData) return false

        // Equal only when both render URI and metadata match; hashCode combines the same two
        // fields, so equal objects hash alike.
        return renderUri == other.renderUri &&
                metadata == other.metadata
    }

    /**
     * Returns the hash of the AdData object.
     */
    override fun hashCode(): Int {
        var hash = renderUri.hashCode()
        // Standard 31-multiplier mix: a URI hash of 2 and a metadata hash of 5 give 31*2+5 = 67.
        hash = 31 * hash + metadata.hashCode()
        return hash
    }

    /**
     * Returns a string representation of the object.
     */
    override fun toString(): String {
        return "AdData: renderUri=$renderUri, metadata='$metadata'"
    }
}
