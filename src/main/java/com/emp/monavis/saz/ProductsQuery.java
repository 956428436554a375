/*
 * Describes one GraphQL read of a product listing for the Apollo Java runtime. It holds the query
 * text, three optional variables, and the typed tree that the JSON response is mapped into. A
 * caller builds the query through Builder, which wraps each variable in an Input; Variables then
 * turns the defined ones into the variable map and into the JSON writer that
 * OperationRequestBodyComposer uses. On the way back, every parse overload leads into
 * SimpleOperationResponseParser, which drives Data.Mapper, and each Mapper hands nested objects
 * and list items to child Mappers down to Accolade1. Reading and writing both address fields by
 * their index in each class's $responseFields, so the order of that array is shared by both
 * directions.
 */
package com.emp.monavis.saz;

import com.apollographql.apollo.api.Input;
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
import com.emp.monavis.saz.type.PaginationInput;
import com.emp.monavis.saz.type.ProductsFilterInput;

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
 * Products of a home section (filter eans), of a category (filter categoryId) and of a text search
 * (search: free text, matched against name, brand and category; ProductsFilterInput has no text field).
 */
public final class ProductsQuery implements Query<ProductsQuery.Data, ProductsQuery.Data, ProductsQuery.Variables> {
  /**
   * Returned unchanged by operationId() for every instance, whatever the variables hold; the
   * request composer uses it to identify the operation when automatic persisted queries are
   * requested.
   */
  public static final String OPERATION_ID = "a6ed03bede0eae392c43a1a1d15b08217a3292d41c48e70de19c305c41ba8399";

  /**
   * Minified once at class load. Every selection set asks for __typename, so each mapper below can
   * read a required __typename. The fields named here must match the $responseFields arrays,
   * because the mappers read only what those arrays describe.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query Products($pagination: PaginationInput, $filter: ProductsFilterInput, $search: String) {\n"
      + "  products(pagination: $pagination, filter: $filter, search: $search) {\n"
      + "    __typename\n"
      + "    pagination {\n"
      + "      __typename\n"
      + "      count\n"
      + "      pages\n"
      + "      prev\n"
      + "      next\n"
      + "    }\n"
      + "    results {\n"
      + "      __typename\n"
      + "      ean\n"
      + "      name\n"
      + "      brand {\n"
      + "        __typename\n"
      + "        name\n"
      + "      }\n"
      + "      composition {\n"
      + "        __typename\n"
      + "        nutritionInformation {\n"
      + "          __typename\n"
      + "          nutriscore\n"
      + "        }\n"
      + "      }\n"
      + "      images {\n"
      + "        __typename\n"
      + "        type\n"
      + "        url\n"
      + "      }\n"
      + "      aggregateRating {\n"
      + "        __typename\n"
      + "        ratingCount\n"
      + "        average\n"
      + "        ratingText\n"
      + "      }\n"
      + "      accolades {\n"
      + "        __typename\n"
      + "        accolade {\n"
      + "          __typename\n"
      + "          code\n"
      + "          name\n"
      + "        }\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}"
  );

  /**
   * Constant returned by name(); its string matches the operation name written after the query
   * keyword in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "Products";
    }
  };

  /**
   * Built once in the constructor and never replaced, so a query instance always sends the same
   * variables; changing page, filter or search means building a new query.
   */
  private final ProductsQuery.Variables variables;

