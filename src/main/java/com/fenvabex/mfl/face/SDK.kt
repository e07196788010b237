/*
 * Wraps a third-party liveness library in a single shared SDK object that drives one face-capture
 * run at a time and turns its captured faces into signed, encrypted portraits. initialize checks
 * the activity, the configuration and the front camera, then verifies the configuration through
 * executionCommand. When the configuration carries a license, it stores that license locally if it
 * is missing or stale, and then starts the liveness library. Its asynchronous success callback
 * sets the version and isInitialized. The required call order is initialize, then setMflView, then
 * startProcess, which resets the shared result and launches the liveness screen.
 * faceCaptureActionListener reports each run's outcome once through completionHandler, and
 * generateXMPData appends one portrait per face crop that it processes.
 */
package com.fenvabex.mfl.face

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.ThumbnailUtils
import android.os.Build
import android.util.Base64
import androidx.annotation.Keep
import androidx.annotation.ColorInt
import com.fenvabex.mfl.R
import com.fenvabex.mfl.face.bestface.Portrait
import com.fenvabex.mfl.face.command.ExecutionFeedback
import com.fenvabex.mfl.face.liveness.Liveness
import com.fenvabex.mfl.face.model.EFRSDKConfigurationData
import com.fenvabex.mfl.face.model.Feedback
import com.fenvabex.mfl.face.model.FeedbackMessage
import com.fenvabex.mfl.face.model.FeedbackMessageDescriptor
import com.fenvabex.mfl.face.model.ProcessStatus
import com.fenvabex.mfl.face.model.SecretKey
import com.google.gson.Gson
import com.calnevia.live.core.PureLiveLivenessSDK
import com.calnevia.live.core.StatusListener
import com.calnevia.live.core.exceptions.LicenseException
import com.calnevia.live.core.exceptions.PureLiveException
import com.calnevia.live.security.model.LicensePayload
import com.calnevia.live.security.model.LicenseSource
import app.crypto.HybridCipher
import p6.LicenseVerifier
import facecrop.FaceCrop
import integration.CustomLocalization
import integration.FaceCaptureActionListener
import lifecycle.ClientActivityStateListener
import streams.StreamUtils
import utils.ContextColors
import utils.DeviceCapabilities
import utils.Hasher
import s6.Logger
import app.xml.XmlTreeIterable
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Facial recognition sdk
 *
 */

@Keep
class SDK private constructor() {

    /**
     * Only the liveness library's success callback sets this, on the UI thread, and nothing in
     * this class sets it back to false; startProcess throws IllegalStateException while it is
     * false.
     */
    private var isInitialized = false


    /**
     * Assigned by initialize before the configuration is checked, so a call with a null
     * configuration still replaces it; generateXMPData also uses it to save images and to open the
     * private directory.
     */
    lateinit var context: Activity

    /**
     * Set only through setMflView; startProcess dereferences it with !!, so a run started without
     * a view throws after the state has already been reset.
     */
    private var mflView: MFLView? = null
    /**
     * Set by startProcess and cleared to null by faceCaptureActionListener right after it is
     * invoked, so each run reports at most once; a later cancel or failure then fails in
     * assertCompletionHandler.
     */
    @JvmField
    var completionHandler: CompletionHandler? = null

    @JvmField
    var enableDebug = false

    /**
     * captured face crop images details
     */
    @JvmField
    var faceCropList: ArrayList<FaceCrop>? = null

    /**
     * Stored only when verifyConfiguration returns OK; generateXMPData appends its encoded code to
     * every image before hashing and encrypting, and uses 0 when no key was stored.
     */
    private var hmacSecretKey: SecretKey? = null

    /**
     * captured face image file path
     */
    @JvmField
    var faceImageFilePath: String? = null

    @JvmField
    var frameShape = FrameStyle.OVAL

    @ColorInt
    @JvmField
    var frameColorNeutralFeedbackMessage = Color.parseColor("#4CAF50")

    @ColorInt
    @JvmField
    var frameColorWarningFeedbackMessage = Color.parseColor("#F44336")

    @JvmField
    var frameCornerRadius = 0f

    @JvmField
    var frameStrokeWidth = 0f


