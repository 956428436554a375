/*
 * Describes which page of results to request and how large it is, as optional GraphQL input
 * written through Apollo's marshaller. Both values are wrapped in Input, so Builder.build() needs
 * nothing set. An empty builder gives an instance whose marshaller writes no fields and whose
 * accessors return null. equals and hashCode work on the Input wrappers, and the hash is cached
 * after its first computation.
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
 * Input for limit the number of results of the queries
 */
public final class PaginationInput implements InputType {
  private final @NotNull Input<Integer> page;

  private final @NotNull Input<Integer> limit;

  /**
   * Cached hash. It is transient with its flag, so it is recomputed after deserialization.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  PaginationInput(@NotNull Input<Integer> page, @NotNull Input<Integer> limit) {
    this.page = page;
    this.limit = limit;
  }

  /**
   * Page number requested
   */
  public @Nullable Integer page() {
    // Returns an Integer that may be null, both for an absent page and for an explicitly null one.
    // Callers must check it before unboxing to int.
    return this.page.value;
  }

  /**
   * Number of elements in the page
   */
  public @Nullable Integer limit() {
    return this.limit.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // page(5) with limit unset writes only page=5. page(null) is still defined and writes an
        // explicit null, which writeInt accepts through its Integer parameter.
        if (page.defined) {
          writer.writeInt("page", page.value);
        }
        if (limit.defined) {
          writer.writeInt("limit", limit.value);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= page.hashCode();
      h *= 1000003;
      h ^= limit.hashCode();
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
    if (o instanceof PaginationInput) {
      PaginationInput that = (PaginationInput) o;
      return this.page.equals(that.page)
       && this.limit.equals(that.limit);
    }
    return false;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private @NotNull Input<Integer> page = Input.absent();

    private @NotNull Input<Integer> limit = Input.absent();

    Builder() {
    }

    /**
     * Page number requested
     */
    public Builder page(@Nullable Integer page) {
      this.page = Input.fromNullable(page);
      return this;
    }

    /**
     * Number of elements in the page
     */
    public Builder limit(@Nullable Integer limit) {
      this.limit = Input.fromNullable(limit);
      return this;
    }

    /**
     * Page number requested
     */
    public Builder pageInput(@NotNull Input<Integer> page) {
      this.page = Utils.checkNotNull(page, "page == null");
      return this;
    }

    /**
     * Number of elements in the page
     */
    public Builder limitInput(@NotNull Input<Integer> limit) {
      this.limit = Utils.checkNotNull(limit, "limit == null");
      return this;
    }

    /**
     * No checks are needed because both fields always hold an Input: absent by default, and the
     * *Input setters reject a null wrapper.
     */
    public PaginationInput build() {
      return new PaginationInput(page, limit);
    }
  }
}
