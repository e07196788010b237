package com.alraro.app.ui.magazine;

import mx.a_2;

import ox.e_2;

@e_2
@yw.e_2(ax.a_2.class)
@a_2(
    topLevelClass = MagazineActivity.class
)
public interface MagazineActivity_GeneratedInjector {
  /**
   * inject() casts the activity's component to this interface and calls this method.
   */
  void injectMagazineActivity(MagazineActivity magazineActivity);
}
