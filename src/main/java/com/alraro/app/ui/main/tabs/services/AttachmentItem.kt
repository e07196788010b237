/*
 * Serializable holder for one media attachment: a type code (compared against TYPE_IMAGE,
 * TYPE_VIDEO or TYPE_AUDIO), a path and some metadata, with getFileType turning the type code and
 * path into a MIME-style string.
 */
package com.alraro.app.ui.main.tabs.services

import java.io.Serializable

class AttachmentItem : Serializable {
    @JvmField var type : Int = -1
    @JvmField var id : String? = ""
    @JvmField var path : String? = ""
    @JvmField var attachmentId : String? = null
    @JvmField var attachmentTime : Long = 0
    @JvmField var size : Long = 0
    @JvmField var date : Long = 0
    @JvmField var thumb : String? = null

    companion object {
        @JvmField var TYPE_IMAGE : Int = 1
        @JvmField var TYPE_VIDEO : Int = 2
        @JvmField var TYPE_AUDIO : Int = 3
    }

    /**
     * Takes the text after the last dot of path, so a TYPE_VIDEO item at "clip.mp4" gives
     * "video/mp4"; a path with no dot gives the whole path, a null path gives "*", and any other
     * type code falls back to the "image/" prefix.
     */
    fun getFileType(): String {
        val array = this.path?.split(".")
        val type = array?.last() ?: "*"
        return if(this.type == TYPE_IMAGE) "image/$type" else if(this.type == TYPE_VIDEO) "video/$type" else if(this.type == TYPE_AUDIO) "audio/$type" else "image/${type}"
    }

    constructor()
    constructor(type: Int, path: String) {
        this.type = type
        this.path = path
    }

    constructor(
        type: Int,
        id: String,
        path: String,
        size: Long,
        duration: Long,
        date: Long
    ) {
        this.type = type
        this.id = id
        this.path = path
        this.size = size
        this.date = date
    }
}
