package net.alrafen;

import com.a.a.a.k;
import com.a.a.a.l;
import com.a.a.a.m;
import com.a.a.a.n;
import com.a.a.a.o;

import java.util.Collections;
import java.util.List;

/**
 * Describes the categories GraphQL query. It takes no variables, so the third type parameter is
 * the base type and b() returns one shared value.
 */
public final class CategoriesQuery implements com.a.a.a.i<CategoriesQuery.Data, CategoriesQuery.Data, com.a.a.a.g.b_2> {
  public static final com.a.a.a.h OPERATION_NAME = new com.a.a.a.h() {
    @Override public String a() {
      return "categories";
    }
  };

  /**
   * The query text declares no variables, so this holds a shared instance rather than a Variables
   * object of its own.
   */
  private final com.a.a.a.g.b_2 variables = com.a.a.a.g.a;

  public static CategoriesQuery.Builder builder() {
    return new CategoriesQuery.Builder();
  }

  public String a() {
    return "query categories {\n"
        + "  categories {\n"
        + "    __typename\n"
        + "    id\n"
        + "    name\n"
        + "  }\n"
        + "}";
  }

  public String e() {
    return "a9d0e5ee43448d56a3c771b8a744aa8c7c93101fb48c4f747e9519cde71a55a3";
  }

  public l<CategoriesQuery.Data> c() {
    return new CategoriesQuery.Data.CategoriesDataMapper();
  }

  @Override
  public CategoriesQuery.Data a(CategoriesQuery.Data data) {
    return data;
  }

  public com.a.a.a.h d() {
    return OPERATION_NAME;
  }

  public com.a.a.a.g.b_2 b() {
    return variables;
  }

  public static final class Builder {
    /**
     * Nothing to configure: build() gives the same result as new CategoriesQuery().
     */
    Builder() {      
    }

    public CategoriesQuery build() {
      return new CategoriesQuery();
    }
  }

  public static class Data implements com.a.a.a.g.a_2 {
    /**
     * Data accepts a null list here, unlike the Category fields below, whose entries all pass
     * false and are rejected when null.
     */
    static final k[] FIELDS = new k[] {
      k.c("categories", "categories", null, true, Collections.emptyList())
    };

    final List<Category> categories;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Data(List<Category> categories) {
      this.categories = categories;
    }

    public m a() {
      return new m() {
        @Override
        public void a(o writer) {
          // Each category is written through its own marshaller, in list order.
          writer.a(FIELDS[0], categories, new o.b_2() {          
            @Override
            public void a(List items, o.a_2 listItemWriter) {
              for (Category item : (List<Category>)items) {
                listItemWriter.a(item.marshaller());
              }
            }
          });
        }
      };
    }

    public List<Category> getCategories() {
      return this.categories;
    }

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

    public static final class CategoriesDataMapper implements l<CategoriesQuery.Data> {
      /**
       * Shared across all list items this mapper reads.
       */
      final CategoriesQuery.Category.CategoryMapper categoryMapper = new CategoriesQuery.Category.CategoryMapper();
      @Override
      public CategoriesQuery.Data a(n reader) {
        return map(reader);
      }

      public CategoriesQuery.Data map(n reader) {
        final List<CategoriesQuery.Category> categories = reader.a(FIELDS[0], new n.b_2<CategoriesQuery.Category>(){
          @Override
          public CategoriesQuery.Category a(n.a_2 listItemReader) {
            return listItemReader.a(new n.c_2<CategoriesQuery.Category>() {
                @Override
                public CategoriesQuery.Category a(n reader) {
                    return categoryMapper.map(reader);
                }
            });
          }
        });
        return new CategoriesQuery.Data(categories);
      }
    }
  }

  public static class Category {
    /**
     * Order matters: marshaller() and CategoryMapper use the same indexes. id is declared with the
     * ID custom type, so it is read and written through the custom-type overloads.
     */
    static final k[] FIELDS = new k[] {
      k.a("__typename", "__typename", null, false, Collections.emptyList()),
      k.a("id", "id", null, false, SchemaTypes.CustomType.ID, Collections.emptyList()),
      k.a("name", "name", null, false, Collections.emptyList())
    };

    final String typename;

    final String id;

    final String name;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Category(String typename, String id, String name) {
      // All three fields are required. Null fails with the given message, so a response missing
      // one cannot produce a Category.
      this.typename = com.a.a.a.b.g.a(typename, "__typename == null");
      this.id = com.a.a.a.b.g.a(id, "id == null");
      this.name = com.a.a.a.b.g.a(name, "name == null");
    }

    public String getId() {
      return this.id;
    }

    public String getName() {
      return this.name;
    }

    public m marshaller() {
      return new m() {
        public void a(o writer) {
          writer.a(FIELDS[0], typename);
          // The id is a custom scalar, so it goes through the custom-type overload
          writer.a((k.c_2) FIELDS[1], (Object) id);
          writer.a(FIELDS[2], name);
        }
      };
    }

    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CategoriesQuery.Category) {
        CategoriesQuery.Category that = (CategoriesQuery.Category) o;
        // No null checks are needed, since the constructor rejects null for every field.
        return this.typename.equals(that.typename)
          && this.id.equals(that.id)
          && this.name.equals(that.name);
      }
      return false;
    }

    public int hashCode() {
      // Computed once, and the final fields keep it stable. The flag is written after the value,
      // so a reader that sees it set also sees the hash. Example with field hashes a, b, c:
      // ((((1000003 ^ a) * 1000003) ^ b) * 1000003) ^ c in wrapping int arithmetic.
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

    public static final class CategoryMapper implements l<CategoriesQuery.Category> {
      @Override
      public CategoriesQuery.Category a(n reader) {
        return map(reader);
      }

      public CategoriesQuery.Category map(n reader) {
        final String typename = reader.a(FIELDS[0]);
        // The custom-type read returns Object, and the cast expects the ID value to arrive as a
        // String.
        final String id = (String) reader.a((k.c_2) FIELDS[1]);
        final String name = reader.a(FIELDS[2]);
        return new CategoriesQuery.Category(typename, id, name);
      }
    }
  }
}
