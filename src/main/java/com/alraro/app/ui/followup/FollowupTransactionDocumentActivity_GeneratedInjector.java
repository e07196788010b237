package com.alraro.app.ui.followup;

/**
 * The generated component implements this; Hilt_FollowupTransactionDocumentActivity.inject casts
 * to it to fill the activity's fields.
 */
@mx.a_2(
    topLevelClass = FollowupTransactionDocumentActivity.class
)
@ox.e_2
@yw.e_2(ax.a_2.class)
public interface FollowupTransactionDocumentActivity_GeneratedInjector {
  void injectFollowupTransactionDocumentActivity(
      FollowupTransactionDocumentActivity followupTransactionDocumentActivity);
}
