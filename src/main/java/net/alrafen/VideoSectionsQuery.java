/*
 * Defines a GraphQL query without variables that fetches the list of genres, together with the
 * types that hold its result. VideoSectionsData holds the genres list, which
 * VideoSectionsDataMapper reads item by item, passing each item's object reader to
 * Genre.GenreMapper. Genre reads and writes its four required fields by index in FIELDS, and id at
 * index 1 is handled as the custom ID type. Each data class writes its fields back through a
 * marshaller in the same order, and caches toString and hashCode after first computing them.
 */
package net.alrafen;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Query for the list of genres. The data and wrapped types are the same class, so wrapData(data) returns
 * its argument as is.
 */
public final class VideoSectionsQuery implements com.apollographql.apollo.api.Query<VideoSectionsQuery.VideoSectionsData, VideoSectionsQuery.VideoSectionsData, com.apollographql.apollo.api.Operation.Variables> {
    /**
     * Shared static instance that name() returns.
     */
    public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
        @Override
        public String name() {
            return "VideoSections";
        }
    };

    /**
     * The query text declares no variables, so every instance shares Operation.EMPTY_VARIABLES and the builder
     * has nothing to set.
     */
    private final com.apollographql.apollo.api.Operation.Variables variables = com.apollographql.apollo.api.Operation.EMPTY_VARIABLES;

    @Override
    public String operationId() {
        // Returned as a constant; nothing here derives it from queryDocument(), so editing the
        // query text leaves it unchanged.
        return "ccfb81232138fc7f0f67f154f8e0009b72919d1787299b6bc7960628bb61a36e";
    }

    @Override
    public String queryDocument() {
        // The selection order __typename, id, name, plural matches Genre.FIELDS indices 0 to 3,
        // which the mapper and the marshaller use; genres matches VideoSectionsData.FIELDS[0].
        return "query VideoSections {\n" +
                "  genres {\n" +
                "    __typename\n" +
                "    id\n" +
                "    name\n" +
                "    plural\n" +
                "  }\n" +
                "}";
    }

    @Override
    public com.apollographql.apollo.api.OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public com.apollographql.apollo.api.Operation.Variables variables() {
        // Always the shared empty instance assigned in the final field.
        return this.variables;
    }


    @Override
    public ResponseFieldMapper<VideoSectionsData> responseFieldMapper() {
        // A fresh mapper per call; it holds one GenreMapper that is reused for every list item.
        return new VideoSectionsData.VideoSectionsDataMapper();
    }


    @Override
    public VideoSectionsData wrapData(VideoSectionsData data) {
        return data;
    }

    /**
     * The builder has no state; build() calls the implicit no-argument constructor, so it gives
     * the same result as new VideoSectionsQuery().
     */
    public static VideoSectionsBuilder builder() {
        return new VideoSectionsBuilder();
    }

    public static final class VideoSectionsBuilder {
        VideoSectionsBuilder() {
        }

        public VideoSectionsQuery build() {
            return new VideoSectionsQuery();
        }
    }

    public static class VideoSectionsData implements com.apollographql.apollo.api.Operation.Data {
        /**
         * The single entry describes the genres list with no arguments; true marks it nullable, so
         * genres may be null and the methods below check for that.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forList("genres", "genres", null, true, Collections.emptyList())};
        final List<Genre> genres;
        /**
         * Filled lazily from the final genres field; the flag is kept apart from the hash because
         * zero can be a real hash value.
         */
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        public VideoSectionsData(List<Genre> genres) {
            this.genres = genres;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Each item is written as a nested object through its own Genre marshaller;
                    // items are cast to Genre and must be non-null, since item.marshaller() is
                    // called on each one.
                    writer.writeList(VideoSectionsData.FIELDS[0], VideoSectionsData.this.genres, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            Iterator iterator = items.iterator();

                            while(iterator.hasNext()) {
                                Genre item = (Genre)iterator.next();
                                listItemWriter.writeObject(item.marshaller());
                            }

                        }
                    });
                }
            };
        }

        /**
         * Both accessors return the stored list itself rather than a copy.
         */
        public List<Genre> getGenres() {
            return this.genres;
        }
        public List<Genre> genres() {
            return this.genres;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                // A null list prints as "Data{genres=null}"; otherwise the list's own toString is
                // used.
                this.cachedToString = "Data{genres=" + this.genres + "}";
            }

            return this.cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof VideoSectionsData)) {
                return false;
            } else {
                VideoSectionsData that = (VideoSectionsData)o;
                // Two null lists are equal, and a null on only one side is unequal; otherwise
                // List.equals compares size and then elements in order using Genre.equals.
                if (this.genres == null) {
                    if (that.genres != null) {
                        return false;
                    }
                } else if (!this.genres.equals(that.genres)) {
                    return false;
                }

                return true;
            }
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Example: a null list hashes to 1000003 ^ 0 = 1000003; otherwise the result is
                // List.hashCode, which combines the Genre hashes in order, XORed with 1000003.
                this.cachedHashCode = 1000003 ^ (this.genres == null ? 0 : this.genres.hashCode());
                // Set after the hash is stored; both fields are volatile, so a thread that sees
                // true also sees the stored value.
                this.hashCodeComputed = true;
            }

            return this.cachedHashCode;
        }

        public static final class VideoSectionsDataMapper implements ResponseFieldMapper {
            /**
             * Created once per data mapper and shared by every item read through it.
             */
            final VideoSectionsQuery.Genre.GenreMapper genreMapper = new VideoSectionsQuery.Genre.GenreMapper();

            @Override
            public Object map(ResponseReader reader) {
                return read(reader);
            }

            public VideoSectionsData read(ResponseReader reader) {
                // The ListReader is called for each element; each call unwraps the element into an
                // object reader and passes it to genreMapper, so the result is a list of Genre.
                List<Genre> genres = reader.readList(FIELDS[0], new ResponseReader.ListReader() {
                    @Override
                    public Object read(ResponseReader.ListItemReader listItemReader) {
                        return readGenre(listItemReader);
                    }

                    // Both readGenre helpers share a name but take different types: this one the
                    // list item, the inner one the object reader.
                    public Genre readGenre(ResponseReader.ListItemReader listItemReader) {
                        return (Genre)listItemReader.readObject(new ResponseReader.ObjectReader() {
                            @Override
                            public Object read(ResponseReader reader) {
                                return readGenre(reader);
                            }

                            public Genre readGenre(ResponseReader reader) {
                                return VideoSectionsDataMapper.this.genreMapper.read(reader);
                            }
                        });
                    }
                });
                // genres may be null when the response has none; the constructor stores it as is.
                return new VideoSectionsData(genres);
            }
        }
    }

    /**
     * Immutable holder for one genre; all four fields are required.
     */
    public static class Genre {
        /**
         * All four entries are flagged false, and the constructor routes all four through
         * Utils.checkNotNull. Index 1 is the only entry built with type.CustomType.ID.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, false, type.CustomType.ID, Collections.emptyList()), ResponseField.forString("name", "name", null, false, Collections.emptyList()), ResponseField.forString("plural", "plural", null, false, Collections.emptyList())};
        /**
         * Declared in a different order from FIELDS; only the FIELDS index order matters for
         * reading and writing.
         */
        final String name;
        final String typename;
        final String id;
        final String plural;
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        /**
         * Parameter order follows FIELDS indices 0 to 3, as GenreMapper.read() passes them; any
         * null argument makes construction fail with that field's message.
         */
        public Genre(String typename, String id, String name, String plural) {
            this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
            this.id = com.apollographql.apollo.api.internal.Utils.checkNotNull(id, "id == null");
            this.name = com.apollographql.apollo.api.internal.Utils.checkNotNull(name, "name == null");
            this.plural = com.apollographql.apollo.api.internal.Utils.checkNotNull(plural, "plural == null");
        }

        /**
         * id, name and plural each have a get-prefixed and a plain accessor returning the same
         * field.
         */
        public String getId() {
            return this.id;
        }
        public String id() {
            return this.id;
        }
        public String getName() {
            return this.name;
        }
        public String name() {
            return this.name;
        }

        public String getPlural() {
            return plural;
        }
        public String plural() {
            return plural;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Fields are written in FIELDS index order 0 to 3.
                    writer.writeString(Genre.FIELDS[0], Genre.this.typename);
                    // The cast relies on FIELDS[1] staying the entry built with
                    // type.CustomType.ID. Reordering FIELDS would break this line and the
                    // matching read in GenreMapper.
                    writer.writeCustom((ResponseField.CustomTypeField)Genre.FIELDS[1], Genre.this.id);
                    writer.writeString(Genre.FIELDS[2], Genre.this.name);
                    writer.writeString(Genre.FIELDS[3], Genre.this.plural);
                }
            };
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                // Built on first call from the four final fields and reused afterwards.
                this.cachedToString = "Genre{__typename=" + this.typename + ", id=" + this.id + ", name=" + this.name + ", plural=" + this.plural + "}";
            }

            return this.cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof Genre)) {
                return false;
            } else {
                Genre that = (Genre)o;
                // No null guards are used here, because all four fields pass through
                // Utils.checkNotNull in the constructor.
                return this.typename.equals(that.typename) && this.id.equals(that.id) && this.name.equals(that.name) && this.plural.equals(that.plural);
            }
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Same scheme as the other value types: XOR the next field's hash into the running
                // value, then multiply by 1000003, wrapping on int overflow. Since * binds tighter
                // than ^, the last step is (prev * 1000003) ^ plural.hashCode(). No null checks
                // are needed, for the reason given in equals().
                this.cachedHashCode = (((((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.id.hashCode()) * 1000003) ^ this.name.hashCode()) * 1000003 ^ this.plural.hashCode();
                this.hashCodeComputed = true;
            }

            return this.cachedHashCode;
        }

        public static final class GenreMapper implements ResponseFieldMapper {
            @Override
            public Object map(ResponseReader reader) {
                // Untyped entry point that forwards to the typed read.
                return read(reader);
            }

            public Genre read(ResponseReader reader) {
                String __typename = reader.readString(Genre.FIELDS[0]);
                // readCustomType needs the CustomTypeField cast for the same index-1 entry that
                // the marshaller writes; the value is taken as a String.
                String id = reader.readCustomType((ResponseField.CustomTypeField)Genre.FIELDS[1]);
                String name = reader.readString(Genre.FIELDS[2]);
                String plural = reader.readString(Genre.FIELDS[3]);
                // Any null among the four values makes the Genre constructor fail, so a genre with
                // a missing field is never returned.
                return new Genre(__typename, id, name, plural);
            }
        }
    }
}
