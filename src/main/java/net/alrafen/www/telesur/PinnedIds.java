/*
 * Gives 442 view ids each a named int, laid out as one unbroken run of values in which a name's
 * place in sorted order fixes its number. Most fields carry their value in the initializer, so
 * they are compile-time constants, and the compiler copies the number into every class that reads
 * them. The fifteen blank finals get their value in Id's static initializer instead. Reading one
 * of those fifteen from outside starts Id's initialization, while reading a constant such as ALT
 * does not, because the constant's number never goes through the class at run time.
 */
package net.alrafen.www.telesur;

/**
 * Holds integer view ids under the nested Id class; res/values/public.xml pins the ones that the
 * code uses to the same numbers in R.id. The class is final, so it cannot be subclassed, and every
 * member is static, so callers use the values without an instance.
 */
public final class PinnedIds {
    /**
     * Every id here is a distinct positive int. Two names sharing a value could not be told apart
     * by any lookup that takes only the int, so a new entry needs a value no other entry, declared
     * or assigned in the static block, already uses.
     */
    public static final class Id {
        /**
         * Values rise by exactly one per name, in plain character-code order of the names.
         * All-uppercase names come first, and '_' sorts after capital letters but before lowercase
         * ones, so button and buttonPanel precede button_0, and action_text precedes actions. From
         * ALT at 2131361792 to zoom at 2131362233 there are 2131362233 - 2131361792 + 1 = 442
         * consecutive values, counting the ones set in the static block.
         */
        public static final int ALT = 2131361792;
        /**
         * CTRL follows ALT because 'C' (67) is above 'A' (65). The ten all-uppercase names, ALT
         * through SYM, take 2131361792 to 2131361801 before any lowercase name starts.
         */
        public static final int CTRL = 2131361793;
        public static final int FUNCTION = 2131361794;
        public static final int META = 2131361795;
        public static final int NO_DEBUG = 2131361796;
        public static final int SHIFT = 2131361797;
        /**
         * SHOW_ALL comes after SHIFT because at the third character 'O' (79) is above 'I' (73).
         * SHOW_PATH then comes before SHOW_PROGRESS because at their seventh character 'A' is
         * below 'R'.
         */
        public static final int SHOW_ALL = 2131361798;
        public static final int SHOW_PATH = 2131361799;
        public static final int SHOW_PROGRESS = 2131361800;
        public static final int SYM = 2131361801;
        /**
         * accelerate is the first lowercase name. Every capital letter's code, 65 to 90, is below
         * 'a' (97), so accelerate takes 2131361802, right after SYM at 2131361801.
         */
        public static final int accelerate = 2131361802;
        /**
         * action0 precedes action_bar because the digit '0' (48) is below '_' (95). The seventeen
         * names that start with action_, from action_bar to action_text, then run from 2131361804
         * to 2131361820 without a break.
         */
        public static final int action0 = 2131361803;
        public static final int action_bar = 2131361804;
        public static final int action_bar_activity_content = 2131361805;
        public static final int action_bar_container = 2131361806;
        public static final int action_bar_root = 2131361807;
        public static final int action_bar_spinner = 2131361808;
        public static final int action_bar_subtitle = 2131361809;
        public static final int action_bar_title = 2131361810;
        public static final int action_container = 2131361811;
        public static final int action_context_bar = 2131361812;
        public static final int action_divider = 2131361813;
        public static final int action_image = 2131361814;
        public static final int action_menu_divider = 2131361815;
        public static final int action_menu_presenter = 2131361816;
        public static final int action_mode_bar = 2131361817;
        public static final int action_mode_bar_stub = 2131361818;
        public static final int action_mode_close_button = 2131361819;
        public static final int action_text = 2131361820;
        public static final int actions = 2131361821;
        public static final int activity_chooser_view_content = 2131361822;
        /**
         * The seven ad_ names take 2131361823 to 2131361829. They all follow
         * activity_chooser_view_content because at the second character 'd' (100) is above 'c'
         * (99).
         */
        public static final int ad_background_image_view = 2131361823;
        public static final int ad_container = 2131361824;
        public static final int ad_image_view = 2131361825;
        public static final int ad_in_progress_label = 2131361826;
        public static final int ad_label = 2131361827;
        public static final int ad_skip_button = 2131361828;
        public static final int ad_skip_text = 2131361829;
        /**
         * add comes after ad_skip_text and not before ad_background_image_view. At the third
         * character '_' (95) is below 'd' (100), so every ad_ name sorts ahead of add.
         */
        public static final int add = 2131361830;
        public static final int adjust_height = 2131361831;
        public static final int adjust_width = 2131361832;
        /**
         * alertTitle precedes all because at the third character 'e' (101) is below 'l' (108),
         * even though all is the shorter name. Length decides only when one name is a prefix of
         * the other, as with all at 2131361834 and always at 2131361835.
         */
        public static final int alertTitle = 2131361833;
        public static final int all = 2131361834;
        public static final int always = 2131361835;
        public static final int anticipate = 2131361836;
        public static final int appbar = 2131361837;
        public static final int asConfigured = 2131361838;
        public static final int async = 2131361839;
        public static final int audio_list_view = 2131361840;
        public static final int auto = 2131361841;
        public static final int background_image_view = 2131361842;
        public static final int background_place_holder_image_view = 2131361843;
        public static final int barrier = 2131361844;
        public static final int beginning = 2131361845;
        public static final int blocking = 2131361846;
        public static final int blurred_background_image_view = 2131361847;
        public static final int bottom = 2131361848;
        /**
         * bottomNavigation directly follows bottom because bottom is its prefix, and a name that
         * is a prefix of another sorts first.
         */
        public static final int bottomNavigation = 2131361849;
        public static final int bounce = 2131361850;
        public static final int browser_actions_header_text = 2131361851;
        public static final int browser_actions_menu_item_icon = 2131361852;
        public static final int browser_actions_menu_item_text = 2131361853;
        public static final int browser_actions_menu_items = 2131361854;
        public static final int browser_actions_menu_view = 2131361855;
        public static final int button = 2131361856;
        public static final int buttonPanel = 2131361857;
        public static final int button_0 = 2131361858;
        public static final int button_1 = 2131361859;
        public static final int button_2 = 2131361860;
        public static final int button_3 = 2131361861;
        public static final int button_play_pause_toggle = 2131361862;
        public static final int cancel_action = 2131361863;
        /**
         * The nine cast_button_type_ names run from 2131361864 to 2131361872. Within them,
         * closed_caption comes before custom because 'l' (108) is below 'u' (117).
         */
        public static final int cast_button_type_closed_caption = 2131361864;
        public static final int cast_button_type_custom = 2131361865;
        public static final int cast_button_type_empty = 2131361866;
        public static final int cast_button_type_forward_30_seconds = 2131361867;
        public static final int cast_button_type_mute_toggle = 2131361868;
        public static final int cast_button_type_play_pause_toggle = 2131361869;
        public static final int cast_button_type_rewind_30_seconds = 2131361870;
        public static final int cast_button_type_skip_next = 2131361871;
        public static final int cast_button_type_skip_previous = 2131361872;
        /**
         * Declared without a value, so this is a blank final that the static block below must
         * assign. Its value, 2131361873, sits between cast_button_type_skip_previous (2131361872)
         * and cast_featurehighlight_help_text_body_view (2131361874), keeping the run unbroken.
         */
        public static final int cast_control_view;
        /**
         * The cast_featurehighlight_ names follow cast_control_view because, after the shared
         * cast_, 'f' (102) is above 'c' (99).
         */
        public static final int cast_featurehighlight_help_text_body_view = 2131361874;
        public static final int cast_featurehighlight_help_text_header_view = 2131361875;
        public static final int cast_featurehighlight_view = 2131361876;
        public static final int cast_notification_id = 2131361877;
        public static final int center = 2131361878;
        public static final int center_horizontal = 2131361879;
        public static final int center_vertical = 2131361880;
        public static final int chains = 2131361881;
        public static final int checkbox = 2131361882;
        /**
         * chipFilterSelected comes before chipGroup because 'F' (70) is below 'G' (71). A capital
         * inside a name sorts ahead of any lowercase letter in the same position.
         */
        public static final int chipFilterSelected = 2131361883;
        public static final int chipGroup = 2131361884;
        public static final int chronometer = 2131361885;
        public static final int clip_horizontal = 2131361886;
        public static final int clip_vertical = 2131361887;
        public static final int collapseActionView = 2131361888;
        public static final int container = 2131361889;
        /**
         * containerVideos takes 2131361890 and container_all takes 2131361891 because 'V' (86) is
         * below '_' (95).
         */
        public static final int containerVideos = 2131361890;
        public static final int container_all = 2131361891;
        public static final int container_current = 2131361892;
        /**
         * content comes after all four container names because at the fifth character 'e' (101) is
         * above 'a' (97). content is then the prefix of contentPanel, so it takes the lower value.
         */
        public static final int content = 2131361893;
        public static final int contentPanel = 2131361894;
        public static final int controllers = 2131361895;
        public static final int coordinator = 2131361896;
        public static final int cos = 2131361897;
        public static final int custom = 2131361898;
        public static final int customPanel = 2131361899;
        public static final int dark = 2131361900;
        public static final int dataBinding = 2131361901;
        public static final int decelerate = 2131361902;
        public static final int decor_content_parent = 2131361903;
        public static final int default_activity_button = 2131361904;
        public static final int deltaRelative = 2131361905;
        public static final int design_bottom_sheet = 2131361906;
        public static final int design_menu_item_action_area = 2131361907;
        public static final int design_menu_item_action_area_stub = 2131361908;
        public static final int design_menu_item_text = 2131361909;
        public static final int design_navigation_view = 2131361910;
        public static final int dimensions = 2131361911;
        public static final int direct = 2131361912;
        public static final int disableHome = 2131361913;
        public static final int dragDown = 2131361914;
        public static final int dragLeft = 2131361915;
        public static final int dragRight = 2131361916;
        public static final int dragUp = 2131361917;
        public static final int easeIn = 2131361918;
        public static final int easeInOut = 2131361919;
        public static final int easeOut = 2131361920;
        public static final int edit_query = 2131361921;
        public static final int end = 2131361922;
        public static final int end_padder = 2131361923;
        public static final int end_text = 2131361924;
        public static final int end_text_container = 2131361925;
        public static final int ending_set = 2131361926;
        public static final int enterAlways = 2131361927;
        public static final int enterAlwaysCollapsed = 2131361928;
        public static final int exitUntilCollapsed = 2131361929;
        /**
         * The twenty-one exo_ names fill 2131361930 to 2131361950, and no other name falls between
         * them.
         */
        public static final int exo_artwork = 2131361930;
        public static final int exo_buffering = 2131361931;
        public static final int exo_content_frame = 2131361932;
        public static final int exo_controller = 2131361933;
        public static final int exo_controller_placeholder = 2131361934;
        public static final int exo_duration = 2131361935;
        public static final int exo_error_message = 2131361936;
        public static final int exo_ffwd = 2131361937;
        public static final int exo_next = 2131361938;
        public static final int exo_overlay = 2131361939;
        public static final int exo_pause = 2131361940;
        public static final int exo_play = 2131361941;
        public static final int exo_position = 2131361942;
        public static final int exo_prev = 2131361943;
        public static final int exo_progress = 2131361944;
        public static final int exo_repeat_toggle = 2131361945;
        public static final int exo_rew = 2131361946;
        public static final int exo_shuffle = 2131361947;
        public static final int exo_shutter = 2131361948;
        public static final int exo_subtitles = 2131361949;
        public static final int exo_track_selection_view = 2131361950;
        public static final int expand_activities_button = 2131361951;
        public static final int expanded_controller_layout = 2131361952;
        public static final int expanded_menu = 2131361953;
        public static final int fill = 2131361954;
        public static final int fill_horizontal = 2131361955;
        public static final int fill_parent = 2131361956;
        public static final int fill_vertical = 2131361957;
        public static final int filled = 2131361958;
        public static final int fit = 2131361959;
        public static final int fixed = 2131361960;
        public static final int fixed_height = 2131361961;
        public static final int fixed_width = 2131361962;
        public static final int flip = 2131361963;
        public static final int forever = 2131361964;
        /**
         * frameInitialNews precedes frame_landing and frame_main because at the sixth character
         * 'I' (73) is below '_' (95).
         */
        public static final int frameInitialNews = 2131361965;
        public static final int frame_landing = 2131361966;
        public static final int frame_main = 2131361967;
        public static final int ghost_view = 2131361968;
        public static final int gone = 2131361969;
        public static final int group_divider = 2131361970;
        public static final int groups = 2131361971;
        public static final int home = 2131361972;
        public static final int homeAsUp = 2131361973;
        public static final int horizontal = 2131361974;
        public static final int icon = 2131361975;
        public static final int icon_group = 2131361976;
        public static final int icon_only = 2131361977;
        public static final int icon_view = 2131361978;
        public static final int ifRoom = 2131361979;
        public static final int image = 2131361980;
        public static final int info = 2131361981;
        public static final int initial_set = 2131361982;
        public static final int invisible = 2131361983;
        public static final int italic = 2131361984;
        public static final int item_touch_helper_previous_elevation = 2131361985;
        public static final int jumpToEnd = 2131361986;
        public static final int jumpToStart = 2131361987;
        public static final int labeled = 2131361988;
        public static final int largeLabel = 2131361989;
        public static final int left = 2131361990;
        public static final int light = 2131361991;
        /**
         * line1 and line3 take the consecutive values 2131361992 and 2131361993. A value counts
         * the names that exist, not the digit inside a name, so there is no slot for a line2.
         */
        public static final int line1 = 2131361992;
        public static final int line3 = 2131361993;
        public static final int linear = 2131361994;
        public static final int list = 2131361995;
        public static final int listMode = 2131361996;
        public static final int list_item = 2131361997;
        public static final int live_indicator_dot = 2131361998;
        public static final int live_indicator_text = 2131361999;
        public static final int live_indicators = 2131362000;
        public static final int loading_indicator = 2131362001;
        public static final int masked = 2131362002;
        public static final int media_actions = 2131362003;
        public static final int message = 2131362004;
        public static final int middle = 2131362005;
        public static final int mini = 2131362006;
        /**
         * Blank final like cast_control_view. The static block gives it 2131362007, between mini
         * (2131362006) and mr_art (2131362008).
         */
        public static final int motionLayout;
        /**
         * The forty-six mr_ names run from mr_art at 2131362008 to mr_volume_slider at 2131362053.
         * Inside the group, mr_cast_meta takes the lower value than its longer relatives
         * mr_cast_meta_art, mr_cast_meta_subtitle and mr_cast_meta_title.
         */
        public static final int mr_art = 2131362008;
        public static final int mr_cast_checkbox = 2131362009;
        public static final int mr_cast_close_button = 2131362010;
        public static final int mr_cast_group_icon = 2131362011;
        public static final int mr_cast_group_name = 2131362012;
        public static final int mr_cast_list = 2131362013;
        public static final int mr_cast_meta = 2131362014;
        public static final int mr_cast_meta_art = 2131362015;
        public static final int mr_cast_meta_subtitle = 2131362016;
        public static final int mr_cast_meta_title = 2131362017;
        public static final int mr_cast_route_icon = 2131362018;
        public static final int mr_cast_route_name = 2131362019;
        public static final int mr_cast_stop_button = 2131362020;
        public static final int mr_cast_volume_layout = 2131362021;
        public static final int mr_cast_volume_slider = 2131362022;
        public static final int mr_chooser_list = 2131362023;
        public static final int mr_chooser_route_desc = 2131362024;
        public static final int mr_chooser_route_icon = 2131362025;
        public static final int mr_chooser_route_name = 2131362026;
        public static final int mr_chooser_title = 2131362027;
        public static final int mr_close = 2131362028;
        public static final int mr_control_divider = 2131362029;
        public static final int mr_control_playback_ctrl = 2131362030;
        public static final int mr_control_subtitle = 2131362031;
        public static final int mr_control_title = 2131362032;
        public static final int mr_control_title_container = 2131362033;
        public static final int mr_custom_control = 2131362034;
        public static final int mr_default_control = 2131362035;
        public static final int mr_dialog_area = 2131362036;
        public static final int mr_dialog_header_name = 2131362037;
        public static final int mr_expandable_area = 2131362038;
        public static final int mr_group_expand_collapse = 2131362039;
        public static final int mr_group_volume_route_name = 2131362040;
        public static final int mr_group_volume_slider = 2131362041;
        public static final int mr_media_main_control = 2131362042;
        public static final int mr_name = 2131362043;
        public static final int mr_picker_close_button = 2131362044;
        public static final int mr_picker_list = 2131362045;
        public static final int mr_picker_route_icon = 2131362046;
        public static final int mr_picker_route_name = 2131362047;
        public static final int mr_playback_control = 2131362048;
        public static final int mr_title_bar = 2131362049;
        public static final int mr_volume_control = 2131362050;
        public static final int mr_volume_group_list = 2131362051;
        public static final int mr_volume_item_icon = 2131362052;
        public static final int mr_volume_slider = 2131362053;
        /**
         * The mtrl_ names come after every mr_ name because at the second character 't' (116) is
         * above 'r' (114). multiply follows them because 'u' (117) is higher still.
         */
        public static final int mtrl_child_content_container = 2131362054;
        public static final int mtrl_internal_children_alpha_tag = 2131362055;
        public static final int multiply = 2131362056;
        /**
         * The eight nav_ names take 2131362057 to 2131362064, from nav_cast through nav_video.
         */
        public static final int nav_cast = 2131362057;
        public static final int nav_configuration = 2131362058;
        public static final int nav_live = 2131362059;
        public static final int nav_news = 2131362060;
        public static final int nav_opinion = 2131362061;
        public static final int nav_share = 2131362062;
        public static final int nav_start = 2131362063;
        public static final int nav_video = 2131362064;
        public static final int navigation_header_container = 2131362065;
        public static final int nestedScrollList = 2131362066;
        public static final int never = 2131362067;
        public static final int none = 2131362068;
        public static final int normal = 2131362069;
        public static final int noteImageView = 2131362070;
        public static final int notification_background = 2131362071;
        public static final int notification_main_column = 2131362072;
        public static final int notification_main_column_container = 2131362073;
        /**
         * onAttachStateChangeListener and onDateChanged come before one. At the third character
         * 'A' and 'D' are capitals, and both are below the 'e' (101) of one.
         */
        public static final int onAttachStateChangeListener = 2131362074;
        public static final int onDateChanged = 2131362075;
        public static final int one = 2131362076;
        /**
         * The five os_bgimage_notif_ names run from 2131362077 to 2131362081. outline follows them
         * because at the second character 'u' (117) is above 's' (115).
         */
        public static final int os_bgimage_notif_bgimage = 2131362077;
        public static final int os_bgimage_notif_bgimage_align_layout = 2131362078;
        public static final int os_bgimage_notif_bgimage_right_aligned = 2131362079;
        public static final int os_bgimage_notif_body = 2131362080;
        public static final int os_bgimage_notif_title = 2131362081;
        public static final int outline = 2131362082;
        public static final int packed = 2131362083;
        public static final int parallax = 2131362084;
        /**
         * parent, parentPanel, parentRelative and parent_matrix take 2131362085 to 2131362088. The
         * bare prefix comes first, then the capital continuations with 'P' before 'R', and then
         * the '_' form.
         */
        public static final int parent = 2131362085;
        public static final int parentPanel = 2131362086;
        public static final int parentRelative = 2131362087;
        public static final int parent_matrix = 2131362088;
        public static final int path = 2131362089;
        public static final int pathRelative = 2131362090;
        public static final int percent = 2131362091;
        public static final int pin = 2131362092;
        /**
         * Blank final. The static block gives it 2131362093, between pin (2131362092) and position
         * (2131362094).
         */
        public static final int player_view;
        public static final int position = 2131362094;
        /**
         * progressBar, at 2131362095, precedes progress_circular and progress_horizontal because
         * 'B' (66) is below '_' (95).
         */
        public static final int progressBar = 2131362095;
        public static final int progress_circular = 2131362096;
        public static final int progress_horizontal = 2131362097;
        public static final int radio = 2131362098;
        /**
         * Blank final. The static block gives it 2131362099, between radio (2131362098) and ratio
         * (2131362100).
         */
        public static final int radioGroup;
        public static final int ratio = 2131362100;
        public static final int rectangles = 2131362101;
        public static final int reverseSawtooth = 2131362102;
        public static final int right = 2131362103;
        public static final int right_icon = 2131362104;
        public static final int right_side = 2131362105;
        public static final int save_image_matrix = 2131362106;
        public static final int save_non_transition_alpha = 2131362107;
        public static final int save_scale_type = 2131362108;
        public static final int sawtooth = 2131362109;
        public static final int screen = 2131362110;
        /**
         * After scroll itself come scrollIndicatorDown, scrollIndicatorUp and scrollView. Their
         * capitals 'I' (73) and 'V' (86) sort before the lowercase 'a' (97) of scrollable, which
         * therefore lands at 2131362115.
         */
        public static final int scroll = 2131362111;
        public static final int scrollIndicatorDown = 2131362112;
        public static final int scrollIndicatorUp = 2131362113;
        public static final int scrollView = 2131362114;
        public static final int scrollable = 2131362115;
        /**
         * The ten search_ names, search_badge through search_voice_btn, run from 2131362116 to
         * 2131362125.
         */
        public static final int search_badge = 2131362116;
        public static final int search_bar = 2131362117;
        public static final int search_button = 2131362118;
        public static final int search_close_btn = 2131362119;
        public static final int search_edit_frame = 2131362120;
        public static final int search_go_btn = 2131362121;
        public static final int search_mag_icon = 2131362122;
        public static final int search_plate = 2131362123;
        public static final int search_src_text = 2131362124;
        public static final int search_voice_btn = 2131362125;
        public static final int seek_bar = 2131362126;
        public static final int seek_bar_indicators = 2131362127;
        public static final int select_dialog_listview = 2131362128;
        public static final int selected = 2131362129;
        public static final int shortcut = 2131362130;
        /**
         * showCustom, showHome and showTitle follow shortcut in the order 'C', 'H', 'T', that is
         * 67, 72, 84, taking 2131362131 to 2131362133.
         */
        public static final int showCustom = 2131362131;
        public static final int showHome = 2131362132;
        public static final int showTitle = 2131362133;
        public static final int sin = 2131362134;
        public static final int smallLabel = 2131362135;
        public static final int snackbar_action = 2131362136;
        public static final int snackbar_text = 2131362137;
        public static final int snap = 2131362138;
        public static final int snapMargins = 2131362139;
        public static final int spacer = 2131362140;
        public static final int spherical_view = 2131362141;
        public static final int spline = 2131362142;
        public static final int split_action_bar = 2131362143;
        public static final int spread = 2131362144;
        public static final int spread_inside = 2131362145;
        public static final int square = 2131362146;
        public static final int src_atop = 2131362147;
        public static final int src_in = 2131362148;
        public static final int src_over = 2131362149;
        public static final int standard = 2131362150;
        /**
         * start, at 2131362151, is followed by startHorizontal and startVertical ('H' is 72, 'V'
         * is 86), and only then by start_text at 2131362154. starting_set comes after
         * start_text_container because '_' (95) is below 'i' (105).
         */
        public static final int start = 2131362151;
        public static final int startHorizontal = 2131362152;
        public static final int startVertical = 2131362153;
        public static final int start_text = 2131362154;
        public static final int start_text_container = 2131362155;
        public static final int starting_set = 2131362156;
        public static final int status_bar_latest_event_content = 2131362157;
        public static final int status_text = 2131362158;
        public static final int stretch = 2131362159;
        public static final int submenuarrow = 2131362160;
        public static final int submit_area = 2131362161;
        public static final int subtitle_view = 2131362162;
        public static final int surface_view = 2131362163;
        public static final int swipeRefresh = 2131362164;
        /**
         * switch1 through switch5 are blank finals that take the five values 2131362165 to
         * 2131362169 in the static block, one above the other, between swipeRefresh (2131362164)
         * and tabLayout (2131362170).
         */
        public static final int switch1;
        public static final int switch2;
        public static final int switch3;
        public static final int switch4;
        public static final int switch5;
        /**
         * tabLayout, tabMode and tab_host take 2131362170 to 2131362172 because 'L' (76) and 'M'
         * (77) are below '_' (95).
         */
        public static final int tabLayout = 2131362170;
        public static final int tabMode = 2131362171;
        public static final int tab_host = 2131362172;
        public static final int tag_transition_group = 2131362173;
        public static final int tag_unhandled_key_event_manager = 2131362174;
        public static final int tag_unhandled_key_listeners = 2131362175;
        /**
         * Blank final. The static block gives it 2131362176, between tag_unhandled_key_listeners
         * (2131362175) and text (2131362177).
         */
        public static final int telesurIcon;
        /**
         * text, at 2131362177, opens a run in which text2, then the capital continuations textIcon
         * through textWatcher, come before text_input_password_toggle at 2131362187. This holds
         * because '2' (50) is below every capital, and every capital is below '_' (95).
         */
        public static final int text = 2131362177;
        public static final int text2 = 2131362178;
        public static final int textIcon = 2131362179;
        public static final int textSpacerNoButtons = 2131362180;
        public static final int textSpacerNoTitle = 2131362181;
        public static final int textStart = 2131362182;
        public static final int textTitle = 2131362183;
        public static final int textView = 2131362184;
        public static final int textView3 = 2131362185;
        public static final int textWatcher = 2131362186;
        public static final int text_input_password_toggle = 2131362187;
        public static final int text_list_view = 2131362188;
        /**
         * textinput_counter comes after text_list_view because at the fifth character '_' (95) is
         * below 'i' (105). texture_view ends the group because 'u' (117) is above 'i'.
         */
        public static final int textinput_counter = 2131362189;
        public static final int textinput_error = 2131362190;
        public static final int textinput_helper_text = 2131362191;
        public static final int texture_view = 2131362192;
        public static final int time = 2131362193;
        /**
         * title is the prefix of titleDividerNoCustom, which in turn precedes title_template and
         * title_view because 'D' (68) is below '_'.
         */
        public static final int title = 2131362194;
        public static final int titleDividerNoCustom = 2131362195;
        public static final int title_template = 2131362196;
        public static final int title_view = 2131362197;
        public static final int toggle = 2131362198;
        /**
         * Blank final. The static block gives it 2131362199, between toggle (2131362198) and
         * tooltip (2131362200).
         */
        public static final int toolbar;
        public static final int tooltip = 2131362200;
        public static final int tooltip_container = 2131362201;
        public static final int top = 2131362202;
        public static final int topPanel = 2131362203;
        public static final int touch_outside = 2131362204;
        /**
         * transitionToEnd and transitionToStart precede transition_current_scene because 'T' (84)
         * is below '_' (95). Between the two, 'E' comes before 'S'.
         */
        public static final int transitionToEnd = 2131362205;
        public static final int transitionToStart = 2131362206;
        public static final int transition_current_scene = 2131362207;
        public static final int transition_layout_save = 2131362208;
        public static final int transition_position = 2131362209;
        public static final int transition_scene_layoutid_cache = 2131362210;
        public static final int transition_transform = 2131362211;
        public static final int triangle = 2131362212;
        public static final int uniform = 2131362213;
        public static final int unlabeled = 2131362214;
        /**
         * up takes 2131362215 and useLogo takes 2131362216 because at the second character 'p'
         * (112) is below 's' (115).
         */
        public static final int up = 2131362215;
        public static final int useLogo = 2131362216;
        public static final int vertical = 2131362217;
        /**
         * Blank final. The static block gives it 2131362218, between vertical (2131362217) and
         * viewLoader (2131362219).
         */
        public static final int viewDescription;
        public static final int viewLoader = 2131362219;
        public static final int viewPager = 2131362220;
        /**
         * viewTitle, viewToolbar and viewToolbarSettings are blank finals that take 2131362221 to
         * 2131362223 in the static block, between viewPager (2131362220) and view_offset_helper
         * (2131362224).
         */
        public static final int viewTitle;
        public static final int viewToolbar;
        public static final int viewToolbarSettings;
        /**
         * view_offset_helper comes after viewToolbarSettings, the last blank final in the view
         * group, because 'T' (84) is below '_' (95).
         */
        public static final int view_offset_helper = 2131362224;
        public static final int visible = 2131362225;
        public static final int volume_item_container = 2131362226;
        /**
         * webView, when_playing, wide and withText follow one another because at the second
         * character 'e', 'h' and 'i' rise in that order.
         */
        public static final int webView = 2131362227;
        public static final int when_playing = 2131362228;
        public static final int wide = 2131362229;
        public static final int withText = 2131362230;
        public static final int wrap = 2131362231;
        public static final int wrap_content = 2131362232;
        /**
         * Highest value in the class. Integer.MAX_VALUE is 2147483647, so every value here is a
         * positive int with 2147483647 - 2131362233 = 16121414 to spare above this one.
         */
        public static final int zoom = 2131362233;

