package com.alraro.app.customviews.fragments;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

/**
 * Generated entry point related to {@link VolunteerProfileFragment}.
 */
@OriginatingElement(
    topLevelClass = VolunteerProfileFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VolunteerProfileFragment_GeneratedInjector {
  /**
   * Hilt_VolunteerProfileFragment casts its component to this type and calls it once.
   */
  void injectVolunteerProfileFragment(VolunteerProfileFragment volunteerProfileFragment);
}
