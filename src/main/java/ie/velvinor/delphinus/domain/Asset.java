package ie.velvinor.delphinus.domain;

import java.io.Serializable;

/**
 * Serializable asset record. It is built from explicit fields, from a QR string, or empty for
 * field-by-field filling.
 */
public class Asset implements Serializable {

    /**
     * An asset ID has 5 body characters followed by 1 check character, so it must be at least 6
     * characters long.
     */
    public static final int NUMBER_OF_ID_CHARS = 5;
    public static final int NUMBER_OF_CHECK_CHARS = 1;

    public String providerId;
    public String assetTypeId;
    public String assetId;
    public String smsNumber;
    public String linkedUserId;
    public String assetName;
    public String _id;

    // Local database ID
    public Long localDatabaseId;

    public Asset(String providerId, String assetTypeId, String assetId, String smsNumber, String linkedUserId, String assetName) {
        this.providerId = providerId;
        this.assetTypeId = assetTypeId;
        this.assetId = assetId;
        this.smsNumber = smsNumber;
        this.linkedUserId = linkedUserId;
        this.assetName = assetName;
    }

    /**
     * Expects "<channel>-<reference>", for example "ABC12-XYZ". That gives provider "ABC", type
     * "12" and assetId "XYZ". Input with no "-" throws ArrayIndexOutOfBoundsException, and parts
     * after the second are ignored. smsNumber, linkedUserId and assetName stay null.
     */
    public Asset(String qrString) {
        String[] codes = qrString.split("-");
        String assetCode = codes[0];
        String assetReferenceId = codes[1];

        this.providerId = extractProviderIdFromChannel(assetCode);
        this.assetTypeId = extractAssetTypeIdFromChannel(assetCode);
        this.assetId = assetReferenceId;
    }

    public Asset() {
    }

    /**
     * Channel name is prefixed to the asset ID.
     * Requires a parsing step for this reason.
     *
     * @param channelName
     * @return assetTypeId
     */
    public static String extractAssetTypeIdFromChannel(String channelName) {
        String assetTypeId;
        // The channel length alone decides the split: 4 is 2+2, 5 is 3+2 and 6 is 3+3. Any other
        // length gives null, and a null channel throws NullPointerException.
        if (channelName.length() == 4) {
            // 2 char provider ID + 2 char type ID
            assetTypeId = channelName.substring(2, 4);
        } else if (channelName.length() == 5) {
            // 3 char provider ID + 2 char type ID
            assetTypeId = channelName.substring(3, 5);
        } else if (channelName.length() == 6) {
            // 3 char provider ID + 3 char type ID
            assetTypeId = channelName.substring(3, 6);
        } else {
            assetTypeId = null;
        }
        return assetTypeId;
    }

    /**
     * Channel name is prefixed to the asset ID.
     * Requires a parsing step for this reason.
     *
     * @param channelName
     * @return providerId
     */
    public static String extractProviderIdFromChannel(String channelName) {
        String providerId;
        // Keep these length rules in step with extractAssetTypeIdFromChannel so that provider plus
        // type rebuilds the channel.
        if (channelName.length() == 4) {
            // 2 char provider ID + 2 char type ID
            providerId = channelName.substring(0, 2);
        } else if (channelName.length() == 5 ||
                channelName.length() == 6) {
            // 3 char provider ID + 2 or 3 char type ID
            providerId = channelName.substring(0, 3);
        } else {
            providerId = null;
        }
        return providerId;
    }

