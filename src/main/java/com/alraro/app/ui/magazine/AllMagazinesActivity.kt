/*
 * Shows every magazine in a plain vertical list under a titled header with a back button. All list
 * content and taps are left to MagazineAdapter, which gets this activity, dataRepository and
 * navigationActionListener.
 */
package com.alraro.app.ui.magazine

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alraro.app.R
import com.alraro.app.utils.setOnSafeClickListener
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ActivityListBinding

@AndroidEntryPoint
class AllMagazinesActivity : Hilt_AllMagazinesActivity() {

    lateinit var binding: ActivityListBinding
    lateinit var context: AllMagazinesActivity

    override fun onCreate(savedInstanceState: Bundle?) {
        // The lateinit context is set before anything else, so later uses such as
        // LinearLayoutManager(context) never read it uninitialized.
        context = this
        super.onCreate(savedInstanceState)

        binding = ActivityListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.screenTitle.text = getString(R.string.dp_magazines)
        binding.back.setOnSafeClickListener { finish() }

        // Removes any padding the shared list layout sets, so rows run edge to edge.
        binding.list.setPadding(0, 0, 0, 0)
        binding.list.layoutManager = LinearLayoutManager(context)
        binding.list.adapter = MagazineAdapter(this, dataRepository, navigationActionListener)
    }
}
