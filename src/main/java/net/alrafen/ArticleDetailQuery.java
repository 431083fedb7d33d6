/*
 * Builds the ArticleDetail query, which fetches one article by url, and turns its response into
 * immutable Data, Article and Section values. Builder or the constructor wraps the url in an
 * Input, and Variables keeps a map and a marshaller that both include url only when that Input is
 * defined. For a response, responseFieldMapper() gives an ArticleDataMapper, which reads the
 * article object through ArticleMapper, which in turn reads each sections item through
 * SectionMapper. Each value class has a marshaller that writes its fields back through the same
 * FIELDS entries, and caches its hashCode and toString after the first call.
 */
package net.alrafen;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Describes the ArticleDetail GraphQL query: its text, its variables and how the response becomes
 * Data. wrapData(Data) returns its input unchanged, so the first two type parameters are both Data.
 */
public final class ArticleDetailQuery implements com.apollographql.apollo.api.Query<ArticleDetailQuery.Data, ArticleDetailQuery.Data, ArticleDetailQuery.Variables> {
  /**
   * One shared instance; name() returns it, and "ArticleDetail" matches the operation name in the
   * first line of queryDocument().
   */
  public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
    @Override public String name() {
      return "ArticleDetail";
    }
  };

  /**
   * Built once in the constructor from the given Input and returned unchanged by variables() on
   * every call.
   */
  private final ArticleDetailQuery.Variables variables;

  /**
   * The Input itself must be non-null, but it may be absent or hold a null value: an absent Input
   * leaves url out of the variables, while a defined Input holding null sends url as null.
   */
  public ArticleDetailQuery(com.apollographql.apollo.api.Input<String> url) {
    com.apollographql.apollo.api.internal.Utils.checkNotNull(url, "url == null");
    variables = new ArticleDetailQuery.Variables(url);
  }

  public static ArticleDetailQuery.Builder builder() {
    return new ArticleDetailQuery.Builder();
  }

  /**
   * $url is declared as nullable String, not String!, so a request without a url variable still
   * matches the declaration. Fields selected under article must stay in step with Article.FIELDS,
   * and those under sections with Section.FIELDS, because the mappers read exactly those entries.
   */
  public String queryDocument() {
    return "query ArticleDetail($url: String) {\n"
        + "  article(where: {url: $url}) {\n"
        + "    __typename\n"
        + "    url\n"
        + "    headline\n"
        + "    images\n"
        + "    datePublished\n"
        + "    author\n"
        + "    sections {\n"
        + "      __typename\n"
        + "      name\n"
        + "    }\n"
        + "    body\n"
        + "  }\n"
        + "}";
  }

  public String operationId() {
    return "ae9efb84bb72d702c59daa82251e92a6b3d4e38b09571ef1084c589e3ad2de90";
  }

  /**
   * A new mapper on each call; each one creates its own nested ArticleMapper, which in turn
   * creates its own SectionMapper.
   */
  public ResponseFieldMapper<ArticleDetailQuery.Data> responseFieldMapper() {
    return new ArticleDetailQuery.Data.ArticleDataMapper();
  }

  public ArticleDetailQuery.Data wrapData(ArticleDetailQuery.Data data) {
    return data;
  }

  public com.apollographql.apollo.api.OperationName name() {
    return OPERATION_NAME;
  }

  public ArticleDetailQuery.Variables variables() {
    return variables;
  }

  /**
   * Holds the url Input. valueMap is filled once in the constructor and exposed read-only, while
   * marshaller() checks the url field again each time it writes.
   */
  public static final class Variables extends com.apollographql.apollo.api.Operation.Variables {
    private final com.apollographql.apollo.api.Input<String> url;

    /**
     * Transient and insertion-ordered; its only possible key is "url", so it is either empty or
     * holds url.value, which may be null.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<String, Object>();

    /**
     * For example, a Builder with no setUrl call passes Input.absent(), defined is false and
     * valueMap() is {}; setUrl("a") gives {url=a}; setUrl(null) gives a defined Input and
     * {url=null}.
     */
    Variables(com.apollographql.apollo.api.Input<String> url) {
      this.url = url;
      // Only a defined input is sent as a variable
      if (url.defined) {
        valueMap.put("url", url.value);
      }
    }

    /**
     * Returns a read-only view on each call, so callers cannot add or remove keys in the internal
     * map.
     */
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    public com.apollographql.apollo.api.InputFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.InputFieldMarshaller() {
        public void marshal(com.apollographql.apollo.api.InputFieldWriter writer) throws java.io.IOException {
          // Must test the same flag as the constructor, so the map from valueMap() and what this writer
          // emits always agree.
          if (url.defined) {
            writer.writeString("url", url.value);
          }
        }
      };
    }
  }

  /**
   * Root of the response, with a single article field; FIELDS marks article as optional, so it may
   * be null.
   */
  public static class Data implements com.apollographql.apollo.api.Operation.Data {
    /**
     * Mirrors article(where: {url: $url}) from the query text. variableName must equal the $url
     * name and the key used in Variables. The number given to each UnmodifiableMapBuilder equals how many entries are
     * then added to it.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forObject("article", "article", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(1)
          .put("where", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(1)
              .put("url", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(2)
                  .put("kind", "Variable")
                  .put("variableName", "url")
                  .build())
              .build())
          .build(), true, Collections.emptyList())
    };

    /**
     * Null when the response carries no article; equals, hashCode, toString and the marshaller
     * each handle that case.
     */
    final ArticleDetailQuery.Article article;

    /**
     * Built on the first toString() call and reused afterwards; this stays correct because every
     * field it reads is final. Volatile makes a value written by one thread visible to the others,
     * and two threads building it at once produce equal strings.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    /**
     * A separate flag is needed because 0 is a possible hash result, so the cached int alone
     * cannot show whether the hash was computed.
     */
    private transient volatile boolean hashCodeComputed;

    public Data(ArticleDetailQuery.Article article) {
      this.article = article;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          // Passes null instead of a marshaller when article is null, so the article field is
          // written as null.
          writer.writeObject(FIELDS[0], article != null ? article.marshaller() : null);
        }
      };
    }

    public ArticleDetailQuery.Article getArticle() {
      return article;
    }
    public ArticleDetailQuery.Article article() {
      return article;
    }

    /**
     * Only article is compared, and two null articles count as equal; the cached fields take no
     * part.
     */
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ArticleDetailQuery.Data) {
        ArticleDetailQuery.Data that = (ArticleDetailQuery.Data) o;
        return ((this.article == null) ? (that.article == null) : this.article.equals(that.article));
      }
      return false;
    }

    /**
     * Worked case: with article null, h = 1 * 1000003 ^ 0 = 1000003; otherwise h = 1000003 ^
     * article.hashCode(). The result is stored and the flag set, so later calls skip the
     * computation.
     */
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (article == null) ? 0 : article.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "article=" + article
          + "}";
      }
      return cachedToString;
    }

    /**
     * One ArticleMapper is created with each data mapper and reused for the article it reads.
     */
    public static final class ArticleDataMapper implements ResponseFieldMapper<ArticleDetailQuery.Data> {
      final ArticleDetailQuery.Article.ArticleMapper articleMapper = new ArticleDetailQuery.Article.ArticleMapper();

      @Override
      public ArticleDetailQuery.Data map(ResponseReader reader) {
        // FIELDS[0] supplies the response name and the where argument; the nested ObjectReader
        // hands reading of the article's own fields to articleMapper.
        final ArticleDetailQuery.Article article = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<ArticleDetailQuery.Article>() {
          @Override
          public ArticleDetailQuery.Article read(ResponseReader reader) {
            return articleMapper.map(reader);
          }
        });
        return new ArticleDetailQuery.Data(article);
      }
    }
  }

  /**
   * One article as selected in queryDocument(). The first five FIELDS entries are marked required,
   * and the constructor rejects null for them; author, sections and body may be null.
   */
  public static class Article {
    /**
     * Order is fixed: the marshaller and ArticleMapper both address these entries by index 0 to 7,
     * so adding or moving a field means updating both. Index 4 is a custom scalar and is cast to
     * CustomTypeField wherever it is used.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("url", "url", null, false, Collections.emptyList()),
      ResponseField.forString("headline", "headline", null, false, Collections.emptyList()),
      ResponseField.forList("images", "images", null, false, Collections.emptyList()),
      ResponseField.forCustomType("datePublished", "datePublished", null, false, type.CustomType.DATETIME, Collections.emptyList()),
      ResponseField.forString("author", "author", null, true, Collections.emptyList()),
      ResponseField.forList("sections", "sections", null, true, Collections.emptyList()),
      ResponseField.forString("body", "body", null, true, Collections.emptyList())
    };

    final String typename;

    final String url;

    final String headline;

    final List<String> images;

    /**
     * Kept as Object because it is read through the DATETIME custom type, so its Java type depends
     * on how the client maps that scalar.
     */
    final Object datePublished;

    final String author;

    final List<ArticleDetailQuery.Section> sections;

    final String body;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Rejects a null typename, url, headline, images or datePublished, so a response missing any
     * of them fails to map; the lists are stored as passed, not copied.
     */
    public Article(String typename, String url, String headline, List<String> images, Object datePublished, String author, List<ArticleDetailQuery.Section> sections, String body) {
      this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.url = com.apollographql.apollo.api.internal.Utils.checkNotNull(url, "url == null");
      this.headline = com.apollographql.apollo.api.internal.Utils.checkNotNull(headline, "headline == null");
      this.images = com.apollographql.apollo.api.internal.Utils.checkNotNull(images, "images == null");
      this.datePublished = com.apollographql.apollo.api.internal.Utils.checkNotNull(datePublished, "datePublished == null");
      this.author = author;
      this.sections = sections;
      this.body = body;
    }

    public String getUrl() {
      return url;
    }

    public String getHeadline() {
      return headline;
    }
    
    public List<String> getImages() {
      return images;
    }

    public Object getDatePublished() {
      return datePublished;
    }

    public String getAuthor() {
      return author;
    }
    
    public List<ArticleDetailQuery.Section> getSections() {
      return sections;
    }

    public String getBody() {
      return body;
    }

    /**
     * Writes all eight fields in FIELDS order, each with the writer call that fits its kind:
     * strings, a list of strings, the custom date, and a list of nested Section objects.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], url);
          writer.writeString(FIELDS[2], headline);
          writer.writeList(FIELDS[3], images, new ResponseWriter.ListWriter<String>() {
              public void write(List<String> list, ResponseWriter.ListItemWriter listItemWriter) {
                for (String image : list) {
                  listItemWriter.writeString(image);
                }
              }
          });
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[4], datePublished);
          writer.writeString(FIELDS[5], author);
          // Each Section is written as a nested object through its own marshaller, which writes
          // typename and name in Section.FIELDS order.
          writer.writeList(FIELDS[6], sections, new ResponseWriter.ListWriter<ArticleDetailQuery.Section>() {
            @Override
            public void write(List<ArticleDetailQuery.Section> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (ArticleDetailQuery.Section item : items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
          writer.writeString(FIELDS[7], body);
        }
      };
    }

    /**
     * The five required fields are compared directly because the constructor guarantees they are
     * non-null; the three optional ones treat two nulls as equal.
     */
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ArticleDetailQuery.Article) {
        ArticleDetailQuery.Article that = (ArticleDetailQuery.Article) o;
        return this.typename.equals(that.typename)
          && this.url.equals(that.url)
          && this.headline.equals(that.headline)
          && this.images.equals(that.images)
          && this.datePublished.equals(that.datePublished)
          && ((this.author == null) ? (that.author == null) : this.author.equals(that.author))
          && ((this.sections == null) ? (that.sections == null) : this.sections.equals(that.sections))
          && ((this.body == null) ? (that.body == null) : this.body.equals(that.body));
      }
      return false;
    }

    /**
     * Folds the eight fields in FIELDS order: each step multiplies by 1000003 and then XORs in the
     * next field's hash, with a null optional field adding 0, so the result depends on field
     * order. Int overflow wraps as usual in Java arithmetic.
     */
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= url.hashCode();
        h *= 1000003;
        h ^= headline.hashCode();
        h *= 1000003;
        h ^= images.hashCode();
        h *= 1000003;
        h ^= datePublished.hashCode();
        h *= 1000003;
        h ^= (author == null) ? 0 : author.hashCode();
        h *= 1000003;
        h ^= (sections == null) ? 0 : sections.hashCode();
        h *= 1000003;
        h ^= (body == null) ? 0 : body.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Article{"
          + "__typename=" + typename + ", "
          + "url=" + url + ", "
          + "headline=" + headline + ", "
          + "images=" + images + ", "        
          + "datePublished=" + datePublished + ", "
          + "author=" + author + ", "
          + "sections=" + sections + ", "
          + "body=" + body
          + "}";
      }
      return cachedToString;
    }

    /**
     * Reads the fields in the same order as FIELDS and then builds the Article, whose constructor
     * rejects missing required values; one SectionMapper is reused for every section item.
     */
    public static final class ArticleMapper implements ResponseFieldMapper<ArticleDetailQuery.Article> {
      final ArticleDetailQuery.Section.SectionMapper sectionMapper = new ArticleDetailQuery.Section.SectionMapper();
      
      @Override
      public ArticleDetailQuery.Article map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String url = reader.readString(FIELDS[1]);
        final String headline = reader.readString(FIELDS[2]);
        final List<String> images = reader.readList(FIELDS[3], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        // Returns the value produced for the DATETIME custom type, left untyped to match the
        // datePublished field.
        final Object datePublished = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[4]);
        final String author = reader.readString(FIELDS[5]);
        // Each sections item is read as an object and passed to sectionMapper; FIELDS marks the
        // list as optional.
        final List<ArticleDetailQuery.Section> sections = reader.readList(FIELDS[6], new ResponseReader.ListReader<ArticleDetailQuery.Section>() {
          @Override
          public ArticleDetailQuery.Section read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<ArticleDetailQuery.Section>() {
              @Override
              public ArticleDetailQuery.Section read(ResponseReader reader) {
                return sectionMapper.map(reader);
              }
            });
          }
        });
        final String body = reader.readString(FIELDS[7]);
        return new ArticleDetailQuery.Article(typename, url, headline, images, datePublished, author, sections, body);
      }
    }
  }

  /**
   * One entry of an article's sections list; typename and name are both required.
   */
  public static class Section {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.emptyList())
    };

    final String typename;

    final String name;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Both values must be non-null, so a section lacking either fails to map.
     */
    public Section(String typename, String name) {
      this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.name = com.apollographql.apollo.api.internal.Utils.checkNotNull(name, "name == null");
    }

    public String getName() {
      return name;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], name);
        }
      };
    }

    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ArticleDetailQuery.Section) {
        ArticleDetailQuery.Section that = (ArticleDetailQuery.Section) o;
        return this.typename.equals(that.typename)
          && this.name.equals(that.name);
      }
      return false;
    }

    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Section{"
          + "__typename=" + typename + ", "
          + "name=" + name
          + "}";
      }
      return cachedToString;
    }

    /**
     * Reads the two fields by index in FIELDS order and builds the Section from them.
     */
    public static final class SectionMapper implements ResponseFieldMapper<ArticleDetailQuery.Section> {
      @Override
      public ArticleDetailQuery.Section map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String name = reader.readString(FIELDS[1]);
        return new ArticleDetailQuery.Section(typename, name);
      }
    }
  }

  /**
   * Collects the url for ArticleDetailQuery; build() works even when no setter has been called.
   */
  public static final class Builder {
    /**
     * Starts as Input.absent(). Unless setUrl is called, build() passes this wrapper
     * unchanged and no url variable is sent.
     */
    private com.apollographql.apollo.api.Input<String> url = com.apollographql.apollo.api.Input.absent();

    Builder() {
    }

    /**
     * Input.fromNullable gives a defined Input even for null, so setUrl(null) sends url as null
     * instead of leaving it out.
     */
    public ArticleDetailQuery.Builder setUrl(String url) {
      this.url = com.apollographql.apollo.api.Input.fromNullable(url);
      return this;
    }

    /**
     * Each call creates a new query from the current url Input, so one builder can produce several
     * queries.
     */
    public ArticleDetailQuery build() {
      return new ArticleDetailQuery(url);
    }
  }
}
