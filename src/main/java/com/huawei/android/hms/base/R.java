package com.huawei.android.hms.base;

public final class R {
    private R() {
    }

    public static final class layout {
        public static final int activity_endisable_service = 2131558433;

        private layout() {
        }
    }

    public static final class id {
        public static final int enable_service_text = 2131362315;

        private id() {
        }
    }

    public static final class string {
        public static final int hms_apk_not_installed_hints = 2131951979;
        public static final int hms_bindfaildlg_message = 2131951980;
        public static final int hms_bindfaildlg_title = 2131951981;
        public static final int hms_confirm = 2131951982;
        public static final int hms_is_spoof = 2131951983;
        public static final int hms_spoof_hints = 2131951984;

        private string() {
        }
    }

    public static final class color {
        public static final int emui_color_gray_1 = 2131099842;
        public static final int emui_color_gray_10 = 2131099843;
        public static final int emui_color_gray_7 = 2131099844;

        private color() {
        }
    }

    public static final class style {
        public static final int Base_Translucent = 2132017445;

        private style() {
        }
    }
}
