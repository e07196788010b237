/*
 * Holds the settings for one voice session, turns them into the startSession command sent to the
 * server, and carries them between Android components as a Parcelable. Setters and public fields
 * fill the values. toParameters copies them into a Parameters map, and putAuthentication adds
 * either a verification code or an authentication object. buildStartSessionRequest wraps the map
 * in a Command keyed by the session id, and toString places that command in the shared Event2
 * envelope and serializes it. writeToParcel and the Parcel constructor must keep the same field
 * order, because Parcel reads are positional.
 */
package com.ixnotec.translator.session;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

import voice.protocol.Command;
import voice.protocol.Event2;
import voice.protocol.Parameters;

public class SessionValues implements Parcelable {

    /**
     * Source-only marker placed on setSpeechDetector's parameter; it has no members and is
     * discarded at compile time, so it enforces nothing at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SpeechDetectorAlgorithm {
    }

    /**
     * Source-only marker for the codec setters; like the codec constants below, it is not checked
     * at run time, so any string is stored.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Codec {
    }

    /**
     * Factory that Android uses to rebuild instances from a Parcel; it delegates to the Parcel
     * constructor, which reads fields in writeToParcel's order.
     */
    public static final Creator<SessionValues> CREATOR = new Creator<SessionValues>() {
        @Override
        public SessionValues createFromParcel(Parcel in) {
            return new SessionValues(in);
        }

        @Override
        public SessionValues[] newArray(int size) {
            return new SessionValues[size];
        }
    };

    /**
     * Used as the id of the startSession command, not as one of its parameters.
     */
    public String sessionId;
    public String applicationKey;
    public String verificationCode;
    /**
     * When non-empty, this switches putAuthentication from sending the verification code to
     * sending the type/data object.
     */
    public String authenticationType;
    public String authenticationData;
    public String speechDetector;
    /**
     * These frame counts, together with the threshold and ratio flag below, are copied into the
     * startSession parameters unchanged; no range is checked in this class.
     */
    public int beginNoiseSampleFrames;
    public int startOfSpeechHistoryFrames;
    public int startOfSpeechVoicedFrames;
    public int endOfSpeechVoicedFrames;
    public int endOfSpeechHistoryFrames;
    public double voiceThreshold;
    public boolean considerNegativeRatios;
    public String speechSynthesisCodec;
    public String speechRecognitionCodec;
    public String clientUserId;
    public String clientDeviceId;
    public String clientSessionId;
    public String clientOsName;
    public String clientOsVersion;
    public String language;
    public boolean statistics;
    /**
     * Envelope reused by every toString call. It is created once in the no-arg constructor and is
     * not parcelled, so the Parcel constructor recreates it through this().
     */
    public Event2 event;
    public boolean endPointDetection;

    /**
     * Creates the shared envelope and marks it as a command; every other field starts at the Java
     * defaults of null, 0 or false.
     */
    public SessionValues() {
        event = new Event2(null);
        event.setType("command");
    }

    public boolean getConsiderNegativeRatios() {
        return this.considerNegativeRatios;
    }

    public boolean getEndPointDetection() {
        return this.endPointDetection;
    }

    public boolean getStatistics() {
        return this.statistics;
    }

    public void setApplicationKey(String applicationKey) {
        this.applicationKey = applicationKey;
    }

    public void setAuthenticationData(String authenticationData) {
        this.authenticationData = authenticationData;
    }

