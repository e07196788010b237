/*
 * Binds a YoutubeModel to a data-bound card by setting its youtubeObject variable, and a tap opens
 * the video's youtu.be link built from its id. A null item collapses the row to zero size and
 * saves the original layout params once, and the next non-null bind restores them.
 */
package com.alraro.app.ui.main.tabs.socialmedia

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alraro.app.data.model.db.YoutubeModel
import com.alraro.app.databinding.SocialMediaCardYoutubeBinding

class YoutubeViewHolder(var dataBinding : SocialMediaCardYoutubeBinding) : RecyclerView.ViewHolder(dataBinding.root) {
    private var savedLayoutParams: ViewGroup.LayoutParams? = null

    fun bindData(youtubeObj: YoutubeModel?) {
        if (youtubeObj == null) {
            dataBinding.root.visibility = View.GONE
            // The params are saved only on the first null bind, so repeated null binds keep the
            // original params rather than the 0×0 ones.
            if (savedLayoutParams == null) savedLayoutParams = dataBinding.root.layoutParams
            dataBinding.root.layoutParams = RecyclerView.LayoutParams(0,0)
            return
        }
        dataBinding.root.visibility = View.VISIBLE
        savedLayoutParams?.let {
            dataBinding.root.layoutParams = it
            savedLayoutParams = null
        }
        try {
            dataBinding.youtubeObject = youtubeObj
            // Applying the bindings right away keeps a recycled card from briefly showing the
            // previous video's data.
            dataBinding.executePendingBindings()
            dataBinding.root.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    var url = "https://youtu.be/%s".format(youtubeObj.id);
                    var videoUri = Uri.parse(url)
                    try {
                        val intent = Intent(Intent.ACTION_VIEW,videoUri);
                        v.context.startActivity(intent);
                    } catch (e : Exception) {

                    }
                }
            })
        } catch (e : Exception) {

        }
    }
}
