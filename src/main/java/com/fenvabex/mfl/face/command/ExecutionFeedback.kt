/*
 * Handles a server liveness response by splitting its dot-separated payload, decrypting it with
 * AES, checking its RSA signature against the verifier's public key, and judging pass or fail from
 * the decoded JSON. The outcome is written into the SDK singleton's result, the completion handler
 * is called once and cleared, and the recorded log is saved with a device header to a file in the
 * app's files directory. Before execute runs, setExecutionInternalCallback must be given an
 * SDK.ExecutionCompletionCallback, because execute casts the callback to that type to reach the
 * sdk.
 */
package com.fenvabex.mfl.face.command

import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.util.Base64

import androidx.annotation.Keep

import com.fenvabex.mfl.face.SDK
import com.fenvabex.mfl.face.Version
import com.fenvabex.mfl.face.model.EFRSDKResponseData
import com.fenvabex.mfl.face.model.FeedbackMessage
import com.fenvabex.mfl.face.model.LivenessResponseData
import com.fenvabex.mfl.face.model.ProcessStatus
import com.google.gson.Gson

import app.crypto.HybridCipher

import p6.LicenseVerifier

import verification.VerificationStatus

import s6.Logger

import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.text.DateFormat
import java.util.Date
import java.util.regex.Pattern

/**
 * The LicenseVerifier supplies the public key and the expected image hash, and it also receives
 * the parsed response.
 */
@Keep
open class ExecutionFeedback(private val executionCommand: LicenseVerifier) {
    private var executionFeedbackHandler: ExecutionFeedbackHandler? = null
    /**
     * This must be an SDK.ExecutionCompletionCallback by the time execute runs, or each cast below
     * throws.
     */
    private var executionInternalCallback:SDK.ExecutionInternalCallback? =null

    open fun getExecutionFeedbackHandler(): ExecutionFeedbackHandler? {
        return executionFeedbackHandler
    }

    open fun setExecutionInternalCallback(executionInternalCallback: SDK.ExecutionInternalCallback?) {
        this.executionInternalCallback = executionInternalCallback
    }

    open fun setHandler(executionFeedbackHandler: ExecutionFeedbackHandler?) {
        this.executionFeedbackHandler = executionFeedbackHandler
    }

    @Keep
    fun interface ExecutionFeedbackHandler {
        fun onExecutionFeedback(data: String)
    }

