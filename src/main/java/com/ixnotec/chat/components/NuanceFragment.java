/*
 * Fragment base whose getStringResource looks up a localized string through ChatHelper, using a
 * name prefix and a resource ID.
 */
package com.ixnotec.chat.components;

import androidx.fragment.app.Fragment;

import app.chat.util.ChatHelper;

public class NuanceFragment extends Fragment {


    public String getStringResource(final String dynamicResourceNamePrefix, final int regularResourceId) {
        return ChatHelper.getLocalizedString(getActivity(), dynamicResourceNamePrefix, regularResourceId);
    }
}
