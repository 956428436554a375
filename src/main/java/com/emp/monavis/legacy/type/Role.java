package com.emp.monavis.legacy.type;

/**
 * Possible roles can have a user
 */
public enum Role {
  /**
   * Admin role
   */
  ADMIN("ADMIN"),
  /**
   * User role
   */
  USER("USER"),
  /**
   * Mobile role
   */
  MOBILE("MOBILE"),
  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  Role(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * Returns $UNKNOWN for null or any unmatched string instead of throwing, unlike valueOf.
   * Matching is exact and case-sensitive.
   */
  public static Role safeValueOf(String rawValue) {
    for (Role enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
