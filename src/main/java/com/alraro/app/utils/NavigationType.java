/*
 * Six navigation kinds. getEntries returns one EnumEntries list, built once from values() in
 * declaration order.
 */
package com.alraro.app.utils;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum NavigationType {
    Master,
    MasterId,
    Page,
    PageId,
    HomeSearch,
    Activity;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<NavigationType> getEntries() {
        return $ENTRIES;
    }
}
