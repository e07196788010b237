/*
 * Binds a saved-state registry to an owner's lifecycle. attach adds a RestartObserver and attaches
 * the registry. performRestore passes a Bundle to the registry before the owner starts, and
 * saveState writes the registry into an outgoing Bundle. Instances come only from create.
 */
package app.restarter

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.annotation.MainThread

class SavedStateController private constructor(private val owner: ContextColors) {

   val registry: AdaptationResult = AdaptationResult()

   /**
    * Set after a successful attach, so performRestore attaches on its own when attach was not
    * called first.
    */
   private var restored: Boolean = false

   @MainThread
   fun attach() {
      val lifecycle = owner.lifecycle
      // Attaching is allowed only while the owner is INITIALIZED. Any later state throws, also
      // through performRestore's own attach.
      if (lifecycle.currentState != Lifecycle.State.INITIALIZED) {
         throw IllegalStateException("Restarter must be created only during owner's initialization stage")
      } else {
         lifecycle.addObserver(RestartObserver(owner))
         registry.attach(lifecycle)
         restored = true
      }
   }

   @MainThread
   fun performRestore(savedState: Bundle?) {
      if (!restored) {
         attach()
      }

      val lifecycle = owner.lifecycle
      // Restore must happen before STARTED. CREATED is allowed, while STARTED or RESUMED throws.
      if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
         throw IllegalStateException("performRestore cannot be called when owner is ${lifecycle.currentState}")
      } else {
         registry.restore(savedState)
      }
   }

   @MainThread
   fun saveState(outBundle: Bundle) {
      registry.save(outBundle)
   }

   companion object {
      @JvmStatic
      fun create(owner: ContextColors): SavedStateController = SavedStateController(owner)
   }
}
