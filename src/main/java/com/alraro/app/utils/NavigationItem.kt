/*
 * Pairs a navigation target with a NavigationType and optional Bundle extras. Each secondary
 * constructor sets the type from the target's class, so callers passing a MasterItem, HomeSearch,
 * AppTracker.Page or DPActivity get the matching type without naming it.
 */
package com.alraro.app.utils

import android.os.Bundle
import com.alraro.app.data.model.db.HomeSearch
import com.alraro.app.data.model.db.MasterItem

class NavigationItem(val target: Any, val type: NavigationType, val extras: Bundle? = null) {
    constructor(master: MasterItem, bundle: Bundle? = null) : this(master, NavigationType.Master, bundle)
    constructor(homeSearch: HomeSearch, bundle: Bundle? = null) : this(homeSearch, NavigationType.HomeSearch, bundle)
    constructor(page: AppTracker.Page, bundle: Bundle? = null) : this(page, NavigationType.Page, bundle)
    constructor(activity: NavigationManager.DPActivity, bundle: Bundle? = null) : this(activity, NavigationType.Activity, bundle)
}
