package com.fenvabex.mfl.face.model

/**
 * Stand-in for the face SDK's server-reply wrapper (vendor code no registry serves): the reply's
 * data text and its HTTP status.
 */
class EFRSDKResponseData(val data: String, val statusCode: Int)
