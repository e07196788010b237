/*
 * Lets the user photograph a scene and then shows a server-made English description of it next to
 * a translation. When the view is created the fragment hides its widgets and waits 500 ms. If the
 * activity is still on the SMART_CAMERA section, it fades a figure in, and the end of that fade
 * opens the camera. The first captured attachment is uploaded and the server returns a token.
 * onTokenReceived asks for the result with that token and keeps asking while the status is "not
 * completed". A completed name is sent for translation, and the two-argument showDescription fills
 * both bubbles and loads the photo. The host activity is cached in context and the attachment is
 * stored in a field for showDescription to read.
 */
package com.alraro.app.ui.specialneed.fragments

import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import app.databinding.SnSmartCameraBinding
import app.endpoints.CodedDescription
import app.endpoints.ResultCallback
import app.endpoints.ServicesAdapterFactory
import com.alraro.app.R
import com.alraro.app.ui.camera.CameraActivity
import com.alraro.app.ui.main.tabs.services.ServiceAttachment
import com.alraro.app.ui.specialneed.SpecialNeedsActivity
import com.alraro.app.utils.AnimationUtils
import com.alraro.app.utils.setOnSafeClickListener
import com.alraro.app.utils.showCustomToast
import com.nineoldandroids.animation.Animator
import com.nineoldandroids.animation.ObjectAnimator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.json.JSONException
import org.json.JSONObject

@AndroidEntryPoint
class SmartCameraFragment : Hilt_SmartCameraFragment() {

    private lateinit var binding: SnSmartCameraBinding

    @Inject
    lateinit var dpRequestFactory: ServicesAdapterFactory

    /**
     * Set in onCreateView from the host activity. The delayed and network callbacks check it for
     * null and isFinishing before acting.
     */
    internal var context: SpecialNeedsActivity? = null

    /**
     * Set by the camera callback and read later by showDescription to load the photo, so a
     * description must never be shown before a capture.
     */
    internal var attachment: ServiceAttachment? = null