  /**
   * Each Input must itself be non-null, even when the variable is meant to be left out;
   * Input.absent() expresses that, and it is the Builder's default.
   */
  public ProductsQuery(@NotNull Input<PaginationInput> pagination, @NotNull Input<ProductsFilterInput> filter, @NotNull Input<String> search) {
    Utils.checkNotNull(pagination, "pagination == null");
    Utils.checkNotNull(filter, "filter == null");
    Utils.checkNotNull(search, "search == null");
    // Variables is built only after all three checks pass, so a rejected argument leaves no
    // half-built query behind.
    variables = new ProductsQuery.Variables(pagination, filter, search);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  /**
   * Returned for the composer, which includes it when withQueryDocument is true; both short
   * composeRequestBody overloads pass true.
   */
  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ProductsQuery.Variables variables() {
    return variables;
  }

  /**
   * Returns a fresh Data.Mapper on each call; the parser uses it to turn the response's data
   * object into a Data tree.
   */
  @Override
  public ResponseFieldMapper<ProductsQuery.Data> responseFieldMapper() {
    return new ProductsQuery.Data.Mapper();
  }

  /**
   * Data is already the type callers receive, so the parsed object is handed back as is, with no
   * wrapping.
   */
  @Override
  public ProductsQuery.Data wrapData(ProductsQuery.Data data) {
    return data;
  }

  /**
   * Preferred way to create the query: variables that are never set stay absent and are left out
   * of the request entirely.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The same OperationName instance for every query, independent of the variables.
   */
  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<ProductsQuery.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // All four parse overloads end here; the parser reads the JSON response from source and maps
    // its data object through responseFieldMapper().
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<ProductsQuery.Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so the byte-string overloads can reuse the
    // BufferedSource path.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<ProductsQuery.Data> parse(@NotNull BufferedSource source) throws IOException {
    // Without explicit adapters, custom scalars such as Image.url are decoded with
    // ScalarTypeAdapters.DEFAULT.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<ProductsQuery.Data> parse(@NotNull ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Composes with autoPersistQueries set to false and withQueryDocument set to true, as the
    // named parameters of the three-argument overload show, so the full QUERY_DOCUMENT is sent.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // Same as the overload above but with ScalarTypeAdapters.DEFAULT for any custom scalar
    // encoding.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Lets the caller choose persisted-query mode and whether QUERY_DOCUMENT is sent; the other
    // two overloads fix these to false and true.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Collects the three optional variables before build(). Each setter returns the same Builder, so
   * calls chain in any order, and a later call to the same setter replaces the earlier value.
   */
  public static final class Builder {
    /**
     * Starts absent so that a variable never touched is not marked defined and is skipped by
     * Variables.
     */
    private Input<PaginationInput> pagination = Input.absent();

    private Input<ProductsFilterInput> filter = Input.absent();

    private Input<String> search = Input.absent();

    /**
     * Package-private; code outside the package obtains an instance through
     * ProductsQuery.builder().
     */
    Builder() {
    }

    /**
     * Wraps the argument with Input.fromNullable, and the same applies to filter and search.
     * Whether a null argument counts as defined is decided by Input; if it does, marshal sends an
     * explicit JSON null instead of omitting the variable.
     */
    public Builder pagination(@Nullable PaginationInput pagination) {
      this.pagination = Input.fromNullable(pagination);
      return this;
    }

    public Builder filter(@Nullable ProductsFilterInput filter) {
      this.filter = Input.fromNullable(filter);
      return this;
    }

    public Builder search(@Nullable String search) {
      this.search = Input.fromNullable(search);
      return this;
    }

    /**
     * Hands the current three Inputs to the constructor, whose non-null checks always pass here
     * because the fields start as absent Inputs.
     */
    public ProductsQuery build() {
      return new ProductsQuery(pagination, filter, search);
    }
  }

  /**
   * Holds the three Inputs and derives two views from them: a map of defined values for the
   * runtime, and a marshaller that writes the same variables as JSON.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * LinkedHashMap keeps the insertion order pagination, filter, search; transient keeps the map
     * out of Java serialization of this object.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final Input<PaginationInput> pagination;

    private final Input<ProductsFilterInput> filter;

    private final Input<String> search;

    /**
     * Only Inputs flagged defined enter valueMap. For example, builder().search("milk").build()
     * yields a map with the single entry search=milk, while pagination and filter stay absent and
     * are neither stored nor sent.
     */
    Variables(Input<PaginationInput> pagination, Input<ProductsFilterInput> filter, Input<String> search) {
      this.pagination = pagination;
      this.filter = filter;
      this.search = search;
      // The defined flag decides inclusion, not value != null, so a defined Input carrying null is
      // still put in the map, with a null value.
      if (pagination.defined) {
        this.valueMap.put("pagination", pagination.value);
      }
      if (filter.defined) {
        this.valueMap.put("filter", filter.value);
      }
      if (search.defined) {
        this.valueMap.put("search", search.value);
      }
    }

    public Input<PaginationInput> pagination() {
      return pagination;
    }

    public Input<ProductsFilterInput> filter() {
      return filter;
    }

    public Input<String> search() {
      return search;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view: callers can't add or remove variables, but the view reflects the map
      // filled in the constructor.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Builds a new marshaller on each call. It reads the final Input fields rather than
      // valueMap, yet applies the same defined checks in the same order, so both views agree.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          if (pagination.defined) {
            // Object-typed variables are written through their own marshaller; a defined Input
            // holding null becomes an explicit JSON null.
            writer.writeObject("pagination", pagination.value != null ? pagination.value.marshaller() : null);
          }
          if (filter.defined) {
            writer.writeObject("filter", filter.value != null ? filter.value.marshaller() : null);
          }
          if (search.defined) {
            // Strings are written directly, and a defined null search is passed to the writer as
            // null.
            writer.writeString("search", search.value);
          }
        }
      };
    }
  }

  /**
   * Root of the response tree: the data object holds exactly one field, products, and it is
   * required.
   */
  public static class Data implements Operation.Data {
    /**
     * Describes products with its three arguments, each marked kind Variable with the name of the
     * matching operation variable, so argument values come from Variables rather than being
     * literals. The false that follows marks the field as not optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("products", "products", new UnmodifiableMapBuilder<String, Object>(3)
      .put("pagination", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "pagination")
        .build())
      .put("filter", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "filter")
        .build())
      .put("search", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "search")
        .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Required: Data is never constructed without products.
     */
    final @NotNull Products products;

    public Data(@NotNull Products products) {
      // Rejects a null products at construction, so every Data obtained from the Mapper has a
      // products object.
      this.products = Utils.checkNotNull(products, "products == null");
    }

    public Products products() {
      return this.products;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes products back out through its own marshaller, under the same descriptor the
          // Mapper reads from.
          writer.writeObject($responseFields[0], Data.this.products != null ? Data.this.products.marshaller() : null);
        }
      };
    }

    /**
     * Maps the response's data object and keeps one Products.Mapper that serves every call.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created along with the Mapper and reused for all later map calls.
       */
      final Products.Mapper productsFieldMapper = new Products.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject positions the reader on the products object and hands it to the nested
        // ObjectReader, which delegates to productsFieldMapper.
        final Products products = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Products>() {
          @Override
          public Products read(ResponseReader reader) {
            return productsFieldMapper.map(reader);
          }
        });
        // The Data constructor repeats the non-null check on the mapped products.
        return new Data(products);
      }
    }
  }

  /**
   * The products payload: a required pagination object plus the list of product results.
   */
  public static class Products {
    /**
     * The Mapper and the marshaller address these entries by index 0 to 2, so inserting or
     * reordering a field means updating both.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("pagination", "pagination", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("results", "results", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull Pagination pagination;

    /**
     * Holds results in the order of the JSON array.
     */
    final @NotNull List<Result> results;

    public Products(@NotNull String __typename, @NotNull Pagination pagination, @NotNull List<Result> results) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.pagination = Utils.checkNotNull(pagination, "pagination == null");
      // results must be non-null, but an empty list passes the check.
      this.results = Utils.checkNotNull(results, "results == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public Pagination pagination() {
      return this.pagination;
    }

    public List<Result> results() {
      return this.results;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Products.this.__typename);
          writer.writeObject($responseFields[1], Products.this.pagination != null ? Products.this.pagination.marshaller() : null);
          // Lists need a ListWriter, and each Result is written as an object through its own
          // marshaller, in list order.
          writer.writeList($responseFields[2], Products.this.results, new ResponseWriter.ListWriter<Result>() {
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
     * Builds Products by reading __typename, pagination and results in array order. The child
     * mappers are fields, so one instance of each serves every nested object and list item.
     */
    public static final class Mapper implements ResponseFieldMapper<Products> {
      final Pagination.Mapper paginationFieldMapper = new Pagination.Mapper();

      final Result.Mapper resultsFieldMapper = new Result.Mapper();

      @Override
      public Products map(ResponseReader reader) {
        // Read first to match index 0; the reader locates each field through these ResponseField
        // descriptors.
        final String __typename = reader.readString($responseFields[0]);
        final Pagination pagination = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Pagination>() {
          @Override
          public Pagination read(ResponseReader reader) {
            return paginationFieldMapper.map(reader);
          }
        });
        // readList calls the ListReader once per JSON array element; each element is read as an
        // object and mapped by resultsFieldMapper, so the list keeps response order.
        final List<Result> results = reader.readList($responseFields[2], new ResponseReader.ListReader<Result>() {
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
        // The Products constructor checks all three values for null.
        return new Products(__typename, pagination, results);
      }
    }
  }

  /**
   * Paging metadata returned next to the results: count and pages are required ints, while prev
   * and next may be null.
   */
  public static class Pagination {
    /**
     * prev and next are the only entries marked optional (true); the Mapper and the marshaller use
     * indexes 0 to 4.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("count", "count", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("pages", "pages", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("prev", "prev", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("next", "next", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    /**
     * Primitive int: the Mapper unboxes the Integer from readInt, so a missing or null count would
     * throw NullPointerException. The same applies to pages.
     */
    final int count;

    final int pages;

    /**
     * Boxed so that null survives mapping and marshalling; the Mapper stores it without unboxing,
     * and the same holds for next.
     */
    final @Nullable Integer prev;

    final @Nullable Integer next;

    public Pagination(@NotNull String __typename, int count, int pages, @Nullable Integer prev, @Nullable Integer next) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.count = count;
      this.pages = pages;
      this.prev = prev;
      this.next = next;
    }

    public String __typename() {
      return this.__typename;
    }

    public int count() {
      return this.count;
    }

    public int pages() {
      return this.pages;
    }

    public Integer prev() {
      return this.prev;
    }

    public Integer next() {
      return this.next;
    }

    /**
     * Writes the five fields by index; count and pages are boxed back to Integer for writeInt.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Pagination.this.__typename);
          writer.writeInt($responseFields[1], Pagination.this.count);
          writer.writeInt($responseFields[2], Pagination.this.pages);
          // writeInt takes an Integer here, so a null prev is written as JSON null, and likewise
          // next.
          writer.writeInt($responseFields[3], Pagination.this.prev);
          writer.writeInt($responseFields[4], Pagination.this.next);
        }
      };
    }

    /**
     * Needs no child mappers because Pagination holds only scalars.
     */
    public static final class Mapper implements ResponseFieldMapper<Pagination> {
      @Override
      public Pagination map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Unboxing happens at this assignment, and at pages on the next line; prev and next below
        // stay boxed.
        final int count = reader.readInt($responseFields[1]);
        final int pages = reader.readInt($responseFields[2]);
        final Integer prev = reader.readInt($responseFields[3]);
        final Integer next = reader.readInt($responseFields[4]);
        return new Pagination(__typename, count, pages, prev, next);
      }
    }
  }

  /**
   * One product in the results list: a required ean and name; optional brand, composition and
   * rating; and image and accolade lists that must be present.
   */
  public static class Result {
    /**
     * Indexes 0 to 7 are shared by the Mapper and the marshaller. brand, composition and
     * aggregateRating are marked optional (true); images and accolades are required lists.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("ean", "ean", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("brand", "brand", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("composition", "composition", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("images", "images", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("aggregateRating", "aggregateRating", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("accolades", "accolades", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String ean;

    final @NotNull String name;

    /**
     * Stored without a null check, so callers of brand() must handle null; the same holds for
     * composition and aggregateRating.
     */
    final @Nullable Brand brand;

    final @Nullable Composition composition;

    final @NotNull List<Image> images;

    final @Nullable AggregateRating aggregateRating;

    final @NotNull List<Accolade> accolades;

    /**
     * Only brand, composition and aggregateRating skip the null checks; the five other arguments
     * are required.
     */
    public Result(@NotNull String __typename, @NotNull String ean, @NotNull String name, @Nullable Brand brand, @Nullable Composition composition, @NotNull List<Image> images, @Nullable AggregateRating aggregateRating, @NotNull List<Accolade> accolades) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.ean = Utils.checkNotNull(ean, "ean == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.brand = brand;
      this.composition = composition;
      // Lists are checked only for null; their elements are not inspected.
      this.images = Utils.checkNotNull(images, "images == null");
      this.aggregateRating = aggregateRating;
      this.accolades = Utils.checkNotNull(accolades, "accolades == null");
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

    /**
     * Writes the fields in the same order the Mapper reads them; optional objects that are null
     * are written as JSON null rather than skipped.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Result.this.__typename);
          writer.writeString($responseFields[1], Result.this.ean);
          writer.writeString($responseFields[2], Result.this.name);
          writer.writeObject($responseFields[3], Result.this.brand != null ? Result.this.brand.marshaller() : null);
          writer.writeObject($responseFields[4], Result.this.composition != null ? Result.this.composition.marshaller() : null);
          // images and accolades each use a ListWriter that writes every element through that
          // element's own marshaller.
          writer.writeList($responseFields[5], Result.this.images, new ResponseWriter.ListWriter<Image>() {
            @Override
            public void write(List<? extends Image> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Image item : items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
          writer.writeObject($responseFields[6], Result.this.aggregateRating != null ? Result.this.aggregateRating.marshaller() : null);
          writer.writeList($responseFields[7], Result.this.accolades, new ResponseWriter.ListWriter<Accolade>() {
            @Override
            public void write(List<? extends Accolade> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Accolade item : items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    /**
     * Holds one child mapper per nested type. They keep no state between calls, so one instance of
     * each serves every result in the list.
     */
    public static final class Mapper implements ResponseFieldMapper<Result> {
      final Brand.Mapper brandFieldMapper = new Brand.Mapper();

      final Composition.Mapper compositionFieldMapper = new Composition.Mapper();

      final Image.Mapper imagesFieldMapper = new Image.Mapper();

      final AggregateRating.Mapper aggregateRatingFieldMapper = new AggregateRating.Mapper();

      final Accolade.Mapper accoladesFieldMapper = new Accolade.Mapper();

      /**
       * Reads the eight fields in array order and hands each nested object or list element to the
       * matching child mapper before constructing Result.
       */
      @Override
      public Result map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String ean = reader.readString($responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        // brand is optional, so the value returned here can be null; the constructor accepts that.
        final Brand brand = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<Brand>() {
          @Override
          public Brand read(ResponseReader reader) {
            return brandFieldMapper.map(reader);
          }
        });
        final Composition composition = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<Composition>() {
          @Override
          public Composition read(ResponseReader reader) {
            return compositionFieldMapper.map(reader);
          }
        });
        // Each element of images is read as an object and mapped by the shared imagesFieldMapper,
        // keeping response order.
        final List<Image> images = reader.readList($responseFields[5], new ResponseReader.ListReader<Image>() {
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
        // Follows the brand pattern: optional, so it may come back null.
        final AggregateRating aggregateRating = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<AggregateRating>() {
          @Override
          public AggregateRating read(ResponseReader reader) {
            return aggregateRatingFieldMapper.map(reader);
          }
        });
        // Each accolade element goes through accoladesFieldMapper, which in turn maps the nested
        // accolade object.
        final List<Accolade> accolades = reader.readList($responseFields[7], new ResponseReader.ListReader<Accolade>() {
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
        // The constructor checks run here, so a result lacking ean, name, images or accolades
        // fails at this point instead of later.
        return new Result(__typename, ean, name, brand, composition, images, aggregateRating, accolades);
      }
    }
  }

  /**
   * A product's brand: only its required name is requested, besides __typename.
   */
  public static class Brand {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String name;

    /**
     * Both strings are required, so a brand object without name fails here.
     */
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
   * Holds a product's nutrition data. Composition is optional on Result and its
   * nutritionInformation is optional too, so reaching nutriscore means checking composition,
   * nutritionInformation and nutriscore itself for null.
   */
  public static class Composition {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("nutritionInformation", "nutritionInformation", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    /**
     * May be null even when Composition itself is present.
     */
    final @Nullable NutritionInformation nutritionInformation;

    public Composition(@NotNull String __typename, @Nullable NutritionInformation nutritionInformation) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.nutritionInformation = nutritionInformation;
    }

    public String __typename() {
      return this.__typename;
    }

    public NutritionInformation nutritionInformation() {
      return this.nutritionInformation;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Composition.this.__typename);
          writer.writeObject($responseFields[1], Composition.this.nutritionInformation != null ? Composition.this.nutritionInformation.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Composition> {
      final NutritionInformation.Mapper nutritionInformationFieldMapper = new NutritionInformation.Mapper();

      @Override
      public Composition map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final NutritionInformation nutritionInformation = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<NutritionInformation>() {
          @Override
          public NutritionInformation read(ResponseReader reader) {
            return nutritionInformationFieldMapper.map(reader);
          }
        });
        return new Composition(__typename, nutritionInformation);
      }
    }
  }

  /**
   * Carries the optional nutriscore string exactly as received.
   */
  public static class NutritionInformation {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("nutriscore", "nutriscore", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    /**
     * Stays null when the response has no score; no default is substituted.
     */
    final @Nullable String nutriscore;

    public NutritionInformation(@NotNull String __typename, @Nullable String nutriscore) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.nutriscore = nutriscore;
    }

    public String __typename() {
      return this.__typename;
    }

    public String nutriscore() {
      return this.nutriscore;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], NutritionInformation.this.__typename);
          // A null nutriscore is written as JSON null.
          writer.writeString($responseFields[1], NutritionInformation.this.nutriscore);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<NutritionInformation> {
      @Override
      public NutritionInformation map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String nutriscore = reader.readString($responseFields[1]);
        return new NutritionInformation(__typename, nutriscore);
      }
    }
  }

  /**
   * One image of a product: a required type string and a url of the custom scalar CustomType.URL.
   */
  public static class Image {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("type", "type", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("url", "url", null, false, CustomType.URL, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String type;

    /**
     * Typed as Object because its Java form comes from whatever adapter the ScalarTypeAdapters
     * given to parse registers for CustomType.URL.
     */
    final @NotNull Object url;

    public Image(@NotNull String __typename, @NotNull String type, @NotNull Object url) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.type = Utils.checkNotNull(type, "type == null");
      // Checked only for null; the runtime type of the converted value is not checked.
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
          // The cast is needed because writeCustom takes a CustomTypeField; it holds only while
          // index 2 stays the forCustomType entry.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], Image.this.url);
        }
      };
    }

    /**
     * Reads only scalars, one of them custom, so no child mappers are needed.
     */
    public static final class Mapper implements ResponseFieldMapper<Image> {
      @Override
      public Image map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String type = reader.readString($responseFields[1]);
        // readCustomType applies the scalar adapter for CustomType.URL and relies on the same
        // index-2 cast as the marshaller.
        final Object url = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        return new Image(__typename, type, url);
      }
    }
  }

  /**
   * A product's rating summary: required count and average, optional text.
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
     * Filled by unboxing readInt in the Mapper, so a null ratingCount would throw
     * NullPointerException.
     */
    final int ratingCount;

    /**
     * Primitive double: the Mapper unboxes readDouble's result, so a null average would throw
     * NullPointerException.
     */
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

    /**
     * Writes the four fields in array order, and ratingText may be written as null.
     */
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

    /**
     * Reads only scalars, so no child mappers are needed.
     */
    public static final class Mapper implements ResponseFieldMapper<AggregateRating> {
      @Override
      public AggregateRating map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final int ratingCount = reader.readInt($responseFields[1]);
        final double average = reader.readDouble($responseFields[2]);
        final String ratingText = reader.readString($responseFields[3]);
        return new AggregateRating(__typename, ratingCount, average, ratingText);
      }
    }
  }

  /**
   * One entry of the accolades list, wrapping a nested accolade object that may be null.
   */
  public static class Accolade {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("accolade", "accolade", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    /**
     * Kept as a separate class from Accolade because the two selections differ: the list element
     * carries only __typename and this object, while Accolade1 carries code and name.
     */
    final @Nullable Accolade1 accolade;

    public Accolade(@NotNull String __typename, @Nullable Accolade1 accolade) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.accolade = accolade;
    }

    public String __typename() {
      return this.__typename;
    }

    public Accolade1 accolade() {
      return this.accolade;
    }

    /**
     * Writes __typename, then the nested accolade through Accolade1's marshaller, or null when it
     * is absent.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Accolade.this.__typename);
          writer.writeObject($responseFields[1], Accolade.this.accolade != null ? Accolade.this.accolade.marshaller() : null);
        }
      };
    }

    /**
     * A single Accolade1.Mapper serves every accolade element this mapper reads.
     */
    public static final class Mapper implements ResponseFieldMapper<Accolade> {
      final Accolade1.Mapper accoladeFieldMapper = new Accolade1.Mapper();

      @Override
      public Accolade map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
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
   * The inner accolade object, with required code and name strings.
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

    /**
     * All three strings are checked, so an accolade object without code or name fails to map.
     */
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

    /**
     * Writes code and name after __typename, the same order in which Accolade1.Mapper reads them.
     */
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

    /**
     * Last mapper in the chain: it reads three strings and has no child mappers.
     */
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
}
