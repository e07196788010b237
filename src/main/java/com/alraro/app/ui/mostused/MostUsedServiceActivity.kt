/*
 * Shows a vertical list of most-used services. onCreate inflates the layout, logs the screen,
 * wires the back arrow and connects the RecyclerView to a MostUsedAdapter before asking
 * HomeViewModel for the list. homeViewModel is assigned only inside the viewModel getter, so that
 * getter must run before onCreate's last line.
 */
package com.alraro.app.ui.mostused

import android.os.Bundle
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alraro.app.R
import com.alraro.app.data.model.db.MasterItem
import com.alraro.app.ui.base.BaseActivity
import com.alraro.app.ui.main.tabs.home.HomeViewModel
import com.alraro.app.utils.AppTracker
import javax.inject.Inject

class MostUsedServiceActivity : BaseActivity() {

    private var mostUsedMasterItems: ArrayList<MasterItem>? = null
    var mostUsedAdapter: MostUsedAdapter? = null
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var homeViewModel: HomeViewModel

    lateinit var context: MostUsedServiceActivity



    override fun onBackPressed() {
        this.finish()
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        context = this@MostUsedServiceActivity
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mostusedservice)

        // Track this screen
        AppTracker.Singleton.startScreen(this, "MostUsed","0")

        this.findViewById<ImageView>(R.id.back).setOnClickListener { this.onBackPressed() }

        val manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.VERTICAL
        mostUsedAdapter = MostUsedAdapter()
        val recyclerView = findViewById<RecyclerView>(R.id.mostusedRecyclerview).apply {
            // set a LinearLayoutManager to handle Android
            // RecyclerView behavior
            layoutManager = manager
            // set the custom adapter to the RecyclerView
            adapter = mostUsedAdapter
        }

        // The result comes back through the action observer registered in the viewModel getter,
        // not as a return value.
        homeViewModel.getMostUsedServiceList()
    }

    /**
     * Each read fetches the HomeViewModel through viewModelFactory, stores it in homeViewModel and
     * registers another observer tied to this activity's lifecycle.
     */
    override val viewModel: HomeViewModel
        get() {
            homeViewModel = ViewModelProviders.of(this, viewModelFactory)
                    .get(HomeViewModel::class.java)
            homeViewModel.action.observe(this, Observer { action ->
                when (action) {
                    // Any other action is ignored here; the adapter receives the current service
                    // list together with this activity.
                    HomeViewModel.ACTION.HANDLE_MOST_USED_SERVICES -> mostUsedAdapter?.setServices(homeViewModel.mostUsedServices, context)
                }
            })
            return homeViewModel
        }




}
