package cn.qqtheme.framework;

public final class R {
    private R() {}

    public static final class drawable {
        public static final int color_picker_cursor_bottom = 2131231032;
        public static final int color_picker_cursor_top = 2131231033;
        public static final int file_picker_file = 2131231176;
        public static final int file_picker_folder = 2131231177;
        public static final int file_picker_home = 2131231178;
        public static final int file_picker_updir = 2131231179;
        private drawable() {}
    }

    public static final class style {
        public static final int Animation_Popup = 2132017161;
        private style() {}
    }
}
