package com.alraro.app.ui.reportaccident;

import ax.c_2;

import mx.a_2;

import ox.e_2;

@a_2(topLevelClass = LiableDialog.class)
@e_2
@yw.e_2(c_2.class)
public interface LiableDialog_GeneratedInjector {
    /**
     * The component implements this to fill LiableDialog's injected fields.
     */
    void injectLiableDialog(LiableDialog liableDialog);
}
