package com.ixnotec.dragon.toolkit.elvis;

import app.json.JsonObjectBuilder;
import app.json3.JsonProvider;
import app.recognition2.LocalRecognitionResult;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The result of a recognition operation.
 * <p>
 * The {@link NBestList n-best list} holds the possible matches between a
 * constraint and a captured utterance.
 */
public final class ElvisResult extends LocalRecognitionResult implements JsonProvider {

    /**
     * Maximum confidence value.
     * 
     * @see ElvisResult#getConfidence
     */
    public static final int MAX_CONFIDENCE     = 100;

    /**
     * Minimum confidence value.
     * 
     * @see ElvisResult#getConfidence
     */
    public static final int MIN_CONFIDENCE     = 0;

    /**
     * Placeholder value indicating that the actual value is not known.
     */
    public static final int UNKNOWN_VALUE      = -1;

    /**
     * Placeholder timestamp indicating that the actual time is not known.
     */
    public static final int UNKNOWN_TIMESTAMP  = -1;


    public final NBestList nbest;
    public final int       confidence;

    public final int       gateConfidence;

    public final long      wakeupCmdEndTimestamp;
    public final long      wakeupCmdStartTimestamp;
    public final long      wakeupEndTimestamp;
    public final long      wakeupStartTimestamp;
    public final int       wakeupStatus;
    public final String    misclogging;

    /**
     * The confidence is the score difference between the first two n-best
     * entries, clamped to {@link #MIN_CONFIDENCE}..{@link #MAX_CONFIDENCE}.
     */
    public ElvisResult(  NBestList nbest
            , int gateConfidence
            , long wakeupStartEndTimestamp
            , long wakeupEndEndTimestamp
            , long wakeupCmdStartEndTimestamp
            , long wakeupCmdEndEndTimestamp
            , int wakeupEndState
            , String misclogging )
    {
        // The parent receives the n-best list as JSON, or null when nbest is null.
        super( null != nbest
                ? nbest.toJson()
                : null );
        this.nbest = nbest;
        // With fewer than two entries there is nothing to compare, so confidence is the maximum.
        if ( null == nbest || nbest.size() < 2 )
        {
            this.confidence = MAX_CONFIDENCE;
        }
        else
        {
            // Confidence is the second score minus the first, clamped to 0..100. Scores 40 and 65
            // give 25, scores 40 and 200 give 100, and scores 65 and 40 give 0.
            int difference =  ( nbest.get(1).getScore() - nbest.get(0).getScore() );
            difference = ( difference >= 0 )
                        ? difference
                        : 0;
            int confidenceValue = ( difference <= MAX_CONFIDENCE )
                    ? difference
                    : MAX_CONFIDENCE;
            this.confidence =  confidenceValue;
        }
        
        this.gateConfidence = gateConfidence;

        // The arguments map in order to the wakeup start, wakeup end, command start and command
        // end timestamps, then to the status.
        this.wakeupStartTimestamp = wakeupStartEndTimestamp;
        this.wakeupEndTimestamp = wakeupEndEndTimestamp;
        this.wakeupCmdStartTimestamp = wakeupCmdStartEndTimestamp;
        this.wakeupCmdEndTimestamp = wakeupCmdEndEndTimestamp;
        this.wakeupStatus = wakeupEndState;
        this.misclogging = misclogging;
    }

    public final int getNBestCount()
    {
        return nbest.size();
    }

    /**
     * Return the {@link NBestList} of the analyzed utterance.
     * 
     * @return The results.
     */
    public final NBestList getNBest()
    {
        return nbest;
    }

    /**
     * Requires the exact class and compares every field, including the derived confidence.
     * hashCode mixes the same fields.
     */
    @Override
    public final boolean equals( Object obj )
    {
        if ( this == obj )
            return true;
        if ( obj == null )
            return false;
        if ( ElvisResult.class != obj.getClass() )
            return false;
        ElvisResult other = (ElvisResult) obj;
        if ( confidence != other.confidence )
            return false;
        if ( gateConfidence != other.gateConfidence )
            return false;
        if ( misclogging == null )
        {
            if ( other.misclogging != null )
                return false;
        }
        else if ( !misclogging.equals( other.misclogging ) )
            return false;
        if ( nbest == null )
        {
            if ( other.nbest != null )
                return false;
        }
        else if ( !nbest.equals( other.nbest ) )
            return false;
        if ( wakeupCmdEndTimestamp != other.wakeupCmdEndTimestamp )
            return false;
        if ( wakeupCmdStartTimestamp != other.wakeupCmdStartTimestamp )
            return false;
        if ( wakeupEndTimestamp != other.wakeupEndTimestamp )
            return false;
        if ( wakeupStartTimestamp != other.wakeupStartTimestamp )
            return false;
        if ( wakeupStatus != other.wakeupStatus )
            return false;
        return true;
    }

    /**
     * Gets the confidence of the result, on a 0-100 scale.
     *
     * @return The confidence.
     */
    public final int getConfidence()
    {
        return confidence;
    }

    public final int getGateConfidence()
    {
        return gateConfidence;
    }

    /**
     * Gets the time when the wake up command ended.
     *
     * @return The time stamp, or {@link #UNKNOWN_TIMESTAMP} if unknown.
     */
    public final long getWakeupCmdEndTimestamp()
    {
        return wakeupCmdEndTimestamp;
    }

    /**
     * Gets the time when the wake up command started.
     *
     * @return The time stamp, or {@link #UNKNOWN_TIMESTAMP} if unknown.
     */
    public final long getWakeupCmdStartTimestamp()
    {
        return wakeupCmdStartTimestamp;
    }

