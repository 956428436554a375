/*
 * Holds a required sort order and field name and writes them as GraphQL input fields. The Builder
 * collects both values, and build() checks that each is non-null before calling the
 * package-private constructor, so the marshaller, equals and hashCode dereference them without
 * checks.
 */
package com.emp.monavis.saz.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class SortInput implements InputType {
  private final Order order;

  private final String field;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  SortInput(Order order, String field) {
    this.order = order;
    this.field = field;
  }

  public Order order() {
    return this.order;
  }

  public String field() {
    return this.field;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Both fields are written on every call, the order as its rawValue() string; with no Input
   * wrappers here, nothing is ever omitted.
   */
  @Override public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("order", order.rawValue());
        writer.writeString("field", field);
      }
    };
  }

  /**
   * Same cached scheme as ReviewFilterInput, computed once: h = (1000003 ^ order.hashCode()) *
   * 1000003 ^ field.hashCode().
   */
  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= order.hashCode();
      h *= 1000003;
      h ^= field.hashCode();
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
    if (o instanceof SortInput) {
      SortInput that = (SortInput) o;
      return this.order.equals(that.order)
       && this.field.equals(that.field);
    }
    return false;
  }

  public static final class Builder {
    private Order order;

    private String field;

    Builder() {
    }

    public Builder order(Order order) {
      this.order = order;
      return this;
    }

    public Builder field(String field) {
      this.field = field;
      return this;
    }

    /**
     * The checks run in order, so when both values are missing the error names order first.
     */
    public SortInput build() {
      Utils.checkNotNull(order, "order == null");
      Utils.checkNotNull(field, "field == null");
      return new SortInput(order, field);
    }
  }
}