    /**
     * The code name of each entry in its processingLivenessChecks list is written into the
     * "Checks" array of every portrait's metadata.
     */
    @JvmField
    val liveness = Liveness()


    /**
     * One Result shared by all runs: startProcess resets it, generateXMPData appends portraits to
     * it, and a cancellation empties its portraits before reporting it.
     */
    @JvmField
    val result = Result()
    /**
     * Supplies configuration verification, the liveness license and its store, and the public key
     * that generateXMPData uses to encrypt each image.
     */
    @JvmField
    val executionCommand = LicenseVerifier()
    /**
     * Stays null until initialization succeeds; generateXMPData reads it with !!, so portraits can
     * only be built after a successful initialize.
     */
    private var sdkVersion: Version? = null
    @JvmField
    var executionFeedback = ExecutionFeedback(executionCommand)


    /**
     * initialize first unregisters and then registers this listener, so calling initialize
     * repeatedly never leaves it attached twice; stopProcess reads its tracked activity.
     */
    private val clientActivityStateListener = ClientActivityStateListener()
    private var feedbackHandler: FeedbackHandler? = null


    /**
     * Passed to the view when a run starts; both outcomes hand the shared result to
     * completionHandler and then clear the handler.
     */
    private val faceCaptureActionListener = object : FaceCaptureActionListener {

        // Empties the portraits, sets the warning list to the single ACTION_STOPPED and the status
        // to STOPPED before reporting; stopProcess also calls this directly when the liveness
        // screen is not in front.
        override fun onFaceCaptureCancelled() {
            Logger.log("faceCaptureActionListener-> onFaceCaptureCancelled().")
            assertCompletionHandler()
            SDK.getInstance().result.bestFaceResult.portraits.clear()
            SDK.getInstance().result.lastWarningMessage = arrayOf(FeedbackMessage.ACTION_STOPPED)
            SDK.getInstance().result.bestFaceResult.status = ProcessStatus.STOPPED
            SDK.getInstance().completionHandler!!.onCompleted(SDK.getInstance().result)
            SDK.getInstance().completionHandler = null
        }

        // Reports the shared result as the run left it, with no changes to status or portraits.
        override fun onFaceCaptureFailed() {
            Logger.log("faceCaptureActionListener-> onFaceCaptureFailed().")
            assertCompletionHandler()
            SDK.getInstance().completionHandler!!.onCompleted(SDK.getInstance().result)
            SDK.getInstance().completionHandler = null
        }

    }

    /**
     * Hands this SDK instance to any holder of the callback through its sdk property.
     */
    @JvmField
    val executionInternalCallback = object : ExecutionCompletionCallback {
        override val sdk: SDK
            get() = this@SDK
    }

    /**
     * Declares no members; it only serves as the parent type of ExecutionCompletionCallback.
     */
    interface ExecutionInternalCallback {

    }

    /**
     * The callback ExecutionFeedback holds: gives it the SDK whose result it completes.
     */
    interface ExecutionCompletionCallback : ExecutionInternalCallback {
        val sdk: SDK
    }


    /**
     * PUBLIC APIS
     *
     *
     */

