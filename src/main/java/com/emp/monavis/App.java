package com.emp.monavis;

import dagger.hilt.android.HiltAndroidApp;

/**
 * Hilt generates the Hilt_App base class and the application component from this annotation.
 */
@HiltAndroidApp
public class App extends Hilt_App {

}
