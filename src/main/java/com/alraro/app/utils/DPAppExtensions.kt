/*
 * Top-level helpers that screens call directly: window and text-field styling, conversion of
 * digits and plate letters between English and Arabic through the AppConstants maps, Locale.US
 * date parsing, thumbnails for images, videos and PDFs, fragment and dialog display, a suspending
 * Firebase single read, and click, toast and MediaStore helpers. The functions keep no state of
 * their own. Where they work together it is by direct calls, such as loadThumbnail choosing
 * between Picasso, getVideoThumbanail and getPDFThumbnail, or getVideoThumbanail using
 * exifToDegrees. Some extensions have a @JvmName twin that takes the receiver as its first
 * argument.
 */
package com.alraro.app.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ContentValues
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Matrix
import android.graphics.pdf.PdfRenderer
import android.media.ExifInterface
import android.media.ThumbnailUtils
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CancellationSignal
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.method.DigitsKeyListener
import android.text.method.TextKeyListener
import android.util.DisplayMetrics
import android.util.Size
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.ColorInt
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.databinding.BindingAdapter
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

import com.alraro.app.utils.LocationUtils

import com.alraro.app.R
import com.alraro.app.ui.base.BaseActivity
import com.alraro.app.ui.help.ChatWithDPActivity
import com.alraro.app.ui.main.tabs.services.ServiceAttachment
import com.google.android.material.snackbar.Snackbar

import app.remote.ApiError
import repository.DataRepository

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ValueEventListener

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import com.squareup.picasso.Picasso

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.Serializable
import java.io.UnsupportedEncodingException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlin.math.pow

import org.json.JSONException
import org.json.JSONObject
import org.norvevik.g.maps.model.LatLng
import org.norvevik.g.utils.GlobalEnvSetting

/**
 * Lets the window draw behind the status and navigation bars and colours both bars. With the
 * transparent defaults, the content shows through them.
 */
fun Window.enableEdgeToEdge(
    @ColorInt statusBarColor: Int = Color.TRANSPARENT,
    @ColorInt navigationBarColor: Int = Color.TRANSPARENT
) {
    // Passing false stops the decor view from padding content for the system bars, so layouts have
    // to apply the insets themselves or content sits under the bars.
    WindowCompat.setDecorFitsSystemWindows(this, false)

    WindowInsetsControllerCompat(this, decorView).apply {
            isAppearanceLightStatusBars = true // Or false based on your theme
            isAppearanceLightNavigationBars = true // Or false based on your theme
    }

    this.statusBarColor = statusBarColor
    this.navigationBarColor = navigationBarColor
}

/**
 * Styles the field for the current locale. Number fields keep digits left to right, even for
 * Arabic, and accept only the ten ASCII digits.
 */
fun EditText.applyStyle(isArabic: Boolean) {
    // TYPE_MASK_CLASS keeps only the class bits, so number fields that also carry signed or
    // decimal flags still take this branch.
    if ((inputType and InputType.TYPE_MASK_CLASS) == InputType.TYPE_CLASS_NUMBER) {
        // END resolves against the locale layout direction set below, so in a right-to-left locale
        // it is the left edge.
        gravity = Gravity.CENTER_VERTICAL or if (isArabic)
            Gravity.END else Gravity.START
        layoutDirection = View.LAYOUT_DIRECTION_LOCALE
        textDirection = View.TEXT_DIRECTION_LTR
        // Only the characters 0 to 9 are accepted, so digits from another script typed on the
        // keyboard are filtered out.
        keyListener = DigitsKeyListener.getInstance("0123456789")
    } else {
        gravity = Gravity.CENTER_VERTICAL or Gravity.START
        layoutDirection = View.LAYOUT_DIRECTION_LOCALE
        textDirection = View.TEXT_DIRECTION_LOCALE
        // getInstance() gives plain text entry with no auto-capitalisation and no auto-text.
        keyListener = TextKeyListener.getInstance()
    }
}

/**
 * Maps each character through EnglishToArabicNumbersMap and keeps characters that have no entry,
 * such as letters and spaces, unchanged.
 */
fun String.englishDigitsToArabic() = map { char ->
    AppConstants.EnglishToArabicNumbersMap[char] ?: char
}.joinToString("")

