package com.alraro.app.ui.main.tabs.contact;

import ax.c_2;

import mx.a_2;

import ox.e_2;

@a_2(
    topLevelClass = Fragment901.class
)
@e_2
@yw.e_2(c_2.class)
public interface Fragment901_GeneratedInjector {
  void injectFragment901(Fragment901 fragment901);
}
