/*
 * Carries the settings of one speech recognition request and turns them into a protocol command.
 * toString builds Parameters from the fields, wraps them in a Command named speechRecognition that
 * carries the recognition id, stores it on the session event and returns that event's text.
 * Instances come from the Builder, which supplies defaults and copies them in through the setters,
 * or from a Parcel. The session event is created in the private constructor and kept in step with
 * sessionId by setKey, so the id must be changed through setKey rather than by assigning the
 * field.
 */
package com.ixnotec.translator.recognition;

import android.os.Parcel;
import android.os.Parcelable;

import app.recognition.Statistics;

import androidx.annotation.NonNull;

import org.json.JSONArray;

import speech.AudioFormat;
import speech.NinaController;

import voice.protocol.Command;
import voice.protocol.Event2;
import voice.protocol.Parameters;
import voice.protocol.Payload;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 *
 * Speech Recognition payload object
 */
public class RecognitionValues implements Payload, Parcelable {

    /**
     * With SOURCE retention this annotation is not available at runtime or through reflection.
     */
    @Retention(value = java.lang.annotation.RetentionPolicy.SOURCE)
    public @interface RetainedInSourceMarker {
    }

    /**
     * Values for speechDetector; the Builder starts with the legacy one.
     */
    public static final String LEGACY_DETECTOR = "legacy";
    public static final String ADAPTIVE_DETECTOR = "adaptive";

    public String sessionId;
    public String recognitionId;
    public boolean endPointDetection;
    public String speechDetector;
    public int beginNoiseSampleFrames;
    public double voiceThreshold;
    public int startOfSpeechVoicedFrames;
    public int startOfSpeechHistoryFrames;
    public int endOfSpeechVoicedFrames;
    public int endOfSpeechHistoryFrames;
    public boolean considerNegativeRatios;
    public boolean stopOnEndOfSpeech;
    public boolean wordStream;
    public String[] activeDynamicVocabularySets;
    public String sensitivity;
    public int startOfSpeechTimeoutSeconds;
    public int utteranceMaxTimeSeconds;
    public boolean statistics;
    public Statistics noiseLevel;

    /**
     * Event that carries the built command; it is created once per instance and reused by every
     * toString call.
     */
    public Event2 session;

    public int getStartOfSpeechTimeoutSeconds() {
        return startOfSpeechTimeoutSeconds;
    }

    /**
     * Runs before any field is set, so the event starts with a null session id, and setKey
     * supplies the real one afterwards.
     */
    private RecognitionValues() {
        session = new Event2(sessionId);
        session.setType("command");
    }

    public final void setActiveDynamicVocabularySets(final String[] newValue) {
        activeDynamicVocabularySets = newValue;
    }

    public final void setBeginNoiseSampleFrames(final int newValue) {
        beginNoiseSampleFrames = newValue;
    }

    public final void setConsiderNegativeRatios(final boolean newValue) {
        considerNegativeRatios = newValue;
    }

    public final void setEndOfSpeechHistoryFrames(final int newValue) {
        endOfSpeechHistoryFrames = newValue;
    }

    public final void setEndOfSpeechVoicedFrames(final int newValue) {
        endOfSpeechVoicedFrames = newValue;
    }

    public final void setEndPointDetection(final boolean newValue) {
        endPointDetection = newValue;
    }

    public final void setNoiseLevel(final Statistics newValue) {
        noiseLevel = newValue;
    }

    public final void setSensitivity(final String newValue) {
        sensitivity = newValue;
    }

    public final void setSpeechDetector(final String newValue) {
        speechDetector = newValue;
    }

    public final void setStartOfSpeechHistoryFrames(final int newValue) {
        startOfSpeechHistoryFrames = newValue;
    }

    public final void setStartOfSpeechTimeoutSeconds(final int newValue) {
        startOfSpeechTimeoutSeconds = newValue;
    }

    public final void setStartOfSpeechVoicedFrames(final int newValue) {
        startOfSpeechVoicedFrames = newValue;
    }

    public final void setStatistics(final boolean newValue) {
        statistics = newValue;
    }

