/*
 * Defines one GraphQL query for the Apollo client. The query fetches the articles whose url is in
 * a given list, optionally capped by a count, and reads the JSON response into Java objects with
 * final fields. Callers build an instance through Builder or the constructor. Variables holds the
 * two optional inputs and writes them for the request, and queryDocument supplies the query text.
 * responseFieldMapper returns a DataMapper, which reads the articles list through ArticleMapper
 * and SectionMapper. Each model class keeps a FIELDS array whose positions its mapper and
 * marshaller both use, and Data, Article and Section cache their toString and hashCode after first
 * use.
 */
package net.alrafen;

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

import type.CustomType;

public final class SpanishArticlesQuery implements Query<SpanishArticlesQuery.Data, SpanishArticlesQuery.Data, com.apollographql.apollo.api.Operation.Variables> {
  /**
   * The name returned here matches the operation name written in queryDocument, and name() hands
   * out this same instance on every call.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    public String name() {
      return "SpanishArticles";
    }
  };

  /**
   * Built once in the constructor, so variables() and getVariables() both return this same
   * instance.
   */
  private final SpanishArticlesQuery.Variables variables;

  /**
   * Only the wrappers are null-checked. Whether each variable is sent depends on its defined flag,
   * tested in Variables.
   */
  public SpanishArticlesQuery(Input<List<String>> urls, Input<Integer> first) {
    // Both checks run before Variables is built, so a null wrapper fails here with its message
    // rather than when Variables reads its defined flag.
    com.apollographql.apollo.api.internal.Utils.checkNotNull(urls, "urls == null");
    com.apollographql.apollo.api.internal.Utils.checkNotNull(first, "first == null");
    variables = new SpanishArticlesQuery.Variables(urls, first);
  }

  public static SpanishArticlesQuery.Builder builder() {
    return new SpanishArticlesQuery.Builder();
  }

  @Override
  public String queryDocument() {
    // The variable names $urls and $first must match the keys Variables writes and the
    // variableName entries in Data.FIELDS. The selection set must match Article.FIELDS and
    // Section.FIELDS, since the mappers read exactly those fields. Both variables are nullable in
    // this text, which is why either may be left out.
    return "query SpanishArticles($urls: [String!], $first: Int) {\n"
        + "  articles(where: {url_in: $urls}, first: $first) {\n"
        + "    __typename\n"
        + "    id\n"
        + "    url\n"
        + "    headline\n"
        + "    images\n"
        + "    datePublished\n"
        + "    description\n"
        + "    author\n"
        + "    sections {\n"
        + "      __typename\n"
        + "      name\n"
        + "    }\n"
        + "  }\n"
        + "}";
  }

  @Override
  public String operationId() {
    return "f10a87d02d2ce3d6e0fd7d7e8f8c8c1bd0dc2f90799d329daf8fc3d54d96425f";
  }

  /**
   * The response type and the wrapped type are both Data, so unwrap and wrapData pass the object
   * through unchanged.
   */
  public Data unwrap(Data response) {
    return response;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // Each call returns a new DataMapper, and each DataMapper carries its own ArticleMapper and
    // SectionMapper.
    return new Data.DataMapper();
  }