    /**
     * Initialize EFR SDK with context and license
     *
     * @param context Context
     * @param configuration EFRSDKConfigurationData
     * @param initCallBack InitializationHandler
     */
    fun initialize(
        context: Activity?,
        configuration: EFRSDKConfigurationData?,
        initCallBack: InitializationHandler
    ) {
        Logger.log("SDK.initialize() invoked from client application.")

        // A null activity or null configuration throws IllegalArgumentException at once instead of
        // reporting through initCallBack.
        if (context == null) {
            throw IllegalArgumentException("SDK initialize called with null activity context.")
        } else {
            this.context = context
        }

        if (configuration == null)
            throw IllegalArgumentException("SDK initialize called with null configuration data.")

        // Without a front camera, the callback receives INCOMPATIBLE_HARDWARE, the configuration
        // is never verified, and isInitialized stays false.
        if (!DeviceCapabilities.hasFrontCamera()) {
            Logger.log("initialize()-> This device doesn't have front camera.")
            initCallBack.onInitialisationCompleted(FeedbackMessage.INCOMPATIBLE_HARDWARE)
        } else {

            // Any result other than OK is passed to initCallBack unchanged, and the liveness
            // library is not started.
            val validationResult = executionCommand.verifyConfiguration(
                context,
                configuration.configuration.data
            )

            if (validationResult == FeedbackMessage.OK) {
                this.hmacSecretKey = configuration.secretKey

                this.context.application.unregisterActivityLifecycleCallbacks(clientActivityStateListener)
                this.context.application.registerActivityLifecycleCallbacks(clientActivityStateListener)

                // get pure live license file path and pass to PureLive SDK is you have the file stored on file system.
                // else PureLive SDK will load license from asset folder (RAW resources)
                Logger.log("ExecutionCommand.verifyLicense() invoked.")
                // The license is null either when livenessConfiguration is null or when it has no
                // license; licenseFilePath then stays null and initialPureLiveSDK falls back to
                // the bundled raw resource.
                val license = executionCommand.livenessConfiguration?.license
                val licenseFilePath: String?
                if (license != null) {
                    val licenseUpdatedOn =
                        executionCommand.livenessConfiguration!!.configuartion.licenseUpdatedOn
                    // The license object is serialized to JSON text, and that text is the file
                    // content written below.
                    val licenseData = Gson().toJson(license)
                    val licenseVerifier = executionCommand.licenseStore
                    val licenseFile = File(licenseVerifier.getLicenseDirectory(context), "forensics.license")
                    // Save the license when it is missing or outdated on the local storage
                    val saveLicense: Boolean
                    // A saved file is rewritten only when isMetaMatching reports that its stored
                    // metadata differs from licenseUpdatedOn; a missing file is always written.
                    if (File(licenseVerifier.getLicenseDirectory(context), "forensics.license").exists()) {
                        Logger.log("validatePureLiveLicenseFile-> license file already exist in local file storage.")
                        saveLicense = !licenseVerifier.isMetaMatching(context, licenseUpdatedOn)
                        if (saveLicense) {
                            Logger.log("validatePureLiveLicenseFile-> saving new license data to file system.")
                        }
                    } else {
                        Logger.log("validatePureLiveLicenseFile-> license file is not SAVED yet, need to be CREATED.")
                        saveLicense = true
                    }
                    if (saveLicense) {
                        licenseVerifier.writeLicenseFile(context, licenseData)
                        // licenseUpdatedOn is dereferenced with !!, so a save with no update value
                        // throws NullPointerException after the license file has already been
                        // written.
                        licenseVerifier.writeMetaFile(context, licenseUpdatedOn!!)
                    }
                    // The path is passed on whether or not the file was just written, so an
                    // existing up-to-date file is reused.
                    licenseFilePath = licenseFile.absolutePath
                } else {
                    Logger.log("ExecutionCommand.verifyLicense() -> livenessConfiguration or license is NULL.")
                    Logger.log("verifyLicense-> null license object from configuration object.")
                    licenseFilePath = null
                }

                // The outcome reaches initCallBack later from the liveness library's callbacks, or
                // directly when it throws LicenseException.
                initialPureLiveSDK(context, licenseFilePath, initCallBack)
            } else {
                initCallBack.onInitialisationCompleted(validationResult)
            }
        }
    }


    /**
     * Finishing the liveness screen lets that screen end the run through its own path; otherwise
     * the run is reported as cancelled here, which throws if no completionHandler is set.
     */
    fun stopProcess() {
        Logger.log("stopProcess() invoked.")
        val lastActivity = clientActivityStateListener.activity
        if (lastActivity != null && lastActivity.localClassName.equals("com.calnevia.live.screens.LivenessActivity")) {
            Logger.log("stopProcess-> pure live camera activity destroyed.")
            lastActivity.finish()
        } else {
            Logger.log("stopProcess-> pure live camera activity not active, closing SDK.")
            faceCaptureActionListener.onFaceCaptureCancelled()
        }
    }

    /**
     * Called before every completionHandler!! dereference, so a missing handler fails with this
     * message instead of a bare dereference error.
     */
    fun assertCompletionHandler() {
        if (getInstance().completionHandler == null) {
            throw NullPointerException("SDK.getInstance().completionHandler is null.")
        }
    }