/**
 * Splits on single spaces and maps each whole token, not each character. Every token gets a
 * trailing space and trim drops the last one, so text with no spaces is looked up as a single
 * token.
 */
fun String.englishPlateNumberPrefixToArabicSaudia() = split(" ").map { char ->
    (AppConstants.SaudiPlateCharactersMap[char] ?: char) + " "
}.joinToString("").trim()

/**
 * Same token mapping as the Saudi version, using OmanPlateCharactersMap.
 */
fun String.englishPlateNumberPrefixToArabicOman() = split(" ").map { char ->
    (AppConstants.OmanPlateCharactersMap[char] ?: char) + " "
}.joinToString("").trim()

/**
 * Reverse lookup. For each character it scans the whole map for an entry with that value and takes
 * the first key found, in map order. Characters that match no value stay as they are.
 */
fun String.arabicDigitsToEnglish() = map { char ->
    AppConstants.EnglishToArabicNumbersMap.filter { pair -> pair.value == char }.keys.find { true }
        ?: char
}.joinToString("")

/**
 * Reverse of englishPlateNumberPrefixToArabicSaudia. Each space-separated token is matched against
 * the map's values, the first matching key wins, and the tokens are rejoined with single spaces.
 */
fun String.arabicPlateNumberPrefixToEnglishSaudia() = split(" ").map { char ->
    AppConstants.SaudiPlateCharactersMap.filter { it.value == char }.keys.find { true } ?: char
}.joinToString(" ").trim()

/**
 * Same reverse token lookup, against OmanPlateCharactersMap.
 */
fun String.arabicPlateNumberPrefixToEnglishOman() = split(" ").map { char ->
    AppConstants.OmanPlateCharactersMap.filter { it.value == char }.keys.find { true } ?: char
}.joinToString(" ").trim()

/**
 * Parses with fromFormat and formats with toFormat, both in Locale.US, so month names and digits
 * do not follow the device locale. For example, a yyyy-MM-dd input formatted with dd/MM/yyyy has
 * its day, month and year reordered. Text after the matched pattern is ignored, and a mismatch
 * throws ParseException.
 */
@Throws(ParseException::class)
fun String.getDateString(fromFormat: String, toFormat: String): String =
    SimpleDateFormat(fromFormat, Locale.US).parse(this).let {
        SimpleDateFormat(
            toFormat, Locale.US
        ).format(it)
    }

/**
 * Same Locale.US parsing without reformatting; the fields are read in the default time zone.
 */
@Throws(ParseException::class)
fun String.getDate(formatString: String): Date = SimpleDateFormat(formatString, Locale.US).parse(this)

private fun getThumbnailBitmap(imageView: ImageView, fullPath: String) {
    try {
        Picasso.get()
                .load("file://$fullPath").fit().centerCrop().into(imageView)
    } catch (ex: Exception) {
    }
}


/**
 * Extracts a frame of the video and rotates it by the orientation tag that ExifInterface reads
 * from the same path. On Q and later the frame is sized toward the requested size; the older call
 * ignores size and uses MINI_KIND.
 */
@Throws(IOException::class)
fun getVideoThumbanail(path: String, size: Size): Bitmap {
    // The File overload throws IOException when no frame can be extracted. loadThumbnail catches
    // this.
    val source = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        ThumbnailUtils.createVideoThumbnail(
            File(path), size, CancellationSignal()
        )
    } else {
        @Suppress("DEPRECATION") ThumbnailUtils.createVideoThumbnail(
            path, MediaStore.Video.Thumbnails.MINI_KIND
        )
    }
    var ei: ExifInterface
    ei = ExifInterface(path)
    val orientation: Int = ei.getAttributeInt(
        ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL
    )
    val rotationAngle = exifToDegrees(orientation)
    val matrix = Matrix()
    // getAttributeInt defaults to ORIENTATION_NORMAL, so a missing tag also enters this branch
    // with a zero-degree rotation. Only a tag that reads ORIENTATION_UNDEFINED returns the frame
    // without going through createBitmap.
    if (orientation != ExifInterface.ORIENTATION_UNDEFINED) {
        matrix.preRotate(rotationAngle.toFloat())
        return Bitmap.createBitmap(
            source!!, 0, 0, source.width, source.height, matrix, true
        )
    }
    return source!!
}

