package com.alraro.app.service;

import ax.d_2;

import mx.a_2;

import ox.e_2;

@a_2(
    topLevelClass = VolunteerLogService.class
)
@e_2
@yw.e_2(d_2.class)
public interface VolunteerLogService_GeneratedInjector {
    /**
     * Hilt_VolunteerLogService.inject calls this once per instance, before super.onCreate.
     */
    void injectVolunteerLogService(VolunteerLogService volunteerLogService);
}
