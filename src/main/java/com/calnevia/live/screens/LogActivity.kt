/*
 * Shows the shared log store's text in a scrolling view and scrolls it to the end; its buttons
 * clear the store or copy the shown text to the clipboard.
 */
package com.calnevia.live.screens

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.widget.Toast
import base.BaseActivity
import databinding.ActivityLogBinding
import logging.LogHolder
import threading.MainHandler

class LogActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityLogBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val store = LogHolder.logStore
        val text = store.text()
        // The store is read only once here, so anything logged while this screen is open does not
        // appear until the activity is created again.
        binding.logText.text = text

        // Scroll to the end once the text has been laid out
        MainHandler.postDelayed(1L) { binding.logScroll.scrollTo(0, binding.logScroll.getChildAt(0).height) }

        binding.clearButton.setOnClickListener {
            LogHolder.logStore.clear()
            // Both the store and the view are emptied, so a later copy puts an empty string on the
            // clipboard.
            binding.logText.text = ""
        }
        binding.copyButton.setOnClickListener {
            try {
                val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                // This copies the text currently in the view, not a fresh read of the store.
                val clip = ClipData.newPlainText("log", binding.logText.text)
                clipboard.setPrimaryClip(clip)
                Toast.makeText(this, "Copied", Toast.LENGTH_SHORT).show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
