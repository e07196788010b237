/*
 * Shows the saved drive-mode routes in a list and handles the share, open and delete actions on
 * each row. onCreate inflates the binding, wires the back and add buttons, and attaches a
 * RouteAdapter. Then loadRoutes reads the routes with their polylines off the main thread and
 * passes them to the adapter on the UI thread. A delete asks for confirmation, removes the route
 * in the background, then cancels its monitoring and drops the row.
 */
package com.alraro.app.ui.drivemode.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alraro.app.R
import com.alraro.app.UserManager
import com.alraro.app.ui.drivemode.utils.DriveModeRouteMonitor
import com.alraro.app.ui.drivemode.viewmodels.DriveModeViewModel
import com.alraro.app.utils.AppTracker
import com.alraro.app.utils.DialogUtils
import com.alraro.app.utils.doAsync
import com.alraro.app.utils.setOnSafeClickListener
import com.alraro.app.utils.uiThread
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ActivitySavedRoutesBinding
import javax.inject.Inject
import app.routes.RouteAdapter

@AndroidEntryPoint
class DriveModeRoutesActivity : Hilt_DriveModeRoutesActivity(), RouteAdapter.RouteActionListener {
    @Inject
    lateinit var appInstance: UserManager

    val viewModel: DriveModeViewModel by viewModels()
    lateinit var adapter: RouteAdapter
    lateinit var binding: ActivitySavedRoutesBinding
    /**
     * Holds this activity so the dialog and async callbacks can reach it. onCreate must set it
     * before the adapter is built.
     */
    lateinit var context: DriveModeRoutesActivity


    private fun onBackClick(view: View) {
        finish()
    }

    /**
     * Finishes with RESULT_OK, unlike the back button, which finishes without setting a result, so
     * the launching screen can tell the two exits apart.
     */
    private fun onAddRouteClick(view: View) {
        setResult(RESULT_OK)
        finish()
    }


    /**
     * The position is ignored, so every row shares the same fixed text.
     */
    override fun onShareClick(position: Int) {
        // Share text
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.shareTextRoute))
        intent.type = "text/plain"
        startActivity(intent)
    }

    /**
     * If getRoute gives null, the "route" extra is null.
     */
    override fun onItemClick(position: Int) {
        val route = adapter.getRoute(position)
        // Open the selected route
        val intent = Intent(context, DriveModeSelectedRouteActivity::class.java)
        intent.putExtra("route", route?.routeName)
        startActivity(intent)
    }

    /**
     * Nothing changes until the user confirms, and the negative button does nothing.
     */
    override fun onDeleteClick(position: Int) {
        val route = adapter.getRoute(position)
        // Handle delete from DB and update UI
        DialogUtils.showDialog(this,
            getString(R.string.Delete),
            getString(R.string.Delete_msg),
            getString(R.string.yes),
            getString(R.string.no),
            object : DialogUtils.DPDialogButtonClickListener {
                override fun onClickPositiveButton() {
                    route?.apply {
                        doAsync {
                            dataRepository.appDataRepository.deleteRoute(this@apply)
                            AppTracker.trackPage(AppTracker.Page.deleteTrafficRoute)
                            // Monitoring is cancelled and the row removed only after the delete
                            // has finished. The row is found by the position captured at click
                            // time.
                            uiThread {
                                DriveModeRouteMonitor.cancelRouteMonitoring(context, route)
                                adapter.removeRoute(position)
                                // Only removing the last row reveals the empty layout.
                                if (adapter.itemCount == 0) {
                                    binding.noRoutesLayout.visibility = View.VISIBLE
                                }
                            }
                        }
                    }
                }
                override fun onClickNegativeButton() {

                }
            })
    }

    fun loadRoutes() {
        doAsync {
            val routes = ArrayList(dataRepository.appDataRepository.getRoutesWithPolylines())
            uiThread {
                adapter.setRoutes(routes)
                // For example, 0 routes makes the empty layout VISIBLE, while 3 routes hides it
                // with GONE.
                binding.noRoutesLayout.visibility = if (routes.isNotEmpty()) View.GONE else View.VISIBLE
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before anything else so the later setup calls can use it.
        context = this
        super.onCreate(savedInstanceState)
        binding = ActivitySavedRoutesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.back.setOnSafeClickListener { onBackClick(it) }
        binding.addRoute.setOnSafeClickListener { onAddRouteClick(it) }
        adapter = RouteAdapter(context)
        binding.list.layoutManager = LinearLayoutManager(context)
        binding.list.adapter = adapter
        loadRoutes()
    }
}
