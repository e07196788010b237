/*
 * Describes one craft or vehicle through its colours, radio and beacon identifiers, equipment
 * flags and vehicle details. It is a plain holder with public fields, getters and setters. Only
 * the implicit default constructor exists, so every flag starts false and every string starts
 * null. No setter checks or changes its value. Each presence flag and its matching identifier,
 * such as hasEpirb with epirbId, hasPlb with plbId and hasSatNumber with satNumber, is a separate
 * field, and nothing here keeps them in step.
 */
package ie.velvinor.delphinus.domain;

public class Transport {

    public String boardColour;
    public String bottomHullColour;
    public String epirbId;
    public boolean hasAis;
    public boolean hasDSCVhf;
    public boolean hasEpirb;
    public boolean hasHandheldDSCVhf;
    public boolean hasHandheldVhf;
    public boolean hasPlb;
    public boolean hasSatNumber;
    public boolean hasVhf;
    /**
     * Only a string; nothing here checks that it names an existing file.
     */
    public String imagePath;
    /**
     * Held as text, so leading zeros are kept and no numeric range is checked.
     */
    public String mmsi;
    public String name;
    public String plbId;
    public String referenceId;
    public String sailColour;
    public String satNumber;
    /**
     * A plain int that starts at 0; the class gives no meaning to any value.
     */
    public int type;
    public String vehicleColour;
    public String vehicleMake;
    public String vehicleModel;
    public String vehicleRegistration;
    public String vhfCallSign;

    public String getBoardColour() {
        return boardColour;
    }

    public String getBottomHullColour() {
        return bottomHullColour;
    }

    public String getEpirbId() {
        return epirbId;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getMmsi() {
        return mmsi;
    }

    public String getName() {
        return name;
    }

    public String getPlbId() {
        return plbId;
    }

    public String getReferenceId() {
        return referenceId;
    }

    public String getSailColour() {
        return sailColour;
    }

    public String getSatNumber() {
        return satNumber;
    }

    public int getType() {
        return type;
    }

    public String getVehicleColour() {
        return vehicleColour;
    }

    public String getVehicleMake() {
        return vehicleMake;
    }

    public String getVehicleModel() {
        return vehicleModel;
    }

    public String getVehicleRegistration() {
        return vehicleRegistration;
    }

    public String getVhfCallSign() {
        return vhfCallSign;
    }

    /**
     * JavaBeans naming turns isHasAis into a property called "hasAis", matching the field name;
     * the other is-prefixed getters follow the same pattern.
     */
    public boolean isHasAis() {
        return hasAis;
    }

    public boolean isHasDSCVhf() {
        return hasDSCVhf;
    }

    public boolean isHasEpirb() {
        return hasEpirb;
    }

    public boolean isHasHandheldDSCVhf() {
        return hasHandheldDSCVhf;
    }

    public boolean isHasHandheldVhf() {
        return hasHandheldVhf;
    }

    public boolean isHasPlb() {
        return hasPlb;
    }

    public boolean isHasSatNumber() {
        return hasSatNumber;
    }

    public boolean isHasVhf() {
        return hasVhf;
    }

    public void setBoardColour(String boardColour) {
        this.boardColour = boardColour;
    }

    public void setBottomHullColour(String bottomHullColour) {
        this.bottomHullColour = bottomHullColour;
    }

    /**
     * Does not touch hasEpirb; setting an id leaves the flag as it was.
     */
    public void setEpirbId(String epirbId) {
        this.epirbId = epirbId;
    }

    public void setHasAis(boolean hasAis) {
        this.hasAis = hasAis;
    }

    public void setHasDSCVhf(boolean hasDSCVhf) {
        this.hasDSCVhf = hasDSCVhf;
    }

    public void setHasEpirb(boolean hasEpirb) {
        this.hasEpirb = hasEpirb;
    }

    public void setHasHandheldDSCVhf(boolean hasHandheldDSCVhf) {
        this.hasHandheldDSCVhf = hasHandheldDSCVhf;
    }

    public void setHasHandheldVhf(boolean hasHandheldVhf) {
        this.hasHandheldVhf = hasHandheldVhf;
    }

    public void setHasPlb(boolean hasPlb) {
        this.hasPlb = hasPlb;
    }

    /**
     * Clearing the flag leaves satNumber unchanged, so an old number can stay stored.
     */
    public void setHasSatNumber(boolean hasSatNumber) {
        this.hasSatNumber = hasSatNumber;
    }

    public void setHasVhf(boolean hasVhf) {
        this.hasVhf = hasVhf;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setMmsi(String mmsi) {
        this.mmsi = mmsi;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPlbId(String plbId) {
        this.plbId = plbId;
    }

    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }

    public void setSailColour(String sailColour) {
        this.sailColour = sailColour;
    }

    public void setSatNumber(String satNumber) {
        this.satNumber = satNumber;
    }

    /**
     * Any int is accepted; no range is enforced.
     */
    public void setType(int type) {
        this.type = type;
    }

    public void setVehicleColour(String vehicleColour) {
        this.vehicleColour = vehicleColour;
    }

    public void setVehicleMake(String vehicleMake) {
        this.vehicleMake = vehicleMake;
    }

    public void setVehicleModel(String vehicleModel) {
        this.vehicleModel = vehicleModel;
    }

    public void setVehicleRegistration(String vehicleRegistration) {
        this.vehicleRegistration = vehicleRegistration;
    }

    public void setVhfCallSign(String vhfCallSign) {
        this.vhfCallSign = vhfCallSign;
    }
}
