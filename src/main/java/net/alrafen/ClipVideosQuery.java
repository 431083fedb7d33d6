/*
 * Declares a GraphQL query that fetches a list of video clips, filtered by category, genre and
 * series and paged with skip and limit, for the Apollo client runtime. A caller builds a
 * ClipVideosQuery through Builder, which wraps each optional argument in an Input and hands all
 * six to Variables. Variables turns the inputs that were set into both a name-to-value map and an
 * InputFieldMarshaller that writes them to the request. On the response side, Data.DataMapper
 * reads the clips list and delegates each item to Clip.ClipMapper. Both FIELDS arrays must stay
 * aligned with the selections and arguments in QUERY_DOCUMENT.
 */
package net.alrafen;

import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ClipVideosQuery implements Query<ClipVideosQuery.Data, ClipVideosQuery.Data, ClipVideosQuery.Variables> {
  /**
   * Returned unchanged by operationId(); it is a fixed literal and not computed from
   * QUERY_DOCUMENT here, so editing the document does not update it.
   */
  public static final String OPERATION_ID = "27cddc22ae286ad94bf2d36f274e063f850a152396850525ee1af6fc20dce56b";

  /**
   * No variable type carries a "!", so each may be left out; the four where conditions and the
   * paging arguments all read from these variables, and the eight selected fields are the ones
   * Clip.FIELDS lists.
   */
  public static final String QUERY_DOCUMENT = "query Clip_Videos($category: ID, $isCategoryNull: Boolean, $genre: ID, $serie: ID, $skip: Int, $limit: Int) {\n"
      + "  clips(where: {category: {id: $category}, categoryIsNull: $isCategoryNull, genre: {id: $genre}, episodesOfSerie: {id: $serie}}, skip: $skip, first: $limit) {\n"
      + "    __typename\n"
      + "    title\n"
      + "    description\n"
      + "    mp4\n"
      + "    hls\n"
      + "    url\n"
      + "    thumbnail\n"
      + "    date\n"
      + "  }\n"
      + "}";

  /**
   * The returned name matches the operation name "Clip_Videos" declared in QUERY_DOCUMENT.
   */
  public static final OperationName operationName = new OperationName() {
    @Override
    public String name() {
      return "Clip_Videos";
    }
  };

  private final Variables variables;

  /**
   * Each Input wrapper must itself be non-null, so an unused argument is passed as Input.absent()
   * and not as null; Builder always supplies wrappers, starting from absent.
   */
  public ClipVideosQuery(Input<String> category, Input<Boolean> isCategoryNull,
      Input<String> genre, Input<String> serie, Input<Integer> skip, Input<Integer> limit) {
    Utils.checkNotNull(category, "category == null");
    Utils.checkNotNull(isCategoryNull, "isCategoryNull == null");
    Utils.checkNotNull(genre, "genre == null");
    Utils.checkNotNull(serie, "serie == null");
    Utils.checkNotNull(skip, "skip == null");
    Utils.checkNotNull(limit, "limit == null");
    variables = new Variables(category, isCategoryNull, genre, serie, skip, limit);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public OperationName name() {
    return operationName;
  }

  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.DataMapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Variables variables() {
    return getVariables();
  }

  public Variables getVariables() {
    return variables;
  }

  /**
   * Setters can be called in any order and more than once, with the last call winning; build() can
   * be called repeatedly, and each call creates a new query from the current inputs.
   */
  public static final class Builder {
    /**
     * Inputs the caller never sets keep this no-argument default. The setters replace it with
     * Input.fromNullable(value).
     */
    private Input<String> category = Input.absent();

    private Input<Boolean> isCategoryNull = Input.absent();

    private Input<String> genre = Input.absent();

    private Input<String> serie = Input.absent();

    private Input<Integer> skip = Input.absent();

    private Input<Integer> limit = Input.absent();

    Builder() {
    }

    /**
     * Input.fromNullable marks the input as set even for null, so isCategoryNull(null) sends an
     * explicit null, which differs from never calling the setter, where the variable is left out.
     */
    public Builder isCategoryNull(Boolean isCategoryNull) {
      this.isCategoryNull = Input.fromNullable(isCategoryNull);
      return this;
    }

    /**
     * For example, builder().skip(20).limit(10) gives the document clips(skip: 20, first: 10),
     * because the document binds the limit variable to the first argument.
     */
    public Builder skip(Integer skip) {
      this.skip = Input.fromNullable(skip);
      return this;
    }

    public Builder category(String category) {
      this.category = Input.fromNullable(category);
      return this;
    }

    public Builder limit(Integer limit) {
      this.limit = Input.fromNullable(limit);
      return this;
    }

    public Builder genre(String genre) {
      this.genre = Input.fromNullable(genre);
      return this;
    }

    public Builder serie(String serie) {
      this.serie = Input.fromNullable(serie);
      return this;
    }

    public ClipVideosQuery build() {
      return new ClipVideosQuery(category, isCategoryNull, genre, serie, skip, limit);
    }
  }

  /**
   * Holds the six inputs for one query and exposes them in two forms, valueMap() and marshaller(),
   * which both include only the inputs whose defined flag is set.
   */
  public static final class Variables extends com.apollographql.apollo.api.Operation.Variables {
    private final Input<String> category;

    private final Input<Boolean> isCategoryNull;

    private final Input<String> genre;

    private final Input<String> serie;

    private final Input<Integer> skip;

    private final Input<Integer> limit;

    /**
     * LinkedHashMap keeps insertion order. valueMap() lists set variables in the order the constructor
     * adds them: category, isCategoryNull, genre, serie, skip, limit.
     */
    private final transient Map<String, Object> variableValues = new LinkedHashMap<String, Object>();

    /**
     * Trace: with genre set to "g", limit set to 5 and every other input absent, variableValues
     * ends up as {genre=g, limit=5}, and the absent inputs get no key at all.
     */
    Variables(Input<String> category, Input<Boolean> isCategoryNull,
        Input<String> genre, Input<String> serie, Input<Integer> skip, Input<Integer> limit) {
      this.category = category;
      this.isCategoryNull = isCategoryNull;
      this.genre = genre;
      this.serie = serie;
      this.skip = skip;
      this.limit = limit;
      // only inputs that were explicitly set are passed on as variables
      if (category.defined) {
        variableValues.put("category", category.value);
      }
      if (isCategoryNull.defined) {
        variableValues.put("isCategoryNull", isCategoryNull.value);
      }
      if (genre.defined) {
        variableValues.put("genre", genre.value);
      }
      if (serie.defined) {
        variableValues.put("serie", serie.value);
      }
      if (skip.defined) {
        variableValues.put("skip", skip.value);
      }
      if (limit.defined) {
        variableValues.put("limit", limit.value);
      }
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(variableValues);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Each call returns a new marshaller that reads the final Input fields, so it writes the
      // same variables every time it runs.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws java.io.IOException {
          // The same set flags and order as the map. category, genre and serie go through
          // type.CustomType.ID to match their ID type in the document. A value that is set but
          // null is written as null.
          if (category.defined) {
            writer.writeCustom("category", type.CustomType.ID, category.value);
          }
          if (isCategoryNull.defined) {
            writer.writeBoolean("isCategoryNull", isCategoryNull.value);
          }
          if (genre.defined) {
            writer.writeCustom("genre", type.CustomType.ID, genre.value);
          }
          if (serie.defined) {
            writer.writeCustom("serie", type.CustomType.ID, serie.value);
          }
          if (skip.defined) {
            writer.writeInt("skip", skip.value);
          }
          if (limit.defined) {
            writer.writeInt("limit", limit.value);
          }
        }
      };
    }
  }

  public static class Data implements com.apollographql.apollo.api.Operation.Data {
    /**
     * This mirrors the clips arguments in QUERY_DOCUMENT. Each "Variable" entry names the query
     * variable that supplies it, so first reads from limit. Each UnmodifiableMapBuilder count equals the entries
     * added after it: 3 for where, skip and first, and 4 inside where.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forList("clips", "clips", new UnmodifiableMapBuilder<String, Object>(3)
      .put("where", new UnmodifiableMapBuilder<String, Object>(4)
      .put("category", new UnmodifiableMapBuilder<String, Object>(1)
      .put("id", new UnmodifiableMapBuilder<String, Object>(2)
      .put("kind", "Variable")
      .put("variableName", "category")
      .build()).build())
      .put("categoryIsNull", new UnmodifiableMapBuilder<String, Object>(2)
      .put("kind", "Variable")
      .put("variableName", "isCategoryNull")
      .build())
      .put("genre", new UnmodifiableMapBuilder<String, Object>(1)
      .put("id", new UnmodifiableMapBuilder<String, Object>(2)
      .put("kind", "Variable")
      .put("variableName", "genre")
      .build()).build())
      .put("episodesOfSerie", new UnmodifiableMapBuilder<String, Object>(1)
      .put("id", new UnmodifiableMapBuilder<String, Object>(2)
      .put("kind", "Variable")
      .put("variableName", "serie")
      .build()).build()).build())
      .put("skip", new UnmodifiableMapBuilder<String, Object>(2)
      .put("kind", "Variable")
      .put("variableName", "skip")
      .build())
      .put("first", new UnmodifiableMapBuilder<String, Object>(2)
      .put("kind", "Variable")
      .put("variableName", "limit")
      .build()).build(), false, Collections.emptyList())
    };

    /**
     * The list is not nullable in FIELDS and is rejected when null by the constructor, so an empty
     * result gives an empty list and not null.
     */
    final List<Clip> clips;

    /**
     * These caches are filled lazily on first use and never cleared; if two threads race to
     * compute them, both derive the same value, because the data they are built from is final.
     */
    private transient volatile String stringCache;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeComputed;

    /**
     * Rejects a null list with the message "clips == null"; the list reference is stored as given.
     */
    public Data(List<Clip> clips) {
      this.clips = Utils.checkNotNull(clips, "clips == null");
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // The list is written under the clips field from FIELDS, and each element is written as
          // a nested object through the clip's own marshaller.
          writer.writeList(FIELDS[0], clips, new ResponseWriter.ListWriter<Clip>() {
            @Override
            public void write(List<Clip> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Clip clip : items) {
                listItemWriter.writeObject(clip.marshaller());
              }
            }
          });
        }
      };
    }

    public List<Clip> getClips() {
      return clips;
    }
    public List<Clip> clips() {
      return clips;
    }

    @Override
    public boolean equals(Object o) {
      // Equality depends only on the clips lists, which compare element by element through
      // Clip.equals.
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.clips.equals(that.clips);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: for an empty list, clips.hashCode() is 1 under the List contract, so h becomes 1
      // * 1000003 ^ 1 = 1000002.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= clips.hashCode();
        hashCodeValue = h;
        hashCodeComputed = true;
      }
      return hashCodeValue;
    }

    @Override
    public String toString() {
      // Built once and reused; the list text comes from each Clip's own toString.
      if (stringCache == null) {
        stringCache = "Data{"
          + "clips=" + clips
          + "}";
      }
      return stringCache;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      /**
       * A single ClipMapper is shared by every list item this DataMapper reads.
       */
      final ClipVideosQuery.Clip.ClipMapper clipMapper = new ClipVideosQuery.Clip.ClipMapper();

      @Override
      public Data map(ResponseReader reader) {
        return readData(reader);
      }

      /**
       * Each list item is read as a nested object and passed to ClipMapper.readClip; the resulting
       * list then goes through the Data constructor, which rejects a null list.
       */
      public Data readData(ResponseReader reader) {
        final List<Clip> clips = reader.readList(FIELDS[0], new ResponseReader.ListReader<Clip>() {
          @Override
          public Clip read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<Clip>() {
              @Override
              public Clip read(ResponseReader reader) {
                return clipMapper.readClip(reader);
              }
            });
          }
        });
        return new Data(clips);
      }
    }
  }

  /**
   * One clip entry from the response, with immutable String fields and value-based equals,
   * hashCode and toString.
   */
  public static class Clip {
    /**
     * The boolean marks the fields that may be null (title, description, mp4, hls and url).
     * __typename, thumbnail and date are passed to Utils.checkNotNull in the constructor and dereferenced
     * directly in equals and hashCode. The marshaller and readClip use these indexes by position,
     * so reordering must update both.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("title", "title", null, true, Collections.emptyList()),
      ResponseField.forString("description", "description", null, true, Collections.emptyList()),
      ResponseField.forString("mp4", "mp4", null, true, Collections.emptyList()),
      ResponseField.forString("hls", "hls", null, true, Collections.emptyList()),
      ResponseField.forString("url", "url", null, true, Collections.emptyList()),
      ResponseField.forString("thumbnail", "thumbnail", null, false, Collections.emptyList()),
      ResponseField.forString("date", "date", null, false, Collections.emptyList())
    };

    final String __typename;

    final String title;

    final String description;

    final String mp4;

    final String hls;

    final String url;

    final String thumbnail;

    final String date;

    private transient volatile String stringCache;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeComputed;

    /**
     * Only __typename, thumbnail and date are required, and each fails with "<name> == null" when
     * missing; the five nullable fields are stored as given, null included.
     */
    public Clip(String __typename, String title, String description, String mp4,
        String hls, String url, String thumbnail, String date) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.title = title;
      this.description = description;
      this.mp4 = mp4;
      this.hls = hls;
      this.url = url;
      this.thumbnail = Utils.checkNotNull(thumbnail, "thumbnail == null");
      this.date = Utils.checkNotNull(date, "date == null");
    }

    /**
     * Each property has a getX() form and a plain form, and both return the same field.
     */
    public String getTitle() {
      return this.title;
    }
    public String title() {
      return this.title;
    }

    public String getDescription() {
      return this.description;
    }
    public String description() {
      return this.description;
    }

    public String getMp4() {
      return this.mp4;
    }
    public String mp4() {
      return this.mp4;
    }

    public String getHls() {
      return this.hls;
    }
    public String hls() {
      return this.hls;
    }

    public String getUrl() {
      return this.url;
    }
    public String url() {
      return this.url;
    }

    public String getThumbnail() {
      return this.thumbnail;
    }
    public String thumbnail() {
      return this.thumbnail;
    }

    /**
     * Writes all eight fields in FIELDS index order, null values included, so the output holds the
     * same set of keys that readClip expects.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeString(FIELDS[1], title);
          writer.writeString(FIELDS[2], description);
          writer.writeString(FIELDS[3], mp4);
          writer.writeString(FIELDS[4], hls);
          writer.writeString(FIELDS[5], url);
          writer.writeString(FIELDS[6], thumbnail);
          writer.writeString(FIELDS[7], date);
        }
      };
    }

    /**
     * The five nullable fields compare through a null check first, so two nulls count as equal;
     * the three required fields are called directly, because the constructor guarantees they are
     * non-null.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Clip) {
        Clip that = (Clip) o;
        return this.__typename.equals(that.__typename)
         && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
         && ((this.description == null) ? (that.description == null) : this.description.equals(that.description))
         && ((this.mp4 == null) ? (that.mp4 == null) : this.mp4.equals(that.mp4))
         && ((this.hls == null) ? (that.hls == null) : this.hls.equals(that.hls))
         && ((this.url == null) ? (that.url == null) : this.url.equals(that.url))
         && this.thumbnail.equals(that.thumbnail)
         && this.date.equals(that.date);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each step multiplies by 1000003 and then XORs in one field's hash, with 0 used for a null
      // field; equal clips therefore give equal hashes, which matches equals.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (title == null) ? 0 : title.hashCode();
        h *= 1000003;
        h ^= (description == null) ? 0 : description.hashCode();
        h *= 1000003;
        h ^= (mp4 == null) ? 0 : mp4.hashCode();
        h *= 1000003;
        h ^= (hls == null) ? 0 : hls.hashCode();
        h *= 1000003;
        h ^= (url == null) ? 0 : url.hashCode();
        h *= 1000003;
        h ^= thumbnail.hashCode();
        h *= 1000003;
        h ^= date.hashCode();
        hashCodeValue = h;
        hashCodeComputed = true;
      }
      return hashCodeValue;
    }

    @Override
    public String toString() {
      // String concatenation prints null fields as "null", so a clip without a title shows
      // "title=null".
      if (stringCache == null) {
        stringCache = "Clip{"
          + "__typename=" + __typename + ", "
          + "title=" + title + ", "
          + "description=" + description + ", "
          + "mp4=" + mp4 + ", "
          + "hls=" + hls + ", "
          + "url=" + url + ", "
          + "thumbnail=" + thumbnail + ", "
          + "date=" + date
          + "}";
      }
      return stringCache;
    }

    public static final class ClipMapper implements ResponseFieldMapper<Clip> {
      @Override
      public Clip map(ResponseReader reader) {
        return readClip(reader);
      }

      /**
       * Reads the fields by FIELDS index; if __typename, thumbnail or date comes back null, the
       * Clip constructor fails, so the whole response fails to map rather than producing a partial
       * clip.
       */
      public Clip readClip(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final String title = reader.readString(FIELDS[1]);
        final String description = reader.readString(FIELDS[2]);
        final String mp4 = reader.readString(FIELDS[3]);
        final String hls = reader.readString(FIELDS[4]);
        final String url = reader.readString(FIELDS[5]);
        final String thumbnail = reader.readString(FIELDS[6]);
        final String date = reader.readString(FIELDS[7]);
        return new Clip(__typename, title, description, mp4, hls, url, thumbnail, date);
      }
    }
  }
}
