/*
 * Callback for a tapped service row; the item passed may be null.
 */
package com.alraro.app.ui.main.tabs.services;

import com.alraro.app.data.model.db.MasterItem;

import androidx.annotation.Nullable;

public interface ServiceItemClickListener {
    void onClicked(@Nullable MasterItem item);
}
