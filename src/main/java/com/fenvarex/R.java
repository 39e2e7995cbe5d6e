package com.fenvarex;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
    public static final class attr {
        public static final int adSize=0x7f010000;
        public static final int adUnitId=0x7f010001;
    }
    public static final class drawable {
        public static final int help_ui_back=0x7f020000;
        public static final int htp_cut_01=0x7f020001;
        public static final int htp_cut_02=0x7f020002;
        public static final int htp_cut_03=0x7f020003;
        public static final int htp_cut_04=0x7f020004;
        public static final int htp_cut_05=0x7f020005;
        public static final int htp_cut_06=0x7f020006;
        public static final int htp_ui_box_17=0x7f020007;
        public static final int icon=0x7f020008;
        public static final int ui_button_17=0x7f020009;
        public static final int ui_button_35=0x7f02000a;
        public static final int ui_text_14=0x7f02000b;
    }
    public static final class id {
        public static final int BANNER=0x7f040000;
        public static final int IAB_BANNER=0x7f040002;
        public static final int IAB_LEADERBOARD=0x7f040003;
        public static final int IAB_MRECT=0x7f040001;
        public static final int frameLayout1=0x7f040006;
        public static final int gallery1=0x7f040005;
        public static final int imageButton1=0x7f040004;
        public static final int imagereturn1=0x7f040007;
    }
    public static final class layout {
        public static final int helplayout=0x7f030000;
        public static final int main=0x7f030001;
        public static final int setuplayout=0x7f030002;
    }
    public static final class string {
        public static final int app_fullname=0x7f050003;
        public static final int app_id=0x7f050002;
        public static final int app_name=0x7f050001;
        public static final int hello=0x7f050000;
    }
    public static final class styleable {
        public static final int[] com_google_ads_AdView={
           0x7f010000, 0x7f010001
        };
        public static final int com_google_ads_AdView_adSize=0;
        public static final int com_google_ads_AdView_adUnitId=1;
    }
}
