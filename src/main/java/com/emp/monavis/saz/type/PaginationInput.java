/*
 * Carries an optional page number and page size for a paged GraphQL query. Callers set values on a
 * Builder and call build, and marshaller later writes the set fields as GraphQL Int values. Each
 * value is held as an Input, so an unset field is left out of the request, while a field set to
 * null is written as null.
 */
package com.emp.monavis.saz.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class PaginationInput implements InputType {
    private final Input<Integer> page;

    private final Input<Integer> limit;

    /**
     * Caches hashCode once computed, which holds because page and limit are final.
     */
    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    PaginationInput(Input<Integer> page, Input<Integer> limit) {
        this.page = page;
        this.limit = limit;
    }

    /**
     * Returns null both when page was never set and when it was set to null.
     */
    public Integer page() {
        return this.page.value;
    }

    public Integer limit() {
        return this.limit.value;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public InputFieldMarshaller marshaller() {
        return new InputFieldMarshaller() {
            @Override
            public void marshal(InputFieldWriter writer) throws IOException {
                // The defined checks keep absent fields out of the request, so the server applies
                // its own defaults for them.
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
            // Starting from h = 1, each step multiplies by 1000003 and XORs the next field's hash,
            // page first and then limit.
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

    public static final class Builder {
        /**
         * Both fields start absent, so an empty builder gives an input that writes nothing.
         */
        private Input<Integer> page = Input.absent();

        private Input<Integer> limit = Input.absent();

        Builder() {
        }

        /**
         * A null argument still marks page as present, and it is then sent as an explicit null.
         */
        public Builder page(Integer page) {
            this.page = Input.fromNullable(page);
            return this;
        }

        public Builder limit(Integer limit) {
            this.limit = Input.fromNullable(limit);
            return this;
        }

        /**
         * Takes a ready Input, for example Input.absent() to undo an earlier page call; a null
         * wrapper throws.
         */
        public Builder pageInput(Input<Integer> page) {
            this.page = Utils.checkNotNull(page, "page == null");
            return this;
        }

        public Builder limitInput(Input<Integer> limit) {
            this.limit = Utils.checkNotNull(limit, "limit == null");
            return this;
        }

        public PaginationInput build() {
            return new PaginationInput(page, limit);
        }
    }
}