    /**
     * For each crop, this saves the image, builds XMP text whose <EFR> element holds JSON, and
     * copies face_1.jpg into face_2.jpg with that XMP embedded. It then reads the copy, appends
     * the encoded key, hashes, encrypts and thumbnails the bytes, and adds one portrait.
     * faceImageFilePath must be set, the version must be set, and lastWarningMessage must be
     * non-empty.
     */
    fun generateXMPData(faceCropList: ArrayList<FaceCrop>, requestId: String) {
        Logger.log("generateXMPData-> Generating meta data and hash for image(s).")
        val sharedPreferences = ContextColors.getInstance()
        val imageIdList = ArrayList<String>()
        // The only media ID is the file name part of faceImageFilePath, e.g. "a/b/face.jpg" gives
        // "face.jpg"; a null path throws here before any crop is processed.
        imageIdList.add(File(faceImageFilePath!!).name)
        for (faceCrop in faceCropList) {
            // Receives the JPEG thumbnail at the end of this iteration.
            val outputStream = ByteArrayOutputStream()
            val portrait = Portrait()
            portrait.feedbackMessage = faceCrop.feedbackMessages
            // The steps below read face_1.jpg and write face_2.jpg in the private "faceDir"
            // directory.
            sharedPreferences.saveFaceImage(faceCrop.faceImage, "face_1", context)
            sharedPreferences.saveFaceImage(faceCrop.faceImage, "face_2", context)
            val xmpDataBuilder = StringBuilder()
            xmpDataBuilder.append("<x:xmpmeta xmlns:x=\"adobe:ns:meta/\">")
            xmpDataBuilder.append("<EFR>")
            xmpDataBuilder.append("{\"Device\" :")
            xmpDataBuilder.append("\"")
            val manufacturer = android.os.Build.MANUFACTURER
            var model = Build.MODEL
            // The manufacturer is prefixed unless the model already starts with it, ignoring case:
            // maker "ABC" with model "Z9" gives "ABC Z9", and model "abc z9" stays unchanged.
            if (!model.lowercase().startsWith(manufacturer.lowercase())) {
                model = "$manufacturer $model"
            }
            xmpDataBuilder.append(model)
            xmpDataBuilder.append("\"")
            // Pose index 1 is read as yaw, 2 as roll and 0 as pitch.
            var facePoseYaw = faceCrop.headPose.pose(1)
            var facePoseRoll = faceCrop.headPose.pose(2)
            var facePosePitch = faceCrop.headPose.pose(0)
            // Negative angles are shifted into the 0..360 range before toInt truncates them, e.g.
            // -15.7 becomes 344.3 and is written as 344.
            if (facePoseYaw < 0) {
                facePoseYaw = 360f + facePoseYaw
            }
            if (facePoseRoll < 0) {
                facePoseRoll = 360f + facePoseRoll
            }
            if (facePosePitch < 0) {
                facePosePitch = 360f + facePosePitch
            }
            xmpDataBuilder.append(",\"FacePose\" : { \"Yaw\" :")
            xmpDataBuilder.append("\"")
            xmpDataBuilder.append(facePoseYaw.toInt())
            xmpDataBuilder.append("\"")
            xmpDataBuilder.append(",\"Pitch\" :")
            xmpDataBuilder.append("\"")
            xmpDataBuilder.append(facePosePitch.toInt())
            xmpDataBuilder.append("\"")
            xmpDataBuilder.append(",\"Roll\" :")
            xmpDataBuilder.append("\"")
            xmpDataBuilder.append(facePoseRoll.toInt())
            xmpDataBuilder.append("\"}")
            // PhonePose always carries -1 for all three angles.
            xmpDataBuilder.append(",\"PhonePose\" : { \"Yaw\" :")
            xmpDataBuilder.append("\"")
            xmpDataBuilder.append(-1)
            xmpDataBuilder.append("\"")
            xmpDataBuilder.append(",\"Pitch\" :")
            xmpDataBuilder.append("\"")
            xmpDataBuilder.append(-1)
            xmpDataBuilder.append("\"")
            xmpDataBuilder.append(",\"Roll\" :")
            xmpDataBuilder.append("\"")
            xmpDataBuilder.append(-1)
            xmpDataBuilder.append("\"}")
            xmpDataBuilder.append(",\"FeedbackMessage\" : [")
            for (feedbackMessage in faceCrop.feedbackMessages) {
                xmpDataBuilder.append("{\"Code\" :")
                xmpDataBuilder.append(feedbackMessage.value)
                xmpDataBuilder.append("},")
            }
            // Each entry ends with a comma, and setLength drops the last character; codes 3 and 7
            // give [{"Code" :3},{"Code" :7}].
            xmpDataBuilder.setLength(xmpDataBuilder.length - 1)
            xmpDataBuilder.append("]")
            // HH is a 24-hour clock; splitting on the space gives the eight-digit date in index 0
            // and the six-digit time in index 1.
            val dateFormat = SimpleDateFormat("yyyyMMdd HHmmss", Locale.getDefault())
            val splitDate =
                dateFormat.format(Calendar.getInstance().time).split(" ").toTypedArray()
            xmpDataBuilder.append(", \"CreatedDate\" :")
            xmpDataBuilder.append("\"")
            xmpDataBuilder.append(splitDate[0])
            xmpDataBuilder.append("\"")
            xmpDataBuilder.append(", \"CreatedTime\" :")
            xmpDataBuilder.append("\"")
            xmpDataBuilder.append(splitDate[1])
            xmpDataBuilder.append("\"")
            xmpDataBuilder.append(",\"Landmarks\" : { \"LeftEye\" : { \"X\" :")
            xmpDataBuilder.append("\"")
            xmpDataBuilder.append(faceCrop.leftEye.x)
            xmpDataBuilder.append("\"")
            xmpDataBuilder.append(",\"Y\" :")
            xmpDataBuilder.append("\"")
            xmpDataBuilder.append(faceCrop.leftEye.y)
            xmpDataBuilder.append("\"}")
            xmpDataBuilder.append(",\"RightEye\" : { \"X\" :")
            xmpDataBuilder.append("\"")
            xmpDataBuilder.append(faceCrop.rightEye.x)
            xmpDataBuilder.append("\"")
            xmpDataBuilder.append(",\"Y\" :")
            xmpDataBuilder.append("\"")
            xmpDataBuilder.append(faceCrop.rightEye.y)
            xmpDataBuilder.append("\"}}")
            // Check names are joined with the same trailing-comma trim used for the feedback
            // codes.
            xmpDataBuilder.append(",\"Checks\" :[")
            for (pureLiveCheck in getInstance().liveness.processingLivenessChecks) {
                xmpDataBuilder.append("\"")
                xmpDataBuilder.append(pureLiveCheck.code.name)
                xmpDataBuilder.append("\",")
            }
            xmpDataBuilder.setLength(xmpDataBuilder.length - 1)
            xmpDataBuilder.append("]")
            xmpDataBuilder.append(",\"OverallStatus\" :")
            xmpDataBuilder.append("\"")
            // Only the first warning message is written, so an empty array would throw
            // ArrayIndexOutOfBoundsException.
            xmpDataBuilder.append(getInstance().result.lastWarningMessage[0])
            xmpDataBuilder.append("\"")
            xmpDataBuilder.append(",\"MediaID\" :[")
            for (mediaId in imageIdList) {
                xmpDataBuilder.append("\"")
                xmpDataBuilder.append(mediaId)
                xmpDataBuilder.append("\",")
            }
            xmpDataBuilder.setLength(xmpDataBuilder.length - 1)
            xmpDataBuilder.append("]")
            xmpDataBuilder.append(",\"RequestID\" :")
            xmpDataBuilder.append("\"")
            xmpDataBuilder.append(requestId)
            xmpDataBuilder.append("\"")
            xmpDataBuilder.append(",\"DistanceFromPhone\" :")
            xmpDataBuilder.append("\"")
            // The distance is truncated toward zero, e.g. 34.9 is written as 34; Sharpness is
            // always written as -1.
            xmpDataBuilder.append(faceCrop.distance.toInt())
            xmpDataBuilder.append("\"")
            xmpDataBuilder.append(",\"Sharpness\" :")
            xmpDataBuilder.append("\"")
            xmpDataBuilder.append((-1f).toInt())
            xmpDataBuilder.append("\"")
            xmpDataBuilder.append(",\"Tool\" :")
            xmpDataBuilder.append("\"EFR MobileSDK ")
            // Each version part is converted with toInt and joined with dots after the "EFR
            // MobileSDK " prefix; getVersion is dereferenced with !!.
            val moduleVersion = getInstance().getVersion()!!
            val moduleVersionString =
                moduleVersion.major.toInt().toString() + "." + moduleVersion.minor.toInt() + "." + moduleVersion.patch.toInt()
            xmpDataBuilder.append(moduleVersionString)
            xmpDataBuilder.append("\"").append(" }")
            xmpDataBuilder.append("</EFR>")
            xmpDataBuilder.append("</x:xmpmeta>")
            val xmpDataString = xmpDataBuilder.toString()
            var myfilePath: File? = null
            try {
                // StreamUtils.copy writes face_1.jpg into face_2.jpg with the XMP text. On
                // IOException, continue skips this crop without adding a portrait, yet finally
                // still deletes face_1.jpg.
                val directory = ContextWrapper(context).getDir("faceDir", Context.MODE_PRIVATE)
                myfilePath = File(directory, "face_1.jpg")
                val myfilePath1 = File(directory, "face_2.jpg")
                val inputData = FileInputStream(myfilePath)
                val outputData = FileOutputStream(myfilePath1)
                StreamUtils.copy(inputData, outputData, XmlTreeIterable(xmpDataString))
                inputData.close()
                outputData.close()
            } catch (exception: IOException) {
                exception.printStackTrace()
                continue
            } finally {
                Logger.log("INFO-> best face input temp image deleted, is deleted: " + (myfilePath != null && myfilePath.delete()))
            }
            // Get data from the file
            val directory = ContextWrapper(context).getDir("faceDir", Context.MODE_PRIVATE)
            val myfilePath1 = File(directory, "face_2.jpg")
            var fis: InputStream? = null
            // If face_2.jpg cannot be opened, fis stays null and the read loop below dereferences
            // it with !!.
            try {
                fis = FileInputStream(myfilePath1)
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            }
            val baos = ByteArrayOutputStream()
            val buf = ByteArray(1024)
            var n: Int
            try {
                // Copies the file in 1024-byte chunks until read returns -1; finally closes the
                // stream and deletes face_2.jpg so the image exists only in memory afterwards.
                while (fis!!.read(buf).also { n = it } != -1) {
                    baos.write(buf, 0, n)
                }
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                try { fis?.close() } catch (e: IOException) { e.printStackTrace() }
                Logger.log("INFO-> best face image deleted after xmp generation, is deleted: " + myfilePath1.delete())
            }
            val data = baos.toByteArray()
            // With no stored secret key, the code 0 is encoded and appended instead.
            val hmacSecretKeyCode: Long = getInstance().getHmacSecretKey()?.code ?: 0
            val imageByteStream = ByteArrayOutputStream()
            try {
                // The encoded key bytes follow the image bytes, so the hash, the encrypted image
                // and the thumbnail source all cover image plus key.
                val hmacSecretKeySerial = ContextColors.encodeHmacKey(hmacSecretKeyCode)
                imageByteStream.write(data)
                imageByteStream.write(hmacSecretKeySerial)
            } catch (ex: IOException) {
                ex.printStackTrace()
            }
            val imageNHmacData = imageByteStream.toByteArray()

            // NO_WRAP keeps the Base64 hash on a single line with no line breaks.
            portrait.imageHash = Base64.encodeToString(
                Hasher.hash(imageNHmacData),
                Base64.NO_WRAP
            )


            val faceImage = Base64.encodeToString(
                imageNHmacData,
                Base64.NO_WRAP
            )
            Logger.log("ExecutionCommand.encryptFaceImage() invoked.")
            // The Base64 text of image plus key is encrypted with the public key from
            // executionCommand, and the portrait stores the encrypted form.
            portrait.image = HybridCipher.encryptCommand(faceImage, executionCommand.publicKey)


            // extractThumbnail scales and center-crops the decoded image to 91 pixels wide by 130
            // pixels high.
            val thumbnailImage = ThumbnailUtils.extractThumbnail(
                BitmapFactory.decodeByteArray(imageNHmacData, 0, imageNHmacData.size),
                91,
                130
            )
            // Quality 100 asks for the least lossy JPEG compression.
            thumbnailImage.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
            portrait.thumbnail = Base64.encodeToString(
                outputStream.toByteArray(),
                Base64.NO_WRAP
            )

            // Crops skipped by the copy failure add nothing, so the portrait count can be lower
            // than the crop count.
            getInstance().result.bestFaceResult.portraits.add(portrait)
        }
    }


