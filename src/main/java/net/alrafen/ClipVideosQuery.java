package net.alrafen;

import com.a.a.a.b.f_2;
import com.a.a.a.b.g;
import com.a.a.a.b_2;
import com.a.a.a.c_2;
import com.a.a.a.d_2;
import com.a.a.a.h;
import com.a.a.a.i;
import com.a.a.a.k;
import com.a.a.a.l;
import com.a.a.a.m;
import com.a.a.a.n;
import com.a.a.a.o;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Query for a page of clips filtered by category, genre and serie. Variables holds the request
 * side; Data and Clip hold the response side.
 */
public final class ClipVideosQuery implements i<ClipVideosQuery.Data, ClipVideosQuery.Data, ClipVideosQuery.Variables> {
  public static final String OPERATION_ID = "27cddc22ae286ad94bf2d36f274e063f850a152396850525ee1af6fc20dce56b";

  /**
   * Every variable here is optional. $limit is sent as the server argument first. Data.FIELDS
   * repeats this argument layout, so a change here must be made there too.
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
   * Must stay equal to the operation name in QUERY_DOCUMENT.
   */
  public static final h operationName = new h() {
    @Override
    public String a() {
      return "Clip_Videos";
    }
  };

  private final Variables variables;

  public ClipVideosQuery(b_2<String> category, b_2<Boolean> isCategoryNull,
      b_2<String> genre, b_2<String> serie, b_2<Integer> skip, b_2<Integer> limit) {
    g.a(category, "category == null");
    g.a(isCategoryNull, "isCategoryNull == null");
    g.a(genre, "genre == null");
    g.a(serie, "serie == null");
    g.a(skip, "skip == null");
    g.a(limit, "limit == null");
    variables = new Variables(category, isCategoryNull, genre, serie, skip, limit);
  }

  @Override
  public String a() {
    return QUERY_DOCUMENT;
  }

  @Override
  public String e() {
    return OPERATION_ID;
  }

  @Override
  public h d() {
    return operationName;
  }

  /**
   * Data is both the raw and the wrapped result type, so it is returned unchanged.
   */
  @Override
  public Data a(Data data) {
    return data;
  }

