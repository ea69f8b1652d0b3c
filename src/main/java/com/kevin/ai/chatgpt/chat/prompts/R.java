package com.kevin.ai.chatgpt.chat.prompts;

public final class R {
  private R() {}

  public static final class color {
    public static final int black = 0x7f050021;

    public static final int gray = 0x7f05005d;

    public static final int light_green = 0x7f050060;

    public static final int orange = 0x7f050235;

    public static final int purple_200 = 0x7f05023e;

    public static final int purple_500 = 0x7f05023f;

    public static final int purple_700 = 0x7f050240;

    public static final int teal_200 = 0x7f05024e;

    public static final int teal_700 = 0x7f05024f;

    public static final int text_color = 0x7f050253;

    public static final int theme = 0x7f050254;

    public static final int translucent = 0x7f050257;

    public static final int transparent = 0x7f050258;

    public static final int white = 0x7f050259;

    private color() {}
  }

  public static final class drawable {
    public static final int app_icon = 0x7f070055;

    public static final int gray_round_background = 0x7f070065;

    public static final int green_round_background = 0x7f070066;

    public static final int ic_launcher_background = 0x7f070069;

    public static final int icon_back = 0x7f070071;

    public static final int icon_clear = 0x7f070072;

    public static final int icon_edit = 0x7f070073;

    public static final int icon_loading = 0x7f070074;

    public static final int icon_more = 0x7f070075;

    public static final int icon_reset = 0x7f070076;

    public static final int icon_search = 0x7f070077;

    public static final int icon_white_back = 0x7f070078;

    public static final int light_green_round_background = 0x7f070079;

    public static final int light_green_round_background2 = 0x7f07007a;

    public static final int loading_anim = 0x7f07007b;

    public static final int orange_round_background = 0x7f0700a5;

    public static final int orange_round_background2 = 0x7f0700a6;

    public static final int translucent_round_background2 = 0x7f0700ab;

    public static final int white_round_background = 0x7f0700ac;

    public static final int white_round_background2 = 0x7f0700ad;

    public static final int white_shadow_background = 0x7f0700ae;

    private drawable() {}
  }

  public static final class id {
    public static final int btn_copy = 0x7f080076;

    public static final int btn_ok = 0x7f080077;

    public static final int btn_refresh = 0x7f080078;

    public static final int content_layout = 0x7f080099;

    public static final int et_input = 0x7f0800cb;

    public static final int example_layout = 0x7f0800cc;

    public static final int iv_back = 0x7f0800fd;

    public static final int iv_clear = 0x7f0800fe;

    public static final int iv_icon = 0x7f0800ff;

    public static final int iv_more = 0x7f080100;

    public static final int iv_search = 0x7f080101;

    public static final int line = 0x7f080109;

    public static final int progress_loading = 0x7f080171;

    public static final int recyclerview = 0x7f080175;

    public static final int refresh_layout = 0x7f080176;

    public static final int rl_content = 0x7f08017c;

    public static final int rl_title = 0x7f08017d;

    public static final int scrollview = 0x7f08018a;

    public static final int spinkitView = 0x7f0801a9;

    public static final int title_layout = 0x7f0801e9;

    public static final int tv_clear = 0x7f0801f7;

    public static final int tv_content = 0x7f0801f8;

    public static final int tv_edit = 0x7f0801f9;

    public static final int tv_example_name = 0x7f0801fa;

    public static final int tv_name = 0x7f0801fb;

    public static final int tv_rate = 0x7f0801fc;

    public static final int tv_record = 0x7f0801fd;

    public static final int tv_reset = 0x7f0801fe;

    public static final int tv_title = 0x7f0801ff;

    public static final int webview = 0x7f08020d;

    private id() {}
  }

  public static final class layout {
    public static final int activity_chatgpt_web = 0x7f0b001c;

    public static final int activity_edit_example = 0x7f0b001d;

    public static final int activity_edit_prompt = 0x7f0b001e;

    public static final int activity_launcher = 0x7f0b001f;

    public static final int activity_main = 0x7f0b0020;

    public static final int activity_prompt_detail = 0x7f0b0021;

    public static final int activity_search = 0x7f0b0022;

    public static final int activity_web = 0x7f0b0023;

    public static final int dialog_loading = 0x7f0b0034;

    public static final int item_prompts = 0x7f0b0035;

    public static final int layout_example = 0x7f0b0036;

    public static final int layout_title = 0x7f0b0037;

    public static final int pop_setting = 0x7f0b006c;

    private layout() {}
  }

  public static final class string {
    public static final int act_as = 0x7f0f001b;

    public static final int app_name = 0x7f0f001d;

    public static final int chatgpt = 0x7f0f0024;

    public static final int clear = 0x7f0f0026;

    public static final int com_google_firebase_crashlytics_mapping_file_id = 0x7f0f0028;

    public static final int copied = 0x7f0f002a;

    public static final int copy = 0x7f0f002b;

    public static final int default_web_client_id = 0x7f0f002c;

    public static final int edit = 0x7f0f002d;

    public static final int edit_example = 0x7f0f002e;

    public static final int edit_prompt = 0x7f0f002f;

    public static final int example = 0x7f0f0031;

    public static final int gcm_defaultSenderId = 0x7f0f0035;

    public static final int google_api_key = 0x7f0f0036;

    public static final int google_app_id = 0x7f0f0037;

    public static final int google_crash_reporting_api_key = 0x7f0f0038;

    public static final int google_storage_bucket = 0x7f0f0039;

    public static final int input_example = 0x7f0f003c;

    public static final int input_prompt = 0x7f0f003d;

    public static final int more_prompts_tip = 0x7f0f006c;

    public static final int ok = 0x7f0f0091;

    public static final int privacy_policy = 0x7f0f0097;

    public static final int project_id = 0x7f0f0098;

    public static final int prompt_null_tip = 0x7f0f0099;

    public static final int rate_us = 0x7f0f009a;

    public static final int refresh = 0x7f0f009b;

    public static final int request_fail_tip = 0x7f0f009c;

    public static final int reset = 0x7f0f009d;

    public static final int run = 0x7f0f009e;

    public static final int search_fail_tip = 0x7f0f009f;

    public static final int search_hint = 0x7f0f00a0;

    public static final int search_result_empty = 0x7f0f00a2;

    private string() {}
  }

  public static final class style {
    public static final int Theme_ChatgptPrompts = 0x7f10021f;

    public static final int activityStyle = 0x7f10042c;

    public static final int dialogTheme = 0x7f10042d;

    private style() {}
  }

  public static final class xml {
    public static final int backup_rules = 0x7f120000;

    public static final int data_extraction_rules = 0x7f120001;

    private xml() {}
  }
}