    public final void setStopOnEndOfSpeech(final boolean newValue) {
        stopOnEndOfSpeech = newValue;
    }

    public final void setUtteranceMaxTimeSeconds(final int newValue) {
        utteranceMaxTimeSeconds = newValue;
    }

    public final void setVoiceThreshold(final double newValue) {
        voiceThreshold = newValue;
    }

    public final void setWordStream(final boolean newValue) {
        wordStream = newValue;
    }

    /**
     * Keeps sessionId and the event's session id equal; both the Builder and the Parcel
     * constructor set the id through here for that reason.
     */
    @Override
    public void setKey(final String key) {
        sessionId = key;
        session.setSessionId(key);
    }

    /**
     * The recognition id becomes the Command id in buildRequest.
     */
    @Override
    public void setValue(final String value) {
        recognitionId = value;
    }

    @Override
    public String toString() {
        // Rebuilds the command from current field values on every call and replaces the one
        // already on the session, so setter changes made between calls show up in the next string.
        session.setCommand(buildRequest(buildParameters()));

        return session.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor field for field. Booleans go out as one
        // byte, 1 for true and 0 for false, and session is not written because the reader
        // recreates it from sessionId.
        dest.writeString(sessionId);
        dest.writeString(recognitionId);
        dest.writeByte((byte) (endPointDetection ? 1 : 0));
        dest.writeString(speechDetector);
        dest.writeInt(beginNoiseSampleFrames);
        dest.writeDouble(voiceThreshold);
        dest.writeInt(startOfSpeechVoicedFrames);
        dest.writeInt(startOfSpeechHistoryFrames);
        dest.writeInt(endOfSpeechVoicedFrames);
        dest.writeInt(endOfSpeechHistoryFrames);
        dest.writeByte((byte) (considerNegativeRatios ? 1 : 0));
        dest.writeByte((byte) (stopOnEndOfSpeech ? 1 : 0));
        dest.writeByte((byte) (wordStream ? 1 : 0));
        dest.writeStringArray(activeDynamicVocabularySets);
        dest.writeString(sensitivity);
        dest.writeInt(startOfSpeechTimeoutSeconds);
        dest.writeInt(utteranceMaxTimeSeconds);
        dest.writeByte((byte) (statistics ? 1 : 0));
    }

    /**
     * Takes the codec name from the controller's current session values. "pcm_16_8k" yields
     * AudioFormat(2, 8000), and any other name falls to the default branch and yields
     * AudioFormat(2, 16000).
     */
    public AudioFormat getAudioFormat() {
        AudioFormat audioFormat;

        String audioFormat_str = NinaController.getInstance().getRecognitionState().getSessionValues().getSpeechRecognitionCodec();

        switch (audioFormat_str) {
            case "pcm_16_8k":
                audioFormat = new AudioFormat(2, 8000);
                break;
            default:
                audioFormat = new AudioFormat(2, 16000);
        }

        return audioFormat;
    }

    @NonNull
    public final Command buildRequest(final Parameters params) {
        final Command cmd = new Command();

        cmd.setName("speechRecognition");
        cmd.setId(recognitionId);
        cmd.setParameters(params);

        return cmd;
    }

    @NonNull
    public final Parameters buildParameters() {
        final Parameters params = new Parameters();

        params.putValue("endPointDetection", endPointDetection);
        params.putValue("speechDetector", speechDetector);
        params.putValue("beginNoiseSampleFrames", beginNoiseSampleFrames);
        params.putValue("voiceThreshold", voiceThreshold);
        params.putValue("startOfSpeechVoicedFrames", startOfSpeechVoicedFrames);
        params.putValue("startOfSpeechHistoryFrames", startOfSpeechHistoryFrames);
        params.putValue("endOfSpeechVoicedFrames", endOfSpeechVoicedFrames);
        params.putValue("endOfSpeechHistoryFrames", endOfSpeechHistoryFrames);
        params.putValue("considerNegativeRatios", considerNegativeRatios);
        params.putValue("stopOnEndOfSpeech", stopOnEndOfSpeech);
        params.putValue("wordStream", wordStream);
        writeVocabularySets(params);
        params.putValue("sensitivity", sensitivity);
        params.putValue("startOfSpeechTimeoutSeconds", startOfSpeechTimeoutSeconds);
        params.putValue("utteranceMaxTimeSeconds", utteranceMaxTimeSeconds);
        params.putValue("statistics", statistics);
        if (noiseLevel != null) {
            params.putValue("noiseLevel", noiseLevel.toString());
        }

        return params;
    }


