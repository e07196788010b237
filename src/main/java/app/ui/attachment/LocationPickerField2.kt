/*
 * Shows a form field for choosing a route of locations. Tapping the title or the pick button
 * checks that location is switched on and asks for location permissions. It then opens a
 * RoutePickerDialog seeded with the current route, and the dialog's result comes back through
 * showRoute. showRoute stores the route, toggles the clear button, writes the count label and
 * passes the route on through onValueChanged. Click handlers exist only while
 * onClickDependencyChanged reports true, and onDependenciesReady sets the hint, button row and
 * asterisk. Hiding the field or refreshing its state clears the route, while showing it again
 * redraws any stored route.
 */
package app.ui.attachment

import android.content.Context
import android.view.View
import android.widget.TextView
import com.alraro.app.AlraRo
import com.alraro.app.R
import com.alraro.app.customviews.dialogs.RoutePickerDialog
import com.alraro.app.customviews.viewmodels.DPServicesViewModel.ViewModelAction
import com.alraro.app.customviews.viewmodels.DPServicesViewModel
import app.forms.callbacks.ViewUpdateListener
import app.model.DpViewDependency
import com.alraro.app.utils.PermissionUtils
import com.alraro.app.utils.getActivity
import com.alraro.app.utils.setOnSafeClickListener
import com.alraro.app.utils.showDialogFragment
import org.json.JSONArray
import java.util.ArrayList
import java.util.Locale

class LocationPickerField2(
        context: Context,
        layoutId: Int = R.layout.native_location,
        containerId: Int = -1,
        viewModel: DPServicesViewModel,
        hint: String,
        showButtons: Boolean = true,
        requestParameterName: String = "",
        parentRequestParameterName: String = "",
        requestParameterLatitude: String = "latitude",
        requestParameterLongitude: String = "longitude",
        optional: Boolean = true,
        ignoreIfInvisible: Boolean = false,
        visibleInitially: Boolean = false,
        visibilityDependencySatisfied: Boolean = true,
        dependencies: List<DpViewDependency> = ArrayList(),
        updateListener: ViewUpdateListener
) : BaseFieldView(context, layoutId, containerId, viewModel, requestParameterName,
        parentRequestParameterName, optional, ignoreIfInvisible, visibleInitially,
        visibilityDependencySatisfied, dependencies,
        updateListener) {

    val hint = hint
    val showButtons = showButtons
    /**
     * Route currently held; null or an empty array means nothing is chosen. It is set by showRoute
     * and bindValue and passed back into the dialog, so the dialog opens with the earlier points.
     */
    var selectedRoute: JSONArray? = null
    val requestParameterLatitude = requestParameterLatitude
    val requestParameterLongitude = requestParameterLongitude
    private val locationTitle: TextView = findViewById(R.id.locationTitle)
    private val buttonsLayout: View = findViewById(R.id.buttonsLayout)
    private val pickLocation: View = findViewById(R.id.pickLocation)
    private val clear: View = findViewById(R.id.clear)
    private val asterisk: View = findViewById(R.id.asterisk)

    fun showRoute(route: JSONArray?) {
        selectedRoute = route
        // The clear button shows only when the route has at least one point; null and an empty
        // array both hide it.
        clear.visibility = if (route != null && route.length() > 0) VISIBLE else GONE
        if (route != null && route.length() > 0) {
            // Only the word order differs by language: with 3 points, English reads "3" and then
            // the localized text, while Arabic puts the localized text first and the count after
            // it. Locale.US keeps the count in ASCII digits either way.
            locationTitle.text = if (AlraRo.instance.isArabic) {
                String.format("%s %s",
                        dataRepository.localizer.getLocalizedString(R.string.locations_added),
                        String.format(Locale.US, "%d", route.length()))
            } else {
                String.format("%s %s", String.format(Locale.US, "%d", route.length()),
                        dataRepository.localizer.getLocalizedString(R.string.locations_added))
            }
        } else {
            locationTitle.text = ""
        }

        // This runs for null and empty routes too, so clearing is also reported as a change.
        onValueChanged(route)
    }

    private fun showRoutePicker() {
        // Nothing happens when no activity is found or location is switched off; the dialog opens
        // only after the permissions are accepted.
        getActivity()?.let { activity ->
            if (!activity.isLocationEnabled()) return
            activity.showPermissionsDialog(PermissionUtils.locationPermissions(context),
                    PermissionUtils.PERMISSION_REQUEST.LOCATION_HOME,
                    object : PermissionUtils.PermissionsResultListener {
                        override fun onPermissionsAccepted() {
                            val dialog = RoutePickerDialog.newInstance(
                                    selectedRoute,
                                    requestParameterLatitude,
                                    requestParameterLongitude,
                                    object : RoutePickerDialog.RouteResultListener {
                                        // A picked route goes through showRoute, so it is stored,
                                        // labelled and reported like any other change.
                                        override fun onRoutePicked(route: JSONArray) =
                                                showRoute(route)
                                    })
                            activity.showDialogFragment(dialog)
                        }

                        override fun onPermissionsDenied() {

                        }
                    })
        }
    }

    override fun bindValue(value: Any?) {
        if (value is JSONArray) {
            // Only a JSONArray is kept; the label and clear button are not redrawn here.
            selectedRoute = value
        }
    }

    override fun handleEvent(event: ViewModelAction) {

    }

    /**
     * Clicks on the title, pick button and clear button are attached only while isOk is true and
     * removed otherwise, so the route cannot be opened or cleared while it is false.
     */
    override fun onClickDependencyChanged(isOk: Boolean) {
        if (isOk) {
            setOnSafeClickListener(locationTitle) { showRoutePicker() }
            setOnSafeClickListener(pickLocation) { showRoutePicker() }
            // Clearing is showRoute(null), which hides the clear button, empties the label and
            // reports null.
            setOnSafeClickListener(clear) { showRoute(null) }
        } else {
            setOnSafeClickListener(locationTitle, null)
            setOnSafeClickListener(pickLocation, null)
            setOnSafeClickListener(clear, null)
        }
    }

    override fun onStateReset() {
        // Redraws a stored route once the field is visible; with no route nothing changes.
        if (visibility == VISIBLE && selectedRoute != null) {
            showRoute(selectedRoute)
        }
    }

    override fun onDependencyUpdated(updatedView: BaseFieldView) {

    }

    override fun onDependenciesReady() {
        locationTitle.hint = hint
        buttonsLayout.visibility = if (showButtons) VISIBLE else GONE
        clear.visibility = GONE
        // The asterisk is hidden for optional fields and shown otherwise.
        if (isOptional) asterisk.visibility = GONE else asterisk.visibility = VISIBLE
    }

    /**
     * Unlike the plate field, ignoreIfInvisible is not checked, so hiding always clears the
     * route, as the clear button does.
     */
    override fun onVisibilityChanged() {
        if (visibility == VISIBLE) {
            onStateReset()
        } else {
            showRoute(null)
        }
    }

    /**
     * Empties and reports the route first, then hands prefilledValue to bindValue, which keeps it
     * only if it is a JSONArray.
     */
    override fun onStateRefresh() {
        showRoute(null)
        bindValue(prefilledValue)
    }
}
