/*
 * Maps fixed names to int identifiers, so other code can refer to an identifier by name instead of
 * by its raw number. The fields up to SHOW_PROGRESS get their value in their own declaration,
 * which makes them compile-time constants that the Java compiler copies into any class that reads
 * them. The fields declared without a value after that are filled in once by the static
 * initializer block when the class is first initialized, so code that reads them fetches them at
 * run time. There are no methods, and every field is a static final int, so nothing here holds
 * per-instance state or needs calls in any order.
 */
package app.collage.nav;

/**
 * Declared final, so it cannot be subclassed. With no explicit constructor, the compiler adds a
 * public no-argument one, but an instance would carry no data because every field is static.
 */
public final class IdRes {
    /**
     * Because the value is written in the declaration, javac inlines it into every class that
     * reads IdRes.accelerate. If the number changes, those classes keep the old value until they
     * are recompiled as well. The same holds for each field initialized in place, down to
     * SHOW_PROGRESS.
     */
    public static final int accelerate = 2131361802;
    public static final int accessibility_action_clickable_span = 2131361803;
    /**
     * The numbered custom actions are valued in the text order of their names, not in numeric
     * order of the suffix, so a suffix cannot be turned into a value by adding it to this field.
     * For example, _0 is 2131361804 and _1 is 2131361805, but the next value, 2131361806, belongs
     * to _10. _2 only comes at 2131361816, after _19. The set covers suffixes 0 through 31, 32
     * fields in all.
     */
    public static final int accessibility_custom_action_0 = 2131361804;
    public static final int accessibility_custom_action_1 = 2131361805;
    public static final int accessibility_custom_action_10 = 2131361806;
    public static final int accessibility_custom_action_11 = 2131361807;
    public static final int accessibility_custom_action_12 = 2131361808;
    public static final int accessibility_custom_action_13 = 2131361809;
    public static final int accessibility_custom_action_14 = 2131361810;
    public static final int accessibility_custom_action_15 = 2131361811;
    public static final int accessibility_custom_action_16 = 2131361812;
    public static final int accessibility_custom_action_17 = 2131361813;
    public static final int accessibility_custom_action_18 = 2131361814;
    public static final int accessibility_custom_action_19 = 2131361815;
    /**
     * The run returns to a single-digit suffix here. _2 takes 2131361816, the value after _19's
     * 2131361815, and _20 through _29 follow before _3 arrives at 2131361827.
     */
    public static final int accessibility_custom_action_2 = 2131361816;
    public static final int accessibility_custom_action_20 = 2131361817;
    public static final int accessibility_custom_action_21 = 2131361818;
    public static final int accessibility_custom_action_22 = 2131361819;
    public static final int accessibility_custom_action_23 = 2131361820;
    public static final int accessibility_custom_action_24 = 2131361821;
    public static final int accessibility_custom_action_25 = 2131361822;
    public static final int accessibility_custom_action_26 = 2131361823;
    public static final int accessibility_custom_action_27 = 2131361824;
    public static final int accessibility_custom_action_28 = 2131361825;
    public static final int accessibility_custom_action_29 = 2131361826;
    public static final int accessibility_custom_action_3 = 2131361827;
    public static final int accessibility_custom_action_30 = 2131361828;
    public static final int accessibility_custom_action_31 = 2131361829;
    /**
     * From _4 onward the single-digit suffixes run without interruption, from _4 at 2131361830 to
     * _9 at 2131361835, because no two-digit suffix above 31 exists to sort between them.
     */
    public static final int accessibility_custom_action_4 = 2131361830;
    public static final int accessibility_custom_action_5 = 2131361831;
    public static final int accessibility_custom_action_6 = 2131361832;
    public static final int accessibility_custom_action_7 = 2131361833;
    public static final int accessibility_custom_action_8 = 2131361834;
    public static final int accessibility_custom_action_9 = 2131361835;
    public static final int action0 = 2131361836;
    public static final int action_bar = 2131361837;
    public static final int action_bar_activity_content = 2131361838;
    public static final int action_bar_container = 2131361839;
    public static final int action_bar_root = 2131361840;
    public static final int action_bar_spinner = 2131361841;
    public static final int action_bar_subtitle = 2131361842;
    public static final int action_bar_title = 2131361843;
    public static final int action_container = 2131361844;
    public static final int action_context_bar = 2131361845;
    public static final int action_divider = 2131361846;
    /**
     * Like every other field, this is a plain int. Nothing in this class ties it to the fields
     * named editPhotoFragment or saveFragment, so any relation between them is kept only by the
     * code that reads them.
     */
    public static final int action_editPhotoFragment_to_saveFragment = 2131361847;
    public static final int action_gridPhotoFragment_to_editPhotoFragment = 2131361848;
    public static final int action_gridPhotoFragment_to_permissionFragment = 2131361849;
    public static final int action_image = 2131361850;
    public static final int action_menu_divider = 2131361851;
    public static final int action_menu_presenter = 2131361852;
    public static final int action_mode_bar = 2131361853;
    public static final int action_mode_bar_stub = 2131361854;
    public static final int action_mode_close_button = 2131361855;
    public static final int action_text = 2131361856;
    public static final int actions = 2131361857;
    public static final int activity_chooser_view_content = 2131361858;
    public static final int add = 2131361859;
    public static final int alertTitle = 2131361862;
    public static final int aligned = 2131361863;
    public static final int always = 2131361865;
    public static final int animateToEnd = 2131361866;
    public static final int animateToStart = 2131361867;
    public static final int asConfigured = 2131361868;
    public static final int async = 2131361869;
    public static final int auto = 2131361870;
    public static final int autoComplete = 2131361871;
    public static final int autoCompleteToEnd = 2131361872;
    public static final int autoCompleteToStart = 2131361873;
    public static final int automatic = 2131361874;
    public static final int baseline = 2131361876;
    public static final int beginning = 2131361877;
    /**
     * The gap between beginning at 2131361877 and blocking at 2131361879 is filled by bgView,
     * which is assigned 2131361878 in the static block. Numbering is therefore shared between the
     * two groups of fields, and a value picked by hand must be checked against both groups.
     */
    public static final int blocking = 2131361879;
    public static final int bottom = 2131361880;
    public static final int bounce = 2131361883;
    public static final int browser_actions_header_text = 2131361884;
    public static final int browser_actions_menu_item_icon = 2131361885;
    public static final int browser_actions_menu_item_text = 2131361886;
    public static final int browser_actions_menu_items = 2131361887;
    public static final int browser_actions_menu_view = 2131361888;
    public static final int buttonPanel = 2131361893;
    public static final int cancel_action = 2131361894;
    public static final int center = 2131361896;
    public static final int chain = 2131361899;
    public static final int checkbox = 2131361901;
    public static final int checked = 2131361902;
    public static final int chronometer = 2131361903;
    public static final int collage_maker_graph = 2131361906;
    public static final int collapseActionView = 2131361907;
    public static final int colorPickerView = 2131361908;
    public static final int containerBs = 2131361913;
    public static final int containerNoData = 2131361918;
    public static final int content = 2131361922;
    public static final int contentPanel = 2131361923;
    public static final int coordinator = 2131361924;
    public static final int cos = 2131361925;
    public static final int custom = 2131361926;
    public static final int customPanel = 2131361927;
    public static final int decelerate = 2131361929;
    public static final int decelerateAndComplete = 2131361930;
    public static final int decor_content_parent = 2131361931;
    public static final int default_activity_button = 2131361932;
    public static final int deltaRelative = 2131361933;
    public static final int design_bottom_sheet = 2131361934;
    public static final int design_menu_item_action_area = 2131361935;
    public static final int design_menu_item_action_area_stub = 2131361936;
    public static final int design_menu_item_text = 2131361937;
    public static final int design_navigation_view = 2131361938;
    public static final int dialog_button = 2131361939;
    public static final int disableHome = 2131361942;
    public static final int dragDown = 2131361943;
    public static final int dragLeft = 2131361944;
    public static final int dragRight = 2131361945;
    public static final int dragUp = 2131361946;
    public static final int easeIn = 2131361948;
    public static final int easeInOut = 2131361949;
    public static final int easeOut = 2131361950;
    public static final int editPhotoFragment = 2131361951;
    public static final int edit_query = 2131361952;
    public static final int end = 2131361954;
    public static final int end_padder = 2131361955;
    public static final int expand_activities_button = 2131361959;
    public static final int expanded_menu = 2131361960;
    public static final int fill = 2131361961;
    public static final int filled = 2131361964;
    public static final int fixed = 2131361965;
    public static final int flip = 2131361966;
    public static final int forever = 2131361968;
    public static final int fragment_container_view_tag = 2131361969;
    public static final int frameLayout = 2131361970;
    public static final int ghost_view = 2131361971;
    public static final int glide_custom_view_target_tag = 2131361972;
    public static final int gone = 2131361973;
    /**
     * gridPhotoFragment, editPhotoFragment, permissionFragment and saveFragment are separate
     * constants with no grouping in code. Each one is found only by its own name, wherever it
     * falls in the alphabetical run.
     */
    public static final int gridPhotoFragment = 2131361977;
    public static final int groupToolText = 2131361978;
    public static final int group_divider = 2131361979;
    public static final int guideline = 2131361981;
    public static final int guideline3 = 2131361982;
    public static final int guideline4 = 2131361983;
    public static final int hardware = 2131361984;
    public static final int home = 2131361985;
    public static final int homeAsUp = 2131361986;
    public static final int honorRequest = 2131361987;
    public static final int horizontal = 2131361988;
    public static final int icon = 2131361989;
    public static final int icon_group = 2131361990;
    public static final int ifRoom = 2131361992;
    public static final int ignore = 2131361993;
    public static final int ignoreRequest = 2131361994;
    public static final int image = 2131361995;
    /**
     * imgvBorder, imgvColor, imgvFont and imgvKeyboard take every second value from 2131361999 to
     * 2131362005. The values between them belong to imgvClose, imgvDelete and imgvInsta, which are
     * assigned in the static block, and imgvOk resumes at 2131362006.
     */
    public static final int imgvBorder = 2131361999;
    public static final int imgvColor = 2131362001;
    public static final int imgvFont = 2131362003;
    public static final int imgvKeyboard = 2131362005;
    public static final int imgvOk = 2131362006;
    public static final int info = 2131362012;
    public static final int invisible = 2131362013;
    public static final int italic = 2131362014;
    public static final int item_done = 2131362015;
    public static final int item_touch_helper_previous_elevation = 2131362016;
    public static final int jumpToEnd = 2131362017;
    public static final int jumpToStart = 2131362018;
    public static final int labeled = 2131362019;
    public static final int largeLabel = 2131362020;
    public static final int layout = 2131362021;
    public static final int left = 2131362023;
    public static final int line1 = 2131362025;
    public static final int line3 = 2131362026;
    public static final int linear = 2131362027;
    public static final int listMode = 2131362028;
    public static final int list_item = 2131362029;
    public static final int lottie_layer_name = 2131362030;
    public static final int masked = 2131362031;
    public static final int media_actions = 2131362032;
    public static final int message = 2131362034;
    public static final int middle = 2131362035;
    public static final int mini = 2131362036;
    public static final int motion_base = 2131362037;
    public static final int mtrl_child_content_container = 2131362038;
    public static final int mtrl_internal_children_alpha_tag = 2131362039;
    public static final int multiply = 2131362040;
    /**
     * The neighbouring values 2131362043 and 2131362045 belong to nav_home and nav_more from the
     * static block. As a result, nav_controller_view_tag, nav_host_fragment_container and
     * navigation_header_container are not consecutive numbers even though they sit together here.
     */
    public static final int nav_controller_view_tag = 2131362042;
    public static final int nav_host_fragment_container = 2131362044;
    public static final int navigation_header_container = 2131362046;
    public static final int never = 2131362048;
    public static final int none = 2131362050;
    public static final int normal = 2131362051;
    public static final int notification_background = 2131362052;
    public static final int notification_main_column = 2131362053;
    public static final int notification_main_column_container = 2131362054;
    public static final int off = 2131362055;
    public static final int on = 2131362056;
    public static final int outline = 2131362057;
    public static final int packed = 2131362058;
    public static final int parallax = 2131362059;
    public static final int parent = 2131362060;
    public static final int parentPanel = 2131362061;
    public static final int parentRelative = 2131362062;
    public static final int parent_matrix = 2131362063;
    public static final int path = 2131362064;
    public static final int pathRelative = 2131362065;
    public static final int percent = 2131362066;
    public static final int permissionFragment = 2131362067;
    public static final int pin = 2131362070;
    public static final int position = 2131362071;
    public static final int postLayout = 2131362072;
    public static final int progress_circular = 2131362073;
    public static final int progress_horizontal = 2131362074;
    public static final int radio = 2131362075;
    public static final int rectangles = 2131362081;
    public static final int restart = 2131362082;
    public static final int reverse = 2131362083;
    public static final int reverseSawtooth = 2131362084;
    public static final int right = 2131362085;
    public static final int right_icon = 2131362086;
    public static final int right_side = 2131362087;
    public static final int rootInsta = 2131362090;
    public static final int rootToolbar = 2131362091;
    public static final int saveFragment = 2131362093;
    public static final int save_image_matrix = 2131362094;
    public static final int save_non_transition_alpha = 2131362095;
    public static final int save_scale_type = 2131362096;
    public static final int sawtooth = 2131362097;
    public static final int screen = 2131362098;
    public static final int scrollIndicatorDown = 2131362100;
    public static final int scrollIndicatorUp = 2131362101;
    public static final int scrollView = 2131362102;
    public static final int scrollable = 2131362103;
    public static final int search_badge = 2131362104;
    public static final int search_bar = 2131362105;
    public static final int search_button = 2131362106;
    public static final int search_close_btn = 2131362107;
    public static final int search_edit_frame = 2131362108;
    public static final int search_go_btn = 2131362109;
    public static final int search_mag_icon = 2131362110;
    public static final int search_plate = 2131362111;
    public static final int search_src_text = 2131362112;
    public static final int search_voice_btn = 2131362113;
    public static final int seek_font_opa = 2131362117;
    public static final int seek_font_outline = 2131362118;
    public static final int select_dialog_listview = 2131362119;
    public static final int selected = 2131362120;
    public static final int shortcut = 2131362121;
    public static final int showCustom = 2131362122;
    public static final int showHome = 2131362123;
    public static final int showTitle = 2131362124;
    public static final int sin = 2131362125;
    public static final int smallLabel = 2131362127;
    public static final int snackbar_action = 2131362128;
    public static final int snackbar_text = 2131362129;
    public static final int software = 2131362132;
    public static final int spacer = 2131362133;
    public static final int spline = 2131362134;
    public static final int split_action_bar = 2131362135;
    public static final int spread = 2131362136;
    public static final int spread_inside = 2131362137;
    public static final int square = 2131362138;
    public static final int src_atop = 2131362139;
    public static final int src_in = 2131362140;
    public static final int src_over = 2131362141;
    public static final int standard = 2131362142;
    public static final int start = 2131362143;
    public static final int startHorizontal = 2131362144;
    public static final int startVertical = 2131362145;
    public static final int staticLayout = 2131362146;
    public static final int staticPostLayout = 2131362147;
    public static final int status_bar_latest_event_content = 2131362148;
    public static final int stop = 2131362150;
    public static final int stretch = 2131362151;
    public static final int submenuarrow = 2131362153;
    public static final int submit_area = 2131362154;
    public static final int tabMode = 2131362157;
    public static final int tag_accessibility_actions = 2131362158;
    public static final int tag_accessibility_clickable_spans = 2131362159;
    public static final int tag_accessibility_heading = 2131362160;
    public static final int tag_accessibility_pane_title = 2131362161;
    public static final int tag_screen_reader_focusable = 2131362162;
    public static final int tag_transition_group = 2131362163;
    public static final int tag_unhandled_key_event_manager = 2131362164;
    public static final int tag_unhandled_key_listeners = 2131362165;
    public static final int text = 2131362166;
    public static final int text2 = 2131362167;
    public static final int textSpacerNoButtons = 2131362169;
    public static final int textSpacerNoTitle = 2131362170;
    public static final int textView = 2131362172;
    public static final int textView2 = 2131362173;
    public static final int textView3 = 2131362174;
    public static final int textView4 = 2131362175;
    public static final int text_input_password_toggle = 2131362176;
    public static final int textinput_counter = 2131362177;
    public static final int textinput_error = 2131362178;
    public static final int textinput_helper_text = 2131362179;
    public static final int time = 2131362180;
    public static final int title = 2131362181;
    public static final int titleDividerNoCustom = 2131362182;
    public static final int title_template = 2131362183;
    public static final int top = 2131362186;
    public static final int topPanel = 2131362187;

