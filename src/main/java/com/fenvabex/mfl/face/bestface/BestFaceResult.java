/*
 * Parcelable record of a best-face pass: captured portraits, a blink count, elapsed seconds and a
 * process status that starts as PENDING. The Parcel constructor and writeToParcel must keep the
 * same field order, and resetValues returns an instance to its initial state.
 */
package com.fenvabex.mfl.face.bestface;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.fenvabex.mfl.face.model.ProcessStatus;

import java.util.ArrayList;
import java.util.List;

@Keep
public class BestFaceResult implements Parcelable {
    public List<Portrait> portraits = new ArrayList<>();//Best Face Portraits
    public int eyeBlinkCount = 0;
    public float elapsedSec;//Elapsed time
    public ProcessStatus status = ProcessStatus.PENDING;//Process status

    public BestFaceResult() {

    }

    public BestFaceResult(Parcel in) {
        portraits = in.createTypedArrayList(Portrait.CREATOR);
        eyeBlinkCount = in.readInt();
        elapsedSec = in.readFloat();
        // Status travels as its ordinal with -1 for null, not as its value field; for example
        // PENDING is written as 2 though its value is 0.
        int idx = in.readInt();
        status = (idx == -1) ? null : ProcessStatus.values()[idx];

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeTypedList(portraits);
        parcel.writeInt(eyeBlinkCount);
        parcel.writeFloat(elapsedSec);
        parcel.writeInt(status == null ? -1 : status.ordinal());

    }

    public void resetValues() {
        // Empties the existing list instead of allocating a new one.
        portraits.clear();
        eyeBlinkCount = 0;
        elapsedSec = 0;
        status = ProcessStatus.PENDING;
    }

    public static final Creator<BestFaceResult> CREATOR = new Creator<BestFaceResult>() {
        @Override
        public BestFaceResult createFromParcel(Parcel in) {
            return new BestFaceResult(in);
        }

        @Override
        public BestFaceResult[] newArray(int size) {
            return new BestFaceResult[size];
        }
    };
}
