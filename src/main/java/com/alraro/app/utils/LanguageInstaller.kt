/*
 * Moves the app's language into the per-app locale setting once. migrateAppLocale checks a stored
 * flag, applies the language from AlraRo.instance.specifier through applyAppLocale, records the
 * flag, and relaunches the app through restartApp. Both helpers can also be called alone.
 */
package com.alraro.app.utils

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import com.alraro.app.AlraRo
import com.alraro.app.ui.base.BaseActivity
import repository.DataRepository

object LanguageInstaller {
    fun applyAppLocale(languageTag: String) {
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(languageTag))
    }

    fun migrateAppLocale(context: Context, dataRepository: DataRepository): Boolean {
        if (!dataRepository.preferences.getBoolean(AppConstants.SharedPreferenceKey.PerAppLanguageMigrationDone, false)) {

            val currentLanguage = AlraRo.instance.specifier
            applyAppLocale(currentLanguage)
            // The flag is saved before the restart, so the relaunched app finds it set and does
            // not migrate or restart again.
            dataRepository.preferences.putBoolean(AppConstants.SharedPreferenceKey.PerAppLanguageMigrationDone, true)

            // Returns true only on the call that migrated, after the relaunch has begun; every
            // later call returns false.
            restartApp(context)
            return true
        }
        return false
    }

    fun restartApp(context: Context) {
        val localPackageManager = context.packageManager
        val intentApp = localPackageManager.getLaunchIntentForPackage(context.packageName)
        intentApp?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP + Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intentApp)
        (context as? BaseActivity)?.finishAffinity()
    }
}