    public static final int touch_outside = 2131362188;
    public static final int transition_current_scene = 2131362191;
    public static final int transition_layout_save = 2131362192;
    public static final int transition_position = 2131362193;
    public static final int transition_scene_layoutid_cache = 2131362194;
    public static final int transition_transform = 2131362195;
    public static final int triangle = 2131362196;
    /**
     * tvPermission is the only tv-prefixed field given its value in place. The others, from tv at
     * 2131362197 to tvTitle at 2131362207, are assigned in the static block. Moving a field
     * between the two groups changes whether readers see an inlined constant or a run-time read,
     * but does not change its number.
     */
    public static final int tvPermission = 2131362203;
    public static final int unchecked = 2131362208;
    public static final int uniform = 2131362209;
    public static final int unlabeled = 2131362210;
    public static final int up = 2131362211;
    public static final int useLogo = 2131362212;
    public static final int vertical = 2131362214;
    public static final int view_offset_helper = 2131362217;
    public static final int visible = 2131362218;
    public static final int visible_removing_fragment_view_tag = 2131362219;
    public static final int withText = 2131362221;
    public static final int wrap = 2131362222;
    public static final int wrap_content = 2131362223;
    /**
     * NO_DEBUG, SHOW_ALL, SHOW_PATH and SHOW_PROGRESS hold the smallest values in the class, yet
     * they are placed after wrap_content. Source order has no effect on the values, which come
     * only from the literals.
     */
    public static final int NO_DEBUG = 2131361796;
    public static final int SHOW_ALL = 2131361798;
    public static final int SHOW_PATH = 2131361799;
    public static final int SHOW_PROGRESS = 2131361800;
    /**
     * From here on the fields are blank finals. Java requires each one to be assigned exactly once
     * before the static initializer ends, so deleting an assignment below, or adding a second one,
     * fails to compile. Because they are not constant variables, a reader's first access triggers
     * initialization of IdRes, and they cannot be used as switch case labels or annotation values.
     */
    public static final int bgView;
    /**
     * colorTextPicker is declared second but assigned after cardView in the static block. Either
     * order works, because no field reads another while the class is being initialized.
     */
    public static final int colorTextPicker;
    public static final int bottomSheet;
    public static final int bottomSheet2;
    /**
     * btnNext and nextBtn are separate fields with different values, 2131361890 and 2131362049.
     * btnSave (2131361892) and saveBtn (2131362092) differ in the same way, so the two spellings
     * are not interchangeable.
     */
    public static final int btnDone;
    public static final int btnNext;
    public static final int btnOpenSetting;
    public static final int btnSave;
    public static final int cardView;
    public static final int colorView;
    public static final int container;
    public static final int containerAbout;
    public static final int containerBs2;
    public static final int containerBs3;
    public static final int containerGrid;
    public static final int containerImageSelected;
    public static final int containerPhoto;
    public static final int containerRecommendLayout;
    public static final int containerSlideView;
    public static final int drawer;
    public static final int edt;
    public static final int foregroundView;
    public static final int grid;
    public static final int imageView;
    public static final int imgv;
    public static final int imgv2;
    /**
     * imgvClose (2131362000) and imgv_close (2131362010) differ only by letter case and an
     * underscore, yet they hold different numbers. Using the wrong spelling still compiles and
     * silently yields the other identifier.
     */
    public static final int imgvClose;
    public static final int imgvDelete;
    public static final int imgvInsta;
    public static final int imgvOver;
    public static final int imgvOver2;
    public static final int imgvRadius;
    public static final int imgv_close;
    public static final int imgv_done;
    public static final int layoutTypeView;
    /**
     * IdRes.menu_done is 2131362033, while MenuRes.menu_done is 2131623937. Code that uses both
     * must qualify the name with its class to get the intended value.
     */
    public static final int menu_done;
    public static final int navHost;
    public static final int navigation_view;
    public static final int nextBtn;
    public static final int photoBgView;
    public static final int photoLayoutView;
    public static final int ratioTypeView;
    public static final int rcv;
    public static final int rcv2;
    public static final int rcvToolbar;
    public static final int root;
    public static final int rootEditPhoto;
    public static final int saveBtn;
    public static final int seekBar;
    public static final int seekBarBorder;
    public static final int seekBarRadius;
    public static final int slideToolbar;
    public static final int stickerView;
    public static final int stubNoPhoto;
    public static final int switchShadow;
    public static final int tabLayout;
    public static final int textEffectView;
    public static final int toolbar;
    public static final int tv;
    public static final int tvBorder;
    public static final int tvContent;
    public static final int tvName;
    /**
     * tvNumb (2131362201) and tvNumber (2131362202) are adjacent but distinct values, so the
     * shorter and longer names pick different identifiers.
     */
    public static final int tvNumb;
    public static final int tvNumber;
    public static final int tvPlus;
    public static final int tvRadius;
    public static final int tvRemove;
    public static final int tvTitle;
    public static final int vPager;
    public static final int viewAnim;
    public static final int viewShadow;
    /**
     * nav_home and nav_more are declared last but assigned in the middle of the static block.
     * Their values, 2131362043 and 2131362045, fall between nav_controller_view_tag,
     * nav_host_fragment_container and navigation_header_container from the initialized group.
     */
    public static final int nav_home;
    public static final int nav_more;

