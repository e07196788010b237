/*
 * Parcelable state of one liveness check: its code, timeout, elapsed seconds and process status.
 * It is built either from explicit values or from a Parcel, and the Parcel constructor reads
 * fields in exactly the order writeToParcel writes them.
 */
package com.fenvabex.mfl.face.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.fenvabex.mfl.face.liveness.LivenessCheck;

@Keep
public class LivenessCheckState implements Parcelable {
    public LivenessCheck code;
    public byte timeoutSec;
    public float elapsedSec;
    public ProcessStatus status;

    public LivenessCheckState(Parcel in) {
        int idx;

        idx = in.readInt();
        // Enum fields travel as ordinals with -1 marking null; an ordinal outside the current
        // constants throws ArrayIndexOutOfBoundsException.
        code = (idx == -1) ? null : LivenessCheck.values()[idx];
        timeoutSec = in.readByte();
        elapsedSec = in.readFloat();
        idx = in.readInt();
        status = (idx == -1) ? null : ProcessStatus.values()[idx];
    }

    public LivenessCheckState(LivenessCheck code, byte timeoutSec, float elapsedSec, ProcessStatus status) {
        this.code = code;
        this.timeoutSec = timeoutSec;
        this.elapsedSec = elapsedSec;
        this.status = status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Because ordinals are written, reordering LivenessCheck or ProcessStatus constants
        // changes what an existing parcel decodes to.
        parcel.writeInt(code == null ? -1 : code.ordinal());
        parcel.writeByte(timeoutSec);
        parcel.writeFloat(elapsedSec);
        parcel.writeInt(status == null ? -1 : status.ordinal());

    }

    public static final Creator<LivenessCheckState> CREATOR = new Creator<LivenessCheckState>() {
        @Override
        public LivenessCheckState createFromParcel(Parcel in) {
            return new LivenessCheckState(in);
        }

        @Override
        public LivenessCheckState[] newArray(int size) {
            return new LivenessCheckState[size];
        }
    };
}
