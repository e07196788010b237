package ie.velvinor.delphinus;

import android.content.Context;
import android.content.Intent;
import android.location.Location;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import ie.velvinor.delphinus.domain.PerfPingMetrics;
import ie.velvinor.delphinus.domain.SinglePing;
import ie.velvinor.delphinus.util.DateTimeFormatter;

import java.util.List;
import java.util.Locale;

/**
 * Computes per-ping trip metrics and the fastest timed segment, and pushes speeds out as local
 * broadcasts.
 */
public class TripMetricsCalculator {

    /**
     * Created on the first broadcast and then reused for every later call, whatever context is
     * passed.
     */
    public static LocalBroadcastManager broadcastManager;

    public static void broadcastSpeed(Context ctx, String speed){
        Intent intent = new Intent(DelphinusConstants.PERF_PING_SPEED_ACTION);
        intent.putExtra(DelphinusConstants.PERF_PING_SPEED_EXTRA, speed);
        if (broadcastManager == null) {
            broadcastManager = LocalBroadcastManager.getInstance(ctx);
        }
        broadcastManager.sendBroadcast(intent);
    }

    /**
     * Find the segment of pings spanning at least "minSegmentSize" milliseconds that has the fastest
     * average speed.
     *
     * @param minSegmentSize The minimum time span of a segment in milliseconds
     * @param pings The list of all pings in a trip in ascending time order
     * @return The index of the first ping and the index of the last ping of the fastest segment,
     * separated by a comma.
     */
    public static String calculateFastestSegmentIndexesFor(long minSegmentSize, List<SinglePing> pings) {

        // This stays {0, 0} and the method returns "0,0" when the list is empty or no segment
        // reaches minSegmentSize.
        int fastestIndexes[] = new int[2];
        float distance = 0f;
        float fastestSpeed = 0;
        boolean completeSweep = false;
        int nextEndIndex = 0;

        // The window slides forward: the start advances one ping at a time and the end resumes
        // from nextEndIndex and never moves back. Each leg is added once and subtracted once, so
        // the distance total stays the length of the current window.
        for (int startIndex = 0; startIndex < pings.size() && !completeSweep; startIndex++) {

            // get the lat and long of the start ping
            SinglePing ping1 = pings.get(startIndex);

            long ping1Time = ping1.getTime();
            double ping1Lat = ping1.getLatitudeDouble();
            double ping1Long = ping1.getLongitudeDouble();

            // drop the leg that is no longer part of the segment
            if (startIndex > 0) {
                SinglePing prevPing = pings.get(startIndex - 1);

                double prevLat = prevPing.getLatitudeDouble();
                double prevLong = prevPing.getLongitudeDouble();

                // Removes the leg from the old start ping to the new start, keeping the distance
                // from the start ping onward.
                float[] intermediateDistance = new float[3];
                Location.distanceBetween(prevLat, prevLong, ping1Lat, ping1Long, intermediateDistance);
                distance -= intermediateDistance[0];
            }

            // extend the segment from where the last one ended until it spans the minimum time
            float[] pairDistance = new float[3];
            // pairDistance is reused across iterations. At index 0 it is still all zeros, so no
            // distance is added for the first ping.
            int index = nextEndIndex;
            while (index < pings.size()) {
                SinglePing intermediatePing = pings.get(index);
                long intermediatePingTime = intermediatePing.getTime();
                double intermediatePingLat = intermediatePing.getLatitudeDouble();
                double intermediatePingLng = intermediatePing.getLongitudeDouble();

                // Get previous ping if one exists, then get the distance from that ping to the point
                if (index > 0) {
                    SinglePing prevPing = pings.get(index - 1);
                    Location.distanceBetween(prevPing.getLatitudeDouble(), prevPing.getLongitudeDouble(),
                            intermediatePingLat, intermediatePingLng, pairDistance);
                }

                // Elapsed time is measured from the window's start ping, not from the start of the
                // trip.
                long time = (intermediatePingTime - ping1Time);
                distance += pairDistance[0];

                if (time >= minSegmentSize) {
                    // calculate the speed
                    float speed = distance / (time / 1000f);

                    if (speed > fastestSpeed) {
                        fastestIndexes[0] = startIndex;
                        fastestIndexes[1] = index;
                        fastestSpeed = speed;
                    }

                    nextEndIndex = index + 1;
                    if (nextEndIndex < pings.size()) {
                        break;
                    }
                } else if (index != pings.size() - 1) {
                    index++;
                    continue;
                }

                // end of pings reached
                completeSweep = true;
                break;
            }
        }

        return Integer.toString(fastestIndexes[0]) + "," +
                Integer.toString(fastestIndexes[1]);
    }

    /**
     * The casts fix the layout of the arrays: latestPingData[0] and [1] are Double lat and long,
     * [2] is the Float cumulative distance, and [5] is the Long time in ms. tripData[1] is the
     * fastest speed as a String. A null latestPingData marks the first ping.
     */
    public static PerfPingMetrics processPerformancePingMetrics(Context ctx, SinglePing ping, Object[] latestPingData, Object[] tripData, long tripStartTime){
        PerfPingMetrics metrics = new PerfPingMetrics();
        // Time in millis
        metrics.pingTimeMs = DateTimeFormatter.parse(ping.getPingTime()).getTime();

        if (latestPingData != null) {
            float distances[] = new float[3];
            Location.distanceBetween((Double)latestPingData[0], (Double)latestPingData[1],
                    ping.getLatitudeDouble(), ping.getLongitudeDouble(), distances);

            metrics.distanceFromLastPing = distances[0];
            metrics.cumulativeDistance = (Float)latestPingData[2] + metrics.distanceFromLastPing;
            metrics.initialBearing = distances[1];
            metrics.finalBearing = distances[2];
            metrics.timeSinceLastPing = metrics.pingTimeMs - (Long) latestPingData[5];

            // Calculate the average speed
            float secondsElapsed = (metrics.pingTimeMs - tripStartTime) / 1000f;
            float averageSpeed = metrics.cumulativeDistance / secondsElapsed;
            metrics.averageSpeed = String.format(Locale.US, "%.1f", averageSpeed);

            // Use the average speed if the ping doesn't include a speed,
            // or if we need to override the speed
            // If the ping arrived late, and after end of trip, the speed is null
            // so here we use the average speed to triangulate; it's not great but better than not having
            long pingDate = DateTimeFormatter.parse(ping.getDateTime()).getTime();
            // A dateTime earlier than pingTime also triggers the override, not only a missing
            // speed.
            if(ping.getSpeed() == null || pingDate < metrics.pingTimeMs){
                ping.setSpeed(metrics.averageSpeed);
            }

            if(ping.getSpeed() != null){
                TripMetricsCalculator.broadcastSpeed(ctx,ping.getSpeed());

                float currentFastestSpeed = 0;
                float currentSpeed = 0;

                // A missing or unparsable fastest speed counts as 0, so any positive speed becomes
                // the fastest.
                try{
                    final String fastestSpeedString = (String)tripData[1];
                    currentFastestSpeed = Float.parseFloat(fastestSpeedString);
                }
                catch (Exception nfe){
                    // probably a null ping, no matter
                }

                try{
                    currentSpeed = Float.parseFloat(ping.getSpeed());
                }
                catch (Exception nfe){
                    // again probably a null ping
                }

                // The comparison is strict, so a speed equal to the current fastest is not marked.
                if(currentSpeed > currentFastestSpeed)
                    metrics.isFastest = 1;
            }

        } else {
            // First ping, so it is also the fastest
            metrics.isFastest = 1;
        }

        return metrics;
    }
}
