/*
 * Application class marked with @HiltAndroidApp as the root of Hilt dependency injection; extends
 * Hilt_App.
 */
package com.emp.monavis;

import android.app.Application;

import dagger.hilt.android.HiltAndroidApp;

@HiltAndroidApp(Application.class)
public class App extends Hilt_App {

}
