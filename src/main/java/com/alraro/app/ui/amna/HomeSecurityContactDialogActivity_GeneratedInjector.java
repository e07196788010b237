package com.alraro.app.ui.amna;

import mx.a_2;

import ox.e_2;

@e_2
@yw.e_2(ax.a_2.class)
@a_2(topLevelClass = HomeSecurityContactDialogActivity.class)
public interface HomeSecurityContactDialogActivity_GeneratedInjector {
    /**
     * The component implements this. Hilt_HomeSecurityContactDialogActivity casts
     * generatedComponent() to it.
     */
    void injectHomeSecurityContactDialogActivity(HomeSecurityContactDialogActivity homeSecurityContactDialogActivity);
}