    /**
     * Always ends by calling showDescription with text for both bubbles. The Arabic side falls
     * back to the English text when the translation is missing, empty or unparsable, or when the
     * request fails. For example, {"data":{"translations":[{"translatedText":""}]}} yields an
     * empty string, so English is shown twice. optString returns an empty string rather than null
     * for an absent key, and the isEmpty check catches that case.
     */
    private class TranslationCallback(
        private val descriptionEnglish: String,
        private val fragment: SmartCameraFragment
    ) : ResultCallback {
        override fun onSuccess(result: JSONObject?) {
            var descriptionArabic: String? = descriptionEnglish
            if (result != null) {
                try {
                    val response = JSONObject(result.toString())
                    val data = response.optJSONObject("data")
                    if (data != null) {
                        val translations = data.optJSONArray("translations")
                        if (translations != null && translations.length() > 0) {
                            val first = translations.optJSONObject(0)
                            if (first != null) {
                                descriptionArabic = first.optString("translatedText")
                            }
                            if (descriptionArabic == null || descriptionArabic.isEmpty()) {
                                descriptionArabic = descriptionEnglish
                            }
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Runs after the JSON exceptions are caught as well, so the user always gets a
            // description.
            fragment.showDescription(descriptionEnglish, descriptionArabic)
        }

        override fun onFailure(error: CodedDescription?) {
            fragment.showDescription(descriptionEnglish, descriptionEnglish)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        context = activity as SpecialNeedsActivity?
        binding = SnSmartCameraBinding.inflate(
            inflater, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Everything starts hidden. The figure and the back button appear when the fade starts,
        // the wait indicator when a photo arrives, and the image when a description is shown.
        binding.backLayout.visibility = View.INVISIBLE
        binding.soldier.visibility = View.INVISIBLE
        binding.wait.visibility = View.GONE
        binding.image.visibility = View.GONE
        binding.backLayout.setOnSafeClickListener {
            context!!.navigateTo(SpecialNeedsActivity.SpecialNeedsSection.SERVICES)
        }

        // The check runs again when the delay ends, because the activity may have finished, or the
        // user may have moved to another section, during those 500 ms.
        Handler().postDelayed(
            {
                if (context == null || context!!.isFinishing) return@postDelayed
                if (context!!.currentSection === SpecialNeedsActivity.SpecialNeedsSection.SMART_CAMERA) {
                    animateIn()
                }
            }, 500
        )
    }

    /**
     * Fades the figure from alpha 0 to 1 with a duration argument of 250. Both views are made
     * visible as the fade starts, and the camera opens only from onAnimationEnd.
     */
    fun animateIn() {
        val animator: ObjectAnimator = AnimationUtils.ALPHA(
            binding.soldier, 0f, 1f, 250
        )
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                binding.soldier.visibility = View.VISIBLE
                binding.backLayout.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animator) {
                smartCamera()
            }

            override fun onAnimationCancel(animation: Animator) = Unit
            override fun onAnimationRepeat(animation: Animator) = Unit
        })
        animator.start()
    }

    fun smartCamera() {
        context!!.openCamera(
            true,
            false,
            1,
            false,
            getDataRepository().localizationManager.getLocalizedString(R.string.smartCamera),
            false,
            object : CameraActivity.AttachmentsCallback {
                override fun onAttachmentsChanged(attachments: ArrayList<ServiceAttachment>) {
                    // Only the first attachment is used. It is kept in the field for
                    // showDescription to use when it loads the image.
                    attachment = attachments[0]
                    binding.wait.visibility = View.VISIBLE
                    // The focus event is sent 200 ms after the view is shown, so accessibility
                    // services announce the wait indicator once it is visible.
                    Handler().postDelayed(
                        { binding.wait.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED) }, 200
                    )
                    dpRequestFactory.createAdapter().uploadSmartCameraImage(attachment, object :
                        ResultCallback {
                        override fun onSuccess(result: JSONObject?) {
                            var token: String? = null
                            if (result != null) {
                                try {
                                    val response = JSONObject(result.toString())
                                    // The token is set only when the key is present. A missing
                                    // key, a parse error or a failed request all give null, which
                                    // leads to the server-error toast.
                                    if (response.has("token")) {
                                        token = response.optString("token")
                                    }
                                } catch (e: Exception) {
                                    // A malformed response leaves the token unset
                                }
                            }
                            onTokenReceived(token)
                        }

                        override fun onFailure(error: CodedDescription?) {
                            onTokenReceived(null)
                        }
                    })
                }
            }
        )
    }

    fun onTokenReceived(token: String?) {
        // Network replies can arrive late, so nothing happens if the activity is gone or the user
        // has moved to another section.
        if (context == null || context!!.isFinishing) return
        if (context!!.currentSection !== SpecialNeedsActivity.SpecialNeedsSection.SMART_CAMERA) {
            return
        }
        if (token == null) {
            requireActivity().showCustomToast(
                getDataRepository().localizationManager.getLocalizedString(R.string.serverError)
            )
            return
        }
        // The status decides what happens next. "completed" sends the name to be translated.
        // "skipped" shows the no-result text in both bubbles. "not completed" calls
        // onTokenReceived again right away, with no delay. Because each retry goes back through
        // this method, the guards above are checked again on every round.
        dpRequestFactory.createAdapter().getSmartCameraResult(token, object : ResultCallback {
            override fun onSuccess(result: JSONObject?) {
                if (result != null) {
                    try {
                        val tokenStatus = JSONObject(result.toString())
                        if ("completed" == tokenStatus.optString("status")) {
                            val description = tokenStatus.optString("name")
                            showDescription(description)
                            return
                        } else if ("skipped" == tokenStatus.optString("status")) {
                            showDescription(
                                getDataRepository().localizationManager
                                    .getLocalizedString(R.string.no_image_result),
                                getDataRepository().localizationManager.getLocalizedString(R.string.no_image_result)
                            )
                            return
                        } else if ("not completed" == tokenStatus.optString("status")) {
                            // Ask again until the result is ready
                            onTokenReceived(token)
                            return
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // Reached when the result is null, when the status is any other value, or when
                // parsing throws.
                showDescription(
                    getDataRepository().localizationManager.getLocalizedString(R.string.no_image_result),
                    getDataRepository().localizationManager.getLocalizedString(R.string.no_image_result)
                )
            }

            override fun onFailure(error: CodedDescription?) {
                showDescription(
                    getDataRepository().localizationManager.getLocalizedString(R.string.no_image_result),
                    getDataRepository().localizationManager.getLocalizedString(R.string.no_image_result)
                )
            }
        })
    }

    /**
     * Sends the English text for translation. TranslationCallback then calls the two-argument
     * overload, with English standing in for the translation if that fails.
     */
    fun showDescription(descriptionEnglish: String) {
        dpRequestFactory.createAdapter().translateText(descriptionEnglish, TranslationCallback(descriptionEnglish, this))
    }

    fun showDescription(descriptionEnglish: String, descriptionArabic: String?) {
        // Returns quietly if the fragment is no longer attached to a SpecialNeedsActivity, because
        // this can run from a late network callback.
        val host = activity as SpecialNeedsActivity? ?: return
        binding.descriptionEn.text = descriptionEnglish
        binding.descriptionAr.text = descriptionArabic
        binding.chatBubbleEn.visibility = View.VISIBLE
        binding.chatBubbleAr.visibility = View.VISIBLE
        binding.descriptionEn.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        binding.image.visibility = View.VISIBLE
        // Turns the stored file path into a file URI and takes its path back before asking the
        // host for the bitmap. This needs the attachment to have been set by the camera callback.
        binding.image.setImageBitmap(
            host.getBitmap(
                false, Uri.parse("file://" + attachment!!.filePath).path!!
            )
        )
    }
}
