/*
 * Shows the services menu of the special-needs screen: close and SOS buttons,
 * complaint-or-suggestion and smart-camera entries, a soldier image and a chat layout.
 * onViewCreated hides all six views and, half a second later, plays animateIn if the host activity
 * is still on the SERVICES section. Close and SOS clicks go straight to the activity, while the
 * other two entries play animateOut, whose end listener asks the activity to navigate to the
 * chosen section. The smart-camera entry first checks permissions and, when they are missing,
 * hands a permission dialog to the activity and continues only on acceptance. The host activity is
 * held in the context field, set in onCreateView, which the click handlers and the end of
 * animateOut dereference.
 */
package com.alraro.app.ui.specialneed.fragments

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import com.alraro.app.R
import com.alraro.app.ui.specialneed.SpecialNeedsActivity
import com.alraro.app.utils.AppTracker
import com.alraro.app.utils.AnimationUtils
import com.alraro.app.utils.PermissionUtils
import com.alraro.app.utils.setOnSafeClickListener
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.SnServicesBinding
import com.nineoldandroids.animation.Animator

@AndroidEntryPoint
class SpecialNeedsServicesFragment : Hilt_SpecialNeedsServicesFragment(), View.OnClickListener {
    /**
     * Host activity, cast in onCreateView; the click handlers and animateOut use it with !!, so
     * they assume the fragment is attached to a SpecialNeedsActivity.
     */
    internal var context: SpecialNeedsActivity? = null
    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException, so the listeners and animations here rely on the view
     * having been created.
     */
    private lateinit var binding: SnServicesBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The cast is to a nullable type, so a missing activity gives null, but an activity of any
        // other type makes the cast throw ClassCastException.
        context = activity as SpecialNeedsActivity?
        binding = SnServicesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.sos.setOnSafeClickListener(this)
        // INVISIBLE rather than GONE keeps each view's space in the layout, so positions do not
        // shift when animateIn reveals them one by one.
        binding.sos.visibility = View.INVISIBLE
        binding.complaintOrSuggestion.setOnSafeClickListener(this)
        binding.complaintOrSuggestion.visibility = View.INVISIBLE
        binding.smartCamera.setOnSafeClickListener(this)
        binding.smartCamera.visibility = View.INVISIBLE
        binding.close.setOnSafeClickListener(this)
        binding.close.visibility = View.INVISIBLE
        binding.chatLayout.visibility = View.INVISIBLE
        binding.soldier.visibility = View.INVISIBLE

