/*
 * Hilt entry point installed in the activity component that declares the method Hilt calls to
 * inject dependencies into an UnsubscribeActivity.
 */
package com.emp.monavis.areas.profile.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UnsubscribeActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface UnsubscribeActivity_GeneratedInjector {
  void injectUnsubscribeActivity(UnsubscribeActivity unsubscribeActivity);
}
