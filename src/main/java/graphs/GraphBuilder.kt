/*
 * Builds the dashboard's insight charts into a given container: either a five-year bar chart of
 * fines or service requests, or a pie chart with a colour legend of fine or service categories.
 * showGraph picks the builder from the GraphType and swaps the result into the parent. For bars,
 * buildChartData reads per-year totals from AppUser, and computeAxisScale rounds the maximum up to
 * an axis top. createBarGraphView then writes year names, ten axis labels and five bar weights
 * into fixed view ids. For pies, ColorLegendAdapter fills its entries by type when constructed,
 * and that one list supplies both the legend rows and the PieChart slices.
 */
package graphs

import android.content.res.ColorStateList
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dashboard.FineCategory
import app.dashboard.GraphEntry
import app.dashboard.GraphType
import app.dashboard.SelectionState
import app.dashboard.ServiceCategory
import com.alraro.app.R
import com.alraro.app.ui.base.BaseActivity
import com.alraro.app.ui.insights.customViews.PieChart
import com.alraro.app.utils.AppUser
import com.alraro.app.utils.stylizeAED
import java.util.Calendar
import kotlin.math.max

object GraphBuilder {

    fun showGraph(context: BaseActivity, type: GraphType, parent: ViewGroup) {
        // The when is an expression with no else branch, so it must name every GraphType; each
        // value maps to exactly one builder.
        val view = when (type) {
            GraphType.FINES_BY_YEAR, GraphType.SERVICE_USAGE_BY_YEAR -> {
                createBarGraphView(context, type)
            }

            GraphType.FINE_AMOUNT_PERCENTAGE, GraphType.SERVICE_USAGE_PERCENTAGE -> {
                createPieGraphView(context, type)
            }
        }
        // Existing children are removed first, so the container only ever shows the latest graph.
        parent.removeAllViews()
        parent.addView(view)
    }

    /**
     * BAR GRAPH
     */

    fun createBarGraphView(context: BaseActivity, type: GraphType): View {
        // Inflating with a null root drops the XML root's layout params; addView in showGraph then
        // gives the view the parent's default params.
        val view = LayoutInflater.from(context).inflate(R.layout.graph_bar, null)
        val descriptionView = view.findViewById<TextView>(R.id.graphDescription)
        val xAxisTitleView = view.findViewById<TextView>(R.id.xAxisTitle)
        val yAxisTitleView = view.findViewById<TextView>(R.id.yAxisTitle)

        // Pie types fall to else and keep the layout's own texts; showGraph only sends the two bar
        // types here.
        when (type) {
            GraphType.FINES_BY_YEAR -> {
                descriptionView.text =
                    context.getString(R.string.data_insights_fine_stats_by_year)
                xAxisTitleView.text = context.getString(R.string.data_insights_years)
                yAxisTitleView.text = context.getString(R.string.data_insights_fines_number)
            }

            GraphType.SERVICE_USAGE_BY_YEAR -> {
                descriptionView.text =
                    context.getString(R.string.data_insights_services_stats_by_year)
                xAxisTitleView.text = context.getString(R.string.data_insights_years)
                yAxisTitleView.text = context.getString(R.string.data_insights_services_number)
            }

            else -> {}
        }

        // Five year labels, ten axis labels and five bars match the sizes buildChartData produces;
        // the indexed writes below would throw if the data were longer than these lists.
        val xLabelsList = listOf(
            R.id.xLabel0, R.id.xLabel1, R.id.xLabel2, R.id.xLabel3, R.id.xLabel4
        ).map { view.findViewById<TextView>(it) }
        val yLabelsList = listOf(
            R.id.yLabel0,
            R.id.yLabel1,
            R.id.yLabel2,
            R.id.yLabel3,
            R.id.yLabel4,
            R.id.yLabel5,
            R.id.yLabel6,
            R.id.yLabel7,
            R.id.yLabel8,
            R.id.yLabel9
        ).map { view.findViewById<TextView>(it) }
        val valuesList = listOf(
            R.id.value0,
            R.id.value1,
            R.id.value2,
            R.id.value3,
            R.id.value4
        ).map { view.findViewById<View>(it) }

        val data = buildChartData(type)

        data.names.forEachIndexed { index, name ->
            xLabelsList[index].text = name
        }

        data.labels.forEachIndexed { index, s ->
            yLabelsList[index].text = s
        }
        // Each bar gets zero height and its percentage as layout weight, so a LinearLayout parent
        // divides its height among the bars in proportion to their weights.
        data.weights.forEachIndexed { index, i ->
            valuesList[index].layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, 0, i
            )
        }

