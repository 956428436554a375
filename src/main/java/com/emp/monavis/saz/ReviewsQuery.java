/*
 * Describes the GraphQL query named "Reviews" for the Apollo client and maps its JSON answer into
 * immutable nested value objects. A caller builds the query through Builder or the constructor,
 * and Variables keeps the three optional inputs, pagination, filter and sort. Variables puts only
 * the inputs marked defined into its value map and into the variables it writes out. Every parse
 * overload ends in SimpleOperationResponseParser, which runs Data.Mapper; that mapper goes down
 * through Reviews, Pagination and each Result with its Author, Comment and Rating, reading the
 * fields in the index order of each class's $responseFields array. Each value class also marshals
 * itself back in that same order and computes its toString and hashCode lazily, once.
 */
package com.emp.monavis.saz;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseField.Condition;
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
import com.emp.monavis.saz.type.ReviewFilterInput;
import com.emp.monavis.saz.type.SortInput;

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

public final class ReviewsQuery implements Query<ReviewsQuery.Data, ReviewsQuery.Data, ReviewsQuery.Variables> {
  /**
   * Fixed identifier that operationId() returns. Nothing in this class computes it from
   * QUERY_DOCUMENT, so editing the query text leaves this value as it is.
   */
  public static final String OPERATION_ID = "8d6c5628c70fca9a71042043b9aaca9b5443cbe0bdd3b502d0a7a774897df038";

  /**
   * Minified once, when the class initialises. The variable names $pagination, $filter and $sort
   * must match the "variableName" entries in Data.$responseFields and the keys in Variables. Each
   * selected field must have a matching entry in the $responseFields array of the class that reads
   * it, so adding or removing a field here means editing that array, its mapper and its marshaller
   * too.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query Reviews($pagination: PaginationInput, $filter: ReviewFilterInput, $sort:SortInput) {\n"
      + "  reviews(pagination: $pagination, filter: $filter, sort:$sort) {\n"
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
      + "      author {\n"
      + "        __typename\n"
      + "        firstName\n"
      + "        lastName\n"
      + "        imageUrl\n"
      + "        platform\n"
      + "      }\n"
      + "      comment {\n"
      + "        __typename\n"
      + "        text\n"
      + "        createdAt\n"
      + "        certified\n"
      + "      }\n"
      + "      rating {\n"
      + "        __typename\n"
      + "        value\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}"
  );

  /**
   * Single shared instance returned by name(); its string must stay equal to the operation name
   * written in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "Reviews";
    }
  };

  /**
   * Built once in the constructor and never replaced, so variables() always returns the same
   * object.
   */
  private final ReviewsQuery.Variables variables;

