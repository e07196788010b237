/*
 * Entry point in the ActivityComponent; Hilt_FollowupTransactionDocumentActivity.inject casts its
 * component to this interface and calls its one method to fill the activity's fields.
 */
package com.alraro.app.ui.followup;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = FollowupTransactionDocumentActivity.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface FollowupTransactionDocumentActivity_GeneratedInjector {
  void injectFollowupTransactionDocumentActivity(
      FollowupTransactionDocumentActivity followupTransactionDocumentActivity);
}