    /**
     * ID scheme
     * ==
     * 5 + 1 chars - DISC + SUM
     * * DISC uses letters and digits, read as base 36 values
     * * SUM is the sum of the 5 DISC values weighted 6..2, modulo 36
     *
     * @param assetId
     * @return true if valid asset ID structure (DISC + SUM)
     */
    public static boolean isValidAssetId(String assetId) {
        boolean isValid = assetId != null && !assetId.isEmpty();
        if (!isValid) {
            return false;
        }
        try {
            char[] chars = assetId.toCharArray();

            // Only the first six characters are checked, so a longer ID passes when its prefix is
            // valid.
            if (chars.length < NUMBER_OF_ID_CHARS + NUMBER_OF_CHECK_CHARS) {
                return false;
            }

            int sum = 0;
            // The body weights run 6, 5, 4, 3, 2. For "a0000", 'a' is 10, the sum is 10*6 = 60,
            // and 60 % 36 = 24, so the check character must be 'o'.
            int factor = NUMBER_OF_ID_CHARS + NUMBER_OF_CHECK_CHARS;
            for (int i = 0; i < NUMBER_OF_ID_CHARS; i++) {
                sum += numericValueOf(chars[i]) * (factor--);
            }

            // The check character is compared by base-36 value, so upper and lower case letters
            // are equal.
            isValid = sum % 36 == numericValueOf(chars[NUMBER_OF_ID_CHARS]);
        } catch (IllegalArgumentException e) {
            isValid = false;
        }

        return isValid;
    }

    /**
     * Convert ASCII 0-9 and a-z to base 36 numeric values
     *
     * @param c valid alphanumeric character
     * @return base36 value for character
     */
    public static int numericValueOf(char c) {
        // Anything that is not a letter or digit throws. Digits map to 0-9, and letters map
        // case-insensitively from 'a' = 10 to 'z' = 35.
        if (!Character.isLetterOrDigit(c)) {
            throw new IllegalArgumentException("Invalid character - must be letter or digit");
        }
        return Character.isDigit(c) ? Character.getNumericValue(c) : Character.toLowerCase(c) - 'a' + 10;
    }

    public String getAssetId() {
        return assetId;
    }

    @Override
    public String toString() {
        return "Asset{" +
                "providerId='" + providerId + '\'' +
                ", assetTypeId='" + assetTypeId + '\'' +
                ", assetId='" + assetId + '\'' +
                ", smsNumber='" + smsNumber + '\'' +
                ", linkedUserId='" + linkedUserId + '\'' +
                ", assetName='" + assetName + '\'' +
                '}';
    }

    public String getAssetName() {
        return assetName;
    }

    public String getAssetTypeId() {
        return assetTypeId;
    }

    /**
     * Java string concatenation turns a null part into the text "null".
     */
    public String getChannelCode() {
        return getProviderId() + getAssetTypeId();
    }

    public String getLinkedUserId() {
        return linkedUserId;
    }

    public Long getLocalDatabaseId() {
        return localDatabaseId;
    }

    public String getProviderId() {
        return providerId;
    }

    /**
     * Returns _id, the same value as get_id, not assetId.
     */
    public String getReferenceId() {
        return _id;
    }

    public String getSmsNumber() {
        return smsNumber;
    }

    public String get_id() {
        return _id;
    }

    public void setAssetId(String assetId) {
        this.assetId = assetId;
    }

    public void setAssetName(String assetName) {
        this.assetName = assetName;
    }

    public void setAssetTypeId(String assetTypeId) {
        this.assetTypeId = assetTypeId;
    }

    /**
     * Both fields are overwritten, and a channel of unsupported length sets both to null.
     */
    public void setChannelName(String channelName) {
        this.providerId = extractProviderIdFromChannel(channelName);
        this.assetTypeId = extractAssetTypeIdFromChannel(channelName);
    }

    public void setLinkedUserId(String linkedUserId) {
        this.linkedUserId = linkedUserId;
    }

    public void setLocalDatabaseId(Long localDatabaseId) {
        this.localDatabaseId = localDatabaseId;
    }

    public void setProviderId(String providerId) {
        this.providerId = providerId;
    }

    public void setSmsNumber(String smsNumber) {
        this.smsNumber = smsNumber;
    }

    public void set_id(String id) {
        this._id = id;
    }
}
