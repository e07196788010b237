package com.alraro.app.ui.ads;

import mx.a_2;

@a_2(
    topLevelClass = FullScreenAdFragment.class
)
@ox.e_2
@yw.e_2(ax.c_2.class)
public interface FullScreenAdFragment_GeneratedInjector {
    /**
     * Hilt_FullScreenAdFragment.inject calls this once per instance, during onAttach.
     */
    void injectFullScreenAdFragment(FullScreenAdFragment fullScreenAdFragment);
}
