package com.alraro.app.chatflow;

import ay.e_2;
import ay.j_2;
import ay.r_2;

import app.endpoints.ServicesAdapterFactory;

import detection.ActivityDetectionUtils;

import com.alraro.app.UserManager;
import com.alraro.app.utils.NavigationManager;
import com.alraro.app.utils.ResourceUtils;
import com.alraro.app.utils.audio_player.AudioPlayer;
import com.alraro.app.utils.audio_recorder.AudioRecorder;

import injection.ActivityMembersInjector;

import repository.DataRepository;

import tz.c_2;

import ww.g_2;

@e_2
@r_2
public final class AixActivity_MembersInjector implements g_2<AixActivity> {
  public final c_2<ActivityDetectionUtils> activityDetectionUtilsProvider;

  public final c_2<DataRepository> dataRepositoryProvider;

  public final c_2<UserManager> appUserInstanceProvider;

  public final c_2<ServicesAdapterFactory> dpRequestFactoryProvider;

  public final c_2<NavigationManager> navigationManagerProvider;

  public final c_2<ResourceUtils> resourceUtilsProvider;

  public final c_2<AudioPlayer> audioPlayerProvider;

  public final c_2<AudioRecorder> audioRecorderProvider;

  /**
   * Providers are stored, not resolved. No value is fetched until injectMembers runs.
   */
  public AixActivity_MembersInjector(
      c_2<ActivityDetectionUtils> activityDetectionUtilsProvider,
      c_2<DataRepository> dataRepositoryProvider,
      c_2<UserManager> appUserInstanceProvider,
      c_2<ServicesAdapterFactory> dpRequestFactoryProvider,
      c_2<NavigationManager> navigationManagerProvider,
      c_2<ResourceUtils> resourceUtilsProvider, c_2<AudioPlayer> audioPlayerProvider,
      c_2<AudioRecorder> audioRecorderProvider) {
    this.activityDetectionUtilsProvider = activityDetectionUtilsProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.appUserInstanceProvider = appUserInstanceProvider;
    this.dpRequestFactoryProvider = dpRequestFactoryProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.resourceUtilsProvider = resourceUtilsProvider;
    this.audioPlayerProvider = audioPlayerProvider;
    this.audioRecorderProvider = audioRecorderProvider;
  }

  /**
   * Argument order matches the constructor exactly. Swapping two providers of the same shape would
   * compile and still wire the wrong field.
   */
  public static g_2<AixActivity> create(
      c_2<ActivityDetectionUtils> activityDetectionUtilsProvider,
      c_2<DataRepository> dataRepositoryProvider,
      c_2<UserManager> appUserInstanceProvider,
      c_2<ServicesAdapterFactory> dpRequestFactoryProvider,
      c_2<NavigationManager> navigationManagerProvider,
      c_2<ResourceUtils> resourceUtilsProvider, c_2<AudioPlayer> audioPlayerProvider,
      c_2<AudioRecorder> audioRecorderProvider) {
    return new AixActivity_MembersInjector(activityDetectionUtilsProvider, dataRepositoryProvider, appUserInstanceProvider, dpRequestFactoryProvider, navigationManagerProvider, resourceUtilsProvider, audioPlayerProvider, audioRecorderProvider);
  }

  /**
   * The first five fields belong to the base class and go through ActivityMembersInjector. The
   * last three are AixActivity's own and are set directly by the static setters below.
   */
  @Override
  public void injectMembers(AixActivity instance) {
    ActivityMembersInjector.injectActivityDetectionUtils(instance, activityDetectionUtilsProvider.get());
    ActivityMembersInjector.injectDataRepository(instance, dataRepositoryProvider.get());
    ActivityMembersInjector.injectAppUserInstance(instance, appUserInstanceProvider.get());
    ActivityMembersInjector.injectDpRequestFactory(instance, dpRequestFactoryProvider.get());
    ActivityMembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    injectResourceUtils(instance, resourceUtilsProvider.get());
    injectAudioPlayer(instance, audioPlayerProvider.get());
    injectAudioRecorder(instance, audioRecorderProvider.get());
  }

  /**
   * The string names the field this setter fills. The setter writes the field directly, so the
   * field must stay visible from this package.
   */
  @j_2("com.alraro.app.aix.AixActivity.resourceUtils")
  public static void injectResourceUtils(AixActivity instance, ResourceUtils resourceUtils) {
    instance.resourceUtils = resourceUtils;
  }

  @j_2("com.alraro.app.aix.AixActivity.audioPlayer")
  public static void injectAudioPlayer(AixActivity instance, AudioPlayer audioPlayer) {
    instance.audioPlayer = audioPlayer;
  }

  @j_2("com.alraro.app.aix.AixActivity.audioRecorder")
  public static void injectAudioRecorder(AixActivity instance, AudioRecorder audioRecorder) {
    instance.audioRecorder = audioRecorder;
  }
}
