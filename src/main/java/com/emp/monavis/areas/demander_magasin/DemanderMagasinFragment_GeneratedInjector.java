/*
 * Declares one method through which a DemanderMagasinFragment instance is handed over to have its
 * injected fields filled.
 */
package com.emp.monavis.areas.demander_magasin;

public interface DemanderMagasinFragment_GeneratedInjector {
  void injectDemanderMagasinFragment(DemanderMagasinFragment demanderMagasinFragment);
}
