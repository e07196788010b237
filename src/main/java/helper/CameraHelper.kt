package helper

import com.alraro.app.ui.base.BaseActivity

/** The screen that opens the camera scanner: it asks for the camera and hears the scan's result. */
class CameraHelper(val activity: BaseActivity)
