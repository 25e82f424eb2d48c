package com.sydarix.nikhanama;

public final class R {
    private R() { }

    public static final class color {
        private color() {}

        public static int background_color = 2131034141;
        public static int black = 2131034146;
        public static int highlight = 2131034224;
        public static int ic_launcher_background = 2131034227;
        public static int light = 2131034228;
        public static int shadow_color = 2131034897;
        public static int text_color = 2131034904;
        public static int white = 2131034907;
    }

    public static final class drawable {
        private drawable() {}

        public static int back = 2131165306;
        public static int baseline_all_out_24 = 2131165307;
        public static int baseline_back_hand_24 = 2131165308;
        public static int baseline_lock_24 = 2131165309;
        public static int baseline_privacy_tip_24 = 2131165310;
        public static int baseline_read_more_24 = 2131165311;
        public static int baseline_search_24 = 2131165312;
        public static int baseline_star_rate_24 = 2131165313;
        public static int bkash_logo = 2131165314;
        public static int btn_background = 2131165315;
        public static int circle_background = 2131165325;
        public static int circles = 2131165326;
        public static int copy_icon = 2131165347;
        public static int copy_text = 2131165348;
        public static int custom_progress_bar = 2131165349;
        public static int edit_pencil = 2131165356;
        public static int grey_background = 2131165359;
        public static int ic_launcher_background = 2131165364;
        public static int ic_launcher_foreground = 2131165365;
        public static int icon = 2131165374;
        public static int image_button_background = 2131165375;
        public static int login = 2131165377;
        public static int logout = 2131165378;
        public static int nagad_logo = 2131165437;
        public static int notepad = 2131165439;
        public static int rectangle_border = 2131165452;
        public static int rocket_logo = 2131165453;
        public static int scanner_bottom = 2131165455;
        public static int share_bottom = 2131165456;
        public static int signup = 2131165457;
        public static int tanvir = 2131165458;
        public static int top_background = 2131165462;
        public static int top_backgroundd = 2131165463;
        public static int white_background = 2131165464;
    }

    public static final class font {
        private font() {}

        public static int nikosh = 2131230720;
    }

    public static final class id {
        private id() {}

        public static int AcTypeTV = 2131296257;
        public static int D = 2131296261;
        public static int Date = 2131296262;
        public static int F = 2131296263;
        public static int FreeContinue_MB = 2131296265;
        public static int N = 2131296267;
        public static int P = 2131296269;
        public static int V = 2131296277;
        public static int Vi = 2131296278;
        public static int Y = 2131296279;
        public static int a = 2131296280;
        public static int animationView = 2131296348;
        public static int bKash = 2131296359;
        public static int back = 2131296360;
        public static int btnRetry = 2131296384;
        public static int buySubscription_MB = 2131296387;
        public static int call = 2131296389;
        public static int confirm_pass_edit_text = 2131296417;
        public static int constraintLayout = 2131296419;
        public static int contact = 2131296420;
        public static int contactLottie = 2131296421;
        public static int copyNumber = 2131296428;
        public static int copyUserId = 2131296429;
        public static int create_account_btn = 2131296433;
        public static int delete = 2131296444;
        public static int editD = 2131296475;
        public static int editF = 2131296476;
        public static int editN = 2131296477;
        public static int editP = 2131296478;
        public static int editV = 2131296479;
        public static int editVi = 2131296480;
        public static int editY = 2131296481;
        public static int edit_Text_updateProfile = 2131296482;
        public static int email_edit_text = 2131296485;
        public static int f = 2131296496;
        public static int facebook = 2131296497;
        public static int form_layout = 2131296513;
        public static int hello_text = 2131296532;
        public static int imageView = 2131296545;
        public static int imageView2 = 2131296546;
        public static int imageView3 = 2131296547;
        public static int insertDataa = 2131296555;
        public static int layNoInter = 2131296563;
        public static int loading = 2131296576;
        public static int login_btn = 2131296577;
        public static int login_icon = 2131296578;
        public static int login_main = 2131296579;
        public static int login_textview = 2131296580;
        public static int logout = 2131296581;
        public static int logoutLottie = 2131296582;
        public static int marqueeText = 2131296586;
        public static int message_TV = 2131296613;
        public static int message_TV_PayChanFrag = 2131296614;
        public static int more = 2131296627;
        public static int nagad = 2131296653;
        public static int name = 2131296654;
        public static int noticeLayout = 2131296670;
        public static int packageBuy = 2131296695;
        public static int paidBt = 2131296697;
        public static int pass_edit_text = 2131296703;
        public static int payChannelIV = 2131296707;
        public static int payNumber = 2131296708;
        public static int paymentInfoLayout = 2131296709;
        public static int plan_details = 2131296713;
        public static int plan_name = 2131296714;
        public static int plan_period = 2131296715;
        public static int plan_price = 2131296716;
        public static int privacy = 2131296721;
        public static int privacyLayout = 2131296722;
        public static int privacyLottie = 2131296723;
        public static int progressBar = 2131296724;
        public static int progressLay = 2131296725;
        public static int progress_bar = 2131296726;
        public static int rate = 2131296730;
        public static int recyclerView = 2131296733;
        public static int repitation = 2131296734;
        public static int rocket = 2131296745;
        public static int search = 2131296758;
        public static int searchLottie = 2131296759;
        public static int setting = 2131296774;
        public static int settingLottie = 2131296775;
        public static int share = 2131296776;
        public static int show = 2131296780;
        public static int showData = 2131296782;
        public static int sign_in_button = 2131296785;
        public static int signup_icon = 2131296786;
        public static int submitData = 2131296819;
        public static int textView = 2131296843;
        public static int textView2 = 2131296844;
        public static int toolbar = 2131296859;
        public static int transactionEditTextLayout = 2131296863;
        public static int transactionIdET = 2131296864;
        public static int transactionMessege = 2131296865;
        public static int tvDisplay = 2131296874;
        public static int tvName = 2131296875;
        public static int tvPolicy = 2131296876;
        public static int userIdTV = 2131296882;
        public static int video = 2131296884;
        public static int videoLottie = 2131296885;
        public static int webview = 2131296894;
        public static int work = 2131296900;
        public static int year = 2131296906;
    }

