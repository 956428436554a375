/*
 * Hilt entry point through which a SideMenuFragment receives its injections.
 */
package com.emp.monavis.areas.side_menu;

public interface SideMenuFragment_GeneratedInjector {
  void injectSideMenuFragment(SideMenuFragment unusedSideMenuFragment);
}
