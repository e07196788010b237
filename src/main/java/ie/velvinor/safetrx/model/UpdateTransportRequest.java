/*
 * Carries a transport's name, colours, vehicle details, identifiers and equipment flags as a
 * request object. The static from method copies every one of its fields from a Transport, taking
 * each value from the getter with the matching name. After that, the setters or the public fields
 * can change any value. Equipment flags and their matching identifiers, such as hasPlb and plbId,
 * are stored independently, so nothing here keeps them in step.
 */
package ie.velvinor.safetrx.model;

import ie.velvinor.delphinus.domain.Transport;

public class UpdateTransportRequest {
  public String boardColour;
  public String bottomHullColour;
  /**
   * Free text with no format check; it may be set while hasEpirb is false, or be null while
   * hasEpirb is true.
   */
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
   * Stored as a plain path string; no file is read or checked when the request is built or
   * changed.
   */
  public String imagePath;
  /**
   * Kept as a String, so the characters are held exactly as given and no numeric range is checked
   * here.
   */
  public String mmsi;
  public String name;
  public String plbId;
  /**
   * Copied from the transport like the other fields; nothing here requires it to be non-null or
   * unique.
   */
  public String referenceId;
  public String sailColour;
  public String satNumber;
  /**
   * A raw int copied unchanged. This class maps no values to meanings and rejects none, and a new
   * request starts at 0.
   */
  public int type;
  public String vehicleColour;
  public String vehicleMake;
  public String vehicleModel;
  public String vehicleRegistration;
  /**
   * Copied independently of hasVhf and hasDSCVhf; setting one of these does not change the others.
   */
  public String vhfCallSign;
  
  /**
   * Builds the request by reading all 24 fields from the transport: the 16 text and number values
   * first, then the 8 has-flags. A null transport throws NullPointerException on the first getter,
   * and any null a getter returns is stored as is.
   */
  public static UpdateTransportRequest from(Transport transport) {
    UpdateTransportRequest updateRequest = new UpdateTransportRequest();
    updateRequest.referenceId = transport.getReferenceId();
    updateRequest.name = transport.getName();
    // Copied as a plain int, so the transport's type code reaches the request with no translation.
    updateRequest.type = transport.getType();
    updateRequest.boardColour = transport.getBoardColour();
    updateRequest.bottomHullColour = transport.getBottomHullColour();
    updateRequest.mmsi = transport.getMmsi();
    updateRequest.imagePath = transport.getImagePath();
    updateRequest.sailColour = transport.getSailColour();
    updateRequest.vehicleMake = transport.getVehicleMake();
    updateRequest.vehicleModel = transport.getVehicleModel();
    updateRequest.vehicleColour = transport.getVehicleColour();
    updateRequest.vehicleRegistration = transport.getVehicleRegistration();
    updateRequest.vhfCallSign = transport.getVhfCallSign();
    updateRequest.plbId = transport.getPlbId();
    updateRequest.epirbId = transport.getEpirbId();
    updateRequest.satNumber = transport.getSatNumber();
    // The flags are copied separately from the identifiers above, so a true flag with a null
    // identifier passes through unchanged.
    updateRequest.hasVhf = transport.isHasVhf();
    updateRequest.hasDSCVhf = transport.isHasDSCVhf();
    updateRequest.hasHandheldVhf = transport.isHasHandheldVhf();
    updateRequest.hasHandheldDSCVhf = transport.isHasHandheldDSCVhf();
    updateRequest.hasPlb = transport.isHasPlb();
    updateRequest.hasAis = transport.isHasAis();
    updateRequest.hasEpirb = transport.isHasEpirb();
    updateRequest.hasSatNumber = transport.isHasSatNumber();
    return updateRequest;
  }

  public String getBoardColour() {
    return this.boardColour;
  }

  public String getBottomHullColour() {
    return this.bottomHullColour;
  }

  public String getEpirbId() {
    return this.epirbId;
  }

  public String getImagePath() {
    return this.imagePath;
  }

  public String getMmsi() {
    return this.mmsi;
  }

  public String getName() {
    return this.name;
  }

  public String getPlbId() {
    return this.plbId;
  }

  public String getReferenceId() {
    return this.referenceId;
  }

  public String getSailColour() {
    return this.sailColour;
  }

  public String getSatNumber() {
    return this.satNumber;
  }

  public int getType() {
    return this.type;
  }

  public String getVehicleColour() {
    return this.vehicleColour;
  }

  public String getVehicleMake() {
    return this.vehicleMake;
  }

  public String getVehicleModel() {
    return this.vehicleModel;
  }

  public String getVehicleRegistration() {
    return this.vehicleRegistration;
  }

  public String getVhfCallSign() {
    return this.vhfCallSign;
  }

  public boolean isHasAis() {
    return this.hasAis;
  }

  public boolean isHasDSCVhf() {
    return this.hasDSCVhf;
  }

  public boolean isHasEpirb() {
    return this.hasEpirb;
  }

  public boolean isHasHandheldDSCVhf() {
    return this.hasHandheldDSCVhf;
  }

  public boolean isHasHandheldVhf() {
    return this.hasHandheldVhf;
  }

  public boolean isHasPlb() {
    return this.hasPlb;
  }

  public boolean isHasSatNumber() {
    return this.hasSatNumber;
  }

  public boolean isHasVhf() {
    return this.hasVhf;
  }

  public void setBoardColour(String boardColour) {
    this.boardColour = boardColour;
  }

  public void setBottomHullColour(String bottomHullColour) {
    this.bottomHullColour = bottomHullColour;
  }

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
