/*
 * Declares one method that injects dependencies into a MonavisConditions activity.
 */
package com.emp.monavis.areas.login;

public interface MonavisConditions_GeneratedInjector {
  void injectMonavisConditions(MonavisConditions monavisConditions);
}
