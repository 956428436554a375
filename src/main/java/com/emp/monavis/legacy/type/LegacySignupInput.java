/*
 * Holds the fields of a signup request and writes them as GraphQL input through Apollo's
 * marshaller. Builder.build() checks the three required strings. The two booleans are primitives,
 * so an unset one is simply false and is still sent. The two optional values are wrapped in Input,
 * which records whether a value was provided at all: marshaller() skips absent ones, and equals
 * and hashCode compare the Input wrappers rather than the bare values.
 */
package com.emp.monavis.legacy.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The user input for signing up
 */
public final class LegacySignupInput implements InputType {
  private final @NotNull String username;

  private final @NotNull String name;

  private final @NotNull String lastName;

  private final boolean conditions;

  private final boolean communicationsPolicy;

  /**
   * Input tells "not provided" (absent, left out of the request) apart from "provided", and a
   * provided value may still be null.
   */
  private final @NotNull Input<Boolean> shuffleConnectionPolicy;

  private final @NotNull Input<String> externalUserId;

  /**
   * Cached hash. It is transient together with its flag, so it is recomputed after
   * deserialization.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  LegacySignupInput(@NotNull String username, @NotNull String name, @NotNull String lastName,
      boolean conditions, boolean communicationsPolicy,
      @NotNull Input<Boolean> shuffleConnectionPolicy, @NotNull Input<String> externalUserId) {
    this.username = username;
    this.name = name;
    this.lastName = lastName;
    this.conditions = conditions;
    this.communicationsPolicy = communicationsPolicy;
    this.shuffleConnectionPolicy = shuffleConnectionPolicy;
    this.externalUserId = externalUserId;
  }

  /**
   * The username
   */
  public @NotNull String username() {
    return this.username;
  }

  /**
   * The user name
   */
  public @NotNull String name() {
    return this.name;
  }

  /**
   * The user lastName
   */
  public @NotNull String lastName() {
    return this.lastName;
  }

  /**
   * Conditions acceptance for the user
   */
  public boolean conditions() {
    return this.conditions;
  }

  /**
   * Communications policy acceptance for the user
   */
  public boolean communicationsPolicy() {
    return this.communicationsPolicy;
  }

  /**
   * Whether the connection may be shuffled
   */
  public @Nullable Boolean shuffleConnectionPolicy() {
    // Returns null both when the field is absent and when it was set to null. The two cases cannot
    // be told apart here, although marshaller() treats them differently.
    return this.shuffleConnectionPolicy.value;
  }

  /**
   * External user identification
   */
  public @Nullable String externalUserId() {
    return this.externalUserId.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("username", username);
        writer.writeString("name", name);
        writer.writeString("lastName", lastName);
        writer.writeBoolean("conditions", conditions);
        writer.writeBoolean("communicationsPolicy", communicationsPolicy);
        // Optional fields are written only when defined. A builder that never touched
        // shuffleConnectionPolicy sends nothing for it, while shuffleConnectionPolicy(null) marks
        // it defined and writes an explicit null.
        if (shuffleConnectionPolicy.defined) {
          writer.writeBoolean("shuffleConnectionPolicy", shuffleConnectionPolicy.value);
        }
        if (externalUserId.defined) {
          // This value goes through the CustomType.ID scalar mapping rather than writeString.
          writer.writeCustom("externalUserId", CustomType.ID, externalUserId.value != null ? externalUserId.value : null);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Each field is folded in by a multiply and then an xor, so field order affects the result.
      // The booleans go through Boolean.hashCode, which gives 1231 for true and 1237 for false.
      int h = 1;
      h *= 1000003;
      h ^= username.hashCode();
      h *= 1000003;
      h ^= name.hashCode();
      h *= 1000003;
      h ^= lastName.hashCode();
      h *= 1000003;
      h ^= Boolean.valueOf(conditions).hashCode();
      h *= 1000003;
      h ^= Boolean.valueOf(communicationsPolicy).hashCode();
      h *= 1000003;
      h ^= shuffleConnectionPolicy.hashCode();
      h *= 1000003;
      h ^= externalUserId.hashCode();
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
    if (o instanceof LegacySignupInput) {
      LegacySignupInput that = (LegacySignupInput) o;
      // The required strings and the booleans are compared directly. The optional fields are
      // compared as whole Input wrappers, not as their bare values.
      return this.username.equals(that.username)
       && this.name.equals(that.name)
       && this.lastName.equals(that.lastName)
       && this.conditions == that.conditions
       && this.communicationsPolicy == that.communicationsPolicy
       && this.shuffleConnectionPolicy.equals(that.shuffleConnectionPolicy)
       && this.externalUserId.equals(that.externalUserId);
    }
    return false;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private @NotNull String username;

    private @NotNull String name;

    private @NotNull String lastName;

    /**
     * This is a primitive, so it defaults to false and build() does not check it.
     */
    private boolean conditions;

    private boolean communicationsPolicy;

    /**
     * Starts absent, so an optional field the caller never sets is left out of the marshalled
     * input.
     */
    private @NotNull Input<Boolean> shuffleConnectionPolicy = Input.absent();

    private @NotNull Input<String> externalUserId = Input.absent();

    Builder() {
    }

    /**
     * The username
     */
    public Builder username(@NotNull String username) {
      this.username = username;
      return this;
    }

    /**
     * The user name
     */
    public Builder name(@NotNull String name) {
      this.name = name;
      return this;
    }

    /**
     * The user lastName
     */
    public Builder lastName(@NotNull String lastName) {
      this.lastName = lastName;
      return this;
    }

    /**
     * Conditions acceptance for the user
     */
    public Builder conditions(boolean conditions) {
      this.conditions = conditions;
      return this;
    }

    /**
     * Communications policy acceptance for the user
     */
    public Builder communicationsPolicy(boolean communicationsPolicy) {
      this.communicationsPolicy = communicationsPolicy;
      return this;
    }

    /**
     * Whether the connection may be shuffled
     */
    public Builder shuffleConnectionPolicy(@Nullable Boolean shuffleConnectionPolicy) {
      // Input.fromNullable marks the field defined even for null, so passing null here sends an
      // explicit null rather than omitting the field.
      this.shuffleConnectionPolicy = Input.fromNullable(shuffleConnectionPolicy);
      return this;
    }

    /**
     * External user identification
     */
    public Builder externalUserId(@Nullable String externalUserId) {
      this.externalUserId = Input.fromNullable(externalUserId);
      return this;
    }

    /**
     * Whether the connection may be shuffled
     */
    public Builder shuffleConnectionPolicyInput(@NotNull Input<Boolean> shuffleConnectionPolicy) {
      // Takes a prepared Input, which lets a caller pass Input.absent() to clear a value set
      // earlier. A null wrapper is rejected at once with a NullPointerException.
      this.shuffleConnectionPolicy = Utils.checkNotNull(shuffleConnectionPolicy, "shuffleConnectionPolicy == null");
      return this;
    }

    /**
     * External user identification
     */
    public Builder externalUserIdInput(@NotNull Input<String> externalUserId) {
      this.externalUserId = Utils.checkNotNull(externalUserId, "externalUserId == null");
      return this;
    }

    public LegacySignupInput build() {
      // Only the three required strings need checking. The booleans cannot be null, and the Input
      // fields are non-null either by default or through the checks in the *Input setters.
      Utils.checkNotNull(username, "username == null");
      Utils.checkNotNull(name, "name == null");
      Utils.checkNotNull(lastName, "lastName == null");
      return new LegacySignupInput(username, name, lastName, conditions, communicationsPolicy, shuffleConnectionPolicy, externalUserId);
    }
  }
}
