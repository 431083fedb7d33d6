/*
 * Describes one GraphQL query that fetches a single clip by its id, and turns the response into
 * immutable value objects. The id comes from the constructor or from VideoClipBuilder and is held
 * in VideoClipVariables, which offers it both as a map and through an input marshaller. A response
 * is read through responseFieldMapper(): VideoClipDataMapper reads the clip object under
 * VideoClipData.FIELDS[0] and passes it to Clip.ClipMapper, which reads the eight fields by index
 * from Clip.FIELDS. Each data class also has a marshaller that writes the same fields back in the
 * same index order, and each caches its toString and hashCode after the first call.
 */
package net.alrafen;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Query for a single clip, looked up by id. The data type and the wrapped result type are both
 * VideoClipData, so wrapData(data) hands its argument back unchanged.
 */
public final class VideoClipQuery implements com.apollographql.apollo.api.Query<VideoClipQuery.VideoClipData, VideoClipQuery.VideoClipData, com.apollographql.apollo.api.Operation.Variables> {
    /**
     * Shared static instance that name() returns; the string it reports is the operation name used
     * in queryDocument().
     */
    public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
        @Override
        public String name() {
            return "VideoClip";
        }
    };

    /**
     * Set once in the constructor and never replaced, so variables() and getVariables() return the
     * same object on every call.
     */
    private final VideoClipVariables variables;

    /**
     * The builder's build() makes this same Utils.checkNotNull call with the same message, so both
     * ways of constructing apply one check.
     */
    public VideoClipQuery(String id) {
        // A null id fails here, before any variables object exists, so VideoClipVariables never
        // holds null for the required ID! argument.
        com.apollographql.apollo.api.internal.Utils.checkNotNull(id, "id == null");
        this.variables = new VideoClipVariables(id);
    }

    @Override
    public String operationId() {
        // Returned as a constant; nothing in this class derives it from the query text, so editing
        // queryDocument() leaves it unchanged.
        return "9abf8e1a536b703b88e4abae1740611cfd24ea470a17cf2d9016e4273a14abb5";
    }

    @Override
    public String queryDocument() {
        // The variable name $id here must match the "variableName" entry in VideoClipData.FIELDS,
        // the valueMap key and the name written in VideoClipVariables.marshaller(). The selection order
        // must match the indices of Clip.FIELDS, 0 for __typename through 7 for date.
        return "query VideoClip($id: ID!) {\n" +
                "  clip(where: {id: $id}) {\n" +
                "    __typename\n" +
                "    title\n" +
                "    description\n" +
                "    mp4\n" +
                "    hls\n" +
                "    url\n" +
                "    thumbnail\n" +
                "    date\n" +
                "  }\n" +
                "}";
    }

    @Override
    public com.apollographql.apollo.api.OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Typed accessor; variables() returns the same object widened to Operation.Variables, so code
     * that needs the id-specific type uses this one.
     */
    public VideoClipVariables getVariables() {
        return this.variables;
    }

    @Override
    public com.apollographql.apollo.api.Operation.Variables variables() {
        return getVariables();
    }

    @Override
    public ResponseFieldMapper<VideoClipData> responseFieldMapper() {
        // A new mapper is made on each call; it holds only a ClipMapper and keeps no per-response
        // state.
        return new VideoClipData.VideoClipDataMapper();
    }

    @Override
    public VideoClipData wrapData(VideoClipData data) {
        return data;
    }

    /**
     * Lets the id be set in a separate step; build() still requires it.
     */
    public static VideoClipBuilder builder() {
        return new VideoClipBuilder();
    }

    public static final class VideoClipBuilder {
        /**
         * Stays null until setId is called; build() rejects it in that case.
         */
        private String id;

        VideoClipBuilder() {
        }

        /**
         * Returns this builder so calls can be chained; a later call overwrites an earlier id, and
         * null is accepted here and only rejected in build().
         */
        public VideoClipBuilder setId(String id) {
            this.id = id;
            return this;
        }

        public VideoClipQuery build() {
            com.apollographql.apollo.api.internal.Utils.checkNotNull(this.id, "id == null");
            return new VideoClipQuery(this.id);
        }
    }

    /**
     * Carries the single required id argument in two forms, valueMap() and marshaller(), both
     * filled from the one constructor argument.
     */
    public static final class VideoClipVariables extends com.apollographql.apollo.api.Operation.Variables {
        private final String id;
        /**
         * Filled once in the constructor and not modified afterwards.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        VideoClipVariables(String id) {
            this.id = id;
            this.valueMap.put("id", id);
        }

        @Override
        public Map<String, Object> valueMap() {
            // Returns a read-only view rather than the map itself, so callers can't add or remove
            // variables; a put through the view throws UnsupportedOperationException.
            return Collections.unmodifiableMap(this.valueMap);
        }

        @Override
        public com.apollographql.apollo.api.InputFieldMarshaller marshaller() {
            // Each call builds a new marshaller that reads id from the enclosing
            // VideoClipVariables when marshal runs.
            return new com.apollographql.apollo.api.InputFieldMarshaller() {
                @Override
                public void marshal(com.apollographql.apollo.api.InputFieldWriter writer) throws java.io.IOException {
                    // Written as type.CustomType.ID to match the $id: ID! declaration in the
                    // query text.
                    writer.writeCustom("id", type.CustomType.ID, VideoClipVariables.this.id);
                }
            };
        }
    }

    public static class VideoClipData implements com.apollographql.apollo.api.Operation.Data {
        /**
         * The argument map nests as where, then id, then {kind: Variable, variableName: id}, which
         * mirrors clip(where: {id: $id}) in the query text so the argument can be resolved from
         * the variables. The true flag marks clip as nullable, which fits the constructor storing
         * clip without a null check.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forObject("clip", "clip", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(1).put("where", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(1).put("id", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "id").build()).build()).build(), true, Collections.emptyList())};
        /**
         * May be null when the response has no clip; marshaller(), toString, equals and hashCode
         * each handle that case.
         */
        final Clip clip;
        /**
         * These three caches are filled lazily from the final clip field, so once set they stay
         * valid for the object's lifetime.
         */
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        /**
         * A separate flag is used instead of testing cachedHashCode for zero, because zero can be
         * a real hash value.
         */
        private transient volatile boolean hashCodeComputed;

        public VideoClipData(Clip clip) {
            this.clip = clip;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // A null clip is written as a null object; otherwise the nested Clip
                    // marshaller writes its own fields under the clip key.
                    writer.writeObject(VideoClipData.FIELDS[0], VideoClipData.this.clip != null ? VideoClipData.this.clip.marshaller() : null);
                }
            };
        }

        /**
         * getClip and clip return the same field.
         */
        public Clip getClip() {
            return this.clip;
        }
        public Clip clip() {
            return this.clip;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                // Built on first call and reused afterwards; a null clip prints as
                // "Data{clip=null}".
                this.cachedToString = "Data{clip=" + this.clip + "}";
            }
            return this.cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof VideoClipData)) {
                return false;
            }
            VideoClipData that = (VideoClipData) o;
            // Two instances with null clip are equal, and a null on only one side makes them
            // unequal.
            if (this.clip == null) {
                if (that.clip != null) {
                    return false;
                }
            } else if (!this.clip.equals(that.clip)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Example: with a null clip the hash is 1000003 ^ 0 = 1000003; otherwise the
                // clip's hash is XORed with 1000003. Equal objects get equal hashes because both
                // equals and this value depend only on clip.
                this.cachedHashCode = 1000003 ^ (this.clip == null ? 0 : this.clip.hashCode());
                // Set after the value is stored; both fields are volatile, so a thread that sees
                // true also sees the stored hash.
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        public static final class VideoClipDataMapper implements ResponseFieldMapper {
            /**
             * One ClipMapper per data mapper, reused for each read.
             */
            final Clip.ClipMapper clipMapper = new Clip.ClipMapper();

            @Override
            public Object map(ResponseReader reader) {
                // Untyped entry point of the raw ResponseFieldMapper interface; it forwards to the
                // typed read.
                return read(reader);
            }

            public VideoClipData read(ResponseReader reader) {
                // readObject is given an ObjectReader that forwards to clipMapper; its result is
                // cast to Clip, and a null result leaves VideoClipData with a null clip.
                return new VideoClipData((Clip) reader.readObject(VideoClipData.FIELDS[0], new ResponseReader.ObjectReader() {
                    @Override
                    public Object read(ResponseReader reader) {
                        return readClip(reader);
                    }

                    public Clip readClip(ResponseReader reader) {
                        return VideoClipDataMapper.this.clipMapper.read(reader);
                    }
                }));
            }
        }
    }

    /**
     * Immutable holder for the eight string fields of one clip, read and written by index through
     * FIELDS.
     */
    public static class Clip {
        /**
         * The array order is the index order used by marshaller() and ClipMapper.read(). The
         * entries flagged false (__typename, thumbnail, date) are exactly the three the
         * constructor routes through Utils.checkNotNull. A new field should keep that pairing.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("title", "title", null, true, Collections.emptyList()), ResponseField.forString("description", "description", null, true, Collections.emptyList()), ResponseField.forString("mp4", "mp4", null, true, Collections.emptyList()), ResponseField.forString("hls", "hls", null, true, Collections.emptyList()), ResponseField.forString("url", "url", null, true, Collections.emptyList()), ResponseField.forString("thumbnail", "thumbnail", null, false, Collections.emptyList()), ResponseField.forString("date", "date", null, false, Collections.emptyList())};
        /**
         * Declared in a different order from FIELDS and the constructor parameters; only the index
         * order in FIELDS, marshaller() and ClipMapper.read() matters for reading and writing.
         */
        final String description;
        final String thumbnail;
        final String typename;
        final String mp4;
        final String url;
        final String date;
        final String hls;
        final String title;
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        /**
         * Parameters follow FIELDS index order, typename at 0 through date at 7, which is how
         * ClipMapper.read() passes them; swapping two String parameters would not be caught by the
         * compiler.
         */
        public Clip(String typename, String title, String description, String mp4, String hls, String url,
                    String thumbnail, String date) {
            // checkNotNull returns its argument, so the check and the assignment happen in one
            // step; a null fails with the given message.
            this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
            // title, description, mp4, hls and url are stored as given, null included.
            this.title = title;
            this.description = description;
            this.mp4 = mp4;
            this.hls = hls;
            this.url = url;
            this.thumbnail = com.apollographql.apollo.api.internal.Utils.checkNotNull(thumbnail, "thumbnail == null");
            this.date = com.apollographql.apollo.api.internal.Utils.checkNotNull(date, "date == null");
        }

        /**
         * title, description, mp4, hls, url and thumbnail each have a get-prefixed and a plain
         * accessor returning the same field.
         */
        public String getTitle() {
            return this.title;
        }
        public String title() {
            return this.title;
        }

        public String getDescription() {
            return this.description;
        }
        public String description() {
            return this.description;
        }
        public String getMp4() {
            return this.mp4;
        }
        public String mp4() {
            return this.mp4;
        }
        public String getHls() {
            return this.hls;
        }
        public String hls() {
            return this.hls;
        }
        public String getUrl() {
            return this.url;
        }
        public String url() {
            return this.url;
        }
        public String getThumbnail() {
            return this.thumbnail;
        }
        public String thumbnail() {
            return this.thumbnail;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(Clip.FIELDS[0], Clip.this.typename);
                    writer.writeString(Clip.FIELDS[1], Clip.this.title);
                    writer.writeString(Clip.FIELDS[2], Clip.this.description);
                    writer.writeString(Clip.FIELDS[3], Clip.this.mp4);
                    writer.writeString(Clip.FIELDS[4], Clip.this.hls);
                    writer.writeString(Clip.FIELDS[5], Clip.this.url);
                    writer.writeString(Clip.FIELDS[6], Clip.this.thumbnail);
                    writer.writeString(Clip.FIELDS[7], Clip.this.date);
                }
            };
        }

        @Override
        public String toString() {
            // Built once and reused; null fields print as "null", so a clip with no title shows
            // "title=null".
            if (this.cachedToString == null) {
                this.cachedToString = "Clip{__typename=" + this.typename + ", title=" + this.title + ", description=" + this.description + ", mp4=" + this.mp4 + ", hls=" + this.hls + ", url="
                        + this.url + ", thumbnail=" + this.thumbnail + ", date=" + this.date + "}";
            }
            return this.cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof Clip)) {
                return false;
            }
            Clip that = (Clip) o;
            // typename, thumbnail and date are compared without null guards, because the
            // constructor routes those three through Utils.checkNotNull. The other fields use
            // null-safe comparison.
            if (this.typename.equals(that.typename) && (this.title == null ? that.title == null : this.title.equals(that.title)) && (this.description == null ? that.description == null : this.description.equals(that.description)) && (this.mp4 == null ? that.mp4 == null : this.mp4.equals(that.mp4)) && (this.hls == null ? that.hls == null : this.hls.equals(that.hls)) && (this.url == null ? that.url == null : this.url.equals(that.url)) && this.thumbnail.equals(that.thumbnail)) {
                // Reached only when the first seven fields match, so the result then depends on
                // date alone.
                return this.date.equals(that.date);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Each step XORs the running value with the next field's hash (0 for a null field)
                // and multiplies by 1000003 in int arithmetic, which wraps on overflow. With
                // typename hash h, the first steps give ((h ^ 1000003) * 1000003) ^ titleHash; the
                // field order is the same as in equals().
                this.cachedHashCode = ((((((((((((((this.typename.hashCode() ^ 1000003) * 1000003) ^ (this.title == null ? 0 : this.title.hashCode())) * 1000003) ^ (this.description == null ? 0 : this.description.hashCode())) * 1000003) ^ (this.mp4 == null ? 0 : this.mp4.hashCode())) * 1000003) ^ (this.hls == null ? 0 : this.hls.hashCode())) * 1000003) ^ (this.url == null ? 0 : this.url.hashCode())) * 1000003) ^ this.thumbnail.hashCode()) * 1000003) ^ this.date.hashCode();
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        public static final class ClipMapper implements ResponseFieldMapper {
            @Override
            public Object map(ResponseReader reader) {
                // Untyped entry point that forwards to the typed read.
                return read(reader);
            }

            public Clip read(ResponseReader reader) {
                // Reads go in index order 0 to 7; a null for __typename, thumbnail or date makes
                // the Clip constructor below fail rather than return a partial object.
                String __typename = reader.readString(Clip.FIELDS[0]);
                String title = reader.readString(Clip.FIELDS[1]);
                String description = reader.readString(Clip.FIELDS[2]);
                String mp4 = reader.readString(Clip.FIELDS[3]);
                String hls = reader.readString(Clip.FIELDS[4]);
                String url = reader.readString(Clip.FIELDS[5]);
                String thumbnail = reader.readString(Clip.FIELDS[6]);
                String date = reader.readString(Clip.FIELDS[7]);
                return new Clip(__typename, title, description, mp4, hls, url, thumbnail, date);
            }
        }
    }
}