/**
 * Renders page 0 into a new bitmap of exactly the given size. Because no transform is passed, the
 * page is stretched to fill it. Any failure returns null after closing whatever was opened.
 */
fun getPDFThumbnail(pdfFilePath: String, size: Size): Bitmap? {
    var mBitmap: Bitmap? = null
    var mFileDescriptor: ParcelFileDescriptor? = null
    var mPdfRenderer: PdfRenderer? = null
    var mCurrentPage: PdfRenderer.Page? = null

    try {
        mFileDescriptor = ParcelFileDescriptor.open(
            File(pdfFilePath), ParcelFileDescriptor.MODE_READ_ONLY
        )
        mPdfRenderer = PdfRenderer(mFileDescriptor)
        // A document with no pages fails here, which lands in the catch and returns null.
        mCurrentPage = mPdfRenderer.openPage(0)

        // PdfRenderer renders only into ARGB_8888. The new bitmap starts transparent, so pages
        // without a painted background stay transparent.
        mBitmap = Bitmap.createBitmap(
            size.width, size.height, Bitmap.Config.ARGB_8888
        )
        mCurrentPage.render(mBitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)

        mCurrentPage.close()
        // The page is closed first because a renderer allows one open page at a time. Closing the
        // renderer also closes the descriptor it took ownership of, so the success path needs no
        // separate close.
        mPdfRenderer.close()

    } catch (e: Exception) {
        e.printStackTrace()
        // Each close is wrapped on its own, so one failing close does not skip the others.
        runCatching { mCurrentPage?.close() }
        runCatching { mPdfRenderer?.close() }
        runCatching { mFileDescriptor?.close() }
        return null
    }

    return mBitmap
}

/**
 * Lowercases each piece in the root locale, then titlecases its first character. For example,
 * "hELLO wORLD" becomes "Hello World". Empty pieces from repeated delimiters are kept, so the
 * spacing is preserved.
 */
fun String.capitalizeWords(delimiter: String = " "): String =
    split(delimiter).joinToString(delimiter) { word ->
        word.lowercase(Locale.ROOT).replaceFirstChar { it.titlecaseChar() }
    }

/**
 * Encodes each char as one ISO-8859-1 byte, then decodes those bytes as UTF-8. This turns UTF-8
 * text that was misread as Latin-1 back into proper characters. Chars outside Latin-1 become '?'
 * before decoding.
 */
fun String.convertUTF8ToString() =
    try {
        String(this.toByteArray(charset("ISO-8859-1")), charset("UTF-8"))
    } catch (e: UnsupportedEncodingException) {
        ""
    }


/**
 * The inverse: UTF-8 bytes are read back one per char. Each non-ASCII character becomes two or
 * more chars; for example, a two-byte Arabic letter becomes two Latin-1 chars.
 */
fun String.toUTF8() =
    try {
        String(this.toByteArray(charset("UTF-8")), charset("ISO-8859-1"))
    } catch (e: UnsupportedEncodingException) {
        ""
    }

/**
 * Gives whole days ("3d"), or else whole hours ("5h"), or else minutes ("12m"), with "Just Now"
 * under a minute. The argument is subtracted directly from System.currentTimeMillis().
 */
fun getTimeDifference(timeInSeconds: Long): String {
    try {
        val millis = System.currentTimeMillis()

        // A zero argument gives an empty string instead of the time elapsed since the epoch.
        if (millis == 0L || timeInSeconds == 0L) {
            return ""
        }

        val diff = millis - timeInSeconds

        // Integer division truncates. For example, a diff of 90,000,000 ms is one day and one
        // hour, and gives "1d".
        var time = (diff / (24 * 60 * 60 * 1000)).toInt()

        if (time > 0) {
            return "$time" + "d"
        } else {
            time = (diff / (60 * 60 * 1000)).toInt()

            if (time > 0) {
                return "$time" + "h"
            } else {
                // Below an hour, 150,000 ms gives 2 and so "2m". A negative diff, for a time in
                // the future, also reaches this step and shows "Just Now" or a negative minute
                // count.
                time = (diff / (60 * 1000) % 60).toInt()
                if (time == 0) return "Just Now"

                return "$time" + "m"
            }
        }
    } catch (ex: Exception) {
    }

    return ""
}

