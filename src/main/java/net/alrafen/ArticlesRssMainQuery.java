package net.alrafen;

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
 * Describes the ArticlesRssMain GraphQL query. Its single response field is a list of strings.
 */
public final class ArticlesRssMainQuery implements com.a.a.a.i<ArticlesRssMainQuery.Data, ArticlesRssMainQuery.Data, ArticlesRssMainQuery.ArticlesRssMainVariables> {
  public static final com.a.a.a.h OPERATION_NAME = new com.a.a.a.h() {
    @Override public String a() {
      return "ArticlesRssMain";
    }
  };

  private final ArticlesRssMainVariables variables;

  /**
   * urlRss is required: the query declares it as String!, so null is rejected here.
   */
  public ArticlesRssMainQuery(String urlRss) {
    com.a.a.a.b.g.a(urlRss, "urlRss == null");
    variables = new ArticlesRssMainVariables(urlRss);
  }

  public static ArticlesRssMainQuery.Builder builder() {
    return new ArticlesRssMainQuery.Builder();
  }

  public String a() {
    // The selector literal is repeated in Data.FIELDS, and both must change together.
    return "query ArticlesRssMain($urlRss: String!) {\n"
        + "  queryPublicDocument(url: $urlRss, selector: \"channel item link,orderHome\")\n"
        + "}";
  }

  public String e() {
    return "7e635d53a81d9cf416d363b84ab43200af183239392d9ca55338b22b64b7512d";
  }

  public l<ArticlesRssMainQuery.Data> c() {
    return new ArticlesRssMainQuery.Data.ArticlesRssMainDataMapper();
  }

  public ArticlesRssMainQuery.Data a(ArticlesRssMainQuery.Data data) {
    return data;
  }

  public com.a.a.a.h d() {
    return OPERATION_NAME;
  }

  public ArticlesRssMainQuery.ArticlesRssMainVariables b() {
    return variables;
  }

  public ArticlesRssMainQuery.ArticlesRssMainVariables variables() {
    return variables;
  }

  public static final class ArticlesRssMainVariables extends com.a.a.a.g.b_2 {
    private final String urlRss;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<String, Object>();

    ArticlesRssMainVariables(String urlRss) {
      this.urlRss = urlRss;
      // Unlike ArticleDetailQuery, the variable is always put, since the constructor has already
      // rejected null.
      valueMap.put("urlRss", urlRss);
    }

    public Map<String, Object> a() {
      return Collections.unmodifiableMap(valueMap);
    }

    public com.a.a.a.c_2 b() {
      return new com.a.a.a.c_2() {
        public void a(com.a.a.a.d_2 writer) {
          writer.a("urlRss", urlRss);
        }
      };
    }
  }

  public static class Data implements com.a.a.a.g.a_2 {
    /**
     * Two arguments, hence f_2(2). url refers to the $urlRss variable by name, and selector is the
     * same fixed string as in the query text.
     */
    static final k[] FIELDS = new k[] {
      k.c("queryPublicDocument", "queryPublicDocument", new com.a.a.a.b.f_2(2)
          .a("url", new com.a.a.a.b.f_2(2)
              .a("kind", "Variable")
              .a("variableName", "urlRss")
              .a())
          .a("selector", "channel item link,orderHome")
          .a(), true, Collections.emptyList())
    };

    final List<String> queryPublicDocument;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Data(List<String> queryPublicDocument) {
      this.queryPublicDocument = queryPublicDocument;
    }

    public m a() {
      return new m() {
        public void a(o writer) {
          writer.a(FIELDS[0], queryPublicDocument, new o.b_2() {
              public void a(List list, o.a_2 listItemWriter) {
                for (String image : (List<String>) list) {
                  listItemWriter.a(image);
                }
              }
          });
        }
      };
    }

    public List<String> getQueryPublicDocument() {
      return queryPublicDocument;
    }

    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ArticlesRssMainQuery.Data) {
        ArticlesRssMainQuery.Data that = (ArticlesRssMainQuery.Data) o;
        return ((this.queryPublicDocument == null) ? (that.queryPublicDocument == null) : this.queryPublicDocument.equals(that.queryPublicDocument));
      }
      return false;
    }

    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (queryPublicDocument == null) ? 0 : queryPublicDocument.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "queryPublicDocument=" + queryPublicDocument
          + "}";
      }
      return cachedToString;
    }

    public static final class ArticlesRssMainDataMapper implements l<ArticlesRssMainQuery.Data> {
      @Override
      public ArticlesRssMainQuery.Data a(n reader) {
        return map(reader);
      }

      public ArticlesRssMainQuery.Data map(n reader) {
        // Each item is read as a plain string. Data accepts a null list, and equals and hashCode
        // treat it as 0 or equal to another null.
        final List<String> queryPublicDocument = reader.a(FIELDS[0], new n.b_2<String>() {
          @Override
          public String a(n.a_2 listItemReader) {
            return listItemReader.a();
          }
        });
        return new ArticlesRssMainQuery.Data(queryPublicDocument);
      }
    }
  }

  public static final class Builder {
    private String urlRss;

    Builder() {
    }

    public ArticlesRssMainQuery.Builder setUrlRss(String urlRss) {
      this.urlRss = urlRss;
      return this;
    }

    public ArticlesRssMainQuery build() {
      // Checked here as well, so a missing setUrlRss call fails at build() with the same message.
      com.a.a.a.b.g.a(urlRss, "urlRss == null");
      return new ArticlesRssMainQuery(urlRss);
    }
  }
}
