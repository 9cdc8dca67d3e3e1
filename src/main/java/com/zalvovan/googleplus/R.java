package com.zalvovan.googleplus;

public final class R {

	public static final class string {
		public static final int common_google_play_services_enable_button = 0x7f070024;
		public static final int common_google_play_services_enable_text = 0x7f070025;
		public static final int common_google_play_services_enable_title = 0x7f070026;
		public static final int common_google_play_services_install_button = 0x7f070027;
		public static final int common_google_play_services_install_text = 0x7f070028;
		public static final int common_google_play_services_install_title = 0x7f070029;
		public static final int common_google_play_services_notification_ticker = 0x7f07002a;
		public static final int common_google_play_services_unknown_issue = 0x7f07002b;
		public static final int common_google_play_services_unsupported_text = 0x7f07002c;
		public static final int common_google_play_services_update_button = 0x7f07002d;
		public static final int common_google_play_services_update_text = 0x7f07002e;
		public static final int common_google_play_services_update_title = 0x7f07002f;
		public static final int common_google_play_services_updating_text = 0x7f070030;
		public static final int common_google_play_services_wear_update_text = 0x7f070031;
		public static final int common_open_on_phone = 0x7f070032;
		public static final int common_signin_button_text = 0x7f070033;
		public static final int common_signin_button_text_long = 0x7f070034;
		public static final int s1 = 0x7f070036;
		public static final int s2 = 0x7f070037;
		public static final int s3 = 0x7f070038;
		public static final int s4 = 0x7f070039;
		public static final int s5 = 0x7f07003a;
		public static final int s6 = 0x7f07003b;
		public static final int nm_failed_to_purchase = 0x7f070049;
		public static final int nm_promotion_not_show_today = 0x7f070050;
		public static final int nm_promotion_unexpected_error = 0x7f070051;
		public static final int nm_uiview_download_game_cancle = 0x7f070061;
		public static final int nm_uiview_download_game_confirm = 0x7f070062;
		public static final int nm_uiview_download_game_desc = 0x7f070063;
		public static final int nm_uiview_network_error = 0x7f070064;
		public static final int nm_uiview_ok = 0x7f070065;
		public static final int nm_uiview_start_game_cancle = 0x7f070066;
		public static final int nm_uiview_start_game_confirm = 0x7f070067;
		public static final int nm_uiview_start_game_desc = 0x7f070068;
		public static final int push_run = 0x7f07006c;
		public static final int push_close = 0x7f07006b;
		public static final int nm_account_permission_rationale = 0x7f07006e;
		public static final int nm_account_permission_denied = 0x7f07006d;
	}

	public static final class id {
		public static final int adjust_height = 0x7f0d0026;
		public static final int adjust_width = 0x7f0d0027;
		public static final int auto = 0x7f0d0030;
		public static final int dark = 0x7f0d0031;
		public static final int icon_only = 0x7f0d002d;
		public static final int light = 0x7f0d0032;
		public static final int none = 0x7f0d0014;
		public static final int standard = 0x7f0d002e;
		public static final int wide = 0x7f0d002f;
		public static final int dialog_message_text = 0x7f0d009f;
		public static final int dialog_left_button = 0x7f0d00a0;
		public static final int dialog_right_button = 0x7f0d00a1;
		public static final int nm_promotion_textview = 0x7f0d0136;
		public static final int nm_promotion_closebutton = 0x7f0d0137;
		public static final int nm_promotion_checkbox = 0x7f0d0135;
		public static final int nm_promotion_link_webview_framelayout = 0x7f0d0133;
		public static final int nm_promotion_imageview_layout = 0x7f0d0132;
		public static final int nm_promotion_scrollview = 0x7f0d0131;
		public static final int nm_promotion_framelayout = 0x7f0d0130;
		public static final int nm_promotion_layout = 0x7f0d012e;
		public static final int nm_promotion_error_layout = 0x7f0d012f;
		public static final int nm_promotion_bottom_layout = 0x7f0d0134;
		public static final int nm_promotion_loading = 0x7f0d0138;
		public static final int nm_push_custom_notification = 0x7f0d0139;
		public static final int nm_push_icon_image = 0x7f0d013a;
		public static final int nm_push_content_layout = 0x7f0d013b;
		public static final int nm_push_title = 0x7f0d013c;
		public static final int nm_push_content = 0x7f0d013d;
		public static final int nm_push_time = 0x7f0d013e;
		public static final int nm_push_content_image = 0x7f0d013f;
	}

	public static final class layout {

