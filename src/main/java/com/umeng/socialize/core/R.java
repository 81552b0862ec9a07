package com.umeng.socialize.core;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int umeng_socialize_back_icon = 2131231599;
        public static int umeng_socialize_btn_bg = 2131231600;
        public static int umeng_socialize_copy = 2131231601;
        public static int umeng_socialize_copyurl = 2131231602;
        public static int umeng_socialize_delete = 2131231603;
        public static int umeng_socialize_edit_bg = 2131231604;
        public static int umeng_socialize_menu_default = 2131231606;
        public static int umeng_socialize_more = 2131231607;
        public static int umeng_socialize_share_music = 2131231610;
        public static int umeng_socialize_share_video = 2131231611;
        public static int umeng_socialize_share_web = 2131231612;

        private drawable() {
        }
    }

    public static final class id {
        public static int progress_bar_parent = 2131362952;
        public static int root = 2131363049;
        public static int socialize_image_view = 2131363161;
        public static int socialize_text_view = 2131363162;
        public static int umeng_back = 2131363515;
        public static int umeng_del = 2131363516;
        public static int umeng_image_edge = 2131363517;
        public static int umeng_share_btn = 2131363518;
        public static int umeng_share_icon = 2131363519;
        public static int umeng_socialize_follow = 2131363520;
        public static int umeng_socialize_follow_check = 2131363521;
        public static int umeng_socialize_share_bottom_area = 2131363522;
        public static int umeng_socialize_share_edittext = 2131363523;
        public static int umeng_socialize_share_titlebar = 2131363524;
        public static int umeng_socialize_share_word_num = 2131363525;
        public static int umeng_socialize_titlebar = 2131363526;
        public static int umeng_title = 2131363527;
        public static int umeng_web_title = 2131363528;
        public static int webView = 2131363610;

        private id() {
        }
    }

    public static final class layout {
        public static int socialize_share_menu_item = 2131558990;
        public static int umeng_socialize_oauth_dialog = 2131559018;
        public static int umeng_socialize_share = 2131559019;

        private layout() {
        }
    }

    public static final class string {
        public static int umeng_socialize_sharetodouban = 2131953022;
        public static int umeng_socialize_sharetolinkin = 2131953023;
        public static int umeng_socialize_sharetorenren = 2131953024;
        public static int umeng_socialize_sharetosina = 2131953025;
        public static int umeng_socialize_sharetotencent = 2131953026;
        public static int umeng_socialize_sharetotwitter = 2131953027;

        private string() {
        }
    }

    public static final class style {
        public static int Theme_UMDefault = 2132017904;
        public static int umeng_socialize_popup_dialog = 2132018416;

        private style() {
        }
    }
}
