/*
 * Holds an optional filter for review queries and turns it into GraphQL input fields. Every one of
 * the thirteen filter values is kept in an Apollo Input wrapper that records whether it was set at
 * all, separately from its value. Builder starts each wrapper absent and replaces it when a setter
 * is called, and build() hands the wrappers to the package-private constructor. marshaller() then
 * writes only the set fields, in declaration order, while equals and hashCode compare and hash the
 * wrappers themselves. Adding a field means touching the constructor, Builder, marshaller, equals
 * and hashCode together.
 */
package com.emp.monavis.saz.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

public final class ReviewFilterInput implements InputType {
  /**
   * Each field is an Input so that three states can be told apart at marshal time: absent (omitted
   * from the output), set to null (written as an explicit null), or set to a value.
   */
  private final Input<String> ean;

  private final Input<List<String>> userIds;

  private final Input<List<String>> commentIds;

  private final Input<List<Integer>> ratings;

  private final Input<String> username;

  private final Input<CommentStatus> status;

  private final Input<Boolean> certified;

  private final Input<Boolean> withPurchasedAt;

  private final Input<List<String>> emails;

  private final Input<List<String>> platforms;

  private final Input<List<String>> countries;

  private final Input<List<Integer>> legacyUserIds;

  private final Input<DateTimeRangeInput> createdAt;

  /**
   * Cached hash, filled by the first hashCode() call; transient so Java serialization skips it,
   * and the fields it hashes are final, so the cached value cannot go stale.
   */
  private transient volatile int $hashCode;

  /**
   * Set only after $hashCode is written, so a reader that sees true also sees the stored hash;
   * until then, concurrent callers may each compute the same value.
   */
  private transient volatile boolean $hashCodeMemoized;

  /**
   * Package-private, so code outside this package builds instances through builder(). The wrappers
   * are stored as given with no null check here; the Builder supplies absent wrappers for unset
   * fields.
   */
  ReviewFilterInput(Input<String> ean, Input<List<String>> userIds, Input<List<String>> commentIds,
      Input<List<Integer>> ratings, Input<String> username, Input<CommentStatus> status,
      Input<Boolean> certified, Input<Boolean> withPurchasedAt, Input<List<String>> emails,
      Input<List<String>> platforms, Input<List<String>> countries,
      Input<List<Integer>> legacyUserIds, Input<DateTimeRangeInput> createdAt) {
    this.ean = ean;
    this.userIds = userIds;
    this.commentIds = commentIds;
    this.ratings = ratings;
    this.username = username;
    this.status = status;
    this.certified = certified;
    this.withPurchasedAt = withPurchasedAt;
    this.emails = emails;
    this.platforms = platforms;
    this.countries = countries;
    this.legacyUserIds = legacyUserIds;
    this.createdAt = createdAt;
  }

  /**
   * Accessors unwrap the Input, so an absent field and one explicitly set to null both come back
   * as null; only the marshaller sees the difference, through the defined flag.
   */
  public String ean() {
    return this.ean.value;
  }

  public List<String> userIds() {
    return this.userIds.value;
  }

  public List<String> commentIds() {
    return this.commentIds.value;
  }

  public List<Integer> ratings() {
    return this.ratings.value;
  }

  public String username() {
    return this.username.value;
  }

  public CommentStatus status() {
    return this.status.value;
  }

  public Boolean certified() {
    return this.certified.value;
  }

  public Boolean withPurchasedAt() {
    return this.withPurchasedAt.value;
  }

  public List<String> emails() {
    return this.emails.value;
  }

  public List<String> platforms() {
    return this.platforms.value;
  }

  public List<String> countries() {
    return this.countries.value;
  }

  public List<Integer> legacyUserIds() {
    return this.legacyUserIds.value;
  }

  public DateTimeRangeInput createdAt() {
    return this.createdAt.value;
  }