    /**
     * Example: {"a", "b"} becomes the JSON array ["a","b"]. An empty array still adds an empty
     * JSON array, while null adds no key at all.
     */
    public final void writeVocabularySets(final Parameters jsonCommand) {
        if (activeDynamicVocabularySets != null) {
            final JSONArray array = new JSONArray();
            for (final String s : activeDynamicVocabularySets) {
                array.put(s);
            }
            jsonCommand.putValue("activeDynamicVocabularySets", array);
        }
    }

    /**
     * Creates instances through the Parcel constructor, so reading back depends on that
     * constructor matching writeToParcel.
     */
    public static final Creator<RecognitionValues> CREATOR = new Creator<RecognitionValues>() {
        @Override
        public RecognitionValues createFromParcel(Parcel in) {
            return new RecognitionValues(in);
        }

        @Override
        public RecognitionValues[] newArray(int size) {
            return new RecognitionValues[size];
        }
    };

    /**
     * Calls this() first so that session exists before setKey stores the id on it. Reads follow
     * writeToParcel's order exactly, and any nonzero byte means true.
     */
    public RecognitionValues(Parcel in) {
        this();
        setKey(in.readString());
        recognitionId = in.readString();
        endPointDetection = in.readByte() != 0;
        speechDetector = in.readString();
        beginNoiseSampleFrames = in.readInt();
        voiceThreshold = in.readDouble();
        startOfSpeechVoicedFrames = in.readInt();
        startOfSpeechHistoryFrames = in.readInt();
        endOfSpeechVoicedFrames = in.readInt();
        endOfSpeechHistoryFrames = in.readInt();
        considerNegativeRatios = in.readByte() != 0;
        stopOnEndOfSpeech = in.readByte() != 0;
        wordStream = in.readByte() != 0;
        activeDynamicVocabularySets = in.createStringArray();
        sensitivity = in.readString();
        startOfSpeechTimeoutSeconds = in.readInt();
        utteranceMaxTimeSeconds = in.readInt();
        statistics = in.readByte() != 0;
    }

    /**
     * Holds defaults for every setting and produces a new RecognitionValues on each build. Each
     * with method returns this, so calls can be chained, as in new
     * Builder().withSessionId(id).withWordStream(false).build().
     */
    @SuppressWarnings({ "unused", "WeakerAccess" })
    public static class Builder {
        // Defaults: endpoint detection and stopping at end of speech are on, the legacy detector
        // is used, the threshold is 4.0 with 10 noise sample frames, start-of-speech voiced and
        // history frames are 7 and 15, end-of-speech frames are 5 and 50, sensitivity is "open",
        // and the time limits are 5 and 30 seconds.
        public boolean endPointDetection = true;
        public String speechDetector = LEGACY_DETECTOR;
        public int beginNoiseSampleFrames = 10;
        public double voiceThreshold = 4.0;
        public int startOfSpeechVoicedFrames = 7;
        public int startOfSpeechHistoryFrames = 15;
        public int endOfSpeechVoicedFrames = 5;
        public int endOfSpeechHistoryFrames = 50;
        // Null by default, so buildParameters leaves the vocabulary key out unless a set is given.
        public String[] activeDynamicVocabularySets;
        public boolean considerNegativeRatios;
        public boolean stopOnEndOfSpeech = true;
        public boolean wordStream = true;
        // Both ids start null, and build passes them through setKey and setValue unchanged.
        public String sessionId;
        public String recognitionId;
        public String sensitivity = "open";
        public int startOfSpeechTimeoutSeconds = 5;
        public int utteranceMaxTimeSeconds = 30;
        public boolean statistics;
        public Statistics noiseLevel;