  /**
   * Every argument must be a non-null Input wrapper. Use Input.absent() to leave a variable out of
   * the request, and Input.fromNullable(null) to send an explicit null.
   */
  public ReviewsQuery(@NotNull Input<PaginationInput> pagination, @NotNull Input<ReviewFilterInput> filter,
      @NotNull Input<SortInput> sort) {
    // These checks must come before Variables is built, because the Variables constructor reads
    // .defined on each argument and would otherwise fail with a NullPointerException instead of
    // this message.
    Utils.checkNotNull(pagination, "pagination == null");
    Utils.checkNotNull(filter, "filter == null");
    Utils.checkNotNull(sort, "sort == null");
    variables = new ReviewsQuery.Variables(pagination, filter, sort);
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
  public ReviewsQuery.Variables variables() {
    return variables;
  }

  /**
   * Returns a new Data.Mapper on each call; that mapper creates the nested mappers it needs for
   * the whole response tree.
   */
  @Override
  public ResponseFieldMapper<ReviewsQuery.Data> responseFieldMapper() {
    return new ReviewsQuery.Data.Mapper();
  }

  /**
   * Identity, because this query uses Data both as its operation data type and as its wrapped
   * result type.
   */
  @Override
  public ReviewsQuery.Data wrapData(ReviewsQuery.Data data) {
    return data;
  }

  /**
   * All three variables in the new Builder start absent, so build() with no setters called
   * produces a request with no variables.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * The parser reads the response JSON through this query's responseFieldMapper(). The given
   * adapters decode the custom scalars, CustomType.URL for imageUrl and CustomType.DATETIME for
   * createdAt.
   */
  @Override
  public Response<ReviewsQuery.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<ReviewsQuery.Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer so that this overload reuses the BufferedSource path
    // instead of parsing separately.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<ReviewsQuery.Data> parse(@NotNull BufferedSource source) throws IOException {
    // Uses ScalarTypeAdapters.DEFAULT. Callers that registered their own adapters for URL or
    // DATETIME must call the two-argument overload, or those adapters are not applied.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<ReviewsQuery.Data> parse(@NotNull ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Passes autoPersist false and withQueryDocument true, in the order used by the three-argument
    // overload below, so the body carries the full query text.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Passes both flags through unchanged, for callers that need a request combination other than
   * the default one above.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersist, boolean withQueryDocument,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersist, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Mutable collector for the three variables. Each one starts as Input.absent(), so any variable
   * never set is left out of valueMap and of the marshalled variables.
   */
  public static final class Builder {
    private Input<PaginationInput> pagination = Input.absent();

    private Input<ReviewFilterInput> filter = Input.absent();

    private Input<SortInput> sort = Input.absent();

    Builder() {
    }

    /**
     * Input.fromNullable marks the input defined even when the argument is null, so
     * pagination(null) sends an explicit null, while never calling this method omits the variable.
     */
    public ReviewsQuery.Builder pagination(@Nullable PaginationInput pagination) {
      this.pagination = Input.fromNullable(pagination);
      return this;
    }

    /**
     * Same as pagination(...): a null argument still becomes a defined input with a null value.
     */
    public Builder filter(@Nullable ReviewFilterInput filter) {
      this.filter = Input.fromNullable(filter);
      return this;
    }

    /**
     * Same null handling as the other two plain setters.
     */
    public Builder sort(@Nullable SortInput sort) {
      this.sort=Input.fromNullable(sort);
      return this;
    }

    /**
     * Takes a prebuilt Input, for example Input.absent() to clear a variable set earlier. A null
     * wrapper is rejected at once instead of at build().
     */
    public ReviewsQuery.Builder paginationInput(@NotNull Input<PaginationInput> pagination) {
      this.pagination = Utils.checkNotNull(pagination, "pagination == null");
      return this;
    }

    public Builder filterInput(@NotNull Input<ReviewFilterInput> filter) {
      this.filter = Utils.checkNotNull(filter, "filter == null");
      return this;
    }

    public Builder sortInput(@NotNull Input<SortInput> sort) {
      this.sort = Utils.checkNotNull(sort, "sort == null");
      return this;
    }

    /**
     * Builds a new query from the current field values each time; the builder is not reset, so it
     * can be called again to make more queries.
     */
    public ReviewsQuery build() {
      return new ReviewsQuery(pagination, filter, sort);
    }
  }

  /**
   * Holds the three Input wrappers and offers them in two forms: a name-to-value map, and a
   * marshaller that writes the JSON variables object.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * LinkedHashMap keeps insertion order, so the keys always come in the order pagination,
     * filter, sort, skipping any that are absent. It is transient and not rebuilt after
     * deserialisation.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final Input<PaginationInput> pagination;

    private final Input<ReviewFilterInput> filter;

    private final Input<SortInput> sort;

    /**
     * Does no null checks of its own and depends on ReviewsQuery's constructor for them. Example:
     * pagination defined with value P, filter absent, and sort from Input.fromNullable(null) gives
     * valueMap {pagination=P, sort=null}.
     */
    Variables(Input<PaginationInput> pagination, Input<ReviewFilterInput> filter, Input<SortInput> sort) {
      this.pagination = pagination;
      this.filter = filter;
      this.sort = sort;
      if (pagination.defined) {
        this.valueMap.put("pagination", pagination.value);
      }
      if (filter.defined) {
        this.valueMap.put("filter", filter.value);
      }
      if (sort.defined) {
        this.valueMap.put("sort", sort.value);
      }
    }

    public Input<PaginationInput> pagination() {
      return pagination;
    }

    public Input<ReviewFilterInput> filter() {
      return filter;
    }

    public Input<SortInput> sort() {
      return sort;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view over the internal map; a caller that tries to change it gets an
      // UnsupportedOperationException.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Follows the same rules as valueMap. An absent input writes nothing; a defined input with a
      // null value writes a JSON null; a defined non-null input delegates to that input type's own
      // marshaller.
      return new InputFieldMarshaller() {
        @Override public void marshal(InputFieldWriter writer) throws IOException {
          if (Variables.this.pagination.defined) {
            writer.writeObject("pagination", Variables.this.pagination.value != null ? Variables.this.pagination.value.marshaller() : null);
          }
          if (Variables.this.filter.defined) {
            writer.writeObject("filter", Variables.this.filter.value != null ? Variables.this.filter.value.marshaller() : null);
          }
          if (Variables.this.sort.defined) {
            writer.writeObject("sort", Variables.this.sort.value != null ? Variables.this.sort.value.marshaller() : null);
          }
        }
      };
    }
  }