        // Animate in only if the services section is still the current one after the delay
        Handler().postDelayed({
            // The runnable fires 500 ms later, possibly after the activity started finishing, so
            // it checks isFinishing before touching any views.
            if (context != null && !context!!.isFinishing) {
                if (context!!.currentSection == SpecialNeedsActivity.SpecialNeedsSection.SERVICES)
                    animateIn()
            }
        }, 500)
    }

    override fun onClick(view: View) {
        // Close and SOS act at once through the activity; the two feature entries first record a
        // page view and then leave the screen through an exit animation.
        when (view.id) {
            R.id.close -> context!!.closeScreen()
            R.id.sos -> context!!.triggerSos()

            R.id.complaintOrSuggestion -> {
                AppTracker.trackPage(AppTracker.Page.specialNeedsFeedBack)
                // Navigation to the feedback section happens only when the exit animation ends,
                // not at the moment of the click.
                animateOut(SpecialNeedsActivity.SpecialNeedsSection.COMPLAINT_OR_SUGGESTION)
            }

            R.id.smartCamera -> {
                AppTracker.trackPage(AppTracker.Page.specialNeedsSmartCamera)
                showSmartCamera()
            }
        }
    }

    private fun showSmartCamera() {
        // The same permission list is used for the check and, if needed, for the dialog request,
        // so the dialog asks for exactly what was missing from the check.
        val permissions = PermissionUtils.smartCameraPermissions(context)
        if (PermissionUtils.havePermissions(context, permissions))
            proceedWithSmartCamera()
        else context!!.showPermissionsDialog(
            permissions, PermissionUtils.PERMISSION_REQUEST.SMART_CAMERA,
            object : PermissionUtils.PermissionsResultListener {
                override fun onPermissionsAccepted() {
                    proceedWithSmartCamera()
                }

                // Denial does nothing, so the services menu stays on screen as it was.
                override fun onPermissionsDenied() {}
            }
        )
    }

    /**
     * Shared by the already-granted path and the dialog's accept callback, so both routes end in
     * the same exit animation.
     */
    private fun proceedWithSmartCamera() {
        animateOut(SpecialNeedsActivity.SpecialNeedsSection.SMART_CAMERA)
    }

    /**
     * Six animators are played together, and the stagger comes from start delays plus growing
     * durations: close and SOS run 0–500 ms, complaint 100–700, smart camera 200–900, soldier
     * 300–1100 and chat 400–1050, so the whole entrance lasts 1100 ms.
     */
    fun animateIn() {
        // getDimension returns pixels, so each button slides up from one header height below its
        // place to its laid-out position.
        val translation = getDataRepository().resources
            .getDimension(R.dimen.dp_header).toFloat()

        val duration = 500

        val closeAnimatorSet = AnimationUtils.ALPHA(
            binding.close,
            0f,
            1f,
            duration
        ).apply {
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationStart(animation: Animator) {
                    // Alpha is zeroed before the view is made visible, so the button never shows
                    // at full opacity for a frame before the fade begins.
                    binding.close.alpha = 0f
                    binding.close.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}
            })
        }

        val sosAnimatorSet = AnimationUtils.animatorSetPlayTogether(
            AnimationUtils.ALPHA(
                binding.sos,
                0f,
                1f,
                duration
            ),
            AnimationUtils.TRANSLATE_Y(
                binding.sos,
                translation,
                0f,
                duration
            )
        ).apply {
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationStart(animation: Animator) {
                    binding.sos.alpha = 0f
                    binding.sos.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}
            })
        }

        val complaintOrSuggestionAnimatorSet = AnimationUtils.animatorSetPlayTogether(
            AnimationUtils.ALPHA(
                binding.complaintOrSuggestion,
                0f,
                1f,
                duration + 100
            ),
            AnimationUtils.TRANSLATE_Y(
                binding.complaintOrSuggestion,
                translation,
                0f,
                duration + 100
            )
        ).apply {
            // With this delay and 600 ms duration the entry ends 200 ms after the SOS button,
            // giving the cascading appearance.
            setStartDelay(100)
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationStart(animation: Animator) {
                    binding.complaintOrSuggestion.alpha = 0f
                    binding.complaintOrSuggestion.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}
            })
        }

        val smartCameraAnimatorSet = AnimationUtils.animatorSetPlayTogether(
            AnimationUtils.ALPHA(
                binding.smartCamera,
                0f,
                1f,
                duration + 200
            ),
            AnimationUtils.TRANSLATE_Y(
                binding.smartCamera,
                translation,
                0f,
                duration + 200
            )
        ).apply {
            setStartDelay(200)
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationStart(animation: Animator) {
                    binding.smartCamera.alpha = 0f
                    binding.smartCamera.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}
            })
        }

        val soldierImageAnimatorSet = AnimationUtils.ALPHA(
            binding.soldier,
            0f,
            1f,
            duration + 300
        ).apply {
            setStartDelay(300)
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationStart(animation: Animator) {
                    // Only visibility is switched here; the fade starting value comes from the
                    // ALPHA animator's 0f argument.
                    binding.soldier.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}
            })
        }

        val chatImageAnimatorSet = AnimationUtils.SCALE(
            binding.chatLayout,
            0f,
            1f,
            duration + 150
        ).apply {
            setStartDelay(400)
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationStart(animation: Animator) {
                    // Scale starts at zero with the pivot at the top-left corner, so the chat
                    // layout grows outward from that corner.
                    binding.chatLayout.scaleX = 0f
                    binding.chatLayout.scaleY = 0f
                    binding.chatLayout.pivotX = 0f
                    binding.chatLayout.pivotY = 0f
                    binding.chatLayout.visibility = View.VISIBLE
                    // A focused accessibility event is sent as the chat appears, so accessibility
                    // services are told about it once it becomes visible.
                    binding.chatLayout.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                }

                override fun onAnimationEnd(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}
            })
        }

        AnimationUtils.animatorSetPlayTogether(
            closeAnimatorSet,
            sosAnimatorSet,
            complaintOrSuggestionAnimatorSet,
            smartCameraAnimatorSet,
            soldierImageAnimatorSet,
            chatImageAnimatorSet
        ).start()
    }

    /**
     * Plays the entrance in reverse order and calls navigateTo with the given section only once
     * every animator has finished; the parameter named view is a section, not a View.
     */
    fun animateOut(view: SpecialNeedsActivity.SpecialNeedsSection) {
        // Same header-height offset as animateIn, so the buttons slide back down to where they
        // came from.
        val translation = getDataRepository().resources
            .getDimension(R.dimen.dp_header).toFloat()

        val duration = 500

        val closeAnimatorSet = AnimationUtils.ALPHA(
            binding.close,
            1f,
            0f,
            duration
        )

        // SOS gets the longest delay and duration, 400 + 900, so it ends at 1300 ms and is the
        // last view to leave; this sets when navigation happens.
        val sosAnimatorSet = AnimationUtils.animatorSetPlayTogether(
            AnimationUtils.ALPHA(
                binding.sos,
                1f,
                0f,
                duration + 400
            ),
            AnimationUtils.TRANSLATE_Y(
                binding.sos,
                0f,
                translation,
                duration + 400
            )
        ).apply {
            setStartDelay(400)
        }

        val complaintOrSuggestionAnimatorSet = AnimationUtils.animatorSetPlayTogether(
            AnimationUtils.ALPHA(
                binding.complaintOrSuggestion,
                1f,
                0f,
                duration + 300
            ),
            AnimationUtils.TRANSLATE_Y(
                binding.complaintOrSuggestion,
                0f,
                translation,
                duration + 300
            )
        ).apply {
            setStartDelay(300)
        }

        val smartCameraAnimatorSet = AnimationUtils.animatorSetPlayTogether(
            AnimationUtils.ALPHA(
                binding.smartCamera,
                1f,
                0f,
                duration + 200
            ),
            AnimationUtils.TRANSLATE_Y(
                binding.smartCamera,
                0f,
                translation,
                duration + 200
            )
        ).apply {
            setStartDelay(200)
        }

        // Ends at 100 + 600 = 700 ms; with smart camera at 900 and complaint at 1100, views leave
        // in roughly the opposite order from their entrance.
        val soldierImageAnimatorSet = AnimationUtils.ALPHA(
            binding.soldier,
            1f,
            0f,
            duration + 100
        ).apply {
            setStartDelay(100)
        }

        // duration - 250 gives 250 ms, so the chat shrinks first; after animateIn has run, its
        // pivot is still the top-left corner, so it collapses toward that corner.
        val chatImageAnimatorSet = AnimationUtils.SCALE(
            binding.chatLayout,
            1f,
            0f,
            duration - 250
        )

        // Views are left faded, scaled or shifted and are not reset here; the activity's
        // navigation to the next section takes over the screen.
        AnimationUtils.animatorSetPlayTogether(
            closeAnimatorSet,
            sosAnimatorSet,
            complaintOrSuggestionAnimatorSet,
            smartCameraAnimatorSet,
            soldierImageAnimatorSet,
            chatImageAnimatorSet
        ).apply {
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationStart(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    // Runs once after the longest child, SOS at 1300 ms, completes; it uses
                    // context!!, so the fragment must still have its host activity when the exit
                    // animation finishes.
                    context!!.navigateTo(view)
                }

                override fun onAnimationRepeat(animation: Animator) {}

            })
        }.start()
    }
}
