package com.calnevia.live.api.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

// AddFolder  Response
@Keep
data class AddFolderResponse(
    @SerializedName("folder_id") val folderId: String
)
