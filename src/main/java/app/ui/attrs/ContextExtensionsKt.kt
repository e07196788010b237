package app.ui.attrs

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes

/**
 * Looks up a system service by the class of [T].
 */
inline fun <reified T : Any> Context.getSystemService(): T? = ServiceLookup.getSystemService(this, T::class.java)

/**
 * Obtains the styled attributes of [resId], runs [block] on them and recycles them.
 */
fun Context.withStyledAttributes(@StyleRes resId: Int, attrs: IntArray, block: TypedArray.() -> Unit) {
    // recycle() runs right after block returns, so block must not keep the TypedArray; it is
    // unusable afterwards.
    obtainStyledAttributes(resId, attrs).run {
        block()
        recycle()
    }
}

/**
 * Obtains the styled attributes of [attrs], runs [block] on them and recycles them.
 */
fun Context.withStyledAttributes(attrs: AttributeSet? = null, attributes: IntArray,
                                 @AttrRes defStyleAttr: Int = 0, @StyleRes defStyleRes: Int = 0,
                                 block: TypedArray.() -> Unit) {
    // With attrs left null, only the theme, defStyleAttr and defStyleRes supply values.
    obtainStyledAttributes(attrs, attributes, defStyleAttr, defStyleRes).run {
        block()
        recycle()
    }
}
