/*
 * Carries the details of one transport for a registration request: its name, a numeric type,
 * colours, vehicle details, radio and beacon identifiers, and one flag per item of on-board
 * equipment. Every field is public and also has a getter and setter that return or store the value
 * unchanged, with no checks. The static from() builds a request by reading each value from a
 * Transport through its getters and passing it to the matching setter here. A request can
 * therefore be made either field by field or from an existing Transport object.
 */
package ie.velvinor.delphinus.domain;

public class RegisterTransportRequest {

	/**
	 * Strings default to null and are stored as given; nothing here trims them or rejects empty
	 * text.
	 */
	public String name;
	/**
	 * Numeric type code with no range check; a request made with the default constructor and never
	 * set keeps it at 0.
	 */
	public int type;
	public String boardColour;
	public String bottomHullColour;
	public String mmsi;
	public String imagePath;
	public String sailColour;
	public String vehicleMake;
	public String vehicleModel;
	public String vehicleColour;
	public String vehicleRegistration;
	/**
	 * The field is spelled vhfCallSign but its getter and setter use Callsign, and from() reaches
	 * it through setVhfCallsign, so a rename must keep field and accessor names in step.
	 */
	public String vhfCallSign;
	public String plbId;
	public String epirbId;
	public String satNumber;
	/**
	 * Each has-flag defaults to false and is independent of the matching identifier: hasPlb can be
	 * true while plbId is null, or the reverse, since nothing here links them.
	 */
	public boolean hasVhf;
	public boolean hasDSCVhf;
	public boolean hasHandheldVhf;
	public boolean hasHandheldDSCVhf;
	public boolean hasAis;
	public boolean hasEpirb;
	public boolean hasPlb;
	public boolean hasSatNumber;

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

	public String getVhfCallsign() {
		return vhfCallSign;
	}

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

	public void setVhfCallsign(String vhfCallsign) {
		this.vhfCallSign = vhfCallsign;
	}

	/**
	 * Copies all 23 values from transport one to one, so the result mirrors the Transport at the
	 * moment of the call; a null transport throws NullPointerException at the first getter, before
	 * any request is returned.
	 */
	public static RegisterTransportRequest from(Transport transport) {
		RegisterTransportRequest registerTransportRequest = new RegisterTransportRequest();

		registerTransportRequest.setName(transport.getName());
		registerTransportRequest.setType(transport.getType());
		registerTransportRequest.setBoardColour(transport.getBoardColour());
		registerTransportRequest.setBottomHullColour(transport.getBottomHullColour());
		registerTransportRequest.setMmsi(transport.getMmsi());
		registerTransportRequest.setImagePath(transport.getImagePath());
		registerTransportRequest.setSailColour(transport.getSailColour());
		registerTransportRequest.setVehicleMake(transport.getVehicleMake());
		registerTransportRequest.setVehicleModel(transport.getVehicleModel());
		registerTransportRequest.setVehicleColour(transport.getVehicleColour());
		registerTransportRequest.setVehicleRegistration(transport.getVehicleRegistration());
		// The source getter is spelled getVhfCallSign while the setter here is setVhfCallsign, so
		// the capitalisation differs between the two classes.
		registerTransportRequest.setVhfCallsign(transport.getVhfCallSign());
		registerTransportRequest.setPlbId(transport.getPlbId());
		registerTransportRequest.setEpirbId(transport.getEpirbId());
		registerTransportRequest.setSatNumber(transport.getSatNumber());
		// Flags are copied after the identifiers, but each setter stores only its own field, so
		// the order of these calls does not change the result.
		registerTransportRequest.setHasVhf(transport.isHasVhf());
		registerTransportRequest.setHasDSCVhf(transport.isHasDSCVhf());
		registerTransportRequest.setHasHandheldVhf(transport.isHasHandheldVhf());
		registerTransportRequest.setHasHandheldDSCVhf(transport.isHasHandheldDSCVhf());
		registerTransportRequest.setHasAis(transport.isHasAis());
		registerTransportRequest.setHasEpirb(transport.isHasEpirb());
		registerTransportRequest.setHasPlb(transport.isHasPlb());
		registerTransportRequest.setHasSatNumber(transport.isHasSatNumber());

		return registerTransportRequest;
	}

}
