package com.fenvabex.mfl.face.bestface;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenvabex.mfl.face.model.FeedbackMessage;

/**
 * The app's own class (its bundled face module's captured portrait), missing from its sources and
 * written for the build, not a library stand-in: the feedback at capture, the encrypted image, its
 * hash and a thumbnail (Base64 texts).
 */
public class Portrait implements Parcelable {
    public FeedbackMessage[] feedbackMessage;
    public String image;
    public String imageHash;
    public String thumbnail;

    public Portrait() {
    }

    protected Portrait(Parcel in) {
        int n = in.readInt();
        if (n >= 0) {
            feedbackMessage = new FeedbackMessage[n];
            for (int i = 0; i < n; i++) {
                feedbackMessage[i] = FeedbackMessage.values()[in.readInt()];
            }
        }
        image = in.readString();
        imageHash = in.readString();
        thumbnail = in.readString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        if (feedbackMessage == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(feedbackMessage.length);
            for (FeedbackMessage message : feedbackMessage) {
                parcel.writeInt(message.ordinal());
            }
        }
        parcel.writeString(image);
        parcel.writeString(imageHash);
        parcel.writeString(thumbnail);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Portrait> CREATOR = new Creator<Portrait>() {
        @Override
        public Portrait createFromParcel(Parcel in) {
            return new Portrait(in);
        }

        @Override
        public Portrait[] newArray(int size) {
            return new Portrait[size];
        }
    };
}
