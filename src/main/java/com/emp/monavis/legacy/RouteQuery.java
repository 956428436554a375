/*
 * Describes a GraphQL query that sends one required RouteInput and reads back a route object with
 * a type name, an id, an optional url and a status. The constructor or the Builder stores the
 * input in Variables, and the request composer reads the document, id, name and variables from
 * this object. Responses go through the parse overloads into SimpleOperationResponseParser, which
 * calls Data.Mapper. That mapper reads the nested route object and hands its fields to
 * Route.Mapper. Data and Route each keep a $responseFields table that their mapper and marshaller
 * both read by position, so each table's order must match that code.
 */
package com.emp.monavis.legacy;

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
import com.emp.monavis.legacy.type.CustomType;
import com.emp.monavis.legacy.type.RouteInput;
import com.emp.monavis.legacy.type.RouteStatus;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RouteQuery implements Query<RouteQuery.Data, RouteQuery.Data, RouteQuery.Variables> {
  /**
   * Fixed identifier returned by operationId() for the request composer; it is stored as-is and
   * not computed here from QUERY_DOCUMENT.
   */
  public static final String OPERATION_ID = "58abe5895d159b82f5fbc5e82772f118df10ecba09770ca10b2daee475512b60";

  /**
   * Selects __typename, id, url and status, the same four fields in the same order as
   * Route.$responseFields. The $input variable must match the "input" key in Variables.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query Route($input: RouteInput!) {\n"
      + "  route(input: $input) {\n"
      + "    __typename\n"
      + "    id\n"
      + "    url\n"
      + "    status\n"
      + "  }\n"
      + "}"
  );

  /**
   * Returned by name(); it matches the operation name "Route" in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "Route";
    }
  };

  private final RouteQuery.Variables variables;

  /**
   * Rejects a null input before building Variables, so every instance carries an input.
   */
  public RouteQuery(@NotNull RouteInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new RouteQuery.Variables(input);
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
  public RouteQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<RouteQuery.Data> responseFieldMapper() {
    return new RouteQuery.Data.Mapper();
  }

  /**
   * Raw and wrapped data are the same type here, so the parsed Data is returned unchanged.
   */
  @Override
  public RouteQuery.Data wrapData(RouteQuery.Data data) {
    return data;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * The other parse overloads all reach this one. A ByteString is first wrapped in an okio Buffer,
   * and the overloads without adapters pass ScalarTypeAdapters.DEFAULT. The parser then decodes
   * the response using responseFieldMapper().
   */
  @Override
  public Response<RouteQuery.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<RouteQuery.Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<RouteQuery.Data> parse(@NotNull BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<RouteQuery.Data> parse(@NotNull ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Uses the same defaults as the no-argument version, no automatic persisted query and full
   * document included, but with the caller's scalar adapters. These adapters also serve the custom
   * ID scalar in Route.
   */
  @Override
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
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
   * Collects input before build(); build() throws if input(...) was never called or was given
   * null.
   */
  public static final class Builder {
    private RouteInput input;

    Builder() {
    }

    public Builder input(@NotNull RouteInput input) {
      this.input = input;
      return this;
    }

    public RouteQuery build() {
      Utils.checkNotNull(input, "input == null");
      return new RouteQuery(input);
    }
  }

  /**
   * Stores the input as a field for marshaller() and under the key "input" in an ordered map for
   * valueMap(). The map is transient, so Java serialization leaves it out.
   */
  public static final class Variables extends Operation.Variables {
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final RouteInput input;

    Variables(RouteInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    public RouteInput input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so the stored variables cannot be changed through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the input under "input", and the input type's marshaller writes its nested
          // fields.
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Describes one object field, route, marked non-optional, whose argument map refers to the
     * $input variable. Both Mapper and marshaller() read it by index 0.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("route", "route", new UnmodifiableMapBuilder<String, Object>(1)
      .put("input", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "input")
        .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Never null once built, because the constructor checks it.
     */
    final @NotNull Route route;

    public Data(@NotNull Route route) {
      this.route = Utils.checkNotNull(route, "route == null");
    }

    public Route route() {
      return this.route;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the nested route through Route's own marshaller; a null route would be written
          // as null.
          writer.writeObject($responseFields[0], Data.this.route != null ? Data.this.route.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One Route.Mapper is created per Data.Mapper and reused for every route object it reads.
       */
      final Route.Mapper routeFieldMapper = new Route.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject gives this callback a reader for the nested route object, and
        // routeFieldMapper turns it into a Route.
        final Route route = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Route>() {
          @Override
          public Route read(ResponseReader reader) {
            return routeFieldMapper.map(reader);
          }
        });
        return new Data(route);
      }
    }
  }

  public static class Route {
    /**
     * Mapper and marshaller() read these entries by index: 0 is the type name, 1 the id, 2 the url
     * and 3 the status. Only url is marked optional. The id is declared with the ID custom type,
     * so it passes through the scalar adapters.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("url", "url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forEnum("status", "status", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String id;

    final @Nullable String url;

    final @NotNull RouteStatus status;

    /**
     * Checks every argument except url, so a built Route always has a type name, id and status.
     * The url may be null.
     */
    public Route(@NotNull String __typename, @NotNull String id, @Nullable String url, @NotNull RouteStatus status) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.url = url;
      this.status = Utils.checkNotNull(status, "status == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public String url() {
      return this.url;
    }

    public RouteStatus status() {
      return this.status;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Route.this.__typename);
          // The cast works only because index 1 was built with forCustomType. Reordering the table
          // would break it here and in Mapper.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], Route.this.id);
          writer.writeString($responseFields[2], Route.this.url);
          // Writes status as its raw string, the same form Mapper reads it in.
          writer.writeString($responseFields[3], Route.this.status != null ? Route.this.status.rawValue() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Route> {
      @Override
      public Route map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Reads the id through the custom-scalar path, with the same reliance on index 1 being a
        // CustomTypeField.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String url = reader.readString($responseFields[2]);
        final String statusStr = reader.readString($responseFields[3]);
        // Status arrives as a string and safeValueOf turns it into a RouteStatus. A missing string
        // leaves status null, which the Route constructor then rejects.
        final RouteStatus status = statusStr != null ? RouteStatus.safeValueOf(statusStr) : null;
        return new Route(__typename, id, url, status);
      }
    }
  }
}
