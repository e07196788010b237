/*
 * Swapped arguments sort YoutubeModel items by postTimeLong, largest first, e.g. 5 before 3.
 */
package com.alraro.app.ui.splash

import com.alraro.app.data.model.db.YoutubeModel

class SplashViewModelSortByDescending5<T> : Comparator<T> {
    override fun compare(o: T, o1: T): Int = compareValues((o1 as YoutubeModel).postTimeLong, (o as YoutubeModel).postTimeLong)
}
