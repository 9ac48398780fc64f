package com.tencent.tmgp.platform.saintopenqq;

/** Automatically generated file. DO NOT MODIFY **/
public final class R {

	public static final class attr {

		/** Reference to the buttonBarStyle style attribute associated with
         * the ButtonBarContainerTheme theme. */
        public static final int buttonBarStyle = 0x7f010000;
        /** Reference to the buttonBarButtonStyle style attribute associated with
         * the ButtonBarContainerTheme theme. */
        public static final int buttonBarButtonStyle = 0x7f010001;
	}

	public static final class anim {
		public static final int sdk_loading = 0x7f040000;
		public static final int sdk_rotate = 0x7f040001;
		public static final int thrdcall_activity_push_in = 0x7f040002;
		public static final int thrdcall_activity_push_out = 0x7f040003;
		public static final int thrdcall_more_dialog_enter = 0x7f040004;
		public static final int thrdcall_more_dialog_exit = 0x7f040005;
		public static final int zalrilin_loading = 0x7f040006;
	}

	public static final class color {
		public static final int transparent = 0x7f060006;
		public static final int white = 0x7f060000;
		public static final int light_gray = 0x7f060001;
		public static final int black = 0x7f060002;
		public static final int light_grey = 0x7f060004;
		public static final int ade_grey = 0x7f060005;
		public static final int blue = 0x7f060003;
		public static final int notice_main_bg_color = 0x7f060007;
		public static final int notice_bg_color = 0x7f060009;
		public static final int notice_main_title_text_color = 0x7f060008;
		public static final int appWhite = 0x7f06001d;
		public static final int appBlack = 0x7f06001c;
		public static final int white_text = 0x7f06001a;
		public static final int black_text = 0x7f06001b;
		public static final int black_overlay = 0x7f060019;
		public static final int notice_title_text_color = 0x7f06000a;
		public static final int notice_content_text_color = 0x7f06000b;
		public static final int notice_line_color = 0x7f06000c;
		public static final int notice_btn_bg_color = 0x7f06000d;
		public static final int notice_btn_text_color = 0x7f06000e;
		public static final int notice_theme_page_bkg_normal = 0x7f06000f;
		public static final int thrdcall_transparent = 0x7f060010;
		public static final int thrdcall_black = 0x7f060011;
		public static final int thrdcall_white = 0x7f060012;
		public static final int thrdcall_theme_page_bkg_normal = 0x7f060013;
		public static final int thrdcall_more_text_shadow_color = 0x7f060014;
		public static final int thrdcall_menu_text_shadow_color = 0x7f060015;
		public static final int thrdcall_menu_text_color = 0x7f060016;
		public static final int thrdcall_menu_pressed = 0x7f060017;
		public static final int thrdcall_menu_normal = 0x7f060018;
	}

