package com.elrino.firstopen;

public final class R {
    private R() {}

    public static final class color {
        public static final int color_status_bar = 0x7f06006b;
        public static final int color_status_bar_language = 0x7f06006c;
        public static final int fo_text_color_language = 0x7f0600c9;

        private color() {}
    }

    public static final class dimen {
        public static final int fo_flag_size = 0x7f0703c5;
        public static final int fo_space_10 = 0x7f0703c6;
        public static final int fo_space_12 = 0x7f0703c7;
        public static final int fo_space_16 = 0x7f0703c8;
        public static final int fo_space_2 = 0x7f0703c9;
        public static final int fo_space_20 = 0x7f0703ca;
        public static final int fo_space_24 = 0x7f0703cb;
        public static final int fo_space_28 = 0x7f0703cc;
        public static final int fo_space_32 = 0x7f0703cd;
        public static final int fo_space_36 = 0x7f0703ce;
        public static final int fo_space_4 = 0x7f0703cf;
        public static final int fo_space_40 = 0x7f0703d0;
        public static final int fo_space_52 = 0x7f0703d1;
        public static final int fo_space_6 = 0x7f0703d2;
        public static final int fo_space_8 = 0x7f0703d3;
        public static final int fo_text_size_10 = 0x7f0703d4;
        public static final int fo_text_size_100 = 0x7f0703d5;
        public static final int fo_text_size_12 = 0x7f0703d6;
        public static final int fo_text_size_13 = 0x7f0703d7;
        public static final int fo_text_size_14 = 0x7f0703d8;
        public static final int fo_text_size_16 = 0x7f0703d9;
        public static final int fo_text_size_17 = 0x7f0703da;
        public static final int fo_text_size_18 = 0x7f0703db;
        public static final int fo_text_size_20 = 0x7f0703dc;
        public static final int fo_text_size_22 = 0x7f0703dd;
        public static final int fo_text_size_24 = 0x7f0703de;

        private dimen() {}
    }

    public static final class drawable {
        public static final int fo_bg_rounded_8_white = 0x7f0802e6;
        public static final int fo_bg_rounded_selected = 0x7f0802e7;
        public static final int fo_bg_stroke_flag = 0x7f0802e8;
        public static final int fo_ic_arrow_right = 0x7f0802e9;
        public static final int fo_ic_language_selected = 0x7f0802ea;
        public static final int fo_ic_language_unselect = 0x7f0802eb;
        public static final int fo_ic_line = 0x7f0802ec;
        public static final int ic_language_brazil = 0x7f080323;
        public static final int ic_language_cn = 0x7f080324;
        public static final int ic_language_de = 0x7f080325;
        public static final int ic_language_en = 0x7f080326;
        public static final int ic_language_english_canada = 0x7f080327;
        public static final int ic_language_english_south_african = 0x7f080328;
        public static final int ic_language_english_us = 0x7f080329;
        public static final int ic_language_es = 0x7f08032a;
        public static final int ic_language_fr = 0x7f08032b;
        public static final int ic_language_hi = 0x7f08032c;
        public static final int ic_language_indo = 0x7f08032d;
        public static final int ic_language_ita = 0x7f08032e;
        public static final int ic_language_ja = 0x7f08032f;
        public static final int ic_language_ko = 0x7f080330;
        public static final int ic_language_ma = 0x7f080331;
        public static final int ic_language_nl = 0x7f080332;
        public static final int ic_language_phi = 0x7f080333;
        public static final int ic_language_portugal_angola = 0x7f080334;
        public static final int ic_language_portugal_european = 0x7f080335;
        public static final int ic_language_portugal_mozambique = 0x7f080336;
        public static final int ic_language_pt = 0x7f080337;
        public static final int ic_language_ru = 0x7f080338;

        private drawable() {}
    }