    /**
     * Gets the time when the wake up ended.
     *
     * @return The time stamp, or {@link #UNKNOWN_TIMESTAMP} if unknown.
     */
    public final long getWakeupEndTimestamp()
    {
        return wakeupEndTimestamp;
    }

    /**
     * Gets the time when the wake up started.
     *
     * @return The time stamp, or {@link #UNKNOWN_TIMESTAMP} if unknown.
     */
    public final long getWakeupStartTimestamp()
    {
        return wakeupStartTimestamp;
    }

    /**
     * Gets the wake up status.
     *
     * @return Status value. One of the values of {@link WakeupStatus}.
     */
    public final int getWakeupStatus()
    {
        return wakeupStatus;
    }

    /**
     * Wake up status values.
     */
    public class WakeupStatus
    {

        public static final int STATUS_IDLE = 0;

        public static final int STATUS_LISTENING = 1;

        public static final int STATUS_WAKEUP = 2;

        public static final int STATUS_CANCELLED = 3;
    }

    /**
     * @return The misclogging value.
     */
    public final String getMisclogging()
    {
        return misclogging;
    }

    /**
     * Converts this instance to JSON.
     */
    @Override
    public final JSONObject toJson()
    {
        // confidence is not written. fromJson recomputes it from the n-best scores, so a round
        // trip gives the same value.
        JsonObjectBuilder builder = new JsonObjectBuilder();
        builder.putValue( "nbest", nbest.toJson() );
        builder.putValue( "misclogging", misclogging );
        builder.putValue( "gate_confidence", gateConfidence );
        builder.putValue( "wakeup_start_timestamp", wakeupStartTimestamp );
        builder.putValue( "wakeup_end_timestamp", wakeupEndTimestamp );
        builder.putValue( "wakeup_cmd_start_timestamp", wakeupCmdStartTimestamp );
        builder.putValue( "wakeup_cmd_end_timestamp", wakeupCmdEndTimestamp );
        builder.putValue( "wakeup_status", wakeupStatus );
        return builder;
    }

    /**
     * Reads a result from JSON. If any of the gate or wake up values is
     * missing, all of them fall back to defaults.
     */
    public final static ElvisResult fromJson( JSONObject json ) throws JSONException
    {
        NBestList nbestlist = null;
        int gateConfidence;
        String misclogging;
        long wakeupStartTimestamp;
        long wakeupEndTimestamp;
        long wakeupCmdStartTimestamp;
        long wakeupCmdEndTimestamp;
        int wakeupStatus;
        // All or nothing: if any of these keys is missing or has the wrong type, every value here
        // falls back to its default, including the ones that were present.
        try
        {
            gateConfidence = json.getInt( "gate_confidence" );
            wakeupStartTimestamp = json.getLong( "wakeup_start_timestamp" );
            wakeupEndTimestamp = json.getLong( "wakeup_end_timestamp" );
            wakeupCmdStartTimestamp = json.getLong( "wakeup_cmd_start_timestamp" );
            wakeupCmdEndTimestamp = json.getLong( "wakeup_cmd_end_timestamp" );
            wakeupStatus = json.getInt( "wakeup_status" );
            misclogging = json.getString( "misclogging" );
        }
        catch ( JSONException e )
        {
            // The defaults are -1 for the gate confidence and the timestamps, STATUS_LISTENING for
            // the status, and "unavailable" for misclogging.
            gateConfidence = UNKNOWN_VALUE;
            wakeupStartTimestamp = UNKNOWN_TIMESTAMP;
            wakeupEndTimestamp = UNKNOWN_TIMESTAMP;
            wakeupCmdStartTimestamp = UNKNOWN_TIMESTAMP;
            wakeupCmdEndTimestamp = UNKNOWN_TIMESTAMP;
            wakeupStatus = WakeupStatus.STATUS_LISTENING;
            misclogging = "unavailable";
        }
        // Read outside the try block, so a missing "nbest" still fails with JSONException.
        nbestlist = NBestList.fromJson( json.getJSONObject( "nbest" ));
        return new ElvisResult( nbestlist
                , gateConfidence
                , wakeupStartTimestamp
                , wakeupEndTimestamp
                , wakeupCmdStartTimestamp
                , wakeupCmdEndTimestamp
                , wakeupStatus
                , misclogging );
    }

    @Override
    public final int hashCode()
    {
        final int prime = 31;
        int result = 1;
        result = ( prime
                * result + confidence );
        result = prime * result + gateConfidence;
        result = prime
                * result
                + ( ( misclogging == null )
                        ? 0
                        : misclogging.hashCode() );
        result = prime
                * result
                + ( ( nbest == null )
                        ? 0
                        : nbest.hashCode() );
        // Each long is folded to an int by XORing its high and low 32 bits, as Long.hashCode does.
        result = ( prime
                * result + (int) ( wakeupCmdEndTimestamp ^ ( wakeupCmdEndTimestamp >>> 32 ) ) );
        result = ( prime
                * result + (int) ( wakeupCmdStartTimestamp ^ ( wakeupCmdStartTimestamp >>> 32 ) ) );
        result = ( prime
                * result + (int) ( wakeupEndTimestamp ^ ( wakeupEndTimestamp >>> 32 ) ) );
        result = ( prime
                * result + (int) ( wakeupStartTimestamp ^ ( wakeupStartTimestamp >>> 32 ) ) );
        result = prime * result + wakeupStatus;

        return result;
    }

    @Override
    public final String toString()
    {
        // Shows the words of the first n-best entry.
        return ( null == nbest || nbest.size() == 0 )
                ? ""
                : nbest.get(0).toString();
    }

}
