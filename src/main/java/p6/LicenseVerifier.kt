/*
 * Checks a dot-separated configuration string. It extracts a public key, decrypts the payload with
 * HybridCipher and verifies a signature over the Base64 form of the decrypted text. It then parses
 * that text with Gson into a LivenessConfiguration and accepts it only if a listed bundle id
 * contains this app's package name. Results come back as FeedbackMessage values, and
 * livenessConfiguration and publicKey stay set on the instance afterwards. licenseStore is exposed
 * as a field, but this class does not call it.
 */
package p6

import android.content.Context
import android.text.TextUtils
import android.util.Base64
import com.fenvabex.mfl.face.model.Configuration
import com.fenvabex.mfl.face.model.FeedbackMessage
import com.fenvabex.mfl.face.model.LivenessConfiguration
import com.fenvabex.mfl.face.model.LivenessResponseData
import com.google.gson.Gson
import app.crypto.HybridCipher
import s6.Logger
import java.util.Locale
import java.util.regex.Pattern

/**
 * Verifies the signed liveness configuration and checks that it lists
 * the bundle id of this app.
 */
class LicenseVerifier {
    private var configurationText: String? = null
    /**
     * Assigned once the signature check passes, even if the bundle id check then fails.
     */
    var livenessConfiguration: LivenessConfiguration? = null
        private set
    var livenessResponseData: LivenessResponseData? = null
    /**
     * Overwritten early in every call that has at least five parts, before decryption or
     * verification can fail.
     */
    var publicKey: String = ""
        private set

    /**
     * Hash of the face image sent for the liveness check; the server's reply must carry the same
     * hash.
     */
    var imageHash: String? = null

    val licenseStore = LicenseFileStore()

    /**
     *  Splits the configuration into its five dot-separated parts, decrypts it,
     *  verifies its signature with the embedded public key and checks the bundle ids.
     */
    fun verifyConfiguration(
        context: Context, config: String
    ): FeedbackMessage {
        Logger.log("ExecutionCommand.verifyConfiguration() invoked.")
        // Splits on literal dots; only the first five parts are used. Pattern.split drops trailing
        // empty strings, so "a.b.c.d." yields four parts and is rejected.
        val parts = Pattern.compile("\\.").split(config)
        if (parts.size < 5) {
            Logger.log("verifyConfiguration-> invalid configuration, config size is ${parts.size}")
            return FeedbackMessage.INVALID_CONFIGURATION
        } else {
            val encKey = parts[0]
            val encKeyIv = parts[1]
            val keyBytes = parts[2]
            val signature = parts[3]
            val publicKeyEncoded = parts[4]
            // Base64-decodes the fifth part into PEM text, then strips the header, line separators
            // and footer, leaving only the key body in publicKey.
            val decodedPublicKey: String = String(Base64.decode(publicKeyEncoded, Base64.DEFAULT))
                .replace("-----BEGIN PUBLIC KEY-----", "")
            publicKey = decodedPublicKey.replace(System.lineSeparator(), "")
                .replace("-----END PUBLIC KEY-----", "")
            // Passes the first, third and second parts in that order; this call sits outside the
            // try, so its exceptions reach the caller.
            val aesDecrypted: String = HybridCipher.decryptAes(encKey, keyBytes, encKeyIv)
            // The signature must cover this exact Base64.DEFAULT encoding of the decrypted text,
            // including the line breaks that DEFAULT inserts.
            val encodedAesDecrypted: String =
                String(Base64.encode(aesDecrypted.toByteArray(), Base64.DEFAULT))
            try {
                val sigVerified: Boolean = HybridCipher.verifySignature(
                    encodedAesDecrypted, signature, publicKey
                )
                Logger.log("verifyConfiguration-> signature verification status $sigVerified")
                if (!sigVerified) {
                    return FeedbackMessage.INVALID_CONFIGURATION
                }
            } catch (e: Exception) {
                TextUtils.isEmpty("verifyConfiguration-> exception thrown " + e.message)
                return FeedbackMessage.INVALID_CONFIGURATION
            }
            // Removes literal backslash-n and backslash-r sequences, then all backslashes, and
            // unquotes nested objects: `"x":"{\"a\":1}"` becomes `"x":"{"a":1}"`, then
            // `"x":{"a":1}`.
            val cleanedConfiguration =
                aesDecrypted.replace("\\n", "").replace("\\r", "").replace("\\", "")
                    .replace("\"{", "{").replace("}\"", "}")
            val gson = Gson()
            livenessConfiguration =
                gson.fromJson(cleanedConfiguration, LivenessConfiguration::class.java)
            // The `!!` throws if Gson yields null, for example for empty text.
            if (hasMatchingBundleId(context, livenessConfiguration!!.configuartion)) {
                Logger.log("verifyConfiguration-> valid bundle id IS available.")
                return FeedbackMessage.OK
            }
            Logger.log("getConfiguration-> valid bundle id NOT available.")
            return FeedbackMessage.INVALID_CONFIGURATION
        }
    }

    /**
     * Matching is a case-insensitive substring test, so a bundle id "com.example.app.debug"
     * accepts package "com.example.app"; a null configuration or null bundleIds gives false.
     */
    private fun hasMatchingBundleId(context: Context, configuration: Configuration?): Boolean {
        if (configuration == null) {
            return false
        }
        configuration.bundleIds?.let {
            for (bundleId in it) {
                if (bundleId.lowercase(
                        Locale.ROOT
                    ).contains(context.packageName.lowercase(Locale.ROOT))
                ) {
                    return true;
                }
            }
        }
        return false;
    }
}
