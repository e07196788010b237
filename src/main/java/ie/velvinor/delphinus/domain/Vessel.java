/*
 * Holds one craft's details for JSON exchange through Gson, with public fields that the getters
 * and setters mirror. Equality and hashing use craftId and name together, while ordering uses only
 * the name under locale collation, so two vessels can sort as equal yet not be equal. The two
 * nested enums each turn a pair of booleans into a constant name string. setYearBuilt is the only
 * accessor that converts a value, parsing text into the Integer yearBuilt.
 */
package ie.velvinor.delphinus.domain;

import com.google.gson.annotations.SerializedName;

import java.text.Collator;

/**
 * Domain class Vessel
 */
public class Vessel implements Comparable<Vessel>{

    public enum EmergencyBeacon {
        PLB, EPIRB;

        /**
         * Overloads the enum's built-in valueOf(String) and returns the constant's name, not the
         * constant. PLB wins when both flags are true, and null comes back when neither is; for
         * example (false, true) gives "EPIRB".
         */
        public static String valueOf(boolean plb, boolean epirb) {
            if(plb) {
                return PLB.name();
            } else if (epirb) {
                return EPIRB.name();
            } else {
                return null;
            }
        }
    }

    public enum Radio {
        VHF, VHF_DSC;

        /**
         * Follows the same rule as EmergencyBeacon.valueOf: vhf takes precedence, so (true, true)
         * gives "VHF", (false, true) gives "VHF_DSC" and (false, false) gives null.
         */
        public static String valueOf(boolean vhf, boolean vhfDsc) {
            if(vhf) {
                return VHF.name();
            } else if (vhfDsc) {
                return VHF_DSC.name();
            } else {
                return null;
            }
        }
    }

    /**
     * Each annotation below repeats its field's own name, so the JSON key equals the field name,
     * and it stays fixed even if the field is renamed.
     */
    @SerializedName("craftId")
    public String craftId;

    @SerializedName("referenceId")
    public String referenceId;

    @SerializedName("name")
    public String name;

    @SerializedName("description")
    public String description;

    @SerializedName("craftType")
    public String craftType;

    @SerializedName("imagePath")
    public String imagePath;

    @SerializedName("callSign")
    public String callSign;

    @SerializedName("topSideColour")
    public String topSideColour;

    @SerializedName("hullColour")
    public String hullColour;

    @SerializedName("bottomColour")
    public String bottomColour;

    @SerializedName("registrationNumber")
    public String registrationNumber;

    @SerializedName("sailNumber")
    public String sailNumber;

    @SerializedName("distinctiveMarks")
    public String distinctiveMarks;

    @SerializedName("homePort")
    public String homePort;

    @SerializedName("hasEpirb")
    public boolean hasEpirb;

    @SerializedName("hasEngine")
    public boolean hasEngine;

    @SerializedName("hasVhf")
    public boolean hasVhf;

    @SerializedName("hasFlares")
    public boolean hasFlares;

    /**
     * This is a primitive, so an absent "liferafts" key leaves 0 rather than null.
     */
    @SerializedName("liferafts")
    public int liferafts;

    @SerializedName("safetyEquipment")
    public String safetyEquipment;

    @SerializedName("radioEquipment")
    public String radioEquipment;

    @SerializedName("otherSurvivalEquipment")
    public String otherSurvivalEquipment;

    @SerializedName("epirb")
    public String epirb;

    /**
     * The fields from here on have no annotation, so Gson uses each field name itself as the JSON
     * key.
     */
    public String type;

    public String mmsi;

    public String radio;

    public String emergencyBeacon;

    /**
     * This is boxed, so it stays null until a year is parsed or assigned.
     */
    public Integer yearBuilt;

    public boolean hasChecklist;

    public String getBottomColour() {
        return bottomColour;
    }

    public String getCallSign() {
        return callSign;
    }

    public String getCraftId() {
        return craftId;
    }

    public String getCraftType() {
        return craftType;
    }

    public String getDescription() {
        return description;
    }

    public String getDistinctiveMarks() {
        return distinctiveMarks;
    }

    public String getEmergencyBeacon() {
        return emergencyBeacon;
    }

    public String getEpirb() {
        return epirb;
    }

    public String getHomePort() {
        return homePort;
    }

    public String getHullColour() {
        return hullColour;
    }

    public String getImagePath() {
        return imagePath;
    }

    public int getLiferafts() {
        return liferafts;
    }

    public String getMmsi() {
        return mmsi;
    }

    public String getName() {
        return name;
    }

    public String getOtherSurvivalEquipment() {
        return otherSurvivalEquipment;
    }

    public String getRadio() {
        return radio;
    }

    public String getRadioEquipment() {
        return radioEquipment;
    }

    public String getReferenceId() {
        return referenceId;
    }

    public String getRegistrationNumber() {
        return registrationNumber;
    }

    public String getSafetyEquipment() {
        return safetyEquipment;
    }

    public String getSailNumber() {
        return sailNumber;
    }

    public String getTopSideColour() {
        return topSideColour;
    }

    public String getType() {
        return type;
    }

