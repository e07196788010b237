// Stand-in for Anko's view property setters (textColor, textAppearance, backgroundColor,
// backgroundResource) from anko-sdk (org.jetbrains.anko is not served by Maven Central): the
// called members only; like Anko's, they have no getter.
package org.jetbrains.anko

import android.os.Build
import android.view.View
import android.widget.TextView

var TextView.textColor: Int
    get() = throw UnsupportedOperationException("Property does not have a getter")
    set(v) = setTextColor(v)

@Suppress("DEPRECATION")
var TextView.textAppearance: Int
    get() = throw UnsupportedOperationException("Property does not have a getter")
    set(value) = if (Build.VERSION.SDK_INT >= 23) setTextAppearance(value) else setTextAppearance(context, value)

var View.backgroundColor: Int
    get() = throw UnsupportedOperationException("Property does not have a getter")
    set(v) = setBackgroundColor(v)

var View.backgroundResource: Int
    get() = throw UnsupportedOperationException("Property does not have a getter")
    set(v) = setBackgroundResource(v)
