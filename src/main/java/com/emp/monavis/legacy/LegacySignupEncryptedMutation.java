/*
 * Defines one GraphQL mutation for the Apollo client: its query text, its single required input
 * variable, and immutable classes that read and write the reply. A caller builds the mutation
 * through the constructor or Builder. composeRequestBody then writes the query document together
 * with whatever the Variables marshaller emits. parse hands a ResponseReader to Data.Mapper, and
 * each Mapper reads its fields in $responseFields order and passes nested objects to the next
 * Mapper: Data, then LegacySignupEncrypted, then User (with LegacyContext) and Token. The
 * marshallers walk the same arrays in the same order to write a Data back out.
 */
package com.emp.monavis.legacy;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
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
import com.emp.monavis.legacy.type.LegacySignupInput;
import com.emp.monavis.legacy.type.Role;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LegacySignupEncryptedMutation implements Mutation<LegacySignupEncryptedMutation.Data, LegacySignupEncryptedMutation.Data, LegacySignupEncryptedMutation.Variables> {
  /**
   * Fixed identifier returned by operationId(); it is used only as an opaque string and nothing
   * here derives it from QUERY_DOCUMENT, so changing the query text does not change it.
   */
  public static final String OPERATION_ID = "86eac55a63a3a94e920544a22a441d779b0c0c8edd196e1c35dc73dfacff8f12";

  /**
   * Minified once, when the class loads. Every selection asks for __typename because each response
   * class requires a non-null __typename in its constructor. The field lists here must stay in
   * step with the $responseFields arrays below, or a reply field will be missing when a Mapper
   * reads it.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation LegacySignupEncrypted($input: LegacySignupInput!) {\n"
        + "  legacySignupEncrypted(input: $input) {\n"
        + "    __typename\n"
        + "    user {\n"
        + "      __typename\n"
        + "      id\n"
        + "      username\n"
        + "      name\n"
        + "      lastName\n"
        + "      active\n"
        + "      role\n"
        + "      conditions\n"
        + "      communicationsPolicy\n"
        + "      shuffleConnectionPolicy\n"
        + "      legacyContext {\n"
        + "        __typename\n"
        + "        monavisId\n"
        + "        sazId\n"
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
   * Must match the operation name inside QUERY_DOCUMENT; one shared instance is returned by name()
   * on every call.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "LegacySignupEncrypted";
    }
  };

  /**
   * Set once in the constructor and never replaced, so every call to variables() returns the same
   * object.
   */
  private final LegacySignupEncryptedMutation.Variables variables;

  public LegacySignupEncryptedMutation(@NotNull LegacySignupInput input) {
    // Fails fast on a null input, so Variables and the request body never see one; the Builder
    // relies on this same check.
    Utils.checkNotNull(input, "input == null");
    variables = new LegacySignupEncryptedMutation.Variables(input);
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
  public LegacySignupEncryptedMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<LegacySignupEncryptedMutation.Data> responseFieldMapper() {
    // A fresh Mapper is returned on each call; it carries only its nested mappers, which hold no
    // per-read state.
    return new LegacySignupEncryptedMutation.Data.Mapper();
  }

  /**
   * The Builder lets the input be set later, but build() still refuses a null input.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<LegacySignupEncryptedMutation.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // All the other parse overloads end here; SimpleOperationResponseParser reads the JSON and
    // calls responseFieldMapper() to build Data.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<LegacySignupEncryptedMutation.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so that ByteString input takes the same BufferedSource
    // path as streamed input.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<LegacySignupEncryptedMutation.Data> parse(BufferedSource source) throws IOException {
    // Uses the default scalar adapters, which matters for the custom ID scalar read in User.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<LegacySignupEncryptedMutation.Data> parse(final ByteString byteString)
      throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Passes autoPersist false and withQueryDocument true, so this body always carries the full
    // query text rather than relying on a persisted query.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersist, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // The only overload that lets the caller choose automatic persisting or leave the query text
    // out of the body.
    return OperationRequestBodyComposer.compose(this, autoPersist, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public LegacySignupEncryptedMutation.Data wrapData(LegacySignupEncryptedMutation.Data data) {
    return data;
  }

  /**
   * Holds the one $input variable. The constructor is package-private, so instances come only from
   * the mutation's constructor, which has already null-checked the input.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * A LinkedHashMap keeps insertion order; transient keeps it out of Java serialisation, and the
     * input field alone still holds the value.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final @NotNull LegacySignupInput input;

    Variables(@NotNull LegacySignupInput input) {
      this.input = input;
      // The key must equal the variable name used in QUERY_DOCUMENT and in Data's argument map, or
      // the variable will not line up with the $input reference.
      this.valueMap.put("input", input);
    }

    public @NotNull LegacySignupInput input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot add or remove variables; changes to the
      // backing map would still show through the view.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the input as a nested JSON object under the key "input", using the input type's
          // own marshaller for its fields.
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }

  /**
   * Root of the reply: a single non-null legacySignupEncrypted object, wrapped as-is by wrapData.
   */
  public static class Data implements Operation.Data {
    /**
     * The argument map marks "input" as kind Variable named input, so Apollo resolves it from the
     * operation's variables instead of treating it as a literal value. The false flag makes the
     * field non-optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("legacySignupEncrypted", "legacySignupEncrypted", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
        .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull LegacySignupEncrypted legacySignupEncrypted;

    /**
     * The cached toString result; volatile makes a value written by one thread visible to others.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Set only after $hashCode has been stored. A reader that sees true therefore also sees the
     * cached hash, while one that sees false just computes it again.
     */
    private transient volatile boolean $hashCodeMemoized;

    /**
     * Rejects null, which keeps equals, hashCode and toString free of null checks for this field.
     */
    public Data(@NotNull LegacySignupEncrypted legacySignupEncrypted) {
      this.legacySignupEncrypted = Utils.checkNotNull(legacySignupEncrypted, "legacySignupEncrypted == null");
    }

    public @NotNull LegacySignupEncrypted legacySignupEncrypted() {
      return this.legacySignupEncrypted;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Index 0 must stay the legacySignupEncrypted field; the marshaller and the Mapper both
          // address fields by position.
          writer.writeObject($responseFields[0], legacySignupEncrypted.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Two threads may both build the string, but all fields are final, so they store equal
      // values and either one may win.
      if ($toString == null) {
        $toString = "Data{"
          + "legacySignupEncrypted=" + legacySignupEncrypted
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // An instanceof test rather than a class comparison, so a subclass instance with an equal
      // field also compares equal.
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.legacySignupEncrypted.equals(that.legacySignupEncrypted);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Starts from the odd constant 1000003. With one field the hash is just 1000003 XOR the
        // nested hash; the types with more fields multiply by the same constant between fields.
        int h = 1000003;
        h ^= legacySignupEncrypted.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for each nested read.
       */
      final LegacySignupEncrypted.Mapper legacySignupEncryptedFieldMapper = new LegacySignupEncrypted.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject calls the anonymous reader with a reader positioned inside the nested JSON
        // object, and the nested Mapper then builds LegacySignupEncrypted from it.
        final LegacySignupEncrypted legacySignupEncrypted = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<LegacySignupEncrypted>() {
          @Override
          public LegacySignupEncrypted read(ResponseReader reader) {
            return legacySignupEncryptedFieldMapper.map(reader);
          }
        });
        // The constructor's null check rejects a reply that lacks this object.
        return new Data(legacySignupEncrypted);
      }
    }
  }

  /**
   * Payload of the mutation field: the type name plus a non-null user and token, all three
   * required by the constructor.
   */
  public static class LegacySignupEncrypted {
    /**
     * The order here is the contract: index 0 is __typename, 1 is user and 2 is token, used by
     * position in both marshal and map.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("user", "user", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("token", "token", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull User user;

    final @NotNull Token token;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Every argument is required; a null fails at once with the message naming that field.
     */
    public LegacySignupEncrypted(@NotNull String __typename, @NotNull User user,
        @NotNull Token token) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.user = Utils.checkNotNull(user, "user == null");
      this.token = Utils.checkNotNull(token, "token == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull User user() {
      return this.user;
    }

    public @NotNull Token token() {
      return this.token;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes in the same order the Mapper reads, so a marshalled object can be read back
          // into an equal one.
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], user.marshaller());
          writer.writeObject($responseFields[2], token.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "LegacySignupEncrypted{"
          + "__typename=" + __typename + ", "
          + "user=" + user + ", "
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
      if (o instanceof LegacySignupEncrypted) {
        LegacySignupEncrypted that = (LegacySignupEncrypted) o;
        // Compares every field in turn, and nested objects use their own equals, so two payloads
        // are equal only when user and token are equal too.
        return this.__typename.equals(that.__typename)
         && this.user.equals(that.user)
         && this.token.equals(that.token);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Worked case with the field hashes written a, b and c: h = ((1000003 ^ a) * 1000003 ^ b)
        // * 1000003 ^ c. The products wrap silently on int overflow, which is harmless for a hash.
        int h = 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= user.hashCode();
        h *= 1000003;
        h ^= token.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Keeps one nested mapper for user and one for token, reused on each map call.
     */
    public static final class Mapper implements ResponseFieldMapper<LegacySignupEncrypted> {
      final User.Mapper userFieldMapper = new User.Mapper();

      final Token.Mapper tokenFieldMapper = new Token.Mapper();

      @Override
      public LegacySignupEncrypted map(ResponseReader reader) {
        // The reads follow the $responseFields index order, and the order of the arguments passed
        // to the constructor must match it.
        final String __typename = reader.readString($responseFields[0]);
        final User user = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<User>() {
          @Override
          public User read(ResponseReader reader) {
            return userFieldMapper.map(reader);
          }
        });
        final Token token = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Token>() {
          @Override
          public Token read(ResponseReader reader) {
            return tokenFieldMapper.map(reader);
          }
        });
        // A missing user or token (null from readObject) fails here, in the constructor's null
        // check.
        return new LegacySignupEncrypted(__typename, user, token);
      }
    }
  }

  /**
   * The registered account as returned by the server. The strings and booleans are required, while
   * role and legacyContext may be absent.
   */
  public static class User {
    /**
     * The fourth argument is the optional flag: only role (index 6) and legacyContext (index 10)
     * are true, and these are the only two fields the constructor leaves unchecked for null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("username", "username", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("lastName", "lastName", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("active", "active", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("role", "role", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("conditions", "conditions", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("communicationsPolicy", "communicationsPolicy", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("shuffleConnectionPolicy", "shuffleConnectionPolicy", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("legacyContext", "legacyContext", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String id;

    final @NotNull String username;

    final @NotNull String name;

    final @NotNull String lastName;

    /**
     * Primitive booleans have no null state, so equals and hashCode treat them without null
     * handling.
     */
    final boolean active;

    /**
     * Null when the server omits role; it stays null without any conversion being tried.
     */
    final @Nullable Role role;

    final boolean conditions;

    final boolean communicationsPolicy;

    final boolean shuffleConnectionPolicy;

    /**
     * Null when the server sends no legacyContext object.
     */
    final @Nullable LegacyContext legacyContext;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only the five String fields are null-checked; role and legacyContext are stored as given.
     */
    public User(@NotNull String __typename, @NotNull String id, @NotNull String username,
        @NotNull String name, @NotNull String lastName, boolean active, @Nullable Role role,
        boolean conditions, boolean communicationsPolicy, boolean shuffleConnectionPolicy,
        @Nullable LegacyContext legacyContext) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.username = Utils.checkNotNull(username, "username == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.lastName = Utils.checkNotNull(lastName, "lastName == null");
      this.active = active;
      this.role = role;
      this.conditions = conditions;
      this.communicationsPolicy = communicationsPolicy;
      this.shuffleConnectionPolicy = shuffleConnectionPolicy;
      this.legacyContext = legacyContext;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String id() {
      return this.id;
    }

    public @NotNull String username() {
      return this.username;
    }

    public @NotNull String name() {
      return this.name;
    }

    public @NotNull String lastName() {
      return this.lastName;
    }

    public boolean active() {
      return this.active;
    }

    public @Nullable Role role() {
      return this.role;
    }

    public boolean conditions() {
      return this.conditions;
    }

    public boolean communicationsPolicy() {
      return this.communicationsPolicy;
    }

    public boolean shuffleConnectionPolicy() {
      return this.shuffleConnectionPolicy;
    }

    public @Nullable LegacyContext legacyContext() {
      return this.legacyContext;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The cast is needed because writeCustom takes a CustomTypeField, which forCustomType at
          // index 1 produces; moving id in the array would break the cast.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], username);
          writer.writeString($responseFields[3], name);
          writer.writeString($responseFields[4], lastName);
          writer.writeBoolean($responseFields[5], active);
          // Writes the enum's raw server string, or a JSON null when there is no role, the reverse
          // of the conversion in the Mapper.
          writer.writeString($responseFields[6], role != null ? role.rawValue() : null);
          writer.writeBoolean($responseFields[7], conditions);
          writer.writeBoolean($responseFields[8], communicationsPolicy);
          writer.writeBoolean($responseFields[9], shuffleConnectionPolicy);
          // Passes a null marshaller when legacyContext is absent, so the writer records a null
          // object instead of calling into a missing one.
          writer.writeObject($responseFields[10], legacyContext != null ? legacyContext.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "User{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "username=" + username + ", "
          + "name=" + name + ", "
          + "lastName=" + lastName + ", "
          + "active=" + active + ", "
          + "role=" + role + ", "
          + "conditions=" + conditions + ", "
          + "communicationsPolicy=" + communicationsPolicy + ", "
          + "shuffleConnectionPolicy=" + shuffleConnectionPolicy + ", "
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
      if (o instanceof User) {
        User that = (User) o;
        // The nullable fields use a null-safe check: two null roles match, while a null and a
        // non-null one do not.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.username.equals(that.username)
         && this.name.equals(that.name)
         && this.lastName.equals(that.lastName)
         && this.active == that.active
         && (this.role == null ? that.role == null : this.role.equals(that.role))
         && this.conditions == that.conditions
         && this.communicationsPolicy == that.communicationsPolicy
         && this.shuffleConnectionPolicy == that.shuffleConnectionPolicy
         && (this.legacyContext == null ? that.legacyContext == null : this.legacyContext.equals(that.legacyContext));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Same chained scheme as the other types: each of the eleven fields is XORed in, with a
        // multiply by 1000003 before every field after the first.
        int h = 1000003;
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
        // Boolean.hashCode gives 1231 for true and 1237 for false, so a flipped flag always
        // changes the hash.
        h ^= Boolean.valueOf(active).hashCode();
        h *= 1000003;
        // An absent role adds 0 to the XOR, leaving h as it was after the multiply.
        h ^= (role == null) ? 0 : role.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(conditions).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(communicationsPolicy).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(shuffleConnectionPolicy).hashCode();
        h *= 1000003;
        h ^= (legacyContext == null) ? 0 : legacyContext.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * The only nested object of User is legacyContext, so this is its only field mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<User> {
      final LegacyContext.Mapper legacyContextFieldMapper = new LegacyContext.Mapper();

      @Override
      public User map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The ID scalar goes through the scalar type adapters chosen in parse (default or
        // caller-given) and is kept as a String.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String username = reader.readString($responseFields[2]);
        final String name = reader.readString($responseFields[3]);
        final String lastName = reader.readString($responseFields[4]);
        final boolean active = reader.readBoolean($responseFields[5]);
        final String roleStr = reader.readString($responseFields[6]);
        // Role.safeValueOf is called only for a non-null string; a missing role skips it and stays
        // null.
        final Role role = roleStr != null ? Role.safeValueOf(roleStr) : null;
        final boolean conditions = reader.readBoolean($responseFields[7]);
        final boolean communicationsPolicy = reader.readBoolean($responseFields[8]);
        final boolean shuffleConnectionPolicy = reader.readBoolean($responseFields[9]);
        // For an optional object that is absent, readObject returns null and the nested mapper's
        // result is never used, so legacyContext stays null.
        final LegacyContext legacyContext = reader.readObject($responseFields[10], new ResponseReader.ObjectReader<LegacyContext>() {
          @Override
          public LegacyContext read(ResponseReader reader) {
            return legacyContextFieldMapper.map(reader);
          }
        });
        // The argument order must match the constructor's parameter list exactly; several
        // parameters share a type (five Strings, four booleans), so a swap would still compile.
        return new User(__typename, id, username, name, lastName, active, role, conditions, communicationsPolicy, shuffleConnectionPolicy, legacyContext);
      }
    }
  }

  /**
   * The token block of the reply: type, lifetime and access token are required, and only
   * refreshToken may be null.
   */
  public static class Token {
    /**
     * Index 2 is an Int field and index 4 is the only optional one; the marshaller and Mapper rely
     * on these positions.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("tokenType", "tokenType", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("expiresIn", "expiresIn", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("accessToken", "accessToken", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("refreshToken", "refreshToken", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String tokenType;

    /**
     * A primitive int: the Mapper's reads and the constructor give it no null state.
     */
    final int expiresIn;

    final @NotNull String accessToken;

    final @Nullable String refreshToken;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Null checks cover the three String fields that are required; refreshToken is stored as
     * given.
     */
    public Token(@NotNull String __typename, @NotNull String tokenType, int expiresIn,
        @NotNull String accessToken, @Nullable String refreshToken) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.tokenType = Utils.checkNotNull(tokenType, "tokenType == null");
      this.expiresIn = expiresIn;
      this.accessToken = Utils.checkNotNull(accessToken, "accessToken == null");
      this.refreshToken = refreshToken;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String tokenType() {
      return this.tokenType;
    }

    public int expiresIn() {
      return this.expiresIn;
    }

    public @NotNull String accessToken() {
      return this.accessToken;
    }

    public @Nullable String refreshToken() {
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
          // A null refreshToken is written as JSON null.
          writer.writeString($responseFields[4], refreshToken);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Builds the string from all five fields, accessToken and refreshToken included, and
        // caches it after the first call.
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
        // expiresIn is compared with == as a primitive, and refreshToken with a null-safe equals.
        return this.__typename.equals(that.__typename)
         && this.tokenType.equals(that.tokenType)
         && this.expiresIn == that.expiresIn
         && this.accessToken.equals(that.accessToken)
         && (this.refreshToken == null ? that.refreshToken == null : this.refreshToken.equals(that.refreshToken));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= tokenType.hashCode();
        h *= 1000003;
        // XORs the int directly, since an Integer's hashCode is its own value: with expiresIn
        // 3600, that step flips h by 3600.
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
        // Read into a primitive int to match the constructor's expiresIn parameter.
        final int expiresIn = reader.readInt($responseFields[2]);
        final String accessToken = reader.readString($responseFields[3]);
        final String refreshToken = reader.readString($responseFields[4]);
        return new Token(__typename, tokenType, expiresIn, accessToken, refreshToken);
      }
    }
  }

  /**
   * Small nested record with two optional integer ids under the user; only __typename is required.
   */
  public static class LegacyContext {
    /**
     * Both integer fields are marked optional (true), which is why they are held as Integer rather
     * than int.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("monavisId", "monavisId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("sazId", "sazId", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    /**
     * Boxed so that an absent value stays null and is not turned into 0.
     */
    final @Nullable Integer monavisId;

    final @Nullable Integer sazId;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is null-checked; the ids are stored as given, null included.
     */
    public LegacyContext(@NotNull String __typename, @Nullable Integer monavisId,
        @Nullable Integer sazId) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.monavisId = monavisId;
      this.sazId = sazId;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable Integer monavisId() {
      return this.monavisId;
    }

    public @Nullable Integer sazId() {
      return this.sazId;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // A null id is written as JSON null rather than as 0.
          writer.writeInt($responseFields[1], monavisId);
          writer.writeInt($responseFields[2], sazId);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "LegacyContext{"
          + "__typename=" + __typename + ", "
          + "monavisId=" + monavisId + ", "
          + "sazId=" + sazId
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
        // Two contexts with both ids null are equal when their __typename matches.
        return this.__typename.equals(that.__typename)
         && (this.monavisId == null ? that.monavisId == null : this.monavisId.equals(that.monavisId))
         && (this.sazId == null ? that.sazId == null : this.sazId.equals(that.sazId));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        // A null id adds 0. With monavisId 7 and sazId null, h = ((1000003 ^ t) * 1000003 ^ 7) *
        // 1000003, where t is __typename's hash.
        h ^= (monavisId == null) ? 0 : monavisId.hashCode();
        h *= 1000003;
        h ^= (sazId == null) ? 0 : sazId.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<LegacyContext> {
      @Override
      public LegacyContext map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The value is kept boxed, so a missing id arrives as null.
        final Integer monavisId = reader.readInt($responseFields[1]);
        final Integer sazId = reader.readInt($responseFields[2]);
        return new LegacyContext(__typename, monavisId, sazId);
      }
    }
  }

  /**
   * Builds a mutation in steps; the only state it holds is the pending input.
   */
  public static final class Builder {
    private @Nullable LegacySignupInput input;

    Builder() {
    }

    /**
     * Accepts null, and a later call replaces the earlier value; the value is checked only when
     * build() runs.
     */
    public Builder input(@Nullable LegacySignupInput input) {
      this.input = input;
      return this;
    }

    public LegacySignupEncryptedMutation build() {
      // Checked here as well as in the mutation constructor, so an unset builder fails with the
      // same message either way.
      Utils.checkNotNull(input, "input == null");
      return new LegacySignupEncryptedMutation(input);
    }
  }
}
