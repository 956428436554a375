/*
 * Declares the single method through which a MissionTakePictureFragment instance is injected.
 */
package com.emp.monavis.areas.missions;

public interface MissionTakePictureFragment_GeneratedInjector {
    void injectMissionTakePictureFragment(MissionTakePictureFragment missionTakePictureFragment);
}
