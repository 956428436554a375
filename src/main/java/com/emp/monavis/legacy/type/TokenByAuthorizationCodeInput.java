/*
 * Wraps the single authorization code sent when asking for a token and writes it as a plain
 * GraphQL string field. The code is required: Builder.build() throws a NullPointerException if it
 * was never set.
 */
package com.emp.monavis.legacy.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

/**
 * Input to request a token from an authorization code
 */
public final class TokenByAuthorizationCodeInput implements InputType {
  private final @NotNull String code;

  /**
   * Cached hash. It is transient with its flag, so it is recomputed after deserialization.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  TokenByAuthorizationCodeInput(@NotNull String code) {
    this.code = code;
  }

  public @NotNull String code() {
    return this.code;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("code", code);
      }
    };
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      // With one field the hash is just 1000003 ^ code.hashCode(). For example, code "a" (hash 97)
      // gives 999970.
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
    if (o instanceof TokenByAuthorizationCodeInput) {
      TokenByAuthorizationCodeInput that = (TokenByAuthorizationCodeInput) o;
      return this.code.equals(that.code);
    }
    return false;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private @NotNull String code;

    Builder() {
    }

    /**
     * No check is made here. A null is caught only when build() runs.
     */
    public Builder code(@NotNull String code) {
      this.code = code;
      return this;
    }

    public TokenByAuthorizationCodeInput build() {
      Utils.checkNotNull(code, "code == null");
      return new TokenByAuthorizationCodeInput(code);
    }
  }
}
