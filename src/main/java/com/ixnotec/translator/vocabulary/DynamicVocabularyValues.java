/*
 * Holds the values of an uploadDynamicVocabulary request and turns them into the text of a command
 * event when toString is called. Builder gathers the session, vocabulary id, content type and word
 * list, then hands them to a new instance through the public setters. The same fields can also be
 * carried in an Android Parcel and read back. The Event2 is made once per instance, while its
 * Command is rebuilt from the current fields on each toString.
 */
package com.ixnotec.translator.vocabulary;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import org.json.JSONArray;
import org.json.JSONException;

import voice.protocol.Command;
import voice.protocol.Event2;
import voice.protocol.Parameters;
import voice.protocol.Payload;

public class DynamicVocabularyValues implements Payload, Parcelable {
    public static final Creator<DynamicVocabularyValues> CREATOR = new Creator<DynamicVocabularyValues>() {
        @Override
        public DynamicVocabularyValues createFromParcel(final Parcel in) {
            return new DynamicVocabularyValues(in);
        }

        @Override
        public DynamicVocabularyValues[] newArray(final int size) {
            return new DynamicVocabularyValues[size];
        }
    };

    public Event2 request;
    public String vocabularyId;
    public String sessionId;
    public String contentType;
    public JSONArray vocabulary;

    public DynamicVocabularyValues() {
        // sessionId is still null here, so the event starts without a session; setKey has to be
        // called afterwards, as Builder.build does, to give it one.
        request = new Event2(sessionId);
        request.setType("command");
    }

    @NonNull
    private Command createRequest(final Parameters parameter) {
        final Command command = new Command();
        // The command's id comes from vocabularyId, so setValue must be called before toString for
        // the id to be filled in.
        command.setId(vocabularyId);
        command.setParameters(parameter);
        command.setName("uploadDynamicVocabulary");
        return command;
    }

    @NonNull
    private Parameters createParameters() {
        final Parameters parameters = new Parameters();
        // The current vocabulary array, possibly null, is handed to putValue as it stands.
        parameters.putValue("dynamicVocabularies", vocabulary);
        return parameters;
    }

    @Override
    public void setKey(final String key) {
        // Both the event and the field take the key, so the sessionId written to a Parcel matches
        // the one the event carries.
        request.setSessionId(key);
        sessionId = key;
    }

    @Override
    public void setValue(final String value) {
        vocabularyId = value;
    }

    public void setContentType(final String contentType) {
        this.contentType = contentType;
    }

    public void setVocabulary(final JSONArray values) {
        vocabulary = values;
    }

    @Override
    public String toString() {
        // The command is rebuilt on every call, so changes to vocabularyId or vocabulary made
        // after construction appear in the next string.
        request.setCommand(createRequest(createParameters()));
        return request.toString();
    }

    public static class Builder {
        public String sessionId;
        public String vocabularyId;
        public JSONArray vocabulary;
        /**
         * Used when setContentType is never called on the builder.
         */
        public String contentType = "application/x-nuance-wordset";

        public DynamicVocabularyValues build() {
            final DynamicVocabularyValues values = new DynamicVocabularyValues();
            values.setKey(sessionId);
            values.setValue(vocabularyId);
            values.setContentType(contentType);
            values.setVocabulary(vocabulary);
            return values;
        }

        public Builder setVocabularyId(final String vocabularyId) {
            this.vocabularyId = vocabularyId;
            return this;
        }

        public Builder setSessionId(final String sessionId) {
            this.sessionId = sessionId;
            return this;
        }

        public Builder setContentType(final String contentType) {
            this.contentType = contentType;
            return this;
        }

        public Builder setVocabulary(final JSONArray vocabulary) {
            this.vocabulary = vocabulary;
            return this;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(sessionId);
        dest.writeString(vocabularyId);
        dest.writeString(contentType);
        // The array travels as its JSON text, and a missing array is written as a null string so
        // the reader can tell the two cases apart.
        dest.writeString(vocabulary == null ? null : vocabulary.toString());
    }

    /**
     * Reads sessionId, vocabularyId, contentType and vocabulary in the same order writeToParcel wrote them.
     */
    public DynamicVocabularyValues(final Parcel in) {
        sessionId = in.readString();
        vocabularyId = in.readString();
        contentType = in.readString();
        final String words = in.readString();
        if (words != null) {
            try {
                vocabulary = new JSONArray(words);
            } catch (final JSONException e) {
                // Text that does not parse leaves the vocabulary null instead of making the read
                // fail.
                vocabulary = null;
            }
        }
        // Unlike the no-argument constructor, the event here starts with the session id read from
        // the Parcel.
        request = new Event2(sessionId);
        request.setType("command");
    }
}