	public static final class dimen {
		public static final int button_height=0x7f070000;
		public static final int bottom_tab_font_size = 0x7f070001;
		public static final int bottom_tab_padding_up = 0x7f070002;
		public static final int bottom_tab_padding_drawable = 0x7f070003;
		public static final int activity_horizontal_margin = 0x7f070004;
		public static final int activity_vertical_margin = 0x7f070005;
		public static final int login_width = 0x7f070006;
		public static final int xsmall_margin = 0x7f070007;
		public static final int small_margin = 0x7f070008;
		public static final int small_text_size = 0x7f070009;
		public static final int normal_text_size = 0x7f07000a;
		public static final int large_text_size = 0x7f07000b;
		public static final int large_button_height = 0x7f07000c;
		public static final int notice_width = 0x7f07000d;
		public static final int notice_content = 0x7f07000e;
		public static final int title = 0x7f07000f;
		public static final int confirm_textsize = 0x7f070011;
		public static final int notice_title = 0x7f070010;
		public static final int roll_dialog_height = 0x7f070012;
		public static final int roll_textsize = 0x7f070013;
		public static final int roll_height = 0x7f070014;
		public static final int folder_chooser_title_height = 0x7f070015;
		public static final int folder_chooser_title_image_margin_left = 0x7f070016;
		public static final int folder_chooser_title_image_margin_right = 0x7f070017;
		public static final int dialog_content_margin = 0x7f070018;
		public static final int share_dialog_icon_width = 0x7f070019;
		public static final int share_dialog_icon_height = 0x7f07001a;
		public static final int search_engine_dialog_item_height = 0x7f07001b;
		public static final int share_to_item_margin = 0x7f07001c;
		public static final int white_list_title_size = 0x7f07001d;
		public static final int white_list_body_size = 0x7f07001e;
		public static final int white_list_button_text_size = 0x7f07001f;
		public static final int white_list_button_corner_radius = 0x7f070020;
		public static final int thrdcall_textsize_10 = 0x7f070021;
		public static final int thrdcall_textsize_16 = 0x7f070022;
		public static final int thrdcall_textsize_17 = 0x7f070023;
		public static final int thrdcall_textsize_18 = 0x7f070024;
		public static final int thrdcall_textsize_20 = 0x7f070025;
		public static final int thrdcall_folder_chooser_title_height = 0x7f070026;
		public static final int thrdcall_folder_chooser_title_image_margin_left = 0x7f070027;
		public static final int thrdcall_folder_chooser_title_image_margin_right = 0x7f070028;
		public static final int thrdcall_dialog_content_margin = 0x7f070029;
		public static final int thrdcall_share_dialog_icon_width = 0x7f07002a;
		public static final int thrdcall_share_dialog_icon_height = 0x7f07002b;
		public static final int thrdcall_search_engine_dialog_item_height = 0x7f07002c;
		public static final int thrdcall_share_to_item_margin = 0x7f07002d;
		public static final int thrdcall_titlebar_btn_margine = 0x7f07002e;
		public static final int thrdcall_toolbar_plusbtn_size = 0x7f07002f;
		public static final int thrdcall_toolbar_min_height = 0x7f070030;
		public static final int thrdcall_toolbar_btn_width = 0x7f070031;
		public static final int thrdcall_toolbar_btn_height = 0x7f070032;
		public static final int thrdcall_toolbar_btn_margin = 0x7f070033;
		public static final int thrdcall_more_item_widht = 0x7f070034;
		public static final int thrdcall_more_item_height = 0x7f070035;
		public static final int thrdcall_more_icon_size = 0x7f070036;
		public static final int thrdcall_more_icon_margin = 0x7f070037;
		public static final int thrdcall_more_icon_leftpadding = 0x7f070038;
		public static final int thrdcall_more_text_leftmargin = 0x7f070039;
		public static final int thrdcall_more_text_size = 0x7f07003a;
		public static final int thrdcall_back_text_size = 0x7f07003b;
		public static final int thrdcall_list_header_height = 0x7f07003c;
		public static final int thrdcall_list_header_item_size = 0x7f07003d;
		public static final int thrdcall_list_header_item_padding = 0x7f07003f;
		public static final int thrdcall_list_header_item_margine = 0x7f070040;
		public static final int thrdcall_more_header_text_size = 0x7f070041;
		public static final int thrdcall_more_divider_text_size = 0x7f070042;
		public static final int thrdcall_more_window_height = 0x7f070043;
		public static final int thrdcall_menu_padding_top = 0x7f070044;
		public static final int thrdcall_menu_padding_lr = 0x7f070045;
		public static final int thrdcall_menu_padding_bottom = 0x7f070046;
		public static final int thrdcall_menu_btn_inner_margin = 0x7f070048;
		public static final int thrdcall_menu_btn_inner_cancel_margin = 0x7f070049;
		public static final int thrdcall_titlebar_btn_padding = 0x7f07004a;
		public static final int thrdcall_menu_btn_height = 0x7f070047;
		public static final int thrdcall_menu_item_icon_top_padding = 0x7f07004f;
		public static final int thrdcall_menu_item_icon_left_padding = 0x7f070050;
		public static final int thrdcall_menu_item_text_left_padding = 0x7f070051;
		public static final int thrdcall_menu_item_height_base = 0x7f070052;
		public static final int thrdcall_cus_height = 0x7f070053;
		public static final int doubansdk_dialog_left_margin = 0x7f070054;
		public static final int doubansdk_dialog_top_margin = 0x7f070055;
		public static final int doubansdk_dialog_right_margin = 0x7f070056;
		public static final int doubansdk_dialog_bottom_margin = 0x7f070057;
		public static final int thrdcall_grid_item_height = 0x7f07004c;
		public static final int thrdcall_grid_item_icon_height = 0x7f07004d;
		public static final int thrdcall_menu_window_width = 0x7f07004e;
		public static final int thrdcall_back_btn_height = 0x7f07004b;
		public static final int thrdcall_list_divider_height = 0x7f07003e;
	}