    static {
        // Runs once, when IdRes is first initialized, for example on the first read of bgView.
        // Reading one of the constants initialized in place does not trigger this block, because
        // the compiler has already put that value into the reading class.
        bgView = 2131361878;
        bottomSheet = 2131361881;
        bottomSheet2 = 2131361882;
        btnDone = 2131361889;
        btnNext = 2131361890;
        btnOpenSetting = 2131361891;
        btnSave = 2131361892;
        cardView = 2131361895;
        // Assignments in this block are in rising numeric order, from bgView to viewShadow, not in
        // declaration order. That is why colorTextPicker is set here, between cardView at
        // 2131361895 and colorView at 2131361910.
        colorTextPicker = 2131361909;
        colorView = 2131361910;
        container = 2131361911;
        containerAbout = 2131361912;
        // containerBs2 and containerBs3 are assigned here, while containerBs, at 2131361913
        // between containerAbout and containerBs2, is a constant above. The three names therefore
        // differ in whether readers inline them.
        containerBs2 = 2131361914;
        containerBs3 = 2131361915;
        containerGrid = 2131361916;
        containerImageSelected = 2131361917;
        containerPhoto = 2131361919;
        containerRecommendLayout = 2131361920;
        containerSlideView = 2131361921;
        drawer = 2131361947;
        edt = 2131361953;
        foregroundView = 2131361967;
        grid = 2131361976;
        imageView = 2131361996;
        imgv = 2131361997;
        imgv2 = 2131361998;
        imgvClose = 2131362000;
        imgvDelete = 2131362002;
        imgvInsta = 2131362004;
        imgvOver = 2131362007;
        imgvOver2 = 2131362008;
        imgvRadius = 2131362009;
        imgv_close = 2131362010;
        imgv_done = 2131362011;
        layoutTypeView = 2131362022;
        menu_done = 2131362033;
        navHost = 2131362041;
        // nav_home takes 2131362043, one above the constant nav_controller_view_tag, and nav_more
        // takes 2131362045, one above nav_host_fragment_container.
        nav_home = 2131362043;
        nav_more = 2131362045;
        navigation_view = 2131362047;
        nextBtn = 2131362049;
        photoBgView = 2131362068;
        photoLayoutView = 2131362069;
        ratioTypeView = 2131362077;
        rcv = 2131362078;
        rcv2 = 2131362079;
        rcvToolbar = 2131362080;
        root = 2131362088;
        rootEditPhoto = 2131362089;
        saveBtn = 2131362092;
        seekBar = 2131362114;
        seekBarBorder = 2131362115;
        seekBarRadius = 2131362116;
        slideToolbar = 2131362126;
        stickerView = 2131362149;
        stubNoPhoto = 2131362152;
        switchShadow = 2131362155;
        tabLayout = 2131362156;
        textEffectView = 2131362168;
        toolbar = 2131362185;
        tv = 2131362197;
        tvBorder = 2131362198;
        tvContent = 2131362199;
        tvName = 2131362200;
        tvNumb = 2131362201;
        tvNumber = 2131362202;
        tvPlus = 2131362204;
        tvRadius = 2131362205;
        tvRemove = 2131362206;
        tvTitle = 2131362207;
        vPager = 2131362213;
        viewAnim = 2131362215;
        // viewShadow, at 2131362216, is the largest value assigned in this block, and the
        // initialized fields continue above it with visible at 2131362218. The largest value in
        // the class is wrap_content's 2131362223, which still fits in an int below its maximum of
        // 2147483647.
        viewShadow = 2131362216;
    }
}
