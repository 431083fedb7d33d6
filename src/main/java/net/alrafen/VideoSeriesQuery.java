package net.alrafen;

import com.a.a.a.k;
import com.a.a.a.l;
import com.a.a.a.m;
import com.a.a.a.n;
import com.a.a.a.o;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Query for the list of series. The data and wrapped types are the same class, so a(data) returns
 * its argument unchanged.
 */
public final class VideoSeriesQuery implements com.a.a.a.i<VideoSeriesQuery.VideoSeriesData, VideoSeriesQuery.VideoSeriesData, com.a.a.a.g.b_2> {
    public static final com.a.a.a.h OPERATION_NAME = new com.a.a.a.h() {
        @Override
        public String a() {
            return "VideoSeries";
        }
    };

    /**
     * The query text declares no variables, so the shared com.a.a.a.g.a is used and the builder
     * takes no arguments.
     */
    private final com.a.a.a.g.b_2 variables = com.a.a.a.g.a;

    @Override
    public String e() {
        return "9d9f19a23387ff5c3b717f308558d12ac9d69ee285d4dbcd09788c16cb25d04a";
    }

    @Override
    public String a() {
        // The orderBy value here is repeated as a literal argument in VideoSeriesData.FIELDS, and
        // both must be changed together. The selection order must match the indices of
        // Series.FIELDS.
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
    public com.a.a.a.h d() {
        return OPERATION_NAME;
    }

    @Override
    public com.a.a.a.g.b_2 b() {
        return this.variables;
    }

    @Override
    public l<VideoSeriesData> c() {
        return new VideoSeriesData.VideoSeriesDataMapper();
    }

    @Override
    public VideoSeriesData a(VideoSeriesData data) {
        return data;
    }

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

    public static class VideoSeriesData implements com.a.a.a.g.a_2 {
        /**
         * The argument map holds orderBy as a plain string, with no "kind" entry, unlike the
         * variable reference in VideoClipQuery. The series entry is flagged true, so the list may
         * be null.
         */
        static final k[] FIELDS = new k[]{k.c("series", "series", new com.a.a.a.b.f_2(1).a("orderBy", "episodePublicationDate_DESC").a(), true, Collections.emptyList())};
        final List<Series> series;
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        public VideoSeriesData(List<Series> series) {
            this.series = series;
        }

        @Override
        public m a() {
            return new m() {
                @Override
                public void a(o writer) {
                    // Every element must be non-null, because item.marshaller() is called on each
                    // without a check.
                    writer.a(VideoSeriesData.FIELDS[0], VideoSeriesData.this.series, new o.b_2() {
                        @Override
                        public void a(List items, o.a_2 listItemWriter) {
                            Iterator iterator = items.iterator();

                            while(iterator.hasNext()) {
                                Series item = (Series)iterator.next();
                                listItemWriter.a(item.marshaller());
                            }

                        }
                    });
                }
            };
        }

        public List<Series> getSeries() {
            return this.series;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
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
                // With a null list this gives 1000003 ^ 0 = 1000003. Storing the hash before
                // setting the volatile flag keeps other threads from reading 0 once the flag is
                // true.
                this.cachedHashCode = 1000003 ^ (this.series == null ? 0 : this.series.hashCode());
                this.hashCodeComputed = true;
            }

            return this.cachedHashCode;
        }

        public static final class VideoSeriesDataMapper implements l {
            final VideoSeriesQuery.Series.SeriesMapper seriesMapper = new VideoSeriesQuery.Series.SeriesMapper();

            @Override
            public Object a(n reader) {
                return read(reader);
            }

            public VideoSeriesData read(n reader) {
                // Items go through an inner reader to the one shared seriesMapper. The list and
                // its elements are built from what the reader returns.
                List<Series> ___series = reader.a(VideoSeriesData.FIELDS[0], new n.b_2() {
                    @Override
                    public Object a(n.a_2 listItemReader) {
                        return readSeries(listItemReader);
                    }

                    public Series readSeries(n.a_2 listItemReader) {
                        return (Series)listItemReader.a(new n.c_2() {
                            @Override
                            public Object a(n reader) {
                                return readSeries(reader);
                            }

                            public Series readSeries(n reader) {
                                return VideoSeriesDataMapper.this.seriesMapper.read(reader);
                            }
                        });
                    }
                });
                return new VideoSeriesData(___series);
            }
        }
    }

    public static class Series {
        /**
         * __typename and id are flagged false and checked in the constructor. name and poster are
         * flagged true and stored as given, so either may be null.
         */
        static final k[] FIELDS = new k[]{k.a("__typename", "__typename", null, false, Collections.emptyList()), k.a("id", "id", null, false, Types.CustomType.ID, Collections.emptyList()), k.a("name", "name", null, true, Collections.emptyList()), k.a("poster", "poster", null, true, Collections.emptyList())};
        final String name;
        final String typename;
        final String id;
        final String poster;
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        public Series(String typename, String id, String name, String poster) {
            this.typename = com.a.a.a.b.g.a(typename, "__typename == null");
            this.id = com.a.a.a.b.g.a(id, "id == null");
            this.name = name;
            this.poster = poster;
        }

        public String getId() {
            return this.id;
        }
        public String getName() {
            return this.name;
        }

        public m marshaller() {
            return new m() {
                @Override
                public void a(o writer) {
                    writer.a(Series.FIELDS[0], Series.this.typename);
                    // The cast depends on FIELDS[1] being the entry built with
                    // Types.CustomType.ID, so keep id at index 1.
                    writer.a((k.c_2)Series.FIELDS[1], (Object) Series.this.id);
                    writer.a(Series.FIELDS[2], Series.this.name);
                    writer.a(Series.FIELDS[3], Series.this.poster);
                }
            };
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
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
                // typename and id are compared directly because the constructor checks them. name
                // and poster can be null, so they use null-safe comparison.
                return this.typename.equals(that.typename) && this.id.equals(that.id) && (this.name == null ? that.name == null : this.name.equals(that.name)) && (this.poster == null ? that.poster == null : this.poster.equals(that.poster));
            }
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // A null name or poster contributes 0. For each field, XOR in its hash and then
                // multiply by 1000003, in the same order as equals.
                this.cachedHashCode = (((((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.id.hashCode()) * 1000003) ^ (this.name == null ? 0 : this.name.hashCode())) * 1000003 ^ (this.poster == null ? 0 : this.poster.hashCode());
                this.hashCodeComputed = true;
            }

            return this.cachedHashCode;
        }

        public static final class SeriesMapper implements l {
            @Override
            public Object a(n reader) {
                return read(reader);
            }

            public Series read(n reader) {
                String __typename = reader.a(Series.FIELDS[0]);
                String id = (String)reader.a((k.c_2)Series.FIELDS[1]);
                String name = reader.a(Series.FIELDS[2]);
                String poster = reader.a(Series.FIELDS[3]);
                // The constructor arguments are in FIELDS order, not the order of the field
                // declarations.
                return new Series(__typename, id, name, poster);
            }
        }
    }
}