	public static final class id {
		public static final int GameApp_Cocos2dxEditText = 0x7f0a0000;
		public static final int GameApp_Cocos2dxGLSurfaceView = 0x7f0a0001;
		public static final int game_activity_logo = 0x7f0a0003;
		public static final int GameApp_LogoRelativeLayout = 0x7f0a0002;
		public static final int GameApp_WaitingFrameLayout = 0x7f0a0004;
		public static final int waiting_progressBar = 0x7f0a0005;
		public static final int waiting_text = 0x7f0a0006;
		public static final int imageView1=0x7f0a0009;
		public static final int buttonstopmovie=0x7f0a0008;
		public static final int worldvideoview=0x7f0a0007;
		public static final int ButtonLayout = 0x7f0a0028;
		public static final int WaitingLayout1 = 0x7f0a00a1;
		public static final int assetsUnzipProgress = 0x7f0a0043;
		public static final int assets_unzip_textView = 0x7f0a0042;
		public static final int textView1=0x7f0a0041;	
		public static final int RelativeLayout1 = 0x7f0a003e;
		public static final int imageView_logo = 0x7f0a003f;
		public static final int surfaceView1 = 0x7f0a0040;
		public static final int LinearLayout1 = 0x7f0a0022;
		public static final int RelativeLayout2 = 0x7f0a0044;
		public static final int imageView_zalrilin_logo = 0x7f0a0045;
		public static final int surfaceView2 = 0x7f0a0046;
		public static final int zalrilin_logo_waiting = 0x7f0a0047;
		public static final int zalrilin_waiting_progressBar = 0x7f0a0048;
		public static final int zalrilin_waiting_text = 0x7f0a0049;
		public static final int empty_cart_view = 0x7f0a004a;
		public static final int marquee = 0x7f0a0021;
		public static final int dlg_title_tv = 0x7f0a0023;
		public static final int line = 0x7f0a0024;
		public static final int content = 0x7f0a0025;
		public static final int scrollView1 = 0x7f0a0026;
		public static final int dlg_body_tv  = 0x7f0a0027;
		public static final int butt_layout = 0x7f0a001d;
		public static final int morebtn = 0x7f0a001e;
		public static final int rollMain = 0x7f0a001f;
		public static final int rollImage = 0x7f0a0020;
		public static final int sdk_title = 0x7f0a0063;
		public static final int titleText = 0x7f0a0065;
		public static final int sdk_addtime = 0x7f0a0064;
		public static final int Linsearch = 0x7f0a0066;
		public static final int Lintitle = 0x7f0a005e;
		public static final int sdk_edt_searchwd = 0x7f0a0067;
		public static final int sdk_btn_search = 0x7f0a0068;
		public static final int sdk_nullView = 0x7f0a006a;
		public static final int sdk_listview_faq = 0x7f0a0069;
		public static final int sdk_textviewtitle = 0x7f0a008b;
		public static final int sdk_toast_shap = 0x7f0a008c;
		public static final int sdk_msg= 0x7f0a0059;
		public static final int more_bg = 0x7f0a008d;
		public static final int list = 0x7f0a008e;
		public static final int bottom_divider = 0x7f0a008f;
		public static final int cancel = 0x7f0a0090;
		public static final int spinner_list = 0x7f0a0091;
		public static final int titlebar= 0x7f0a0092;
		public static final int return_app = 0x7f0a0093;
		public static final int right_widget = 0x7f0a0094;
		public static final int progress = 0x7f0a0095;
		public static final int webview = 0x7f0a0097;
		public static final int toolbar_holder = 0x7f0a0098;
		public static final int splash_logo = 0x7f0a0099;
		public static final int toolbar = 0x7f0a009a;
		public static final int back = 0x7f0a009b;
		public static final int forward = 0x7f0a009c;
		public static final int plus = 0x7f0a009d;
		public static final int fav = 0x7f0a009e;
		public static final int refresh = 0x7f0a00a0;
		public static final int stop = 0x7f0a009f;
		public static final int MorePageTableLayout_Favorite = 0x7f0a0051;
		public static final int more_page_row0 = 0x7f0a0052;
		public static final int sdk_titleText = 0x7f0a004f;
		public static final int titleBg = 0x7f0a004c;
		public static final int top_relative = 0x7f0a004b;
		public static final int sdk_buttonreturn = 0x7f0a004d;
		public static final int sdk_btn_return = 0x7f0a004e;
		public static final int sdk_pingjia = 0x7f0a0081;
		public static final int sdk_exchange = 0x7f0a007f;
		public static final int sdk_radioGroup = 0x7f0a0082;
		public static final int ataaw1 = 0x7f0a0083;
		public static final int ataaw2 = 0x7f0a0084;
		public static final int ataaw3 = 0x7f0a0085;
		public static final int sdk_textviewresult = 0x7f0a0086;
		public static final int sdk_Spinnered = 0x7f0a0088;
		public static final int sdk_btn_add = 0x7f0a0087;
		public static final int sdk_listview_question = 0x7f0a007d;
		public static final int sdk_edit_answer = 0x7f0a007e;
		public static final int forgot_password = 0x7f0a0070;
		public static final int login = 0x7f0a0071;
		public static final int register = 0x7f0a0072;
		public static final int password = 0x7f0a006d;
		public static final int show_password = 0x7f0a006e;
		public static final int show_password_text = 0x7f0a006f;
		public static final int email = 0x7f0a006c;
		public static final int main_tab_group = 0x7f0a0074;
		public static final int sdk_main_tab_systemnotice = 0x7f0a0075;
		public static final int sdk_main_tab_qustionask = 0x7f0a0076;
		public static final int sdk_main_tab_faq = 0x7f0a0077;
		public static final int sdk_main_tab_myanswer = 0x7f0a0078;
		public static final int sdk_refreshable_list_header = 0x7f0a0079;
		public static final int sdk_refreshable_list_arrow = 0x7f0a007a;
		public static final int sdk_refreshable_list_progress = 0x7f0a007b;
		public static final int sdk_refreshable_list_text = 0x7f0a007c;
		public static final int sdk_listview_systemnotice = 0x7f0a008a;
		public static final int title = 0x7f0a0013;
		public static final int titleLine = 0x7f0a0011;
		public static final int noticmain = 0x7f0a0010;
		public static final int btn = 0x7f0a000a;
		public static final int noticeTitleLine = 0x7f0a0014;
		public static final int noticeTitleSpaceUp = 0x7f0a0015;
		public static final int noticeContentLine = 0x7f0a0018;
		public static final int noticeTitleSpaceDown = 0x7f0a0017;
		public static final int noticeTitle = 0x7f0a0016;
		public static final int popupImage = 0x7f0a0012;
		public static final int toolbarline = 0x7f0a001a;
		public static final int confirmbtn = 0x7f0a001b;
		public static final int noticeTitleSpaceTop = 0x7f0a001c;
		public static final int noticeContent = 0x7f0a0019;
		public static final int loading_process_dialog_progressBar=0x7f0a006b;
		public static final int sdk_webview=0x7f0a0080;
		public static final int sdk_edit_content=0x7f0a0053;
		public static final int repic=0x7f0a0050;
		public static final int sdk_btn_submit=0x7f0a0055;
		public static final int sdk_img_pic=0x7f0a0056;
		public static final int sdk_textviewquestion=0x7f0a0057;
		public static final int sdk_textviewanswer=0x7f0a0058;
		public static final int sdk_edit_title = 0x7f0a0089;
		public static final int fontSizeSep1 = 0x7f0a002e;
		public static final int fontSize1 = 0x7f0a002f;
		public static final int fontSizeSep2 = 0x7f0a0030;
		public static final int fontSize2 = 0x7f0a0031;
		public static final int fontSizeSep3 = 0x7f0a0032;
		public static final int fontSize3 = 0x7f0a0033;
		public static final int fontSizeSep4 = 0x7f0a0034;
		public static final int fontSize4 = 0x7f0a0035;
		public static final int fontSizeSep5 = 0x7f0a0036;
		public static final int u2_back = 0x7f0a003a;
		public static final int u2_title_bar_layout = 0x7f0a0039;
		public static final int toptitle = 0x7f0a0038;
		public static final int closeButton = 0x7f0a0037;
		public static final int webtitle = 0x7f0a003b;
		public static final int feedback_webrl = 0x7f0a003c;
		public static final int webView1 = 0x7f0a003d;
		public static final int sdk_textview_qid = 0x7f0a005a;
		public static final int sdk_textview_qname = 0x7f0a005b;
		public static final int sdk_textview_qtime = 0x7f0a005c;
		public static final int sdk_textview_qstatu = 0x7f0a005d;
		public static final int textview_qid = 0x7f0a005f;
		public static final int textview_qname = 0x7f0a0060;
		public static final int textview_qtime = 0x7f0a0061;
		public static final int textview_qstatu = 0x7f0a0062;
		public static final int sdk_btn_pic=0x7f0a0054;
		public static final int announce_dialogrl = 0x7f0a000b;
		public static final int announce_webrl = 0x7f0a000c;
		public static final int announce_webview = 0x7f0a000d;
		public static final int announce_title = 0x7f0a000e;
		public static final int announce_btnok = 0x7f0a000f;
		public static final int negtive_btn = 0x7f0a0029;
		public static final int positive_btn_frame_layout = 0x7f0a002a;
		public static final int positive_btn = 0x7f0a002b;
		public static final int download_pb = 0x7f0a002c;
		public static final int progress_txt_tv = 0x7f0a002d;
		public static final int console_line_bottom = 0x7f0a0073;
		public static final int more = 0x7f0a0096;
		}

