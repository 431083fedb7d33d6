/*
 * Defines a second Apollo GraphQL query that sends one required url and asks queryPublicDocument
 * for the values matched by the fixed selector "channel item link", returning them as a list of
 * strings. The url passes through Builder or the constructor into Variables, which writes it into
 * the request, and DataMapper reads the response list into Data. Unlike the articles query, the
 * result list here is optional, so Data may hold null.
 */
package net.alrafen;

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

public final class SpanishArticlesRssQuery implements Query<SpanishArticlesRssQuery.Data, SpanishArticlesRssQuery.Data, com.apollographql.apollo.api.Operation.Variables> {
  public static final OperationName OPERATION_NAME = new OperationName() {
    public String name() {
      return "SpanishArticlesRss";
    }
  };

  private final SpanishArticlesRssQuery.Variables variables;

  /**
   * The query declares $url as String!, so null is rejected here before Variables is built.
   */
  public SpanishArticlesRssQuery(String url) {
    com.apollographql.apollo.api.internal.Utils.checkNotNull(url, "url == null");
    variables = new SpanishArticlesRssQuery.Variables(url);
  }

  public static SpanishArticlesRssQuery.Builder builder() {
    return new SpanishArticlesRssQuery.Builder();
  }

  @Override
  public String queryDocument() {
    // The selector is fixed in the query text rather than passed as a variable. Data.FIELDS stores
    // the same string as a literal argument, so the two must change together.
    return "query SpanishArticlesRss($url: String!) {\n"
        + "  queryPublicDocument(url: $url, selector: \"channel item link\")\n"
        + "}";
  }

  @Override
  public String operationId() {
    return "f2ba483cbd22abbede6ab85f1f30cd976c095d51895c289092e056f02482a24c";
  }

  public Data unwrap(Data response) {
    return response;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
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

  public  SpanishArticlesRssQuery.Variables getVariables() {
    return variables;
  }

  @Override
  public Data wrapData(Data data) {
    return unwrap(data);
  }

  /**
   * build() checks url before calling the constructor, so a Builder never given a url fails there
   * with the message url == null.
   */
  public static final class Builder {
    private String url;

    Builder() {
    }

    public SpanishArticlesRssQuery.Builder url(String url) {
      this.url = url;
      return this;
    }

    public SpanishArticlesRssQuery build() {
      com.apollographql.apollo.api.internal.Utils.checkNotNull(url, "url == null");
      return new SpanishArticlesRssQuery(url);
    }
  }

  /**
   * url is always put into values and always written, since the variable is required and there is
   * no defined flag to test.
   */
  public static final class Variables extends com.apollographql.apollo.api.Operation.Variables {
    private final String url;

    private final transient Map<String, Object> values = new LinkedHashMap<>();

    Variables(String url) {
      this.url = url;
      this.values.put("url", url);
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(values);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws java.io.IOException {
          writer.writeString("url", url);
        }
      };
    }
  }

  public static class Data implements com.apollographql.apollo.api.Operation.Data {
    /**
     * url is recorded as a reference to the variable, while selector is a plain string value. The
     * true flag marks the list as optional, which is why the constructor does not null-check it.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forList("queryPublicDocument", "queryPublicDocument", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(2)
        .put("url", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "url")
        .build())
        .put("selector", "channel item link")
      .build(), true, Collections.emptyList())
    };

    final List<String> queryPublicDocument;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Data(List<String> queryPublicDocument) {
      // No null check: a missing list leaves Data holding null, and equals and hashCode treat null
      // as a value of its own.
      this.queryPublicDocument = queryPublicDocument;
    }

    public List<String> getQueryPublicDocument() {
      return this.queryPublicDocument;
    }
    public List<String> queryPublicDocument() {
      return this.queryPublicDocument;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // The list goes to writeList as held, including when it is null.
          writer.writeList(FIELDS[0], queryPublicDocument, new ResponseWriter.ListWriter<String>() {
            @Override
            public void write(List<String> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (String $item : items) {
                listItemWriter.writeString($item);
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
        // A null list adds 0 here, so its hash is 1000003; otherwise the hash is 1000003 ^ the
        // list's hash.
        h ^= (queryPublicDocument == null) ? 0 : queryPublicDocument.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper {
      @Override
      public Data map(ResponseReader reader) {
        // Each array item is read as a plain string, so the list keeps response order.
        final List<String> queryPublicDocument = reader.readList(FIELDS[0], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader reader) {
            return reader.readString();
          }
        });
        return new Data(queryPublicDocument);
      }
    }
  }
}
