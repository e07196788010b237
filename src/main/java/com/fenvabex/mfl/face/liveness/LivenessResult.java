/*
 * Parcelable list of per-check liveness states, parceled as a typed list of LivenessCheckState
 * entries and emptied by resetValues.
 */
package com.fenvabex.mfl.face.liveness;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.fenvabex.mfl.face.model.LivenessCheckState;

import java.util.ArrayList;
import java.util.List;

@Keep
public class LivenessResult implements Parcelable {
    public List<LivenessCheckState> livenessCheckResult = new ArrayList<>();//holds Liveness check states

    public LivenessResult() {

    }

    /**
     * Builds a fresh ArrayList through LivenessCheckState.CREATOR, replacing the default empty
     * list; the entries must have been written with writeTypedList as writeToParcel does.
     */
    public LivenessResult(Parcel in) {
        livenessCheckResult = in.createTypedArrayList(LivenessCheckState.CREATOR);

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeTypedList(livenessCheckResult);

    }

    public void resetValues() {
        // Clears in place, keeping the same list object.
        livenessCheckResult.clear();
    }

    public static final Creator<LivenessResult> CREATOR = new Creator<LivenessResult>() {
        @Override
        public LivenessResult createFromParcel(Parcel in) {
            return new LivenessResult(in);
        }

        @Override
        public LivenessResult[] newArray(int size) {
            return new LivenessResult[size];
        }
    };
}
