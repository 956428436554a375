/*
 * Carries the two values needed to attach a loyalty card to a user and turns them into GraphQL
 * input fields for Apollo. Instances come only from Builder.build(), which rejects a missing
 * userId or code with a NullPointerException, so both fields are non-null afterwards. marshaller()
 * writes both fields, and equals and hashCode compare the same two values, with the hash cached
 * after its first computation.
 */
package com.emp.monavis.legacy.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

/**
 * Input for adding a loyalty card to a user
 */
public final class AddLoyaltyCardToUserInput implements InputType {
  private final @NotNull String userId;

  private final @NotNull String code;

  /**
   * Cached result of hashCode(). Both cache fields are transient, so a deserialized copy starts
   * with the flag false and computes the hash again.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  AddLoyaltyCardToUserInput(@NotNull String userId, @NotNull String code) {
    this.userId = userId;
    this.code = code;
  }

  /**
   * UserId identifier
   */
  public @NotNull String userId() {
    return this.userId;
  }

  /**
   * Loyalty card's code
   */
  public @NotNull String code() {
    return this.code;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // userId goes through the custom scalar mapping for CustomType.ID rather than writeString,
        // so the adapter the client registers for that type decides its wire form. code is written
        // as a plain string.
        writer.writeCustom("userId", CustomType.ID, userId);
        writer.writeString("code", code);
      }
    };
  }

  @Override
  public int hashCode() {
    // Two threads may both compute the hash before either sees the flag. That is harmless because
    // the fields are final and both threads get the same value. Example with userId "a" (hash 97):
    // 1 * 1000003 = 1000003, then 1000003 ^ 97 = 999970. Later multiplications may overflow and
    // wrap, which is fine for a hash.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= userId.hashCode();
      h *= 1000003;
      h ^= code.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AddLoyaltyCardToUserInput) {
      AddLoyaltyCardToUserInput that = (AddLoyaltyCardToUserInput) o;
      return this.userId.equals(that.userId)
       && this.code.equals(that.code);
    }
    return false;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private @NotNull String userId;

    private @NotNull String code;

    Builder() {
    }

    /**
     * UserId identifier
     */
    public Builder userId(@NotNull String userId) {
      this.userId = userId;
      return this;
    }

    /**
     * Loyalty card's code
     */
    public Builder code(@NotNull String code) {
      this.code = code;
      return this;
    }

    public AddLoyaltyCardToUserInput build() {
      // The setters accept null without checking. A missing field therefore fails only here, at
      // build time.
      Utils.checkNotNull(userId, "userId == null");
      Utils.checkNotNull(code, "code == null");
      return new AddLoyaltyCardToUserInput(userId, code);
    }
  }
}