/* FB Utils */
suspend fun DatabaseReference.singleValueEvent(): DataSnapshot =
    suspendCoroutine { continuation ->
        addListenerForSingleValueEvent(object : ValueEventListener {
            // addListenerForSingleValueEvent detaches the listener after its first callback, so
            // the coroutine is resumed only once, with that snapshot.
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                try {
                    continuation.resume(dataSnapshot)
                } catch (e: Exception) {
                    continuation.resumeWithException(e)
                }
            }

            // Cancellation, for example a denied read, resumes the caller with the DatabaseError
            // turned into an exception, so callers have to catch it.
            override fun onCancelled(error: DatabaseError) {
                continuation.resumeWithException(
                    error.toException()
                )
            }
        })
    }

/* FP Utils */
fun String.isoCodeToFlagEmoji(): String {
    // The root locale keeps the uppercase mapping independent of locale-specific rules.
    val upperCode = this.uppercase(Locale.ROOT)
    // Each letter is shifted from 'A' (0x41) onto 0x1F1E6 and up. For example, "ae" gives 0x1F1E6
    // and 0x1F1EA, two code points that render as one flag. Any length other than two gives an
    // empty string.
    return if (upperCode.length != 2) ""
    else intArrayOf(
        upperCode[0].code - 0x41 + 0x1F1E6,
        upperCode[1].code - 0x41 + 0x1F1E6
    ).let { String(it, 0, 2) }
}

/**
 * Runs the block on Dispatchers.Default in GlobalScope and returns at once. The Deferred is
 * dropped, so nothing waits for the block or cancels it, and an exception from the block stays
 * inside that Deferred.
 */
fun doAsync(
    doInBackground: () -> Unit
) {
    GlobalScope.async(Dispatchers.Default) {
        doInBackground()
    }
}

/**
 * Dispatches the block to the main thread through GlobalScope. It runs later, even when called
 * from the main thread, and is tied to no lifecycle.
 */
fun uiThread(
    onPostExecute: () -> Unit
) {
    GlobalScope.launch { withContext(Dispatchers.Main) { onPostExecute() } }
}

/**
 * Uses the child fragment manager, so the container has to be inside this fragment's own view.
 */
fun Fragment.showFragment(fragment: Fragment, containerId: Int) {
    showFragment(childFragmentManager, fragment, containerId)
}

/**
 * Shows the dialog through the host activity's manager, not the child manager. It does nothing
 * when the fragment is detached or its activity is finishing or destroyed.
 */
fun Fragment.showDialogFragment(dialog: DialogFragment) {
    activity.let { context ->
        if ((context != null) && !context.isFinishing && !context.isDestroyed) {
            showDialogFragment(dialog, context.supportFragmentManager)
        }
    }
}

fun AppCompatActivity.showFragment(fragment: Fragment, containerId: Int) {
    showFragment(supportFragmentManager, fragment, containerId)
}

/**
 * Infix, so a call can read "activity showDialogFragment dialog". A finishing or destroyed
 * activity shows nothing.
 */
infix fun AppCompatActivity.showDialogFragment(dialog: DialogFragment) {
    if (!isFinishing && !isDestroyed) {
        showDialogFragment(dialog, supportFragmentManager)
    }
}

/**
 * commit() runs asynchronously and throws IllegalStateException after the host's state has been
 * saved. The replaced fragment is not put on the back stack.
 */
private fun showFragment(manager: FragmentManager, fragment: Fragment, containerId: Int) {
    manager.beginTransaction()
        .replace(containerId, fragment)
        .commit()
}

/**
 * Adds the dialog without a container, using its current tag. A dialog that has not been added
 * before has a null tag, so it cannot later be found by tag.
 */
private fun showDialogFragment(dialog: DialogFragment, manager: FragmentManager) {
    manager.beginTransaction().let {
        it.add(dialog, dialog.tag)
        it.commit()
    }
}

/**
 * ACTION_DIAL only opens the dialer with the number filled in. It needs no call permission, and
 * the user still has to place the call.
 */
