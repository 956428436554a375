/*
 * Declares the single method through which a MissionScanFragment instance is injected.
 */
package com.emp.monavis.areas.missions;

public interface MissionScanFragment_GeneratedInjector {
    void injectMissionScanFragment(MissionScanFragment missionScanFragment);
}
