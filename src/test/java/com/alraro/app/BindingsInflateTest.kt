package com.alraro.app

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import java.io.File
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Modifier
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Inflates every view binding that the build compiles into a FrameLayout parent, in an activity
 * under the manifest's theme, and checks that each public final View field is set. The binding
 * classes are the sources of the filtered copy that the build compiled
 * (target/filtered-src/main/app/databinding, com/alraro/app/databinding and com/alraro/camera/databinding). All failures are
 * reported together, each with its binding and cause. A plain Application stands in for the app
 * class, so the bindings are checked without the app's start-up; the theme is still the manifest's.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindingsInflateTest {

    @Test
    fun everyBindingInflates() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val inflater = activity.layoutInflater
        val names = bindingClassNames()
        assertTrue("no binding sources under $SOURCES", names.isNotEmpty())

        val failures = mutableListOf<String>()
        var inflated = 0
        for (name in names) {
            val cls = Class.forName(name)
            val inflate = try {
                cls.getDeclaredMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java,
                    Boolean::class.javaPrimitiveType)
            } catch (e: NoSuchMethodException) {
                continue
            }
            try {
                val binding = inflate.invoke(null, inflater, FrameLayout(activity), false)
                val missing = cls.fields.filter {
                    Modifier.isFinal(it.modifiers) && !Modifier.isStatic(it.modifiers) &&
                        View::class.java.isAssignableFrom(it.type) && it.get(binding) == null
                }
                if (missing.isNotEmpty()) {
                    failures += "$name: null view fields ${missing.joinToString { it.name }}"
                }
                inflated++
            } catch (e: InvocationTargetException) {
                failures += "$name: ${describe(e.targetException)}"
            }
        }
        if (failures.isNotEmpty()) {
            fail("${failures.size} of ${inflated + failures.size} bindings failed:\n" + failures.joinToString("\n"))
        }
    }

    private fun bindingClassNames(): List<String> =
        PACKAGES.flatMap { pkg ->
            File(SOURCES, pkg.replace('.', '/')).listFiles().orEmpty()
                .map { it.name.substringBeforeLast('.') }
                .filter { it.isNotEmpty() && !it.contains('.') }
                .map { "$pkg.$it" }
        }.sorted()

    /** The exception and, if another, its root cause, with app resource ids named. */
    private fun describe(e: Throwable): String {
        val root = generateSequence(e) { it.cause }.last()
        return listOf(e, root).distinct()
            .joinToString(" <- ") { "${it.javaClass.simpleName}: ${nameIds(it.message.orEmpty())}" }
    }

    private fun nameIds(message: String): String =
        Regex("0x7f[0-9a-f]{6}").replace(message) { m ->
            val id = m.value.substring(2).toLong(16).toInt()
            val field = R::class.java.classes.asSequence()
                .flatMap { type -> type.fields.asSequence().map { type to it } }
                .firstOrNull { (_, f) -> f.type == Int::class.javaPrimitiveType && f.getInt(null) == id }
            if (field == null) m.value else "${m.value} (R.${field.first.simpleName}.${field.second.name})"
        }

    private companion object {
        val SOURCES = File("target/filtered-src/main")
        val PACKAGES = listOf("app.databinding", "com.alraro.app.databinding", "com.alraro.camera.databinding")
    }
}