fun Context.performCall(number: String) {
    val dial = "tel:$number"
    try {
        startActivity(
            Intent(Intent.ACTION_DIAL).apply {
                data = Uri.parse(dial)
            })
    } catch (e: ActivityNotFoundException) {
        // No dialer on the device, such as a tablet: nothing opens.
    }
}

/* Location Utils */
fun AppCompatActivity.isLocationEnabled(): Boolean {
    // Shows an OK alert as a side effect before returning false, so a caller only has to stop on
    // false; the user has already been told.
    if (!LocationUtils.isLocationEnabled(this)) {
        DialogUtils.showDialog(
            this,
            getString(R.string.LOC_SERVICE_ALT_TL),
            getString(R.string.LOC_SERVICE_ALT_MES),
            getString(R.string.ok)
        )

        return false
    }

    return true
}

/* UI Utils */
fun ImageView.setExposure(brightness: Float) {
    // Treats brightness as stops, where each unit doubles the gain: 1 gives 2x, 0 leaves the image
    // unchanged and -1 gives 0.5x.
    val correctedBrightness = 2.0.pow(brightness.toDouble()).toFloat()
    // The 4x5 matrix scales R, G and B by the gain with no offset and keeps alpha. Channels clip
    // at 255 after scaling.
    colorFilter = ColorMatrixColorFilter(
        ColorMatrix(
            floatArrayOf(
                correctedBrightness,
                0f,
                0f,
                0f,
                0f,
                0f,
                correctedBrightness,
                0f,
                0f,
                0f,
                0f,
                0f,
                correctedBrightness,
                0f,
                0f,
                0f,
                0f,
                0f,
                1f,
                0f
            )
        )
    )
}

// Binding adapter of the data-binding layouts (social media cards); no url leaves the view as is.
@BindingAdapter("imageUrl")
fun setImageUrl(imageView: ImageView, url: String?) {
    if (!url.isNullOrEmpty()) {
        // There is no fit() or resize, so Picasso decodes the image at its full size, with no
        // placeholder or error image.
        Picasso.get().load(url).into(imageView)
    }
}

/**
 * Type 2 selects the video-frame branch of loadThumbnail.
 */
fun ImageView.loadVideoThumbnail(path: String) {
    loadThumbnail(ServiceAttachment(2, path))
}

/**
 * Type 1 selects the Picasso file branch of loadThumbnail.
 */
fun ImageView.loadImageThumbnail(path: String) {
    loadThumbnail(ServiceAttachment(1, path))
}

/**
 * Type 1 loads the file with Picasso. Types 2 and 4 build a 300x300 video frame or first PDF page
 * on the calling thread. Any other type leaves the view untouched.
 */
fun ImageView.loadThumbnail(item: ServiceAttachment) {
    when (item.type) {
        1 -> {
            Picasso.get().load(File(item.path)).fit().centerCrop().into(this)
        }

        2 -> {
            try {
                setImageBitmap(
                    getVideoThumbanail(
                        item.path!!, Size(300, 300)
                    )
                )
            } catch (ex: Exception) {
                // Any failure, a null path included, clears the view instead of leaving an older
                // thumbnail.
                setImageDrawable(null)
            }
        }

        4 -> {
            try {
                // getPDFThumbnail returns null instead of throwing, and setImageBitmap(null) then
                // shows nothing. The catch covers a null path.
                setImageBitmap(
                    getPDFThumbnail(
                        item.path!!, Size(300, 300)
                    )
                )
            } catch (ex: Exception) {
                setImageDrawable(null)
            }
        }
    }
}

fun TextView.setTextViewAppearance(context: Context, style: Int) =
    setTextAppearance(style)


/**
 * Wraps the listener in SafeClickListener. Null clears the listener, though setOnClickListener
 * still marks the view clickable.
 */
fun View.setOnSafeClickListener(listener: View.OnClickListener?) {
    listener?.let {
        setOnClickListener(SafeClickListener(it))
    } ?: setOnClickListener(null)
}

@JvmName("setOnSafeClickListenerOf")
fun setOnSafeClickListener(view: View, listener: View.OnClickListener?) = view.setOnSafeClickListener(listener)