    public static final class layout {
        private layout() {}

        public static int activity_about_us = 2131492892;
        public static int activity_create_account = 2131492893;
        public static int activity_input_field = 2131492894;
        public static int activity_login = 2131492895;
        public static int activity_main = 2131492896;
        public static int activity_membership_plan = 2131492897;
        public static int activity_search = 2131492898;
        public static int activity_setting = 2131492899;
        public static int activity_show_all_data = 2131492900;
        public static int activity_splash_screen = 2131492901;
        public static int activity_transaction = 2131492902;
        public static int activity_web_view = 2131492903;
        public static int activity_work = 2131492904;
        public static int data_showing_binding = 2131492912;
        public static int dialog_layout = 2131492928;
        public static int fragment_pay_chan = 2131492930;
        public static int fragment_subscription_status = 2131492931;
        public static int loading_progressbar_layout = 2131492933;
        public static int no_interner = 2131492987;
        public static int no_internet = 2131492988;
        public static int sample_layout_membership_plan = 2131493004;
        public static int update_info_alerdialoug_layout = 2131493012;
    }

    public static final class mipmap {
        private mipmap() {}

        public static int ic_launcher = 2131623936;
        public static int ic_launcher_background = 2131623937;
        public static int ic_launcher_foreground = 2131623938;
        public static int ic_launcher_round = 2131623939;
    }

    public static final class raw {
        private raw() {}

        public static int call = 2131755008;
        public static int delete = 2131755009;
        public static int done = 2131755010;
        public static int facebook = 2131755011;
        public static int insert = 2131755013;
        public static int load = 2131755014;
        public static int logout = 2131755015;
        public static int more = 2131755016;
        public static int no_internet = 2131755017;
        public static int privacy = 2131755018;
        public static int rate = 2131755019;
        public static int searc = 2131755020;
        public static int search = 2131755021;
        public static int setting = 2131755022;
        public static int share = 2131755023;
        public static int sound = 2131755024;
        public static int video = 2131755025;

    }

    public static final class string {
        private string() {}

        public static int already_have_an_account = 2131820571;
        public static int app_name = 2131820573;
        public static int confirm_password = 2131820604;
        public static int create_account = 2131820605;
        public static int default_web_client_id = 2131820606;
        public static int direction = 2131820607;
        public static int email = 2131820608;
        public static int email_id = 2131820609;
        public static int enter_name = 2131820610;
        public static int enter_transaction_id = 2131820611;
        public static int enter_year = 2131820612;
        public static int gcm_defaultSenderId = 2131820619;
        public static int google_api_key = 2131820620;
        public static int google_app_id = 2131820621;
        public static int google_crash_reporting_api_key = 2131820622;
        public static int google_storage_bucket = 2131820623;
        public static int hello_blank_fragment = 2131820624;
        public static int insert_data = 2131820627;
        public static int login = 2131820629;
        public static int paid = 2131820732;
        public static int password = 2131820733;
        public static int pay_with = 2131820739;
        public static int project_id = 2131820740;
        public static int register_msg_One = 2131820741;
        public static int search = 2131820742;
        public static int textwork = 2131820750;
        public static int todo = 2131820751;
        public static int use_number = 2131820752;
        public static int use_your_user_id_as_reference = 2131820753;
        public static int your_user_id = 2131820754;
    }

    public static final class style {
        private style() {}

        public static int Base_Theme_NikhaNama = 2131886209;
        public static int Theme_NikhaNama = 2131886769;
    }

    public static final class xml {
        private xml() {}

        public static int backup_rules = 2132017152;
        public static int data_extraction_rules = 2132017153;
    }
}