    open fun execute(data: EFRSDKResponseData) {
        Logger.log("ExecutionFeedback.execute() invoked from client application.")
        // Decrypts the server response, verifies its RSA signature and evaluates the liveness result
        val result: FeedbackMessage = run processLivenessResult@{
            val responseData = data.data
            Logger.log("ExecutionCommand.processLivenessResult() invoked.")
            // The payload is split on a literal dot, and only the first four segments are used:
            // ciphertext, IV, key and signature. For example, "a.b.c.d.e" yields five parts and
            // passes, while "a.b.c." yields three parts because trailing empty strings are
            // dropped, so it returns SERVER_FAILURE.
            val parts = Pattern.compile("\\.").split(responseData)
            if (parts.size < 4) {
                Logger.log("processLivenessResult-> invalid configuration, config size is ${parts.size}")
                return@processLivenessResult FeedbackMessage.SERVER_FAILURE
            }
            val aesEncryptedData = parts[0]
            val aesIVKey = parts[1]
            val aesKey = parts[2]
            val rsaSignature = parts[3]
            val aesDecryptedData = HybridCipher.decryptAes(aesEncryptedData, aesKey, aesIVKey)
            // The signature is checked over this Base64 form of the decrypted JSON text, made with
            // DEFAULT flags, and not over the plaintext itself.
            val encodedData = String(Base64.encode(aesDecryptedData.toByteArray(), Base64.DEFAULT))
            try {
                val verified = HybridCipher.verifySignature(encodedData, rsaSignature, executionCommand.publicKey)
                Logger.log("processLivenessResult-> signature verification status $verified")
                if (!verified) {
                    return@processLivenessResult FeedbackMessage.SERVER_FAILURE
                }
            } catch (e: Exception) {
                Logger.log("processLivenessResult-> exception thrown ${e.message}")
                return@processLivenessResult FeedbackMessage.SERVER_FAILURE
            }
            val livenessResponseData = Gson().fromJson(aesDecryptedData, LivenessResponseData::class.java)
            // This is stored before any check runs, so it is kept even when the result fails. The
            // success branch reads it back through sdk.executionCommand to get the requestId.
            executionCommand.livenessResponseData = livenessResponseData
            // The status starts at SUCCESS and any check can lower it. The checks do not stop
            // early, so every failing condition gets logged.
            var verificationStatus = VerificationStatus.SUCCESS
            if (livenessResponseData == null) {
                Logger.log("processLivenessResult-> livenessResultData is null.")
                verificationStatus = VerificationStatus.FAILED
            } else {
                if (livenessResponseData.hashData.image != executionCommand.imageHash) {
                    Logger.log("processLivenessResult-> image hash is different.")
                    verificationStatus = VerificationStatus.FAILED
                }
                // A single image with passed set to false fails the whole result.
                livenessResponseData.result.images?.forEach { image ->
                    if (!image.passed) {
                        verificationStatus = VerificationStatus.FAILED
                    }
                }
                val images = livenessResponseData.result.images
                // A missing or empty list also fails, so a response with no images cannot pass by
                // default.
                if (images.isNullOrEmpty()) {
                    Logger.log("processLivenessResult-> image list size is zero.")
                    verificationStatus = VerificationStatus.FAILED
                }
            }
            // Every content check maps to SPOOFING_DETECTED, while format and signature problems
            // have already returned SERVER_FAILURE.
            if (verificationStatus == VerificationStatus.SUCCESS) {
                FeedbackMessage.OK
            } else {
                FeedbackMessage.SPOOFING_DETECTED
            }
        }

        if (result == FeedbackMessage.OK) {
            // On success, the face crops and the response requestId go to generateXMPData, and
            // both are asserted non-null.
            SDK.getInstance().result.lastWarningMessage = arrayOf(result)
            SDK.getInstance().result.bestFaceResult.status = ProcessStatus.PASSED
            val combinedImage = (executionInternalCallback as SDK.ExecutionCompletionCallback).sdk.faceCropList
            (executionInternalCallback as SDK.ExecutionCompletionCallback).sdk
                .generateXMPData(
                    combinedImage!!,
                    (executionInternalCallback as SDK.ExecutionCompletionCallback).sdk
                        .executionCommand
                        .livenessResponseData!!
                        .requestId
                )
        } else {
            // On failure, the portraits are cleared so the client gets no face images along with
            // the failed status.
            SDK.getInstance().result.bestFaceResult.portraits.clear()
            SDK.getInstance().result.lastWarningMessage = arrayOf(result)
            SDK.getInstance().result.bestFaceResult.status = ProcessStatus.FAILED
            }

        (executionInternalCallback as SDK.ExecutionCompletionCallback).sdk.assertCompletionHandler()
        // The handler is nulled after one call, so a second execute for the same run would hit the
        // non-null assertion.
        SDK.getInstance().completionHandler!!.onCompleted(SDK.getInstance().result)
        SDK.getInstance().completionHandler = null
        Logger.log("submitFaceForLivenessCheck-> face liveness result sent to client application.")

        val sdkContext: Context = (executionInternalCallback as SDK.ExecutionCompletionCallback).sdk.context
        val context = sdkContext.applicationContext
        val bundleId = sdkContext.packageName
        val version: Version = SDK.getInstance().getVersion()!!
        // Each version part is converted to Int. For example, a major of 2, a minor of 5 and a
        // patch of 0 give "2.5.0".
        val sdkVersion = "${version.major.toInt()}.${version.minor.toInt()}.${version.patch.toInt()}"
        val logDate =  DateFormat.getDateTimeInstance().format(Date())
        val deviceModel ="${Build.MANUFACTURER} ${Build.MODEL}"
        // Header written in front of the recorded log
        val deviceInfo =
            "|========================================================\n" +
                    "│ EFR MobileSDK $sdkVersion\n" +
                    "│ Device: $deviceModel\n" +
                    "│ OS Version: ${android.os.Build.VERSION.SDK_INT}\n" +
                    "│ Bundle ID: $bundleId\n" +
                    "│ Date: $logDate\n" +
                    "|========================================================\n"

        // The file name is fixed and FileWriter truncates the file, so each run overwrites the
        // previous log.
        val fileName = "mfl_log.txt"
        val file : File
        var writer: FileWriter? = null

        try {
            file = File(context.filesDir, fileName)

            // Create a FileWriter object with the file
            writer = FileWriter(file)

            // Write the log text to the file
            val logText = deviceInfo + Logger.recorder.buffer.toString()
            writer.write(logText)

            // Close the writer
            writer.close()
        } catch (e: IOException) {
            // Ignored; the recorded log is cleared below either way
        } finally {
            // The recorder is cleared in finally whether or not the write succeeded, so the next
            // run's log starts empty.
            Logger.recorder.clear()
            try {
                if (writer != null) {
                    writer?.close()
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }
}