/**
 * Opens a driving route to the point: one routes URL when GlobalEnvSetting.isHms() is true, and a
 * destination-only maps URL otherwise. Coordinates use Kotlin's Double formatting, which always
 * writes a dot decimal separator.
 */
fun Context.getDirection(toLocation: LatLng) {
    val intent = Intent(Intent.ACTION_VIEW)

    if(GlobalEnvSetting.isHms()) {
        intent.data = Uri.parse("https://www.petalmaps.com/routes?daddr=${toLocation.latitude},${toLocation.longitude}&type=drive")
    }
    else {
        intent.data = Uri.parse("http://maps.google.com/maps?daddr=${toLocation.latitude},${toLocation.longitude}")
    }

    (this).startActivity(intent)
}

// Walks the context wrappers of the view up to the hosting BaseActivity
fun View.getActivity(): BaseActivity? {
    // Stops at the first context that is not a wrapper, such as an application's base context, and
    // returns null. An Activity that is not a BaseActivity is skipped over and also ends in null.
    var currentContext: Context? = context
    while (currentContext is ContextWrapper) {
        if (currentContext is BaseActivity) {
            return currentContext
        }
        currentContext = currentContext.baseContext
    }
    return null
}

@JvmName("getActivityOf")
fun getActivity(view: View): BaseActivity? = view.getActivity()

/**
 * Network and connection errors share one localized network message. A ServerError shows its own
 * message, and every other ApiError falls back to the generic localized text.
 */
fun ApiError.getErrorMessage(dataRepository: DataRepository): String {
    return when (this) {
        is ApiError.NetworkError, is ApiError.ConnectionError -> {
            dataRepository.localization().getLocalizedString(R.string.networkErrorDesc)
        }

        is ApiError.ServerError -> {
            this.message
        }

        else -> {
            dataRepository.localization().getLocalizedString(R.string.somethingWentWrong)
        }
    }
}

/*
* extension for Calendar
* */
fun Calendar.isSameDay(anotherDay: Calendar?): Boolean {
    // Null never matches. Year and day of year are read from each calendar's own time zone, so the
    // same instant can count as different days.
    if (anotherDay == null) return false

    return (this[Calendar.YEAR] == anotherDay[Calendar.YEAR] && this[Calendar.DAY_OF_YEAR] == anotherDay[Calendar.DAY_OF_YEAR])
}

/**
 * observeForever keeps the observer active whatever the owner's state. It fires on the first
 * value, including one already held, and then removes itself. If no value ever arrives, it stays
 * registered.
 */
fun <T> LiveData<T>.observeOnce(lifecycleOwner: LifecycleOwner, observer: androidx.lifecycle.Observer<T>) {
    observeForever(object : androidx.lifecycle.Observer<T> {
        override fun onChanged(value: T) {
            observer.onChanged(value)
            // `this` is the anonymous wrapper, not the caller's observer, which is why the wrapper
            // exists. LiveData allows removing an observer during dispatch.
            removeObserver(this)
        }
    })
}

/** The first value the live data gives, handed to [observer] once. */
fun <T> observeOnce(liveData: LiveData<T>, lifecycleOwner: LifecycleOwner, observer: (T) -> Unit) =
    liveData.observeOnce(lifecycleOwner, androidx.lifecycle.Observer(observer))

/**
 * Replaces the code AED in any case, the escaped word matched case-sensitively and the
 * {DIRHAM_SYMBOL} token with one marker character. Each occurrence of that marker, including any
 * already in the text, then gets the dirham font through DirhamTypeFaceSpan.
 */