	public static final class string {
		public static final int app_name=0x7f080000;
		public static final int main_systemnotice=0x7f080001;
		public static final int main_questionask=0x7f080002;
		public static final int main_faq=0x7f080003;
		public static final int main_myquestion=0x7f080004;
		public static final int app_close=0x7f080005;
		public static final int btn_cancel=0x7f080006;
		public static final int btn_ok=0x7f080007;
		public static final int btn_returngame=0x7f080008;
		public static final int btn_returnnotice=0x7f080009;
		public static final int btn_search=0x7f08000a;
		public static final int text_qid=0x7f08000b;
		public static final int text_qname=0x7f08000c;
		public static final int text_qtime=0x7f08000d;
		public static final int text_statu=0x7f08000e;
		public static final int loading=0x7f080010;
		public static final int sumbiting=0x7f080011;
		public static final int hint=0x7f080012;
		public static final int q_title=0x7f080014;
		public static final int q_add=0x7f080015;
		public static final int title=0x7f080013;
		public static final int q_content=0x7f080016;
		public static final int q_pic=0x7f080017;
		public static final int q_reply=0x7f080018;
		public static final int q_exchange=0x7f080019;
		public static final int q_appraise=0x7f08001a;
		public static final int submit=0x7f08001b;
		public static final int addfromalbum=0x7f08001c;
		public static final int waiting_reply=0x7f08001e;
		public static final int nonews=0x7f08001d;
		public static final int manyi=0x7f08001f;
		public static final int yiban=0x7f080020;
		public static final int bumanyi=0x7f080021;
		public static final int addquestion=0x7f080022;
		public static final int pulltorefresh=0x7f080023;
		public static final int loadmore=0x7f08000f;
		public static final int toast=0x7f080024;
		public static final int notice_roll_notice=0x7f080026;
		public static final int notice_system_notice =0x7f080025;
		public static final int notice_action_settings =0x7f080027;
		public static final int notice_btn_confirm =0x7f080028;
		public static final int notice_btn_more=0x7f080029;
		public static final int white_list_dlg_title=0x7f08002a;
		public static final int white_list_dlg_body=0x7f08002b;
		public static final int white_list_title=0x7f08002c;
		public static final int white_list_positive_redirect=0x7f08002d;
		public static final int white_list_positive_download=0x7f08002e;
		public static final int white_list_positive_downloading=0x7f08002f;
		public static final int white_list_positive_update=0x7f080030;
		public static final int white_list_positive_install=0x7f080031;
		public static final int white_list_positive_continue=0x7f080032;
		public static final int white_list_positive_retry=0x7f080033;
		public static final int white_list_negtive=0x7f080034;
		public static final int white_list_download_fail=0x7f080035;
		public static final int white_list_submit=0x7f080036;
		public static final int white_list_network_not_connected=0x7f080037;
		public static final int white_list_server_error=0x7f080038;
		public static final int white_list_negtive_known=0x7f080039;
		public static final int white_list_positive_retry_again=0x7f08003a;
		public static final int white_list_network_error=0x7f08003b;
		public static final int thrdcall_sharepage_find_app_fail=0x7f08003e;
		public static final int thrdcall_copy_sucsess=0x7f08003d;
		public static final int thrdcall_back=0x7f08003c;
		public static final int thrdcall_share_to=0x7f080042;
		public static final int thrdcall_image_viewer_save_failed=0x7f080041;
		public static final int thrdcall_cancel=0x7f080040;
		public static final int thrdcall_confirm=0x7f08003f;
		public static final int thrdcall_ss=0x7f080046;
		public static final int thrdcall_fav=0x7f080045;
		public static final int thrdcall_share=0x7f080044;
		public static final int thrdcall_share_more=0x7f080043;
		public static final int thrdcall_fitscreen=0x7f080047;
		public static final int thrdcall_copylink=0x7f080048;
		public static final int thrdcall_share_qq=0x7f080049;
		public static final int thrdcall_openbrowser=0x7f08004a;
		public static final int thrdcall_openqbx=0x7f08004b;
		public static final int thrdcall_save_pic_title=0x7f08004c;
		public static final int thrdcall_save_pic_item=0x7f08004d;
		public static final int thrdcall_save_success=0x7f08004e;
		public static final int thrdcall_unfetch_url=0x7f08004f;
		public static final int thrdcall_menu_readmode=0x7f080050;
		public static final int thrdcall_menu_bookmark=0x7f080051;
		public static final int thrdcall_menu_fav=0x7f080052;
		public static final int thrdcall_recom_mtt_title=0x7f080053;
		public static final int thrdcall_recom_mtt_content=0x7f080054;
		public static final int thrdcall_menu_saveflow=0x7f080055;
		public static final int app_exit_title=0x7f080056;
		public static final int app_exit_msg=0x7f080057;
		public static final int app_dlg_title=0x7f080058;
		public static final int app_dlg_newwork_notok_msg=0x7f080059;
		public static final int app_dlg_externalstorage_notok_msg=0x7f08005a;
		public static final int app_dlg_externalstorage_nofreespace_msg=0x7f08005b;
		public static final int dummy_button=0x7f08005c;
		public static final int dummy_content=0x7f08005d;
		public static final int assets_unzip_msg=0x7f08005e;
		public static final int starting_game=0x7f08005f;

