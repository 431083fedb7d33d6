package net.alrafen;

import com.a.a.a.k;
import com.a.a.a.l;
import com.a.a.a.m;
import com.a.a.a.n;
import com.a.a.a.o;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Query for a single clip, looked up by id. The data type and the wrapped result type are both
 * VideoClipData, so a(data) hands its argument back unchanged.
 */
public final class VideoClipQuery implements com.a.a.a.i<VideoClipQuery.VideoClipData, VideoClipQuery.VideoClipData, com.a.a.a.g.b_2> {
    public static final com.a.a.a.h OPERATION_NAME = new com.a.a.a.h() {
        @Override
        public String a() {
            return "VideoClip";
        }
    };

    private final VideoClipVariables variables;

    /**
     * The builder's build() makes this same com.a.a.a.b.g.a call with the same message, so both
     * ways of constructing apply one check.
     */
    public VideoClipQuery(String id) {
        com.a.a.a.b.g.a(id, "id == null");
        this.variables = new VideoClipVariables(id);
    }

    @Override
    public String e() {
        return "9abf8e1a536b703b88e4abae1740611cfd24ea470a17cf2d9016e4273a14abb5";
    }

    @Override
    public String a() {
        // The variable name $id here must match the "variableName" entry in VideoClipData.FIELDS,
        // the valueMap key and the name written in VideoClipVariables.b(). The selection order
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
    public com.a.a.a.h d() {
        return OPERATION_NAME;
    }

    public VideoClipVariables getVariables() {
        return this.variables;
    }

    @Override
    public com.a.a.a.g.b_2 b() {
        return getVariables();
    }

    @Override
    public l<VideoClipData> c() {
        return new VideoClipData.VideoClipDataMapper();
    }

    @Override
    public VideoClipData a(VideoClipData data) {
        return data;
    }

    public static VideoClipBuilder builder() {
        return new VideoClipBuilder();
    }

    /**
     * setId can be skipped or given null, so build() repeats the id check instead of relying on
     * the setter.
     */
    public static final class VideoClipBuilder {
        private String id;

        VideoClipBuilder() {
        }

        public VideoClipBuilder setId(String id) {
            this.id = id;
            return this;
        }

        public VideoClipQuery build() {
            com.a.a.a.b.g.a(this.id, "id == null");
            return new VideoClipQuery(this.id);
        }
    }

    public static final class VideoClipVariables extends com.a.a.a.g.b_2 {
        private final String id;
        /**
         * LinkedHashMap keeps the variables in insertion order. Being transient, the map is left
         * out of default Java serialization.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        VideoClipVariables(String id) {
            this.id = id;
            this.valueMap.put("id", id);
        }

        @Override
        public Map<String, Object> a() {
            // Callers get a read-only view; writing through it throws
            // UnsupportedOperationException.
            return Collections.unmodifiableMap(this.valueMap);
        }

        @Override
        public com.a.a.a.c_2 b() {
            return new com.a.a.a.c_2() {
                @Override
                public void a(com.a.a.a.d_2 writer) {
                    // Written as Types.CustomType.ID to match the $id: ID! declaration in the
                    // query text.
                    writer.a("id", Types.CustomType.ID, VideoClipVariables.this.id);
                }
            };
        }
    }

    public static class VideoClipData implements com.a.a.a.g.a_2 {
        /**
         * The nested maps spell out where: {id: $id}. "kind" = "Variable" marks id as a reference
         * to the query variable named by "variableName", not as a literal value.
         */
        static final k[] FIELDS = new k[]{k.b("clip", "clip", new com.a.a.a.b.f_2(1).a("where", new com.a.a.a.b.f_2(1).a("id", new com.a.a.a.b.f_2(2).a("kind", "Variable").a("variableName", "id").a()).a()).a(), true, Collections.emptyList())};
        final Clip clip;
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        public VideoClipData(Clip clip) {
            this.clip = clip;
        }

        @Override
        public m a() {
            return new m() {
                @Override
                public void a(o writer) {
                    // clip can be null. In that case null is written instead of calling
                    // clip.marshaller().
                    writer.a(VideoClipData.FIELDS[0], VideoClipData.this.clip != null ? VideoClipData.this.clip.marshaller() : null);
                }
            };
        }

        public Clip getClip() {
            return this.clip;
        }

        @Override
        public String toString() {
            // Two threads may both build the string. The result is the same either way, because
            // clip is final.
            if (this.cachedToString == null) {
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
                // With a null clip this gives 1000003 ^ 0 = 1000003. The value is stored before
                // the volatile flag is set, so a thread that sees hashCodeComputed true also sees
                // the stored hash. Swapping the two writes could let that thread return 0.
                this.cachedHashCode = 1000003 ^ (this.clip == null ? 0 : this.clip.hashCode());
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        public static final class VideoClipDataMapper implements l {
            final Clip.ClipMapper clipMapper = new Clip.ClipMapper();

            @Override
            public Object a(n reader) {
                return read(reader);
            }

            public VideoClipData read(n reader) {
                return new VideoClipData((Clip) reader.a(VideoClipData.FIELDS[0], new n.c_2() {
                    @Override
                    public Object a(n reader) {
                        return readClip(reader);
                    }

                    public Clip readClip(n reader) {
                        return VideoClipDataMapper.this.clipMapper.read(reader);
                    }
                }));
            }
        }
    }

    public static class Clip {
        /**
         * The array order is the index order used by marshaller() and ClipMapper.read(). The
         * entries flagged false (__typename, thumbnail, date) are exactly the three the
         * constructor routes through com.a.a.a.b.g.a. A new field should keep that pairing.
         */
        static final k[] FIELDS = new k[]{k.a("__typename", "__typename", null, false, Collections.emptyList()), k.a("title", "title", null, true, Collections.emptyList()), k.a("description", "description", null, true, Collections.emptyList()), k.a("mp4", "mp4", null, true, Collections.emptyList()), k.a("hls", "hls", null, true, Collections.emptyList()), k.a("url", "url", null, true, Collections.emptyList()), k.a("thumbnail", "thumbnail", null, false, Collections.emptyList()), k.a("date", "date", null, false, Collections.emptyList())};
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

        public Clip(String typename, String title, String description, String mp4, String hls, String url,
                    String thumbnail, String date) {
            this.typename = com.a.a.a.b.g.a(typename, "__typename == null");
            this.title = title;
            this.description = description;
            this.mp4 = mp4;
            this.hls = hls;
            this.url = url;
            this.thumbnail = com.a.a.a.b.g.a(thumbnail, "thumbnail == null");
            this.date = com.a.a.a.b.g.a(date, "date == null");
        }

        public String getTitle() {
            return this.title;
        }

        public String getDescription() {
            return this.description;
        }
        public String getMp4() {
            return this.mp4;
        }
        public String getHls() {
            return this.hls;
        }
        public String getUrl() {
            return this.url;
        }
        public String getThumbnail() {
            return this.thumbnail;
        }

        public m marshaller() {
            return new m() {
                @Override
                public void a(o writer) {
                    writer.a(Clip.FIELDS[0], Clip.this.typename);
                    writer.a(Clip.FIELDS[1], Clip.this.title);
                    writer.a(Clip.FIELDS[2], Clip.this.description);
                    writer.a(Clip.FIELDS[3], Clip.this.mp4);
                    writer.a(Clip.FIELDS[4], Clip.this.hls);
                    writer.a(Clip.FIELDS[5], Clip.this.url);
                    writer.a(Clip.FIELDS[6], Clip.this.thumbnail);
                    writer.a(Clip.FIELDS[7], Clip.this.date);
                }
            };
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "Clip{__typename=" + this.typename + ", title=" + this.title + ", description=" + this.description + ", mp4=" + this.mp4 + ", hls=" + this.hls + ", url="
                        + this.url + ", thumbnail=" + this.thumbnail + ", date=" + this.date + "}";
            }
            return this.cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            boolean z = true;
            if (o == this) {
                return true;
            }
            if (!(o instanceof Clip)) {
                return false;
            }
            Clip that = (Clip) o;
            // typename, thumbnail and date are compared without null guards, because the
            // constructor routes those three through com.a.a.a.b.g.a. The other fields use
            // null-safe comparison.
            if (this.typename.equals(that.typename) && (this.title == null ? that.title == null : this.title.equals(that.title)) && (this.description == null ? that.description == null : this.description.equals(that.description)) && (this.mp4 == null ? that.mp4 == null : this.mp4.equals(that.mp4)) && (this.hls == null ? that.hls == null : this.hls.equals(that.hls)) && (this.url == null ? that.url == null : this.url.equals(that.url)) && this.thumbnail.equals(that.thumbnail)) {
                if (!this.date.equals(that.date)) {
                    z = false;
                }
                return z;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Each step XORs one field's hash and then multiplies by 1000003, wrapping on int
                // overflow. A null optional field contributes 0. The field order must stay the
                // same as in equals.
                this.cachedHashCode = ((((((((((((((this.typename.hashCode() ^ 1000003) * 1000003) ^ (this.title == null ? 0 : this.title.hashCode())) * 1000003) ^ (this.description == null ? 0 : this.description.hashCode())) * 1000003) ^ (this.mp4 == null ? 0 : this.mp4.hashCode())) * 1000003) ^ (this.hls == null ? 0 : this.hls.hashCode())) * 1000003) ^ (this.url == null ? 0 : this.url.hashCode())) * 1000003) ^ this.thumbnail.hashCode()) * 1000003) ^ this.date.hashCode();
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        public static final class ClipMapper implements l {
            @Override
            public Object a(n reader) {
                return read(reader);
            }

            public Clip read(n reader) {
                String __typename = reader.a(Clip.FIELDS[0]);
                String title = reader.a(Clip.FIELDS[1]);
                String description = reader.a(Clip.FIELDS[2]);
                String mp4 = reader.a(Clip.FIELDS[3]);
                String hls = reader.a(Clip.FIELDS[4]);
                String url = reader.a(Clip.FIELDS[5]);
                String thumbnail = reader.a(Clip.FIELDS[6]);
                String date = reader.a(Clip.FIELDS[7]);
                // The constructor arguments follow FIELDS order, not the order of the field
                // declarations above.
                return new Clip(__typename, title, description, mp4, hls, url, thumbnail, date);
            }
        }
    }
}
