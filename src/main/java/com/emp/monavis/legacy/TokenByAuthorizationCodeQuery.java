/*
 * Defines a GraphQL query that sends one TokenByAuthorizationCodeInput and reads back a result
 * holding an external user, an optional internal user and an optional token. It also defines the
 * immutable classes that carry that result. A caller builds the query from an input, either
 * directly or through Builder, and the input is wrapped in Variables. composeRequestBody
 * serializes the query document together with those variables. Each parse overload funnels into
 * SimpleOperationResponseParser, which drives Data.Mapper and, through it, the mappers of the
 * nested classes. Every result class lists its fields in a static $responseFields array that its
 * Mapper reads and its marshaller writes by fixed index, so that array, those indices and the
 * selections in QUERY_DOCUMENT must stay in agreement.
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
import com.emp.monavis.legacy.type.Role;
import com.emp.monavis.legacy.type.TokenByAuthorizationCodeInput;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

/**
 * Implements Query with Data as both the parsed data type and the wrapped type, and Variables as
 * the variables type, which is why wrapData can return its argument unchanged.
 */
public final class TokenByAuthorizationCodeQuery implements Query<TokenByAuthorizationCodeQuery.Data, TokenByAuthorizationCodeQuery.Data, TokenByAuthorizationCodeQuery.Variables> {
  /**
   * Returned unchanged by operationId(), so every instance reports the same identifier whatever
   * input it carries.
   */
  public static final String OPERATION_ID = "4049d7f88b6cbc4992ea8017507fa3060eb95d1e042c9aae6dd764d989f03472";

  /**
   * Minified once when the class loads and shared by all instances. The nested selections
   * correspond one to one to the nested classes ExternalUser, InternalUser, LegacyContext and
   * Token. Each field named here must also appear in the matching $responseFields array, because
   * the mappers read only the fields listed there. The $input variable declared here is the key
   * that Variables stores in its value map and writes in its marshaller.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query TokenByAuthorizationCode($input: TokenByAuthorizationCodeInput!) {\n"
        + "  tokenByAuthorizationCode(input: $input) {\n"
        + "    __typename\n"
        + "    externalUser {\n"
        + "      __typename\n"
        + "      context\n"
        + "      identifier\n"
        + "    }\n"
        + "    internalUser {\n"
        + "      __typename\n"
        + "      id\n"
        + "      username\n"
        + "      name\n"
        + "      lastName\n"
        + "      active\n"
        + "      role\n"
        + "      communicationsPolicy\n"
        + "      conditions\n"
        + "      legacyContext {\n"
        + "        __typename\n"
        + "        monavisId\n"
        + "      }\n"
        + "    }\n"
        + "    token {\n"
        + "      __typename\n"
        + "      tokenType\n"
        + "      expiresIn\n"
        + "      accessToken\n"
        + "      refreshToken\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * A single anonymous OperationName shared by all instances.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      // Matches the operation name written after the query keyword in QUERY_DOCUMENT.
      return "TokenByAuthorizationCode";
    }
  };

  /**
   * Built once in the constructor and never replaced, so variables() returns the same object for
   * the lifetime of the query.
   */
  private final TokenByAuthorizationCodeQuery.Variables variables;

