/*
 * Parcelable container bundling a best-face result and a liveness result, both created empty by
 * the default constructor and cleared together by resetValues. Only those two objects cross a
 * Parcel; lastWarningMessage is neither written nor read.
 */
package com.fenvabex.mfl.face;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.fenvabex.mfl.face.bestface.BestFaceResult;
import com.fenvabex.mfl.face.liveness.LivenessResult;
import com.fenvabex.mfl.face.model.FeedbackMessage;

@Keep
public class Result implements Parcelable {
    public BestFaceResult bestFaceResult;
    public LivenessResult livenessResult;

    public FeedbackMessage lastWarningMessage[];

    public Result() {
        bestFaceResult = new BestFaceResult();
        livenessResult = new LivenessResult();
    }

    /**
     * Reads in the same order writeToParcel writes, best-face first and then liveness; swapping
     * either side misreads the parcel.
     */
    public Result(Parcel in) {
        bestFaceResult = in.readParcelable(BestFaceResult.class.getClassLoader());
        livenessResult = in.readParcelable(LivenessResult.class.getClassLoader());

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(bestFaceResult, i);
        parcel.writeParcelable(livenessResult, i);

    }

    /**
     * Clears the two sub-results in place rather than replacing them, so references held elsewhere
     * see the reset.
     */
    public void resetValues() {
        bestFaceResult.resetValues();
        livenessResult.resetValues();
        lastWarningMessage = null;
    }

    public static final Creator<Result> CREATOR = new Creator<Result>() {
        @Override
        public Result createFromParcel(Parcel in) {
            return new Result(in);
        }

        @Override
        public Result[] newArray(int size) {
            return new Result[size];
        }
    };
}
