package com.quasara.pilottime;

public final class R {
    private R() {}

    public static final class anim {
        public static int nav_enter_slide_to_left = 2130772024;
        public static int nav_exit_slide_to_right = 2130772025;
        public static int no_animation = 2130772026;
        public static int slide_down = 2130772027;
        public static int slide_up = 2130772028;

        private anim() {}
    }

    public static final class attr {
        public static int saguaro__isFullVersionText = 2130969544;

        private attr() {}
    }

    public static final class bool {
        public static int ga_autoActivityTracking = 2131034117;
        public static int ga_reportUncaughtExceptions = 2131034118;

        private bool() {}
    }

    public static final class color {
        public static int background_grey = 2131099680;
        public static int black = 2131099683;
        public static int blue = 2131099684;
        public static int grey = 2131099809;
        public static int horizontal_divider_grey = 2131099812;
        public static int light_blue = 2131099813;
        public static int light_grey = 2131099814;
        public static int onboarding_blue = 2131100471;
        public static int reset_button_grey = 2131100484;
        public static int reset_color_selector = 2131100485;
        public static int semi_white = 2131100492;
        public static int skip_color_selector = 2131100493;
        public static int tab_background_grey = 2131100500;
        public static int vertical_divider_grey = 2131100507;
        public static int white = 2131100508;

        private color() {}
    }

    public static final class dimen {
        public static int button_height = 2131165269;
        public static int checkbox_padding = 2131165273;
        public static int checkbox_width = 2131165274;
        public static int divider = 2131165345;
        public static int font_large = 2131165352;
        public static int font_large_sec = 2131165353;
        public static int font_larger = 2131165354;
        public static int font_largest = 2131165355;
        public static int font_normal = 2131165356;
        public static int font_small = 2131165357;
        public static int font_smaller = 2131165358;
        public static int font_smallest = 2131165359;
        public static int indicator_margin = 2131165369;
        public static int item_row_height = 2131165370;
        public static int no_recents_padding = 2131166006;
        public static int search_text_size = 2131166025;
        public static int spacing_big = 2131166032;
        public static int spacing_bigger = 2131166033;
        public static int spacing_biggest = 2131166034;
        public static int spacing_enormous = 2131166035;
        public static int spacing_huge = 2131166036;
        public static int spacing_large = 2131166037;
        public static int spacing_larger = 2131166038;
        public static int spacing_mid = 2131166039;
        public static int spacing_normal = 2131166040;
        public static int spacing_small = 2131166041;
        public static int spacing_smaller = 2131166042;
        public static int spacing_smallest = 2131166043;
        public static int spacing_tiny = 2131166044;
        public static int time_card_padding = 2131166051;

        private dimen() {}
    }

    public static final class drawable {
        public static int attribution = 2131230841;
        public static int cab_bg = 2131230854;
        public static int default_button_selector = 2131230855;
        public static int ic_arrow = 2131230885;
        public static int ic_check = 2131230899;
        public static int ic_delete = 2131230909;
        public static int ic_delete_white = 2131230910;
        public static int ic_info = 2131230911;
        public static int ic_launcher = 2131230913;
        public static int ic_search = 2131230925;
        public static int indicator_selector = 2131230928;
        public static int onboarding_1 = 2131231009;
        public static int onboarding_2 = 2131231010;
        public static int onboarding_3 = 2131231011;
        public static int onboarding_4 = 2131231012;
        public static int onboarding_5 = 2131231013;
        public static int page_indicator_blue = 2131231014;
        public static int page_indicator_grey = 2131231015;
        public static int pilot_time_edit_text_bg = 2131231016;
        public static int recent_selector = 2131231017;
        public static int reset_button_selector = 2131231019;
        public static int saved_selector = 2131231020;
        public static int skip_button_selector = 2131231021;

        private drawable() {}
    }

    public static final class id {
        public static int about = 2131296270;
        public static int about_header = 2131296271;
        public static int base_date = 2131296352;
        public static int base_region = 2131296353;
        public static int base_time = 2131296354;
        public static int button = 2131296365;
        public static int card12Divider = 2131296371;

        public static int card12Hr = 2131296372;
        public static int card24Hr = 2131296373;
        public static int cardUtc = 2131296374;
        public static int card_utc = 2131296375;
        public static int converter_base = 2131296500;
        public static int converter_header = 2131296501;
        public static int converter_result = 2131296502;
        public static int converter_tips = 2131296503;
        public static int country = 2131296507;
        public static int country_container = 2131296508;
        public static int current_date = 2131296511;
        public static int current_region = 2131296512;
        public static int current_time = 2131296513;
        public static int dash = 2131296517;
        public static int date = 2131296519;
        public static int delete = 2131296537;
        public static int desc = 2131296541;
        public static int divider = 2131296555;
        public static int divider1 = 2131296556;
        public static int divider2 = 2131296557;

