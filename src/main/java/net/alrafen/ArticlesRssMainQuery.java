/*
 * Builds the ArticlesRssMain query, which sends one required urlRss string and reads the
 * queryPublicDocument field, a list of strings selected with a fixed selector argument. Builder or
 * the constructor supplies urlRss, and ArticlesRssMainVariables puts it in every request.
 * ArticlesRssMainDataMapper reads the returned list into Data, whose marshaller writes it back
 * through the same field entry. Data caches its hashCode and toString after the first call.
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

public final class ArticlesRssMainQuery implements com.apollographql.apollo.api.Query<ArticlesRssMainQuery.Data, ArticlesRssMainQuery.Data, ArticlesRssMainQuery.ArticlesRssMainVariables> {
  /**
   * name() returns this shared value, which matches the operation name in the first line of
   * queryDocument().
   */
  public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
    @Override public String name() {
      return "ArticlesRssMain";
    }
  };

  private final ArticlesRssMainVariables variables;

  /**
   * urlRss is declared String! in the query text, so null is rejected here, before any Variables
   * are created.
   */
  public ArticlesRssMainQuery(String urlRss) {
    com.apollographql.apollo.api.internal.Utils.checkNotNull(urlRss, "urlRss == null");
    variables = new ArticlesRssMainVariables(urlRss);
  }

  public static ArticlesRssMainQuery.Builder builder() {
    return new ArticlesRssMainQuery.Builder();
  }

  /**
   * The selector is written into the query text instead of being passed as a variable; Data.FIELDS
   * repeats the same string, so the two must change together.
   */
  public String queryDocument() {
    return "query ArticlesRssMain($urlRss: String!) {\n"
        + "  queryPublicDocument(url: $urlRss, selector: \"channel item link,orderHome\")\n"
        + "}";
  }

  public String operationId() {
    return "7e635d53a81d9cf416d363b84ab43200af183239392d9ca55338b22b64b7512d";
  }

  public ResponseFieldMapper<ArticlesRssMainQuery.Data> responseFieldMapper() {
    return new ArticlesRssMainQuery.Data.ArticlesRssMainDataMapper();
  }

  public ArticlesRssMainQuery.Data wrapData(ArticlesRssMainQuery.Data data) {
    return data;
  }

  public com.apollographql.apollo.api.OperationName name() {
    return OPERATION_NAME;
  }

  public ArticlesRssMainQuery.ArticlesRssMainVariables variables() {
    return variables;
  }

  /**
   * urlRss is required, so it goes into both valueMap and the marshaller without any defined
   * check, unlike an optional Input.
   */
  public static final class ArticlesRssMainVariables extends com.apollographql.apollo.api.Operation.Variables {
    private final String urlRss;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<String, Object>();

    ArticlesRssMainVariables(String urlRss) {
      this.urlRss = urlRss;
      valueMap.put("urlRss", urlRss);
    }

    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    public com.apollographql.apollo.api.InputFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.InputFieldMarshaller() {
        public void marshal(com.apollographql.apollo.api.InputFieldWriter writer) throws java.io.IOException {
          writer.writeString("urlRss", urlRss);
        }
      };
    }
  }

  public static class Data implements com.apollographql.apollo.api.Operation.Data {
    /**
     * Two arguments, hence UnmodifiableMapBuilder(2). url refers to the $urlRss variable by name, and selector is the
     * same fixed string as in the query text.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forList("queryPublicDocument", "queryPublicDocument", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(2)
          .put("url", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "urlRss")
              .build())
          .put("selector", "channel item link,orderHome")
          .build(), true, Collections.emptyList())
    };

    /**
     * FIELDS marks this field as optional, so it may be null; each element is read as a String by
     * the mapper.
     */
    final List<String> queryPublicDocument;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Data(List<String> queryPublicDocument) {
      this.queryPublicDocument = queryPublicDocument;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeList(FIELDS[0], queryPublicDocument, new ResponseWriter.ListWriter<String>() {
              public void write(List<String> list, ResponseWriter.ListItemWriter listItemWriter) {
                for (String item : list) {
                  listItemWriter.writeString(item);
                }
              }
          });
        }
      };
    }

    public List<String> getQueryPublicDocument() {
      return queryPublicDocument;
    }
    public List<String> queryPublicDocument() {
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

    /**
     * With a null list, h = 1 * 1000003 ^ 0 = 1000003; otherwise the list's own hashCode is XORed
     * into 1000003. The result is then cached together with its flag.
     */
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

    /**
     * Reads queryPublicDocument as a list, reading each item as a String, and wraps the result in
     * Data.
     */
    public static final class ArticlesRssMainDataMapper implements ResponseFieldMapper<ArticlesRssMainQuery.Data> {
      @Override
      public ArticlesRssMainQuery.Data map(ResponseReader reader) {
        final List<String> queryPublicDocument = reader.readList(FIELDS[0], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        return new ArticlesRssMainQuery.Data(queryPublicDocument);
      }
    }
  }

  /**
   * Unlike the ArticleDetail builder, urlRss starts as null and must be set before build().
   */
  public static final class Builder {
    private String urlRss;

    Builder() {
    }

    public ArticlesRssMainQuery.Builder setUrlRss(String urlRss) {
      this.urlRss = urlRss;
      return this;
    }

    public ArticlesRssMainQuery build() {
      // Fails here with the message "urlRss == null" if setUrlRss was never called or was given
      // null.
      com.apollographql.apollo.api.internal.Utils.checkNotNull(urlRss, "urlRss == null");
      return new ArticlesRssMainQuery(urlRss);
    }
  }
}
