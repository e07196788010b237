package com.alraro.app.utils;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import m60.l_2;

public enum NavigationType {
    Master,
    MasterId,
    Page,
    PageId,
    HomeSearch,
    Activity;

    /**
     * This is built once from values(), so the entries follow the declaration order above.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.c(values());

    @l_2
    public static EnumEntries<NavigationType> getEntries() {
        return $ENTRIES;
    }
}
