/*
 * Hilt-generated entry point installed in the fragment component; its single method injects the
 * dependencies of MissionPhotoSendFragment.
 */
package com.emp.monavis.areas.missions;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MissionPhotoSendFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MissionPhotoSendFragment_GeneratedInjector {
  void injectMissionPhotoSendFragment(MissionPhotoSendFragment missionPhotoSendFragment);
}
