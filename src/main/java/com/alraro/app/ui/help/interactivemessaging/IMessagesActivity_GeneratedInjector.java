/*
 * Declares the Hilt activity-component entry point that Hilt_IMessagesActivity.inject casts its
 * component to, so that IMessagesActivity's injected fields get filled.
 */
package com.alraro.app.ui.help.interactivemessaging;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = IMessagesActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface IMessagesActivity_GeneratedInjector {
  void injectIMessagesActivity(IMessagesActivity iMessagesActivity);
}