        public Builder() {
        }

        // Copies every Builder field in through the setters. The array and Statistics fields are
        // assigned by reference, so later changes to those objects are seen by the built instance.
        public RecognitionValues build() {
            final RecognitionValues values = new RecognitionValues();

            values.setKey(sessionId);
            values.setValue(recognitionId);
            values.setEndPointDetection(endPointDetection);
            values.setSpeechDetector(speechDetector);
            values.setBeginNoiseSampleFrames(beginNoiseSampleFrames);
            values.setVoiceThreshold(voiceThreshold);
            values.setStartOfSpeechVoicedFrames(startOfSpeechVoicedFrames);
            values.setStartOfSpeechHistoryFrames(startOfSpeechHistoryFrames);
            values.setEndOfSpeechVoicedFrames(endOfSpeechVoicedFrames);
            values.setEndOfSpeechHistoryFrames(endOfSpeechHistoryFrames);
            values.setConsiderNegativeRatios(considerNegativeRatios);
            values.setStopOnEndOfSpeech(stopOnEndOfSpeech);
            values.setWordStream(wordStream);
            values.setActiveDynamicVocabularySets(activeDynamicVocabularySets);
            values.setSensitivity(sensitivity);
            values.setStartOfSpeechTimeoutSeconds(startOfSpeechTimeoutSeconds);
            values.setUtteranceMaxTimeSeconds(utteranceMaxTimeSeconds);
            values.setStatistics(statistics);
            values.setNoiseLevel(noiseLevel);

            return values;
        }

        public Builder withActiveDynamicVocabularySets(final String[] newValue) {
            activeDynamicVocabularySets = newValue;

            return this;
        }

        public Builder withBeginNoiseSampleFrames(final int newValue) {
            beginNoiseSampleFrames = newValue;

            return this;
        }

        public Builder withConsiderNegativeRatios(final boolean newValue) {
            considerNegativeRatios = newValue;

            return this;
        }

        public Builder withEndOfSpeechHistoryFrames(final int newValue) {
            endOfSpeechHistoryFrames = newValue;

            return this;
        }

        public Builder withEndOfSpeechVoicedFrames(final int newValue) {
            endOfSpeechVoicedFrames = newValue;

            return this;
        }

        public Builder withEndPointDetection(final boolean newValue) {
            endPointDetection = newValue;

            return this;
        }

        public Builder withRecognitionId(final String newValue) {
            recognitionId = newValue;

            return this;
        }

        public Builder withNoiseLevel(final Statistics newValue) {
            noiseLevel = newValue;

            return this;
        }

        public Builder withSensitivity(final String newValue) {
            sensitivity = newValue;

            return this;
        }

        public Builder withSessionId(final String newValue) {
            sessionId = newValue;

            return this;
        }

        public Builder withSpeechDetector(final String newValue) {
            speechDetector = newValue;

            return this;
        }

        public Builder withStartOfSpeechHistoryFrames(final int newValue) {
            startOfSpeechHistoryFrames = newValue;

            return this;
        }

        public Builder withStartOfSpeechTimeoutSeconds(final int newValue) {
            startOfSpeechTimeoutSeconds = newValue;

            return this;
        }

        public Builder withStartOfSpeechVoicedFrames(final int newValue) {
            startOfSpeechVoicedFrames = newValue;

            return this;
        }

        public Builder withStatistics(final boolean newValue) {
            statistics = newValue;

            return this;
        }

        public Builder withStopOnEndOfSpeech(final boolean newValue) {
            stopOnEndOfSpeech = newValue;

            return this;
        }

        public Builder withUtteranceMaxTimeSeconds(final int newValue) {
            utteranceMaxTimeSeconds = newValue;

            return this;
        }

        public Builder withVoiceThreshold(final double newValue) {
            voiceThreshold = newValue;

            return this;
        }

        // Like the other with methods, this only records the value, and nothing reaches a
        // RecognitionValues until build is called.
        public Builder withWordStream(final boolean newValue) {
            wordStream = newValue;

            return this;
        }
    }
}
