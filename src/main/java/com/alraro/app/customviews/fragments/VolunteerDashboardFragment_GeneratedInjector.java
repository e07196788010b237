package com.alraro.app.customviews.fragments;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

/**
 * Generated entry point related to {@link VolunteerDashboardFragment}.
 */
@OriginatingElement(
    topLevelClass = VolunteerDashboardFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VolunteerDashboardFragment_GeneratedInjector {
  /**
   * Hilt_VolunteerDashboardFragment casts its component to this type and calls it once from
   * inject.
   */
  void injectVolunteerDashboardFragment(VolunteerDashboardFragment volunteerDashboardFragment);
}