  @Override
  public com.apollographql.apollo.api.Operation.Variables variables() {
    return variables;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public  SpanishArticlesQuery.Variables getVariables() {
    return variables;
  }

  @Override
  public Data wrapData(Data data) {
    return unwrap(data);
  }

  /**
   * Setters may be called in any order or not at all, and each call replaces the earlier value.
   * build() creates a new query from the values held at that moment, so one Builder can produce
   * several queries.
   */
  public static final class Builder {
    /**
     * Both fields start from Input.absent() rather than null, so build() with no setter calls still gets
     * past the constructor checks.
     */
    private Input<List<String>> urls = Input.absent();

    private Input<Integer> first = Input.absent();

    Builder() {
    }

    /**
     * The value is wrapped with Input.fromNullable, replacing the absent default held in the
     * field.
     */
    public SpanishArticlesQuery.Builder first(Integer first) {
      this.first = Input.fromNullable(first);
      return this;
    }

    public SpanishArticlesQuery.Builder urls(List<String> urls) {
      this.urls = Input.fromNullable(urls);
      return this;
    }

    public SpanishArticlesQuery build() {
      return new SpanishArticlesQuery(urls, first);
    }
  }

  /**
   * Exposes the same two inputs in two ways: valueMap for code that reads variables as a map, and
   * marshaller for writing them into the request. Both paths test the same defined flags, so they
   * agree on which variables are present.
   */
  public static final class Variables extends com.apollographql.apollo.api.Operation.Variables {
    private final Input<List<String>> urls;

    private final Input<Integer> first;

    /**
     * Filled only in the constructor. Being transient, it is skipped by Java serialization of
     * Variables.
     */
    private final transient Map<String, Object> values = new LinkedHashMap<>();

    /**
     * A variable goes into values only when its defined flag is set, so an unflagged one is left out
     * rather than stored as null. The LinkedHashMap keeps urls before first.
     */
    Variables(Input<List<String>> urls, Input<Integer> first) {
      this.urls = urls;
      this.first = first;
      if (urls.defined) {
        values.put("urls", urls.value);
      }
      if (first.defined) {
        values.put("first", first.value);
      }
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view of values rather than a copy.
      return Collections.unmodifiableMap(values);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws java.io.IOException {
          // A defined urls with a null value is written as an explicit null list, and an undefined
          // one is not written at all. For urls = [a, b], the ListWriter writes a then b, in list
          // order.
          if (urls.defined) {
            writer.writeList("urls", urls.value != null ? new InputFieldWriter.ListWriter() {
              @Override
              public void write(com.apollographql.apollo.api.InputFieldWriter.ListItemWriter listItemWriter) throws java.io.IOException {
                for (String $item : urls.value) {
                  listItemWriter.writeString($item);
                }
              }
            } : null);
          }
          // The boxed value goes to writeInt as held, so a defined first carries whatever Integer
          // the wrapper stores.
          if (first.defined) {
            writer.writeInt("first", first.value);
          }
        }
      };
    }
  }

  /**
   * Root of the response: a single required list of articles.
   */
  public static class Data implements com.apollographql.apollo.api.Operation.Data {
    /**
     * Each argument is stored as a map with kind Variable and a variableName, so its value is
     * taken from the operation's variables rather than fixed here. The false flag marks articles
     * as non-optional, matching the null check in the constructor.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forList("articles", "articles", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(2)
        .put("where", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(1)
          .put("url_in", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "urls")
          .build())
        .build())
        .put("first", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "first")
        .build())
      .build(), false, Collections.emptyList())
    };

    final List<Article> articles;

    /**
     * The cached string, hash and flag are transient and volatile. Two threads racing on the first
     * call each compute the value from the same final field.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    /**
     * A separate flag is needed because 0 is a valid hash. Testing cachedHashCode against 0
     * instead would recompute every time a hash happened to be 0.
     */
    private transient volatile boolean hashCodeComputed;

    public Data(List<Article> articles) {
      // articles is required, so a null list is rejected here rather than stored.
      this.articles = com.apollographql.apollo.api.internal.Utils.checkNotNull(articles, "articles == null");
    }

