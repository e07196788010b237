package com.alraro.app.ui.profile;

import ox.e_2;

/**
 * Hilt_FilterFragment casts its component to this type, and a component lacking it fails there.
 */
@mx.a_2(topLevelClass = FilterFragment.class)
@e_2
@yw.e_2(ax.c_2.class)
public interface FilterFragment_GeneratedInjector {
    void injectFilterFragment(FilterFragment filterFragment);
}
