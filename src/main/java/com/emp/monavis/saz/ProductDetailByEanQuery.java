/*
 * Defines a GraphQL query that looks up one product by an EAN string, together with the immutable
 * response model it is parsed into, for the Apollo client runtime. The caller supplies the EAN
 * through the constructor or Builder; it is kept in Variables, which exposes it as a map and
 * writes it into the request body. On the response side, Data.Mapper reads the optional
 * productByEan object and hands each nested object or list element to that type's own Mapper,
 * building a tree of ProductByEan, Brand, Composition and the other model classes. Every model
 * class keeps a static $responseFields table whose indices are shared by its Mapper and its
 * marshaller, so the read and write orders always match.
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
import com.emp.monavis.saz.type.CustomType;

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

/**
 * Holds only the Variables built in its constructor, so an instance is tied to one EAN; a lookup
 * for another code needs a new query object.
 */
public final class ProductDetailByEanQuery implements Query<ProductDetailByEanQuery.Data, ProductDetailByEanQuery.Data, ProductDetailByEanQuery.Variables> {
  /**
   * Returned by operationId() and kept paired with QUERY_DOCUMENT; when a body is composed with
   * autoPersistQueries, this identifier is sent as the persisted-query hash, so the two have to
   * change together.
   */
  public static final String OPERATION_ID = "a4f6db488a0a124f93c1c2b024fb756d71914d86c62066001baf24c4a0507bf6";

  /**
   * The single $ean argument is declared String!, which matches the null checks in the constructor
   * and Builder; every selection here has a matching entry in one of the $responseFields tables
   * below.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query ProductDetailByEan($ean: String!) {\n"
      + "  productByEan(ean: $ean) {\n"
      + "    __typename\n"
      + "    ean\n"
      + "    name\n"
      + "    description\n"
      + "    brand {\n"
      + "      __typename\n"
      + "      name\n"
      + "    }\n"
      + "    composition {\n"
      + "      __typename\n"
      + "      text\n"
      + "      measureInformation {\n"
      + "        __typename\n"
      + "        text\n"
      + "        label\n"
      + "      }\n"
      + "      nutritionInformation {\n"
      + "        __typename\n"
      + "        nutriscore\n"
      + "        contents {\n"
      + "          __typename\n"
      + "          code\n"
      + "          quantity\n"
      + "          measure\n"
      + "          group {\n"
      + "            __typename\n"
      + "            name\n"
      + "          }\n"
      + "        }\n"
      + "        allergens {\n"
      + "          __typename\n"
      + "          label\n"
      + "          fontCode\n"
      + "        }\n"
      + "      }\n"
      + "    }\n"
      + "    images {\n"
      + "      __typename\n"
      + "      type\n"
      + "      url\n"
      + "    }\n"
      + "    aggregateRating {\n"
      + "      __typename\n"
      + "      ratingCount\n"
      + "      average\n"
      + "      ratingText\n"
      + "    }\n"
      + "    accolades {\n"
      + "      __typename\n"
      + "      accolade {\n"
      + "        __typename\n"
      + "        code\n"
      + "        name\n"
      + "      }\n"
      + "    }\n"
      + "    category {\n"
      + "      __typename\n"
      + "      id\n"
      + "      name\n"
      + "    }\n"
      + "    labels {\n"
      + "      __typename\n"
      + "      name\n"
      + "      description\n"
      + "      fontCode\n"
      + "      group {\n"
      + "        __typename\n"
      + "        name\n"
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
      return "ProductDetailByEan";
    }
  };

  /**
   * Set once in the constructor and never replaced, so variables() returns the same object on
   * every call.
   */
  private final ProductDetailByEanQuery.Variables variables;

