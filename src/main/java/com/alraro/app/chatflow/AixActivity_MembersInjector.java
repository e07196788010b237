/*
 * Fills the injectable members of an already constructed AixActivity from eight Providers that the
 * injector keeps for its lifetime. Five of the values are handed to the shared
 * ActivityMembersInjector helpers, which do the assignment outside this file. The other three are
 * assigned straight to AixActivity's own fields by the static inject methods here. Each Provider
 * is asked for a value once per injectMembers call, so whether a call gets a fresh or a shared
 * object depends on how that binding is scoped. Callers build the injector with create or the
 * constructor, then call injectMembers on the activity.
 */
package com.alraro.app.chatflow;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import app.endpoints.ServicesAdapterFactory;

import com.alraro.app.ui.drivemode.utils.ActivityDetectionUtils;

import com.alraro.app.UserManager;
import com.alraro.app.utils.NavigationManager;
import com.alraro.app.utils.ResourceUtils;
import com.alraro.app.utils.audio_player.AudioPlayer;
import com.alraro.app.utils.audio_recorder.AudioRecorder;

import base.ActivityMembersInjector;

import repository.DataRepository;

import javax.inject.Provider;

import dagger.MembersInjector;

@DaggerGenerated
@QualifierMetadata
public final class AixActivity_MembersInjector implements MembersInjector<AixActivity> {
  /**
   * Providers are kept instead of values so that each injectMembers call fetches its instances at
   * that moment; field order matches the constructor and create parameters.
   */
  public final Provider<ActivityDetectionUtils> activityDetectionUtilsProvider;

  public final Provider<DataRepository> dataRepositoryProvider;

  public final Provider<UserManager> appUserInstanceProvider;

  public final Provider<ServicesAdapterFactory> dpRequestFactoryProvider;

  public final Provider<NavigationManager> navigationManagerProvider;

  public final Provider<ResourceUtils> resourceUtilsProvider;

  public final Provider<AudioPlayer> audioPlayerProvider;

  public final Provider<AudioRecorder> audioRecorderProvider;

  /**
   * Only stores the Providers and never calls get, so building the injector creates none of the
   * dependencies.
   */
  public AixActivity_MembersInjector(
      Provider<ActivityDetectionUtils> activityDetectionUtilsProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<UserManager> appUserInstanceProvider,
      Provider<ServicesAdapterFactory> dpRequestFactoryProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ResourceUtils> resourceUtilsProvider, Provider<AudioPlayer> audioPlayerProvider,
      Provider<AudioRecorder> audioRecorderProvider) {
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
   * Passes the eight Providers to the constructor in the same order they are received.
   */
  public static MembersInjector<AixActivity> create(
      Provider<ActivityDetectionUtils> activityDetectionUtilsProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<UserManager> appUserInstanceProvider,
      Provider<ServicesAdapterFactory> dpRequestFactoryProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ResourceUtils> resourceUtilsProvider, Provider<AudioPlayer> audioPlayerProvider,
      Provider<AudioRecorder> audioRecorderProvider) {
    return new AixActivity_MembersInjector(activityDetectionUtilsProvider, dataRepositoryProvider, appUserInstanceProvider, dpRequestFactoryProvider, navigationManagerProvider, resourceUtilsProvider, audioPlayerProvider, audioRecorderProvider);
  }

  @Override
  public void injectMembers(AixActivity instance) {
    // The five helper-set members are filled first and the three AixActivity fields last; the
    // assignments do not depend on each other, so the order only matters if a Provider's get has
    // side effects.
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
   * Plain field assignment with no null check, so a null argument is stored as is; being public
   * and static, it can also be called on its own outside injectMembers.
   */
  @InjectedFieldSignature("com.alraro.app.aix.AixActivity.resourceUtils")
  public static void injectResourceUtils(AixActivity instance, ResourceUtils resourceUtils) {
    instance.resourceUtils = resourceUtils;
  }

  /**
   * Same direct assignment for the audioPlayer field, again with no null check.
   */
  @InjectedFieldSignature("com.alraro.app.aix.AixActivity.audioPlayer")
  public static void injectAudioPlayer(AixActivity instance, AudioPlayer audioPlayer) {
    instance.audioPlayer = audioPlayer;
  }

  /**
   * Same direct assignment for the audioRecorder field; this is the last member that injectMembers
   * sets.
   */
  @InjectedFieldSignature("com.alraro.app.aix.AixActivity.audioRecorder")
  public static void injectAudioRecorder(AixActivity instance, AudioRecorder audioRecorder) {
    instance.audioRecorder = audioRecorder;
  }
}