    /**
     * Chooses the license source, starts the liveness library and maps its outcome to a
     * FeedbackMessage. Both callbacks switch to the UI thread before changing state or calling
     * initCallBack, while a synchronous LicenseException is reported on the calling thread. Any
     * failure reports INVALID_LICENSE and leaves isInitialized false.
     */
    private fun initialPureLiveSDK(
        activity: Activity,
        licenseFile: String?,
        initCallBack: InitializationHandler
    ) {
        Logger.log("initialPureLiveSDK() invoked.")
        try {

            val licenseSourceList = ArrayList<LicenseSource>()
            // A null or empty path selects the license bundled as the raw resource instead of a
            // stored file.
            if (licenseFile != null && !licenseFile.isEmpty()) {
                Logger.log("initialLivenessSDK()-> loaded pure live license file from local storage.")
                licenseSourceList.add(LicenseSource.LicenseFilePath(licenseFile))
            } else {
                Logger.log("initialLivenessSDK()-> file path is invalid, loading license from RAW folder.")
                licenseSourceList.add(LicenseSource.LicenseAssetId(R.raw.forensics))
            }

            PureLiveLivenessSDK.init(activity,
                licenseSourceList,
                object : StatusListener<LicensePayload> {
                    override fun onSuccess(payload: LicensePayload) {
                        activity.runOnUiThread {
                            Logger.log("initialLivenessSDK()-> SUCCESS.")
                            // The version and the attempt settings are set before isInitialized
                            // becomes true, so every run that startProcess allows sees them.
                            setVersion(payload)
                            PureLiveLivenessSDK.config.attemptSettings =
                                PureLiveLivenessSDK.PureLiveAttemptsSettings(1, 1)
                            isInitialized = true
                            initCallBack.onInitialisationCompleted(FeedbackMessage.OK)
                        }
                    }

                    // Progress text from the library is ignored.
                    override fun onStatus(text: String) {}
                    override fun onError(exception: PureLiveException) {
                        activity.runOnUiThread {
                            val error = exception.message
                            Logger.log("initialLivenessSDK()-> ERROR : $error")
                            initCallBack.onInitialisationCompleted(FeedbackMessage.INVALID_LICENSE)
                        }
                    }
                })
        } catch (exception: LicenseException) {
            Logger.log("initialLivenessSDK()-> EXCEPTION : " + exception.message)
            exception.printStackTrace()
            initCallBack.onInitialisationCompleted(FeedbackMessage.INVALID_LICENSE)
        }
    }

