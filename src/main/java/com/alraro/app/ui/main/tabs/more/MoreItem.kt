/*
 * Pairs a master record with the row style it is shown in.
 */
package com.alraro.app.ui.main.tabs.more

import com.alraro.app.data.model.db.MasterItem

data class MoreItem(val masterItem: MasterItem, var type: MoreItemType)
