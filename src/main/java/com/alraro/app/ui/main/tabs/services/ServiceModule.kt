/*
 * Dagger module for the services screens. It supplies layout managers under three names, fresh
 * empty collections and the three adapters. The click callbacks are the injected fragment or
 * activity itself. Two layout managers use ServiceFragment's host activity and one uses
 * ServiceChildActivity. Each adapter gets its callback through provideOnServiceClicked or
 * provideOnServiceChildClicked.
 */
package com.alraro.app.ui.main.tabs.services

import androidx.recyclerview.widget.LinearLayoutManager

import com.alraro.app.data.model.db.MasterItem

import dagger.Module
import dagger.Provides

import java.util.ArrayList
import java.util.HashMap

import javax.inject.Named

@Module
object ServiceModule {

    @JvmStatic
    @Provides
    @Named("ServiceFragment")
    fun provideLayoutManager(fragment: ServiceFragment): LinearLayoutManager {
        // activity!! throws if the fragment is not yet attached to an activity when injection
        // runs, so injection must happen after attachment.
        return LinearLayoutManager(fragment.activity!!)
    }


    @JvmStatic
    @Provides
    @Named("ServiceChildFragment")
    fun provideLayoutManagerForChildService(activity: ServiceChildActivity): LinearLayoutManager {
        return LinearLayoutManager(activity)
    }

    @JvmStatic
    @Provides
    @Named("ServiceSearchAdapter")
    fun provideLayoutManagerForServiceAdapter(fragment: ServiceFragment): LinearLayoutManager {
        return LinearLayoutManager(fragment.activity!!)
    }


    /**
     * These have no scope annotation, so each injection point gets its own new empty map or list.
     */
    @JvmStatic
    @Provides
    fun provideParentWithChildList(): HashMap<MasterItem, ArrayList<MasterItem>> =
        hashMapOf()

    @JvmStatic
    @Provides
    fun provideSearchList(): ArrayList<MasterItem> =
        arrayListOf()

    @JvmStatic
    @Provides
    fun provideServiceAdapter(onServiceClicked: OnServiceClicked): ServiceAdapter =
        ServiceAdapter(onServiceClicked)

    @JvmStatic
    @Provides
    fun provideServiceChildAdapter(onServiceChildClicked: OnServiceChildClicked): ServiceChildAdapter =
        ServiceChildAdapter(onServiceChildClicked)

    @JvmStatic
    @Provides
    fun provideServiceSearchAdapter(onServiceClicked: OnServiceClicked): ServiceSearchAdapter =
        ServiceSearchAdapter(onServiceClicked)

    @JvmStatic
    @Provides
    fun provideOnServiceChildClicked(activity: ServiceChildActivity) : OnServiceChildClicked {
        return activity
    }

    @JvmStatic
    @Provides
    fun provideOnServiceClicked(fragment: ServiceFragment) : OnServiceClicked {
        return fragment
    }

}