		public static final int data_format_error=0x7f080060;
		public static final int sdk_init=0x7f080061;
		public static final int anti_addiction_query=0x7f080062;
		public static final int anti_addiction_query_result_0=0x7f080063;
		public static final int anti_addiction_query_result_1=0x7f080064;
		public static final int anti_addiction_query_result_2=0x7f080065;
		public static final int anti_addiction_query_exception=0x7f080066;
		public static final int pay_callback_toast = 0x7f080067;
		public static final int get_code_fail = 0x7f08006c;	
		public static final int get_token_fail = 0x7f08006d;	
		public static final int get_user_fail = 0x7f08006e;	
		public static final int back_from_pay = 0x7f08006f;	
		public static final int get_token_title = 0x7f080068;
		public static final int get_token_message = 0x7f080069;	
		public static final int get_user_title = 0x7f08006a;
		public static final int get_user_message = 0x7f08006b;
		public static final int paygoodserr = 0x7f080070;
		public static final int paygoodsok = 0x7f080071;
		public static final int payok = 0x7f080072;
		public static final int payerr = 0x7f080073;
		public static final int paynotsuport = 0x7f080074;
		public static final int payggerr = 0x7f080075;
		public static final int purchase_canceled = 0x7f080076;
		public static final int gginiterr = 0x7f080077;
	}