    public List<Article> getArticles() {
      return this.articles;
    }
    public List<Article> articles() {
      return this.articles;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Each article is written as a nested object through its own marshaller, so the output
          // nests the same way the response does.
          writer.writeList(FIELDS[0], articles, new ResponseWriter.ListWriter<Article>() {
            @Override
            public void write(List<Article> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Article $item : items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and then reused, so later changes to the articles list do not show
      // up in the string.
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "articles=" + articles
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.articles.equals(that.articles);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        // Starting from 1 and multiplying by 1000003 gives 1000003, so the result here is 1000003
        // ^ articles.hashCode(). Article and Section repeat the same multiply-then-XOR step once
        // per field.
        h *= 1000003;
        h ^= articles.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper {
      /**
       * Created once per DataMapper and reused for every item in the list.
       */
      final Article.ArticleMapper articleMapper = new Article.ArticleMapper();

      @Override
      public Data map(ResponseReader reader) {
        // readList walks the JSON array, and each item is read as an object and handed to
        // ArticleMapper, so the returned list keeps response order.
        final List<Article> articles = reader.readList(FIELDS[0], new ResponseReader.ListReader<Article>() {
          @Override
          public Article read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<Article>() {
              @Override
              public Article read(ResponseReader reader) {
                return articleMapper.map(reader);
              }
            });
          }
        });
        return new Data(articles);
      }
    }
  }

  /**
   * One article from the list. Six required fields are null-checked in the constructor, and three
   * optional ones may be null, which equals and hashCode test for before use.
   */
  public static class Article {
    /**
     * The marshaller and mapper index this array by position (0 to 8), so reordering it breaks
     * both. id and datePublished carry a CustomType and are cast to ResponseField.CustomTypeField wherever they are read
     * or written. description, author and sections are flagged true and are not null-checked.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
      ResponseField.forString("url", "url", null, false, Collections.emptyList()),
      ResponseField.forString("headline", "headline", null, false, Collections.emptyList()),
      ResponseField.forList("images", "images", null, false, Collections.emptyList()),
      ResponseField.forCustomType("datePublished", "datePublished", null, false, CustomType.DATETIME, Collections.emptyList()),
      ResponseField.forString("description", "description", null, true, Collections.emptyList()),
      ResponseField.forString("author", "author", null, true, Collections.emptyList()),
      ResponseField.forList("sections", "sections", null, true, Collections.emptyList())
    };

    final String typename;

    final String id;

    final String url;

    final String headline;

    final List<String> images;

    /**
     * Typed Object because it is read through readCustomType with CustomType.DATETIME, so its
     * runtime class is whatever that read returns.
     */
    final Object datePublished;

    final String description;

    final String author;

    final List<Section> sections;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * The lists are stored as given, without copying. Later changes to them show through the
     * getters but not in the cached toString or hashCode.
     */
    public Article(String typename, String id, String url, String headline, List<String> images,
        Object datePublished, String description, String author, List<Section> sections) {
      this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.id = com.apollographql.apollo.api.internal.Utils.checkNotNull(id, "id == null");
      this.url = com.apollographql.apollo.api.internal.Utils.checkNotNull(url, "url == null");
      this.headline = com.apollographql.apollo.api.internal.Utils.checkNotNull(headline, "headline == null");
      this.images = com.apollographql.apollo.api.internal.Utils.checkNotNull(images, "images == null");
      this.datePublished = com.apollographql.apollo.api.internal.Utils.checkNotNull(datePublished, "datePublished == null");
      this.description = description;
      this.author = author;
      this.sections = sections;
    }

    public String getId() {
      return this.id;
    }

    public String getUrl() {
      return this.url;
    }

    public String getHeadline() {
      return this.headline;
    }

    public List<String> getImages() {
      return this.images;
    }

    public Object getDatePublished() {
      return this.datePublished;
    }

    public String getDescription() {
      return this.description;
    }

    public String getAuthor() {
      return this.author;
    }

    public List<Section> getSections() {
      return this.sections;
    }

    /**
     * Writes the nine fields in FIELDS order. description and author may be written as null, and
     * sections is passed to writeList as held.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], id);
          writer.writeString(FIELDS[2], url);
          writer.writeString(FIELDS[3], headline);
          writer.writeList(FIELDS[4], images, new ResponseWriter.ListWriter<String>() {
            @Override
            public void write(List<String> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (String $item : items) {
                listItemWriter.writeString($item);
              }
            }
          });
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[5], datePublished);
          writer.writeString(FIELDS[6], description);
          writer.writeString(FIELDS[7], author);
          writer.writeList(FIELDS[8], sections, new ResponseWriter.ListWriter<Section>() {
            @Override
            public void write(List<Section> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Section $item : items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Article{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "url=" + url + ", "
          + "headline=" + headline + ", "
          + "images=" + images + ", "
          + "datePublished=" + datePublished + ", "
          + "description=" + description + ", "
          + "author=" + author + ", "
          + "sections=" + sections
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Article) {
        Article that = (Article) o;
        // The six required fields are compared directly, since the constructor forbids null there.
        // The three optional ones need the null test first.
        return this.typename.equals(that.typename)
         && this.id.equals(that.id)
         && this.url.equals(that.url)
         && this.headline.equals(that.headline)
         && this.images.equals(that.images)
         && this.datePublished.equals(that.datePublished)
         && ((this.description == null) ? (that.description == null) : this.description.equals(that.description))
         && ((this.author == null) ? (that.author == null) : this.author.equals(that.author))
         && ((this.sections == null) ? (that.sections == null) : this.sections.equals(that.sections));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Nine rounds of multiplying by 1000003 and then XORing in one field's hash. A null optional
      // field contributes 0, so with all three optional fields null, the last three rounds only
      // multiply.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= url.hashCode();
        h *= 1000003;
        h ^= headline.hashCode();
        h *= 1000003;
        h ^= images.hashCode();
        h *= 1000003;
        h ^= datePublished.hashCode();
        h *= 1000003;
        h ^= (description == null) ? 0 : description.hashCode();
        h *= 1000003;
        h ^= (author == null) ? 0 : author.hashCode();
        h *= 1000003;
        h ^= (sections == null) ? 0 : sections.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Reads the nine fields into locals in FIELDS order and builds one Article from them. A null
     * required value that reaches the constructor fails its null check there.
     */
    public static final class ArticleMapper implements ResponseFieldMapper {
      final Section.SectionMapper sectionMapper = new Section.SectionMapper();

      @Override
      public Article map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // id is expected to arrive as a String. A value of another type throws at this point.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final String url = reader.readString(FIELDS[2]);
        final String headline = reader.readString(FIELDS[3]);
        final List<String> images = reader.readList(FIELDS[4], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader reader) {
            return reader.readString();
          }
        });
        // Kept as Object, so no cast is applied to what readCustomType returns for DATETIME.
        final Object datePublished = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[5]);
        final String description = reader.readString(FIELDS[6]);
        final String author = reader.readString(FIELDS[7]);
        // Each section is read as a nested object by the one SectionMapper held in this mapper.
        final List<Section> sections = reader.readList(FIELDS[8], new ResponseReader.ListReader<Section>() {
          @Override
          public Section read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<Section>() {
              @Override
              public Section read(ResponseReader reader) {
                return sectionMapper.map(reader);
              }
            });
          }
        });
        return new Article(typename, id, url, headline, images, datePublished, description, author, sections);
      }
    }
  }

  /**
   * A section attached to an article, holding two required strings.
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

    public Section(String typename, String name) {
      this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.name = com.apollographql.apollo.api.internal.Utils.checkNotNull(name, "name == null");
    }

    public String getName() {
      return this.name;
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

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Section{"
          + "__typename=" + typename + ", "
          + "name=" + name
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Section) {
        Section that = (Section) o;
        return this.typename.equals(that.typename)
         && this.name.equals(that.name);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // For a section this computes ((1000003 ^ typename hash) * 1000003) ^ name hash, once, then
      // caches it.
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

    public static final class SectionMapper implements ResponseFieldMapper {
      /**
       * Reads __typename and then name, and both must be non-null for the constructor to accept
       * them.
       */
      public Section map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String name = reader.readString(FIELDS[1]);
        return new Section(typename, name);
      }
    }
  }
}
