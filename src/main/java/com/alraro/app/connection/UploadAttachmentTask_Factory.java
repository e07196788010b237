/*
 * Builds an UploadAttachmentTask for Dagger from one DPRequest provider, creating a new task on
 * each get call.
 */
package com.alraro.app.connection;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadAttachmentTask_Factory implements Factory<UploadAttachmentTask> {
  public final Provider<DPRequest> dpRequestProvider;

  public UploadAttachmentTask_Factory(Provider<DPRequest> dpRequestProvider) {
    this.dpRequestProvider = dpRequestProvider;
  }

  @Override
  public UploadAttachmentTask get() {
    // Reads the provider each time, so each task gets whatever DPRequest the provider yields. With
    // DPRequest_Factory, that is a new request per task.
    return newInstance(dpRequestProvider.get());
  }

  public static UploadAttachmentTask_Factory create(Provider<DPRequest> dpRequestProvider) {
    return new UploadAttachmentTask_Factory(dpRequestProvider);
  }

  /**
   * Lets callers build a task directly from an existing DPRequest without a provider.
   */
  public static UploadAttachmentTask newInstance(DPRequest dpRequest) {
    return new UploadAttachmentTask(dpRequest);
  }
}
