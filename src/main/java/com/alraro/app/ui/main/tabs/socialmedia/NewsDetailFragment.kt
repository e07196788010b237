package com.alraro.app.ui.main.tabs.socialmedia

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.alraro.app.R
import com.alraro.app.data.model.db.NewsModel
import com.squareup.picasso.Picasso

class NewsDetailFragment : Fragment() {

    companion object {
        fun newInstance() : NewsDetailFragment {
            return NewsDetailFragment()
        }
    }

    /**
     * Set this before the view is created. It is kept in the arguments, so a recreated fragment
     * shows the same item. If it is null, title and body show empty and the placeholder image
     * appears.
     */
    var newsObject: NewsModel?
        get() = arguments?.getSerializable("newsObject") as NewsModel?
        set(value) { arguments = Bundle().apply { putSerializable("newsObject", value) } }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_news_detail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val backButton = requireView().findViewById<ImageButton>(R.id.backButton)
        backButton.setOnClickListener {
            // The fragment removes itself with a slide-out to the right. Enter animation 0 means
            // none.
            fragmentManager?.beginTransaction()
                ?.setCustomAnimations(0,R.anim.slide_out_to_right)
                ?.remove(this)
                ?.commit()
            fragmentManager?.popBackStack()
        }
        val newsTitle = requireView().findViewById<TextView>(R.id.newsTitle)
        newsTitle.text = newsObject?.title?.trim()
        val newsBody = requireView().findViewById<TextView>(R.id.newsBody)
        // The "&nbsp;" entity is dropped rather than turned into a space, then the text is
        // trimmed.
        newsBody.text = newsObject?.newsBody?.replace("&nbsp;","")?.trim()
        // A null or empty image path falls back to the placeholder drawable.
        if (newsObject?.imagePath.isNullOrEmpty().not()){
            Picasso.get()
                .load(Uri.parse(newsObject?.imagePath))
                .into(requireView().findViewById<ImageView>(R.id.newIcon))
        } else {
            requireView().findViewById<ImageView>(R.id.newIcon).setImageResource(R.drawable.image_placeholder)
        }

    }

}
