/*
 * ViewModel for a camera screen that keeps screen state in a StateFlow and pushes one-off commands
 * to the UI through a SharedFlow. The screen drives it through handleEvent. InitViewModel loads
 * the extras and then emits SetUpCamera, and the UI answers with OnCameraSetupDone once a camera
 * is bound. The two compress methods collect a use-case flow in viewModelScope and turn each
 * CompressionState into a caller callback. Their size limits come from the current extras.
 */
package com.alraro.camera.presentation.camera_fragment

import android.content.Context
import android.os.Build
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alraro.camera.domain.use_cases.CompressImageUseCase
import com.alraro.camera.domain.use_cases.CompressVideoUseCase
import com.alraro.camera.domain.utils.CompressionState
import com.alraro.camera.utils.CameraExtras
import com.alraro.camera.utils.CameraFace
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class CameraScreenViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val compressImageUseCase : CompressImageUseCase,
    private val compressVideoUseCase : CompressVideoUseCase,
) : ViewModel() {

    private val _uiState = MutableStateFlow(CameraScreenUiState())
    val uiState: StateFlow<CameraScreenUiState> = _uiState

    /**
     * Created with no replay or buffer, so an event emitted while no one is collecting is dropped
     * rather than queued.
     */
    private val _uiEvent = MutableSharedFlow<CameraScreenUiEvent>()
    val uiEvent: SharedFlow<CameraScreenUiEvent> = _uiEvent

    fun compressImage(
        file: File,
        onCompressionStarted: () -> Unit,
        onCompressionCompleted: () -> Unit,
        onCompressionSucceeded: (File) -> Unit,
        onCompressionFailed: () -> Unit,
    ) {
        // The compressed image overwrites the source file
        compressImageUseCase(
            source = file,
            target = file,
            deleteSourceFile = false,
            maxSizeInMb = uiState.value.cameraExtras.maxImageSizeInMB,
        ).onEach {
            // Callbacks run on viewModelScope, and collection is cancelled when the ViewModel is
            // cleared.
            when (it) {
                CompressionState.CompressionStarted -> onCompressionStarted()
                CompressionState.CompressionCompleted -> onCompressionCompleted()
                CompressionState.CompressionFailed -> onCompressionFailed()
                is CompressionState.CompressionSucceeded -> onCompressionSucceeded(it.compressedFile)
            }
        }.launchIn(viewModelScope)
    }

    fun compressVideo(
        source: File,
        target: File,
        onCompressionStarted: () -> Unit,
        onCompressionCompleted: () -> Unit,
        onCompressionSucceeded: (File) -> Unit,
        onCompressionFailed: () -> Unit,
    ) {
        // Unlike compressImage, source and target are separate files here, the source is deleted
        // and audio is kept.
        compressVideoUseCase(
            source = source,
            target = target,
            isAudioEnabled = true,
            deleteSourceFile = true,
            maxSizeInMb = uiState.value.cameraExtras.maxVideoSizeInMB,
        ).onEach {
            when (it) {
                CompressionState.CompressionStarted -> onCompressionStarted()
                CompressionState.CompressionCompleted -> onCompressionCompleted()
                CompressionState.CompressionFailed -> onCompressionFailed()
                is CompressionState.CompressionSucceeded -> onCompressionSucceeded(it.compressedFile)
            }
        }.launchIn(viewModelScope)
    }

    fun handleEvent(event: CameraScreenEvent) {
        when (event) {
            is CameraScreenEvent.InitViewModel -> {
                // A missing bundle, a missing "extras" key or a value of another type all fall
                // back to a default CameraExtras.
                val cameraExtras: CameraExtras =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        // From API 33 the typed getSerializable overload is used; older versions
                        // use the untyped call with a safe cast.
                        event.extras?.getSerializable(
                            "extras",
                            CameraExtras::class.java,
                        )
                    } else {
                        event.extras?.getSerializable("extras") as? CameraExtras
                    }
                        ?: CameraExtras()
                _uiState.update {
                    it.copy(cameraExtras = cameraExtras)
                }
                // Sent after the state update, so the UI reads the new extras when it sets up the
                // camera.
                sendEvent(CameraScreenUiEvent.SetUpCamera)
            }

            is CameraScreenEvent.OnCameraSetupDone -> {
                _uiState.update { it.copy(camera = event.camera) }
                // Reapplies the stored flash flag to the newly bound camera, so a toggle made
                // before setup takes effect now.
                event.camera.cameraControl.enableTorch(uiState.value.isFlashOn)
            }

            CameraScreenEvent.ToggleCameraFace -> {
                _uiState.update {
                    val extras = uiState.value.cameraExtras
                    it.copy(
                        cameraExtras = extras.copy(cameraFace = when(extras.cameraFace) {
                            CameraFace.Front ->  CameraFace.Back
                            CameraFace.Back ->  CameraFace.Front
                        })
                    )
                }
                sendEvent(CameraScreenUiEvent.SetUpCamera)
            }

            CameraScreenEvent.ToggleFlash -> {
                // Before OnCameraSetupDone the camera is null, so only the flag changes;
                // OnCameraSetupDone applies it later.
                val newFlashStatus = !uiState.value.isFlashOn
                _uiState.update {
                    it.copy(isFlashOn = newFlashStatus)
                }
                uiState.value.camera?.cameraControl?.enableTorch(newFlashStatus)
            }
        }
    }

    fun sendEvent(event: CameraScreenUiEvent) {
        // Launched in a coroutine so that non-suspending callers can emit.
        viewModelScope.launch {
            _uiEvent.emit(event)
        }
    }

}
