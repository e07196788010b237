package app.ui.attrs

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import l.f_2
import l.h1_2

/**
 * Looks up a system service by the class of [T].
 */
inline fun <reified T : Any> Context.getSystemService(): T? = ServiceLookup.getSystemService(this, T::class.java)

/**
 * Obtains the styled attributes of [resId], runs [block] on them and recycles them.
 */
fun Context.withStyledAttributes(@h1_2 resId: Int, attrs: IntArray, block: TypedArray.() -> Unit) {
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
                                 @f_2 defStyleAttr: Int = 0, @h1_2 defStyleRes: Int = 0,
                                 block: TypedArray.() -> Unit) {
    // With attrs left null, only the theme, defStyleAttr and defStyleRes supply values.
    obtainStyledAttributes(attrs, attributes, defStyleAttr, defStyleRes).run {
        block()
        recycle()
    }
}
