/*
 * Closed set of notification tags, each a singleton holding a one-letter code and a numeric index
 * string; SharedPrefsTagStore uses index as the OneSignal key and code as its value. BlankTag has
 * no fixed values and is the target type when stored JSON is read back, after which toTag swaps it
 * for the matching singleton.
 */
package net.alrafen.www.telesur.model.mapper;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class Tag {

    private final String code;
    private final String index;

    private Tag(String code, String index) {
        this.code = code;
        this.index = index;
    }

    public Tag(String code, String index, DefaultConstructorMarker marker) {
        this(code, index);
    }

    public final String getCode() {
        return code;
    }

    public final String getIndex() {
        return index;
    }

    public static final class BlankTag extends Tag {

        protected BlankTag() {
            // Starts with null code and index; Gson fills both fields from the stored JSON.
            super(null, null);
        }

    }

    public static final class PaperTag extends Tag {

        /**
         * Single shared instance, so tags can be compared by identity.
         */
        public static final PaperTag INSTANCE = new PaperTag();

        private PaperTag() {
            super("P", "1");
        }

    }

    public static final class LinkTag extends Tag {

        public static final LinkTag INSTANCE = new LinkTag();

        private LinkTag() {
            super("L", "2");
        }

    }

    public static final class MarkerTag extends Tag {

        public static final MarkerTag INSTANCE = new MarkerTag();

        private MarkerTag() {
            super("M", "3");
        }

    }

    public static final class DocumentTag extends Tag {

        public static final DocumentTag INSTANCE = new DocumentTag();

        private DocumentTag() {
            super("D", "4");
        }

    }

    public static final class CameraTag extends Tag {

        public static final CameraTag INSTANCE = new CameraTag();

        private CameraTag() {
            super("C", "5");
        }

    }

}
