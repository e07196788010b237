/*
 * Supplies MyMapFragment's map list pieces through Dagger: two horizontal layout managers built on
 * the fragment's activity, two adapters that start with empty lists, and a pager snap helper.
 * Every provider except the snap helper takes the fragment from the graph, so the fragment must be
 * bound in the component.
 */
package com.alraro.app.ui.mymap.mymapfrag

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import com.alraro.app.ui.mymap.adapters.MarkerNavAdapter
import com.alraro.app.ui.mymap.adapters.MyMapBottomNavigatorAdapter
import dagger.Module
import dagger.Provides
import javax.inject.Named
import kotlin.jvm.JvmStatic

/**
 * Objects are Builded from this snippet for corresponding MyMapFragment
 */

@Module
object MyMapModule {

    @Provides
    @JvmStatic
    fun markerNavAdapter(fragment: MyMapFragment): MarkerNavAdapter{
        return MarkerNavAdapter(fragment.activity, arrayListOf())
    }

    /**
     * The "MarkerNav" qualifier separates this layout manager from the unqualified one below;
     * without it Dagger would reject two bindings of the same type.
     */
    @Provides
    @Named("MarkerNav")
    @JvmStatic
    fun  provideLinearLayoutManagerNav(fragment: MyMapFragment): LinearLayoutManager {
        return LinearLayoutManager(fragment.activity, LinearLayoutManager.HORIZONTAL, false)
    }

    @Provides
    @JvmStatic
    fun  provideLinearLayoutManagerType(fragment: MyMapFragment): LinearLayoutManager {
        return LinearLayoutManager(fragment.activity, LinearLayoutManager.HORIZONTAL, false)
    }

    @Provides
    @JvmStatic
    fun provideMarkerTypeAdapter(fragment: MyMapFragment): MyMapBottomNavigatorAdapter{
        return MyMapBottomNavigatorAdapter(arrayListOf(), fragment)
    }

    /**
     * Unscoped, so each injection site receives its own instance.
     */
    @Provides
    @JvmStatic
    fun provideSnapHelper(): PagerSnapHelper =  PagerSnapHelper()

}
