/*
 * Carries an unsubscribe request: a required user id, an optional list of reason codes and an
 * optional free-text reason, written as GraphQL input through Apollo's marshaller. Builder.build()
 * checks only userId. The other two fields are Input wrappers and are omitted from the request
 * when absent. The reason codes are written lazily through a ListWriter callback, and equals and
 * hashCode compare all three wrapped values, with the hash cached after first use.
 */
package com.emp.monavis.legacy.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Input for unsubscribing the user from a promotion.
 */
public final class UnsubscribeInput implements InputType {
  private final @NotNull String userId;

  /**
   * Absent omits the field, and a defined null list sends null. A defined list sends each element
   * as a string, in list order.
   */
  private final @NotNull Input<List<String>> reasonCodes;

  /**
   * Free-text reason for unsubscribing
   */
  private final @NotNull Input<String> customReason;

  /**
   * Cached hash. It is transient with its flag, so it is recomputed after deserialization.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  UnsubscribeInput(@NotNull String userId, @NotNull Input<List<String>> reasonCodes,
      @NotNull Input<String> customReason) {
    this.userId = userId;
    this.reasonCodes = reasonCodes;
    this.customReason = customReason;
  }

  /**
   * The user id.
   */
  public @NotNull String userId() {
    return this.userId;
  }

  /**
   * Reason codes for unsubscribing
   */
  public @Nullable List<String> reasonCodes() {
    return this.reasonCodes.value;
  }

  /**
   * Free-text reason for unsubscribing
   */
  public @Nullable String customReason() {
    return this.customReason.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // userId goes through the CustomType.ID mapping rather than writeString.
        writer.writeCustom("userId", CustomType.ID, userId);
        if (reasonCodes.defined) {
          // A null list reaches writeList as a null ListWriter, so an explicit null is sent.
          // Otherwise the callback writes the items when the writer invokes it: ["A","B"] becomes
          // two string entries in that order, and an empty list writes no items.
          writer.writeList("reasonCodes", reasonCodes.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              // reasonCodes.value is read when the writer calls back, not when marshaller() is
              // created. The field is final, so both reads reach the same list.
              for (String $item : reasonCodes.value) {
                listItemWriter.writeString($item);
              }
            }
          } : null);
        }
        if (customReason.defined) {
          writer.writeString("customReason", customReason.value);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= userId.hashCode();
      h *= 1000003;
      h ^= reasonCodes.hashCode();
      h *= 1000003;
      h ^= customReason.hashCode();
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
    if (o instanceof UnsubscribeInput) {
      UnsubscribeInput that = (UnsubscribeInput) o;
      return this.userId.equals(that.userId)
       && this.reasonCodes.equals(that.reasonCodes)
       && this.customReason.equals(that.customReason);
    }
    return false;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private @NotNull String userId;

    /**
     * Starts absent, so reason codes the caller never sets are left out of the request.
     */
    private @NotNull Input<List<String>> reasonCodes = Input.absent();

    private @NotNull Input<String> customReason = Input.absent();

    Builder() {
    }

    /**
     * The user id.
     */
    public Builder userId(@NotNull String userId) {
      this.userId = userId;
      return this;
    }

    /**
     * Reason codes for unsubscribing
     */
    public Builder reasonCodes(@Nullable List<String> reasonCodes) {
      // fromNullable marks the field defined even for a null list, so null here sends an explicit
      // null.
      this.reasonCodes = Input.fromNullable(reasonCodes);
      return this;
    }

    /**
     * Free-text reason for unsubscribing
     */
    public Builder customReason(@Nullable String customReason) {
      this.customReason = Input.fromNullable(customReason);
      return this;
    }

    /**
     * Reason codes for unsubscribing
     */
    public Builder reasonCodesInput(@NotNull Input<List<String>> reasonCodes) {
      // Accepts a ready Input, such as Input.absent() to clear an earlier list. Only a null
      // wrapper is rejected.
      this.reasonCodes = Utils.checkNotNull(reasonCodes, "reasonCodes == null");
      return this;
    }

    /**
     * Free-text reason for unsubscribing
     */
    public Builder customReasonInput(@NotNull Input<String> customReason) {
      this.customReason = Utils.checkNotNull(customReason, "customReason == null");
      return this;
    }

    public UnsubscribeInput build() {
      // Only userId is required. The two optional fields are always non-null wrappers by default
      // or through the *Input setter checks.
      Utils.checkNotNull(userId, "userId == null");
      return new UnsubscribeInput(userId, reasonCodes, customReason);
    }
  }
}