fun String.stylizeAED(context : Context): SpannableString {
    val input = this
        .replace("AED", "\u00ea", true)
        .replace("\u062f\u0631\u0647\u0645", "\u00ea", false)
        .replace("{DIRHAM_SYMBOL}", "\u00ea", true)

    val spString = SpannableString(input)
    val res = context

    // When the font loads as null, the text is returned with the marker characters but no span.
    ResourcesCompat.getFont(res, R.font.dirham_font)?.let { font ->
        var firstIndex: Int = input.indexOf("\u00ea", 0)

        // Each span covers exactly one char, from index to index + 1, and the search resumes after
        // it. For example, markers at 0 and 5 get two spans.
        while (firstIndex >= 0) {
            spString.setSpan(
                DirhamTypeFaceSpan(font),
                firstIndex,
                firstIndex + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            firstIndex = input.indexOf("\u00ea", firstIndex + 1)
        }
    }
    return spString
}

/**
 * The application context keeps the toast from holding on to an activity.
 */
fun Context.showToast(text: CharSequence, duration: Int = Toast.LENGTH_SHORT) =
    Toast.makeText(applicationContext, text, duration).show()

/**
 * Shows a custom layout inside a Snackbar placed near the top. The Snackbar's own text is empty
 * and its background transparent, so only the layout shows. One button opens the dialer and the
 * other opens ChatWithDPActivity.
 */
fun Activity.showCustomToast(message : String, view : View? = null){
    // Create the Snackbar
    val snackbar = Snackbar.make(view ?: window.decorView.rootView, "", Snackbar.LENGTH_LONG)
    val snackbarView = snackbar.view

    snackbarView.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent))

    // Inflate our custom view
    val inflater = layoutInflater
    // With a null parent, the layout's root layout params are dropped, and addView later gives it
    // default ones.
    val customSnackView: View = inflater.inflate(
            R.layout.custom_toastview, null
    )

    // Configure the view
    val params = LinearLayout.LayoutParams(
        snackbarView.layoutParams
    )

    // The params copy the Snackbar's own params. A row-height dimension becomes the top margin,
    // and the normal margin insets the bar on both sides.
    val topMargin = resources.getDimensionPixelSize(R.dimen.dialog_fp_row_height)
    val sideMargin = resources.getDimensionPixelSize(R.dimen.margin_normal)

    (snackbarView as Snackbar.SnackbarLayout).apply {
        params.gravity = Gravity.TOP
        params.topMargin = topMargin
        params.marginStart = sideMargin
        params.marginEnd = sideMargin
        layoutParams = params
        setPadding(sideMargin, 0, sideMargin, 0)
    }

    val titleView = customSnackView.findViewById<TextView>(R.id.title)
    titleView.text = message

    // The dial intent only fills in the number; placing the call is left to the user.
    val call911BTN = customSnackView.findViewById<Button>(R.id.btn_901)
    call911BTN.setOnSafeClickListener {
        snackbar.dismiss()
        try {
            startActivity(Intent(Intent.ACTION_DIAL).apply {
                data = Uri.parse("tel:911")
            })
        } catch (e: ActivityNotFoundException) {
            // No dialer on the device: nothing opens.
        }
    }

    val closeBTN = customSnackView.findViewById<Button>(R.id.btn_helpcenter)
    closeBTN.setOnSafeClickListener {
        snackbar.dismiss()
        startActivity(Intent(this@showCustomToast, ChatWithDPActivity::class.java))
    }

    (snackbarView).addView(customSnackView, 0)

    snackbar.duration = Snackbar.LENGTH_LONG
    snackbar.show()
}

fun Context.screenSize(): ScreenSize {
    val wm = getSystemService(Context.WINDOW_SERVICE) as? WindowManager
    val dm = DisplayMetrics()
    // When the service is missing, the empty DisplayMetrics leaves width and height at 0.
    @Suppress("DEPRECATION") wm?.defaultDisplay?.getMetrics(dm)
    return ScreenSize(dm.widthPixels, dm.heightPixels)
}

/**
 * Copies an existing file into the shared image collection on the IO dispatcher and returns its
 * content Uri. It returns null when the file is missing or unreadable, the insert fails, or the
 * copy throws IOException. The entry is always labelled image/jpeg, and the view is used only for
 * its context.
 */