    /**
     * Chooses the authentication form by whether authenticationType is set. Null or empty sends
     * only verificationCode; otherwise an object with type and data is sent under "authentication"
     * and verificationCode is left out. Example: type "token" and data "x1" give
     * {"type":"token","data":"x1"}. If data is null, JSONObject.put removes that key and leaves
     * only the type.
     */
    public final void putAuthentication(Parameters parameter) {

        if (TextUtils.isEmpty(this.authenticationType)) {
            parameter.putValue("verificationCode", this.verificationCode);
        } else {
            JSONObject jsonObject = new JSONObject();
            // A JSONException is only logged; whatever was added before it is still put into the
            // parameters.
            try {
                jsonObject.put("type", this.authenticationType);
                jsonObject.put("data", this.authenticationData);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            parameter.putValue("authentication", jsonObject);
        }
    }

    public void setAuthenticationType(String authenticationType) {
        this.authenticationType = authenticationType;
    }

    public void setBeginNoiseSampleFrames(int beginNoiseSampleFrames) {
        this.beginNoiseSampleFrames = beginNoiseSampleFrames;
    }

    public void setClientDeviceId(String clientDeviceId) {
        this.clientDeviceId = clientDeviceId;
    }

    public void setClientOsName(String clientOsName) {
        this.clientOsName = clientOsName;
    }

    public void setClientOsVersion(String clientOsVersion) {
        this.clientOsVersion = clientOsVersion;
    }

    public void setClientSessionId(String clientSessionId) {
        this.clientSessionId = clientSessionId;
    }

    public void setClientUserId(String clientUserId) {
        this.clientUserId = clientUserId;
    }

    public void setConsiderNegativeRatios(boolean considerNegativeRatios) {
        this.considerNegativeRatios = considerNegativeRatios;
    }

    public void setEndOfSpeechHistoryFrames(int endOfSpeechHistoryFrames) {
        this.endOfSpeechHistoryFrames = endOfSpeechHistoryFrames;
    }

    public void setEndOfSpeechVoicedFrames(int endOfSpeechVoicedFrames) {
        this.endOfSpeechVoicedFrames = endOfSpeechVoicedFrames;
    }

    public void setEndPointDetection(boolean endPointDetection) {
        this.endPointDetection = endPointDetection;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setSpeechDetector(@SpeechDetectorAlgorithm String speechDetector) {
        this.speechDetector = speechDetector;
    }

    public void setSpeechRecognitionCodec(@Codec String speechRecognitionCodec) {
        this.speechRecognitionCodec = speechRecognitionCodec;
    }

    public void setSpeechSynthesisCodec(@Codec String speechSynthesisCodec) {
        this.speechSynthesisCodec = speechSynthesisCodec;
    }

    public String getApplicationKey() {
        return applicationKey;
    }

    public void setStartOfSpeechHistoryFrames(int startOfSpeechHistoryFrames) {
        this.startOfSpeechHistoryFrames = startOfSpeechHistoryFrames;
    }

    public String getAuthenticationData() {
        return this.authenticationData;
    }

    public void setStartOfSpeechVoicedFrames(int startOfSpeechVoicedFrames) {
        this.startOfSpeechVoicedFrames = startOfSpeechVoicedFrames;
    }

    public String getAuthenticationType() {
        return this.authenticationType;
    }

    public void setStatistics(boolean statistics) {
        this.statistics = statistics;
    }

    public int getBeginNoiseSampleFrames() {
        return this.beginNoiseSampleFrames;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }

    public String getClientDeviceId() {
        return this.clientDeviceId;
    }

    public void setVoiceThreshold(double voiceThreshold) {
        this.voiceThreshold = voiceThreshold;
    }

    public String getClientOsName() {
        return this.clientOsName;
    }

    public String getClientOsVersion() {
        return this.clientOsVersion;
    }

    public String getClientSessionId() {
        return this.clientSessionId;
    }

    public String getClientUserId() {
        return this.clientUserId;
    }

    @NonNull
    public final Command buildStartSessionRequest(Parameters parameter) {
        Command request = new Command();
        request.setName("startSession");
        request.setId(this.sessionId);
        request.setParameters(parameter);
        return request;
    }

    public int getEndOfSpeechHistoryFrames() {
        return this.endOfSpeechHistoryFrames;
    }

    public int getEndOfSpeechVoicedFrames() {
        return this.endOfSpeechVoicedFrames;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getLanguage() {
        return this.language;
    }

    @NonNull
    public final Parameters toParameters() {
        Parameters parameters = new Parameters();
        parameters.putValue("applicationKey", this.applicationKey);
        parameters.putValue("speechSynthesisCodec", this.speechSynthesisCodec);
        parameters.putValue("speechRecognitionCodec", this.speechRecognitionCodec);
        parameters.putValue("speechDetector", this.speechDetector);
        parameters.putValue("beginNoiseSampleFrames", this.beginNoiseSampleFrames);
        parameters.putValue("voiceThreshold", this.voiceThreshold);
        parameters.putValue("startOfSpeechVoicedFrames", this.startOfSpeechVoicedFrames);
        parameters.putValue("startOfSpeechHistoryFrames", this.startOfSpeechHistoryFrames);
        parameters.putValue("endOfSpeechVoicedFrames", this.endOfSpeechVoicedFrames);
        parameters.putValue("endOfSpeechHistoryFrames", this.endOfSpeechHistoryFrames);
        parameters.putValue("considerNegativeRatios", this.considerNegativeRatios);
        parameters.putValue("clientUserId", this.clientUserId);
        parameters.putValue("clientDeviceId", this.clientDeviceId);
        parameters.putValue("clientSessionId", this.clientSessionId);
        parameters.putValue("clientOsName", this.clientOsName);
        parameters.putValue("clientOsVersion", this.clientOsVersion);
        parameters.putValue("statistics", this.statistics);
        // Runs last, writing the authentication entry into this same map after the other values.
        putAuthentication(parameters);
        return parameters;
    }


    public String getSpeechDetector() {
        return this.speechDetector;
    }

    public String getSpeechRecognitionCodec() {
        return this.speechRecognitionCodec;
    }

    @Override
    public String toString() {
        // Rebuilds the startSession command from the current values on every call and stores it on
        // the shared event, so toString changes event as a side effect.
        event.setCommand(buildStartSessionRequest(toParameters()));
        return event.toString();
    }

    public String getSpeechSynthesisCodec() {
        return this.speechSynthesisCodec;
    }

    public int getStartOfSpeechHistoryFrames() {
        return this.startOfSpeechHistoryFrames;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sessionId);
        dest.writeString(applicationKey);
        dest.writeString(verificationCode);
        dest.writeString(authenticationType);
        dest.writeString(authenticationData);
        dest.writeString(speechDetector);
        dest.writeInt(beginNoiseSampleFrames);
        dest.writeInt(startOfSpeechHistoryFrames);
        dest.writeInt(startOfSpeechVoicedFrames);
        dest.writeInt(endOfSpeechVoicedFrames);
        dest.writeInt(endOfSpeechHistoryFrames);
        dest.writeDouble(voiceThreshold);
        dest.writeByte((byte) (considerNegativeRatios ? 1 : 0));
        dest.writeString(speechSynthesisCodec);
        dest.writeString(speechRecognitionCodec);
        dest.writeString(clientUserId);
        dest.writeString(clientDeviceId);
        dest.writeString(clientSessionId);
        dest.writeString(clientOsName);
        dest.writeString(clientOsVersion);
        dest.writeString(language);
        dest.writeByte((byte) (statistics ? 1 : 0));
        dest.writeByte((byte) (endPointDetection ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getStartOfSpeechVoicedFrames() {
        return this.startOfSpeechVoicedFrames;
    }

    public String getVerificationCode() {
        return this.verificationCode;
    }

    public double getVoiceThreshold() {
        return this.voiceThreshold;
    }


    /**
     * Calls this() first so that event exists, then reads the fields in exactly writeToParcel's
     * order; any nonzero byte is read as true.
     */
    public SessionValues(Parcel in) {
        this();
        sessionId = in.readString();
        applicationKey = in.readString();
        verificationCode = in.readString();
        authenticationType = in.readString();
        authenticationData = in.readString();
        speechDetector = in.readString();
        beginNoiseSampleFrames = in.readInt();
        startOfSpeechHistoryFrames = in.readInt();
        startOfSpeechVoicedFrames = in.readInt();
        endOfSpeechVoicedFrames = in.readInt();
        endOfSpeechHistoryFrames = in.readInt();
        voiceThreshold = in.readDouble();
        considerNegativeRatios = in.readByte() != 0;
        speechSynthesisCodec = in.readString();
        speechRecognitionCodec = in.readString();
        clientUserId = in.readString();
        clientDeviceId = in.readString();
        clientSessionId = in.readString();
        clientOsName = in.readString();
        clientOsVersion = in.readString();
        language = in.readString();
        statistics = in.readByte() != 0;
        endPointDetection = in.readByte() != 0;
    }

    /**
     * Codec names. SynthesisValues compares the session's speech synthesis codec with
     * PCM_16_8K_CODEC to choose 8 kHz playback.
     */
    public static final String PCM_16_8K_CODEC = "pcm_16_8k";
    public static final String PCM_16_16K_CODEC = "pcm_16_16k";
    public static final String OPUS_WB_CODEC = "opus_wb";
    public static final String OPUS_NB_CODEC = "opus_nb";
    public static final String ULAW_CODEC = "ulaw";
    public static final String JWS_CODEC = "jws";

    public static final String LEGACY_MODE = "legacy";
    public static final String HASHCODE_MODE = "hashcode";
    public static final String ADAPTIVE_MODE = "adaptive";

    @Retention(RetentionPolicy.SOURCE)
    public @interface ParamName {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface ClientField {
    }
}