    public static final class id {
        public static final int animationTap = 0x7f0a0083;
        public static final int bannerAdView = 0x7f0a00a8;
        public static final int btnNextOnboarding = 0x7f0a010a;
        public static final int buttonLanguageNext = 0x7f0a0129;
        public static final int checkboxLanguageItem = 0x7f0a0170;
        public static final int description = 0x7f0a01dc;
        public static final int flagGroupLanguageItem = 0x7f0a022c;
        public static final int flagLanguageItem = 0x7f0a022d;
        public static final int foLanguageDropDown = 0x7f0a0230;
        public static final int foLanguageLineDivider = 0x7f0a0231;
        public static final int fo_iv_close_nfs_meta = 0x7f0a0232;
        public static final int fo_iv_flag_language_1 = 0x7f0a0233;
        public static final int fo_iv_flag_language_2 = 0x7f0a0234;
        public static final int fo_iv_flag_language_3 = 0x7f0a0235;
        public static final int fo_iv_flag_language_4 = 0x7f0a0236;
        public static final int fo_layout_flag_multi = 0x7f0a0237;
        public static final int fo_layout_flag_single = 0x7f0a0238;
        public static final int imgBgFocus = 0x7f0a0295;
        public static final int logo = 0x7f0a03ec;
        public static final int logo1 = 0x7f0a03ed;
        public static final int nativeAdView = 0x7f0a04ff;
        public static final int recyclerViewLanguageList = 0x7f0a056f;
        public static final int rootLanguageItem = 0x7f0a05a6;
        public static final int tabLayoutOnboarding = 0x7f0a0616;
        public static final int titleLanguageItem = 0x7f0a064a;
        public static final int viewHorizontalLine = 0x7f0a06cd;
        public static final int viewPagerOnboarding = 0x7f0a06cf;

        private id() {}
    }

    public static final class layout {
        public static final int fo_item_language_children = 0x7f0d011d;
        public static final int fo_item_language_parent = 0x7f0d011e;
        public static final int fo_layout_language_flag_view = 0x7f0d011f;
        public static final int splash_activity = 0x7f0d01fe;

        private layout() {}
    }

    public static final class raw {
        public static final int tap = 0x7f12000f;

        private raw() {}
    }

    public static final class string {
        public static final int fo_label_get_started = 0x7f130137;
        public static final int fo_label_next = 0x7f130138;
        public static final int fo_language_bengali = 0x7f130139;
        public static final int fo_language_english_canada = 0x7f13013a;
        public static final int fo_language_english_south_african = 0x7f13013b;
        public static final int fo_language_english_uk = 0x7f13013c;
        public static final int fo_language_english_us = 0x7f13013d;
        public static final int fo_language_hindi = 0x7f13013e;
        public static final int fo_language_kannada = 0x7f13013f;
        public static final int fo_language_malayalam = 0x7f130140;
        public static final int fo_language_marathi = 0x7f130141;
        public static final int fo_language_odia = 0x7f130142;
        public static final int fo_language_portuguese_angola = 0x7f130143;
        public static final int fo_language_portuguese_brazil = 0x7f130144;
        public static final int fo_language_portuguese_european = 0x7f130145;
        public static final int fo_language_portuguese_mozambique = 0x7f130146;
        public static final int fo_language_tamil = 0x7f130147;
        public static final int fo_language_telugu = 0x7f130148;
        public static final int language_china = 0x7f13018f;
        public static final int language_english = 0x7f130190;
        public static final int language_filipina = 0x7f130191;
        public static final int language_french = 0x7f130192;
        public static final int language_hindi = 0x7f130193;
        public static final int language_indo = 0x7f130194;
        public static final int language_italia = 0x7f130195;
        public static final int language_japan = 0x7f130196;
        public static final int language_korean = 0x7f130197;
        public static final int language_malaysia = 0x7f130198;
        public static final int language_nederlands = 0x7f130199;
        public static final int language_portuguese = 0x7f13019a;
        public static final int language_rusian = 0x7f13019b;
        public static final int language_spanish = 0x7f13019c;
        public static final int languages = 0x7f13019d;
        public static final int select_language_on_each_access = 0x7f1302b7;

        private string() {}
    }

    public static final class style {
        public static final int Base_Theme_FirstOpen = 0x7f14005e;
        public static final int Theme_FirstOpen = 0x7f140288;

        private style() {}
    }
}