suspend fun ImageView.saveToGallery(directory: String, fileName: String): Uri? = withContext(Dispatchers.IO) {
    val imageFile = File(directory, fileName)

    if (!imageFile.exists() || !imageFile.canRead()) {
        return@withContext null
    }

    val context = this@saveToGallery.context

    // Create content values with metadata
    val contentValues = ContentValues().apply {
        put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
        put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")

        // From Q on, RELATIVE_PATH puts the entry under DCIM/Camera, and IS_PENDING hides it from
        // other apps until the copy finishes. Older releases set neither.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/Camera")
            put(MediaStore.MediaColumns.IS_PENDING, 1) // Indicate that the file is being written
        }
    }

    // Insert the content values into the MediaStore
    val resolver = context.contentResolver
    val imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)

    // Write the image data to the MediaStore
    imageUri?.let { uri ->
        try {
            // use closes both streams before the pending flag is cleared, so readers see the
            // complete file.
            resolver.openOutputStream(uri)?.use { outputStream ->
                FileInputStream(imageFile).use { inputStream ->
                    inputStream.copyTo(outputStream)
                }
            }

            // Update the IS_PENDING flag to indicate that the file is ready
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // clear() drops the insert values, so the update changes only IS_PENDING.
                contentValues.clear()
                contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0)
                resolver.update(uri, contentValues, null, null)
            }
            return@withContext uri
        } catch (e: IOException) {
            e.printStackTrace()
            // A failed copy deletes the half-written entry, so no partial or pending item is left
            // behind.
            resolver.delete(uri, null, null)
        }
    }
    return@withContext null
}

/**
 * Splits the text into its digits and its non-digit characters, each in the original order. For
 * example, "ABC 1234" gives "1234" and "ABC". Only outer spaces are trimmed, and an empty part is
 * left out of the map, so callers have to handle missing keys.
 */
fun String.divideSaudiPlateNumber() : HashMap<String, String>
{
    val formattedString = this.replace(Regex("[^0-9]"), "").trim()
    val formattedPreffix = this.replace(Regex("[0-9]"), "").trim()
    val data = hashMapOf<String,String>()

    if(formattedString.isNotEmpty())
        data["SAUDI_PLATE_NUMBER_KEY"] = formattedString
    if(formattedPreffix.isNotEmpty())
        data["SAUDI_PLATE_NUMBER_PREFIX_KEY"] = formattedPreffix
    return data
}

@Suppress("DEPRECATION")
inline fun <reified T : Serializable> Bundle.getSerializableObject(key: String) : T?{
   // The typed overload on TIRAMISU and the as? cast before it both give null on a type mismatch
   // instead of throwing. The function is inline so that reified T can supply the class.
   return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getSerializable(key, T::class.java)
    } else {
        getSerializable(key) as? T
    }
}

fun JSONObject.parseString(key: String): String {
    // optString gives an empty string for a missing key and the text form of non-string values.
    // Any value that contains "@nil" anywhere is treated as empty.
    var resultPayload = this.optString(key)
    if (resultPayload.contains("@nil"))
      resultPayload = ""
    return resultPayload
}

/**
 * Copies only the top level. Nested objects and arrays stay as JSONObject and JSONArray, and JSON
 * null stays as JSONObject.NULL rather than Kotlin null.
 */
@Throws(JSONException::class)
fun JSONObject.toHashMap(): HashMap<String, Any> {
    val map = HashMap<String, Any>()
    val keysItr = this.keys()
    while(keysItr.hasNext()) {
        val key = keysItr.next()
        val value = this.get(key)
        map[key] = value
    }
    return map
}

fun exifToDegrees(exifOrientation: Int): Int {
    // Only the three pure rotation tags give an angle. NORMAL, flipped, transposed and unknown
    // values all give 0, so mirroring is never undone.
    return when (exifOrientation) {
        ExifInterface.ORIENTATION_ROTATE_90 -> 90
        ExifInterface.ORIENTATION_ROTATE_180 -> 180
        ExifInterface.ORIENTATION_ROTATE_270 -> 270
        else -> 0
    }
}

/** The same as LiveData.observeOnce, in the form the older screens call it: the LiveData first. */
@JvmName("observeOnceOf")
fun <T> observeOnce(liveData: LiveData<T>, lifecycleOwner: LifecycleOwner, observer: androidx.lifecycle.Observer<T>) =
    liveData.observeOnce(lifecycleOwner, observer)

/** The same as String.getDateString, with the text handed in first. */
@Throws(ParseException::class)
@JvmName("getDateStringOf")
fun getDateString(date: String, fromFormat: String, toFormat: String): String = date.getDateString(fromFormat, toFormat)

/** The text with its AED amounts styled, as String.stylizeAED gives it. */
fun Context.stylizeAED(text: String): SpannableString = text.stylizeAED(this)
