/*
 * Builds the categories query, which takes no variables and reads the categories list with each
 * entry's id and name. The query object holds only the shared empty variables.
 * CategoriesDataMapper reads the list and hands each element to one CategoryMapper, while the Data
 * and Category marshallers write the same fields back by their FIELDS indexes. Both value classes
 * cache their hashCode and toString once computed.
 */
package net.alrafen;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;

import java.util.Collections;
import java.util.List;

/**
 * Describes the categories GraphQL query. It takes no variables, so the third type parameter is
 * the base type and variables() returns one shared value.
 */
public final class CategoriesQuery implements com.apollographql.apollo.api.Query<CategoriesQuery.Data, CategoriesQuery.Data, com.apollographql.apollo.api.Operation.Variables> {
  /**
   * The lowercase "categories" matches the operation name in queryDocument().
   */
  public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
    @Override public String name() {
      return "categories";
    }
  };

  /**
   * No variables are declared, so this shared empty instance is used instead of a dedicated
   * Variables class.
   */
  private final com.apollographql.apollo.api.Operation.Variables variables = com.apollographql.apollo.api.Operation.EMPTY_VARIABLES;

  public static CategoriesQuery.Builder builder() {
    return new CategoriesQuery.Builder();
  }

  /**
   * The fields under categories must match Category.FIELDS, which the mapper and the marshaller
   * address by index.
   */
  public String queryDocument() {
    return "query categories {\n"
        + "  categories {\n"
        + "    __typename\n"
        + "    id\n"
        + "    name\n"
        + "  }\n"
        + "}";
  }

  public String operationId() {
    return "a9d0e5ee43448d56a3c771b8a744aa8c7c93101fb48c4f747e9519cde71a55a3";
  }

  public ResponseFieldMapper<CategoriesQuery.Data> responseFieldMapper() {
    return new CategoriesQuery.Data.CategoriesDataMapper();
  }

  @Override
  public CategoriesQuery.Data wrapData(CategoriesQuery.Data data) {
    return data;
  }

  public com.apollographql.apollo.api.OperationName name() {
    return OPERATION_NAME;
  }

  public com.apollographql.apollo.api.Operation.Variables variables() {
    return variables;
  }

  /**
   * Holds no state; each build() call returns a new query.
   */
  public static final class Builder {
    Builder() {      
    }

    public CategoriesQuery build() {
      return new CategoriesQuery();
    }
  }

  /**
   * Root of the response; FIELDS marks categories as optional, so the list may be null.
   */
  public static class Data implements com.apollographql.apollo.api.Operation.Data {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forList("categories", "categories", null, true, Collections.emptyList())
    };

    final List<Category> categories;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Data(List<Category> categories) {
      this.categories = categories;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Each Category is written as a nested object through its own marshaller.
          writer.writeList(FIELDS[0], categories, new ResponseWriter.ListWriter<Category>() {          
            @Override
            public void write(List<Category> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Category item : items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    public List<Category> getCategories() {
      return this.categories;
    }
    public List<Category> categories() {
      return this.categories;
    }

    /**
     * Equal when both lists are null or the lists are equal element by element, which depends on
     * Category.equals.
     */
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CategoriesQuery.Data) {
        CategoriesQuery.Data that = (CategoriesQuery.Data) o;
        return ((this.categories == null) ? (that.categories == null) : this.categories.equals(that.categories));
      }
      return false;
    }

    /**
     * With a null list the result is 1000003 (1 * 1000003 ^ 0); otherwise the list's hash is XORed
     * in, and the value is cached along with its flag.
     */
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (categories == null) ? 0 : categories.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "categories=" + categories
          + "}";
      }
      return cachedToString;
    }

    /**
     * One CategoryMapper is created per data mapper and reused for every list element.
     */
    public static final class CategoriesDataMapper implements ResponseFieldMapper<CategoriesQuery.Data> {
      final CategoriesQuery.Category.CategoryMapper categoryMapper = new CategoriesQuery.Category.CategoryMapper();
      @Override
      public CategoriesQuery.Data map(ResponseReader reader) {
        // Each element is an object, so the ListItemReader reads it with an ObjectReader that
        // passes the reading on to categoryMapper.
        final List<CategoriesQuery.Category> categories = reader.readList(FIELDS[0], new ResponseReader.ListReader<CategoriesQuery.Category>(){
          @Override
          public CategoriesQuery.Category read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<CategoriesQuery.Category>() {
                @Override
                public CategoriesQuery.Category read(ResponseReader reader) {
                    return categoryMapper.map(reader);
                }
            });
          }
        });
        return new CategoriesQuery.Data(categories);
      }
    }
  }

  /**
   * One entry of the categories list; typename, id and name are all required and are checked in
   * the constructor.
   */
  public static class Category {
    /**
     * Index 1 is the ID custom scalar, which is why both the marshaller and the mapper cast it to
     * CustomTypeField; keep the indexes in step when changing these entries.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, false, type.CustomType.ID, Collections.emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.emptyList())
    };

    final String typename;

    final String id;

    final String name;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Rejects any null argument, so a category missing a field in the response fails to map
     * instead of producing a partial value.
     */
    public Category(String typename, String id, String name) {
      this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.id = com.apollographql.apollo.api.internal.Utils.checkNotNull(id, "id == null");
      this.name = com.apollographql.apollo.api.internal.Utils.checkNotNull(name, "name == null");
    }

    public String getId() {
      return this.id;
    }
    public String id() {
      return this.id;
    }

    public String getName() {
      return this.name;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // The id is a custom scalar, so it goes through the custom-type overload
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], id);
          writer.writeString(FIELDS[2], name);
        }
      };
    }

    /**
     * All three fields are compared directly because the constructor guarantees they are non-null.
     */
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CategoriesQuery.Category) {
        CategoriesQuery.Category that = (CategoriesQuery.Category) o;
        return this.typename.equals(that.typename)
          && this.id.equals(that.id)
          && this.name.equals(that.name);
      }
      return false;
    }

    /**
     * Folds typename, id and name in that order: h starts at 1, and each step multiplies by
     * 1000003 and then XORs in the field's hash. Int overflow wraps as usual in Java arithmetic.
     */
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Category{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "name=" + name
          + "}";
      }
      return cachedToString;
    }

    /**
     * Reads the fields in FIELDS order and leaves the null checks to the Category constructor.
     */
    public static final class CategoryMapper implements ResponseFieldMapper<CategoriesQuery.Category> {
      @Override
      public CategoriesQuery.Category map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // The ID value is expected to arrive as a String.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final String name = reader.readString(FIELDS[2]);
        return new CategoriesQuery.Category(typename, id, name);
      }
    }
  }
}
