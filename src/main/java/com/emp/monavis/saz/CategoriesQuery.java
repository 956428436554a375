/*
 * Defines a parameterless GraphQL query that returns a list of categories, and the immutable model
 * its response is read into. The parse overloads lead to SimpleOperationResponseParser, which uses
 * Data.Mapper; that mapper reads the categories array and calls Category.Mapper once per element.
 * The id field is typed as the schema's ID custom scalar, so it is read and written through the
 * custom-type calls rather than plain string calls, yet it still ends up as a String. The
 * marshaller() methods write the tree back in the same field order the mappers read it.
 */
package com.emp.monavis.saz;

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
import com.emp.monavis.saz.type.CustomType;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CategoriesQuery implements Query<CategoriesQuery.Data, CategoriesQuery.Data, Operation.Variables> {
  /**
   * Fixed identifier returned by operationId() and handed to the request-body composer with the
   * rest of the operation; it must stay paired with QUERY_DOCUMENT.
   */
  public static final String OPERATION_ID = "c753768c48cbbfe5f1cecf428021af3433a2d9f04a619439ecb7b5c2148dfbe9";

  /**
   * The categories selection must list the same fields, in the same order, as
   * Category.$responseFields, since the mapper reads by that array.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query Categories {\n"
      + "  categories {\n"
      + "    __typename\n"
      + "    id\n"
      + "    name\n"
      + "  }\n"
      + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "Categories";
    }
  };

  private final Operation.Variables variables;

  /**
   * No arguments are declared in the document, so the shared empty variables object is used.
   */
  public CategoriesQuery() {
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
  public ResponseFieldMapper<CategoriesQuery.Data> responseFieldMapper() {
    // Each call returns a new mapper, which builds its own Category.Mapper.
    return new CategoriesQuery.Data.Mapper();
  }

  @Override
  public CategoriesQuery.Data wrapData(CategoriesQuery.Data data) {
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
  public Response<CategoriesQuery.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<CategoriesQuery.Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The bytes are wrapped in an okio Buffer and parsed through the BufferedSource overload, with
    // the same adapters.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<CategoriesQuery.Data> parse(@NotNull BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CategoriesQuery.Data> parse(@NotNull ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Sends the full document and does not use persisted queries; the three-argument overload lets
    // a caller choose both.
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
   * Has no settable state; build() simply calls the no-argument constructor.
   */
  public static final class Builder {
    Builder() {
    }

    public CategoriesQuery build() {
      return new CategoriesQuery();
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The root field is a required list, so Data holds it directly, with no wrapper object as
     * there is for an object root.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("categories", "categories", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull List<Category> categories;

    public Data(@NotNull List<Category> categories) {
      // An empty list is valid; only a null list is rejected.
      this.categories = Utils.checkNotNull(categories, "categories == null");
    }

    public List<Category> categories() {
      return this.categories;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Each Category is written as a nested object through its own marshaller, in list order.
          writer.writeList($responseFields[0], Data.this.categories, new ResponseWriter.ListWriter<Category>() {
            @Override
            public void write(List<? extends Category> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Category item : items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One Category.Mapper is created per Data.Mapper and reused for every list element.
       */
      final Category.Mapper categoriesFieldMapper = new Category.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The ListReader runs once per array element. For a response with three categories it is
        // called three times, and each call maps one object, so Data gets a three-element list.
        final List<Category> categories = reader.readList($responseFields[0], new ResponseReader.ListReader<Category>() {
          @Override
          public Category read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Category>() {
              @Override
              public Category read(ResponseReader reader) {
                return categoriesFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(categories);
      }
    }
  }

  public static class Category {
    /**
     * id is declared with forCustomType and CustomType.ID, so this entry is a CustomTypeField; the
     * marshaller and mapper rely on that when they cast index 1.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    /**
     * Held as a String because CustomType.ID names java.lang.String as its class.
     */
    final @NotNull String id;

    final @NotNull String name;

    public Category(@NotNull String __typename, @NotNull String id, @NotNull String name) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.name = Utils.checkNotNull(name, "name == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public String name() {
      return this.name;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Category.this.__typename);
          // The cast is needed because writeCustom takes a CustomTypeField, while the array is
          // declared as plain ResponseField.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], Category.this.id);
          writer.writeString($responseFields[2], Category.this.name);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Category> {
      @Override
      public Category map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The value is produced by the adapter for CustomType.ID from the ScalarTypeAdapters given
        // to parse, and is then typed as String.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        // A null value for any of the three fields makes the constructor throw, so mapped
        // categories are always complete.
        return new Category(__typename, id, name);
      }
    }
  }
}
