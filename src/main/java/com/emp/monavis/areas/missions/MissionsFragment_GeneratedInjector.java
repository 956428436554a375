/*
 * Declares the single method through which a MissionsFragment instance is injected.
 */
package com.emp.monavis.areas.missions;

public interface MissionsFragment_GeneratedInjector {
    void injectMissionsFragment(MissionsFragment missionsFragment);
}
