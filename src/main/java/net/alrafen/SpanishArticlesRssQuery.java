package net.alrafen;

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
 * Fetches the links that the "channel item link" selector finds in the document at url. The result
 * is a list of strings, which may be null.
 */
public final class SpanishArticlesRssQuery implements i {
  public static final h OPERATION_NAME = new h() {
    public String a() {
      return "SpanishArticlesRss";
    }
  };

  private final SpanishArticlesRssQuery.Variables variables;

  /**
   * The url is required. A null fails with the message "url == null".
   */
  public SpanishArticlesRssQuery(String url) {
    com.a.a.a.b.g.a(url, "url == null");
    variables = new SpanishArticlesRssQuery.Variables(url);
  }

  public static SpanishArticlesRssQuery.Builder builder() {
    return new SpanishArticlesRssQuery.Builder();
  }

  @Override
  public String a() {
    return "query SpanishArticlesRss($url: String!) {\n"
        + "  queryPublicDocument(url: $url, selector: \"channel item link\")\n"
        + "}";
  }

  @Override
  public String e() {
    return "f2ba483cbd22abbede6ab85f1f30cd976c095d51895c289092e056f02482a24c";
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

  public  SpanishArticlesRssQuery.Variables getVariables() {
    return variables;
  }

  @Override
  public Object a(com.a.a.a.g.a_2 data) {
    return unwrap((Data) data);
  }

  public static final class Builder {
    private String url;

    Builder() {
    }

    public SpanishArticlesRssQuery.Builder url(String url) {
      this.url = url;
      return this;
    }

    /**
     * The check runs here as well, so a builder without url() fails at build() before any
     * Variables are made.
     */
    public SpanishArticlesRssQuery build() {
      com.a.a.a.b.g.a(url, "url == null");
      return new SpanishArticlesRssQuery(url);
    }
  }

  public static final class Variables extends com.a.a.a.g.b_2 {
    private final String url;

    private final transient Map<String, Object> values = new LinkedHashMap<>();

    /**
     * Unlike optional variables, url is always put into the map.
     */
    Variables(String url) {
      this.url = url;
      this.values.put("url", url);
    }

    @Override
    public Map<String, Object> a() {
      return Collections.unmodifiableMap(values);
    }

    @Override
    public c_2 b() {
      return new c_2() {
        @Override
        public void a(d_2 writer) {
          writer.a("url", url);
        }
      };
    }
  }

  public static class Data implements com.a.a.a.g.a_2 {
    /**
     * The selector is a literal argument, not a variable. It has to match the text in the query
     * string. The true flag matches the constructor, which does not null-check
     * queryPublicDocument.
     */
    static final k[] FIELDS = new k[] {
      k.c("queryPublicDocument", "queryPublicDocument", new com.a.a.a.b.f_2(2)
        .a("url", new com.a.a.a.b.f_2(2)
          .a("kind", "Variable")
          .a("variableName", "url")
        .a())
        .a("selector", "channel item link")
      .a(), true, Collections.emptyList())
    };

    final List<String> queryPublicDocument;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * There is no null check, so equals and hashCode treat null explicitly.
     */
    public Data(List<String> queryPublicDocument) {
      this.queryPublicDocument = queryPublicDocument;
    }

    public List<String> getQueryPublicDocument() {
      return this.queryPublicDocument;
    }

    @Override
    public m a() {
      return new m() {
        @Override
        public void a(o writer) {
          writer.a(FIELDS[0], queryPublicDocument, new o.b_2() {
            @Override
            public void a(List items, o.a_2 listItemWriter) {
              for (String $item : (List<String>) items) {
                listItemWriter.a($item);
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
          + "queryPublicDocument=" + queryPublicDocument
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
        return (this.queryPublicDocument == null) ? (that.queryPublicDocument == null) : this.queryPublicDocument.equals(that.queryPublicDocument);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // For a null list the hash is 1000003 ^ 0 = 1000003.
        h ^= (queryPublicDocument == null) ? 0 : queryPublicDocument.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class DataMapper implements l {
      @Override
      public Object a(n reader) {
        return map(reader);
      }

      public Data map(n reader) {
        final List<String> queryPublicDocument = reader.a(FIELDS[0], new n.b_2<String>() {
          @Override
          public String a(n.a_2 reader) {
            return reader.a();
          }
        });
        return new Data(queryPublicDocument);
      }
    }
  }
}