        public static int divider3 = 2131296558;
        public static int empty = 2131296581;
        public static int feedback = 2131296601;
        public static int hour_label = 2131296643;
        public static int indicator1 = 2131296659;
        public static int indicator2 = 2131296660;
        public static int indicator3 = 2131296661;
        public static int indicator4 = 2131296662;
        public static int indicator5 = 2131296663;

        public static int info = 2131296664;
        public static int large_divider = 2131296684;
        public static int list = 2131296692;
        public static int location_container = 2131296697;
        public static int logo = 2131296698;
        public static int more_header = 2131296745;
        public static int my_time_zone_button = 2131296771;
        public static int noRecentSearches = 2131296784;
        public static int offset = 2131296799;
        public static int page_indicator = 2131296823;
        public static int pager = 2131296824;

        public static int privacy_policy_link = 2131296841;
        public static int recent1 = 2131296848;
        public static int recent2 = 2131296849;
        public static int recent3 = 2131296850;
        public static int recent_header = 2131296851;
        public static int recent_tips = 2131296852;
        public static int recentsHolder = 2131296853;

        public static int recyclerView = 2131296855;
        public static int region = 2131296856;

        public static int reset = 2131296862;
        public static int result_date = 2131296863;
        public static int result_region = 2131296864;
        public static int result_time = 2131296865;
        public static int root = 2131296871;
        public static int save = 2131296877;
        public static int saved_conversion_list_item = 2131296880;
        public static int screenshot = 2131296884;
        public static int separator = 2131296908;
        public static int settings_header = 2131296910;
        public static int share = 2131296911;
        public static int skip = 2131296921;
        public static int small_divider = 2131296927;
        public static int tabs = 2131296962;
        public static int text_clock = 2131296984;
        public static int text_date = 2131296985;
        public static int time = 2131296996;
        public static int timeZone = 2131296997;
        public static int time_container = 2131296998;
        public static int time_header = 2131296999;
        public static int time_tips = 2131297003;
        public static int time_toggle = 2131297004;
        public static int time_zone_country = 2131297006;
        public static int time_zone_offset = 2131297007;
        public static int time_zone_region = 2131297008;
        public static int tip_title = 2131297011;

        public static int tips = 2131297012;
        public static int title = 2131297013;
        public static int toolbar = 2131297017;
        public static int tutorial = 2131297029;
        public static int tuts_and_tips = 2131297030;
        public static int utc_button = 2131297036;
        public static int utc_date = 2131297037;
        public static int utc_region = 2131297038;
        public static int utc_time = 2131297039;
        public static int view_pager = 2131297043;

        private id() {}
    }

    public static final class layout {
        public static int activity_location = 2131492892;
        public static int activity_main = 2131492893;
        public static int converter_buttons = 2131493190;
        public static int converter_time_card = 2131493191;
        public static int default_list_view = 2131493195;
        public static int fragment_converter = 2131493214;
        public static int info_activity = 2131493519;
        public static int item_tutorial_header = 2131493521;
        public static int location_header = 2131493528;
        public static int onboarding_activity = 2131493597;
        public static int onboarding_fragment = 2131493598;
        public static int recent_fragment = 2131493689;
        public static int recent_time_card = 2131493690;
        public static int saved_conversion = 2131494172;

        public static int saved_conversion_list_item = 2131494173;
        public static int saved_widget = 2131494174;
        public static int saved_widget_row = 2131494175;
        public static int set_location_button = 2131494179;
        public static int set_location_header = 2131494180;
        public static int text_clock = 2131494186;
        public static int text_date = 2131494187;
        public static int time_card = 2131494192;
        public static int time_fragment = 2131494193;
        public static int time_widget = 2131494196;
        public static int timezone_converter = 2131494199;
        public static int timezone_list_item = 2131494200;
        public static int timezone_search_item = 2131494201;
        public static int tutorial_activity = 2131494203;
        public static int tutorial_header = 2131494204;
        public static int tutorial_item = 2131494205;

        private layout() {}
    }

    public static final class menu {
        public static int delete_conversion_menu = 2131623936;
        public static int delete_recent_menu = 2131623937;
        public static int main_menu = 2131623938;

        private menu() {}
    }

    public static final class string {
        public static int about_pilot_time = 2131820571;

        public static int all_locations = 2131820573;
        public static int already_saved = 2131820574;
        public static int app_name = 2131820577;
        public static int attribution_link = 2131820579;
        public static int bar_separator = 2131820580;
        public static int com_google_firebase_crashlytics_mapping_file_id = 2131820602;

