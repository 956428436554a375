/*
 * Defines one GraphQL query for the Apollo Android runtime that asks, for a product identified by
 * an EAN string, for a total and a list of counters, each with a name, count and ratio. A caller
 * builds it through the constructor or the Builder, and the Variables instance it keeps is written
 * into the request body that composeRequestBody produces. Each parse overload ends in
 * SimpleOperationResponseParser, which runs Data.Mapper; that mapper calls
 * RatingCountersByProduct.Mapper, which calls Counter.Mapper once per list element. Each
 * marshaller writes the same fields back in the same order, and each class's $responseFields array
 * is shared by its mapper and marshaller through fixed indices.
 */
package com.emp.monavis.saz;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RatingByStarsQuery implements Query<RatingByStarsQuery.Data, RatingByStarsQuery.Data, RatingByStarsQuery.Variables> {
  /**
   * Returned unchanged by operationId(), so every instance of this query reports the same
   * identifier to the request composer.
   */
  public static final String OPERATION_ID = "1ed7f4e9587a539edaa7effc8439bc3e021f077e0f91eec13da94a95a7a0ea59";

  /**
   * Minified once, when the class loads. The selection set must match the $responseFields arrays
   * below, so adding a field here also needs a ResponseField, a Java field, a mapper read and a
   * marshaller write in the matching class.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query RatingByStars($ean: String!) {\n"
      + "  ratingCountersByProduct(ean: $ean) {\n"
      + "    __typename\n"
      + "    total\n"
      + "    counters {\n"
      + "      __typename\n"
      + "      name\n"
      + "      count\n"
      + "      ratio\n"
      + "    }\n"
      + "  }\n"
      + "}"
  );

  /**
   * The name must stay equal to the operation name written in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "RatingByStars";
    }
  };

  private final RatingByStarsQuery.Variables variables;

  /**
   * A null ean fails here, before Variables is built, so Variables never holds null when created
   * through this constructor or the Builder.
   */
  public RatingByStarsQuery(@NotNull String ean) {
    Utils.checkNotNull(ean, "ean == null");
    variables = new RatingByStarsQuery.Variables(ean);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public RatingByStarsQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<RatingByStarsQuery.Data> responseFieldMapper() {
    // Each call returns a fresh mapper; its only state is the child mappers it creates, so no
    // parsing state carries over between responses.
    return new RatingByStarsQuery.Data.Mapper();
  }

  @Override
  public RatingByStarsQuery.Data wrapData(RatingByStarsQuery.Data data) {
    return data;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<RatingByStarsQuery.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The other three overloads lead here: the ByteString ones wrap the bytes in an okio Buffer,
    // and the ones without adapters pass ScalarTypeAdapters.DEFAULT.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<RatingByStarsQuery.Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<RatingByStarsQuery.Data> parse(@NotNull BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<RatingByStarsQuery.Data> parse(@NotNull ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Passes false for auto-persisted queries and true for including the query document; the
    // no-argument overload below uses the same flags.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Lets ean be set after creation; build() throws if it was never set, and the constructor then
   * checks it a second time.
   */
  public static final class Builder {
    private String ean;

    Builder() {
    }

    public Builder ean(@NotNull String ean) {
      this.ean = ean;
      return this;
    }

    public RatingByStarsQuery build() {
      Utils.checkNotNull(ean, "ean == null");
      return new RatingByStarsQuery(ean);
    }
  }

  public static final class Variables extends Operation.Variables {
    /**
     * An insertion-ordered map holding only the "ean" entry; valueMap() hands out a read-only view
     * of it, and the marshaller below reads the field directly, not this map.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String ean;

    Variables(String ean) {
      this.ean = ean;
      this.valueMap.put("ean", ean);
    }

    public String ean() {
      return ean;
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The key "ean" must match the $ean variable declared in QUERY_DOCUMENT.
          writer.writeString("ean", ean);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The single root field takes the argument ean, bound to the $ean variable rather than to a
     * literal value; the false flag marks the field as not optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("ratingCountersByProduct", "ratingCountersByProduct", new UnmodifiableMapBuilder<String, Object>(1)
      .put("ean", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "ean")
        .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull RatingCountersByProduct ratingCountersByProduct;

    public Data(@NotNull RatingCountersByProduct ratingCountersByProduct) {
      this.ratingCountersByProduct = Utils.checkNotNull(ratingCountersByProduct, "ratingCountersByProduct == null");
    }

    public RatingCountersByProduct ratingCountersByProduct() {
      return this.ratingCountersByProduct;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], Data.this.ratingCountersByProduct != null ? Data.this.ratingCountersByProduct.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final RatingCountersByProduct.Mapper ratingCountersByProductFieldMapper = new RatingCountersByProduct.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The nested reader is handed to the child mapper. If the response holds null for this
        // field, the Data constructor's checkNotNull throws instead of building an empty result.
        final RatingCountersByProduct ratingCountersByProduct = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<RatingCountersByProduct>() {
          @Override
          public RatingCountersByProduct read(ResponseReader reader) {
            return ratingCountersByProductFieldMapper.map(reader);
          }
        });
        return new Data(ratingCountersByProduct);
      }
    }
  }

  public static class RatingCountersByProduct {
    /**
     * Index 0 is __typename, 1 is total and 2 is counters; the marshaller and the mapper both
     * address fields by these positions, so reordering here changes what each index reads and
     * writes.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("total", "total", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("counters", "counters", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final int total;

    final @NotNull List<Counter> counters;

    public RatingCountersByProduct(@NotNull String __typename, int total, @NotNull List<Counter> counters) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // total is a primitive int, so it cannot represent a missing value.
      this.total = total;
      this.counters = Utils.checkNotNull(counters, "counters == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public int total() {
      return this.total;
    }

    public List<Counter> counters() {
      return this.counters;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], RatingCountersByProduct.this.__typename);
          writer.writeInt($responseFields[1], RatingCountersByProduct.this.total);
          // Each counter is written as a nested object through its own marshaller, in list order.
          writer.writeList($responseFields[2], RatingCountersByProduct.this.counters, new ResponseWriter.ListWriter<Counter>() {
            @Override
            public void write(List<? extends Counter> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Counter item : items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<RatingCountersByProduct> {
      final Counter.Mapper countersFieldMapper = new Counter.Mapper();

      @Override
      public RatingCountersByProduct map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Assigning to an int unboxes the value the reader returns, so a null total raises a
        // NullPointerException here.
        final int total = reader.readInt($responseFields[1]);
        // The list reader is called once per element, and every element is read as an object
        // through the same Counter.Mapper instance. A null list is rejected afterwards by the
        // constructor's checkNotNull on counters.
        final List<Counter> counters = reader.readList($responseFields[2], new ResponseReader.ListReader<Counter>() {
          @Override
          public Counter read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Counter>() {
              @Override
              public Counter read(ResponseReader reader) {
                return countersFieldMapper.map(reader);
              }
            });
          }
        });
        return new RatingCountersByProduct(__typename, total, counters);
      }
    }
  }

  public static class Counter {
    /**
     * The order is __typename, name, count, ratio, and both Counter.marshaller and Counter.Mapper
     * rely on those indices 0 to 3.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("count", "count", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("ratio", "ratio", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String name;

    final int count;

    final double ratio;

    public Counter(@NotNull String __typename, @NotNull String name, int count, double ratio) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.count = count;
      this.ratio = ratio;
    }

    public String __typename() {
      return this.__typename;
    }

    public String name() {
      return this.name;
    }

    public int count() {
      return this.count;
    }

    public double ratio() {
      return this.ratio;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Counter.this.__typename);
          writer.writeString($responseFields[1], Counter.this.name);
          writer.writeInt($responseFields[2], Counter.this.count);
          writer.writeDouble($responseFields[3], Counter.this.ratio);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Counter> {
      @Override
      public Counter map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        final int count = reader.readInt($responseFields[2]);
        final double ratio = reader.readDouble($responseFields[3]);
        // The values are passed through unchanged. For example, an element with name "5", count 3
        // and ratio 0.25 yields Counter(__typename, "5", 3, 0.25); a null name makes the
        // constructor throw.
        return new Counter(__typename, name, count, ratio);
      }
    }
  }
}