	public static final class style {
		public static final int AppBaseTheme = 0x7f090012;
		public static final int AppTheme = 0x7f090013;
		public static final int NoticeAlertTheme = 0x7f090014;
		public static final int shareInputAnimationStyle = 0x7f090015;
		public static final int Title = 0x7f090000;
		public static final int StyleListViewItem = 0x7f090001;
		public static final int main_tab_bottom = 0x7f090002;
		public static final int Transparent = 0x7f090003;
		public static final int layout_title = 0x7f090004;
		public static final int line1 = 0x7f090005;
		public static final int mini_input_style = 0x7f090006;
		public static final int layout_fix = 0x7f09000a;
		public static final int layout_full =0x7f09000b;
		public static final int layout_wrap = 0x7f09000c;
		public static final int layout_horizontal = 0x7f09000d;
		public static final int layout_vertical = 0x7f09000e;
		public static final int spinner_style = 0x7f090009;
		public static final int sub_button_style = 0x7f090008;
		public static final int main_button_style = 0x7f090007;
		public static final int while_list_dialog = 0x7f09001b;
		public static final int CallActivityAnimationNone = 0x7f090010;
		public static final int PopupNoticeActivity = 0x7f090011;
		public static final int thrdcall_more_text = 0x7f090016;
		public static final int ThrdCallActivityAnimationNone = 0x7f090017;
		public static final int ThrdCallActivityAnimationOut  = 0x7f090018;
		public static final int ThrdCallActivity = 0x7f090019;
		public static final int ThrdCallActivityAnimationIn = 0x7f09001a;
		public static final int ButtonBarButton = 0x7f09001e;
		public static final int ButtonBar = 0x7f09001d;
		public static final int FullscreenTheme = 0x7f09001c;
		public static final int DialogActivity = 0x7f090020;
		public static final int DialogBase =0x7f09000f;
		public static final int FullscreenActionBarStyle =0x7f090023;
		public static final int FloatingWindowStyle=0x7f09001f;
		public static final int PayThemeActivity = 0x7f090021;
		public static final int MyDialog = 0x7f090022;
	}

