package com.alraro.camera;

public final class R {
    private R() {}
    public static final class id {
        private id() {
        }

        public static int viewFinder = 2131365198;
    }

    public static final class layout {
        private layout() {}

        public static int fragment_camera_screen = 2131558745;
    }

    public static final class color {
        private color() {}

        public static int camera_black = 2131099730;
        public static int camera_red   = 2131099731;
        public static int camera_white = 2131099732;
    }

    public static final class dimen {
        public static int camera_header        = 2131165321;
        public static int camera_screen_padding = 2131165322;

        private dimen() {}
    }

    public static final class drawable {
        private drawable() {}

        public static int camera_icon_back             = 2131230969;
        public static int camera_icon_flip             = 2131230970;
        public static int camera_icon_gallery          = 2131230971;
        public static int camera_icon_record_video     = 2131230972;
        public static int camera_icon_recording_video  = 2131230973;
        public static int camera_icon_take_photo       = 2131230974;
    }
}
