/*
 * Screen that shows an about list. It inflates its view binding and makes the back button finish
 * the activity. It then fills a vertically scrolling list with an AboutUsAdapter built from
 * dataRepository, which this class does not declare itself.
 */
package com.alraro.app.ui.profile.aboutus

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import aboutus.AboutUsAdapter
import app.databinding.AboutBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AboutActivity : Hilt_AboutActivity() {

    private lateinit var binding : AboutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // binding is lateinit, so it must be assigned here before setContentView or any listener
        // reads it.
        binding = AboutBinding.inflate(layoutInflater)

        setContentView(binding.root)

        binding.back.setOnClickListener {
            finish()
        }

        val adapter = AboutUsAdapter(dataRepository)
        binding.list.layoutManager = LinearLayoutManager(this)
        binding.list.adapter = adapter
    }
}
