/*
 * Builds the speechSynthesis command that asks the server to speak text or SSML, and can be passed
 * between Android components as a Parcelable. The nested builder supplies defaults and fills an
 * instance through setKey, setValue, setData and the static apply helpers. toString turns the
 * fields into Parameters, running SSML formatting when the type is ssml or the data is a
 * VoicePrompt. It then wraps them in a Command whose id is requestId and serializes that inside
 * the Event2 envelope tied to sessionId. getAudioFormat takes its codec from the controller's
 * current session, not from this object.
 */
package com.ixnotec.translator.synthesis;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixnotec.translator.session.SessionValues;

import speech.AudioFormat;
import speech.NinaController;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import androidx.annotation.NonNull;

import ssml.SsmlFormatter;
import ssml.SsmlOptions;
import prompt.VoicePrompt;

import voice.protocol.Command;
import voice.protocol.Event2;
import voice.protocol.Parameters;
import voice.protocol.Payload;

public class SynthesisValues implements Payload, Parcelable {


    public String sessionId;
    public String requestId;
    public String type, sensitivity, voice, statistics, language;
    public Object data;
    /**
     * Envelope serialized by toString; setKey refreshes its session id, and the Parcel constructor
     * builds it from the restored id.
     */
    public Event2 command;

    public SynthesisValues() {
        command = new Event2(sessionId);
        command.setType("command");
    }

    /**
     * Reads the speech synthesis codec of the session held by the NinaController singleton, so the
     * result depends on whichever session is active at the time of the call.
     */
    public AudioFormat getAudioFormat() {

        // Narrow-band PCM synthesis plays at 8 kHz, every other codec at 16 kHz
        switch (NinaController.getInstance().getRecognitionState().getSessionValues().getSpeechSynthesisCodec()) {
            case SessionValues.PCM_16_8K_CODEC:
                return new AudioFormat(2, 8000);
        }
        return new AudioFormat(2, 16000);
    }


    @Override
    public void setKey(String key) {
        this.sessionId = key;
        command.setSessionId(key);
    }

    @Override
    public void setValue(String value) {
        this.requestId = value;
    }

    public void setData(Object data) {
        // Only String data is size-checked: 63000 characters pass and 63001 throw. Null and other
        // objects, such as a VoicePrompt, are stored unchecked.
        if (data != null && data instanceof String && ((String) data).length() > 63000) {
            throw new RuntimeException("Data size exceeds 63000");
        }

        this.data = data;
    }

    /**
     * A VoicePrompt is converted by its own toString and forces type to ssml, skipping the
     * formatter. Any other data must be a String here because it is cast; it is formatted with the
     * voice and language as options, and data is replaced by the resulting SSML text.
     */
    public final void formatSsml() {

        if (data instanceof VoicePrompt) {
            this.type = TYPE_SSML;
            this.data = data.toString();
            return;
        }

        SsmlOptions ssmlOptions = new SsmlOptions(voice);
        ssmlOptions.setLanguage(language);
        this.data = SsmlFormatter.format(language, false, ssmlOptions, (String) data).toString();


    }

    private void setType(String type) {
        this.type = type;
    }

    private void setSensitivity(String sensitivity) {
        this.sensitivity = sensitivity;
    }

    public final void setVoice(String value) {
        this.voice = value;
    }

    public final void setStatistics(String value) {
        this.statistics = value;
    }

    public final void setLanguage(String value) {
        this.language = value;
    }

    @NonNull
    private Command buildSpeechSynthesisRequest(Parameters parameter) {
        Command request = new Command();
        request.setId(requestId);
        request.setParameters(parameter);
        request.setName("speechSynthesis");
        return request;
    }

    @NonNull
    private Parameters buildParameters() {
        Parameters parameter = new Parameters();
        parameter.putValue("type", this.type);
        parameter.putValue("statistics", this.statistics);
        parameter.putValue("sensitivity", this.sensitivity);
        // this.type must be non-null here because equals is called on it; the builder defaults it
        // to text.
        if (this.type.equals(TYPE_SSML) || data instanceof VoicePrompt) {
            formatSsml();
        } else {
            parameter.putValue("voice", this.voice);
        }
        parameter.putValue("data", this.data);
        return parameter;
    }

