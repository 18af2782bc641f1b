package com.veltazo.lkh;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class attr {
    }
    public static final class color {
        public static final int bg_color=0x7f040003;
        public static final int black_color=0x7f040001;
        public static final int bottom_bg_color=0x7f040004;
        public static final int bottom_center_color=0x7f040005;
        public static final int color_aaaaaa=0x7f040011;
        public static final int color_eb413d=0x7f040010;
        public static final int date_1=0x7f04000a;
        public static final int date_2=0x7f04000b;
        public static final int focus_circle_bg=0x7f040009;
        public static final int list_date_color=0x7f040008;
        public static final int login_et_bg_color=0x7f040006;
        public static final int main_center_color=0x7f040007;
        public static final int mytheme_color=0x7f04000d;
        public static final int text_color=0x7f04000c;
        public static final int theme_color=0x7f040002;
        public static final int theme_colors=0x7f04000f;
        public static final int video_durcolor=0x7f04000e;
        public static final int white_color=0x7f040000;
    }
    public static final class dimen {        /**
		 *    应用在清单文件的外部边距
         */
        public static final int activity_horizontal_margin=0x7f050000;
        public static final int activity_vertical_margin=0x7f050001;
        /**
		 *    navigation_tab layout左边图片的高度
         */
        public static final int navigation_tab_iv_height=0x7f050003;
        /**
		 *    navigation_tab layout左边图片的长度
         */
        public static final int navigation_tab_iv_width=0x7f050002;
        /**
		 *    通用的头部的高（包括竖线距离头部的高度）
         */
        public static final int head_height=0x7f050004;
        /**
		 *    通用的头部的的字体的距离左边的边距
         */
        public static final int head_padding_left=0x7f050005;
        /**
		 *    通用的头部的的返回按钮（返回图片，两个字） 的内部边距 
         */
        public static final int head_back_size=0x7f050006;
        /**
		 *    通用的底部的高
         */
        public static final int bottom_height=0x7f050007;
        /**
		 *    通用的底部的子项目的高 
         */
        public static final int bottom_item_height=0x7f050008;
        /**
		 *    通用的底部的子项目的边距 
         */
        public static final int bottom_padding=0x7f050009;
        /**
		 *    通用的头部的两边竖线的长
         */
        public static final int head_side_width=0x7f05000a;
        /**
		 *    通用的头部的两边竖线的宽
         */
        public static final int head_side_height=0x7f05000b;
        /**
		 *    通用的头部的的中心字体的字体大小 
         */
        public static final int head_title_size=0x7f05000c;
        /**
		 *    通用的头部的除去字体以外的高度
         */
        public static final int activity_head_height=0x7f05000d;
        /**
		 *    通用的返回按钮的高度
         */
        public static final int back_height=0x7f05000f;
        /**
		 *    通用的返回按钮的高字体 的字体大小
         */
        public static final int title_size=0x7f05000e;
    }
    public static final class drawable {
        public static final int a=0x7f020000;
        public static final int add=0x7f020001;
        public static final int arrow=0x7f020002;
        public static final int b=0x7f020003;
        public static final int back=0x7f020004;
        public static final int back1=0x7f020005;
        public static final int backs=0x7f020006;
        public static final int biz_navigation_tab_news=0x7f020007;
        public static final int biz_navigation_tab_news_selected=0x7f020008;
        public static final int biz_navigation_tab_pc=0x7f020009;
        public static final int biz_navigation_tab_pc_selected=0x7f02000a;
        public static final int biz_navigation_tab_read=0x7f02000b;
        public static final int biz_navigation_tab_read_selected=0x7f02000c;
        public static final int biz_navigation_tab_topic=0x7f02000d;
        public static final int biz_navigation_tab_topic_selected=0x7f02000e;
        public static final int biz_navigation_tab_va=0x7f02000f;
        public static final int biz_navigation_tab_va_selected=0x7f020010;
        public static final int bottom=0x7f020011;
        public static final int btn_pause=0x7f020012;
        public static final int btn_play=0x7f020013;
        public static final int btn_pressed=0x7f020014;
        public static final int btn_stop=0x7f020015;
        public static final int btn_unpressed=0x7f020016;
        public static final int c=0x7f020017;
        public static final int colck=0x7f020018;
        public static final int del=0x7f020019;
        public static final int details_big_play_icon=0x7f02001a;
        public static final int details_spot_icon=0x7f02001b;
        public static final int download=0x7f02001c;
        public static final int download2=0x7f02001d;
        public static final int download_icon_waiting=0x7f02001e;
        public static final int eyeoff=0x7f02001f;
        public static final int eyeon=0x7f020020;
        public static final int frame=0x7f020021;
        public static final int full=0x7f020022;
        public static final int good=0x7f020023;
        public static final int good2=0x7f020024;
        public static final int h=0x7f020025;
        public static final int hello=0x7f020026;
        public static final int home_foot_tab_channel_normal=0x7f020027;
        public static final int home_foot_tab_channel_selected=0x7f020028;
        public static final int home_foot_tab_hot_normal=0x7f020029;
        public static final int home_foot_tab_hot_selected=0x7f02002a;
        public static final int home_foot_tab_my_normal=0x7f02002b;
        public static final int home_foot_tab_my_selected=0x7f02002c;
        public static final int home_foot_tab_recommend_normal=0x7f02002d;
        public static final int home_foot_tab_recommend_selected=0x7f02002e;
        public static final int home_icon_search=0x7f02002f;
        public static final int hot1=0x7f020030;
        public static final int hot2=0x7f020031;
        public static final int i=0x7f020032;
        public static final int ic=0x7f020033;
        public static final int ic_launcher=0x7f020034;
        public static final int icon128=0x7f020035;
        public static final int icon_qq=0x7f020036;
        public static final int icon_sina=0x7f020037;
        public static final int icon_weixin=0x7f020038;
        public static final int iphone_back_button_0=0x7f020039;
        public static final int iphone_back_button_1=0x7f02003a;
        public static final int j=0x7f02003b;
        public static final int k=0x7f02003c;
        public static final int kit=0x7f02003d;
        public static final int kiu=0x7f02003e;
        public static final int l=0x7f02003f;
        public static final int loading=0x7f020040;
        public static final int logo=0x7f020041;
        public static final int love=0x7f020042;
        public static final int love2=0x7f020043;
        public static final int m=0x7f020044;
        public static final int main_dot_light=0x7f020045;
        public static final int main_dot_white=0x7f020046;
        public static final int mask=0x7f020047;
        public static final int more_info_icon=0x7f020048;
        public static final int movie1=0x7f020049;
        public static final int movie2=0x7f02004a;
        public static final int n=0x7f02004b;
        public static final int o=0x7f02004c;
        public static final int pic_share_more=0x7f02004d;
        public static final int pic_weixinfriend=0x7f02004e;
        public static final int play=0x7f02004f;
        public static final int search1=0x7f020050;
        public static final int seek_bg=0x7f020051;
        public static final int seek_drawable=0x7f020052;
        public static final int seek_progress=0x7f020053;
        public static final int seek_thumb=0x7f020054;
        public static final int seek_thumb_normal=0x7f020055;
        public static final int seek_thumb_press=0x7f020056;
        public static final int select=0x7f020057;
        public static final int select2=0x7f020058;
        public static final int share=0x7f020059;
        public static final int suspend=0x7f02005a;
        public static final int title_logo=0x7f02005b;
        public static final int tm_bg_shop_top_default=0x7f02005c;
        public static final int tuijian1=0x7f02005d;
        public static final int tuijian2=0x7f02005e;
        public static final int user1=0x7f02005f;
        public static final int user2=0x7f020060;
        public static final int video_back_btn_seletor=0x7f020061;
        public static final int welbg=0x7f020062;
    }
    public static final class id {
        public static final int action_settings=0x7f090042;
        public static final int backBtn=0x7f090038;
        public static final int biaoti=0x7f09003e;
        public static final int cacheT=0x7f090039;
        public static final int findfragmentitemmIV=0x7f09000e;
        public static final int findfragmentitemmTV=0x7f09000f;
        public static final int findlistview=0x7f090012;
        public static final int frame=0x7f090035;
        public static final int home_fl=0x7f09000d;
        public static final int id_news_iv=0x7f090002;
        public static final int id_news_ll=0x7f090001;
        public static final int id_news_tv=0x7f090003;
        public static final int id_pc_iv=0x7f09000b;
        public static final int id_pc_ll=0x7f09000a;
        public static final int id_pc_tv=0x7f09000c;
        public static final int id_read_iv=0x7f090005;
        public static final int id_read_ll=0x7f090004;
        public static final int id_read_tv=0x7f090006;
        public static final int id_va_iv=0x7f090008;
        public static final int id_va_ll=0x7f090007;
        public static final int id_va_tv=0x7f090009;
        public static final int ima=0x7f09003d;
        public static final int llSplash=0x7f090041;
        public static final int loadingVideo=0x7f090037;
        public static final int mainlistmodelIVvimage=0x7f090015;
        public static final int mainlistmodelTVvcontent=0x7f090016;
        public static final int mainlistmodelTVvtime=0x7f090017;
        public static final int mainlistmodelTVvtitle=0x7f090014;
        public static final int mainlv=0x7f090010;
        public static final int myviewpager=0x7f090040;
        /**
		 *    navigation_tab layout
         */
        public static final int navigation_tab_ll=0x7f090000;
        public static final int opLy=0x7f09003a;
        public static final int playBtn=0x7f09003b;
        public static final int rl_content=0x7f09001b;
        /**
		 *
    * 个人中心界面View
    */
        public static final int rl_head=0x7f090018;
        public static final int rl_my_cache=0x7f090020;
        public static final int rl_my_collection=0x7f090026;
        public static final int rl_my_feedback=0x7f09002c;
        public static final int rl_my_his=0x7f090023;
        public static final int rl_my_login=0x7f09001c;
        public static final int rl_my_msg=0x7f090029;
        public static final int rl_my_setting=0x7f09002f;
        public static final int rl_my_vip=0x7f090032;
        public static final int seekBar=0x7f09003c;
        public static final int softfragmenttextTV=0x7f09003f;
        public static final int softgridview=0x7f090011;
        public static final int surfaceView=0x7f090036;
        public static final int sv_content=0x7f09001a;
        public static final int tv_head_title=0x7f090019;
        public static final int tv_my_cache=0x7f090021;
        public static final int tv_my_collection=0x7f090027;
        public static final int tv_my_feedback=0x7f09002d;
        public static final int tv_my_his=0x7f090024;
        public static final int tv_my_login=0x7f09001d;
        public static final int tv_my_msg=0x7f09002a;
        public static final int tv_my_setting=0x7f090030;
        public static final int tv_my_vip=0x7f090033;
        public static final int v_row1=0x7f09001e;
        public static final int v_row2=0x7f09001f;
        public static final int v_row3=0x7f090022;
        public static final int v_row4=0x7f090025;
        public static final int v_row5=0x7f09002b;
        public static final int v_row6=0x7f09002e;
        public static final int v_row7=0x7f090028;
        public static final int v_row8=0x7f090031;
        public static final int v_row9=0x7f090034;
        public static final int webview=0x7f090013;
    }
    public static final class layout {
        public static final int activity_home=0x7f030000;
        public static final int activity_lxhc=0x7f030001;
        public static final int activity_my_gz=0x7f030002;
        public static final int activity_my_message=0x7f030003;
        public static final int activity_play_jl=0x7f030004;
        public static final int activity_player=0x7f030005;
        public static final int activity_player_=0x7f030006;
        public static final int activity_set=0x7f030007;
        public static final int activity_vip=0x7f030008;
        public static final int activity_yhfk=0x7f030009;
        public static final int findfragmentitem=0x7f03000a;
        public static final int fragment_news=0x7f03000b;
        public static final int fragment_pc=0x7f03000c;
        public static final int fragment_read=0x7f03000d;
        public static final int fragment_va=0x7f03000e;
        public static final int intentactivity=0x7f03000f;
        public static final int mainlistmodel=0x7f030010;
        public static final int my_main=0x7f030011;
        public static final int play_health=0x7f030012;
        public static final int softfragmentitem=0x7f030013;
        public static final int softfragmenttext=0x7f030014;
        public static final int sortfragmentmodel=0x7f030015;
        public static final int viewpagermodel=0x7f030016;
        public static final int welcomeitem=0x7f030017;
    }
    public static final class menu {
        public static final int home=0x7f080000;
        public static final int lxhc=0x7f080001;
        public static final int my_gz=0x7f080002;
        public static final int my_message=0x7f080003;
        public static final int play_jl=0x7f080004;
        public static final int player_=0x7f080005;
        public static final int set=0x7f080006;
        public static final int vip=0x7f080007;
        public static final int yhfk=0x7f080008;
    }
    public static final class string {
        public static final int action_settings=0x7f060001;
        public static final int app_name=0x7f060000;
        public static final int hello_world=0x7f060002;
        public static final int not_updated_yet=0x7f06000e;
        public static final int pull_to_refresh=0x7f06000b;
        public static final int refreshing=0x7f06000d;
        public static final int release_to_refresh=0x7f06000c;
        public static final int time_error=0x7f060011;
        public static final int title_activity_lxhc=0x7f060003;
        public static final int title_activity_my_gz=0x7f060005;
        public static final int title_activity_my_message=0x7f060006;
        public static final int title_activity_play_jl=0x7f060004;
        public static final int title_activity_player_=0x7f06000a;
        public static final int title_activity_set=0x7f060008;
        public static final int title_activity_vip=0x7f060009;
        public static final int title_activity_yhfk=0x7f060007;
        public static final int updated_at=0x7f06000f;
        public static final int updated_just_now=0x7f060010;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f070000;
        public static final int AppTheme=0x7f070001;
        public static final int style_navigation_tab_iv=0x7f070003;
        public static final int style_navigation_tab_ll=0x7f070002;
        public static final int style_navigation_tab_tv=0x7f070004;
    }
}
