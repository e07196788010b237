/*
 * Abstract base for trip data, holding the fields that trip subclasses share: IDs, token, vessel
 * details, client version, mode, emergency numbers, device diagnostics, status, start and end
 * times and user ID. Every field is public and also has a plain getter and setter, so callers and
 * serialisers can use either path. The clientDevice field is reachable under two names,
 * clientDevice and diagnostics, and both pairs read and write the same reference.
 */
package ie.velvinor.delphinus.domain;

import ie.velvinor.delphinus.util.DeviceDiagnostics;

import java.util.List;

/**
 * Base class to represent trip data.
 */
public abstract class BaseTrip {

    /**
     * Kept apart from tripId; only get_id and set_id read or write it.
     */
    public String _id;
    public String tripId;
    public String tripToken;
    public String vesselReferenceId;
    public String vesselName;
    public String clientVersion;
    public TripMode mode;
    /**
     * The setter stores the caller's list reference as given, so later changes the caller makes to
     * that list show through here.
     */
    public List<EmergencyNumberResponse> emergencyNumbers;
    public DeviceDiagnostics clientDevice;

    /**
     * Status and both timestamps are held as raw strings; nothing in this class parses or checks
     * their format.
     */
    public String status;
    public String startDateTime;
    public String endDateTime;

    public String userId;


    public DeviceDiagnostics getClientDevice() {
        return clientDevice;
    }

    public String getClientVersion() {
        return clientVersion;
    }

    /**
     * Same result as getClientDevice: it returns the one clientDevice reference, so the two names
     * always agree.
     */
    public DeviceDiagnostics getDiagnostics() {
        return clientDevice;
    }

    public List<EmergencyNumberResponse> getEmergencyNumbers() {
        return emergencyNumbers;
    }

    public String getEndDateTime() {
        return endDateTime;
    }

    public TripMode getMode() {
        return mode;
    }

    public String getStartDateTime() {
        return startDateTime;
    }

    public String getStatus() {
        return status;
    }

    public String getTripId() {
        return tripId;
    }

    public String getTripToken() {
        return tripToken;
    }

    public String getUserId() {
        return userId;
    }

    public String getVesselName() {
        return vesselName;
    }

    public String getVesselReferenceId() {
        return vesselReferenceId;
    }

    public String get_id() {
        return _id;
    }

    public void setClientDevice(DeviceDiagnostics clientDevice) {
        this.clientDevice = clientDevice;
    }

    public void setClientVersion(String clientVersion) {
        this.clientVersion = clientVersion;
    }

    // Has the same effect as setClientDevice
    public void setDiagnostics(DeviceDiagnostics clientDevice) {
        this.clientDevice = clientDevice;
    }

    public void setEmergencyNumbers(List<EmergencyNumberResponse> emergencyNumbers) {
        this.emergencyNumbers = emergencyNumbers;
    }

    public void setEndDateTime(String endDateTime) {
        this.endDateTime = endDateTime;
    }

    public void setMode(TripMode mode) {
        this.mode = mode;
    }

    public void setStartDateTime(String startDateTime) {
        this.startDateTime = startDateTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTripId(String tripId) {
        this.tripId = tripId;
    }

    public void setTripToken(String tripToken) {
        this.tripToken = tripToken;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVesselName(String vesselName) {
        this.vesselName = vesselName;
    }

    public void setVesselReferenceId(String vesselReferenceId) {
        this.vesselReferenceId = vesselReferenceId;
    }

    public void set_id(String id) {
        this._id = id;
    }
}
