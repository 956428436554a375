/*
 * Lists the states a route can be in, each carrying the exact string used on the wire. safeValueOf
 * maps a received string back to a constant.
 */
package com.emp.monavis.legacy.type;

/**
 * The possible status of a route
 */
public enum RouteStatus {
  START("START"),
  PRE_EXTRA_SURVEY_REQUEST("PRE_EXTRA_SURVEY_REQUEST"),
  PRE_EXTRA_SURVEY_REQUESTED("PRE_EXTRA_SURVEY_REQUESTED"),
  PRE_SURVEY_REQUEST("PRE_SURVEY_REQUEST"),
  PRE_SURVEY_REQUESTED("PRE_SURVEY_REQUESTED"),
  PRE_SHUFFLE_REQUESTED("PRE_SHUFFLE_REQUESTED"),
  PRE_SHUFFLE_COMPLETED("PRE_SHUFFLE_COMPLETED"),
  ORDER_GENERATED("ORDER_GENERATED"),
  POST_EXTRA_SURVEY_REQUEST("POST_EXTRA_SURVEY_REQUEST"),
  POST_EXTRA_SURVEY_REQUESTED("POST_EXTRA_SURVEY_REQUESTED"),
  POST_SURVEY_REQUEST("POST_SURVEY_REQUEST"),
  POST_SURVEY_REQUESTED("POST_SURVEY_REQUESTED"),
  POST_SHUFFLE_REQUESTED("POST_SHUFFLE_REQUESTED"),
  POST_SHUFFLE_COMPLETED("POST_SHUFFLE_COMPLETED"),
  ORDER_EVALUATED("ORDER_EVALUATED"),
  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  RouteStatus(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * Scans the constants in declaration order and matches the raw string exactly and
   * case-sensitively. Anything unmatched returns $UNKNOWN instead of throwing as valueOf would;
   * this includes null (since equals(null) is false) and "order_generated".
   */
  public static RouteStatus safeValueOf(String rawValue) {
    for (RouteStatus enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
