/*
 * Carries an optional gte and lte DateTime bound for a GraphQL range filter. Callers set bounds on
 * a Builder and call build, and the request layer later calls marshaller to write the object. Each
 * bound is held as an Input, which tells an unset field apart from one set to null.
 */
package com.emp.monavis.saz.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class DateTimeRangeInput implements InputType {
    private final Input<Object> gte;

    private final Input<Object> lte;

    /**
     * Caches hashCode after the first call, which holds because every field it hashes is final.
     */
    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    DateTimeRangeInput(Input<Object> gte, Input<Object> lte) {
        this.gte = gte;
        this.lte = lte;
    }

    /**
     * Returns null both when the bound was never set and when it was set to null.
     */
    public Object gte() {
        return this.gte.value;
    }

    public Object lte() {
        return this.lte.value;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public InputFieldMarshaller marshaller() {
        return new InputFieldMarshaller() {
            @Override
            public void marshal(InputFieldWriter writer) throws IOException {
                // An absent bound is left out of the request, while one set through gte(null) is
                // written as an explicit null.
                if (gte.defined) {
                    writer.writeCustom("gte", CustomType.DATETIME, gte.value != null ? gte.value : null);
                }
                if (lte.defined) {
                    writer.writeCustom("lte", CustomType.DATETIME, lte.value != null ? lte.value : null);
                }
            }
        };
    }

    @Override
    public int hashCode() {
        if (!$hashCodeMemoized) {
            int h = 1;
            // Fields are folded in a fixed order: h = 1 * 1000003 = 1000003, XOR gte's hash,
            // multiply again, then XOR lte's hash, so swapping the two bounds changes the result.
            h *= 1000003;
            h ^= gte.hashCode();
            h *= 1000003;
            h ^= lte.hashCode();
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
        if (o instanceof DateTimeRangeInput) {
            DateTimeRangeInput that = (DateTimeRangeInput) o;
            return this.gte.equals(that.gte)
             && this.lte.equals(that.lte);
        }
        return false;
    }

    public static final class Builder {
        /**
         * Both bounds start absent, so build() with no setter calls gives an input that writes no
         * fields.
         */
        private Input<Object> gte = Input.absent();

        private Input<Object> lte = Input.absent();

        Builder() {
        }

        /**
         * Passing null here marks the bound as present with a null value, unlike leaving it unset.
         */
        public Builder gte(Object gte) {
            this.gte = Input.fromNullable(gte);
            return this;
        }

        public Builder lte(Object lte) {
            this.lte = Input.fromNullable(lte);
            return this;
        }

        /**
         * Takes an Input the caller already holds, such as Input.absent() to unset a bound; a null
         * wrapper is rejected at once.
         */
        public Builder gteInput(Input<Object> gte) {
            this.gte = Utils.checkNotNull(gte, "gte == null");
            return this;
        }

        public Builder lteInput(Input<Object> lte) {
            this.lte = Utils.checkNotNull(lte, "lte == null");
            return this;
        }

        public DateTimeRangeInput build() {
            return new DateTimeRangeInput(gte, lte);
        }
    }
}
