package com.alraro.app.ui.ads;

import mx.a_2;

@a_2(
    topLevelClass = AppreciationCertificateFragment.class
)
@ox.e_2
@yw.e_2(ax.c_2.class)
public interface AppreciationCertificateFragment_GeneratedInjector {
    /**
     * Hilt_AppreciationCertificateFragment.inject calls this once per instance, during onAttach.
     */
    void injectAppreciationCertificateFragment(AppreciationCertificateFragment appreciationCertificateFragment);
}