  /**
   * A fresh builder has every field absent, so calling build() with no setters gives a filter that
   * marshals to no fields at all.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each call returns a new marshaller that reads this instance's fields, and the writer receives
   * a field only where defined is true. For example, a builder given only ean("x") and
   * status(null) writes "ean" as "x" and "status" as null, and nothing for the other eleven
   * fields.
   */
  @Override public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        if (ReviewFilterInput.this.ean.defined) {
          writer.writeString("ean", ReviewFilterInput.this.ean.value);
        }
        if (ReviewFilterInput.this.userIds.defined) {
          // A defined but null list is written as null by passing no ListWriter; otherwise the
          // anonymous ListWriter is handed over and writes each element in list order.
          writer.writeList("userIds", ReviewFilterInput.this.userIds.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (String $item : ReviewFilterInput.this.userIds.value) {
                // These lists go through writeCustom with CustomType.ID, while emails, platforms
                // and countries below use plain writeString.
                listItemWriter.writeCustom(CustomType.ID, $item);
              }
            }
          } : null);
        }
        if (ReviewFilterInput.this.commentIds.defined) {
          writer.writeList("commentIds", ReviewFilterInput.this.commentIds.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (String $item : ReviewFilterInput.this.commentIds.value) {
                listItemWriter.writeCustom(CustomType.ID, $item);
              }
            }
          } : null);
        }
        if (ReviewFilterInput.this.ratings.defined) {
          writer.writeList("ratings", ReviewFilterInput.this.ratings.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (Integer $item : ReviewFilterInput.this.ratings.value) {
                listItemWriter.writeInt($item);
              }
            }
          } : null);
        }
        if (ReviewFilterInput.this.username.defined) {
          writer.writeString("username", ReviewFilterInput.this.username.value);
        }
        if (ReviewFilterInput.this.status.defined) {
          // The enum goes out as its rawValue() string; a null status is passed through as null
          // rather than dereferenced.
          writer.writeString("status", ReviewFilterInput.this.status.value != null ? ReviewFilterInput.this.status.value.rawValue() : null);
        }
        if (ReviewFilterInput.this.certified.defined) {
          // writeBoolean receives the boxed value directly, so an explicitly null flag is passed
          // on as null.
          writer.writeBoolean("certified", ReviewFilterInput.this.certified.value);
        }
        if (ReviewFilterInput.this.withPurchasedAt.defined) {
          writer.writeBoolean("withPurchasedAt", ReviewFilterInput.this.withPurchasedAt.value);
        }
        if (ReviewFilterInput.this.emails.defined) {
          writer.writeList("emails", ReviewFilterInput.this.emails.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (String $item : ReviewFilterInput.this.emails.value) {
                listItemWriter.writeString($item);
              }
            }
          } : null);
        }
        if (ReviewFilterInput.this.platforms.defined) {
          writer.writeList("platforms", ReviewFilterInput.this.platforms.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (String $item : ReviewFilterInput.this.platforms.value) {
                listItemWriter.writeString($item);
              }
            }
          } : null);
        }
        if (ReviewFilterInput.this.countries.defined) {
          writer.writeList("countries", ReviewFilterInput.this.countries.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (String $item : ReviewFilterInput.this.countries.value) {
                listItemWriter.writeString($item);
              }
            }
          } : null);
        }
        if (ReviewFilterInput.this.legacyUserIds.defined) {
          writer.writeList("legacyUserIds", ReviewFilterInput.this.legacyUserIds.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (Integer $item : ReviewFilterInput.this.legacyUserIds.value) {
                listItemWriter.writeInt($item);
              }
            }
          } : null);
        }
        if (ReviewFilterInput.this.createdAt.defined) {
          // The nested range supplies its own marshaller, so its fields are written as a
          // sub-object; a null range is written as null.
          writer.writeObject("createdAt", ReviewFilterInput.this.createdAt.value != null ? ReviewFilterInput.this.createdAt.value.marshaller() : null);
        }
      }
    };
  }

  /**
   * The hash is built once: start at 1, and for each of the thirteen wrappers multiply by 1000003
   * and then XOR in that wrapper's hashCode, with int overflow wrapping. After the first field, h
   * is 1000003 ^ ean.hashCode(). Every wrapper compared in equals is mixed in here, so equal
   * objects hash alike; a new field must be added to both.
   */
  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= ean.hashCode();
      h *= 1000003;
      h ^= userIds.hashCode();
      h *= 1000003;
      h ^= commentIds.hashCode();
      h *= 1000003;
      h ^= ratings.hashCode();
      h *= 1000003;
      h ^= username.hashCode();
      h *= 1000003;
      h ^= status.hashCode();
      h *= 1000003;
      h ^= certified.hashCode();
      h *= 1000003;
      h ^= withPurchasedAt.hashCode();
      h *= 1000003;
      h ^= emails.hashCode();
      h *= 1000003;
      h ^= platforms.hashCode();
      h *= 1000003;
      h ^= countries.hashCode();
      h *= 1000003;
      h ^= legacyUserIds.hashCode();
      h *= 1000003;
      h ^= createdAt.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Equal only to another ReviewFilterInput whose thirteen wrappers are each equal, checked in
   * declaration order and stopping at the first mismatch; because the class is final, a subclass
   * cannot take part.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ReviewFilterInput) {
      ReviewFilterInput that = (ReviewFilterInput) o;
      return this.ean.equals(that.ean)
       && this.userIds.equals(that.userIds)
       && this.commentIds.equals(that.commentIds)
       && this.ratings.equals(that.ratings)
       && this.username.equals(that.username)
       && this.status.equals(that.status)
       && this.certified.equals(that.certified)
       && this.withPurchasedAt.equals(that.withPurchasedAt)
       && this.emails.equals(that.emails)
       && this.platforms.equals(that.platforms)
       && this.countries.equals(that.countries)
       && this.legacyUserIds.equals(that.legacyUserIds)
       && this.createdAt.equals(that.createdAt);
    }
    return false;
  }

  /**
   * A mutable collector: each setter replaces one wrapper and returns this for chaining, and a
   * later call for the same field overwrites the earlier one.
   */
  public static final class Builder {
    /**
     * Starting absent means a field never given to a setter is left out of the marshalled input
     * entirely.
     */
    private Input<String> ean = Input.absent();

    private Input<List<String>> userIds = Input.absent();

    private Input<List<String>> commentIds = Input.absent();

    private Input<List<Integer>> ratings = Input.absent();

    private Input<String> username = Input.absent();

    private Input<CommentStatus> status = Input.absent();

    private Input<Boolean> certified = Input.absent();

    private Input<Boolean> withPurchasedAt = Input.absent();

    private Input<List<String>> emails = Input.absent();

    private Input<List<String>> platforms = Input.absent();

    private Input<List<String>> countries = Input.absent();

    private Input<List<Integer>> legacyUserIds = Input.absent();

    private Input<DateTimeRangeInput> createdAt = Input.absent();

    /**
     * Package-private; obtain one through ReviewFilterInput.builder().
     */
    Builder() {
    }

    /**
     * Plain setters wrap with Input.fromNullable, which marks the field defined even when the
     * argument is null, so ean(null) sends an explicit null instead of omitting the field.
     */
    public Builder ean(String ean) {
      this.ean = Input.fromNullable(ean);
      return this;
    }

    public Builder userIds(List<String> userIds) {
      this.userIds = Input.fromNullable(userIds);
      return this;
    }

    public Builder commentIds(List<String> commentIds) {
      this.commentIds = Input.fromNullable(commentIds);
      return this;
    }

    public Builder ratings(List<Integer> ratings) {
      this.ratings = Input.fromNullable(ratings);
      return this;
    }

    public Builder username(String username) {
      this.username = Input.fromNullable(username);
      return this;
    }

    public Builder status(CommentStatus status) {
      this.status = Input.fromNullable(status);
      return this;
    }

    public Builder certified(Boolean certified) {
      this.certified = Input.fromNullable(certified);
      return this;
    }

    public Builder withPurchasedAt(Boolean withPurchasedAt) {
      this.withPurchasedAt = Input.fromNullable(withPurchasedAt);
      return this;
    }

    public Builder emails(List<String> emails) {
      this.emails = Input.fromNullable(emails);
      return this;
    }

    public Builder platforms(List<String> platforms) {
      this.platforms = Input.fromNullable(platforms);
      return this;
    }

    public Builder countries(List<String> countries) {
      this.countries = Input.fromNullable(countries);
      return this;
    }

    public Builder legacyUserIds(List<Integer> legacyUserIds) {
      this.legacyUserIds = Input.fromNullable(legacyUserIds);
      return this;
    }

    public Builder createdAt(DateTimeRangeInput createdAt) {
      this.createdAt = Input.fromNullable(createdAt);
      return this;
    }

    /**
     * The Input-taking setters store the wrapper as is, letting a caller pass Input.absent() to
     * clear a field set earlier; a null wrapper is rejected by checkNotNull with the given
     * message.
     */
    public Builder eanInput(Input<String> ean) {
      this.ean = Utils.checkNotNull(ean, "ean == null");
      return this;
    }

    public Builder userIdsInput(Input<List<String>> userIds) {
      this.userIds = Utils.checkNotNull(userIds, "userIds == null");
      return this;
    }

    public Builder commentIdsInput(Input<List<String>> commentIds) {
      this.commentIds = Utils.checkNotNull(commentIds, "commentIds == null");
      return this;
    }

    public Builder ratingsInput(Input<List<Integer>> ratings) {
      this.ratings = Utils.checkNotNull(ratings, "ratings == null");
      return this;
    }

    public Builder usernameInput(Input<String> username) {
      this.username = Utils.checkNotNull(username, "username == null");
      return this;
    }

    public Builder statusInput(Input<CommentStatus> status) {
      this.status = Utils.checkNotNull(status, "status == null");
      return this;
    }

    public Builder certifiedInput(Input<Boolean> certified) {
      this.certified = Utils.checkNotNull(certified, "certified == null");
      return this;
    }

    public Builder withPurchasedAtInput(Input<Boolean> withPurchasedAt) {
      this.withPurchasedAt = Utils.checkNotNull(withPurchasedAt, "withPurchasedAt == null");
      return this;
    }

    public Builder emailsInput(Input<List<String>> emails) {
      this.emails = Utils.checkNotNull(emails, "emails == null");
      return this;
    }

    public Builder platformsInput(Input<List<String>> platforms) {
      this.platforms = Utils.checkNotNull(platforms, "platforms == null");
      return this;
    }

    public Builder countriesInput(Input<List<String>> countries) {
      this.countries = Utils.checkNotNull(countries, "countries == null");
      return this;
    }

    public Builder legacyUserIdsInput(Input<List<Integer>> legacyUserIds) {
      this.legacyUserIds = Utils.checkNotNull(legacyUserIds, "legacyUserIds == null");
      return this;
    }

    public Builder createdAtInput(Input<DateTimeRangeInput> createdAt) {
      this.createdAt = Utils.checkNotNull(createdAt, "createdAt == null");
      return this;
    }

    /**
     * No validation here, since every field is optional. The current wrappers are passed by
     * reference, and later setter calls only replace the builder's own fields, so an already built
     * instance keeps its wrappers.
     */
    public ReviewFilterInput build() {
      return new ReviewFilterInput(ean, userIds, commentIds, ratings, username, status, certified, withPurchasedAt, emails, platforms, countries, legacyUserIds, createdAt);
    }
  }
}
