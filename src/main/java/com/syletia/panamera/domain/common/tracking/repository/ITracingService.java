package com.syletia.panamera.domain.common.tracking.repository;

/**
 * Times named stretches of work (a listing or an ad's page loading): startTrace begins the trace,
 * stopTrace with the same name ends it.
 */
public interface ITracingService {

    void startTrace(String name);

    void stopTrace(String name);
}
