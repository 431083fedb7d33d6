package net.alrafen;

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

import net.alrafen.type.CustomType;

/**
 * Fetches articles whose url is in the given list, capped by first. The response is mapped into
 * Data, Article and Section.
 */
public final class SpanishArticlesQuery implements i {
  public static final h OPERATION_NAME = new h() {
    public String a() {
      return "SpanishArticles";
    }
  };

  private final SpanishArticlesQuery.Variables variables;

  /**
   * Only the wrappers are null-checked. Whether each variable is sent depends on its b flag,
   * tested in Variables.
   */
  public SpanishArticlesQuery(b_2<List<String>> urls, b_2<Integer> first) {
    com.a.a.a.b.g.a(urls, "urls == null");
    com.a.a.a.b.g.a(first, "first == null");
    variables = new SpanishArticlesQuery.Variables(urls, first);
  }

  public static SpanishArticlesQuery.Builder builder() {
    return new SpanishArticlesQuery.Builder();
  }

  @Override
  public String a() {
    // The selected fields and their order here must line up with the FIELDS arrays, which the
    // mappers and marshallers read by index.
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
  public String e() {
    return "f10a87d02d2ce3d6e0fd7d7e8f8c8c1bd0dc2f90799d329daf8fc3d54d96425f";
  }

  public Data unwrap(Data response) {
    return response;
  }

  @Override
  public l<Data> c() {
    return new Data.DataMapper();
  }

  @Override
  public com.a.a.a.g.b_2 b() {
    return variables;
  }

  @Override
  public h d() {
    return OPERATION_NAME;
  }

  public  SpanishArticlesQuery.Variables getVariables() {
    return variables;
  }

  /**
   * Any data object other than Data fails this cast with a ClassCastException.
   */
  @Override
  public Object a(com.a.a.a.g.a_2 data) {
    return unwrap((Data) data);
  }

  public static final class Builder {
    /**
     * Both fields start from b_2.a() rather than null, so build() with no setter calls still gets
     * past the constructor checks.
     */
    private b_2<List<String>> urls = b_2.a();

    private b_2<Integer> first = b_2.a();

    Builder() {
    }

    public SpanishArticlesQuery.Builder first(Integer first) {
      this.first = b_2.a(first);
      return this;
    }

    public SpanishArticlesQuery.Builder urls(List<String> urls) {
      this.urls = b_2.a(urls);
      return this;
    }

    public SpanishArticlesQuery build() {
      return new SpanishArticlesQuery(urls, first);
    }
  }

  public static final class Variables extends com.a.a.a.g.b_2 {
    private final b_2<List<String>> urls;

    private final b_2<Integer> first;

    private final transient Map<String, Object> values = new LinkedHashMap<>();

    /**
     * A variable goes into values only when its b flag is set, so an unflagged one is left out
     * rather than stored as null. The LinkedHashMap keeps urls before first.
     */
    Variables(b_2<List<String>> urls, b_2<Integer> first) {
      this.urls = urls;
      this.first = first;
      if (urls.b) {
        values.put("urls", urls.a);
      }
      if (first.b) {
        values.put("first", first.a);
      }
    }

    @Override
    public Map<String, Object> a() {
      // This is a read-only view over values, which is written only in the constructor.
      return Collections.unmodifiableMap(values);
    }

    @Override
    public c_2 b() {
      return new c_2() {
        @Override
        public void a(d_2 writer) {
          // Mirrors the map: urls is written only when flagged. A flagged null list is written as
          // null instead of being iterated, and items keep their list order.
          if (urls.b) {
            writer.a("urls", urls.a != null ? new d_2.b_2() {
              @Override
              public void a(com.a.a.a.d_2.a_2 listItemWriter) {
                for (String $item : (List<String>) urls.a) {
                  listItemWriter.a($item);
                }
              }
            } : null);
          }
          if (first.b) {
            writer.a("first", first.a);
          }
        }
      };
    }
  }

  public static class Data implements com.a.a.a.g.a_2 {
    /**
     * Binds the articles arguments to the variables: where.url_in takes urls and first takes
     * first. The boolean is false here and for every field whose constructor argument is
     * null-checked, and true for those that are not.
     */
    static final k[] FIELDS = new k[] {
      k.c("articles", "articles", new com.a.a.a.b.f_2(2)
        .a("where", new com.a.a.a.b.f_2(1)
          .a("url_in", new com.a.a.a.b.f_2(2)
            .a("kind", "Variable")
            .a("variableName", "urls")
          .a())
        .a())
        .a("first", new com.a.a.a.b.f_2(2)
          .a("kind", "Variable")
          .a("variableName", "first")
        .a())
      .a(), false, Collections.emptyList())
    };

    final List<Article> articles;

    /**
     * These caches are filled lazily. Two threads may both compute them, and each stores the same
     * result from the final fields.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    /**
     * A separate flag is needed because 0 is a valid hash. It is set after cachedHashCode, so a
     * reader that sees true also sees the hash.
     */
    private transient volatile boolean hashCodeComputed;

    /**
     * Articles is required. A null list fails with the message "articles == null".
     */
    public Data(List<Article> articles) {
      this.articles = com.a.a.a.b.g.a(articles, "articles == null");
    }

    public List<Article> getArticles() {
      return this.articles;
    }

    @Override
    public m a() {
      return new m() {
        @Override
        public void a(o writer) {
          // Each article is written through its own marshaller, in list order.
          writer.a(FIELDS[0], articles, new o.b_2() {
            @Override
            public void a(List items, o.a_2 listItemWriter) {
              for (Article $item : (List<Article>) items) {
                listItemWriter.a($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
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
        // Only articles takes part; the cached fields do not.
        return this.articles.equals(that.articles);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        // For an empty list the hash is 1000003 ^ 1 = 1000002.
        h *= 1000003;
        h ^= articles.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class DataMapper implements l {
      final Article.ArticleMapper articleMapper = new Article.ArticleMapper();

      @Override
      public Object a(n reader) {
        return map(reader);
      }

      public Data map(n reader) {
        // One ArticleMapper is reused for every item in the list.
        final List<Article> articles = reader.a(FIELDS[0], new n.b_2<Article>() {
          @Override
          public Article a(n.a_2 reader) {
            return reader.a(new n.c_2<Article>() {
              @Override
              public Article a(n reader) {
                return articleMapper.map(reader);
              }
            });
          }
        });
        return new Data(articles);
      }
    }
  }

  public static class Article {
    /**
     * The marshaller and mapper index this array by position (0 to 8), so reordering it breaks
     * both. id and datePublished carry a CustomType and are cast to k.c_2 wherever they are read
     * or written. description, author and sections are flagged true and are not null-checked.
     */
    static final k[] FIELDS = new k[] {
      k.a("__typename", "__typename", null, false, Collections.emptyList()),
      k.a("id", "id", null, false, CustomType.ID, Collections.emptyList()),
      k.a("url", "url", null, false, Collections.emptyList()),
      k.a("headline", "headline", null, false, Collections.emptyList()),
      k.c("images", "images", null, false, Collections.emptyList()),
      k.a("datePublished", "datePublished", null, false, CustomType.DATETIME, Collections.emptyList()),
      k.a("description", "description", null, true, Collections.emptyList()),
      k.a("author", "author", null, true, Collections.emptyList()),
      k.c("sections", "sections", null, true, Collections.emptyList())
    };

    final String typename;

    final String id;

    final String url;

    final String headline;

    final List<String> images;

    /**
     * This is left as Object. equals and hashCode use whatever type the reader returned for it.
     */
    final Object datePublished;

    final String description;

    final String author;

    final List<Section> sections;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * The first six arguments are required and fail fast on null. description, author and sections
     * may be null.
     */
    public Article(String typename, String id, String url, String headline, List<String> images,
        Object datePublished, String description, String author, List<Section> sections) {
      this.typename = com.a.a.a.b.g.a(typename, "__typename == null");
      this.id = com.a.a.a.b.g.a(id, "id == null");
      this.url = com.a.a.a.b.g.a(url, "url == null");
      this.headline = com.a.a.a.b.g.a(headline, "headline == null");
      this.images = com.a.a.a.b.g.a(images, "images == null");
      this.datePublished = com.a.a.a.b.g.a(datePublished, "datePublished == null");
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

    public m marshaller() {
      return new m() {
        @Override
        public void a(o writer) {
          writer.a(FIELDS[0], typename);
          writer.a((k.c_2) FIELDS[1], id);
          writer.a(FIELDS[2], url);
          writer.a(FIELDS[3], headline);
          writer.a(FIELDS[4], images, new o.b_2() {
            @Override
            public void a(List items, o.a_2 listItemWriter) {
              for (String $item : (List<String>) items) {
                listItemWriter.a($item);
              }
            }
          });
          writer.a((k.c_2) FIELDS[5], datePublished);
          writer.a(FIELDS[6], description);
          writer.a(FIELDS[7], author);
          writer.a(FIELDS[8], sections, new o.b_2() {
            @Override
            public void a(List items, o.a_2 listItemWriter) {
              for (Section $item : (List<Section>) items) {
                listItemWriter.a($item.marshaller());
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
        // Only the three optional fields need the null-aware comparison; the others are never null
        // once constructed.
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
      // Each step multiplies by 1000003 and then XORs in the next field, so field order changes
      // the result. A null optional field contributes 0.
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

    public static final class ArticleMapper implements l {
      final Section.SectionMapper sectionMapper = new Section.SectionMapper();

      @Override
      public Object a(n reader) {
        return map(reader);
      }

      public Article map(n reader) {
        final String typename = reader.a(FIELDS[0]);
        // The custom-typed read returns Object, so id is cast to String here. A value of another
        // type throws at this point.
        final String id = (String) reader.a((k.c_2) FIELDS[1]);
        final String url = reader.a(FIELDS[2]);
        final String headline = reader.a(FIELDS[3]);
        final List<String> images = reader.a(FIELDS[4], new n.b_2<String>() {
          @Override
          public String a(n.a_2 reader) {
            return reader.a();
          }
        });
        final Object datePublished = reader.a((k.c_2) FIELDS[5]);
        final String description = reader.a(FIELDS[6]);
        final String author = reader.a(FIELDS[7]);
        final List<Section> sections = reader.a(FIELDS[8], new n.b_2<Section>() {
          @Override
          public Section a(n.a_2 reader) {
            return reader.a(new n.c_2<Section>() {
              @Override
              public Section a(n reader) {
                return sectionMapper.map(reader);
              }
            });
          }
        });
        // A response with a required field missing fails in this constructor, not later when the
        // field is read.
        return new Article(typename, id, url, headline, images, datePublished, description, author, sections);
      }
    }
  }

  /**
   * A section of an article, holding only __typename and name, both required.
   */
  public static class Section {
    static final k[] FIELDS = new k[] {
      k.a("__typename", "__typename", null, false, Collections.emptyList()),
      k.a("name", "name", null, false, Collections.emptyList())
    };

    final String typename;

    final String name;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Section(String typename, String name) {
      this.typename = com.a.a.a.b.g.a(typename, "__typename == null");
      this.name = com.a.a.a.b.g.a(name, "name == null");
    }

    public String getName() {
      return this.name;
    }

    public m marshaller() {
      return new m() {
        @Override
        public void a(o writer) {
          writer.a(FIELDS[0], typename);
          writer.a(FIELDS[1], name);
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
      // Same scheme as Article, over typename and then name.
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

    public static final class SectionMapper implements l {
      @Override
      public Object a(n reader) {
        return map(reader);
      }

      /**
       * Reads by FIELDS index, in the same order the marshaller writes.
       */
      public Section map(n reader) {
        final String typename = reader.a(FIELDS[0]);
        final String name = reader.a(FIELDS[1]);
        return new Section(typename, name);
      }
    }
  }
}
