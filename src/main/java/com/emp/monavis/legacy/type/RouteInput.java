/*
 * Collects the parameters of a route request and writes them as GraphQL input through Apollo's
 * marshaller. Builder.build() checks the three required fields: userId, userUuid and statusLimit.
 * The promotion id, promotion uuid and card value are optional Input wrappers and are written only
 * when defined. The enum is sent as its raw string, and equals and hashCode cover all six fields,
 * with the hash cached once computed.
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
 * The route input
 */
public final class RouteInput implements InputType {
  private final @NotNull String userId;

  private final @NotNull String userUuid;

  /**
   * Absent means the field is omitted from the request. Defined with null means an explicit null
   * is sent.
   */
  private final @NotNull Input<String> promotionId;

  private final @NotNull Input<String> promotionUuid;

  /**
   * The status limit, ORDER_GENERATED or ORDER_EVALUATED
   */
  private final @NotNull RouteStatusLimit statusLimit;

  private final @NotNull Input<String> obfuscatedCard;

  /**
   * Cached hash. It is transient with its flag, so it is recomputed after deserialization.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  RouteInput(@NotNull String userId, @NotNull String userUuid, @NotNull Input<String> promotionId,
      @NotNull Input<String> promotionUuid, @NotNull RouteStatusLimit statusLimit,
      @NotNull Input<String> obfuscatedCard) {
    this.userId = userId;
    this.userUuid = userUuid;
    this.promotionId = promotionId;
    this.promotionUuid = promotionUuid;
    this.statusLimit = statusLimit;
    this.obfuscatedCard = obfuscatedCard;
  }

  /**
   * The user id
   */
  public @NotNull String userId() {
    return this.userId;
  }

  /**
   * The user uuid
   */
  public @NotNull String userUuid() {
    return this.userUuid;
  }

  /**
   * The promotion id
   */
  public @Nullable String promotionId() {
    // A null here can mean either absent or explicitly null. Only marshaller() treats the two
    // cases differently.
    return this.promotionId.value;
  }

  /**
   * The promotion uuid
   */
  public @Nullable String promotionUuid() {
    return this.promotionUuid.value;
  }

  /**
   * The status limit, ORDER_GENERATED or ORDER_EVALUATED
   */
  public @NotNull RouteStatusLimit statusLimit() {
    return this.statusLimit;
  }

  /**
   * The obfuscated card
   */
  public @Nullable String obfuscatedCard() {
    return this.obfuscatedCard.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // This userId is written as a plain string, unlike the userId in AddLoyaltyCardToUserInput
        // and UnsubscribeInput, which goes through CustomType.ID.
        writer.writeString("userId", userId);
        writer.writeString("userUuid", userUuid);
        if (promotionId.defined) {
          writer.writeString("promotionId", promotionId.value);
        }
        if (promotionUuid.defined) {
          writer.writeString("promotionUuid", promotionUuid.value);
        }
        // The enum goes out as its raw value string, e.g. ORDER_EVALUATED becomes
        // "ORDER_EVALUATED". A null statusLimit cannot reach this line because build() rejects it.
        writer.writeString("statusLimit", statusLimit.rawValue());
        if (obfuscatedCard.defined) {
          writer.writeString("obfuscatedCard", obfuscatedCard.value);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    // statusLimit.hashCode() is the enum's identity hash. The cached value can therefore differ
    // between JVM runs even for equal inputs, and is only meaningful within one process.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= userId.hashCode();
      h *= 1000003;
      h ^= userUuid.hashCode();
      h *= 1000003;
      h ^= promotionId.hashCode();
      h *= 1000003;
      h ^= promotionUuid.hashCode();
      h *= 1000003;
      h ^= statusLimit.hashCode();
      h *= 1000003;
      h ^= obfuscatedCard.hashCode();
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
    if (o instanceof RouteInput) {
      RouteInput that = (RouteInput) o;
      return this.userId.equals(that.userId)
       && this.userUuid.equals(that.userUuid)
       && this.promotionId.equals(that.promotionId)
       && this.promotionUuid.equals(that.promotionUuid)
       && this.statusLimit.equals(that.statusLimit)
       && this.obfuscatedCard.equals(that.obfuscatedCard);
    }
    return false;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private @NotNull String userId;

    private @NotNull String userUuid;

    /**
     * Optional fields start absent, so fields the caller never touches are left out of the
     * marshalled input.
     */
    private @NotNull Input<String> promotionId = Input.absent();

    private @NotNull Input<String> promotionUuid = Input.absent();

    private @NotNull RouteStatusLimit statusLimit;

    private @NotNull Input<String> obfuscatedCard = Input.absent();

    Builder() {
    }

    /**
     * The user id
     */
    public Builder userId(@NotNull String userId) {
      this.userId = userId;
      return this;
    }

    /**
     * The user uuid
     */
    public Builder userUuid(@NotNull String userUuid) {
      this.userUuid = userUuid;
      return this;
    }

    /**
     * The promotion id
     */
    public Builder promotionId(@Nullable String promotionId) {
      // fromNullable marks the field defined even when promotionId is null, so null here sends an
      // explicit null.
      this.promotionId = Input.fromNullable(promotionId);
      return this;
    }

    /**
     * The promotion uuid
     */
    public Builder promotionUuid(@Nullable String promotionUuid) {
      this.promotionUuid = Input.fromNullable(promotionUuid);
      return this;
    }

    /**
     * The status limit, ORDER_GENERATED or ORDER_EVALUATED
     */
    public Builder statusLimit(@NotNull RouteStatusLimit statusLimit) {
      this.statusLimit = statusLimit;
      return this;
    }

    /**
     * The obfuscated card
     */
    public Builder obfuscatedCard(@Nullable String obfuscatedCard) {
      this.obfuscatedCard = Input.fromNullable(obfuscatedCard);
      return this;
    }

    /**
     * The promotion id
     */
    public Builder promotionIdInput(@NotNull Input<String> promotionId) {
      // Accepts a ready Input, such as Input.absent() to clear an earlier value. Only a null
      // wrapper is rejected.
      this.promotionId = Utils.checkNotNull(promotionId, "promotionId == null");
      return this;
    }

    /**
     * The promotion uuid
     */
    public Builder promotionUuidInput(@NotNull Input<String> promotionUuid) {
      this.promotionUuid = Utils.checkNotNull(promotionUuid, "promotionUuid == null");
      return this;
    }

    /**
     * The obfuscated card
     */
    public Builder obfuscatedCardInput(@NotNull Input<String> obfuscatedCard) {
      this.obfuscatedCard = Utils.checkNotNull(obfuscatedCard, "obfuscatedCard == null");
      return this;
    }

    public RouteInput build() {
      // The setters store whatever they are given. Nulls in the three required fields are caught
      // only here, before the constructor, which does no checks of its own.
      Utils.checkNotNull(userId, "userId == null");
      Utils.checkNotNull(userUuid, "userUuid == null");
      Utils.checkNotNull(statusLimit, "statusLimit == null");
      return new RouteInput(userId, userUuid, promotionId, promotionUuid, statusLimit, obfuscatedCard);
    }
  }
}