  /**
   * Rejects a null ean before building Variables, so every query carries a value for the required
   * $ean argument.
   */
  public ProductDetailByEanQuery(@NotNull String ean) {
    Utils.checkNotNull(ean, "ean == null");
    variables = new ProductDetailByEanQuery.Variables(ean);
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
  public ProductDetailByEanQuery.Variables variables() {
    return variables;
  }

  /**
   * Returns a fresh Data.Mapper, which holds one ProductByEan.Mapper whose child mappers are
   * reused for every nested object and list element.
   */
  @Override
  public ResponseFieldMapper<ProductDetailByEanQuery.Data> responseFieldMapper() {
    return new ProductDetailByEanQuery.Data.Mapper();
  }

  /**
   * Data is both the operation data and the wrapped type, so it is returned unchanged.
   */
  @Override
  public ProductDetailByEanQuery.Data wrapData(ProductDetailByEanQuery.Data data) {
    return data;
  }

  /**
   * Alternative to the constructor; build() fails if ean was never set.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Main decoding path: SimpleOperationResponseParser reads the body and drives
   * responseFieldMapper, and the given adapters decide how the URL and ID custom scalars become
   * Java values.
   */
  @Override
  public Response<ProductDetailByEanQuery.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Copies the bytes into a new okio Buffer and defers to the source-based overload.
   */
  @Override
  public Response<ProductDetailByEanQuery.Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Falls back to ScalarTypeAdapters.DEFAULT for the custom scalars.
   */
  @Override
  public Response<ProductDetailByEanQuery.Data> parse(@NotNull BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<ProductDetailByEanQuery.Data> parse(@NotNull ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Uses autoPersistQueries false and withQueryDocument true, so the body holds the full document
   * plus the ean value written by Variables.marshaller.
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
   * Collects ean through a chained setter before build(); the package-private constructor leaves
   * builder() as the only way for outside code to obtain one.
   */
  public static final class Builder {
    private String ean;

    Builder() {
    }

    /**
     * Accepts null without complaint; the check happens only in build().
     */
    public Builder ean(@NotNull String ean) {
      this.ean = ean;
      return this;
    }

    /**
     * Checks ean before calling the constructor, which checks again; either way an unset ean fails
     * with the message ean == null.
     */
    public ProductDetailByEanQuery build() {
      Utils.checkNotNull(ean, "ean == null");
      return new ProductDetailByEanQuery(ean);
    }
  }

  /**
   * Holds the single ean value in two forms: a field for ean() and marshaller(), and a map for
   * valueMap().
   */
  public static final class Variables extends Operation.Variables {
    /**
     * transient excludes the map from Java serialization of this object, and LinkedHashMap keeps
     * keys in insertion order; here it only ever holds the one key ean.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String ean;

    /**
     * Package-private, and called only after the query constructor's null check, so ean is
     * non-null here even though this constructor does not check it.
     */
    Variables(String ean) {
      this.ean = ean;
      this.valueMap.put("ean", ean);
    }

    public String ean() {
      return ean;
    }

    /**
     * Returns a read-only view, so callers cannot add or remove variables through it.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes the one input field the document declares, under the name ean that $ean refers to.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("ean", ean);
        }
      };
    }
  }

  /**
   * Root of the response, holding at most one product; the field is marked optional, so
   * productByEan() can return null and callers must check before use.
   */
  public static class Data implements Operation.Data {
    /**
     * The arguments map binds productByEan's ean argument to the operation variable named ean
     * (kind Variable) rather than a literal, mirroring productByEan(ean: $ean) in the document;
     * true marks the field optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("productByEan", "productByEan", new UnmodifiableMapBuilder<String, Object>(1)
      .put("ean", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "ean")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Not null-checked, unlike the required fields of the nested types.
     */
    final @Nullable ProductByEan productByEan;

    public Data(@Nullable ProductByEan productByEan) {
      this.productByEan = productByEan;
    }

    public ProductByEan productByEan() {
      return this.productByEan;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null product is written as a null object instead of calling a marshaller.
          writer.writeObject($responseFields[0], Data.this.productByEan != null ? Data.this.productByEan.marshaller() : null);
        }
      };
    }

    /**
     * Builds Data from the single productByEan field; the one ProductByEan.Mapper it owns is built
     * together with it.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final ProductByEan.Mapper productByEanFieldMapper = new ProductByEan.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Data accepts a null result here, since the field is marked optional.
        final ProductByEan productByEan = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<ProductByEan>() {
          @Override
          public ProductByEan read(ResponseReader reader) {
            return productByEanFieldMapper.map(reader);
          }
        });
        return new Data(productByEan);
      }
    }
  }

  /**
   * The product record: three required strings, required lists of images and accolades, and
   * optional description, brand, composition, aggregateRating, category and labels, eleven fields
   * in all.
   */
  public static class ProductByEan {
    /**
     * Indices 0 to 10 are shared by the marshaller and the Mapper; the boolean is true for exactly
     * the six optional fields, the same ones the constructor leaves unchecked.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("ean", "ean", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("description", "description", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("brand", "brand", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("composition", "composition", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("images", "images", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("aggregateRating", "aggregateRating", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("accolades", "accolades", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("category", "category", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("labels", "labels", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * __typename is requested in every selection of the query and holds the server's GraphQL type
     * name for the object.
     */
    final @NotNull String __typename;

    final @NotNull String ean;

    final @NotNull String name;

    final @Nullable String description;

    final @Nullable Brand brand;

    final @Nullable Composition composition;

    /**
     * Required list; it may be empty but is never null once the object is built.
     */
    final @NotNull List<Image> images;

    final @Nullable AggregateRating aggregateRating;

    final @NotNull List<Accolade> accolades;

    final @Nullable Category category;

    /**
     * The only list in this class that may be null, so a null labels value is kept as null rather
     * than turned into an empty list.
     */
    final @Nullable List<Label> labels;

    /**
     * Null checks cover exactly the five non-optional fields; an empty images or accolades list
     * passes, and every optional argument is stored as given.
     */
    public ProductByEan(@NotNull String __typename, @NotNull String ean, @NotNull String name, @Nullable String description, @Nullable Brand brand, @Nullable Composition composition, @NotNull List<Image> images, @Nullable AggregateRating aggregateRating, @NotNull List<Accolade> accolades, @Nullable Category category, @Nullable List<Label> labels) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.ean = Utils.checkNotNull(ean, "ean == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.description = description;
      this.brand = brand;
      this.composition = composition;
      this.images = Utils.checkNotNull(images, "images == null");
      this.aggregateRating = aggregateRating;
      this.accolades = Utils.checkNotNull(accolades, "accolades == null");
      this.category = category;
      this.labels = labels;
    }

    public String __typename() {
      return this.__typename;
    }

    public String ean() {
      return this.ean;
    }

    public String name() {
      return this.name;
    }

    public String description() {
      return this.description;
    }

    public Brand brand() {
      return this.brand;
    }

    public Composition composition() {
      return this.composition;
    }

    public List<Image> images() {
      return this.images;
    }

    public AggregateRating aggregateRating() {
      return this.aggregateRating;
    }

    public List<Accolade> accolades() {
      return this.accolades;
    }

    public Category category() {
      return this.category;
    }

    /**
     * May return null, unlike images() and accolades(), so callers must test it before iterating.
     */
    public List<Label> labels() {
      return this.labels;
    }

    /**
     * Writes all eleven fields in table order; nested objects and list elements write themselves
     * through their own marshallers, and optional objects that are null are written as null.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], ProductByEan.this.__typename);
          writer.writeString($responseFields[1], ProductByEan.this.ean);
          writer.writeString($responseFields[2], ProductByEan.this.name);
          writer.writeString($responseFields[3], ProductByEan.this.description);
          writer.writeObject($responseFields[4], ProductByEan.this.brand != null ? ProductByEan.this.brand.marshaller() : null);
          writer.writeObject($responseFields[5], ProductByEan.this.composition != null ? ProductByEan.this.composition.marshaller() : null);
          writer.writeList($responseFields[6], ProductByEan.this.images, new ResponseWriter.ListWriter<Image>() {
            @Override
            public void write(List<? extends Image> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Image item : items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
          writer.writeObject($responseFields[7], ProductByEan.this.aggregateRating != null ? ProductByEan.this.aggregateRating.marshaller() : null);
          writer.writeList($responseFields[8], ProductByEan.this.accolades, new ResponseWriter.ListWriter<Accolade>() {
            @Override
            public void write(List<? extends Accolade> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Accolade item : items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
          writer.writeObject($responseFields[9], ProductByEan.this.category != null ? ProductByEan.this.category.marshaller() : null);
          writer.writeList($responseFields[10], ProductByEan.this.labels, new ResponseWriter.ListWriter<Label>() {
            @Override
            public void write(List<? extends Label> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Label item : items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    /**
     * Owns one child mapper per nested type; each list mapper is reused for every element of its
     * list.
     */
    public static final class Mapper implements ResponseFieldMapper<ProductByEan> {
      final Brand.Mapper brandFieldMapper = new Brand.Mapper();

      final Composition.Mapper compositionFieldMapper = new Composition.Mapper();

      final Image.Mapper imagesFieldMapper = new Image.Mapper();

      final AggregateRating.Mapper aggregateRatingFieldMapper = new AggregateRating.Mapper();

      final Accolade.Mapper accoladesFieldMapper = new Accolade.Mapper();

      final Category.Mapper categoryFieldMapper = new Category.Mapper();

      final Label.Mapper labelsFieldMapper = new Label.Mapper();

      @Override
      public ProductByEan map(ResponseReader reader) {
        // Each read passes an explicit index into $responseFields, so swapping two table entries
        // without swapping the reads would, for example, store the name in ean.
        final String __typename = reader.readString($responseFields[0]);
        final String ean = reader.readString($responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        final String description = reader.readString($responseFields[3]);
        // brand is optional; a product without one keeps null here and the constructor stores it.
        final Brand brand = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<Brand>() {
          @Override
          public Brand read(ResponseReader reader) {
            return brandFieldMapper.map(reader);
          }
        });
        // Composition.Mapper descends into measure and nutrition information, so this one call
        // builds the whole composition subtree.
        final Composition composition = reader.readObject($responseFields[5], new ResponseReader.ObjectReader<Composition>() {
          @Override
          public Composition read(ResponseReader reader) {
            return compositionFieldMapper.map(reader);
          }
        });
        // Each image object is mapped by the shared Image.Mapper; a product with two images yields
        // a two-element list.
        final List<Image> images = reader.readList($responseFields[6], new ResponseReader.ListReader<Image>() {
          @Override
          public Image read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Image>() {
              @Override
              public Image read(ResponseReader reader) {
                return imagesFieldMapper.map(reader);
              }
            });
          }
        });
        final AggregateRating aggregateRating = reader.readObject($responseFields[7], new ResponseReader.ObjectReader<AggregateRating>() {
          @Override
          public AggregateRating read(ResponseReader reader) {
            return aggregateRatingFieldMapper.map(reader);
          }
        });
        // Each element is an Accolade whose own Mapper reads the nested Accolade1 object.
        final List<Accolade> accolades = reader.readList($responseFields[8], new ResponseReader.ListReader<Accolade>() {
          @Override
          public Accolade read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Accolade>() {
              @Override
              public Accolade read(ResponseReader reader) {
                return accoladesFieldMapper.map(reader);
              }
            });
          }
        });
        // Category.Mapper reads the id through the ID custom-scalar adapter.
        final Category category = reader.readObject($responseFields[9], new ResponseReader.ObjectReader<Category>() {
          @Override
          public Category read(ResponseReader reader) {
            return categoryFieldMapper.map(reader);
          }
        });
        // labels is marked optional, so the list as a whole may come back null, which the
        // constructor accepts.
        final List<Label> labels = reader.readList($responseFields[10], new ResponseReader.ListReader<Label>() {
          @Override
          public Label read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Label>() {
              @Override
              public Label read(ResponseReader reader) {
                return labelsFieldMapper.map(reader);
              }
            });
          }
        });
        // The constructor then enforces the required fields, so a null required value fails here
        // rather than being stored.
        return new ProductByEan(__typename, ean, name, description, brand, composition, images, aggregateRating, accolades, category, labels);
      }
    }
  }

  /**
   * A brand reduced to its required name.
   */
  public static class Brand {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String name;

    public Brand(@NotNull String __typename, @NotNull String name) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = Utils.checkNotNull(name, "name == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String name() {
      return this.name;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Brand.this.__typename);
          writer.writeString($responseFields[1], Brand.this.name);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Brand> {
      @Override
      public Brand map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        return new Brand(__typename, name);
      }
    }
  }

  /**
   * Groups an optional free text with optional measure and nutrition information; only __typename
   * is required.
   */
  public static class Composition {
    /**
     * Three of the four entries are marked optional, matching the one null check in the
     * constructor.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("text", "text", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("measureInformation", "measureInformation", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("nutritionInformation", "nutritionInformation", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable String text;

    final @Nullable MeasureInformation measureInformation;

    final @Nullable NutritionInformation nutritionInformation;

    /**
     * Any of text, measureInformation and nutritionInformation may be null, so a composition
     * carrying none of them still builds.
     */
    public Composition(@NotNull String __typename, @Nullable String text, @Nullable MeasureInformation measureInformation, @Nullable NutritionInformation nutritionInformation) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.text = text;
      this.measureInformation = measureInformation;
      this.nutritionInformation = nutritionInformation;
    }

    public String __typename() {
      return this.__typename;
    }

    public String text() {
      return this.text;
    }

    public MeasureInformation measureInformation() {
      return this.measureInformation;
    }

    public NutritionInformation nutritionInformation() {
      return this.nutritionInformation;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Composition.this.__typename);
          writer.writeString($responseFields[1], Composition.this.text);
          writer.writeObject($responseFields[2], Composition.this.measureInformation != null ? Composition.this.measureInformation.marshaller() : null);
          writer.writeObject($responseFields[3], Composition.this.nutritionInformation != null ? Composition.this.nutritionInformation.marshaller() : null);
        }
      };
    }

    /**
     * Keeps one MeasureInformation.Mapper and one NutritionInformation.Mapper, each used once per
     * composition.
     */
    public static final class Mapper implements ResponseFieldMapper<Composition> {
      final MeasureInformation.Mapper measureInformationFieldMapper = new MeasureInformation.Mapper();

      final NutritionInformation.Mapper nutritionInformationFieldMapper = new NutritionInformation.Mapper();

      @Override
      public Composition map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String text = reader.readString($responseFields[1]);
        // Both nested objects are optional, so either result may be null.
        final MeasureInformation measureInformation = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<MeasureInformation>() {
          @Override
          public MeasureInformation read(ResponseReader reader) {
            return measureInformationFieldMapper.map(reader);
          }
        });
        final NutritionInformation nutritionInformation = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<NutritionInformation>() {
          @Override
          public NutritionInformation read(ResponseReader reader) {
            return nutritionInformationFieldMapper.map(reader);
          }
        });
        return new Composition(__typename, text, measureInformation, nutritionInformation);
      }
    }
  }

  /**
   * Two optional strings, text and label, beside the required __typename.
   */
  public static class MeasureInformation {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("text", "text", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("label", "label", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable String text;

    final @Nullable String label;

    public MeasureInformation(@NotNull String __typename, @Nullable String text, @Nullable String label) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.text = text;
      this.label = label;
    }

    public String __typename() {
      return this.__typename;
    }

    public String text() {
      return this.text;
    }

    public String label() {
      return this.label;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], MeasureInformation.this.__typename);
          writer.writeString($responseFields[1], MeasureInformation.this.text);
          writer.writeString($responseFields[2], MeasureInformation.this.label);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<MeasureInformation> {
      @Override
      public MeasureInformation map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String text = reader.readString($responseFields[1]);
        final String label = reader.readString($responseFields[2]);
        return new MeasureInformation(__typename, text, label);
      }
    }
  }

  /**
   * Carries an optional nutriscore string and two optional lists, contents and allergens; a null
   * list and an empty list are distinct values here.
   */
  public static class NutritionInformation {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("nutriscore", "nutriscore", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("contents", "contents", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("allergens", "allergens", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    /**
     * Stored as an optional string with no check on its content.
     */
    final @Nullable String nutriscore;

    /**
     * Unlike the required lists elsewhere, this one may be null.
     */
    final @Nullable List<Content> contents;

    final @Nullable List<Allergen> allergens;

    /**
     * Only __typename is checked; null contents or allergens are stored as null.
     */
    public NutritionInformation(@NotNull String __typename, @Nullable String nutriscore, @Nullable List<Content> contents, @Nullable List<Allergen> allergens) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.nutriscore = nutriscore;
      this.contents = contents;
      this.allergens = allergens;
    }

    public String __typename() {
      return this.__typename;
    }

    public String nutriscore() {
      return this.nutriscore;
    }

    public List<Content> contents() {
      return this.contents;
    }

    public List<Allergen> allergens() {
      return this.allergens;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], NutritionInformation.this.__typename);
          writer.writeString($responseFields[1], NutritionInformation.this.nutriscore);
          writer.writeList($responseFields[2], NutritionInformation.this.contents, new ResponseWriter.ListWriter<Content>() {
            @Override
            public void write(List<? extends Content> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Content item : items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
          writer.writeList($responseFields[3], NutritionInformation.this.allergens, new ResponseWriter.ListWriter<Allergen>() {
            @Override
            public void write(List<? extends Allergen> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Allergen item : items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    /**
     * contentsFieldMapper and allergensFieldMapper are each shared by every element of their list.
     */
    public static final class Mapper implements ResponseFieldMapper<NutritionInformation> {
      final Content.Mapper contentsFieldMapper = new Content.Mapper();

      final Allergen.Mapper allergensFieldMapper = new Allergen.Mapper();

      @Override
      public NutritionInformation map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String nutriscore = reader.readString($responseFields[1]);
        // For a response with five contents entries, the callback runs five times through the one
        // Content.Mapper and yields a five-element list.
        final List<Content> contents = reader.readList($responseFields[2], new ResponseReader.ListReader<Content>() {
          @Override
          public Content read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Content>() {
              @Override
              public Content read(ResponseReader reader) {
                return contentsFieldMapper.map(reader);
              }
            });
          }
        });
        final List<Allergen> allergens = reader.readList($responseFields[3], new ResponseReader.ListReader<Allergen>() {
          @Override
          public Allergen read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Allergen>() {
              @Override
              public Allergen read(ResponseReader reader) {
                return allergensFieldMapper.map(reader);
              }
            });
          }
        });
        return new NutritionInformation(__typename, nutriscore, contents, allergens);
      }
    }
  }

  /**
   * One nutrition content entry: a required code, a quantity as a double, an optional measure
   * string and a required group.
   */
  public static class Content {
    /**
     * quantity is required and read into a primitive double, while measure is the only optional
     * entry, so an entry can hold a quantity with a null measure.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("code", "code", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("quantity", "quantity", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("measure", "measure", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("group", "group", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String code;

    /**
     * Primitive, so it is never null once built; 0.0 is an ordinary stored value, not a marker for
     * absence.
     */
    final double quantity;

    final @Nullable String measure;

    final @NotNull Group group;

    public Content(@NotNull String __typename, @NotNull String code, double quantity, @Nullable String measure, @NotNull Group group) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.code = Utils.checkNotNull(code, "code == null");
      this.quantity = quantity;
      this.measure = measure;
      this.group = Utils.checkNotNull(group, "group == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String code() {
      return this.code;
    }

    public double quantity() {
      return this.quantity;
    }

    public String measure() {
      return this.measure;
    }

    public Group group() {
      return this.group;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Content.this.__typename);
          writer.writeString($responseFields[1], Content.this.code);
          writer.writeDouble($responseFields[2], Content.this.quantity);
          writer.writeString($responseFields[3], Content.this.measure);
          // The constructor already rejects a null group, so this branch always passes the group's
          // marshaller.
          writer.writeObject($responseFields[4], Content.this.group != null ? Content.this.group.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Content> {
      final Group.Mapper groupFieldMapper = new Group.Mapper();

      @Override
      public Content map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String code = reader.readString($responseFields[1]);
        // readDouble returns a boxed value that is unboxed here, so a null quantity in the
        // response would throw NullPointerException on this line.
        final double quantity = reader.readDouble($responseFields[2]);
        final String measure = reader.readString($responseFields[3]);
        // The group is read through the shared Group.Mapper; the constructor below then rejects a
        // null group.
        final Group group = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<Group>() {
          @Override
          public Group read(ResponseReader reader) {
            return groupFieldMapper.map(reader);
          }
        });
        return new Content(__typename, code, quantity, measure, group);
      }
    }
  }

  /**
   * Group of a Content entry with a required name; Group1, used by Label, is a separate type with
   * the same two fields.
   */
  public static class Group {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String name;

    public Group(@NotNull String __typename, @NotNull String name) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = Utils.checkNotNull(name, "name == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String name() {
      return this.name;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Group.this.__typename);
          writer.writeString($responseFields[1], Group.this.name);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Group> {
      @Override
      public Group map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        return new Group(__typename, name);
      }
    }
  }

  /**
   * An allergen with a required label and an optional fontCode.
   */
  public static class Allergen {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("label", "label", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("fontCode", "fontCode", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String label;

    /**
     * The only nullable field of an allergen.
     */
    final @Nullable String fontCode;

    public Allergen(@NotNull String __typename, @NotNull String label, @Nullable String fontCode) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.label = Utils.checkNotNull(label, "label == null");
      this.fontCode = fontCode;
    }

    public String __typename() {
      return this.__typename;
    }

    public String label() {
      return this.label;
    }

    public String fontCode() {
      return this.fontCode;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Allergen.this.__typename);
          writer.writeString($responseFields[1], Allergen.this.label);
          writer.writeString($responseFields[2], Allergen.this.fontCode);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Allergen> {
      @Override
      public Allergen map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String label = reader.readString($responseFields[1]);
        final String fontCode = reader.readString($responseFields[2]);
        return new Allergen(__typename, label, fontCode);
      }
    }
  }

  /**
   * An image with a required type string and a url custom scalar.
   */
  public static class Image {
    /**
     * url uses CustomType.URL, so its Java value comes from the adapter in the ScalarTypeAdapters
     * used for parsing.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("type", "type", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("url", "url", null, false, CustomType.URL, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String type;

    /**
     * Typed Object because the decoded form depends on that adapter; callers must cast to what it
     * returns.
     */
    final @NotNull Object url;

    public Image(@NotNull String __typename, @NotNull String type, @NotNull Object url) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.type = Utils.checkNotNull(type, "type == null");
      this.url = Utils.checkNotNull(url, "url == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String type() {
      return this.type;
    }

    public Object url() {
      return this.url;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Image.this.__typename);
          writer.writeString($responseFields[1], Image.this.type);
          // The cast is needed because writeCustom takes a CustomTypeField, and entry 2 was built
          // with forCustomType.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], Image.this.url);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Image> {
      @Override
      public Image map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String type = reader.readString($responseFields[1]);
        // Decoded by the URL adapter of the ScalarTypeAdapters passed to parse; the one-argument
        // parse overloads use the DEFAULT adapters.
        final Object url = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        return new Image(__typename, type, url);
      }
    }
  }

  /**
   * Rating summary with a required integer count, a required double average and an optional
   * ratingText.
   */
  public static class AggregateRating {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("ratingCount", "ratingCount", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("average", "average", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("ratingText", "ratingText", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    /**
     * Primitive int; a count of zero is stored as an ordinary value.
     */
    final int ratingCount;

    final double average;

    final @Nullable String ratingText;

    public AggregateRating(@NotNull String __typename, int ratingCount, double average, @Nullable String ratingText) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.ratingCount = ratingCount;
      this.average = average;
      this.ratingText = ratingText;
    }

    public String __typename() {
      return this.__typename;
    }

    public int ratingCount() {
      return this.ratingCount;
    }

    public double average() {
      return this.average;
    }

    public String ratingText() {
      return this.ratingText;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], AggregateRating.this.__typename);
          writer.writeInt($responseFields[1], AggregateRating.this.ratingCount);
          writer.writeDouble($responseFields[2], AggregateRating.this.average);
          writer.writeString($responseFields[3], AggregateRating.this.ratingText);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<AggregateRating> {
      @Override
      public AggregateRating map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readInt and readDouble results are unboxed into primitives, so a null ratingCount or
        // average in the response would throw NullPointerException here.
        final int ratingCount = reader.readInt($responseFields[1]);
        final double average = reader.readDouble($responseFields[2]);
        final String ratingText = reader.readString($responseFields[3]);
        return new AggregateRating(__typename, ratingCount, average, ratingText);
      }
    }
  }

  /**
   * Wrapper whose only content is a required nested Accolade1; the response nests the two as
   * accolades, then accolade.
   */
  public static class Accolade {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("accolade", "accolade", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    /**
     * Required; the constructor rejects null, so accolade() always returns an object.
     */
    final @NotNull Accolade1 accolade;

    public Accolade(@NotNull String __typename, @NotNull Accolade1 accolade) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.accolade = Utils.checkNotNull(accolade, "accolade == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public Accolade1 accolade() {
      return this.accolade;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Accolade.this.__typename);
          writer.writeObject($responseFields[1], Accolade.this.accolade != null ? Accolade.this.accolade.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Accolade> {
      final Accolade1.Mapper accoladeFieldMapper = new Accolade1.Mapper();

      @Override
      public Accolade map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The nested object is read through the shared Accolade1.Mapper, and the constructor then
        // rejects a null result.
        final Accolade1 accolade = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Accolade1>() {
          @Override
          public Accolade1 read(ResponseReader reader) {
            return accoladeFieldMapper.map(reader);
          }
        });
        return new Accolade(__typename, accolade);
      }
    }
  }

  /**
   * Inner record of an Accolade, with required code and name.
   */
  public static class Accolade1 {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("code", "code", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String code;

    final @NotNull String name;

    public Accolade1(@NotNull String __typename, @NotNull String code, @NotNull String name) {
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
          writer.writeString($responseFields[0], Accolade1.this.__typename);
          writer.writeString($responseFields[1], Accolade1.this.code);
          writer.writeString($responseFields[2], Accolade1.this.name);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Accolade1> {
      @Override
      public Accolade1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String code = reader.readString($responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        return new Accolade1(__typename, code, name);
      }
    }
  }

  /**
   * A category with an id custom scalar and a required name.
   */
  public static class Category {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    /**
     * Declared String although the table reads it with CustomType.ID, so the adapter for ID has to
     * produce a String.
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
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], Category.this.id);
          writer.writeString($responseFields[2], Category.this.name);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Category> {
      @Override
      public Category map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readCustomType is generic, so its result is cast to String on assignment; an ID adapter
        // returning any other type would throw ClassCastException on this line.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        return new Category(__typename, id, name);
      }
    }
  }

  /**
   * A label with a required name and group, and optional description and fontCode.
   */
  public static class Label {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("description", "description", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("fontCode", "fontCode", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("group", "group", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String name;

    final @Nullable String description;

    final @Nullable String fontCode;

    /**
     * Group1 rather than Group: a label's group is a separate type from a content's group, though
     * both carry __typename and name.
     */
    final @NotNull Group1 group;

    public Label(@NotNull String __typename, @NotNull String name, @Nullable String description, @Nullable String fontCode, @NotNull Group1 group) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.description = description;
      this.fontCode = fontCode;
      this.group = Utils.checkNotNull(group, "group == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String name() {
      return this.name;
    }

    public String description() {
      return this.description;
    }

    public String fontCode() {
      return this.fontCode;
    }

    public Group1 group() {
      return this.group;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Label.this.__typename);
          writer.writeString($responseFields[1], Label.this.name);
          writer.writeString($responseFields[2], Label.this.description);
          writer.writeString($responseFields[3], Label.this.fontCode);
          writer.writeObject($responseFields[4], Label.this.group != null ? Label.this.group.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Label> {
      final Group1.Mapper groupFieldMapper = new Group1.Mapper();

      @Override
      public Label map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        final String description = reader.readString($responseFields[2]);
        final String fontCode = reader.readString($responseFields[3]);
        // Read through the shared Group1.Mapper; the constructor then rejects a null group.
        final Group1 group = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<Group1>() {
          @Override
          public Group1 read(ResponseReader reader) {
            return groupFieldMapper.map(reader);
          }
        });
        return new Label(__typename, name, description, fontCode, group);
      }
    }
  }

  /**
   * Group of a Label, holding a required name.
   */
  public static class Group1 {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String name;

    public Group1(@NotNull String __typename, @NotNull String name) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = Utils.checkNotNull(name, "name == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String name() {
      return this.name;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Group1.this.__typename);
          writer.writeString($responseFields[1], Group1.this.name);
        }
      };
    }

    /**
     * Has no child mappers because both fields are plain strings.
     */
    public static final class Mapper implements ResponseFieldMapper<Group1> {
      @Override
      public Group1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        return new Group1(__typename, name);
      }
    }
  }
}