  @Override
  public l<Data> c() {
    return new Data.DataMapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public com.a.a.a.g.b_2 b() {
    return getVariables();
  }

  public Variables getVariables() {
    return variables;
  }

  public static final class Builder {
    /**
     * Inputs the caller never sets keep this no-argument default. The setters replace it with
     * b_2.a(value).
     */
    private b_2<String> category = b_2.a();

    private b_2<Boolean> isCategoryNull = b_2.a();

    private b_2<String> genre = b_2.a();

    private b_2<String> serie = b_2.a();

    private b_2<Integer> skip = b_2.a();

    private b_2<Integer> limit = b_2.a();

    Builder() {
    }

    public Builder isCategoryNull(Boolean isCategoryNull) {
      this.isCategoryNull = b_2.a(isCategoryNull);
      return this;
    }

    public Builder skip(Integer skip) {
      this.skip = b_2.a(skip);
      return this;
    }

    public Builder category(String category) {
      this.category = b_2.a(category);
      return this;
    }

    public Builder limit(Integer limit) {
      this.limit = b_2.a(limit);
      return this;
    }

    public Builder genre(String genre) {
      this.genre = b_2.a(genre);
      return this;
    }

    public Builder serie(String serie) {
      this.serie = b_2.a(serie);
      return this;
    }

    public ClipVideosQuery build() {
      return new ClipVideosQuery(category, isCategoryNull, genre, serie, skip, limit);
    }
  }

  public static final class Variables extends com.a.a.a.g.b_2 {
    private final b_2<String> category;

    private final b_2<Boolean> isCategoryNull;

    private final b_2<String> genre;

    private final b_2<String> serie;

    private final b_2<Integer> skip;

    private final b_2<Integer> limit;

    /**
     * LinkedHashMap keeps insertion order. a() lists set variables in the order the constructor
     * adds them: category, isCategoryNull, genre, serie, skip, limit.
     */
    private final transient Map<String, Object> variableValues = new LinkedHashMap<String, Object>();

    Variables(b_2<String> category, b_2<Boolean> isCategoryNull,
        b_2<String> genre, b_2<String> serie, b_2<Integer> skip, b_2<Integer> limit) {
      this.category = category;
      this.isCategoryNull = isCategoryNull;
      this.genre = genre;
      this.serie = serie;
      this.skip = skip;
      this.limit = limit;
      // only inputs that were explicitly set are passed on as variables
      if (category.b) {
        variableValues.put("category", category.a);
      }
      if (isCategoryNull.b) {
        variableValues.put("isCategoryNull", isCategoryNull.a);
      }
      if (genre.b) {
        variableValues.put("genre", genre.a);
      }
      if (serie.b) {
        variableValues.put("serie", serie.a);
      }
      if (skip.b) {
        variableValues.put("skip", skip.a);
      }
      if (limit.b) {
        variableValues.put("limit", limit.a);
      }
    }

    @Override
    public Map<String, Object> a() {
      // The map is filled only in the constructor. Callers get a read-only view and cannot add or
      // drop variables.
      return Collections.unmodifiableMap(variableValues);
    }

    @Override
    public c_2 b() {
      return new c_2() {
        @Override
        public void a(d_2 writer) {
          // The same set flags and order as the map. category, genre and serie go through
          // Schema.CustomType.ID to match their ID type in the document. A value that is set but
          // null is written as null.
          if (category.b) {
            writer.a("category", Schema.CustomType.ID, category.a != null ? (String) category.a : null);
          }
          if (isCategoryNull.b) {
            writer.a("isCategoryNull", (Boolean) isCategoryNull.a);
          }
          if (genre.b) {
            writer.a("genre", Schema.CustomType.ID, genre.a != null ? (String) genre.a : null);
          }
          if (serie.b) {
            writer.a("serie", Schema.CustomType.ID, serie.a != null ? (String) serie.a : null);
          }
          if (skip.b) {
            writer.a("skip", (Integer) skip.a);
          }
          if (limit.b) {
            writer.a("limit", (Integer) limit.a);
          }
        }
      };
    }
  }

  public static class Data implements com.a.a.a.g.a_2 {
    /**
     * This mirrors the clips arguments in QUERY_DOCUMENT. Each "Variable" entry names the query
     * variable that supplies it, so first reads from limit. Each f_2 count equals the entries
     * added after it: 3 for where, skip and first, and 4 inside where.
     */
    static final k[] FIELDS = new k[] {
      k.c("clips", "clips", new f_2(3)
      .a("where", new f_2(4)
      .a("category", new f_2(1)
      .a("id", new f_2(2)
      .a("kind", "Variable")
      .a("variableName", "category")
      .a()).a())
      .a("categoryIsNull", new f_2(2)
      .a("kind", "Variable")
      .a("variableName", "isCategoryNull")
      .a())
      .a("genre", new f_2(1)
      .a("id", new f_2(2)
      .a("kind", "Variable")
      .a("variableName", "genre")
      .a()).a())
      .a("episodesOfSerie", new f_2(1)
      .a("id", new f_2(2)
      .a("kind", "Variable")
      .a("variableName", "serie")
      .a()).a()).a())
      .a("skip", new f_2(2)
      .a("kind", "Variable")
      .a("variableName", "skip")
      .a())
      .a("first", new f_2(2)
      .a("kind", "Variable")
      .a("variableName", "limit")
      .a()).a(), false, Collections.emptyList())
    };

    final List<Clip> clips;

    /**
     * These caches rely on clips being final and set once in the constructor.
     */
    private transient volatile String stringCache;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeComputed;

    public Data(List<Clip> clips) {
      this.clips = g.a(clips, "clips == null");
    }

    @Override
    public m a() {
      return new m() {
        @Override
        public void a(o writer) {
          writer.a(FIELDS[0], clips, new o.b_2() {
            @Override
            public void a(List items, o.a_2 listItemWriter) {
              for (Clip clips : (List<Clip>) items) {
                listItemWriter.a(clips.marshaller());
              }
            }
          });
        }
      };
    }

    public List<Clip> getClips() {
      return clips;
    }

    @Override
    public boolean equals(Object o) {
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
      // Worked example: the hash is 1 * 1000003 ^ clips.hashCode(), so it follows the list's own
      // hash. Int overflow wraps, which keeps the result deterministic.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= clips.hashCode();
        // The value is written before the volatile flag. A thread that sees hashCodeComputed as
        // true therefore also sees hashCodeValue. Two threads may both compute it, but they get
        // the same result.
        hashCodeValue = h;
        hashCodeComputed = true;
      }
      return hashCodeValue;
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = "Data{"
          + "clips=" + clips
          + "}";
      }
      return stringCache;
    }

