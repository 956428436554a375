/*
 * Defines a GraphQL query with no variables that fetches the nutrition content range rules,
 * together with the immutable response model it is parsed into, for the Apollo client runtime. The
 * query object supplies its operation id, minified document and empty variables, and the runtime
 * calls responseFieldMapper to turn a response into Data. Data holds a list of
 * NutritionContentRangeRule; each rule holds one CompositionGroup and a list of Component, and
 * each Component holds a list of Slice. Every model class pairs a static $responseFields table
 * with a Mapper that reads fields by index from that table and a marshaller that writes them back
 * by the same indices, so the read and write orders always match.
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

/**
 * Holds no state beyond the shared empty variables, so one instance can serve any number of
 * requests; Data is both the operation data and the wrapped type, which is why wrapData hands it
 * back unchanged.
 */
public final class NutritionContentRangeRulesQuery implements Query<NutritionContentRangeRulesQuery.Data, NutritionContentRangeRulesQuery.Data, Operation.Variables> {
  /**
   * Returned by operationId() and kept paired with QUERY_DOCUMENT; when a request body is composed
   * with autoPersistQueries, this identifier is the one sent to name the query, so the two have to
   * change together.
   */
  public static final String OPERATION_ID = "168873a4717f18282ca72d2272431d09f5160dddcd0f1e210e90dd55d8312e58";

  /**
   * Minified once when the class loads; each field and nesting level here has a matching entry in
   * one of the $responseFields tables below, so a change to the selection needs the same change to
   * those tables and to the Mapper and marshaller that index them.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query NutritionContentRangeRules {\n"
      + "  nutritionContentRangeRules {\n"
      + "    __typename\n"
      + "    compositionGroup {\n"
      + "      __typename\n"
      + "      code\n"
      + "    }\n"
      + "    components {\n"
      + "      __typename\n"
      + "      code\n"
      + "      name\n"
      + "      slices {\n"
      + "        __typename\n"
      + "        color\n"
      + "        position\n"
      + "        min\n"
      + "        max\n"
      + "        label\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}"
  );

  /**
   * Reports the same name as the operation declared inside QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "NutritionContentRangeRules";
    }
  };

  /**
   * Always Operation.EMPTY_VARIABLES, because the document declares no parameters.
   */
  private final Operation.Variables variables;

