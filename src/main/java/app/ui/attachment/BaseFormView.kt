package app.ui.attachment

import android.content.Context
import android.widget.FrameLayout

/**
 * Container of a native service form field: BaseFieldView inflates the field's layout into it.
 */
abstract class BaseFormView(context: Context) : FrameLayout(context)