  /**
   * Root of the response tree; it holds only the non-null "reviews" object.
   */
  public static class Data implements Operation.Data {
    /**
     * The single root field passes its three arguments as variable references, each a map of kind
     * "Variable" plus the variable's name, so the reader resolves them from this operation's
     * variables. The false flag marks the field as non-optional.
     */
    static final ResponseField[] $responseFields = {ResponseField.forObject("reviews", "reviews", new UnmodifiableMapBuilder<String, Object>(3)
      .put("pagination", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "pagination")
        .build())
      .put("filter", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "filter")
        .build())
      .put("sort",new UnmodifiableMapBuilder<String,Object>(2)
        .put("kind","Variable")
        .put("variableName","sort")
        .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList())};

    /**
     * Always non-null; the constructor rejects a null value.
     */
    final Reviews reviews;

    /**
     * Cached toString result. It is volatile so other threads can see it, and a race only repeats
     * the same deterministic work, since every field it reads is final.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Kept separate from $hashCode because 0 can be a real hash value and cannot stand for "not
     * computed yet".
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(@NotNull Reviews reviews) {
      this.reviews = Utils.checkNotNull(reviews, "reviews == null");
    }

    public Reviews reviews() {
      return this.reviews;
    }

    /**
     * Writes the data back in the shape that Mapper reads, using the same $responseFields entry,
     * with the nested Reviews marshaller producing the inner fields.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], Data.this.reviews.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Built only on the first call. Nested objects are rendered through their own cached
      // toString.
      if ($toString == null) {
        $toString = "Data{"
          + "reviews=" + reviews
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
        // Compares only the reviews tree, because the cache fields do not count towards equality.
        return this.reviews.equals(that.reviews);
      }
      return false;
    }

    /**
     * Starts from 1, then multiplies by 1000003 and XORs in each field's hash. Example: if
     * reviews.hashCode() is 5, then h = 1000003 ^ 5 = 1000006. Int overflow in longer chains wraps
     * around silently.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= reviews.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Created per responseFieldMapper() call. It keeps one Reviews.Mapper and reuses it for the
     * nested object.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Reviews.Mapper reviewsFieldMapper = new Reviews.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The reader moves into the "reviews" object and hands it to the nested mapper. If the
        // object comes back null, the Data constructor throws.
        final Reviews reviews = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Reviews>() {
          @Override
          public Reviews read(ResponseReader reader) {
            return reviewsFieldMapper.map(reader);
          }
        });
        return new Data(reviews);
      }
    }
  }

  /**
   * The object returned for the query's root field. It holds the type name, optional pagination
   * metadata and a required list of results.
   */
  public static class Reviews {
    /**
     * Index 0 is __typename, 1 is pagination (the only optional one) and 2 is results. The mapper
     * and the marshaller use these indices directly, so reordering the array changes what gets
     * read and written.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()), ResponseField.forObject("pagination", "pagination", null, true, Collections.<Condition>emptyList()), ResponseField.forList("results", "results", null, false, Collections.<ResponseField.Condition>emptyList())};

    final String __typename;

    final Pagination pagination;

    final List<Result> results;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only pagination may be null. The results list itself must be present, but its elements are
     * not checked here.
     */
    public Reviews(@NotNull String __typename, @Nullable Pagination pagination, @NotNull List<Result> results) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.pagination = pagination;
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
          writer.writeString($responseFields[0], Reviews.this.__typename);
          // A null pagination is written as a JSON null instead of calling a marshaller on it.
          writer.writeObject($responseFields[1], Reviews.this.pagination != null ? Reviews.this.pagination.marshaller() : null);
          // The writer passes the list in raw form, so it is cast back to List<Result> before each
          // element writes itself as an object.
          writer.writeList($responseFields[2], Reviews.this.results, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Result item : (List<Result>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Reviews{"
          + "__typename=" + __typename + ", "
          + "pagination=" + pagination + ", "
          + "results=" + results
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Reviews) {
        Reviews that = (Reviews) o;
        // Uses a null-safe comparison only for pagination, the one nullable field; the constructor
        // already guarantees the other two are non-null.
        return this.__typename.equals(that.__typename)
          && (this.pagination == null ? that.pagination == null : this.pagination.equals(that.pagination))
          && this.results.equals(that.results);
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
        // A null pagination adds 0, so two Reviews that differ only by one having null and the
        // other a Pagination whose hash is 0 can collide, but equals still tells them apart.
        h ^= (pagination == null) ? 0 : pagination.hashCode();
        h *= 1000003;
        h ^= results.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the fields in the index order of $responseFields and reuses one nested mapper for each
     * child type, across all list elements.
     */
    public static final class Mapper implements ResponseFieldMapper<Reviews> {
      final Pagination.Mapper paginationFieldMapper = new Pagination.Mapper();

      final Result.Mapper resultFieldMapper = new Result.Mapper();

      @Override
      public Reviews map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Pagination pagination = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Pagination>() {
          @Override
          public Pagination read(ResponseReader reader) {
            return paginationFieldMapper.map(reader);
          }
        });
        // For each list element, the item reader opens the element as an object and the shared
        // resultFieldMapper maps it. A null list reaches the Reviews constructor and is rejected
        // there.
        final List<Result> results = reader.readList($responseFields[2], new ResponseReader.ListReader<Result>() {
          @Override
          public Result read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Result>() {
              @Override
              public Result read(ResponseReader reader) {
                return resultFieldMapper.map(reader);
              }
            });
          }
        });
        return new Reviews(__typename, pagination, results);
      }
    }
  }

  /**
   * Paging metadata. count and pages are required primitives, while prev and next are nullable
   * boxed Integers, marked optional in the field array.
   */
  public static class Pagination {
    /**
     * Index order is __typename, count, pages, prev, next, and both Mapper and marshaller rely on
     * it. Only prev and next carry the optional flag.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()), ResponseField.forInt("count", "count", null, false, Collections.<Condition>emptyList()), ResponseField.forInt("pages", "pages", null, false, Collections.<Condition>emptyList()), ResponseField.forInt("prev", "prev", null, true, Collections.<Condition>emptyList()), ResponseField.forInt("next", "next", null, true, Collections.<Condition>emptyList())};

    final String __typename;

    final int count;

    final int pages;

    final Integer prev;

    final Integer next;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is null-checked; count and pages are primitives and cannot be null.
     */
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

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Pagination.this.__typename);
          writer.writeInt($responseFields[1], Pagination.this.count);
          writer.writeInt($responseFields[2], Pagination.this.pages);
          // prev and next go in as Integer values, so a null one is written as a JSON null.
          writer.writeInt($responseFields[3], Pagination.this.prev);
          writer.writeInt($responseFields[4], Pagination.this.next);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Pagination{"
          + "__typename=" + __typename + ", "
          + "count=" + count + ", "
          + "pages=" + pages + ", "
          + "prev=" + prev + ", "
          + "next=" + next
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Pagination) {
        Pagination that = (Pagination) o;
        return this.__typename.equals(that.__typename)
          && this.count == that.count
          && this.pages == that.pages
          && (this.prev == null ? that.prev == null : this.prev.equals(that.prev))
          && (this.next == null ? that.next == null : this.next.equals(that.next));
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
        // Primitive ints are XORed in directly, which gives the same bits as Integer.hashCode
        // would.
        h ^= count;
        h *= 1000003;
        h ^= pages;
        h *= 1000003;
        h ^= (prev == null) ? 0 : prev.hashCode();
        h *= 1000003;
        h ^= (next == null) ? 0 : next.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Pagination> {
      @Override
      public Pagination map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readInt returns an Integer; assigning it to an int unboxes it, so a null count or pages
        // in the response throws a NullPointerException here.
        final int count = reader.readInt($responseFields[1]);
        final int pages = reader.readInt($responseFields[2]);
        // Kept boxed, so a missing or null prev or next stays null instead of becoming 0.
        final Integer prev = reader.readInt($responseFields[3]);
        final Integer next = reader.readInt($responseFields[4]);
        return new Pagination(__typename, count, pages, prev, next);
      }
    }
  }

  /**
   * One review entry. Its author, comment and rating sub-objects are all required.
   */
  public static class Result {
    /**
     * Index order is __typename, author, comment, rating; the mapper and the marshaller must keep
     * the same order.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()), ResponseField.forObject("author", "author", null, false, Collections.<Condition>emptyList()), ResponseField.forObject("comment", "comment", null, false, Collections.<Condition>emptyList()), ResponseField.forObject("rating", "rating", null, false, Collections.<Condition>emptyList())};

    final String __typename;

    final Author author;

    final Comment comment;

    final Rating rating;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * All four arguments must be non-null. A response with a null author, comment or rating fails
     * here with the matching message.
     */
    public Result(@NotNull String __typename, @NotNull Author author, @NotNull Comment comment,
        @NotNull Rating rating) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.author = Utils.checkNotNull(author, "author == null");
      this.comment = Utils.checkNotNull(comment, "comment == null");
      this.rating = Utils.checkNotNull(rating, "rating == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public Author author() {
      return this.author;
    }

    public Comment comment() {
      return this.comment;
    }

    public Rating rating() {
      return this.rating;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Result.this.__typename);
          // No null guards are needed on the sub-objects, because the constructor already rejected
          // null for each of them.
          writer.writeObject($responseFields[1], Result.this.author.marshaller());
          writer.writeObject($responseFields[2], Result.this.comment.marshaller());
          writer.writeObject($responseFields[3], Result.this.rating.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Result{"
          + "__typename=" + __typename + ", "
          + "author=" + author + ", "
          + "comment=" + comment + ", "
          + "rating=" + rating
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Result) {
        Result that = (Result) o;
        return this.__typename.equals(that.__typename)
          && this.author.equals(that.author)
          && this.comment.equals(that.comment)
          && this.rating.equals(that.rating);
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
        h ^= author.hashCode();
        h *= 1000003;
        h ^= comment.hashCode();
        h *= 1000003;
        h ^= rating.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one mapper per child object type, created with this Mapper and reused for every Result
     * mapped through it.
     */
    public static final class Mapper implements ResponseFieldMapper<Result> {
      final Author.Mapper authorFieldMapper = new Author.Mapper();

      final Comment.Mapper commentFieldMapper = new Comment.Mapper();

      final Rating.Mapper ratingFieldMapper = new Rating.Mapper();

      @Override
      public Result map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Each sub-object is read through its own field entry and mapped by the matching shared
        // mapper; a null comes back as null and is then rejected by the Result constructor.
        final Author author = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Author>() {
          @Override
          public Author read(ResponseReader reader) {
            return authorFieldMapper.map(reader);
          }
        });
        final Comment comment = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Comment>() {
          @Override
          public Comment read(ResponseReader reader) {
            return commentFieldMapper.map(reader);
          }
        });
        final Rating rating = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<Rating>() {
          @Override
          public Rating read(ResponseReader reader) {
            return ratingFieldMapper.map(reader);
          }
        });
        return new Result(__typename, author, comment, rating);
      }
    }
  }

  /**
   * Author details. Only __typename is required; the name parts, image URL and platform may all be
   * null.
   */
  public static class Author {
    /**
     * The imageUrl entry, at index 3, is built with forCustomType and CustomType.URL. That is why
     * the mapper and marshaller can cast this entry to CustomTypeField.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()), ResponseField.forString("firstName", "firstName", null, true, Collections.<Condition>emptyList()), ResponseField.forString("lastName", "lastName", null, true, Collections.<Condition>emptyList()), ResponseField.forCustomType("imageUrl", "imageUrl", null, true, CustomType.URL, Collections.<Condition>emptyList()), ResponseField.forString("platform", "platform", null, true, Collections.<Condition>emptyList())};

    final String __typename;

    final String firstName;

    final String lastName;

    /**
     * Declared as Object because its runtime class depends on the adapter the ScalarTypeAdapters
     * hold for CustomType.URL.
     */
    final Object imageUrl;

    final String platform;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Author(@NotNull String __typename, @Nullable String firstName, @Nullable String lastName,
        @Nullable Object imageUrl, @Nullable String platform) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.firstName = firstName;
      this.lastName = lastName;
      this.imageUrl = imageUrl;
      this.platform = platform;
    }

    public String __typename() {
      return this.__typename;
    }

    public String firstName() {
      return this.firstName;
    }

    public String lastName() {
      return this.lastName;
    }

    public Object imageUrl() {
      return this.imageUrl;
    }

    public String platform() {
      return this.platform;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Author.this.__typename);
          writer.writeString($responseFields[1], Author.this.firstName);
          writer.writeString($responseFields[2], Author.this.lastName);
          // The cast only works while index 3 is the custom-type entry. Moving another field to
          // that index would throw a ClassCastException.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], Author.this.imageUrl);
          writer.writeString($responseFields[4], Author.this.platform);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Author{"
          + "__typename=" + __typename + ", "
          + "firstName=" + firstName + ", "
          + "lastName=" + lastName + ", "
          + "imageUrl=" + imageUrl + ", "
          + "platform=" + platform
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Author) {
        Author that = (Author) o;
        // Every nullable field is compared null-safely, so two authors whose missing names are
        // both null count as equal.
        return this.__typename.equals(that.__typename)
          && (this.firstName == null ? that.firstName == null : this.firstName.equals(that.firstName))
          && (this.lastName == null ? that.lastName == null : this.lastName.equals(that.lastName))
          && (this.imageUrl == null ? that.imageUrl == null : this.imageUrl.equals(that.imageUrl))
          && (this.platform == null ? that.platform == null : this.platform.equals(that.platform));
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
        h ^= (firstName == null) ? 0 : firstName.hashCode();
        h *= 1000003;
        h ^= (lastName == null) ? 0 : lastName.hashCode();
        h *= 1000003;
        // The hash of imageUrl comes from whatever class the URL adapter produced, so equal values
        // only hash the same if that class defines hashCode consistently with equals.
        h ^= (imageUrl == null) ? 0 : imageUrl.hashCode();
        h *= 1000003;
        h ^= (platform == null) ? 0 : platform.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Author> {
      @Override
      public Author map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String firstName = reader.readString($responseFields[1]);
        final String lastName = reader.readString($responseFields[2]);
        // Decoded through the ScalarTypeAdapters given to parse, under the CustomType.URL entry.
        final Object imageUrl = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        final String platform = reader.readString($responseFields[4]);
        return new Author(__typename, firstName, lastName, imageUrl, platform);
      }
    }
  }

  /**
   * Comment content. text and createdAt are required, and certified is a nullable Boolean, so it
   * can be true, false or missing.
   */
  public static class Comment {
    /**
     * Index 2 is the CustomType.DATETIME entry that the createdAt cast relies on; index 3,
     * certified, is the only optional field.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()), ResponseField.forString("text", "text", null, false, Collections.<Condition>emptyList()), ResponseField.forCustomType("createdAt", "createdAt", null, false, CustomType.DATETIME, Collections.<Condition>emptyList()), ResponseField.forBoolean("certified", "certified", null, true, Collections.<Condition>emptyList())};

    final String __typename;

    final String text;

    /**
     * Declared as Object; its runtime class is whatever the DATETIME adapter returns.
     */
    final Object createdAt;

    final Boolean certified;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Comment(@NotNull String __typename, @NotNull String text, @NotNull Object createdAt,
        @Nullable Boolean certified) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.text = Utils.checkNotNull(text, "text == null");
      // The timestamp is required, so a response with a null createdAt makes the whole Result fail
      // to build.
      this.createdAt = Utils.checkNotNull(createdAt, "createdAt == null");
      this.certified = certified;
    }

    public String __typename() {
      return this.__typename;
    }

    public String text() {
      return this.text;
    }

    public Object createdAt() {
      return this.createdAt;
    }

    public Boolean certified() {
      return this.certified;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Comment.this.__typename);
          writer.writeString($responseFields[1], Comment.this.text);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], Comment.this.createdAt);
          // certified goes in as a Boolean, so a null value is written as a JSON null instead of
          // false.
          writer.writeBoolean($responseFields[3], Comment.this.certified);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Comment{"
          + "__typename=" + __typename + ", "
          + "text=" + text + ", "
          + "createdAt=" + createdAt + ", "
          + "certified=" + certified
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Comment) {
        Comment that = (Comment) o;
        return this.__typename.equals(that.__typename)
          && this.text.equals(that.text)
          && this.createdAt.equals(that.createdAt)
          && (this.certified == null ? that.certified == null : this.certified.equals(that.certified));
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
        h ^= text.hashCode();
        h *= 1000003;
        h ^= createdAt.hashCode();
        h *= 1000003;
        // A null certified adds 0, while false and true add Boolean's own hash values, so all
        // three cases stay apart in most hashes.
        h ^= (certified == null) ? 0 : certified.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Comment> {
      @Override
      public Comment map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String text = reader.readString($responseFields[1]);
        // The cast depends on index 2 staying the DATETIME custom-type entry.
        final Object createdAt = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        // Kept boxed, so an absent certified flag stays null instead of turning into false.
        final Boolean certified = reader.readBoolean($responseFields[3]);
        return new Comment(__typename, text, createdAt, certified);
      }
    }
  }

  /**
   * Score for one review. value is a required primitive int, and the code puts no range check on
   * it.
   */
  public static class Rating {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()), ResponseField.forInt("value", "value", null, false, Collections.<Condition>emptyList())};

    final String __typename;

    final int value;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Rating(@NotNull String __typename, int value) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.value = value;
    }

    public String __typename() {
      return this.__typename;
    }

    public int value() {
      return this.value;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Rating.this.__typename);
          writer.writeInt($responseFields[1], Rating.this.value);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Rating{"
          + "__typename=" + __typename + ", "
          + "value=" + value
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Rating) {
        Rating that = (Rating) o;
        return this.__typename.equals(that.__typename)
          && this.value == that.value;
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
        // The int value is XORed in directly. Example: with prefix p = (1000003 ^
        // __typename.hashCode()) * 1000003 and value 4, the hash is p ^ 4.
        h ^= value;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Rating> {
      @Override
      public Rating map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Unboxes the Integer from readInt, so a null value in the response throws a
        // NullPointerException here.
        final int value = reader.readInt($responseFields[1]);
        return new Rating(__typename, value);
      }
    }
  }
}
