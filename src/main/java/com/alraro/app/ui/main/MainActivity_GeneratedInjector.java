package com.alraro.app.ui.main;

import ax.a_2;

import ox.e_2;

@mx.a_2(
    topLevelClass = MainActivity.class
)
@e_2
@yw.e_2(a_2.class)
public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
