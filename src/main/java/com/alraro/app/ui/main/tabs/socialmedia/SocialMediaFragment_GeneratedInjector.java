/*
 * Entry point, installed in the fragment component, through which Hilt_SocialMediaFragment.inject
 * fills a SocialMediaFragment's fields.
 */
package com.alraro.app.ui.main.tabs.socialmedia;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SocialMediaFragment.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(
    FragmentComponent.class
)
public interface SocialMediaFragment_GeneratedInjector {
  /**
   * Receives the SocialMediaFragment instance whose fields the component injects.
   */
  void injectSocialMediaFragment(SocialMediaFragment socialMediaFragment);
}
