/*
 * Base class for home card view holders. It inflates the given layout with attachToRoot false,
 * keeps the parent's context, and leaves bind to each subclass.
 */
package app.home.cards

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alraro.app.data.model.db.HomeCard

abstract class HomeCardHolder(parent: ViewGroup, layoutResId: Int) : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)) {
    var context: Context

    init {
        this.context = parent.context
    }

    abstract fun bind(homeCard: HomeCard)
}