	public static final class drawable{
		public static final int com_tencent_msdk_notice_popup_round_bottom_btn = 0x7f020006;
		public static final int com_tencent_msdk_notice_popup_round_bottom_bkg = 0x7f020005;
		public static final int com_tencent_msdk_notice_popup = 0x7f020004;
		public static final int com_tencent_msdk_notice_roll = 0x7f020008;
		public static final int com_tencent_msdk_notice_popup_round_bottom_pressed = 0x7f020007;
		public static final int u_announcement_t = 0x7f020075;
		public static final int u_announcement = 0x7f020074;
		public static final int u_announcementb = 0x7f020076;
		public static final int u_announcementb_s = 0x7f020077;
		public static final int u_announcementb_xml = 0x7f020078;
		public static final int msdk_share_qq=0x7f02001a;
		public static final int msdk_share_weixin=0x7f02001c;
		public static final int msdk_share_friend=0x7f020019;
		public static final int msdk_share_qzone=0x7f02001b;
		public static final int sdk_checkbox = 0x7f020026;
		public static final int sdk_checkbox_large_normal = 0x7f020027;
		public static final int sdk_checkbox_large_pressed = 0x7f020028;
		public static final int sdk_checkbox_large_selected_normal = 0x7f020029;
		public static final int sdk_checkbox_large_selected_pressed = 0x7f02002a;
		public static final int sdk_edit_text = 0x7f02002b;
		public static final int sdk_edit_text_focused = 0x7f02002c;
		public static final int sdk_btn_style_blue = 0x7f020020;
		public static final int sdk_btn_style_four_pressed= 0x7f020024;
		public static final int sdk_btn_style_five_focused= 0x7f020021;
		public static final int sdk_btn_style_five_normal= 0x7f020022;
		public static final int sdk_btn_style_five_pressed= 0x7f020023;
		public static final int sdk_background_corners = 0x7f02001d;
		public static final int sdk_button = 0x7f020025;
		public static final int sdk_ic_arrow = 0x7f02002f;
		public static final int sdk_pulltorefresh_arrow = 0x7f02003b;
		public static final int sdk_home_btn_bg= 0x7f02002d;
		public static final int sdk_home_btn_bg_s= 0x7f02002e;
		public static final int logo_zalrilin = 0x7f020015;
		public static final int sdk_btn_normal= 0x7f02001e;
		public static final int sdk_btn_pressed= 0x7f02001f;
		public static final int sdk_toast_shap= 0x7f02003e;
		public static final int sdk_loading_01= 0x7f020032;
		public static final int sdk_loading_02= 0x7f020033;
		public static final int sdk_loading_03= 0x7f020034;
		public static final int sdk_loading_04= 0x7f020035;
		public static final int sdk_loading_05= 0x7f020036;
		public static final int sdk_loading_06= 0x7f020037;
		public static final int sdk_loading_07= 0x7f020038;
		public static final int sdk_searchbox=0x7f02003c;
		public static final int sdk_spinner_selector=0x7f02003d;
		public static final int sdk_ic_more_item_default=0x7f020030;
		public static final int sdk_ic_more_item_pressed=0x7f020031;
		public static final int sdk_main_navigation_background=0x7f020039;
		public static final int com_tencent_tmassistant_sdk_popup_bg=0x7f02000f;
		public static final int com_tencent_tmassistant_sdk_positive_btn_pressed= 0x7f020011;
		public static final int com_tencent_tmassistant_sdk_positive_btn=0x7f020010;
		public static final int com_tencent_tmassistant_sdk_negtive_btn_pressed=0x7f02000e;
		public static final int com_tencent_tmassistant_sdk_negtive_btn =0x7f02000d;
		public static final int com_tencent_tmassistant_sdk_pregress_button=0x7f020012;
		public static final int com_tencent_tmassistant_sdk_button_blue=0x7f02000a;
		public static final int com_tencent_tmassistant_sdk_button_bg=0x7f020009;
		public static final int com_tencent_tmassistant_sdk_button_gray=0x7f02000b;
		public static final int com_tencent_tmassistant_sdk_button_green=0x7f02000c;
		public static final int icon=0x7f020014;
		public static final int share_weixin=0x7f020042;
		public static final int share_qq=0x7f020040;
		public static final int share_qzone=0x7f020041;
		public static final int share_pengyouquan=0x7f02003f;
		public static final int third_dialog_xml_bg=0x7f020043;
		public static final int thirdlogin_dialog_bg=0x7f020044;
		public static final int thrdcall_popup_page_round_top_bkg=0x7f02005d;
		public static final int thrdcall_more_bkg=0x7f020054;
		public static final int thrdcall_more_item_bkg_pressed=0x7f020058;
		public static final int thrdcall_transparent=0x7f020085;
		public static final int zalrilin_loading_01 =	0x7f020079;
		public static final int zalrilin_loading_02= 0x7f02007a;
		public static final int zalrilin_loading_03= 0x7f02007b;
		public static final int zalrilin_loading_04= 0x7f02007c;
		public static final int zalrilin_loading_05= 0x7f02007d;
		public static final int zalrilin_loading_06=0x7f02007e;
		public static final int zalrilin_loading_07=0x7f02007f;
		public static final int thrdcall_titlebar_bkg=0x7f020060;
		public static final int thrdcall_more_divideline_bkg =0x7f020055;
		public static final int thrdcall_more_header_divideline_bkg =0x7f020056;
		public static final int title_bg=0x7f020072;
		public static final int titlebt_bg=0x7f020073;
		public static final int thrdcall_popup_title_icon_bkg=0x7f02005e;
		public static final int thrdcall_grid_openmtt_btn_bkg=0x7f02004f;
		public static final int thrdcall_more_item_bkg=0x7f020057;
		public static final int thrdcall_grid_bookmark_btn_bkg=0x7f02004a;
		public static final int thrdcall_grid_font_btn_bkg=0x7f02004d;
		public static final int thrdcall_grid_qzone_btn_bkg=0x7f020050;
		public static final int thrdcall_grid_bookmark_qq_btn_bkg=0x7f02004b;
		public static final int thrdcall_grid_open_btn_bkg=0x7f02004e;
		public static final int thrdcall_grid_copy_btn_bkg=0x7f02004c;
		public static final int thrdcall_grid_share_btn_bkg=0x7f020051;
		public static final int thrdcall_popup_bkg=0x7f020059;
		public static final int thrdcall_titlebar_btn_back_bkg=0x7f020061;
		public static final int thrdcall_titlebar_btn_back_bkg_normal=0x7f020062;
		public static final int thrdcall_titlebar_btn_back_bkg_pressed=0x7f020063;
		public static final int thrdcall_titlebar_btn_more_bkg=0x7f020064;
		public static final int thrdcall_titlebar_btn_more_bkg_normal=0x7f020065;
		public static final int thrdcall_titlebar_btn_more_bkg_pressed=0x7f020066;
		public static final int thrdcall_popup_cancel_btn_bkg_pressed=0x7f02005c;
		public static final int thrdcall_toolabar_fav_btn_bkg=0x7f020067;
		public static final int thrdcall_menu_item_bg=0x7f020052;
		public static final int thrdcall_toolbar_back_bkg=0x7f020068;
		public static final int thrdcall_toolbar_btn_back_bkg_normal=0x7f020069;
		public static final int thrdcall_toolbar_btn_fav_bkg=0x7f02006a;
		public static final int thrdcall_toolbar_btn_fav_bkg_normal=0x7f02006b;
		public static final int thrdcall_toolbar_btn_forward_bkg_normal=0x7f02006e;
		public static final int thrdcall_toolbar_btn_qmenu_bkg_normal=0x7f02006f;
		public static final int thrdcall_toolbar_btn_refresh_bkg_normal=0x7f020070;
		public static final int thrdcall_toolbar_btn_stop_bkg_normal=0x7f020071;
		public static final int thrdcall_toolbar_btn_fg=0x7f02006c;
		public static final int thrdcall_toolbar_btn_fg_pressed=0x7f02006d;
		public static final int thrdcall_titilebar_progressbar_bkg=0x7f02005f;
		public static final int thrdcall_action_sheet_base_9=0x7f020045;
		public static final int thrdcall_action_sheet_button_cancel_click=0x7f020046;
		public static final int thrdcall_action_sheet_button_cancel_normal=0x7f020047;
		public static final int thrdcall_action_sheet_button_click=0x7f020048;
		public static final int thrdcall_action_sheet_button_normal=0x7f020049;
		public static final int thrdcall_popup_cancel_btn_bkg_normal=0x7f02005b;
		public static final int thrdcall_popup_cancel_btn_bkg=0x7f02005a;