    public Integer getYearBuilt() {
        return yearBuilt;
    }

    /**
     * These has* methods read the booleans. The one-argument has*(boolean) overloads near the end
     * of the class write them.
     */
    public boolean hasChecklist() {
        return hasChecklist;
    }

    public boolean hasEngine() {
        return hasEngine;
    }

    public boolean hasEpirb() {
        return hasEpirb;
    }

    public boolean hasFlares() {
        return hasFlares;
    }

    public boolean hasVhf() {
        return hasVhf;
    }

    public void setBottomColour(String bottomColour) {
        this.bottomColour = bottomColour;
    }

    public void setCallSign(String callSign) {
        this.callSign = callSign;
    }

    public void setCraftId(String craftId) {
        this.craftId = craftId;
    }

    public void setCraftType(String craftType) {
        this.craftType = craftType;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDistinctiveMarks(String distinctiveMarks) {
        this.distinctiveMarks = distinctiveMarks;
    }

    public void setEmergencyBeacon(String emergencyBeacon) {
        this.emergencyBeacon = emergencyBeacon;
    }

    public void setEpirb(String epirb) {
        this.epirb = epirb;
    }

    public void setHasChecklist(boolean hasChecklist) {
        this.hasChecklist = hasChecklist;
    }

    public void setHomePort(String homePort) {
        this.homePort = homePort;
    }

    public void setHullColour(String hullColour) {
        this.hullColour = hullColour;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setLiferafts(int liferafts) {
        this.liferafts = liferafts;
    }

    public void setMmsi(String mmsi) {
        this.mmsi = mmsi;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOtherSurvivalEquipment(String otherSurvivalEquipment) {
        this.otherSurvivalEquipment = otherSurvivalEquipment;
    }

    public void setRadio(String radio) {
        this.radio = radio;
    }

    public void setRadioEquipment(String radioEquipment) {
        this.radioEquipment = radioEquipment;
    }

    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }

    public void setRegistrationNumber(String registrationNumber) {
        this.registrationNumber = registrationNumber;
    }

    public void setSafetyEquipment(String safetyEquipment) {
        this.safetyEquipment = safetyEquipment;
    }

    public void setSailNumber(String sailNumber) {
        this.sailNumber = sailNumber;
    }

    public void setTopSideColour(String topSideColour) {
        this.topSideColour = topSideColour;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Takes text rather than an int. "1998" stores 1998, while null, "" or "abc" make parseInt
     * throw NumberFormatException. That exception is caught, so yearBuilt keeps its earlier value,
     * or null if it was never set.
     */
    public void setYearBuilt(String year) {
        try {
            this.yearBuilt = Integer.parseInt(year);
        } catch(NumberFormatException nfe) {
            // eat the exception
        }
    }

    @Override
    public int compareTo(Vessel other) {
        // Compares names under the default locale's collation. SECONDARY strength ignores case but
        // still separates accented letters, so "delta" and "Delta" compare as 0 while "Delta" and
        // "Délta" do not. Two vessels with different craftIds can compare as 0 here while equals
        // returns false.
        // A null name sorts before any non-null name.
        if (this.getName() == null || other.getName() == null) {
            // Both names null gives 0, only this name null gives -1, and only the other name null
            // gives 1.
            return this.getName() == null ? (other.getName() == null ? 0 : -1) : 1;
        }
        // The collator follows the default locale at the time of the call, so the same two names
        // can order differently under different device locales.
        Collator collator = Collator.getInstance();
        collator.setStrength(Collator.SECONDARY);
        return collator.compare(this.getName(), other.getName());
    }

    @Override
    public int hashCode() {
        int hashCode = 0;

        // The hash is 31 times the craftId hash plus the name hash, built from the same two fields
        // that equals compares. For example, a null craftId with name "A" gives 0 + 65 = 65.
        hashCode = 31 * (craftId != null ? craftId.hashCode() : 0);
        hashCode += name != null ? name.hashCode() : 0;

        return hashCode;
    }

    @Override
    public boolean equals(Object other) {
        // The argument must be exactly of class Vessel, so a Vessel never equals an instance of a
        // subclass.
        if (this == other)
            return true;
        else if ((other == null) || (other.getClass() != Vessel.class))
            return false;

        final Vessel rhs = (Vessel) other;

        // Two nulls count as a match, and both craftId and name must match for the result to be
        // true.
        return (craftId != null ? craftId.equals(rhs.craftId) : rhs.craftId == null) && (name != null ? name.equals(rhs.name) : rhs.name == null);
    }

    /**
     * Despite its name this is a setter, paired with the no-argument hasEngine() getter. The three
     * methods below follow the same pattern.
     */
    public void hasEngine(boolean hasEngine) {
        this.hasEngine = hasEngine;
    }

    public void hasEpirb(boolean hasEpirb) {
        this.hasEpirb = hasEpirb;
    }

    public void hasFlares(boolean hasFlares) {
        this.hasFlares = hasFlares;
    }

    public void hasVhf(boolean hasVhf) {
        this.hasVhf = hasVhf;
    }
}
