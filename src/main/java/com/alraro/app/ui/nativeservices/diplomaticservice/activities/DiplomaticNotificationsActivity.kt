/*
 * Lists diplomatic notifications from the view model and opens the details screen for the entry
 * the user picks. onCreate assigns context, runs base setup and inflates the layout. It then
 * observes the view model's action stream, attaches the adapter and finally requests the
 * notifications. On INQUIRY_SUCCESSFUL the adapter is given the view model's notifications list.
 * The adapter calls back onDetailsRequested with a row position.
 */
package com.alraro.app.ui.nativeservices.diplomaticservice.activities

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alraro.app.R
import com.alraro.app.ui.base.BaseActivity
import com.alraro.app.ui.base.BaseViewModel
import com.alraro.app.ui.nativeservices.diplomaticservice.adapters.DiplomaticNotificationsAdapter
import com.alraro.app.ui.nativeservices.diplomaticservice.viewmodels.DiplomaticServiceViewModel

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DiplomaticNotificationsActivity : Hilt_DiplomaticNotificationsActivity() , DiplomaticNotificationsAdapter.NotificationActionListsner {
    var adapter: DiplomaticNotificationsAdapter? = null
    lateinit var context: DiplomaticNotificationsActivity

    lateinit var diplomaticServiceViewModel: DiplomaticServiceViewModel

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProvider.Factory
    /**
     * The factory builds the view model and scopes it to this activity; it reads context, so it
     * must not run before onCreate assigns it.
     */
    override fun getViewModel(): BaseViewModel {
        diplomaticServiceViewModel = ViewModelProviders.of(
            context,
            viewModelProviderFactory
        ).get(DiplomaticServiceViewModel::class.java)
        return diplomaticServiceViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        this.context = this

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_diplomatic_service_notifications)

        findViewById<ImageView>(R.id.back).setOnClickListener {
            finish()
        }

        // diplomaticServiceViewModel is not assigned in this method, so this line depends on
        // getViewModel having already run during super.onCreate.
        diplomaticServiceViewModel.action.observe(this) { action ->
            if (action != null) {
                when (action) {
                    DiplomaticServiceViewModel.ACTIONS.SHOW_LOADING -> showLoading()
                    DiplomaticServiceViewModel.ACTIONS.HIDE_LOADING -> hideLoading()
                    DiplomaticServiceViewModel.ACTIONS.INQUIRY_SUCCESSFUL -> {
                        adapter?.setData(diplomaticServiceViewModel.notifications)
                    }
                    else -> {}
                }
            }
        }

        // The adapter exists before getNotifications at the end of onCreate, so a success action
        // does not hit a null adapter, where the safe call would silently drop the data.
        adapter = DiplomaticNotificationsAdapter(context, this)
        findViewById<RecyclerView>(R.id.list).layoutManager = LinearLayoutManager(context)
        findViewById<RecyclerView>(R.id.list).adapter = adapter


        diplomaticServiceViewModel.getNotifications()
    }

    /**
     * A position with no item is ignored. The key "item" must match the key
     * DiplomaticNotificationDetailsActivity reads, or that screen closes at once.
     */
    override fun onDetailsRequested(position: Int) {
        val item = adapter?.getItem(position)
        if (item != null) {
            val intent = Intent(context, DiplomaticNotificationDetailsActivity::class.java)
            intent.putExtra("item", item)
            startActivity(intent)
        }
    }
}
