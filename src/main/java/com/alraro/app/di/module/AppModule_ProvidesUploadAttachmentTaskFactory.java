/*
 * Produces an UploadAttachmentTask for injection: get() fetches a DPRequest from its provider and
 * forwards it to AppModule.providesUploadAttachmentTask. A null result is rejected before it is
 * returned.
 */
package com.alraro.app.di.module;

import com.alraro.app.connection.DPRequest;
import com.alraro.app.connection.UploadAttachmentTask;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvidesUploadAttachmentTaskFactory implements Factory<UploadAttachmentTask> {
  public final Provider<DPRequest> dpRequestProvider;

  public AppModule_ProvidesUploadAttachmentTaskFactory(Provider<DPRequest> dpRequestProvider) {
    this.dpRequestProvider = dpRequestProvider;
  }

  @Override
  public UploadAttachmentTask get() {
    // A DPRequest is requested from the provider on every call rather than held by this factory.
    return providesUploadAttachmentTask(dpRequestProvider.get());
  }

  public static AppModule_ProvidesUploadAttachmentTaskFactory create(
      Provider<DPRequest> dpRequestProvider) {
    return new AppModule_ProvidesUploadAttachmentTaskFactory(dpRequestProvider);
  }

  public static UploadAttachmentTask providesUploadAttachmentTask(DPRequest dpRequest) {
    // Throws NullPointerException with this message when AppModule yields null.
    return Preconditions.checkNotNull(AppModule.providesUploadAttachmentTask(dpRequest), "Cannot return null from a non-@Nullable @Provides method");
  }
}
