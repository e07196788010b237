/*
 * Holds an observation time and the stations read for it. The list is created on the first
 * addStation, so getStations returns null until a station is added or setStations is called.
 */
package ie.velvinor.delphinus.weather.ie;

import java.util.ArrayList;
import java.util.List;

public class IEMetObservations {

  /**
   * The list is created lazily by addStation.
   */
  public List<IEMetObservationStation> stations;
  public String time;

  public void addStation(IEMetObservationStation stn) {

    if (stations == null) {

      stations = new ArrayList<IEMetObservationStation>();
    }

    stations.add(stn);
  }

  public List<IEMetObservationStation> getStations() {

    return stations;
  }

  public String getTime() {

    return time;
  }

  public void setStations(List<IEMetObservationStation> stations) {

    this.stations = stations;
  }

  public void setTime(String time) {

    this.time = time;
  }
}
