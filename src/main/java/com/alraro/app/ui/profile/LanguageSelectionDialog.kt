/*
 * The dialog shows one row per AppLanguage and a checkmark on the chosen one. Done passes the
 * choice to the listener only when its specifier differs from the language stored in preferences.
 * onInitialized builds the rows in populate, then marks the stored language. Each checkmark is
 * found through a tag equal to its language's specifier. The listener is assigned through
 * newInstance.
 */
package com.alraro.app.ui.profile

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import app.databinding.DialogLanguageSelectionBinding
import dagger.hilt.android.AndroidEntryPoint
import com.alraro.app.R
import com.alraro.app.ui.base.BaseDialogFragment
import com.alraro.app.utils.AppLanguage
import com.alraro.app.utils.setOnSafeClickListener

@AndroidEntryPoint
class LanguageSelectionDialog : Hilt_LanguageSelectionDialog() {
    companion object {
        fun newInstance(listener: LanguageSelectionListener): LanguageSelectionDialog =
            LanguageSelectionDialog().also {dialog ->
                dialog.listener = listener
            }
    }
    override val animationType: BaseDialogFragment.AnimationType
        get() = BaseDialogFragment.AnimationType.SLIDE

    private lateinit var binding: DialogLanguageSelectionBinding

    var currentlySelectedLanguage: AppLanguage? = null

    var listener: LanguageSelectionListener? = null

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        binding = DialogLanguageSelectionBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onInitialized() {
        binding.outsideArea.setOnSafeClickListener {  }

        binding.cancel.setOnSafeClickListener {
            dismiss()
        }

        binding.done.setOnSafeClickListener {
            // If nothing is selected, Done only dismisses.
            currentlySelectedLanguage?.let{ selectedLanguage ->
                if (selectedLanguage.specifier != dataRepository.preferences().appLanguage().specifier){
                    listener?.onLanguageSelected(selectedLanguage)
                }
            }
            dismiss()
        }

        // populate runs first so that the checkmarks exist when onLanguageSelected searches for
        // them. Because currentlySelectedLanguage starts null, the stored language always passes
        // the early-return check.
        populate()
        onLanguageSelected(dataRepository.preferences().appLanguage())
    }

    private fun onLanguageSelected(language: AppLanguage) {
        // Tapping the already chosen row changes nothing.
        if (language.specifier == currentlySelectedLanguage?.specifier){
            return
        }

        currentlySelectedLanguage = language

        // Walks every language, finds its checkmark by tag and shows only the one for the chosen
        // language.
        for(appLanguage in AppLanguage.values()){
            view?.findViewWithTag<ImageView>(appLanguage.specifier)
                ?.also { checkmark ->
                    if (appLanguage.specifier == currentlySelectedLanguage?.specifier){
                        checkmark.visibility = View.VISIBLE
                    }else{
                        checkmark.visibility = View.GONE
                    }
                }
        }
    }

    private fun populate() {
        for(language in AppLanguage.values()){
            val languageRow = LayoutInflater.from(requireContext())
                .inflate(R.layout.row_language, binding.languagesLayout, false)

            languageRow.findViewById<TextView>(R.id.title).text = language.title

            // The checkmark's tag is the specifier, which findViewWithTag matches. The row's tag
            // is the enum value, which the click handler casts back.
            languageRow.findViewById<ImageView>(R.id.check).tag = language.specifier
            languageRow.tag = language

            languageRow.setOnSafeClickListener {
                onLanguageSelected(it.tag as AppLanguage)
            }

            binding.languagesLayout.addView(languageRow)
        }
    }

    interface LanguageSelectionListener{
        fun onLanguageSelected(language: AppLanguage)
    }
}