  public NutritionContentRangeRulesQuery() {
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

  /**
   * Returns a fresh root Mapper on each call; that Mapper owns one
   * NutritionContentRangeRule.Mapper and reuses it for every rule in the list.
   */
  @Override
  public ResponseFieldMapper<NutritionContentRangeRulesQuery.Data> responseFieldMapper() {
    return new NutritionContentRangeRulesQuery.Data.Mapper();
  }

  @Override
  public NutritionContentRangeRulesQuery.Data wrapData(NutritionContentRangeRulesQuery.Data data) {
    return data;
  }

  /**
   * The Builder has no fields here, so builder().build() gives the same result as the no-argument
   * constructor.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Main decoding path: SimpleOperationResponseParser reads the response body and drives
   * responseFieldMapper, using the given adapters to turn custom scalars such as the slice color
   * into Java values.
   */
  @Override
  public Response<NutritionContentRangeRulesQuery.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Copies the bytes into a new okio Buffer and defers to the source-based overload, so both input
   * forms share one parsing path.
   */
  @Override
  public Response<NutritionContentRangeRulesQuery.Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Uses ScalarTypeAdapters.DEFAULT, so callers that supply their own adapter for
   * CustomType.HEXCOLOR need the two-argument overload instead.
   */
  @Override
  public Response<NutritionContentRangeRulesQuery.Data> parse(@NotNull BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<NutritionContentRangeRulesQuery.Data> parse(@NotNull ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Defaults to autoPersistQueries false and withQueryDocument true, so the body carries the full
   * QUERY_DOCUMENT text.
   */
  @Override
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * With autoPersistQueries true the body also carries OPERATION_ID as the persisted-query hash;
   * with withQueryDocument false the document text is left out.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * The package-private constructor leaves builder() as the only way for outside code to obtain
   * one.
   */
  public static final class Builder {
    Builder() {
    }

    public NutritionContentRangeRulesQuery build() {
      return new NutritionContentRangeRulesQuery();
    }
  }

  /**
   * Root of the response: a single non-null list of rules, which may be empty.
   */
  public static class Data implements Operation.Data {
    /**
     * The only entry, at index 0; the false argument marks it non-optional, and both the
     * marshaller and the Mapper address it by that index.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("nutritionContentRangeRules", "nutritionContentRangeRules", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull List<NutritionContentRangeRule> nutritionContentRangeRules;

    public Data(@NotNull List<NutritionContentRangeRule> nutritionContentRangeRules) {
      // A null list is rejected here with the message shown, so nutritionContentRangeRules() never
      // returns null; an empty list is accepted as is.
      this.nutritionContentRangeRules = Utils.checkNotNull(nutritionContentRangeRules, "nutritionContentRangeRules == null");
    }

    public List<NutritionContentRangeRule> nutritionContentRangeRules() {
      return this.nutritionContentRangeRules;
    }

    /**
     * Writes each rule through that rule's own marshaller, so the output nests in the same shape
     * as the query: rule, then composition group and components, then slices.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeList($responseFields[0], Data.this.nutritionContentRangeRules, new ResponseWriter.ListWriter<NutritionContentRangeRule>() {
            @Override
            public void write(List<? extends NutritionContentRangeRule> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (NutritionContentRangeRule item : items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Built once per Data.Mapper and shared by every element of the list; this works because the
       * nested Mapper classes keep no per-call state.
       */
      final NutritionContentRangeRule.Mapper nutritionContentRangeRulesFieldMapper = new NutritionContentRangeRule.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Each list item is read as an object and handed to the shared rule mapper; for a response
        // holding three rules the inner callback runs three times and the list gets three entries.
        final List<NutritionContentRangeRule> nutritionContentRangeRules = reader.readList($responseFields[0], new ResponseReader.ListReader<NutritionContentRangeRule>() {
          @Override
          public NutritionContentRangeRule read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<NutritionContentRangeRule>() {
              @Override
              public NutritionContentRangeRule read(ResponseReader reader) {
                return nutritionContentRangeRulesFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(nutritionContentRangeRules);
      }
    }
  }

  /**
   * One rule entry, pairing a required CompositionGroup with a required list of Component.
   */
  public static class NutritionContentRangeRule {
    /**
     * Indices 0 to 2 fix the read and write order; all three are marked non-optional, which
     * matches the three null checks in the constructor.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("compositionGroup", "compositionGroup", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("components", "components", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * __typename is requested in every selection of the query and holds the server's GraphQL type
     * name for this object.
     */
    final @NotNull String __typename;

    final @NotNull CompositionGroup compositionGroup;

    final @NotNull List<Component> components;

    /**
     * Every argument is null-checked, so a rule built here always has a group and a components
     * list, though that list may be empty.
     */
    public NutritionContentRangeRule(@NotNull String __typename, @NotNull CompositionGroup compositionGroup, @NotNull List<Component> components) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.compositionGroup = Utils.checkNotNull(compositionGroup, "compositionGroup == null");
      this.components = Utils.checkNotNull(components, "components == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public CompositionGroup compositionGroup() {
      return this.compositionGroup;
    }

    public List<Component> components() {
      return this.components;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], NutritionContentRangeRule.this.__typename);
          // The constructor already rejects a null compositionGroup, so this branch always passes
          // the group's marshaller; the null test follows the same pattern used for optional
          // objects.
          writer.writeObject($responseFields[1], NutritionContentRangeRule.this.compositionGroup != null ? NutritionContentRangeRule.this.compositionGroup.marshaller() : null);
          writer.writeList($responseFields[2], NutritionContentRangeRule.this.components, new ResponseWriter.ListWriter<Component>() {
            @Override
            public void write(List<? extends Component> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Component item : items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    /**
     * Owns one child mapper per nested type, created together with this Mapper and reused for
     * every rule it maps.
     */
    public static final class Mapper implements ResponseFieldMapper<NutritionContentRangeRule> {
      final CompositionGroup.Mapper compositionGroupFieldMapper = new CompositionGroup.Mapper();

      final Component.Mapper componentsFieldMapper = new Component.Mapper();

      @Override
      public NutritionContentRangeRule map(ResponseReader reader) {
        // Each read passes an explicit index into $responseFields, so reordering that table
        // without the reads would assign values to the wrong locals.
        final String __typename = reader.readString($responseFields[0]);
        final CompositionGroup compositionGroup = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<CompositionGroup>() {
          @Override
          public CompositionGroup read(ResponseReader reader) {
            return compositionGroupFieldMapper.map(reader);
          }
        });
        // A rule with two components yields a two-element list, each element built by the one
        // shared Component.Mapper.
        final List<Component> components = reader.readList($responseFields[2], new ResponseReader.ListReader<Component>() {
          @Override
          public Component read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Component>() {
              @Override
              public Component read(ResponseReader reader) {
                return componentsFieldMapper.map(reader);
              }
            });
          }
        });
        // Any null for a required field surfaces here as the constructor's null check fails.
        return new NutritionContentRangeRule(__typename, compositionGroup, components);
      }
    }
  }

  /**
   * Identifies a composition group by a required code string.
   */
  public static class CompositionGroup {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("code", "code", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String code;

    public CompositionGroup(@NotNull String __typename, @NotNull String code) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.code = Utils.checkNotNull(code, "code == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String code() {
      return this.code;
    }

    /**
     * Writes both strings by index, in the same order the Mapper reads them.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], CompositionGroup.this.__typename);
          writer.writeString($responseFields[1], CompositionGroup.this.code);
        }
      };
    }

    /**
     * Has no child mappers because both fields are plain strings.
     */
    public static final class Mapper implements ResponseFieldMapper<CompositionGroup> {
      @Override
      public CompositionGroup map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String code = reader.readString($responseFields[1]);
        return new CompositionGroup(__typename, code);
      }
    }
  }

  /**
   * One component with a required code and name and a required list of Slice, which keeps the
   * order the response gives.
   */
  public static class Component {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("code", "code", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("slices", "slices", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String code;

    final @NotNull String name;

    /**
     * Required list; an empty list is accepted but null is not.
     */
    final @NotNull List<Slice> slices;

    public Component(@NotNull String __typename, @NotNull String code, @NotNull String name, @NotNull List<Slice> slices) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.code = Utils.checkNotNull(code, "code == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.slices = Utils.checkNotNull(slices, "slices == null");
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

    public List<Slice> slices() {
      return this.slices;
    }

    /**
     * Writes the three strings and then the slice list, each slice through its own marshaller,
     * mirroring the Mapper's read order.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Component.this.__typename);
          writer.writeString($responseFields[1], Component.this.code);
          writer.writeString($responseFields[2], Component.this.name);
          writer.writeList($responseFields[3], Component.this.slices, new ResponseWriter.ListWriter<Slice>() {
            @Override
            public void write(List<? extends Slice> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Slice item : items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    /**
     * The one Slice.Mapper here is reused for every slice of the component.
     */
    public static final class Mapper implements ResponseFieldMapper<Component> {
      final Slice.Mapper slicesFieldMapper = new Slice.Mapper();

      @Override
      public Component map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String code = reader.readString($responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        // Each slice object goes through the shared Slice.Mapper; a component with four slices
        // yields a four-element list.
        final List<Slice> slices = reader.readList($responseFields[3], new ResponseReader.ListReader<Slice>() {
          @Override
          public Slice read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Slice>() {
              @Override
              public Slice read(ResponseReader reader) {
                return slicesFieldMapper.map(reader);
              }
            });
          }
        });
        return new Component(__typename, code, name, slices);
      }
    }
  }

  /**
   * One entry of a component's slice list: a color, an integer position, a min and a max as
   * doubles, and an optional label; label is the only field that may be null.
   */
  public static class Slice {
    /**
     * color is declared with CustomType.HEXCOLOR, so its Java value comes from the adapter in the
     * ScalarTypeAdapters used for parsing; label is the only entry marked optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("color", "color", null, false, CustomType.HEXCOLOR, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("position", "position", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("min", "min", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("max", "max", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("label", "label", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    /**
     * Typed Object because the decoded form depends on the scalar adapter in use; callers must
     * cast to whatever that adapter returns.
     */
    final @NotNull Object color;

    /**
     * Stored as given; nothing here checks that positions are unique or ordered within the list.
     */
    final int position;

    final double min;

    final double max;

    /**
     * The only nullable field of a slice.
     */
    final @Nullable String label;

    /**
     * No relation between min and max is checked: a slice with min 3.0 and max 1.5 is stored
     * unchanged.
     */
    public Slice(@NotNull String __typename, @NotNull Object color, int position, double min, double max, @Nullable String label) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.color = Utils.checkNotNull(color, "color == null");
      this.position = position;
      this.min = min;
      this.max = max;
      this.label = label;
    }

    public String __typename() {
      return this.__typename;
    }

    public Object color() {
      return this.color;
    }

    public int position() {
      return this.position;
    }

    public double min() {
      return this.min;
    }

    public double max() {
      return this.max;
    }

    public String label() {
      return this.label;
    }

    /**
     * Writes the six fields by index; position, min and max are primitives, so they are always
     * written as values.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Slice.this.__typename);
          // The cast is needed because writeCustom takes a CustomTypeField, and entry 1 was built
          // with forCustomType.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], Slice.this.color);
          writer.writeInt($responseFields[2], Slice.this.position);
          writer.writeDouble($responseFields[3], Slice.this.min);
          writer.writeDouble($responseFields[4], Slice.this.max);
          writer.writeString($responseFields[5], Slice.this.label);
        }
      };
    }

    /**
     * Builds a Slice from the six fields in table order; the slice's only non-string values are
     * the custom color and the three numbers.
     */
    public static final class Mapper implements ResponseFieldMapper<Slice> {
      @Override
      public Slice map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Decodes the raw value with the HEXCOLOR adapter from the ScalarTypeAdapters given to
        // parse.
        final Object color = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        // readInt and readDouble return boxed values that are unboxed into primitives here, so a
        // null position, min or max in the response would throw NullPointerException on these
        // lines.
        final int position = reader.readInt($responseFields[2]);
        final double min = reader.readDouble($responseFields[3]);
        final double max = reader.readDouble($responseFields[4]);
        final String label = reader.readString($responseFields[5]);
        return new Slice(__typename, color, position, min, max, label);
      }
    }
  }
}