  public TokenByAuthorizationCodeQuery(TokenByAuthorizationCodeInput input) {
    // Rejects a null input before Variables is built. Variables stores the value without checking
    // it, and its marshaller later calls input.marshaller(), which needs a non-null input.
    Utils.checkNotNull(input, "input == null");
    variables = new TokenByAuthorizationCodeQuery.Variables(input);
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
  public TokenByAuthorizationCodeQuery.Variables variables() {
    return variables;
  }

  /**
   * Each call creates a fresh Data.Mapper, which in turn creates one child mapper for each nested
   * object type.
   */
  @Override
  public ResponseFieldMapper<TokenByAuthorizationCodeQuery.Data> responseFieldMapper() {
    return new TokenByAuthorizationCodeQuery.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<TokenByAuthorizationCodeQuery.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every other parse overload ends here. The parser is handed this query, whose
    // responseFieldMapper() supplies the Data.Mapper that builds the result.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<TokenByAuthorizationCodeQuery.Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into a new okio Buffer so the BufferedSource overload can read them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<TokenByAuthorizationCodeQuery.Data> parse(BufferedSource source) throws
      IOException {
    // Uses ScalarTypeAdapters.DEFAULT when no adapters are given. The ByteString overload below
    // does the same before converting its bytes to a buffer.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<TokenByAuthorizationCodeQuery.Data> parse(ByteString byteString) throws
      IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Passes false for autoPersistQueries and true for withQueryDocument, following the parameter
    // order of the three-argument overload, so the body carries the full query document.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // Same flags as the overload above, but with the default scalar adapters.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // Leaves both flags to the caller. The two shorter overloads fix them to false and true.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public Data wrapData(Data data) {
    return data;
  }

  /**
   * Alternative to the public constructor for building a query step by step.
   */
  public static final class Builder {
    private TokenByAuthorizationCodeInput input;

    Builder() {
    }

    public Builder input(TokenByAuthorizationCodeInput input) {
      // Calling input() again replaces the earlier value, and only the last value reaches build().
      this.input = input;
      return this;
    }

    public TokenByAuthorizationCodeQuery build() {
      // Fails with a NullPointerException naming input when input() was never called or was given
      // null. The query constructor repeats the same check.
      Utils.checkNotNull(input, "input == null");
      return new TokenByAuthorizationCodeQuery(input);
    }
  }

  /**
   * Holds the single input variable twice: as a field, which marshaller() uses, and in an
   * insertion-ordered map, which valueMap() exposes.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Transient, so Java serialization leaves it out. LinkedHashMap keeps keys in the order they
     * were put.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final TokenByAuthorizationCodeInput input;

    Variables(TokenByAuthorizationCodeInput input) {
      this.input = input;
      // The key must equal the $input variable declared in QUERY_DOCUMENT and referenced in the
      // arguments map of Data.$responseFields.
      this.valueMap.put("input", input);
    }

    public TokenByAuthorizationCodeInput input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot add or remove variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the input as a nested object under the name input and delegates its inner
          // fields to the input type's own marshaller.
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }

  /**
   * Root of the response, holding a single non-null tokenByAuthorizationCode object.
   */
  public static class Data implements Operation.Data {
    /**
     * The arguments map records that the field's input argument is the variable named input,
     * mirroring tokenByAuthorizationCode(input: $input) in the query document. The false flag
     * marks the field as non-null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("tokenByAuthorizationCode", "tokenByAuthorizationCode", new UnmodifiableMapBuilder<String, Object>(1)
      .put("input", new UnmodifiableMapBuilder<String, Object>(2)
      .put("kind", "Variable")
      .put("variableName", "input")
      .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final TokenByAuthorizationCode tokenByAuthorizationCode;

    /**
     * Cached result of toString(). Being volatile, a value written by one thread is seen by
     * others. If two threads race, both build equal strings because every field is final.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Guards $hashCode instead of testing it against zero, so a hash whose real value is zero is
     * still cached rather than recomputed.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(TokenByAuthorizationCode tokenByAuthorizationCode) {
      // A missing root object makes construction fail, so a Data never holds null here.
      this.tokenByAuthorizationCode = Utils.checkNotNull(tokenByAuthorizationCode, "tokenByAuthorizationCode == null");
    }

    public TokenByAuthorizationCode tokenByAuthorizationCode() {
      return this.tokenByAuthorizationCode;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Index 0 is the only entry in $responseFields, and the nested marshaller writes the
          // object's own fields beneath it.
          writer.writeObject($responseFields[0], tokenByAuthorizationCode.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and reused afterwards. The string embeds the nested objects'
      // toString output, which they cache in turn.
      if ($toString == null) {
        $toString = "Data{"
          + "tokenByAuthorizationCode=" + tokenByAuthorizationCode
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Only the nested object is compared, so two distinct Data instances with equal results
        // are equal.
        return this.tokenByAuthorizationCode.equals(that.tokenByAuthorizationCode);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once. h starts at 1, is multiplied by 1000003 and is XORed with the nested hash,
      // so the result is 1000003 ^ tokenByAuthorizationCode.hashCode().
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= tokenByAuthorizationCode.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every call to map().
       */
      final TokenByAuthorizationCode.Mapper tokenByAuthorizationCodeFieldMapper = new TokenByAuthorizationCode.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The anonymous ObjectReader hands the nested object's scope to the child mapper. The
        // resulting object goes straight to the Data constructor, which rejects null.
        final TokenByAuthorizationCode tokenByAuthorizationCode = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<TokenByAuthorizationCode>() {
          @Override
          public TokenByAuthorizationCode read(ResponseReader reader) {
            return tokenByAuthorizationCodeFieldMapper.map(reader);
          }
        });
        return new Data(tokenByAuthorizationCode);
      }
    }
  }

  /**
   * Result of the query field. externalUser is required, while internalUser and token may be null,
   * as the true flags in $responseFields mark.
   */
  public static class TokenByAuthorizationCode {
    /**
     * Entries are addressed by position: marshaller() and Mapper.map() use indices 0 to 3, so
     * inserting a field means renumbering both.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("externalUser", "externalUser", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("internalUser", "internalUser", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("token", "token", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final ExternalUser externalUser;

    final InternalUser internalUser;

    final Token token;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Checks only the two required values. A null __typename or externalUser throws before any
     * field is assigned.
     */
    public TokenByAuthorizationCode(String __typename, ExternalUser externalUser,
        InternalUser internalUser, Token token) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.externalUser = Utils.checkNotNull(externalUser, "externalUser == null");
      // internalUser and token are stored without a check, so callers must handle null from
      // internalUser() and token().
      this.internalUser = internalUser;
      this.token = token;
    }

    public String __typename() {
      return this.__typename;
    }

    public ExternalUser externalUser() {
      return this.externalUser;
    }

    public InternalUser internalUser() {
      return this.internalUser;
    }

    public Token token() {
      return this.token;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], externalUser.marshaller());
          // A nullable child is written as null instead of calling a marshaller on a missing
          // object.
          writer.writeObject($responseFields[2], internalUser != null ? internalUser.marshaller() : null);
          writer.writeObject($responseFields[3], token != null ? token.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "TokenByAuthorizationCode{"
          + "__typename=" + __typename + ", "
          + "externalUser=" + externalUser + ", "
          + "internalUser=" + internalUser + ", "
          + "token=" + token
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof TokenByAuthorizationCode) {
        TokenByAuthorizationCode that = (TokenByAuthorizationCode) o;
        // Nullable fields compare equal when both are null. Otherwise the left side's equals()
        // decides.
        return this.__typename.equals(that.__typename)
         && this.externalUser.equals(that.externalUser)
         && ((this.internalUser == null) ? (that.internalUser == null) : this.internalUser.equals(that.internalUser))
         && ((this.token == null) ? (that.token == null) : this.token.equals(that.token));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each step multiplies by 1000003 and then XORs the next field's hash, using 0 for a null
      // field, and int overflow wraps silently. Let a and b be the hashes of __typename and
      // externalUser. With internalUser and token both null, the last two steps only multiply,
      // giving ((((1000003 ^ a) * 1000003) ^ b) * 1000003) * 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= externalUser.hashCode();
        h *= 1000003;
        h ^= (internalUser == null) ? 0 : internalUser.hashCode();
        h *= 1000003;
        h ^= (token == null) ? 0 : token.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<TokenByAuthorizationCode> {
      /**
       * Child mappers are created once per Mapper and reused across calls.
       */
      final ExternalUser.Mapper externalUserFieldMapper = new ExternalUser.Mapper();

      final InternalUser.Mapper internalUserFieldMapper = new InternalUser.Mapper();

      final Token.Mapper tokenFieldMapper = new Token.Mapper();

      @Override
      public TokenByAuthorizationCode map(ResponseReader reader) {
        // Reads follow the index order of $responseFields, and each value is looked up by its
        // field name.
        final String __typename = reader.readString($responseFields[0]);
        final ExternalUser externalUser = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<ExternalUser>() {
          @Override
          public ExternalUser read(ResponseReader reader) {
            return externalUserFieldMapper.map(reader);
          }
        });
        final InternalUser internalUser = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<InternalUser>() {
          @Override
          public InternalUser read(ResponseReader reader) {
            return internalUserFieldMapper.map(reader);
          }
        });
        final Token token = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<Token>() {
          @Override
          public Token read(ResponseReader reader) {
            return tokenFieldMapper.map(reader);
          }
        });
        // The constructor enforces the required fields, so a response missing __typename or
        // externalUser fails at this point.
        return new TokenByAuthorizationCode(__typename, externalUser, internalUser, token);
      }
    }
  }

  /**
   * Holds three required strings: __typename, context, and an identifier of custom scalar type ID.
   */
  public static class ExternalUser {
    /**
     * identifier is declared with CustomType.ID, so it is read and written through the custom-type
     * calls rather than as a plain string.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("context", "context", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("identifier", "identifier", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String context;

    final String identifier;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public ExternalUser(String __typename, String context,
        String identifier) {
      // All three values are required. Any null throws, so the accessors never return null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.context = Utils.checkNotNull(context, "context == null");
      this.identifier = Utils.checkNotNull(identifier, "identifier == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String context() {
      return this.context;
    }

    public String identifier() {
      return this.identifier;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], context);
          // The cast recovers the CustomTypeField stored in the plain ResponseField array, which
          // writeCustom needs in order to find the scalar type.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], identifier);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ExternalUser{"
          + "__typename=" + __typename + ", "
          + "context=" + context + ", "
          + "identifier=" + identifier
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ExternalUser) {
        ExternalUser that = (ExternalUser) o;
        return this.__typename.equals(that.__typename)
         && this.context.equals(that.context)
         && this.identifier.equals(that.identifier);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same scheme as the other classes, over three required fields. With hashes t, c and i, the
      // result is ((((1000003 ^ t) * 1000003) ^ c) * 1000003) ^ i.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= context.hashCode();
        h *= 1000003;
        h ^= identifier.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ExternalUser> {
      @Override
      public ExternalUser map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String context = reader.readString($responseFields[1]);
        // The generic result is assigned to String. If the adapter registered for CustomType.ID
        // yields another type, this assignment throws a ClassCastException.
        final String identifier = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        return new ExternalUser(__typename, context, identifier);
      }
    }
  }

  /**
   * Ten fields in all: five required strings including the ID-typed id, three primitive booleans,
   * an optional role enum carried as its raw string, and an optional legacyContext object.
   */
  public static class InternalUser {
    /**
     * role is declared as a nullable string field. Mapper.map() converts it to the enum, and
     * marshaller() converts it back.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("username", "username", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("lastName", "lastName", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("active", "active", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("role", "role", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("communicationsPolicy", "communicationsPolicy", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("conditions", "conditions", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("legacyContext", "legacyContext", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final String username;

    final String name;

    final String lastName;

    /**
     * A primitive boolean cannot hold null, matching the non-null declarations of active,
     * communicationsPolicy and conditions.
     */
    final boolean active;

    final Role role;

    final boolean communicationsPolicy;

    final boolean conditions;

    final LegacyContext legacyContext;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Checks the five string fields and stores the other five unchecked.
     */
    public InternalUser(String __typename, String id, String username,
        String name, String lastName, boolean active, Role role,
        boolean communicationsPolicy, boolean conditions, LegacyContext legacyContext) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.username = Utils.checkNotNull(username, "username == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.lastName = Utils.checkNotNull(lastName, "lastName == null");
      this.active = active;
      // role and legacyContext may be null, and equals() and hashCode() handle that case
      // explicitly.
      this.role = role;
      this.communicationsPolicy = communicationsPolicy;
      this.conditions = conditions;
      this.legacyContext = legacyContext;
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public String username() {
      return this.username;
    }

    public String name() {
      return this.name;
    }

    public String lastName() {
      return this.lastName;
    }

    public boolean active() {
      return this.active;
    }

    /**
     * The role of the user
     */
    public Role role() {
      return this.role;
    }

    public boolean communicationsPolicy() {
      return this.communicationsPolicy;
    }

    public boolean conditions() {
      return this.conditions;
    }

    public LegacyContext legacyContext() {
      return this.legacyContext;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], username);
          writer.writeString($responseFields[3], name);
          writer.writeString($responseFields[4], lastName);
          writer.writeBoolean($responseFields[5], active);
          // Writes the enum's raw string, or null when no role is set, so the written value stays
          // in the string form the mapper reads.
          writer.writeString($responseFields[6], role != null ? role.rawValue() : null);
          writer.writeBoolean($responseFields[7], communicationsPolicy);
          writer.writeBoolean($responseFields[8], conditions);
          writer.writeObject($responseFields[9], legacyContext != null ? legacyContext.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "InternalUser{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "username=" + username + ", "
          + "name=" + name + ", "
          + "lastName=" + lastName + ", "
          + "active=" + active + ", "
          + "role=" + role + ", "
          + "communicationsPolicy=" + communicationsPolicy + ", "
          + "conditions=" + conditions + ", "
          + "legacyContext=" + legacyContext
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof InternalUser) {
        InternalUser that = (InternalUser) o;
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.username.equals(that.username)
         && this.name.equals(that.name)
         && this.lastName.equals(that.lastName)
         && this.active == that.active
         && ((this.role == null) ? (that.role == null) : this.role.equals(that.role))
         && this.communicationsPolicy == that.communicationsPolicy
         && this.conditions == that.conditions
         && ((this.legacyContext == null) ? (that.legacyContext == null) : this.legacyContext.equals(that.legacyContext));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Boolean hashes are 1231 for true and 1237 for false. Flipping active, communicationsPolicy
      // or conditions therefore changes the value XORed in at that step, even when every other
      // field matches.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= username.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= lastName.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(active).hashCode();
        h *= 1000003;
        h ^= (role == null) ? 0 : role.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(communicationsPolicy).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(conditions).hashCode();
        h *= 1000003;
        h ^= (legacyContext == null) ? 0 : legacyContext.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<InternalUser> {
      /**
       * Created once per Mapper, and used only when the response carries a legacyContext object.
       */
      final LegacyContext.Mapper legacyContextFieldMapper = new LegacyContext.Mapper();

      @Override
      public InternalUser map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String username = reader.readString($responseFields[2]);
        final String name = reader.readString($responseFields[3]);
        final String lastName = reader.readString($responseFields[4]);
        // The reader's Boolean is unboxed here. The field is declared non-null, so a null value
        // would throw on unboxing rather than in the constructor.
        final boolean active = reader.readBoolean($responseFields[5]);
        final String roleValue = reader.readString($responseFields[6]);
        // A null raw role stays null without calling Role.safeValueOf, and any non-null string is
        // passed to it.
        final Role role = roleValue != null ? Role.safeValueOf(roleValue) : null;
        final boolean communicationsPolicy = reader.readBoolean($responseFields[7]);
        final boolean conditions = reader.readBoolean($responseFields[8]);
        final LegacyContext legacyContext = reader.readObject($responseFields[9], new ResponseReader.ObjectReader<LegacyContext>() {
          @Override
          public LegacyContext read(ResponseReader reader) {
            return legacyContextFieldMapper.map(reader);
          }
        });
        return new InternalUser(__typename, id, username, name, lastName, active, role, communicationsPolicy, conditions, legacyContext);
      }
    }
  }

  /**
   * Wraps one optional Integer, monavisId, next to the required __typename.
   */
  public static class LegacyContext {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("monavisId", "monavisId", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Boxed Integer because the field is nullable.
     */
    final Integer monavisId;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked, and monavisId may be null.
     */
    public LegacyContext(String __typename, Integer monavisId) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.monavisId = monavisId;
    }

    public String __typename() {
      return this.__typename;
    }

    public Integer monavisId() {
      return this.monavisId;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // writeInt takes the boxed value, so a null monavisId is written as null.
          writer.writeInt($responseFields[1], monavisId);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "LegacyContext{"
          + "__typename=" + __typename + ", "
          + "monavisId=" + monavisId
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LegacyContext) {
        LegacyContext that = (LegacyContext) o;
        return this.__typename.equals(that.__typename)
         && ((this.monavisId == null) ? (that.monavisId == null) : this.monavisId.equals(that.monavisId));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        // With __typename hash t and monavisId 7, h is ((1000003 ^ t) * 1000003) ^ 7. When
        // monavisId is null, the final XOR with 0 leaves the product unchanged.
        h ^= (monavisId == null) ? 0 : monavisId.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<LegacyContext> {
      @Override
      public LegacyContext map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Kept boxed, so a null from the reader passes through to the constructor unchanged.
        final Integer monavisId = reader.readInt($responseFields[1]);
        return new LegacyContext(__typename, monavisId);
      }
    }
  }

  /**
   * Four required fields and an optional refreshToken, with expiresIn held as a primitive int.
   */
  public static class Token {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("tokenType", "tokenType", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("expiresIn", "expiresIn", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("accessToken", "accessToken", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("refreshToken", "refreshToken", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String tokenType;

    final int expiresIn;

    final String accessToken;

    final String refreshToken;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * tokenType and accessToken are checked for null. expiresIn, as a primitive, cannot be null.
     */
    public Token(String __typename, String tokenType, int expiresIn,
        String accessToken, String refreshToken) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.tokenType = Utils.checkNotNull(tokenType, "tokenType == null");
      this.expiresIn = expiresIn;
      this.accessToken = Utils.checkNotNull(accessToken, "accessToken == null");
      // refreshToken is the only reference field stored without a check.
      this.refreshToken = refreshToken;
    }

    public String __typename() {
      return this.__typename;
    }

    public String tokenType() {
      return this.tokenType;
    }

    public int expiresIn() {
      return this.expiresIn;
    }

    public String accessToken() {
      return this.accessToken;
    }

    public String refreshToken() {
      return this.refreshToken;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], tokenType);
          writer.writeInt($responseFields[2], expiresIn);
          writer.writeString($responseFields[3], accessToken);
          // Written even when null, since its field is marked nullable.
          writer.writeString($responseFields[4], refreshToken);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Token{"
          + "__typename=" + __typename + ", "
          + "tokenType=" + tokenType + ", "
          + "expiresIn=" + expiresIn + ", "
          + "accessToken=" + accessToken + ", "
          + "refreshToken=" + refreshToken
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Token) {
        Token that = (Token) o;
        return this.__typename.equals(that.__typename)
         && this.tokenType.equals(that.tokenType)
         && this.expiresIn == that.expiresIn
         && this.accessToken.equals(that.accessToken)
         && ((this.refreshToken == null) ? (that.refreshToken == null) : this.refreshToken.equals(that.refreshToken));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= tokenType.hashCode();
        h *= 1000003;
        // An int is XORed in directly because it is its own hash. An expiresIn of 3600 flips
        // exactly the bits of 3600 in the running value.
        h ^= expiresIn;
        h *= 1000003;
        h ^= accessToken.hashCode();
        h *= 1000003;
        h ^= (refreshToken == null) ? 0 : refreshToken.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Token> {
      @Override
      public Token map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String tokenType = reader.readString($responseFields[1]);
        // The reader's Integer is unboxed into int. The field is non-null, so a null value would
        // throw here rather than in the constructor.
        final int expiresIn = reader.readInt($responseFields[2]);
        final String accessToken = reader.readString($responseFields[3]);
        final String refreshToken = reader.readString($responseFields[4]);
        // tokenType and accessToken are validated by the constructor, and refreshToken may arrive
        // null.
        return new Token(__typename, tokenType, expiresIn, accessToken, refreshToken);
      }
    }
  }
}