    /**
     * Runs at every startProcess, so a new run never sees the previous run's portraits, crops or
     * image path; the secret key and the version are kept.
     */
    private fun resetSDKState() {
        Logger.log("resetSDKState() invoked.")
        this.result.resetValues()
        faceCropList?.clear()
        faceImageFilePath = null
    }

    /**
     * expires is read as seconds since the epoch: converted to Float, multiplied by 1000 and
     * truncated to milliseconds, so "1000" becomes a Date of 1,000,000 ms. A non-null payload with
     * a null expires throws, and the date is formatted with the default locale's date style.
     */
    private fun setVersion(facialLivenessLicense: LicensePayload?) {
        val dateFormat = DateFormat.getDateInstance()
        val expirationDate: String?
        if (facialLivenessLicense == null)
            expirationDate = null
        else {
            expirationDate = dateFormat.format(Date((facialLivenessLicense.expires!!.toFloat() * 1000f).toLong()))
        }
        sdkVersion = Version("4.1.4", expirationDate)
    }

    fun getVersion(): Version? {
        return sdkVersion
    }

    fun getFeedbackHandler(): FeedbackHandler? {
        return feedbackHandler
    }

    fun getHmacSecretKey(): SecretKey? {
        return hmacSecretKey
    }

    /**
     * Returns whatever the descriptor table supplies; this class adds nothing.
     */
    fun getAvailableFeedbackMessages(): Array<FeedbackMessageDescriptor>? {
        return FeedbackMessageDescriptor.getFeedbackMessageDescriptor()
    }

