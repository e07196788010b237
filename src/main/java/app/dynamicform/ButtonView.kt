package app.dynamicform

/**
 * Request parameter names of the leaders form that other fields react to; deptId is the
 * department field, whose value names the department whose image NativeImageField shows.
 */
object ButtonView {

    enum class RoundedBackground {
        deptId;

        val paramName: String
            get() = name
    }
}
