/*
 * Wraps a context so its resources use a chosen language, with helpers that read or write the
 * locale of a Configuration.
 */
package com.alraro.app.utils

import android.annotation.TargetApi
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.os.Build
import java.util.Locale

class DPContextWrapper(base: Context) : ContextWrapper(base) {

    companion object {

        /**
         * With an empty language the original context is wrapped unchanged; otherwise
         * Locale.setDefault also changes the process-wide default, and the configuration's locale
         * and layout direction (right-to-left for a language such as "ar") are applied through
         * createConfigurationContext.
         */
        fun wrap(context: Context, language: String): ContextWrapper {
            var context = context
            val config: Configuration = context.getResources().getConfiguration()
            if (language != "") {
                var locale = Locale(language)
                Locale.setDefault(locale)
                setSystemLocale(config, locale)
                config.setLayoutDirection(locale)
                context = context.createConfigurationContext(config)
            }

            return DPContextWrapper(context)
        }

        fun getSystemLocaleLegacy(config: Configuration): Locale {
            return config.locale
        }

        @TargetApi(Build.VERSION_CODES.N)
        fun getSystemLocale(config: Configuration): Locale {
            // Returns the first entry of the locale list, the one with the highest priority.
            return config.locales.get(0)
        }
        @Suppress("DEPRECATION")
        fun setSystemLocaleLegacy(config: Configuration, locale:Locale) {
            config.locale = locale
        }

        @TargetApi(Build.VERSION_CODES.N)
        fun setSystemLocale(config: Configuration, locale: Locale) {
            config.setLocale(locale)
        }
    }
}
