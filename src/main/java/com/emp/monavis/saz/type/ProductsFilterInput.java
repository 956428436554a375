/*
 * Carries an optional product filter for a GraphQL query: category id, lists of product ids and
 * EANs, and two Boolean flags. Callers set fields on a Builder and call build, and marshaller
 * later writes the set fields in a fixed order. Each field is held as an Input, so an unset field
 * is left out of the request, while one set to null is written as an explicit null. Equality and
 * the cached hash compare all five wrapped fields.
 */
package com.emp.monavis.saz.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

public final class ProductsFilterInput implements InputType {
    /**
     * Sent as the custom ID scalar rather than as a plain String.
     */
    private final Input<String> categoryId;

    /**
     * Each element is written as the ID scalar.
     */
    private final Input<List<String>> ids;

    /**
     * Each element is written as a plain GraphQL String, unlike ids.
     */
    private final Input<List<String>> eans;

    private final Input<Boolean> active;

    private final Input<Boolean> withCataloguedAt;

    /**
     * Caches hashCode once computed; the five fields it reads are final references.
     */
    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    ProductsFilterInput(Input<String> categoryId, Input<List<String>> ids, Input<List<String>> eans,
            Input<Boolean> active, Input<Boolean> withCataloguedAt) {
        this.categoryId = categoryId;
        this.ids = ids;
        this.eans = eans;
        this.active = active;
        this.withCataloguedAt = withCataloguedAt;
    }

    /**
     * Each getter returns null both for an unset field and for one set to null.
     */
    public String categoryId() {
        return this.categoryId.value;
    }

    public List<String> ids() {
        return this.ids.value;
    }

    public List<String> eans() {
        return this.eans.value;
    }

    public Boolean active() {
        return this.active.value;
    }

    public Boolean withCataloguedAt() {
        return this.withCataloguedAt.value;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public InputFieldMarshaller marshaller() {
        // Each field is written only if defined, in declaration order: categoryId, ids, eans,
        // active, withCataloguedAt.
        return new InputFieldMarshaller() {
            @Override
            public void marshal(InputFieldWriter writer) throws IOException {
                if (categoryId.defined) {
                    writer.writeCustom("categoryId", CustomType.ID, categoryId.value != null ? categoryId.value : null);
                }
                if (ids.defined) {
                    // A defined but null list is sent as an explicit null, so no ListWriter is
                    // made and the loop never runs on a null list.
                    writer.writeList("ids", ids.value != null ? new InputFieldWriter.ListWriter() {
                        @Override
                        public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                            // The list is read when marshal runs, not when build ran, and an empty
                            // list writes an empty GraphQL list.
                            for (String _item : ids.value) {
                                // Items go through the ID scalar so they match the schema type of
                                // ids, while eans uses writeString.
                                listItemWriter.writeCustom(CustomType.ID, _item);
                            }
                        }
                    } : null);
                }
                if (eans.defined) {
                    writer.writeList("eans", eans.value != null ? new InputFieldWriter.ListWriter() {
                        @Override
                        public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                            for (String _item : eans.value) {
                                listItemWriter.writeString(_item);
                            }
                        }
                    } : null);
                }
                if (active.defined) {
                    // A defined active that holds null is passed to the writer as null.
                    writer.writeBoolean("active", active.value);
                }
                if (withCataloguedAt.defined) {
                    writer.writeBoolean("withCataloguedAt", withCataloguedAt.value);
                }
            }
        };
    }

    @Override
    public int hashCode() {
        if (!$hashCodeMemoized) {
            int h = 1;
            // The five field hashes are folded in declaration order, each step multiplying by
            // 1000003 and then XORing the next field's hash, so moving a value into another field
            // changes the result.
            h *= 1000003;
            h ^= categoryId.hashCode();
            h *= 1000003;
            h ^= ids.hashCode();
            h *= 1000003;
            h ^= eans.hashCode();
            h *= 1000003;
            h ^= active.hashCode();
            h *= 1000003;
            h ^= withCataloguedAt.hashCode();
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
        if (o instanceof ProductsFilterInput) {
            ProductsFilterInput that = (ProductsFilterInput) o;
            // Short-circuits on the first wrapped field that differs, comparing categoryId first.
            return this.categoryId.equals(that.categoryId)
             && this.ids.equals(that.ids)
             && this.eans.equals(that.eans)
             && this.active.equals(that.active)
             && this.withCataloguedAt.equals(that.withCataloguedAt);
        }
        return false;
    }

    public static final class Builder {
        /**
         * Every field starts absent, so an empty builder gives a filter that writes no fields.
         */
        private Input<String> categoryId = Input.absent();

        private Input<List<String>> ids = Input.absent();

        private Input<List<String>> eans = Input.absent();

        private Input<Boolean> active = Input.absent();

        private Input<Boolean> withCataloguedAt = Input.absent();

        Builder() {
        }

        /**
         * Passing null marks categoryId as present with a null value, which differs from never
         * calling this setter.
         */
        public Builder categoryId(String categoryId) {
            this.categoryId = Input.fromNullable(categoryId);
            return this;
        }

        /**
         * The list reference is kept in the Input and read again later by marshal and hashCode.
         */
        public Builder ids(List<String> ids) {
            this.ids = Input.fromNullable(ids);
            return this;
        }

        public Builder eans(List<String> eans) {
            this.eans = Input.fromNullable(eans);
            return this;
        }

        public Builder active(Boolean active) {
            this.active = Input.fromNullable(active);
            return this;
        }

        public Builder withCataloguedAt(Boolean withCataloguedAt) {
            this.withCataloguedAt = Input.fromNullable(withCataloguedAt);
            return this;
        }

        /**
         * Each Input setter accepts a ready wrapper, for example Input.absent() to unset a field
         * set earlier, and rejects a null wrapper.
         */
        public Builder categoryIdInput(Input<String> categoryId) {
            this.categoryId = Utils.checkNotNull(categoryId, "categoryId == null");
            return this;
        }

        public Builder idsInput(Input<List<String>> ids) {
            this.ids = Utils.checkNotNull(ids, "ids == null");
            return this;
        }

        public Builder eansInput(Input<List<String>> eans) {
            this.eans = Utils.checkNotNull(eans, "eans == null");
            return this;
        }

        public Builder activeInput(Input<Boolean> active) {
            this.active = Utils.checkNotNull(active, "active == null");
            return this;
        }

        public Builder withCataloguedAtInput(Input<Boolean> withCataloguedAt) {
            this.withCataloguedAt = Utils.checkNotNull(withCataloguedAt, "withCataloguedAt == null");
            return this;
        }

        /**
         * Passes all five wrappers to the constructor, which is package-private, so callers
         * outside the package build filters only through this builder.
         */
        public ProductsFilterInput build() {
            return new ProductsFilterInput(categoryId, ids, eans, active, withCataloguedAt);
        }
    }
}
