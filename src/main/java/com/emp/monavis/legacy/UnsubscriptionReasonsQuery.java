/*
 * Defines a parameterless GraphQL query for the list of unsubscription reasons, and the immutable
 * model its response is read into. The composeRequestBody overloads build the request body from
 * this operation. The parse overloads all end in SimpleOperationResponseParser, which asks
 * responseFieldMapper() for a Data.Mapper. That mapper delegates to UnsubscriptionReasons.Mapper,
 * which calls Result.Mapper once per list element. The marshaller() methods walk the same tree the
 * other way, writing each object's fields in the order of its $responseFields array, and every
 * model constructor rejects null for each non-null field.
 */
package com.emp.monavis.legacy;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UnsubscriptionReasonsQuery implements Query<UnsubscriptionReasonsQuery.Data, UnsubscriptionReasonsQuery.Data, Operation.Variables> {
  /**
   * Fixed identifier of this operation, returned by operationId(); it is passed to
   * OperationRequestBodyComposer along with the rest of the operation, so it must stay paired with
   * QUERY_DOCUMENT.
   */
  public static final String OPERATION_ID = "5dc82925b3f57baf6d52682bd809e5f2d15a1d80e2a29de9afcfcdb2cae93441";

  /**
   * Minified once when the class loads. Each selection set here must match the $responseFields
   * arrays below, name for name and in the same order, because the mappers read fields by those
   * arrays.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query UnsubscriptionReasons {\n"
      + "  unsubscriptionReasons {\n"
      + "    __typename\n"
      + "    results {\n"
      + "      __typename\n"
      + "      code\n"
      + "      name\n"
      + "    }\n"
      + "  }\n"
      + "}"
  );

  /**
   * Name reported by name(); it must equal the operation name written in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UnsubscriptionReasons";
    }
  };

  private final Operation.Variables variables;

  /**
   * The query takes no arguments, so every instance shares the library's empty variables object.
   */
  public UnsubscriptionReasonsQuery() {
    variables = Operation.EMPTY_VARIABLES;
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
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<UnsubscriptionReasonsQuery.Data> responseFieldMapper() {
    // A fresh mapper is built on each call, and it carries its nested mappers with it.
    return new UnsubscriptionReasonsQuery.Data.Mapper();
  }

  @Override
  public UnsubscriptionReasonsQuery.Data wrapData(UnsubscriptionReasonsQuery.Data data) {
    // Data serves as both the raw and the wrapped result type, so it is returned unchanged.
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
  public Response<UnsubscriptionReasonsQuery.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every other parse overload ends here; the parser reads the JSON body and hands the data part
    // to the mapper from responseFieldMapper().
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<UnsubscriptionReasonsQuery.Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The bytes are copied into an okio Buffer so that the BufferedSource overload can do the
    // parsing.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<UnsubscriptionReasonsQuery.Data> parse(@NotNull BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<UnsubscriptionReasonsQuery.Data> parse(@NotNull ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Defaults to not using persisted queries and sending the full query document.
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
   * Holds no state, since there is nothing to set; the package-private constructor leaves
   * builder() as the only way to get one from outside the package.
   */
  public static final class Builder {
    Builder() {
    }

    public UnsubscriptionReasonsQuery build() {
      return new UnsubscriptionReasonsQuery();
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Single entry for the root selection: a non-optional object field with no arguments and no
     * conditions.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("unsubscriptionReasons", "unsubscriptionReasons", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull UnsubscriptionReasons unsubscriptionReasons;

    public Data(@NotNull UnsubscriptionReasons unsubscriptionReasons) {
      // A null top-level object fails construction here, so a Data that was built always has
      // unsubscriptionReasons.
      this.unsubscriptionReasons = Utils.checkNotNull(unsubscriptionReasons, "unsubscriptionReasons == null");
    }

    public UnsubscriptionReasons unsubscriptionReasons() {
      return this.unsubscriptionReasons;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], Data.this.unsubscriptionReasons != null ? Data.this.unsubscriptionReasons.marshaller() : null);
        }
      };
    }

    /**
     * Its nested mapper is created once per Mapper instance and reused for each map call.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final UnsubscriptionReasons.Mapper unsubscriptionReasonsFieldMapper = new UnsubscriptionReasons.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject positions the reader on the nested object, and the anonymous ObjectReader
        // hands that reader to the shared UnsubscriptionReasons mapper.
        final UnsubscriptionReasons unsubscriptionReasons = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<UnsubscriptionReasons>() {
          @Override
          public UnsubscriptionReasons read(ResponseReader reader) {
            return unsubscriptionReasonsFieldMapper.map(reader);
          }
        });
        return new Data(unsubscriptionReasons);
      }
    }
  }

  public static class UnsubscriptionReasons {
    /**
     * Index 0 is __typename and index 1 is results; the marshaller and the mapper both address
     * fields by these indices.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("results", "results", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull List<Result> results;

    public UnsubscriptionReasons(@NotNull String __typename, @NotNull List<Result> results) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // An empty results list is accepted; only null is rejected.
      this.results = Utils.checkNotNull(results, "results == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public List<Result> results() {
      return this.results;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], UnsubscriptionReasons.this.__typename);
          // Each element is written as a nested object through its own marshaller, keeping the
          // list order.
          writer.writeList($responseFields[1], UnsubscriptionReasons.this.results, new ResponseWriter.ListWriter<Result>() {
            @Override
            public void write(List<? extends Result> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Result item : items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    /**
     * Holds one Result.Mapper, which is shared by every element of the list.
     */
    public static final class Mapper implements ResponseFieldMapper<UnsubscriptionReasons> {
      final Result.Mapper resultsFieldMapper = new Result.Mapper();

      @Override
      public UnsubscriptionReasons map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The ListReader is called once per JSON array element. With two reasons in the response
        // it runs twice, and each run maps one object, giving a list of two Result instances.
        final List<Result> results = reader.readList($responseFields[1], new ResponseReader.ListReader<Result>() {
          @Override
          public Result read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Result>() {
              @Override
              public Result read(ResponseReader reader) {
                return resultsFieldMapper.map(reader);
              }
            });
          }
        });
        // If the reader yields null for either field, the constructor's null checks throw instead
        // of building a partial object.
        return new UnsubscriptionReasons(__typename, results);
      }
    }
  }

  public static class Result {
    /**
     * Three required string fields, read and written in the order __typename, code, name.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("code", "code", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String code;

    final @NotNull String name;

    /**
     * All three values are required, and a null one makes construction fail with the field's name
     * in the message.
     */
    public Result(@NotNull String __typename, @NotNull String code, @NotNull String name) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.code = Utils.checkNotNull(code, "code == null");
      this.name = Utils.checkNotNull(name, "name == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String code() {
      return this.code;
    }

    public String name() {
      return this.name;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Result.this.__typename);
          writer.writeString($responseFields[1], Result.this.code);
          writer.writeString($responseFields[2], Result.this.name);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Result> {
      @Override
      public Result map(ResponseReader reader) {
        // Fields are read in index order, matching the document's selection order.
        final String __typename = reader.readString($responseFields[0]);
        final String code = reader.readString($responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        return new Result(__typename, code, name);
      }
    }
  }
}
