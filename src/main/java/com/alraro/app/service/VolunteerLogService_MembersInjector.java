/*
 * Fills the dpRequest field of an existing VolunteerLogService: injectMembers fetches a DPRequest
 * from the provider and assigns it.
 */
package com.alraro.app.service;

import com.alraro.app.connection.DPRequest;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VolunteerLogService_MembersInjector implements MembersInjector<VolunteerLogService> {
  public final Provider<DPRequest> dpRequestProvider;

  public VolunteerLogService_MembersInjector(Provider<DPRequest> dpRequestProvider) {
    this.dpRequestProvider = dpRequestProvider;
  }

  public static MembersInjector<VolunteerLogService> create(
      Provider<DPRequest> dpRequestProvider) {
    return new VolunteerLogService_MembersInjector(dpRequestProvider);
  }

  @Override
  public void injectMembers(VolunteerLogService instance) {
    // The provider is queried on each injection, so a repeated call overwrites the field.
    injectDpRequest(instance, dpRequestProvider.get());
  }

  public static void injectDpRequest(VolunteerLogService instance, DPRequest dpRequest) {
    // Direct field write, so dpRequest must not be private in VolunteerLogService.
    instance.dpRequest = dpRequest;
  }
}
