/*
 * Dialog fragment base whose getStringResource looks up a localized string through ChatHelper,
 * using the host activity.
 */
package com.ixnotec.chat.components;

import androidx.fragment.app.DialogFragment;

import app.chat.util.ChatHelper;

class NuanceDialogFragment extends DialogFragment {

    public NuanceDialogFragment() {}

    public String getStringResource(final String dynamicResourceNamePrefix, final int regularResourceId) {
        return ChatHelper.getLocalizedString(getActivity(), dynamicResourceNamePrefix, regularResourceId);
    }
}
