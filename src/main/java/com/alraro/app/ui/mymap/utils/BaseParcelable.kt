/*
 * Wraps a value of any type as a Parcelable. writeToParcel writes nothing, and the Parcel
 * constructor ignores its parcel, so an object rebuilt from a Parcel holds a new plain Any rather
 * than the wrapped value.
 */
package com.alraro.app.ui.mymap.utils

import android.os.Parcel
import android.os.Parcelable

class BaseParcelable(var value: Any) : Parcelable {
    constructor(parcel: Parcel) : this(Any())

    override fun writeToParcel(dest: Parcel?, flags: Int) {
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BaseParcelable> {
        override fun createFromParcel(parcel: Parcel): BaseParcelable {
            return BaseParcelable(parcel)
        }

        override fun newArray(size: Int): Array<BaseParcelable?> {
            return arrayOfNulls(size)
        }
    }
}
