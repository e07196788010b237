package com.alraro.app.ui.smartcamera

import android.content.Intent
import com.alraro.app.PlacesScreens.settle
import com.alraro.app.R
import com.alraro.app.ui.smartcamera.policeeye.PoliceEyeFragment
import com.alraro.app.ui.smartcamera.vehicleobstruction.VehicleObstructionFragment
import com.alraro.app.ui.smartcamera.weareallpolice.ViolationPictureFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The older CameraKit smart camera, which nothing in the app opens: started on each of its
 * modules (the "MOD" extra), it shows that module's fragment.
 */
@RunWith(RobolectricTestRunner::class)
class SmartCameraActivityTest {

    @Test
    fun eachModuleShowsItsFragment() {
        val modules = listOf(VehicleObstructionFragment::class.java, ViolationPictureFragment::class.java, PoliceEyeFragment::class.java)
        modules.forEachIndexed { module, fragment ->
            val intent = Intent(RuntimeEnvironment.getApplication(), SmartCameraActivity::class.java).putExtra("MOD", module)
            val screen = Robolectric.buildActivity(SmartCameraActivity::class.java, intent).setup().get()
            settle("the fragment of module $module") {
                val shown = screen.supportFragmentManager.findFragmentById(R.id.parentContainer)
                fragment.isInstance(shown) && shown!!.view != null
            }
        }
    }
}