    public static final class DataMapper implements l<Data> {
      final ClipVideosQuery.Clip.ClipMapper clipMapper = new ClipVideosQuery.Clip.ClipMapper();

      @Override
      public Data a(n reader) {
        return readData(reader);
      }

      public Data readData(n reader) {
        // One ClipMapper is reused for every item; it has no fields, so it holds no per-item
        // state.
        final List<Clip> clips = reader.a(FIELDS[0], new n.b_2<Clip>() {
          @Override
          public Clip a(n.a_2 reader) {
            return reader.a(new n.c_2<Clip>() {
              @Override
              public Clip a(n reader) {
                return clipMapper.readClip(reader);
              }
            });
          }
        });
        return new Data(clips);
      }
    }
  }

  public static class Clip {
    /**
     * The boolean marks the fields that may be null (title, description, mp4, hls and url).
     * __typename, thumbnail and date are passed to g.a in the constructor and dereferenced
     * directly in equals and hashCode. The marshaller and readClip use these indexes by position,
     * so reordering must update both.
     */
    static final k[] FIELDS = new k[] {
      k.a("__typename", "__typename", null, false, Collections.emptyList()),
      k.a("title", "title", null, true, Collections.emptyList()),
      k.a("description", "description", null, true, Collections.emptyList()),
      k.a("mp4", "mp4", null, true, Collections.emptyList()),
      k.a("hls", "hls", null, true, Collections.emptyList()),
      k.a("url", "url", null, true, Collections.emptyList()),
      k.a("thumbnail", "thumbnail", null, false, Collections.emptyList()),
      k.a("date", "date", null, false, Collections.emptyList())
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

    public Clip(String __typename, String title, String description, String mp4,
        String hls, String url, String thumbnail, String date) {
      this.__typename = g.a(__typename, "__typename == null");
      this.title = title;
      this.description = description;
      this.mp4 = mp4;
      this.hls = hls;
      this.url = url;
      this.thumbnail = g.a(thumbnail, "thumbnail == null");
      this.date = g.a(date, "date == null");
    }

    public String getTitle() {
      return this.title;
    }

    public String getDescription() {
      return this.description;
    }

    public String getMp4() {
      return this.mp4;
    }

    public String getHls() {
      return this.hls;
    }

    public String getUrl() {
      return this.url;
    }

    public String getThumbnail() {
      return this.thumbnail;
    }

    public m marshaller() {
      return new m() {
        @Override
        public void a(o writer) {
          writer.a(FIELDS[0], __typename);
          writer.a(FIELDS[1], title);
          writer.a(FIELDS[2], description);
          writer.a(FIELDS[3], mp4);
          writer.a(FIELDS[4], hls);
          writer.a(FIELDS[5], url);
          writer.a(FIELDS[6], thumbnail);
          writer.a(FIELDS[7], date);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Clip) {
        Clip that = (Clip) o;
        // Required fields are compared directly; optional ones are compared so that two nulls
        // count as equal.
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
      // Each field multiplies the running value by 1000003 and then XORs its hash in, so field
      // order affects the result. A null optional field contributes 0.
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
        // As in Data, the value is stored before the flag, so a reader that sees the flag also
        // sees the value.
        hashCodeValue = h;
        hashCodeComputed = true;
      }
      return hashCodeValue;
    }

    @Override
    public String toString() {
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

    public static final class ClipMapper implements l<Clip> {
      @Override
      public Clip a(n reader) {
        return readClip(reader);
      }

      public Clip readClip(n reader) {
        // Reads follow the FIELDS indexes in the same order the marshaller writes them.
        final String __typename = reader.a(FIELDS[0]);
        final String title = reader.a(FIELDS[1]);
        final String description = reader.a(FIELDS[2]);
        final String mp4 = reader.a(FIELDS[3]);
        final String hls = reader.a(FIELDS[4]);
        final String url = reader.a(FIELDS[5]);
        final String thumbnail = reader.a(FIELDS[6]);
        final String date = reader.a(FIELDS[7]);
        return new Clip(__typename, title, description, mp4, hls, url, thumbnail, date);
      }
    }
  }
}