        public static int contact_via = 2131820604;
        public static int conversion_saved = 2131820605;
        public static int converter = 2131820606;
        public static int current = 2131820607;
        public static int dash = 2131820608;
        public static int default_font = 2131820613;
        public static int default_font_light = 2131820614;
        public static int default_font_medium = 2131820615;
        public static int default_version_text_dynamic = 2131820617;
        public static int default_web_client_id = 2131820618;
        public static int delete = 2131820619;

        public static int ga_trackingId = 2131820631;
        public static int gcm_defaultSenderId = 2131820632;
        public static int google_api_key = 2131820635;
        public static int google_app_id = 2131820636;
        public static int google_crash_reporting_api_key = 2131820637;
        public static int google_storage_bucket = 2131820638;
        public static int info = 2131820650;
        public static int info_feedback = 2131820651;
        public static int info_share = 2131820652;
        public static int info_text = 2131820653;
        public static int info_twenty_four_mode = 2131820654;
        public static int information = 2131820655;

        public static int logo = 2131820662;
        public static int more = 2131820709;

        public static int my_time_zone = 2131820772;
        public static int no_conversions = 2131820774;
        public static int no_recents1 = 2131820775;
        public static int no_recents2 = 2131820776;
        public static int onboarding_desc_1 = 2131820788;
        public static int onboarding_desc_2 = 2131820789;
        public static int onboarding_desc_3 = 2131820790;
        public static int onboarding_desc_4 = 2131820791;
        public static int onboarding_desc_5 = 2131820792;
        public static int onboarding_title_1 = 2131820793;
        public static int onboarding_title_2 = 2131820794;
        public static int onboarding_title_3 = 2131820795;
        public static int onboarding_title_4 = 2131820796;
        public static int onboarding_title_5 = 2131820797;
        public static int privacy_policy = 2131820806;
        public static int privacy_policy_link = 2131820807;
        public static int project_id = 2131820808;

        public static int recent = 2131820812;
        public static int recently_used = 2131820813;
        public static int reset = 2131820819;
        public static int saguaro__full_version_text_dynamic = 2131820820;
        public static int save_conversion = 2131820822;

        public static int saved_conversion = 2131820824;
        public static int saved_conversions = 2131820825;
        public static int saved_widget_label = 2131820826;
        public static int search = 2131820827;
        public static int search_hint = 2131820828;
        public static int set_location = 2131820842;
        public static int settings = 2131820843;
        public static int share_desc = 2131820844;
        public static int share_url = 2131820845;
        public static int share_via = 2131820846;

        public static int skip = 2131820849;
        public static int start = 2131820850;
        public static int support_email = 2131820852;
        public static int time = 2131820861;
        public static int time_separator = 2131820867;
        public static int time_widget_label = 2131820868;
        public static int tutorial_converter = 2131820872;
        public static int tutorial_converter_tip1 = 2131820873;

        public static int tutorial_converter_tip2 = 2131820874;
        public static int tutorial_recent = 2131820875;
        public static int tutorial_recent_tip = 2131820876;
        public static int tutorial_time = 2131820877;
        public static int tutorial_time_tip1 = 2131820878;
        public static int tutorial_time_tip2 = 2131820879;
        public static int tutorial_time_tip3 = 2131820880;
        public static int tutorial_tip = 2131820881;
        public static int tutorial_tips = 2131820882;
        public static int tutorial_tutorial_and_tips = 2131820883;
        public static int twelve_hr = 2131820884;
        public static int twenty_four_hr = 2131820885;
        public static int use_local_time = 2131820886;
        public static int utc = 2131820887;
        public static int utc_widget = 2131820888;
        public static int version = 2131820889;

        private string() {}
    }

    public static final class style {
        public static int ABTextStyle = 2131886080;
        public static int ActionBar = 2131886081;
        public static int CABTextStyle = 2131886372;
        public static int ContextualActionBar = 2131886376;

        public static int Fill = 2131886378;
        public static int PilotTimeTheme = 2131886431;
        public static int PilotTimeTheme_NoActionBar = 2131886432;
        public static int Theme_MyApplication_AppBarOverlay = 2131886758;
        public static int Wrap = 2131887252;

        private style() {}
    }

    public static final class styleable {
        public static int[] VersionTextView = { 2130969544 };
        public static int VersionTextView_saguaro__isFullVersionText = 0;

        private styleable() {}
    }

    public static final class xml {
        public static int saved_conversions_widget_info = 2132017153;
        public static int saved_widget_provider = 2132017154;
        public static int time_widget_provider = 2132017155;

        private xml() {}
    }
}
