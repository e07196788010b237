package com.alraro.app.utils

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import org.json.JSONObject

/*
 * The service screens show their fragments and dialogs naming the host first; these hand on to the
 * host's own showFragment and showDialogFragment.
 */

fun showFragment(host: Fragment, fragment: Fragment, containerId: Int) = host.showFragment(fragment, containerId)

fun showFragment(host: AppCompatActivity, fragment: Fragment, containerId: Int) = host.showFragment(fragment, containerId)

fun showDialogFragment(host: Fragment, dialog: DialogFragment) = host.showDialogFragment(dialog)

fun showDialogFragment(host: AppCompatActivity, dialog: DialogFragment) = host.showDialogFragment(dialog)

@JvmName("stylizeAEDOf")
fun stylizeAED(context: Context, text: String) = text.stylizeAED(context)


/** The object's values by key, as the service screens send them. */
fun JSONObject.getHashMap(): HashMap<String, Any> = toHashMap()
