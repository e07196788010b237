/*
 * Sets the bitmapUtils field of a PictureFullViewDialog. injectMembers draws one value from the
 * provider on each call and passes it to the static injectBitmapUtils. That method assigns the
 * field directly, so the field must be visible from this package.
 */
package com.alraro.app.ui.smartcamera;

import com.alraro.app.utils.BitmapUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PictureFullViewDialog_MembersInjector implements MembersInjector<PictureFullViewDialog> {
  public final Provider<BitmapUtils> bitmapUtilsProvider;

  public PictureFullViewDialog_MembersInjector(Provider<BitmapUtils> bitmapUtilsProvider) {
    this.bitmapUtilsProvider = bitmapUtilsProvider;
  }

  public static MembersInjector<PictureFullViewDialog> create(
      Provider<BitmapUtils> bitmapUtilsProvider) {
    return new PictureFullViewDialog_MembersInjector(bitmapUtilsProvider);
  }

  @Override
  public void injectMembers(PictureFullViewDialog instance) {
    // Each call draws again from the provider; whether the value is a shared instance depends on
    // how BitmapUtils is bound.
    injectBitmapUtils(instance, bitmapUtilsProvider.get());
  }

  @InjectedFieldSignature("com.alraro.app.ui.smartcamera.PictureFullViewDialog.bitmapUtils")
  public static void injectBitmapUtils(PictureFullViewDialog instance, BitmapUtils bitmapUtils) {
    instance.bitmapUtils = bitmapUtils;
  }
}
