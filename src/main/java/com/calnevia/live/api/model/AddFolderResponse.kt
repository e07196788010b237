package com.calnevia.live.api.model

import androidx.annotation.Keep

import eg.c_2

// AddFolder  Response
@Keep
data class AddFolderResponse(
    @c_2("folder_id") val folderId: String
)
