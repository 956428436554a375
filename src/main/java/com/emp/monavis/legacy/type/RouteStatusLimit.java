/*
 * Limits a route request to one of two states, whose raw strings match the RouteStatus constants
 * of the same names.
 */
package com.emp.monavis.legacy.type;

public enum RouteStatusLimit {
  /**
   * RouteStatus.ORDER_GENERATED
   */
  ORDER_GENERATED("ORDER_GENERATED"),
  /**
   * RouteStatus.ORDER_EVALUATED
   */
  ORDER_EVALUATED("ORDER_EVALUATED"),
  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  RouteStatusLimit(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * Matches the raw string exactly and case-sensitively. null or any other value returns $UNKNOWN
   * rather than throwing.
   */
  public static RouteStatusLimit safeValueOf(String rawValue) {
    for (RouteStatusLimit enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
