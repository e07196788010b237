package ie.velvinor.delphinus.net.model;

import ie.velvinor.delphinus.domain.BaseTrip;
import ie.velvinor.delphinus.domain.PerformanceTrip;
import ie.velvinor.delphinus.util.DateTimeFormatter;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import unnamed.StringBuilderFactory;

public class Trip {

    public String _id;
    public String tripId;
    public String clientVersion;
    public String lastUpdated;
    public String startDateTime;
    public String completionDateTime;
    public String vesselName;
    public String vesselReferenceId;
    public String userId;
    public String activity;
    public String token;
    /**
     * Head counts are ints here, but the domain trip takes them as strings.
     */
    public int adultSouls;
    public int childSouls;

    public TripStatus status;
    public ClientDevice clientDevice;

    public TripMode mode;
    public VesselChecklist vesselChecklist;

    public List<ETA> etas;
    public TripPoint startPoint;
    public List<TripPoint> waypoints;
    public List<TripPoint> destinationPoints;

    /**
     * Copies each ETA's two date-times into a new domain ETA. A null list gives an empty list,
     * never null.
     */
    public static List<ie.velvinor.delphinus.domain.ETA> convertETAsToDomain(List<ETA> etas) {
        List<ie.velvinor.delphinus.domain.ETA> converteds = new ArrayList<>();
        if (etas != null) {
            for (ETA eta : etas) {
                converteds.add(new ie.velvinor.delphinus.domain.ETA(eta.getDateTime(), eta.getCreateDateTime()));
            }
        }

        return converteds;
    }

    public static List<ie.velvinor.delphinus.domain.TripPoint> convertTripPointsToDomain(List<TripPoint> points) {
        List<ie.velvinor.delphinus.domain.TripPoint> tripPoints = new ArrayList<>();
        if (points != null) {
            for (TripPoint point : points) {
                tripPoints.add(point.toDomainTripPoint());
            }
        }

        return tripPoints;
    }

    /**
     * Maps each of the two wire modes to its domain counterpart. The default branch throws for any
     * other constant, and a null mode throws in the switch itself.
     */
    public static ie.velvinor.delphinus.domain.TripMode convertTripModeToDomain(TripMode mode) {
        switch (mode) {
            case SAILING: {
                return ie.velvinor.delphinus.domain.TripMode.SAILING;
            }
            case PERFORMANCE: {
                return ie.velvinor.delphinus.domain.TripMode.PERFORMANCE;
            }
            default: {
                throw new IllegalStateException("Trip mode must be either Sailing Plan or Tracking-Only");
            }
        }
    }

    public String getActivity() {
        return activity;
    }

    public int getAdultSouls() {
        return adultSouls;
    }

    public int getChildSouls() {
        return childSouls;
    }

    public String getClientVersion() {
        return clientVersion;
    }

    public String getCompletionDateTime() {
        return completionDateTime;
    }

    public List<TripPoint> getDestinationPoints() {
        return destinationPoints;
    }

    public List<ETA> getEtas() {
        return etas;
    }

    public String getLastUpdated() {
        return lastUpdated;
    }

    public TripMode getMode() {
        return mode;
    }

    public String getStartDateTime() {
        return startDateTime;
    }

    public TripPoint getStartPoint() {
        return startPoint;
    }

    public String getToken() {
        return token;
    }