		public static final int nm_confirm_dialog_no_titlebar = 0x7f040028;
		public static final int nm_network_error = 0x7f040033;
		public static final int nm_promotion_view = 0x7f040038;
		public static final int nm_push_custom_notification_folded_view = 0x7f040039;
		public static final int nm_push_custom_notification_unfolded_image_view = 0x7f04003a;
		public static final int nm_push_custom_notification_unfolded_text_view = 0x7f04003b;
	}
	public static final class integer {
		public static final int google_play_services_version = 0x7f0b0004;
	}
	public static final class color {
		public static final int common_google_signin_btn_text_dark = 0x7f0c0071;
		public static final int common_google_signin_btn_text_dark_default = 0x7f0c0001;
		public static final int common_google_signin_btn_text_dark_disabled = 0x7f0c0002;
		public static final int common_google_signin_btn_text_dark_focused = 0x7f0c0003;
		public static final int common_google_signin_btn_text_dark_pressed = 0x7f0c0004;
		public static final int common_google_signin_btn_text_light = 0x7f0c0072;
		public static final int common_google_signin_btn_text_light_default = 0x7f0c0005;
		public static final int common_google_signin_btn_text_light_disabled = 0x7f0c0006;
		public static final int common_google_signin_btn_text_light_focused = 0x7f0c0007;
		public static final int common_google_signin_btn_text_light_pressed = 0x7f0c0008;
		public static final int common_google_signin_btn_tint = 0x7f0c0073;
	}
	public static final class drawable {
		public static final int googleg_standard_color_18 = 0x7f02007b;
		public static final int googleg_disabled_color_18 = 0x7f02007a;
		public static final int common_google_signin_btn_icon_dark = 0x7f020068;
		public static final int common_google_signin_btn_icon_light = 0x7f02006d;
		public static final int common_google_signin_btn_text_dark = 0x7f020071;
		public static final int common_google_signin_btn_text_light = 0x7f020076;
		public static final int common_full_open_on_phone = 0x7f020067;
		public static final int ic_plusone_standard_off_client = 0x7f02007e;
		public static final int ic_plusone_tall_off_client = 0x7f02007f;
		public static final int ic_plusone_medium_off_client = 0x7f02007c;
		public static final int ic_plusone_small_off_client = 0x7f02007d;
		public static final int nm_network_error_character = 0x7f020124;
		public static final int nm_dialog_background = 0x7f0200e5;
		public static final int nm_dialog_left_button = 0x7f0200e6;
		public static final int nm_dialog_right_button = 0x7f0200e7;
		public static final int common_google_signin_btn_icon_dark_focused = 0x7f020069;
		public static final int common_google_signin_btn_icon_light_focused = 0x7f02006e;
		public static final int common_google_signin_btn_text_dark_focused = 0x7f020072;
		public static final int common_google_signin_btn_text_light_focused = 0x7f020077;
		public static final int common_google_signin_btn_icon_dark_normal = 0x7f02006a;
		public static final int common_google_signin_btn_icon_light_normal = 0x7f02006f;
		public static final int common_google_signin_btn_text_dark_normal = 0x7f020073;
		public static final int common_google_signin_btn_text_light_normal = 0x7f020078;
		public static final int common_google_signin_btn_icon_disabled = 0x7f02006c;
		public static final int common_google_signin_btn_text_disabled = 0x7f020075;
		public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f02006b;
		public static final int common_google_signin_btn_icon_light_normal_background  = 0x7f020070;
		public static final int common_google_signin_btn_text_dark_normal_background  = 0x7f020074;
		public static final int common_google_signin_btn_text_light_normal_background  = 0x7f020079;
		public static final int nm_progress = 0x7f020140;
		public static final int nm_promotion_title_background = 0x7f02014c;
		public static final int nm_promotion_checkbox = 0x7f020141;
		public static final int nm_promotion_checkbox_checked = 0x7f020142;
		public static final int nm_promotion_close_button = 0x7f020144;
		public static final int nm_promotion_close_button_pressed = 0x7f020146;
		public static final int nm_promotion_checkbox_drawable = 0x7f020143;
		public static final int nm_promotion_close_button_drawable = 0x7f020145;
		public static final int nm_promotion_progressbar = 0x7f020147;
		public static final int nm_promotion_progressbar_1 = 0x7f020148;
		public static final int nm_promotion_progressbar_2 = 0x7f020149;
		public static final int nm_promotion_progressbar_3 = 0x7f02014a;
		public static final int nm_promotion_progressbar_4 = 0x7f02014b;

	}

	public static final class dimen {
		public static final int uiview_gnb_height = 0x7f0900d3;
		public static final int uiview_gnb_left_button_width = 0x7f0900d4;
		public static final int uiview_gnb_right_button_width = 0x7f0900d5;
	}
	public static final class styleable {
		// SignInButton
		public static final int[] SignInButton = { 0x7f0100d0, 0x7f0100d1,	0x7f0100d2 };
		public static final int SignInButton_buttonSize = 0;
		public static final int SignInButton_colorScheme = 1;
		public static final int SignInButton_scopeUris = 2;
		
		// AdsAttrs
        public static final int[] AdsAttrs = { 0x7f01001f, 0x7f010020,	0x7f010021 };
        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adSizes = 1;
        public static final int AdsAttrs_adUnitId = 2;
		

        // LoadingImageView
        public static final int[] LoadingImageView = { 0x7f0100b9, 0x7f0100ba,    0x7f0100bb };
        public static final int LoadingImageView_imageAspectRatioAdjust = 0;
        public static final int LoadingImageView_imageAspectRatio = 1;
        public static final int LoadingImageView_circleCrop = 2;
    	

	}
	
	public static final class style {
		public static final int Theme_IAPTheme = 2131362066;
	}
	public static final class attr{		
		public final static int adSize =2130771999;
		public final static int adSizes  =2130772000;
		public final static int adUnitId=2130772001;
		
		public final static int buttonSize=2130772176;
		public final static int colorScheme=2130772177;
		public final static int scopeUris=2130772178;
		
		public final static int circleCrop=2130772155;		
		public final static int imageAspectRatio=2130772154;		
		public final static int imageAspectRatioAdjust=2130772153;
	}
}
