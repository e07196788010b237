package com.alraro.app.ui.reportaccident;

import ax.c_2;

import mx.a_2;

import ox.e_2;

@a_2(topLevelClass = REPaymentFragment.class)
@e_2
@yw.e_2(c_2.class)
public interface REPaymentFragment_GeneratedInjector {
    /**
     * The component implements this to fill REPaymentFragment's injected fields.
     */
    void injectREPaymentFragment(REPaymentFragment fragment);
}
