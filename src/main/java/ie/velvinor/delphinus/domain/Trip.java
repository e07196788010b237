/*
 * Extends BaseTrip with trip details: people aboard, a checklist, a start point, destinations,
 * waypoints, ETAs and an activity type. The constructor starts both point lists empty and sets
 * clientDevice, a BaseTrip field, from DeviceDiagnostics.getInstance(). The single-value accessors
 * for endpoint, waypoint and ETA treat index 0 of their list as the current value; their setters
 * replace that element, or add it when the list is empty. The type field travels under the JSON
 * name "activity" through Gson.
 */
package ie.velvinor.delphinus.domain;

import com.google.gson.annotations.SerializedName;

import ie.velvinor.delphinus.util.DeviceDiagnostics;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Trip extends BaseTrip {

    public static final String TAG = "Trip";

    public String adultSouls;
    public VesselChecklist checklist;
    public String childSouls;
    public List<TripPoint> destinationPoints;
    public String eventCode;

    public List<ETA> etas = new ArrayList<>();

    /**
     * Gson reads and writes this field under the key "activity", not "type".
     */
    @SerializedName("activity")
    public String type;

    public String smsOffered;
    public TripPoint startPoint;
    public List<TripPoint> waypoints;

    /**
     * etas is initialised at its declaration, so all three lists exist on a new Trip;
     * setDestinationPoints, setWaypoints and setEtas can later swap in null.
     */
    public Trip() {

        destinationPoints = new ArrayList<>();
        waypoints = new ArrayList<>();

        clientDevice = DeviceDiagnostics.getInstance();
    }

    public String getAdultSouls() {
        return adultSouls;
    }

    public String getChildSouls() {
        return childSouls;
    }

    public List<TripPoint> getDestinationPoints() {
        return destinationPoints;
    }

    /**
     * Needs a non-null destinationPoints; it returns the first destination, or null when the list
     * is empty.
     */
    public TripPoint getEndpoint() {
        if (destinationPoints.size() > 0) {
            return destinationPoints.get(0);
        } else {
            return null;
        }
    }

    /**
     * Needs at least one ETA; on an empty list, get(0) throws IndexOutOfBoundsException, so setEta
     * must run first.
     */
    public ETA getEta() {
        return etas.get(0);
    }

    /**
     * An empty or null etas list gives the current time, and a string that fails to parse gives
     * null. The pattern matches the one setEta(Date) writes, so values written there read back.
     */
    @Deprecated
    public Date getEtaDate() {

        Date etaDate = null;
        if (etas!=null && !etas.isEmpty()) {
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss Z");
            try {
                etaDate = sdf.parse(etas.get(0).getDateTime());
            } catch (ParseException pe) {
                String em = pe.getMessage();
            }
        } else {
            etaDate = new Date();
        }

        return etaDate;

    }

    public List<ETA> getEtas() {
        return etas;
    }

    public String getEventCode() {
        return eventCode;
    }

    /**
     * With three destinations this returns index 2; it returns null when the list is null or
     * empty.
     */
    public TripPoint getLastEndPoint() {
        if (destinationPoints != null && destinationPoints.size() > 0) {
            return destinationPoints.get(destinationPoints.size()-1);
        } else {
            return null;
        }
    }

    public String getSmsOffered() {
        return smsOffered;
    }

    public TripPoint getStartPoint() {
        return startPoint;
    }

    public String getType() {
        return type;
    }

    /**
     * Needs a non-null waypoints list; it returns null when the list is empty.
     */
    public TripPoint getWaypoint() {
        if (waypoints.size() ==0) {
            return null;
        } else {
            return waypoints.get(0);
        }
    }

    public List<TripPoint> getWaypoints() {
        return waypoints;
    }

    public void setAdultSouls(String adultSouls) {
        this.adultSouls = adultSouls;
    }

    public void setChecklist(VesselChecklist checklist) {
        this.checklist = checklist;
    }

    public void setChildSouls(String childSouls) {
        this.childSouls = childSouls;
    }

    public void setDestinationPoints(List<TripPoint> destinationPoints) {
        this.destinationPoints = destinationPoints;
    }

    /**
     * With [A, B], setEndpoint(C) gives [C, B], and with an empty list it gives [C]. This changes
     * the list passed to setDestinationPoints, which throws UnsupportedOperationException if that
     * list cannot be modified.
     */
    public void setEndpoint(TripPoint t) {
        if (destinationPoints.size() == 0) {
            destinationPoints.add(t);
        } else {
            destinationPoints.set(0, t);
        }
    }

    /**
     * Changes only index 0, so later ETAs in the list are kept.
     */
    public void setEta(ETA eta) {

        if (etas.size() == 0) {
            etas.add(eta);
        } else {
            etas.set(0, eta);
        }
    }

    public void setEtas(List<ETA> etas) {
        this.etas = etas;
    }

    public void setEventCode(String eventCode) {
        this.eventCode = eventCode;
    }

    public void setSmsOffered(String smsOffered) {
        this.smsOffered = smsOffered;
    }

    public void setStartPoint(TripPoint startPoint) {

        this.startPoint = startPoint;

    }

    public void setType(String type) {
        this.type = type;
    }

    public void setWaypoint(TripPoint t) {
        if (waypoints.size() == 0) {
            waypoints.add(t);
        } else {
            waypoints.set(0, t);
        }
    }

    public void setWaypoints(List<TripPoint> waypoints) {
        this.waypoints = waypoints;
    }

    /**
     * Formats the target date and the moment of the call with the same pattern in the default time
     * zone; Z appends an offset such as +0100. The result then goes through setEta(ETA), replacing
     * index 0.
     */
    public void setEta(Date date) {

        Date toeta = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss Z");

        ETA eta = new ETA();
        String esd = sdf.format(date);
        eta.setDateTime(esd);
        String tos = sdf.format(toeta);
        eta.setCreateDateTime(tos);

        setEta(eta);

    }


}
