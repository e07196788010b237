/*
 * Shows one ServiceAttachment full-screen under a black status bar and can optionally let the
 * caller delete it. Callers use open, which puts the attachment into the intent and, when a delete
 * callback is given, also adds the delete action that makes the delete button visible. Pressing
 * delete returns RESULT_OK carrying that same action, and open's result handler runs the callback
 * only when the action comes back. Close just finishes with no result.
 */
package com.alraro.app.customviews.activities

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.alraro.app.R
import com.alraro.app.ui.base.BaseActivity
import com.alraro.app.ui.main.tabs.services.ServiceAttachment
import com.alraro.app.utils.loadThumbnail
import com.alraro.app.utils.setOnSafeClickListener
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ActivityImageViewerBinding

@AndroidEntryPoint
class ImageViewerActivity : BaseActivity() {
    private lateinit var binding: ActivityImageViewerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.statusBarColor = ContextCompat.getColor(this, R.color.black)

        binding = ActivityImageViewerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.close.setOnSafeClickListener { onCloseClicked(it) }
        // The delete button shows only when the launching intent carried ACTION_DELETE, which open
        // adds only when it is given a callback.
        binding.delete.visibility = if (intent.extras?.getString(EXTRA_ACTION) == ACTION_DELETE) View.VISIBLE else View.GONE
        binding.delete.setOnSafeClickListener { onDeleteClicked(binding.delete) }

        // On API 33 and above the typed getSerializable is used; older versions cast with as?, so
        // a value of the wrong type becomes null.
        val item = intent.extras?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                it.getSerializable(EXTRA_ITEM, ServiceAttachment::class.java)
            else
                (it.getSerializable(EXTRA_ITEM) as? ServiceAttachment)
        }

        // A missing or unreadable attachment closes the screen at once.
        if (item != null)
            binding.image.loadThumbnail(item)
        else finish()
    }

    private fun onCloseClicked(view: View) {
        finish()
    }

    private fun onDeleteClicked(view: View) {
        // The result echoes ACTION_DELETE so open's handler can tell a delete apart from a close
        // or back press.
        val result = Intent()
        result.putExtra(EXTRA_ACTION, ACTION_DELETE)
        setResult(RESULT_OK, result)
        finish()
    }

    companion object {
        const val EXTRA_ITEM = "item"
        const val EXTRA_ACTION = "action"
        const val ACTION_DELETE = "delete"

        /**
         * A null function means view-only: no delete button appears and nothing is run when the
         * screen closes.
         */
        fun open(context: BaseActivity, attachmentItem: ServiceAttachment, function: (() -> Unit)? = null) {
            val intent = Intent(context, ImageViewerActivity::class.java)
            if (function != null)
                intent.putExtra(EXTRA_ACTION, ACTION_DELETE)
            intent.putExtra(EXTRA_ITEM, attachmentItem)
            context.getResultFromActivity(intent, { data ->
                if (data?.getStringExtra(EXTRA_ACTION) == ACTION_DELETE)
                    function?.invoke()
            })
        }
    }
}
