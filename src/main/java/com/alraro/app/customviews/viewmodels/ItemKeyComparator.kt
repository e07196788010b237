/*
 * Orders items by key; compareValues puts a null key before any other.
 */
package com.alraro.app.customviews.viewmodels

import models.ComparableItem

class ItemKeyComparator: Comparator<ComparableItem> {
    override fun compare(a: ComparableItem, b: ComparableItem) = compareValues(a.key(), b.key())
}