		public static final int movie_jump=0x7f020016;
		public static final int moviejump=0x7f020018;
		public static final int bitmaps=0x7f020001;
		public static final int movie_jump_p=0x7f020017;
		public static final int btn_p=0x7f020002;
		public static final int btn_s=0x7f020003;

		public static final int sdk_more_item_press=0x7f02003a;
		public static final int assets_unzip_progressbar=0x7f020000;
		public static final int ic_launcher=0x7f020013;

		public static final int thrdcall_menu_normal=0x7f020053;
		public static final int transparent_background=0x7f020080;
		public static final int list_row_mormal=0x7f020082;
		public static final int list_row_pressed=0x7f020084;
		public static final int list_row_zeng=0x7f020083;
		public static final int transparent=0x7f020081;

	}
	
	public static final class raw{
		public static final int module=0x7f050000;
		public static final int movie=0x7f050001;
	}
	
	public static final class layout{
		public static final int activity_game=0x7f030000;
		public static final int waiting_layout=0x7f030023;
		public static final int activity_main=0x7f030001;
		public static final int com_tencent_msdk_notice_popup=0x7f030003;
		public static final int com_tencent_msdk_notice_popup_url=0x7f030004;
		public static final int com_tencent_msdk_notice_roll=0x7f030005;
		public static final int com_tencent_tmassistant_sdk_white_list_dlg=0x7f030006;
		public static final int sdk_child_faq=0x7f03000c;
		public static final int sdk_child_more=0x7f03000d;
		public static final int sdk_addquestion=0x7f03000b;
		public static final int sdk_child_notice=0x7f030010;
		public static final int sdk_child_myquestion=0x7f03000e;
		public static final int sdk_child_myquestionhead=0x7f03000f;
		public static final int sdk_faq=0x7f030011;
		public static final int sdk_main=0x7f030015;
		public static final int sdk_myquestion=0x7f030017;
		public static final int sdk_qustionask=0x7f03001a;
		public static final int sdk_toast_item=0x7f03001d;
		public static final int sdk_loading1=0x7f030012;
		public static final int sdk_loading2=0x7f030013;
		public static final int sdk_login=0x7f030014;
		public static final int announce_dialog=0x7f030002;
		public static final int feedback_dialog=0x7f030008;
		public static final int sdk_systemnotice=0x7f03001b;
		public static final int sdk_myquestionappraise=0x7f030018;
		public static final int sdk_myquestioncontent=0x7f030019;
		public static final int extension_pub_font_size=0x7f030007;
		public static final int sdk_messagelist_head=0x7f030016;
		public static final int sdk_systemnoticecontent=0x7f03001c;
		public static final int thrdcall_window=0x7f030022;
		public static final int thrdcall_more=0x7f03001e;
		public static final int thrdcall_spinner_list=0x7f030020;
		public static final int thrdcall_spinner_title=0x7f030021;
		public static final int thrdcall_share_item=0x7f03001f;
		public static final int logo_layout=0x7f030009;
		public static final int logo_zalrilin=0x7f03000a;
	}
	
	public static final class styleable{
		
		public static final int[] ButtonBarContainerTheme = {
	         0x7f010000, 0x7f010001
	    };

	    /**
	     * <p>This symbol is the offset where the {@link com.tencent.tmgp.platform.saintopenqq.R.attr#buttonBarStyle}
	     * attribute's value can be found in the {@link #ButtonBarContainerTheme}
	     * array.
	     *
	     * 
	     * <p>May be a reference to another resource, in the form
	     * "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>"
	     * or to a theme attribute in the form
	     * "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".
	     * 
	     * @attr name com.tencent.tmgp.platform.saintopenqq:buttonBarStyle
	     */
	    public static final int ButtonBarContainerTheme_buttonBarStyle = 0;
	    /**
	     * <p>This symbol is the offset where the {@link com.tencent.tmgp.platform.saintopenqq.R.attr#buttonBarButtonStyle}
	     * attribute's value can be found in the {@link #ButtonBarContainerTheme}
	     * array.
	     *
	     * 
	     * <p>May be a reference to another resource, in the form
	     * "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>"
	     * or to a theme attribute in the form
	     * "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".
	     * 
	     * @attr name com.tencent.tmgp.platform.saintopenqq:buttonBarButtonStyle
	     */
	    public static final int ButtonBarContainerTheme_buttonBarButtonStyle = 1;
	
	}
	

}
