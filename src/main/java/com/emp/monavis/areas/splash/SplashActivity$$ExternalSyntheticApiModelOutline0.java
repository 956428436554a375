/*
 * Empty final class with no members, so nothing in it runs or holds state.
 */
package com.emp.monavis.areas.splash;

public final class SplashActivity$$ExternalSyntheticApiModelOutline0 {}
