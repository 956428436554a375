/*
 * Defines a GraphQL query that sends a platform, a version and a locale, and reads back a status
 * with an optional message. The three values are checked for null and stored in Variables, which
 * supplies them both as a map and through a marshaller for the request. Data.$responseFields
 * records that each argument of the mobileVersion field comes from the variable of the same name.
 * Parsing goes through SimpleOperationResponseParser into Data.Mapper and then
 * MobileVersion.Mapper. A query is built either with the three-argument constructor or through
 * Builder, and both paths reject a missing value.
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
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MobileVersionQuery implements Query<MobileVersionQuery.Data, MobileVersionQuery.Data, MobileVersionQuery.Variables> {
  /**
   * Fixed identifier returned by operationId() and passed to the request-body composer along with
   * the document and variables; it must stay paired with QUERY_DOCUMENT.
   */
  public static final String OPERATION_ID = "5723bff1520da0f63f775e6adcbcb4b7fa3da622db1b948abaa240099dcbc647";

  /**
   * Declares the three variables as non-null String. Their names must match the keys in Variables
   * and the variableName entries in Data.$responseFields.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query MobileVersion($platform: String!, $version: String!, $locale: String!) {\n"
      + "  mobileVersion(platform: $platform, version: $version, locale: $locale) {\n"
      + "    __typename\n"
      + "    status\n"
      + "    message\n"
      + "  }\n"
      + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "MobileVersion";
    }
  };

  private final MobileVersionQuery.Variables variables;

  /**
   * Any null argument throws before Variables is built, so a constructed query always carries all
   * three values.
   */
  public MobileVersionQuery(@NotNull String platform, @NotNull String version, @NotNull String locale) {
    Utils.checkNotNull(platform, "platform == null");
    Utils.checkNotNull(version, "version == null");
    Utils.checkNotNull(locale, "locale == null");
    // The values are kept only inside Variables, which serves both variables() and the request
    // body.
    variables = new MobileVersionQuery.Variables(platform, version, locale);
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
  public MobileVersionQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<MobileVersionQuery.Data> responseFieldMapper() {
    return new MobileVersionQuery.Data.Mapper();
  }

  @Override
  public MobileVersionQuery.Data wrapData(MobileVersionQuery.Data data) {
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
  public Response<MobileVersionQuery.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<MobileVersionQuery.Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<MobileVersionQuery.Data> parse(@NotNull BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<MobileVersionQuery.Data> parse(@NotNull ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Defaults to sending the full document without persisted queries; the variables are written
    // through Variables.marshaller().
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
   * Setters can be called in any order and repeated, with the last value winning; nothing is
   * checked until build().
   */
  public static final class Builder {
    private String platform;

    private String version;

    private String locale;

    Builder() {
    }

    /**
     * Stores the value without checking it, so a null passed here only fails at build().
     */
    public Builder platform(@NotNull String platform) {
      this.platform = platform;
      return this;
    }

    public Builder version(@NotNull String version) {
      this.version = version;
      return this;
    }

    public Builder locale(@NotNull String locale) {
      this.locale = locale;
      return this;
    }

    /**
     * Calling build() without having set each of the three values throws, naming the first one
     * found missing in the order platform, version, locale; the constructor then checks all three
     * again.
     */
    public MobileVersionQuery build() {
      Utils.checkNotNull(platform, "platform == null");
      Utils.checkNotNull(version, "version == null");
      Utils.checkNotNull(locale, "locale == null");
      return new MobileVersionQuery(platform, version, locale);
    }
  }

  /**
   * Holds the three argument values and exposes them two ways: as a name-to-value map and as a
   * marshaller that writes them as strings.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * LinkedHashMap keeps the insertion order platform, version, locale, and transient keeps the
     * map out of Java serialization of this object.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String platform;

    private final String version;

    private final String locale;

    Variables(String platform, String version, String locale) {
      this.platform = platform;
      this.version = version;
      this.locale = locale;
      // Keys must equal the variable names in QUERY_DOCUMENT, or the server will not bind the
      // values.
      this.valueMap.put("platform", platform);
      this.valueMap.put("version", version);
      this.valueMap.put("locale", locale);
    }

    public String platform() {
      return platform;
    }

    public String version() {
      return version;
    }

    public String locale() {
      return locale;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so they cannot change the map that backs it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the same three names as the map, in the same order.
          writer.writeString("platform", platform);
          writer.writeString("version", version);
          writer.writeString("locale", locale);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Apart from its name, the one root field carries arguments: each maps an argument name to a
     * small map whose kind is Variable and whose variableName names the query variable, matching
     * mobileVersion(platform: $platform, ...) in the document.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("mobileVersion", "mobileVersion", new UnmodifiableMapBuilder<String, Object>(3)
      .put("platform", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "platform")
        .build())
      .put("version", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "version")
        .build())
      .put("locale", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "locale")
        .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull MobileVersion mobileVersion;

    public Data(@NotNull MobileVersion mobileVersion) {
      // The root object is required, so a null value here fails construction.
      this.mobileVersion = Utils.checkNotNull(mobileVersion, "mobileVersion == null");
    }

    public MobileVersion mobileVersion() {
      return this.mobileVersion;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], Data.this.mobileVersion != null ? Data.this.mobileVersion.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and used for the single nested object.
       */
      final MobileVersion.Mapper mobileVersionFieldMapper = new MobileVersion.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        final MobileVersion mobileVersion = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<MobileVersion>() {
          @Override
          public MobileVersion read(ResponseReader reader) {
            return mobileVersionFieldMapper.map(reader);
          }
        });
        return new Data(mobileVersion);
      }
    }
  }

  public static class MobileVersion {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("status", "status", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("message", "message", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String status;

    /**
     * May be null when the response carries no message; callers of message() must handle that.
     */
    final @Nullable String message;

    public MobileVersion(@NotNull String __typename, @NotNull String status, @Nullable String message) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.status = Utils.checkNotNull(status, "status == null");
      // Stored without a null check, unlike __typename and status, so a response with no message
      // still builds.
      this.message = message;
    }

    public String __typename() {
      return this.__typename;
    }

    public String status() {
      return this.status;
    }

    public String message() {
      return this.message;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], MobileVersion.this.__typename);
          writer.writeString($responseFields[1], MobileVersion.this.status);
          // May write null for message, which the field's optional flag allows.
          writer.writeString($responseFields[2], MobileVersion.this.message);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<MobileVersion> {
      @Override
      public MobileVersion map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String status = reader.readString($responseFields[1]);
        // A missing message comes through as null and is accepted, while a missing status makes
        // the constructor throw.
        final String message = reader.readString($responseFields[2]);
        return new MobileVersion(__typename, status, message);
      }
    }
  }
}
