package com.alraro.app.ui.main.tabs.contact;

import ax.c_2;

import mx.a_2;

import ox.e_2;

@a_2(
    topLevelClass = ContactUsFragment.class
)
@e_2
@yw.e_2(c_2.class)
public interface ContactUsFragment_GeneratedInjector {
  void injectContactUsFragment(ContactUsFragment contactUsFragment);
}