    /**
     * A null main locale returns early, so the preferred list is ignored as well; otherwise a new
     * CustomLocalization is installed first and then the current locale is set.
     */
    fun setLanguage(main: Locale?, preferred: List<Locale>) {
        if (main == null) return
        val customLocalization = CustomLocalization()
        PureLiveLivenessSDK.setCustomLocalization(customLocalization, preferred)
        PureLiveLivenessSDK.config.currentLocale = main
    }

    /**
     * A null view throws IllegalArgumentException and leaves any earlier view in place.
     */
    fun setMflView(mflView: MFLView?) {
        if (mflView == null)
            throw IllegalArgumentException("MFLView should not be null.")
        else {
            Logger.log("setMflView() invoked with id= ${mflView!!.id}")
            this.mflView = mflView
        }

    }

    /**
     * The checks run in a fixed order: initialization first, then the handlers. The handlers are
     * stored before they are null-checked, so a failed call still replaces the earlier ones. Only
     * when both handlers are present is the state reset and the liveness screen launched.
     */
    fun startProcess(
        completionHandler: CompletionHandler?,
        feedbackHandler: FeedbackHandler?
    ) {

        Logger.log("startProcess() invoked, initialisation state is=" + isInitialized)
        if (!isInitialized)
            throw IllegalStateException("SDK is not initialized.")
        else {
            this.completionHandler = completionHandler
            this.feedbackHandler = feedbackHandler
            if (completionHandler == null)
                throw IllegalStateException("CompletionHandler cannot not be null.")
            else if (feedbackHandler == null)
                throw IllegalStateException("FeedbackHandler cannot not be null.")
            else {
                resetSDKState()
                mflView!!.startLivenessActivity(faceCaptureActionListener)
            }
        }


    }

