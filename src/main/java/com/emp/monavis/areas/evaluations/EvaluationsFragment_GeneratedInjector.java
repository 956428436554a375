/*
 * Declares one method through which an EvaluationsFragment instance is handed over to have its
 * injected fields filled.
 */
package com.emp.monavis.areas.evaluations;

public interface EvaluationsFragment_GeneratedInjector {
  void injectEvaluationsFragment(EvaluationsFragment evaluationsFragment);
}
