package com.fenvabex.mfl.face.model

/**
 * Stand-in for the face SDK's configuration input (vendor code no registry serves): the signed
 * configuration the server sent, and the HMAC key the app was given with it.
 */
class EFRSDKConfigurationData {
    lateinit var configuration: EFRSDKResponseData
    lateinit var secretKey: SecretKey
}
