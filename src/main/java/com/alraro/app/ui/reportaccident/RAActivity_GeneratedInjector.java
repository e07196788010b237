package com.alraro.app.ui.reportaccident;

import mx.a_2;

import ox.e_2;

@a_2(topLevelClass = RAActivity.class)
@e_2
@yw.e_2(ax.a_2.class)
public interface RAActivity_GeneratedInjector {
    /**
     * The component implements this to fill RAActivity's injected fields.
     */
    void injectRAActivity(RAActivity activity);
}
