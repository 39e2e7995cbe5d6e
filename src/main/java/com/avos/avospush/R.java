package com.avos.avospush;

public final class R {
    private R() {
    }

    public static final class id {
        private id() {
        }

        public static final int action0 = 2131230726;
        public static final int action_container = 2131230734;
        public static final int action_divider = 2131230736;
        public static final int action_image = 2131230737;
        public static final int action_text = 2131230743;
        public static final int actions = 2131230745;
        public static final int async = 2131230751;
        public static final int blocking = 2131230776;
        public static final int cancel_action = 2131230779;
        public static final int chronometer = 2131230786;
        public static final int end_padder = 2131230799;
        public static final int forever = 2131230809;
        public static final int icon = 2131230815;
        public static final int icon_group = 2131230816;
        public static final int info = 2131230825;
        public static final int italic = 2131230826;
        public static final int line1 = 2131230829;
        public static final int line3 = 2131230830;
        public static final int media_actions = 2131230841;
        public static final int normal = 2131230849;
        public static final int notification_background = 2131230850;
        public static final int notification_main_column = 2131230851;
        public static final int notification_main_column_container = 2131230852;
        public static final int right_icon = 2131230867;
        public static final int right_side = 2131230868;
        public static final int status_bar_latest_event_content = 2131230895;
        public static final int text = 2131230900;
        public static final int text2 = 2131230901;
        public static final int time = 2131230905;
        public static final int title = 2131230906;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int notification_action_background = 2131165285;
        public static final int notification_bg = 2131165286;
        public static final int notification_bg_low = 2131165287;
        public static final int notification_bg_low_normal = 2131165288;
        public static final int notification_bg_low_pressed = 2131165289;
        public static final int notification_bg_normal = 2131165290;
        public static final int notification_bg_normal_pressed = 2131165291;
        public static final int notification_icon_background = 2131165292;
        public static final int notification_template_icon_bg = 2131165293;
        public static final int notification_template_icon_low_bg = 2131165294;
        public static final int notification_tile_bg = 2131165295;
        public static final int notify_panel_notification_icon_bg = 2131165296;
    }

    public static final class dimen {
        private dimen() {
        }

        public static final int compat_button_inset_horizontal_material = 2131099723;
        public static final int compat_button_inset_vertical_material = 2131099724;
        public static final int compat_button_padding_horizontal_material = 2131099725;
        public static final int compat_button_padding_vertical_material = 2131099726;
        public static final int compat_control_corner_material = 2131099727;
        public static final int notification_action_icon_size = 2131099737;
        public static final int notification_action_text_size = 2131099738;
        public static final int notification_big_circle_margin = 2131099739;
        public static final int notification_content_margin_start = 2131099740;
        public static final int notification_large_icon_height = 2131099741;
        public static final int notification_large_icon_width = 2131099742;
        public static final int notification_main_column_padding_top = 2131099743;
        public static final int notification_media_narrow_margin = 2131099744;
        public static final int notification_right_icon_size = 2131099745;
        public static final int notification_right_side_padding_top = 2131099746;
        public static final int notification_small_icon_background_padding = 2131099747;
        public static final int notification_small_icon_size_as_large = 2131099748;
        public static final int notification_subtext_size = 2131099749;
        public static final int notification_top_pad = 2131099750;
        public static final int notification_top_pad_large_text = 2131099751;
    }

    public static final class color {
        private color() {
        }

        public static final int notification_action_color_filter = 2131034184;
        public static final int notification_icon_bg_color = 2131034185;
        public static final int notification_material_background_media_default_color = 2131034186;
        public static final int primary_text_default_material_dark = 2131034192;
        public static final int ripple_material_light = 2131034197;
        public static final int secondary_text_default_material_dark = 2131034198;
        public static final int secondary_text_default_material_light = 2131034199;
    }

    public static final class bool {
        private bool() {
        }

        public static final int abc_action_bar_embed_tabs = 2130968576;
    }

    public static final class layout {
        private layout() {
        }

        public static final int notification_action = 2131361832;
        public static final int notification_action_tombstone = 2131361833;
        public static final int notification_media_action = 2131361834;
        public static final int notification_media_cancel_action = 2131361835;
        public static final int notification_template_big_media = 2131361836;
        public static final int notification_template_big_media_custom = 2131361837;
        public static final int notification_template_big_media_narrow = 2131361838;
        public static final int notification_template_big_media_narrow_custom = 2131361839;
        public static final int notification_template_custom_big = 2131361840;
        public static final int notification_template_icon_group = 2131361841;
        public static final int notification_template_lines_media = 2131361842;
        public static final int notification_template_media = 2131361843;
        public static final int notification_template_media_custom = 2131361844;
        public static final int notification_template_part_chronometer = 2131361845;
        public static final int notification_template_part_time = 2131361846;
    }

    public static final class integer {
        private integer() {
        }

        public static final int cancel_button_image_alpha = 2131296258;
        public static final int status_bar_notification_info_maxnum = 2131296260;
    }

    public static final class styleable {
        private styleable() {
        }

        public static final int[] FontFamily = {
                R.attr.fontProviderAuthority,
                R.attr.fontProviderCerts,
                R.attr.fontProviderFetchStrategy,
                R.attr.fontProviderFetchTimeout,
                R.attr.fontProviderPackage,
                R.attr.fontProviderQuery
        };
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;

        public static final int[] FontFamilyFont = {
                android.R.attr.font,
                android.R.attr.fontWeight,
                android.R.attr.fontStyle,
                R.attr.font,
                R.attr.fontStyle,
                R.attr.fontWeight
        };
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_font = 3;
        public static final int FontFamilyFont_fontStyle = 4;
        public static final int FontFamilyFont_fontWeight = 5;
    }

    public static final class style {
        private style() {
        }

        public static final int TextAppearance_Compat_Notification = 2131558632;
        public static final int TextAppearance_Compat_Notification_Info = 2131558633;
        public static final int TextAppearance_Compat_Notification_Info_Media = 2131558634;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131558635;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 2131558636;
        public static final int TextAppearance_Compat_Notification_Media = 2131558637;
        public static final int TextAppearance_Compat_Notification_Time = 2131558638;
        public static final int TextAppearance_Compat_Notification_Time_Media = 2131558639;
        public static final int TextAppearance_Compat_Notification_Title = 2131558640;
        public static final int TextAppearance_Compat_Notification_Title_Media = 2131558641;
        public static final int Widget_Compat_NotificationActionContainer = 2131558745;
        public static final int Widget_Compat_NotificationActionText = 2131558746;
    }

    public static final class attr {
        private attr() {
        }

        public static final int font = 2130903156;
        public static final int fontProviderAuthority = 2130903158;
        public static final int fontProviderCerts = 2130903159;
        public static final int fontProviderFetchStrategy = 2130903160;
        public static final int fontProviderFetchTimeout = 2130903161;
        public static final int fontProviderPackage = 2130903162;
        public static final int fontProviderQuery = 2130903163;
        public static final int fontStyle = 2130903164;
        public static final int fontWeight = 2130903165;
    }

    public static final class string {
        private string() {
        }

        public static final int status_bar_notification_info_overflow = 2131492906;
    }
}
