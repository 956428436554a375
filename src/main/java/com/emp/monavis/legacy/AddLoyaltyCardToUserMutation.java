/*
 * Wraps one GraphQL mutation that sends a single required AddLoyaltyCardToUserInput and gets back
 * one boolean. A caller creates it through the constructor or the Builder, both of which store the
 * input in Variables. The request composer then reads the document, id, name and variables from
 * this object. On the way back, every parse overload ends in SimpleOperationResponseParser, which
 * uses Data.Mapper and the shared $responseFields table to build a Data. That same table drives
 * Data.marshaller, so its entries must stay in step with the document text.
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
import com.emp.monavis.legacy.type.AddLoyaltyCardToUserInput;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AddLoyaltyCardToUserMutation implements Mutation<AddLoyaltyCardToUserMutation.Data, AddLoyaltyCardToUserMutation.Data, AddLoyaltyCardToUserMutation.Variables> {
  /**
   * Fixed identifier returned by operationId() for the request composer; it is stored as-is and
   * not computed here from QUERY_DOCUMENT.
   */
  public static final String OPERATION_ID = "6da3aef4992b3ae323d70400eab9ee8d506be7cc07aaa0959d00b2185deafe8d";

  /**
   * The mutation text is minified once, when the class loads. Its $input variable must match the
   * "input" key used by Variables and by the response field's argument map.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation AddLoyaltyCardToUser($input: AddLoyaltyCardToUserInput!) {\n"
      + "  addLoyaltyCardToUser(input: $input)\n"
      + "}"
  );

  /**
   * Returned by name(); it matches the operation name written in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "AddLoyaltyCardToUser";
    }
  };

  private final AddLoyaltyCardToUserMutation.Variables variables;

  /**
   * Rejects a null input before wrapping it, so variables never holds a null input.
   */
  public AddLoyaltyCardToUserMutation(@NotNull AddLoyaltyCardToUserInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new AddLoyaltyCardToUserMutation.Variables(input);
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
  public AddLoyaltyCardToUserMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<AddLoyaltyCardToUserMutation.Data> responseFieldMapper() {
    return new AddLoyaltyCardToUserMutation.Data.Mapper();
  }

  /**
   * Data is both the raw and the wrapped type of this Mutation, so the parsed object is passed
   * through unchanged.
   */
  @Override
  public AddLoyaltyCardToUserMutation.Data wrapData(AddLoyaltyCardToUserMutation.Data data) {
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
   * All four parse overloads end here. For example, parse(bytes) adds ScalarTypeAdapters.DEFAULT,
   * wraps the bytes in an okio Buffer, and then this call hands the source, this operation and the
   * adapters to the parser.
   */
  @Override
  public Response<AddLoyaltyCardToUserMutation.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<AddLoyaltyCardToUserMutation.Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<AddLoyaltyCardToUserMutation.Data> parse(@NotNull BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<AddLoyaltyCardToUserMutation.Data> parse(@NotNull ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Defaults to no automatic persisted query and includes the full document text. The
   * three-argument overload lets the caller choose both flags.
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
   * Holds input until build(); the field stays null unless input(...) is called. In that case
   * build() throws before the constructor would make the same check.
   */
  public static final class Builder {
    private AddLoyaltyCardToUserInput input;

    Builder() {
    }

    public Builder input(@NotNull AddLoyaltyCardToUserInput input) {
      this.input = input;
      return this;
    }

    public AddLoyaltyCardToUserMutation build() {
      Utils.checkNotNull(input, "input == null");
      return new AddLoyaltyCardToUserMutation(input);
    }
  }

  /**
   * Keeps the single input both as a field, for marshaller(), and in an insertion-ordered map, for
   * valueMap(). The map is transient, so Java serialization skips it.
   */
  public static final class Variables extends Operation.Variables {
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final AddLoyaltyCardToUserInput input;

    Variables(AddLoyaltyCardToUserInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    public AddLoyaltyCardToUserInput input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Hands out a read-only view, so callers cannot change the variables through this map.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the input object under the key "input" and lets the input type's own marshaller
          // write its inner fields.
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Describes one non-optional boolean field whose argument map points to the $input variable.
     * Both marshaller() and Mapper read this entry by index 0, so adding fields means keeping
     * those indexes aligned.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forBoolean("addLoyaltyCardToUser", "addLoyaltyCardToUser", new UnmodifiableMapBuilder<String, Object>(1)
      .put("input", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "input")
        .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final boolean addLoyaltyCardToUser;

    public Data(boolean addLoyaltyCardToUser) {
      this.addLoyaltyCardToUser = addLoyaltyCardToUser;
    }

    public boolean addLoyaltyCardToUser() {
      return this.addLoyaltyCardToUser;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the boolean back out using the same field description it was read with.
          writer.writeBoolean($responseFields[0], Data.this.addLoyaltyCardToUser);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        // Reads the boolean from the field at index 0, then wraps it in a new Data.
        final boolean addLoyaltyCardToUser = reader.readBoolean($responseFields[0]);
        return new Data(addLoyaltyCardToUser);
      }
    }
  }
}
