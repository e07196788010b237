/*
 * Looks up strings, dimensions, raw files and assets, and converts dp to pixels. String, dimension
 * and raw lookups go through the resources property, which wraps the context with the app's
 * current language specifier on every access, so their results follow language changes. getColor,
 * dpToPx and asset reads use the plain context. Name-based lookups first turn a name into an id
 * with getIdentifier.
 */
package com.alraro.app.utils

import android.content.ContentResolver
import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.util.DisplayMetrics
import androidx.core.content.ContextCompat
import com.alraro.app.AlraRo
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ResourceUtils @Inject constructor(@ApplicationContext val context: Context) {

    fun getDimension(dimen: Int): Int {
        return resources.getDimensionPixelSize(dimen)
    }

    fun getColor(color: Int): Int {
        return ContextCompat.getColor(context, color)
    }

    /**
     * Builds the resource name from the code, so 404 becomes errorCode_404. It returns null when
     * getIdentifier finds no such string and gives 0.
     */
    fun getErrorMessage(errorCode: Int): String? {
        val resourceId = getResourceID("errorCode_$errorCode", ResourceType.STRING)
        return if (resourceId != 0) resources.getString(resourceId) else null
    }

    fun getLocalizedString(stringResource: Int): String {
        return resources.getString(stringResource)
    }

    /**
     * Gives null for a null name or an unknown one, because getResourceID returns -1 for null and
     * 0 for a missing name, and both fail the > 0 check.
     */
    fun getLocalizedString(name: String?): String? = name?.let {
        val stringID = getResourceID(it, ResourceType.STRING)
        if (stringID > 0) getLocalizedString(stringID) else null
    }

    fun getLocalizedStringArray(arrayResource: Int): Array<String> {
        return resources.getStringArray(arrayResource)
    }

    fun getResourceID(name: String?, resourceType: ResourceType): Int {
        return name?.let {
            resources.getIdentifier(it, resourceType.value, context.packageName)
        } ?: -1
    }

    val resources: Resources
        get() = DPContextWrapper.wrap(context, AlraRo.instance.specifier).resources

    fun getUriFromRaw(resourceId: Int): Uri {
        return Uri.parse(
            ContentResolver.SCHEME_ANDROID_RESOURCE +
                    "://" + context.packageName + "/" + resourceId
        )
    }

    fun dpToPx(dp: Int): Int {
        val metrics: DisplayMetrics = context.resources.displayMetrics
        // Uses density, the logical scale factor. For example, density 2.0 makes 10 dp into 20
        // px.
        return Math.round(dp * metrics.density)
    }

    /**
     * Joins the lines without their line breaks. It returns null if the asset cannot be opened or
     * read.
     */
    fun readFileFromAssets(fileName: String): String? {
        var data: String? = null
        try {
            val bufferReader = BufferedReader(
                InputStreamReader(context.assets.open(fileName))
            )
            val stringBuilder = StringBuilder()
            var line: String? = bufferReader.readLine()
            while (line != null) {
                stringBuilder.append(line)
                line = bufferReader.readLine()
            }
            data = stringBuilder.toString()
            bufferReader.close()
        } catch (ignored: IOException) {
        }
        return data
    }

    fun readRawResource(resourceId: Int): String? {
        return resources.openRawResource(resourceId).use { inputStream ->
            val byteArray = ByteArray(inputStream.available())
            inputStream.read(byteArray)
            String(byteArray)
        }
    }

    enum class ResourceType(val value: String) {
        STRING("string"), DRAWABLE("drawable")
    }
}
