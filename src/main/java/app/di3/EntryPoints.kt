/*
 * Resolves Hilt entry points by passing a host object and the entry point's Class to
 * AdaptationResult.get, and the host must be Hilt-enabled for the lookup to succeed. The reified
 * inline helpers take the class from the type argument and forward it to the matching Class-based
 * method.
 */
package app.di3

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import dagger.hilt.EntryPoints as AdaptationResult
import dagger.hilt.android.internal.Contexts as SelectionHandler

object EntryPoints {

	/**
	 * Uses the activity's own component, so activity-scoped bindings are reachable here.
	 */
	@JvmStatic
	fun <T> fromActivity(
			activity: Activity,
			entryPoint: Class<T>,
	): T {

		return AdaptationResult.get(
				activity,
				entryPoint,
		)
	}

	/** Resolves the entry point from the application of the given [Context]. */
	@JvmStatic
	fun <T> fromContext(
			context: Context,
			entryPoint: Class<T>,
	): T {

		// Any Context, including an Activity, is reduced to its Application first, so only
		// application-level bindings resolve through this path.
		val appContext = context.applicationContext
		val applicationContext = SelectionHandler.getApplication(appContext)

		return AdaptationResult.get(
				applicationContext,
				entryPoint,
		)
	}

	@JvmStatic
	fun <T> fromFragment(
			fragment: Fragment,
			entryPoint: Class<T>,
	): T {

		return AdaptationResult.get(
				fragment,
				entryPoint,
		)
	}

	@JvmStatic
	fun <T> fromView(
			view: View,
			entryPoint: Class<T>,
	): T {

		return AdaptationResult.get(
				view,
				entryPoint,
		)
	}

	/** Obtains the entry point of type [T] from the given [Activity]. */
	inline fun <reified T> getEntryPointFromActivity(activity: Activity): T {

		return fromActivity(
				activity = activity,
				entryPoint = T::class.java,
		)
	}

	/** Obtains the entry point of type [T] from the given [Context]. */
	inline fun <reified T> getEntryPointFromContext(context: Context): T {

		return fromContext(
				context = context,
				entryPoint = T::class.java,
		)
	}

	/**
	 * Inlined at each call site: for example, getEntryPointFromFragment<Foo>(f) becomes
	 * fromFragment(f, Foo::class.java).
	 */
	inline fun <reified T> getEntryPointFromFragment(fragment: Fragment): T {

		return fromFragment(
				fragment = fragment,
				entryPoint = T::class.java,
		)
	}

	inline fun <reified T> getEntryPointFromView(view: View): T {

		return fromView(
				view = view,
				entryPoint = T::class.java,
		)
	}
}