    /*
     * Facial recognition sdk feedback handler interface
     */
    @Keep
    fun interface FeedbackHandler {
        /**
         * As a fun interface, this lets Kotlin callers pass a lambda; it receives the Feedback
         * values for a run.
         */
        fun onFeedback(feedback: Feedback)
    }

    /*
     * Facial recognition sdk completion handler interface
     */
    @Keep
    fun interface CompletionHandler {
        /**
         * Receives the shared Result once per run, whether the run was cancelled or failed.
         */
        fun onCompleted(result: Result)
    }


    /*
     * Facial recognition sdk initialization handler interface
     */
    @Keep
    fun interface InitializationHandler {
        /**
         * Receives OK only after the liveness library accepts its license; otherwise it receives
         * INCOMPATIBLE_HARDWARE, the configuration check result, or INVALID_LICENSE.
         */
        fun onInitialisationCompleted(message: FeedbackMessage)
    }

    // COMPANION

    companion object {

        /**
         * Holds the single instance, which keeps a reference to the client Activity once
         * initialize has run; the lint suppression covers that static reference.
         */
        @SuppressLint("StaticFieldLeak")
        private var instance: SDK? = null


        /**
         * Get singleton instance of the PureLive SDK
         *
         * @return instance available
         */
        @Synchronized
        @JvmStatic
        fun getInstance(): SDK {
            // Created on first call; the method is already @Synchronized on the companion, and the
            // inner block also locks the class object before the second null check.
            if (instance == null) {
                synchronized(SDK::class.java) {
                    if (instance == null) {
                        instance = SDK()
                        Logger.log("Pure Live SDK instance created.")
                    }
                }
            }
            return instance!!
        }
    }
}