        // Assigned here so these ids are not compile-time constants.
        static {
            // Because these fields get their values during class initialization rather than from a
            // constant expression, code in other classes reads them at run time instead of having
            // the number copied in when it is compiled. It also means they cannot be used as
            // switch case labels or annotation element values. Each assigned value fills the one
            // gap left in the declared sequence. Dropping a line here, or assigning a field twice,
            // fails compilation, since every blank final must be definitely assigned exactly once
            // in this block.
            cast_control_view = 2131361873;
            // A read of motionLayout by simple name inside Id before this assignment is a compile
            // error. Code in other classes reads it only after Id is initialized, because the read
            // itself starts that initialization.
            motionLayout = 2131362007;
            player_view = 2131362093;
            radioGroup = 2131362099;
            // The five switch values rise by one per line, so switch1 to switch5 keep the same
            // order as their names.
            switch1 = 2131362165;
            switch2 = 2131362166;
            switch3 = 2131362167;
            switch4 = 2131362168;
            switch5 = 2131362169;
            telesurIcon = 2131362176;
            toolbar = 2131362199;
            viewDescription = 2131362218;
            // With these last three assignments, all 442 values from 2131361792 to 2131362233 are
            // taken, one field each.
            viewTitle = 2131362221;
            viewToolbar = 2131362222;
            viewToolbarSettings = 2131362223;
        }
    }
}
