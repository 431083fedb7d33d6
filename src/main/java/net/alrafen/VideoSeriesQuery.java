/*
 * Defines a GraphQL query without variables that fetches all series sorted by the fixed
 * episodePublicationDate_DESC argument, together with the types that hold the result.
 * VideoSeriesDataMapper reads the series list item by item and passes each object to
 * Series.SeriesMapper, which reads four fields by index from Series.FIELDS, with id as the custom
 * ID type. Series requires __typename and id, while name and poster may be null. Each data class
 * writes its fields back in the same index order through a marshaller, and caches toString and
 * hashCode after first use.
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
 * Query for the list of series. The data and wrapped types are the same class, so wrapData(data) returns
 * its argument unchanged.
 */
public final class VideoSeriesQuery implements com.apollographql.apollo.api.Query<VideoSeriesQuery.VideoSeriesData, VideoSeriesQuery.VideoSeriesData, com.apollographql.apollo.api.Operation.Variables> {
    /**
     * Shared static instance that name() returns.
     */
    public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
        @Override
        public String name() {
            return "VideoSeries";
        }
    };

    /**
     * The query text declares no variables, so the shared Operation.EMPTY_VARIABLES is used and the builder
     * takes no arguments.
     */
    private final com.apollographql.apollo.api.Operation.Variables variables = com.apollographql.apollo.api.Operation.EMPTY_VARIABLES;

    @Override
    public String operationId() {
        return "9d9f19a23387ff5c3b717f308558d12ac9d69ee285d4dbcd09788c16cb25d04a";
    }

    @Override
    public String queryDocument() {
        // The orderBy argument here must match the argument map in VideoSeriesData.FIELDS[0], and
        // the selection order matches Series.FIELDS indices 0 to 3.
        return "query VideoSeries {\n" +
                "  series(orderBy: episodePublicationDate_DESC) {\n" +
                "    __typename\n" +
                "    id\n" +
                "    name\n" +
                "    poster\n" +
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
    public ResponseFieldMapper<VideoSeriesData> responseFieldMapper() {
        // A fresh mapper per call; it holds one SeriesMapper that is reused for every list item.
        return new VideoSeriesData.VideoSeriesDataMapper();
    }

    @Override
    public VideoSeriesData wrapData(VideoSeriesData data) {
        return data;
    }

    /**
     * The builder has no state; build() gives the same result as new VideoSeriesQuery().
     */
    public static VideoSeriesBuilder builder() {
        return new VideoSeriesBuilder();
    }

    public static final class VideoSeriesBuilder {
        VideoSeriesBuilder() {
        }

        public VideoSeriesQuery build() {
            return new VideoSeriesQuery();
        }
    }

    public static class VideoSeriesData implements com.apollographql.apollo.api.Operation.Data {
        /**
         * The argument map holds orderBy as a literal value, not a variable reference, matching
         * the fixed argument in the query text; true marks series as nullable.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forList("series", "series", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(1).put("orderBy", "episodePublicationDate_DESC").build(), true, Collections.emptyList())};
        final List<Series> series;
        /**
         * Filled lazily from the final series field; the flag is kept apart from the hash because
         * zero can be a real hash value.
         */
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        public VideoSeriesData(List<Series> series) {
            this.series = series;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Each item is written as a nested object through its own Series marshaller;
                    // items are cast to Series and must be non-null, since item.marshaller() is
                    // called on each one.
                    writer.writeList(VideoSeriesData.FIELDS[0], VideoSeriesData.this.series, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            Iterator iterator = items.iterator();

                            while(iterator.hasNext()) {
                                Series item = (Series)iterator.next();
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
        public List<Series> getSeries() {
            return this.series;
        }
        public List<Series> series() {
            return this.series;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                // A null list prints as "Data{series=null}".
                this.cachedToString = "Data{series=" + this.series + "}";
            }

            return this.cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof VideoSeriesData)) {
                return false;
            } else {
                VideoSeriesData that = (VideoSeriesData)o;
                // Two null lists are equal, and a null on only one side is unequal; otherwise
                // List.equals compares elements in order using Series.equals.
                if (this.series == null) {
                    if (that.series != null) {
                        return false;
                    }
                } else if (!this.series.equals(that.series)) {
                    return false;
                }

                return true;
            }
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Example: a null list hashes to 1000003 ^ 0 = 1000003; otherwise the list hash is
                // XORed with 1000003.
                this.cachedHashCode = 1000003 ^ (this.series == null ? 0 : this.series.hashCode());
                // Set after the hash is stored; both fields are volatile, so a thread that sees
                // true also sees the stored value.
                this.hashCodeComputed = true;
            }

            return this.cachedHashCode;
        }

        public static final class VideoSeriesDataMapper implements ResponseFieldMapper {
            /**
             * Created once per data mapper and shared by every item read through it.
             */
            final VideoSeriesQuery.Series.SeriesMapper seriesMapper = new VideoSeriesQuery.Series.SeriesMapper();

            @Override
            public Object map(ResponseReader reader) {
                return read(reader);
            }

            public VideoSeriesData read(ResponseReader reader) {
                // The ListReader is called for each element; the two readSeries helpers share a
                // name but take the list item and the object reader respectively, and the inner
                // one hands off to seriesMapper.
                List<Series> series = reader.readList(VideoSeriesData.FIELDS[0], new ResponseReader.ListReader() {
                    @Override
                    public Object read(ResponseReader.ListItemReader listItemReader) {
                        return readSeries(listItemReader);
                    }

                    public Series readSeries(ResponseReader.ListItemReader listItemReader) {
                        return (Series)listItemReader.readObject(new ResponseReader.ObjectReader() {
                            @Override
                            public Object read(ResponseReader reader) {
                                return readSeries(reader);
                            }

                            public Series readSeries(ResponseReader reader) {
                                return VideoSeriesDataMapper.this.seriesMapper.read(reader);
                            }
                        });
                    }
                });
                // series may be null when the response has none; the constructor stores it as is.
                return new VideoSeriesData(series);
            }
        }
    }

    /**
     * Immutable holder for one series; __typename and id are required, while name and poster may
     * be null.
     */
    public static class Series {
        /**
         * The entries flagged false (__typename, id) are the two the constructor checks for null;
         * name and poster are flagged true and stored as given. Index 1 is the only custom ID
         * entry.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, false, type.CustomType.ID, Collections.emptyList()), ResponseField.forString("name", "name", null, true, Collections.emptyList()), ResponseField.forString("poster", "poster", null, true, Collections.emptyList())};
        final String name;
        final String typename;
        final String id;
        final String poster;
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        /**
         * Parameter order follows FIELDS indices 0 to 3, as SeriesMapper.read() passes them; a
         * null typename or id fails with that field's message.
         */
        public Series(String typename, String id, String name, String poster) {
            this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
            this.id = com.apollographql.apollo.api.internal.Utils.checkNotNull(id, "id == null");
            // name and poster are stored as given, null included.
            this.name = name;
            this.poster = poster;
        }

        /**
         * id and name each have a get-prefixed and a plain accessor returning the same field.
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

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Fields are written in FIELDS index order 0 to 3.
                    writer.writeString(Series.FIELDS[0], Series.this.typename);
                    // The cast depends on FIELDS[1] being the entry built with
                    // type.CustomType.ID, so keep id at index 1.
                    writer.writeCustom((ResponseField.CustomTypeField)Series.FIELDS[1], Series.this.id);
                    writer.writeString(Series.FIELDS[2], Series.this.name);
                    writer.writeString(Series.FIELDS[3], Series.this.poster);
                }
            };
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                // Built once and reused; a null name or poster prints as "null".
                this.cachedToString = "Series{__typename=" + this.typename + ", id=" + this.id + ", name=" + this.name + ", poster=" + this.poster + "}";
            }

            return this.cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof Series)) {
                return false;
            } else {
                Series that = (Series)o;
                // typename and id are compared directly because the constructor rejects null for
                // them; name and poster use a null-safe comparison, so two series with null
                // posters and otherwise equal fields are equal.
                return this.typename.equals(that.typename) && this.id.equals(that.id) && (this.name == null ? that.name == null : this.name.equals(that.name)) && (this.poster == null ? that.poster == null : this.poster.equals(that.poster));
            }
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // For a series with null name and poster, both XORs with 0 leave the value
                // unchanged, giving ((((t ^ 1000003) * 1000003) ^ i) * 1000003) * 1000003, where t
                // and i are the typename and id hashes; int overflow wraps.
                this.cachedHashCode = (((((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.id.hashCode()) * 1000003) ^ (this.name == null ? 0 : this.name.hashCode())) * 1000003 ^ (this.poster == null ? 0 : this.poster.hashCode());
                this.hashCodeComputed = true;
            }

            return this.cachedHashCode;
        }

        public static final class SeriesMapper implements ResponseFieldMapper {
            @Override
            public Object map(ResponseReader reader) {
                // Untyped entry point that forwards to the typed read.
                return read(reader);
            }

            public Series read(ResponseReader reader) {
                String __typename = reader.readString(Series.FIELDS[0]);
                // readCustomType needs the CustomTypeField cast for the same index-1 entry that
                // the marshaller writes.
                String id = reader.readCustomType((ResponseField.CustomTypeField)Series.FIELDS[1]);
                String name = reader.readString(Series.FIELDS[2]);
                String poster = reader.readString(Series.FIELDS[3]);
                // A null __typename or id makes the Series constructor fail; null name or poster
                // values pass through.
                return new Series(__typename, id, name, poster);
            }
        }
    }
}