        return view
    }

    //Compute the axis scale based on by the upper limit
    fun computeAxisScale(limit: Float): Int {
        var round = 0
        while (true) {
            val value = max(1, round * 5) * 9
            if (value < limit) {
                round++
            } else {
                return value
            }
        }
    }

    fun buildChartData(type: GraphType): SelectionState {
        val selectionState = SelectionState()

        // The window is the device calendar's current year and the four before it, in ascending
        // order: a current year Y gives Y-4 through Y.
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        val startYear = currentYear - 4
        val list = arrayListOf<Float>()
        var maxValue = 0f

        for (year in 0..4) {
            val yearSub = startYear + year
            selectionState.names.add("$yearSub")

            val value = when (type) {
                GraphType.FINES_BY_YEAR -> {
                    // Sums totalTickets over all entries for that year; a null list or a year with
                    // no entries gives 0.
                    AppUser.instance().trafficTicketsByYear?.filter { it.ticketYear == yearSub }
                        ?.map { it.totalTickets.toFloat() }?.sum() ?: 0f
                }

                GraphType.SERVICE_USAGE_BY_YEAR -> {
                    AppUser.instance().serviceUsage?.filter { it.year == yearSub }
                        ?.map { it.noOfRequests.toFloat() }?.sum() ?: 0f
                }

                else -> {
                    0f

                }
            }
            maxValue = maxOf(maxValue, value)
            list.add(value)
        }

        // The axis top comes from the largest yearly value, so no weight exceeds 100.
        val axisScale = computeAxisScale(maxValue)

        val totalCount = list.size

        for (i in 0 until totalCount) {
            // Each weight is the value as a percentage of the axis top; for example, 30 on an axis
            // of 90 gives 33.3.
            selectionState.weights.add((list[i] / axisScale) * 100)
        }

        // axisScale is always a multiple of 9, so this integer division is exact; the ten labels
        // run from 0 to axisScale, for example 0, 10, …, 90 for an axis of 90.
        val heightOfItem = axisScale / 9
        for (i in 0..9) {
            val height = heightOfItem * i
            selectionState.labels.add("$height")
        }
        return selectionState
    }


    /**
     * PIE GRAPH
     */
    fun createPieGraphView(context: BaseActivity, type: GraphType): View {
        val view = LayoutInflater.from(context).inflate(R.layout.graph_pie, null)
        val descriptionView = view.findViewById<TextView>(R.id.graphDescription)
        val pieChart = view.findViewById<PieChart>(R.id.pieChart)
        val colorsListView = view.findViewById<RecyclerView>(R.id.colorsList)


        // The cast relies on the layout giving colorsList a GridLayoutManager. The span count is
        // set before the adapter is built because each row's bind reads it.
        val layoutManager = colorsListView.layoutManager as GridLayoutManager

        when (type) {
            GraphType.FINE_AMOUNT_PERCENTAGE -> {
                descriptionView.text =
                    context.getString(R.string.data_insights_fine_stats_by_violation)
                // Four fine categories in four spans fit on one row.
                layoutManager.setSpanCount(4)
            }

            GraphType.SERVICE_USAGE_PERCENTAGE -> {
                descriptionView.text =
                    context.getString(R.string.data_insights_services_stats_by_category)
                // Six service categories in three spans fill two rows.
                layoutManager.setSpanCount(3)
            }

            else -> {}
        }

        val adapter = ColorLegendAdapter(context,type,layoutManager)
        colorsListView.adapter = adapter

        // Slices are made from the adapter's items, so slice order and colours match the legend
        // rows.
        pieChart.setPieChartData(adapter.items.map {
            PieChart.PieSlice(
                it.total, it.color
            )
        })

        return view
    }

    /**
     * type is read only by init; layoutManager is kept as a property because each row's alignment
     * depends on its span count.
     */
    class ColorLegendAdapter(context: BaseActivity,type:GraphType,val layoutManager: GridLayoutManager) :
        RecyclerView.Adapter<ColorLegendAdapter.ColorViewHolder>() {

        val items = arrayListOf<GraphEntry>()

        override fun getItemCount(): Int {
            return items.size
        }

        override fun onBindViewHolder(holder: ColorViewHolder, position: Int) {
            holder.bind(items[position])
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColorViewHolder {
            return ColorViewHolder(parent)
        }

        /**
         * Declared inner so that bind can read the adapter's layoutManager and itemCount.
         */
        inner class ColorViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.row_graph_color, parent, false)
        ) {
            val parentLayout: LinearLayout = itemView.findViewById(R.id.parent)
            val imageView: ImageView = itemView.findViewById(R.id.image)
            val titleView: TextView = itemView.findViewById(R.id.title)

            fun bind(item: GraphEntry) {
                // Alignment follows the column (position modulo span count). Column 0 is always
                // START. When all items fit on one row, the last column is END and middle ones
                // CENTER_HORIZONTAL; with more than one row every item stays START. For example,
                // four fines in four spans give START, CENTER, CENTER, END, while six services in
                // three spans are all START.
                var gravity: Int = Gravity.START
                if (bindingAdapterPosition % layoutManager.getSpanCount() != 0) {
                    if (bindingAdapterPosition % layoutManager.getSpanCount() == layoutManager.getSpanCount() - 1) {
                        if (itemCount > layoutManager.getSpanCount()) {

                        } else {
                            gravity = Gravity.END
                        }
                    } else {
                        if (itemCount > layoutManager.getSpanCount()) {

                        } else {
                            gravity = Gravity.CENTER_HORIZONTAL
                        }
                    }
                }
                parentLayout.setHorizontalGravity(gravity)
                imageView.imageTintList = ColorStateList.valueOf(item.color)
                titleView.text = item.label.stylizeAED(itemView.context)
            }

        }

        init {
            // Items are added once here in a fixed order, which becomes the order of both the
            // legend and the pie slices; other types leave the list empty, so there are no rows
            // and no slices.
            when (type) {
                GraphType.FINE_AMOUNT_PERCENTAGE -> {
                    items.add(GraphEntry(context, FineCategory.Speed))
                    items.add(GraphEntry(context, FineCategory.Parking))
                    items.add(GraphEntry(context, FineCategory.Salik))
                    items.add(GraphEntry(context, FineCategory.Others))
                }

                GraphType.SERVICE_USAGE_PERCENTAGE -> {
                    items.add(GraphEntry(context, ServiceCategory.Community))
                    items.add(GraphEntry(context, ServiceCategory.Permit))
                    items.add(GraphEntry(context, ServiceCategory.Traffic))
                    items.add(GraphEntry(context, ServiceCategory.Report))
                    items.add(GraphEntry(context, ServiceCategory.Certificate))
                    items.add(GraphEntry(context, ServiceCategory.Other))
                }

                else -> {}
            }
        }

    }
}
