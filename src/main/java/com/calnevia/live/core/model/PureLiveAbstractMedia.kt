/*
 * Parcelable media records from a capture, each either a document photo or a video, with one
 * primary tag and a list of extra string tags. Each subtype writes its fields to a Parcel in a
 * fixed order, and its CREATOR reads them back in that same order, so the two must be changed
 * together. The shared getters choose, per subtype, which path is the image, which file is the
 * media and what generated name it gets.
 */
package com.calnevia.live.core.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.io.File

@Keep
sealed class PureLiveAbstractMedia : Parcelable {
    abstract val tag: PureLiveMediaTag
    abstract val additionalTags: List<String>

    @Keep
    data class PureLiveDocumentPhoto(
        override val tag: PureLiveMediaTag,
        val photoPath: String,
        override val additionalTags: List<String>
    ) : PureLiveAbstractMedia() {
        override fun describeContents(): Int {
            return 0
        }

        // The tag is written by constant name and read back with valueOf, so a name missing from
        // PureLiveMediaTag throws when read.
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(tag.name)
            out.writeString(photoPath)
            out.writeStringList(additionalTags)
        }

        companion object CREATOR: Parcelable.Creator<PureLiveDocumentPhoto> {
            override fun createFromParcel(parcel: Parcel): PureLiveDocumentPhoto {
                // The non-null assertions throw if a field arrives as null.
                return PureLiveDocumentPhoto(
                    PureLiveMediaTag.valueOf(parcel.readString()!!),
                    parcel.readString()!!,
                    parcel.createStringArrayList()!!
                )
            }

            override fun newArray(size: Int): Array<PureLiveDocumentPhoto?> {
                return arrayOfNulls(size)
            }
        }

    }

    @Keep
    data class PureLiveVideo(
        override val tag: PureLiveMediaTag,
        val videoPath: String,
        val bestShotPath: String?,
        val preferredMediaPath: String?,
        override val additionalTags: List<String>
    ) : PureLiveAbstractMedia() {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The two nullable paths may be written as null and are read back without assertion.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(tag.name)
            out.writeString(videoPath)
            out.writeString(bestShotPath)
            out.writeString(preferredMediaPath)
            out.writeStringList(additionalTags)
        }

        companion object CREATOR : Parcelable.Creator<PureLiveVideo> {
            override fun createFromParcel(parcel: Parcel): PureLiveVideo {
                return PureLiveVideo(
                    PureLiveMediaTag.valueOf(parcel.readString()!!),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.createStringArrayList()!!
                )
            }

            override fun newArray(size: Int): Array<PureLiveVideo?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * For a video the image is the best shot, which may be null.
     */
    val imagePath: String?
        get() = when (this) {
            is PureLiveVideo -> bestShotPath
            is PureLiveDocumentPhoto -> photoPath
        }
    /**
     * Uses preferredMediaPath when it is set, otherwise the raw videoPath.
     */
    internal val mediaFile: File
        get() = when (this) {
            is PureLiveVideo -> File(preferredMediaPath ?: videoPath)
            is PureLiveDocumentPhoto -> File(photoPath)
        }
    /**
     * Built from the current time on every read, so two reads can return different names.
     */
    internal val mediaName: String
        get() = when (this) {
            is PureLiveVideo -> "video_${System.currentTimeMillis()}"
            is PureLiveDocumentPhoto -> "photo_${System.currentTimeMillis()}"
        }
    internal val isVideo: Boolean
        get() = when (this) {
            is PureLiveVideo -> true
            else -> false
        }

}