    @Override
    public String toString() {
        // Rebuilds the parameters on every call. Because formatSsml replaces data, the request
        // carries the formatted text, and the stored data changes too.
        command.setCommand(buildSpeechSynthesisRequest(buildParameters()));
        return command.toString();
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sessionId);
        dest.writeString(requestId);
        dest.writeString(type);
        dest.writeString(sensitivity);
        dest.writeString(voice);
        dest.writeString(statistics);
        dest.writeString(language);
    }

    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Reads the strings in writeToParcel's order, then rebuilds the envelope with the restored
     * session id.
     */
    public SynthesisValues(Parcel in) {
        sessionId = in.readString();
        requestId = in.readString();
        type = in.readString();
        sensitivity = in.readString();
        voice = in.readString();
        statistics = in.readString();
        language = in.readString();
        command = new Event2(sessionId);
        command.setType("command");
    }


    @SuppressWarnings("unused")
    public static final Creator<SynthesisValues> CREATOR = new Creator<SynthesisValues>() {
        @Override
        public SynthesisValues createFromParcel(Parcel in) {
            return new SynthesisValues(in);
        }

        @Override
        public SynthesisValues[] newArray(int size) {
            return new SynthesisValues[size];
        }
    };
    public static final String TYPE_SSML = "ssml";

    public static final String TYPE_TEXT = "text";

    /**
     * Collects settings with defaults of language en-us, type text and sensitivity open; build
     * then creates the instance.
     */
    public static class SynthesisValuesBuilder {
        public String sessionId;
        public String requestId;
        public Object data;
        public String statistics;
        public String language = "en-us";
        public String type = TYPE_TEXT;
        public String sensitivity = "open";
        public String voice = "Erica";

        public SynthesisValuesBuilder withSessionId(String sessionId) {
            this.sessionId = sessionId;
            return this;
        }

        public SynthesisValuesBuilder withRequestId(String requestId) {
            this.requestId = requestId;
            return this;
        }

        public SynthesisValuesBuilder withData(Object data) {
            this.data = data;
            return this;
        }

        public SynthesisValuesBuilder withStatistics(String statistics) {
            this.statistics = statistics;
            return this;
        }

        public SynthesisValuesBuilder withLanguage(String language) {
            this.language = language;
            return this;
        }

        public SynthesisValuesBuilder withType(String type) {
            this.type = type;
            return this;
        }

        public SynthesisValuesBuilder withSensitivity(String sensitivity) {
            this.sensitivity = sensitivity;
            return this;
        }

        public SynthesisValuesBuilder withVoice(String voice) {
            this.voice = voice;
            return this;
        }

        public SynthesisValues build() {

            // setKey runs first so the envelope gets the session id. setData applies the
            // 63000-character limit, so build can throw RuntimeException.
            SynthesisValues synthesisValues = new SynthesisValues();
            synthesisValues.setKey(sessionId);
            synthesisValues.setValue(requestId);

            SynthesisValues.applyType(synthesisValues, type);
            SynthesisValues.applySensitivity(synthesisValues, sensitivity);
            synthesisValues.setData(data);
            SynthesisValues.applyVoice(synthesisValues, voice);
            SynthesisValues.applyStatistics(synthesisValues, statistics);
            SynthesisValues.applyLanguage(synthesisValues, language);

            return synthesisValues;

        }
    }

    /**
     * Static forwarders to the instance setters; applyType and applySensitivity reach setters that
     * are private.
     */
    public static void applyType(SynthesisValues value, String type) {
        value.setType(type);
    }

    public static void applySensitivity(SynthesisValues value, String type) {
        value.setSensitivity(type);
    }

    public static void applyVoice(SynthesisValues value, String type) {
        value.setVoice(type);
    }

    public static void applyStatistics(SynthesisValues value, String type) {
        value.setStatistics(type);
    }

    public static void applyLanguage(SynthesisValues value, String type) {
        value.setLanguage(type);
    }


    @Retention(RetentionPolicy.SOURCE)
    public @interface SynthesisValuesMarker {
    }
}
