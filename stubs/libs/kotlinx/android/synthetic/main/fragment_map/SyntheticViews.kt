// Stand-in for the view properties Kotlin Android Extensions generated for layout fragment_map
// (the plugin isn't available for Kotlin 2.2): only the ids the importing code uses, each
// looked up on a Fragment by id. Types are the layout's view tags.
package kotlinx.android.synthetic.main.fragment_map

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.alraro.app.R
import com.alraro.app.ui.mymap.customview.MapInfoCard

val Fragment.backParent: LinearLayout get() = view?.findViewById<LinearLayout>(R.id.backParent) as LinearLayout
val Fragment.happiness: ImageView get() = view?.findViewById<ImageView>(R.id.happiness) as ImageView
val Fragment.ivAR: ImageView get() = view?.findViewById<ImageView>(R.id.ivAR) as ImageView
val Fragment.ivCurMapLoc: ImageView get() = view?.findViewById<ImageView>(R.id.ivCurMapLoc) as ImageView
val Fragment.lLMarkerNav: LinearLayout get() = view?.findViewById<LinearLayout>(R.id.lLMarkerNav) as LinearLayout
val Fragment.mapCardRecyclerView: RecyclerView get() = view?.findViewById<RecyclerView>(R.id.mapCardRecyclerView) as RecyclerView
val Fragment.markerInfoCard: MapInfoCard get() = view?.findViewById<MapInfoCard>(R.id.markerInfoCard) as MapInfoCard
val Fragment.markerTypeRecycler: RecyclerView get() = view?.findViewById<RecyclerView>(R.id.markerTypeRecycler) as RecyclerView
val Fragment.myMapdateTv: TextView get() = view?.findViewById<TextView>(R.id.myMapdateTv) as TextView
val Fragment.rlInfoCardMain: RelativeLayout get() = view?.findViewById<RelativeLayout>(R.id.rlInfoCardMain) as RelativeLayout
val Fragment.search: ImageView get() = view?.findViewById<ImageView>(R.id.search) as ImageView
val Fragment.tvListView: TextView get() = view?.findViewById<TextView>(R.id.tvListView) as TextView
