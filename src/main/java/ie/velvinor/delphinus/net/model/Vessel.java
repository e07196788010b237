/*
 * Describes a vessel as a set of public fields with no methods, covering identity, dimensions,
 * hull and sail details, communications, safety equipment, insurance, engines and attached
 * checklists. Several fields are marked @Deprecated but are still declared and can still be set.
 */
package ie.velvinor.delphinus.net.model;

import java.util.List;

public class Vessel {

    public String referenceId;
    public String name;
    /**
     * Wraps a domain VesselTypeEnum in a VesselType object instead of holding the enum directly.
     */
    public VesselType vesselType;
    public String homePort;
    public String description;
    public String registrationNumber;
    public String brand;
    public String model;
    public String specification;
    public String imagePath;
    public String distinctiveMarks;
    public String lastUpdated;
    public String craftIdentificationNumber;
    public String createDateTime;
    public String callSign;


    public String beam;
    public String length;
    public String sailNumber;
    /**
     * Boxed, so it may be null when the year is not known.
     */
    public Integer yearBuilt;
    public String mmsi;
    public String hullMaterial;
    @Deprecated
    public String tonnage;
    public String hullShape;
    public String hullColour;
    public String hullType;
    public String topColour;
    public String sailColour;
    public String topSideColour;
    public String bottomHullColour;
    public String boardColour;
    public String minimumDraft;

    public String subscribedVesselId;

    public List<Comms> comms;
    @Deprecated
    public Radio radio;
    @Deprecated
    public List<EmergencyBeacon> emergencyBeacon;
    public String insuranceCompany;
    public String insurancePolicy;

    @Deprecated
    public Integer liferafts;
    @Deprecated
    public boolean hasEpirb;
    @Deprecated
    public boolean hasPlb;
    @Deprecated
    public boolean hasEngine;
    @Deprecated
    public String craftType;
    @Deprecated
    public String craftId;

    public String engineType;
    public String typeSpecifier;

    public List<SafetyEquipment> safetyEquipment;
    public Integer numberOfEngines;
    public Double weight;
    /**
     * Holds the domain EngineTypeEnum, while VesselChecklist.engine holds the net-model enum of
     * the same simple name.
     */
    public ie.velvinor.delphinus.domain.EngineTypeEnum engine;
    public VesselSourceEnum vesselSource;
    /**
     * Starts as false for each new Vessel unless set.
     */
    public boolean readOnly = false;
    public List<VesselChecklistDTO> checklists;
}