    public String getTripId() {
        return tripId;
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

    public List<TripPoint> getWaypoints() {
        return waypoints;
    }

    public String get_id() {
        return _id;
    }

    public void setActivity(String activity) {
        this.activity = activity;
    }

    public void setAdultSouls(int adultSouls) {
        this.adultSouls = adultSouls;
    }

    public void setChildSouls(int childSouls) {
        this.childSouls = childSouls;
    }

    public void setClientVersion(String clientVersion) {
        this.clientVersion = clientVersion;
    }

    public void setCompletionDateTime(String completionDateTime) {
        this.completionDateTime = completionDateTime;
    }

    public void setDestinationPoints(List<TripPoint> destinationPoints) {
        this.destinationPoints = destinationPoints;
    }

    public void setEtas(List<ETA> etas) {
        this.etas = etas;
    }

    public void setLastUpdated(String lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    public void setMode(TripMode mode) {
        this.mode = mode;
    }

    public void setStartDateTime(String startDateTime) {
        this.startDateTime = startDateTime;
    }

    public void setStartPoint(TripPoint startPoint) {
        this.startPoint = startPoint;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTripId(String tripId) {
        this.tripId = tripId;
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

    public void setWaypoints(List<TripPoint> waypoints) {
        this.waypoints = waypoints;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public VesselChecklist getVesselChecklist() {
        return vesselChecklist;
    }


    public TripStatus getStatus() {
        return status;
    }

    public void setStatus(TripStatus status) {
        this.status = status;
    }

    public ClientDevice getClientDevice() {
        return clientDevice;
    }

    public void setClientDevice(ClientDevice clientDevice) {
        this.clientDevice = clientDevice;
    }

    public void setVesselChecklist(VesselChecklist vesselChecklist) {
        this.vesselChecklist = vesselChecklist;
    }

    private long convertToMillis(String timeString) {
        // a missing time counts as 0, like an unparseable one
        if (timeString == null) {
            return 0;
        }
        // Parses with the app's shared date formatter and returns the epoch milliseconds of the
        // resulting Date.
        try {
            return DateTimeFormatter.delphinusDateFormatter().parse(timeString).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * Returns a domain Trip for SAILING and a PerformanceTrip for every other mode. The shared
     * fields are set after the branch, so both kinds receive them.
     */
    public BaseTrip toDomainTrip() {
        BaseTrip baseTrip;

        // The == test is null-safe, so a null mode takes the performance branch and then throws at
        // convertTripModeToDomain; mode must be set.
        if (this.mode == TripMode.SAILING) {
            ie.velvinor.delphinus.domain.Trip sTrip = new ie.velvinor.delphinus.domain.Trip();
            baseTrip = sTrip;

            // A null activity is stored as the NO_ACTIVITY marker, so the domain type is never
            // null.
            if (this.activity == null) {
                sTrip.setType("NO_ACTIVITY");
            } else {
                sTrip.setType(this.activity);
            }

            sTrip.setEtas(convertETAsToDomain(etas));
            // startPoint is converted without a null check, so a sailing trip must carry one,
            // while null waypoint or destination lists become empty lists.
            sTrip.setStartPoint(startPoint.toDomainTripPoint());
            sTrip.setWaypoints(convertTripPointsToDomain(waypoints));
            sTrip.setDestinationPoints(convertTripPointsToDomain(destinationPoints));
            // Head counts are stored as text; for example, adultSouls 2 becomes "2" and childSouls
            // 0 becomes "0".
            sTrip.setAdultSouls(String.valueOf(adultSouls));
            sTrip.setChildSouls(String.valueOf(childSouls));

            // With no checklist the domain checklist is left unset instead of being built empty.
            if (this.vesselChecklist != null) {
                sTrip.setChecklist(this.vesselChecklist.toVesselChecklistDomain());
            }

        } else {
            PerformanceTrip pTrip = PerformanceTrip.newInstance();
            baseTrip = pTrip;
            // Both times become epoch milliseconds. For example, a trip whose completionDateTime
            // is null gets an end time of 0.
            pTrip.setStartTime(convertToMillis(this.startDateTime));
            pTrip.setEndTime(convertToMillis(this.completionDateTime));
            pTrip.setClientVersion(this.clientVersion);
        }

        // Shared fields for both branches. The string dates are copied as well, so a performance
        // trip carries both the text form and the millisecond form.
        baseTrip.set_id(this._id);
        baseTrip.setTripId(this.tripId);

        // Device details are copied only when present, through a fresh DeviceDiagnostics.
        if (this.clientDevice != null) {
            baseTrip.setClientDevice(this.clientDevice.toDeviceDiagnostics());
        }
        baseTrip.setClientVersion(this.clientVersion);
        baseTrip.setStartDateTime(this.startDateTime);
        baseTrip.setEndDateTime(this.completionDateTime);
        baseTrip.setVesselName(this.vesselName);
        baseTrip.setVesselReferenceId(this.vesselReferenceId);
        // status is dereferenced directly, so a null status fails here.
        baseTrip.setStatus(this.status.getStatus());
        baseTrip.setUserId(this.userId);
        // The mode is converted here, so any mode other than the two known ones throws at this
        // step, after the branch above has run.
        baseTrip.setMode(convertTripModeToDomain(this.mode));
        baseTrip.setTripToken(this.token);

        return baseTrip;
    }

    @Override
    public String toString() {
        // Each string field goes to appendField with its closing quote and the next label. Lists,
        // points, ints, enums and the device print through append, so a null one shows as null.
        StringBuilder builder = StringBuilderFactory.newBuilder("Trip{_id='");
        StringBuilderFactory.appendField(builder, _id, '\'', ", tripId='");
        StringBuilderFactory.appendField(builder, tripId, '\'', ", clientVersion='");
        StringBuilderFactory.appendField(builder, clientVersion, '\'', ", lastUpdated='");
        StringBuilderFactory.appendField(builder, lastUpdated, '\'', ", startDateTime='");
        StringBuilderFactory.appendField(builder, startDateTime, '\'', ", completionDateTime='");
        StringBuilderFactory.appendField(builder, completionDateTime, '\'', ", etas=");
        builder.append(etas);
        builder.append(", startPoint=").append(startPoint);
        builder.append(", waypoints=").append(waypoints);
        builder.append(", destinationPoints=").append(destinationPoints);
        builder.append(", vesselName='");
        StringBuilderFactory.appendField(builder, vesselName, '\'', ", vesselReferenceId='");
        StringBuilderFactory.appendField(builder, vesselReferenceId, '\'', ", adultSouls=");
        builder.append(adultSouls);
        builder.append(", childSouls=").append(childSouls);
        // status is an enum, so its quotes are appended by hand instead of through appendField.
        builder.append(", status='").append(status).append('\'');
        builder.append(", userId='");
        StringBuilderFactory.appendField(builder, userId, '\'', ", activity='");
        StringBuilderFactory.appendField(builder, activity, '\'', ", clientDevice=");
        return builder.append(clientDevice)
                .append(", mode=").append(mode)
                .append(", vesselChecklist=").append(vesselChecklist)
                .append(", token='").append(token).append('\'')
                .append('}')
                .toString();
    }
}
