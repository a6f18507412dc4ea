/*
 * Holds 870 named string ids as public static final int fields of a final class with no methods,
 * so other code reads each id by its field name, such as StringResources.app_name. The values run
 * from 2131886080 at ABC to 2131886965 at we_chat_binding, no two are equal, and they climb as the
 * field names climb in character-code order, with a few numbers between groups given to no field.
 * Of the 870 fields, 843 get their value in the declaration and 27 are blank finals that receive
 * theirs in the static block at the end, which the JVM runs once when the class is first
 * initialized. None of the values change after that, so the class holds no mutable shared state.
 */
package app.medicalcard.ui;

/**
 *    desc   : string id 映射管理
 */
public final class StringResources {
    /**
     * Lowest id in the table, 2131886080. It sorts ahead of the abc_ fields because uppercase
     * letters have smaller character codes than lowercase ones, and the ids follow that order. As
     * a constant variable with a literal initializer, its number is copied into each class that
     * reads it at compile time, so changing it here reaches those classes only after they are
     * recompiled.
     */
    public static final int ABC = 2131886080;
    /**
     * First of 27 abc_ ids, 2131886081 through 2131886107 at abc_toolbar_collapse_description,
     * each exactly one above the line before. Within the group the order is by character code, so
     * abc_activity_chooser_view_see_all (2131886085) precedes
     * abc_activitychooserview_choose_application (2131886086): the underscore (95) is smaller than
     * the letter c (99).
     */
    public static final int abc_action_bar_home_description = 2131886081;
    public static final int abc_action_bar_up_description = 2131886082;
    public static final int abc_action_menu_overflow_description = 2131886083;
    public static final int abc_action_mode_done = 2131886084;
    public static final int abc_activity_chooser_view_see_all = 2131886085;
    public static final int abc_activitychooserview_choose_application = 2131886086;
    /**
     * abc_capital_off (2131886087) comes before abc_capital_on (2131886088) because f sorts below
     * n after the shared abc_capital_o.
     */
    public static final int abc_capital_off = 2131886087;
    public static final int abc_capital_on = 2131886088;
    /**
     * The nine abc_menu_ shortcut label ids run 2131886089 to 2131886097 in name order, alt
     * through sym.
     */
    public static final int abc_menu_alt_shortcut_label = 2131886089;
    public static final int abc_menu_ctrl_shortcut_label = 2131886090;
    public static final int abc_menu_delete_shortcut_label = 2131886091;
    public static final int abc_menu_enter_shortcut_label = 2131886092;
    public static final int abc_menu_function_shortcut_label = 2131886093;
    public static final int abc_menu_meta_shortcut_label = 2131886094;
    public static final int abc_menu_shift_shortcut_label = 2131886095;
    public static final int abc_menu_space_shortcut_label = 2131886096;
    public static final int abc_menu_sym_shortcut_label = 2131886097;
    public static final int abc_prepend_shortcut_label = 2131886098;
    public static final int abc_search_hint = 2131886099;
    public static final int abc_searchview_description_clear = 2131886100;
    public static final int abc_searchview_description_query = 2131886101;
    public static final int abc_searchview_description_search = 2131886102;
    public static final int abc_searchview_description_submit = 2131886103;
    public static final int abc_searchview_description_voice = 2131886104;
    public static final int abc_shareactionprovider_share_with = 2131886105;
    public static final int abc_shareactionprovider_share_with_application = 2131886106;
    public static final int abc_toolbar_collapse_description = 2131886107;
    /**
     * about_us opens a run of nine ids from 2131886108 to 2131886116 at bottom_sheet_behavior,
     * carrying straight on from abc_toolbar_collapse_description at 2131886107; app_name
     * (2131886111) precedes appbar_scrolling_view_behavior (2131886112) since the underscore ranks
     * below b.
     */
    public static final int about_us = 2131886108;
    public static final int age = 2131886109;
    public static final int androidx_camera_default_config_provider = 2131886110;
    public static final int app_name = 2131886111;
    public static final int appbar_scrolling_view_behavior = 2131886112;
    public static final int background_downloading = 2131886113;
    public static final int banner_adapter_null_error = 2131886114;
    public static final int banner_adapter_use_error = 2131886115;
    /**
     * bottom_sheet_behavior is 2131886116, but the next field, callkit_selected_contacts_count, is
     * 2131886118; 2131886117 belongs to no field in this class. So an id cannot be found by adding
     * one to its neighbor across this point: 2131886116 + 1 names nothing here.
     */
    public static final int bottom_sheet_behavior = 2131886116;
    /**
     * callkit_selected_contacts_count restarts the consecutive run at 2131886118, and it carries
     * on through click_hint at 2131886125, eight fields in all.
     */
    public static final int callkit_selected_contacts_count = 2131886118;
    public static final int callkit_voip_ok = 2131886119;
    /**
     * The three character_counter_ ids, 2131886120 to 2131886122, are ordered content, overflowed,
     * pattern by their names.
     */
    public static final int character_counter_content_description = 2131886120;
    public static final int character_counter_overflowed_content_description = 2131886121;
    public static final int character_counter_pattern = 2131886122;
    public static final int chip_text = 2131886123;
    public static final int clear_text_end_icon_content_description = 2131886124;
    /**
     * click_hint, 2131886125, is the last inline value before the complex_service_ group. That
     * group covers 2131886126 to 2131886134 in name order, but only complex_service_refund is
     * initialized where it is declared; the other eight get their numbers in the static block, so
     * reading down this list shows no value for them.
     */
    public static final int click_hint = 2131886125;
    /**
     * Blank final: no value here, and the compiler requires the static block to assign it exactly
     * once. Because it is not a constant variable, it cannot be used as a switch case label or an
     * annotation element value, and reading it from another class makes the JVM initialize this
     * class first, which runs the static block, whereas reading an inline constant such as
     * click_hint does not.
     */
    public static final int complex_service_clinic_guide;
    public static final int complex_service_drug;
    public static final int complex_service_encyclopedia;
    public static final int complex_service_expert;
    public static final int complex_service_hospital;
    public static final int complex_service_navigation;
    public static final int complex_service_nucleate;
    /**
     * complex_service_refund is 2131886133, between complex_service_nucleate (2131886132) and
     * complex_service_self_service_query (2131886134), both set in the static block. Unlike those
     * neighbors this one is a compile-time constant, so it may serve as a case label while they
     * may not, and callers keep their own copy of 2131886133 until recompiled.
     */
    public static final int complex_service_refund = 2131886133;
    /**
     * Blank final set to 2131886134 in the static block; with refund inline it keeps the
     * complex_service_ ids consecutive once the class is initialized.
     */
    public static final int complex_service_self_service_query;
    /**
     * continue_downloading takes up the inline run again at 2131886135 and leads to download_error
     * at 2131886139, five fields in a row.
     */
    public static final int continue_downloading = 2131886135;
    /**
     * dialog_new (2131886136) precedes dialog_new_size (2131886137) because a name that is a
     * prefix of another sorts first.
     */
    public static final int dialog_new = 2131886136;
    public static final int dialog_new_size = 2131886137;
    public static final int download_completed = 2131886138;
    public static final int download_error = 2131886139;
    /**
     * First of five errcode_ blank finals, set in the static block to 2131886140 through
     * 2131886144 in the order cancel, deny, success, unknown, unsupported. They fill the space
     * between download_error (2131886139) and error_icon_content_description (2131886145).
     */
    public static final int errcode_cancel;
    public static final int errcode_deny;
    public static final int errcode_success;
    public static final int errcode_unknown;
    public static final int errcode_unsupported;
    /**
     * error_icon_content_description, 2131886145, follows the errcode_ ids because errcode sorts
     * before error: at the fourth character c (99) is smaller than o (111).
     */
    public static final int error_icon_content_description = 2131886145;
    /**
     * Start of 27 exo_controls_ ids, 2131886146 to 2131886172 at exo_controls_vr_description, one
     * apart with no gaps.
     */
    public static final int exo_controls_cc_disabled_description = 2131886146;
    public static final int exo_controls_cc_enabled_description = 2131886147;
    public static final int exo_controls_custom_playback_speed = 2131886148;
    public static final int exo_controls_fastforward_description = 2131886149;
    public static final int exo_controls_fullscreen_enter_description = 2131886150;
    public static final int exo_controls_fullscreen_exit_description = 2131886151;
    public static final int exo_controls_hide = 2131886152;
    public static final int exo_controls_next_description = 2131886153;
    public static final int exo_controls_overflow_hide_description = 2131886154;
    public static final int exo_controls_overflow_show_description = 2131886155;
    public static final int exo_controls_pause_description = 2131886156;
    public static final int exo_controls_play_description = 2131886157;
    /**
     * exo_controls_playback_speed (2131886158) comes right after exo_controls_play_description
     * (2131886157) since, after the shared exo_controls_play, the underscore ranks below b.
     */
    public static final int exo_controls_playback_speed = 2131886158;
    public static final int exo_controls_playback_speed_normal = 2131886159;
    public static final int exo_controls_previous_description = 2131886160;
    public static final int exo_controls_repeat_all_description = 2131886161;
    public static final int exo_controls_repeat_off_description = 2131886162;
    public static final int exo_controls_repeat_one_description = 2131886163;
    public static final int exo_controls_rewind_description = 2131886164;
    public static final int exo_controls_seek_bar_description = 2131886165;
    public static final int exo_controls_settings_description = 2131886166;
    public static final int exo_controls_show = 2131886167;
    public static final int exo_controls_shuffle_off_description = 2131886168;
    public static final int exo_controls_shuffle_on_description = 2131886169;
    public static final int exo_controls_stop_description = 2131886170;
    public static final int exo_controls_time_placeholder = 2131886171;
    public static final int exo_controls_vr_description = 2131886172;
    /**
     * Six exo_download_ ids from 2131886173 to 2131886178; they sort after all exo_controls_ names
     * since d follows c, which is why the run continues without a break.
     */
    public static final int exo_download_completed = 2131886173;
    public static final int exo_download_description = 2131886174;
    public static final int exo_download_downloading = 2131886175;
    public static final int exo_download_failed = 2131886176;
    public static final int exo_download_notification_channel_name = 2131886177;
    public static final int exo_download_removing = 2131886178;
    /**
     * exo_item_list is 2131886179, and the 17 exo_track_ ids after it take 2131886180 to
     * 2131886196.
     */
    public static final int exo_item_list = 2131886179;
    public static final int exo_track_bitrate = 2131886180;
    public static final int exo_track_mono = 2131886181;
    public static final int exo_track_resolution = 2131886182;
    public static final int exo_track_role_alternate = 2131886183;
    public static final int exo_track_role_closed_captions = 2131886184;
    public static final int exo_track_role_commentary = 2131886185;
    public static final int exo_track_role_supplementary = 2131886186;
    public static final int exo_track_selection_auto = 2131886187;
    public static final int exo_track_selection_none = 2131886188;
    public static final int exo_track_selection_title_audio = 2131886189;
    public static final int exo_track_selection_title_text = 2131886190;
    public static final int exo_track_selection_title_video = 2131886191;
    public static final int exo_track_stereo = 2131886192;
    /**
     * exo_track_surround (2131886193) comes before exo_track_surround_5_point_1 (2131886194) and
     * exo_track_surround_7_point_1 (2131886195): a name that is a prefix of another sorts first,
     * and between the two longer names the digit 5 is smaller than 7.
     */
    public static final int exo_track_surround = 2131886193;
    public static final int exo_track_surround_5_point_1 = 2131886194;
    public static final int exo_track_surround_7_point_1 = 2131886195;
    public static final int exo_track_unknown = 2131886196;
    /**
     * exposed_dropdown_menu_content_description at 2131886197 opens a nine-field inline run that
     * ends at hide_bottom_view_on_scroll_behavior, 2131886205.
     */
    public static final int exposed_dropdown_menu_content_description = 2131886197;
    public static final int fab_transformation_scrim_behavior = 2131886198;
    public static final int fab_transformation_sheet_behavior = 2131886199;
    public static final int find_new_version = 2131886200;
    /**
     * The two fragmentation_stack_ ids are 2131886201 for help and 2131886202 for view, in name
     * order.
     */
    public static final int fragmentation_stack_help = 2131886201;
    public static final int fragmentation_stack_view = 2131886202;
    public static final int gender = 2131886203;
    public static final int has_no_account = 2131886204;
    public static final int hide_bottom_view_on_scroll_behavior = 2131886205;
    /**
     * First of five hospital_service_ blank finals, assigned 2131886206 to 2131886210 in the
     * static block, in the same name order as declared here: cost, hospital_checklist,
     * hospital_record, inspection, top_up.
     */
    public static final int hospital_service_cost;
    public static final int hospital_service_hospital_checklist;
    public static final int hospital_service_hospital_record;
    public static final int hospital_service_inspection;
    public static final int hospital_service_top_up;
    /**
     * icon_content_description resumes inline values at 2131886211; the four fields through
     * indicator_null_error (2131886214) are consecutive.
     */
    public static final int icon_content_description = 2131886211;
    public static final int ijkplayer_dummy = 2131886212;
    public static final int indicator_color_error = 2131886213;
    public static final int indicator_null_error = 2131886214;
    /**
     * Three internet_service_ blank finals; the static block gives them 2131886215, 2131886216 and
     * 2131886217, the numbers between indicator_null_error and item_view_role_description.
     */
    public static final int internet_service_quick_consulting;
    public static final int internet_service_record;
    public static final int internet_service_waiting_room;
    /**
     * item_view_role_description is 2131886218; from here to main_title_home the ids rise by one
     * per field, reaching 2131886224 over seven fields.
     */
    public static final int item_view_role_description = 2131886218;
    public static final int jump_ad = 2131886219;
    public static final int latest_version = 2131886220;
    /**
     * login_ (2131886221) precedes login_welcome (2131886222) because it is a prefix of that name;
     * the trailing underscore is part of the field name and any reference must spell it exactly.
     */
    public static final int login_ = 2131886221;
    public static final int login_welcome = 2131886222;
    public static final int main_title_health = 2131886223;
    public static final int main_title_home = 2131886224;
    /**
     * The only blank final among the four main_title_ fields; the static block sets it to
     * 2131886225, between main_title_home (2131886224) and main_title_my (2131886226).
     */
    public static final int main_title_message;
    /**
     * main_title_my, 2131886226, ends this run. The next field jumps to 2131886233, so the six
     * numbers 2131886227 to 2131886232 are given to no field here.
     */
    public static final int main_title_my = 2131886226;
    /**
     * Two material_slider_range_ ids, 2131886233 for end and 2131886234 for start; end sorts first
     * because e precedes s.
     */
    public static final int material_slider_range_end = 2131886233;
    public static final int material_slider_range_start = 2131886234;
    /**
     * mis_action_button_string is 2131886242, after a second gap: 2131886235 through 2131886241,
     * seven numbers, belong to no field in this class. The 15 mis_ ids then run without a break to
     * mis_tip_take_photo at 2131886256.
     */
    public static final int mis_action_button_string = 2131886242;
    public static final int mis_action_done = 2131886243;
    public static final int mis_error_image_not_exist = 2131886244;
    public static final int mis_error_no_permission = 2131886245;
    public static final int mis_folder_all = 2131886246;
    public static final int mis_msg_amount_limit = 2131886247;
    public static final int mis_msg_no_camera = 2131886248;
    public static final int mis_permission_dialog_cancel = 2131886249;
    public static final int mis_permission_dialog_ok = 2131886250;
    public static final int mis_permission_dialog_title = 2131886251;
    public static final int mis_permission_rationale = 2131886252;
    public static final int mis_permission_rationale_write_storage = 2131886253;
    public static final int mis_photo_unit = 2131886254;
    public static final int mis_preview = 2131886255;
    public static final int mis_tip_take_photo = 2131886256;
    /**
     * Start of 35 mtrl_ ids, 2131886257 to 2131886291 at mtrl_picker_toggle_to_year_selection.
     */
    public static final int mtrl_badge_numberless_content_description = 2131886257;
    public static final int mtrl_chip_close_icon_content_description = 2131886258;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131886259;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131886260;
    /**
     * mtrl_picker_a11y_next_month (2131886261) and its prev sibling sort before
     * mtrl_picker_announce_current_selection (2131886263) because the digit 1 has a smaller
     * character code than the letter n.
     */
    public static final int mtrl_picker_a11y_next_month = 2131886261;
    public static final int mtrl_picker_a11y_prev_month = 2131886262;
    public static final int mtrl_picker_announce_current_selection = 2131886263;
    public static final int mtrl_picker_cancel = 2131886264;
    public static final int mtrl_picker_confirm = 2131886265;
    public static final int mtrl_picker_date_header_selected = 2131886266;
    public static final int mtrl_picker_date_header_title = 2131886267;
    public static final int mtrl_picker_date_header_unselected = 2131886268;
    public static final int mtrl_picker_day_of_week_column_header = 2131886269;
    /**
     * mtrl_picker_invalid_format (2131886270) heads its two longer variants, example and use, at
     * 2131886271 and 2131886272, with mtrl_picker_invalid_range after them at 2131886273.
     */
    public static final int mtrl_picker_invalid_format = 2131886270;
    public static final int mtrl_picker_invalid_format_example = 2131886271;
    public static final int mtrl_picker_invalid_format_use = 2131886272;
    public static final int mtrl_picker_invalid_range = 2131886273;
    public static final int mtrl_picker_navigate_to_year_description = 2131886274;
    public static final int mtrl_picker_out_of_range = 2131886275;
    public static final int mtrl_picker_range_header_only_end_selected = 2131886276;
    public static final int mtrl_picker_range_header_only_start_selected = 2131886277;
    public static final int mtrl_picker_range_header_selected = 2131886278;
    public static final int mtrl_picker_range_header_title = 2131886279;
    public static final int mtrl_picker_range_header_unselected = 2131886280;
    public static final int mtrl_picker_save = 2131886281;
    public static final int mtrl_picker_text_input_date_hint = 2131886282;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131886283;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131886284;
    /**
     * mtrl_picker_text_input_day_abbr (2131886285) follows the three date entries since day
     * differs from date at the third letter, where y comes after t.
     */
    public static final int mtrl_picker_text_input_day_abbr = 2131886285;
    public static final int mtrl_picker_text_input_month_abbr = 2131886286;
    public static final int mtrl_picker_text_input_year_abbr = 2131886287;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131886288;
    public static final int mtrl_picker_toggle_to_day_selection = 2131886289;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131886290;
    public static final int mtrl_picker_toggle_to_year_selection = 2131886291;
    /**
     * name, no_net and no_url take 2131886292, 2131886293 and 2131886294.
     */
    public static final int name = 2131886292;
    public static final int no_net = 2131886293;
    public static final int no_url = 2131886294;
    /**
     * The seven order_ ids are consecutive, so order_n equals 2131886294 + n for n from 1 to 7;
     * for example order_5 is 2131886294 + 5 = 2131886299. Outside 1 to 7 the formula lands on
     * other fields: n = 0 gives no_url, and n = 8 gives 2131886302, which the static block assigns
     * to outpatient_service_check.
     */
    public static final int order_1 = 2131886295;
    public static final int order_2 = 2131886296;
    public static final int order_3 = 2131886297;
    public static final int order_4 = 2131886298;
    public static final int order_5 = 2131886299;
    public static final int order_6 = 2131886300;
    public static final int order_7 = 2131886301;
    /**
     * Five outpatient_service_ blank finals, given 2131886302 to 2131886306 in the static block,
     * between order_7 (2131886301) and password_toggle_content_description (2131886307).
     */
    public static final int outpatient_service_check;
    public static final int outpatient_service_inspection;
    public static final int outpatient_service_pay;
    public static final int outpatient_service_record;
    public static final int outpatient_service_triage_station;
    /**
     * password_toggle_content_description, 2131886307, starts an inline run; password_ sorts ahead
     * of path_password_ because s (115) is smaller than t (116) at the third character.
     */
    public static final int password_toggle_content_description = 2131886307;
    /**
     * Four path_password_ ids, 2131886308 to 2131886311; path_password_eye precedes its two
     * eye_mask_ variants as a prefix of them.
     */
    public static final int path_password_eye = 2131886308;
    public static final int path_password_eye_mask_strike_through = 2131886309;
    public static final int path_password_eye_mask_visible = 2131886310;
    public static final int path_password_strike_through = 2131886311;
    /**
     * patient is 2131886312 and patient2 is 2131886313; the shorter name, a prefix of the longer,
     * sorts first.
     */
    public static final int patient = 2131886312;
    public static final int patient2 = 2131886313;
    /**
     * Eight pickerview_ ids, 2131886314 to 2131886321, in plain name order: cancel, day, hours,
     * minutes, month, seconds, submit, year, so minutes (2131886317) sits between hours and month.
     */
    public static final int pickerview_cancel = 2131886314;
    public static final int pickerview_day = 2131886315;
    public static final int pickerview_hours = 2131886316;
    public static final int pickerview_minutes = 2131886317;
    public static final int pickerview_month = 2131886318;
    public static final int pickerview_seconds = 2131886319;
    public static final int pickerview_submit = 2131886320;
    public static final int pickerview_year = 2131886321;
    /**
     * First of 61 picture_ ids, 2131886322 at picture_all_audio through 2131886382 at
     * picture_warning, each one above the last.
     */
    public static final int picture_all_audio = 2131886322;
    public static final int picture_audio = 2131886323;
    public static final int picture_audio_empty = 2131886324;
    public static final int picture_audio_error = 2131886325;
    public static final int picture_camera = 2131886326;
    public static final int picture_camera_roll = 2131886327;
    public static final int picture_camera_roll_num = 2131886328;
    public static final int picture_cancel = 2131886329;
    public static final int picture_choose_limit_seconds = 2131886330;
    public static final int picture_choose_max_seconds = 2131886331;
    public static final int picture_choose_min_seconds = 2131886332;
    public static final int picture_completed = 2131886333;
    public static final int picture_confirm = 2131886334;
    public static final int picture_data_exception = 2131886335;
    public static final int picture_data_null = 2131886336;
    public static final int picture_done = 2131886337;
    public static final int picture_done_front_num = 2131886338;
    public static final int picture_empty = 2131886339;
    public static final int picture_empty_audio_title = 2131886340;
    public static final int picture_empty_title = 2131886341;
    public static final int picture_error = 2131886342;
    public static final int picture_gif_tag = 2131886343;
    public static final int picture_go_setting = 2131886344;
    public static final int picture_jurisdiction = 2131886345;
    public static final int picture_know = 2131886346;
    public static final int picture_long_chart = 2131886347;
    /**
     * picture_message_audio_max_num (2131886348), picture_message_max_num (2131886349) and
     * picture_message_video_max_num (2131886350) sit in this order because a, m and v sort in that
     * order after the shared picture_message_ prefix.
     */
    public static final int picture_message_audio_max_num = 2131886348;
    public static final int picture_message_max_num = 2131886349;
    public static final int picture_message_video_max_num = 2131886350;
    public static final int picture_min_img_num = 2131886351;
    public static final int picture_min_video_num = 2131886352;
    public static final int picture_not_crop_data = 2131886353;
    public static final int picture_original_image = 2131886354;
    public static final int picture_pause_audio = 2131886355;
    public static final int picture_photo_camera = 2131886356;
    public static final int picture_photo_pictures = 2131886357;
    public static final int picture_photo_recording = 2131886358;
    public static final int picture_photograph = 2131886359;
    public static final int picture_play_audio = 2131886360;
    public static final int picture_please = 2131886361;
    public static final int picture_please_select = 2131886362;
    public static final int picture_preview = 2131886363;
    public static final int picture_preview_image_num = 2131886364;
    public static final int picture_preview_num = 2131886365;
    public static final int picture_prompt = 2131886366;
    public static final int picture_prompt_content = 2131886367;
    public static final int picture_quit_audio = 2131886368;
    public static final int picture_record_video = 2131886369;
    public static final int picture_recording_time_is_short = 2131886370;
    public static final int picture_rule = 2131886371;
    /**
     * picture_save_error is 2131886372 and picture_save_success 2131886373, ordered by e before s.
     */
    public static final int picture_save_error = 2131886372;
    public static final int picture_save_success = 2131886373;
    public static final int picture_select = 2131886374;
    public static final int picture_send = 2131886375;
    public static final int picture_send_num = 2131886376;
    public static final int picture_stop_audio = 2131886377;
    public static final int picture_take_picture = 2131886378;
    public static final int picture_tape = 2131886379;
    public static final int picture_video_error = 2131886380;
    public static final int picture_video_toast = 2131886381;
    public static final int picture_warning = 2131886382;
    /**
     * please_input_code through push_heartbeat_timer, seven fields, continue the run from
     * 2131886383 to 2131886389.
     */
    public static final int please_input_code = 2131886383;
    public static final int please_input_nickname = 2131886384;
    public static final int please_input_pass_macher = 2131886385;
    public static final int please_input_phone = 2131886386;
    public static final int press_again_exit = 2131886387;
    public static final int privacy_setting = 2131886388;
    public static final int push_heartbeat_timer = 2131886389;
    /**
     * Start of the largest group: 548 rc_ ids from 2131886390 here to 2131886937 at
     * rc_you_recalled_edit, consecutive throughout. Because the group has no holes, its size
     * equals 2131886937 - 2131886390 + 1, and push_heartbeat_timer just before it sorts lower
     * since p precedes r.
     */
    public static final int rc_ac_file_download_btn = 2131886390;
    public static final int rc_ac_file_download_open_file_btn = 2131886391;
    public static final int rc_ac_file_download_preview = 2131886392;
    public static final int rc_ac_file_download_progress_pause = 2131886393;
    public static final int rc_ac_file_download_progress_tv = 2131886394;
    public static final int rc_ac_file_download_request_permission = 2131886395;
    public static final int rc_ac_file_download_request_permission_cancel = 2131886396;
    public static final int rc_ac_file_download_request_permission_sure = 2131886397;
    /**
     * rc_ac_file_manager_SD_card (2131886398) and its two numbered siblings come before
     * rc_ac_file_manager_category_audio (2131886401) because uppercase S (83) sorts below
     * lowercase c (99).
     */
    public static final int rc_ac_file_manager_SD_card = 2131886398;
    public static final int rc_ac_file_manager_SD_card_one = 2131886399;
    public static final int rc_ac_file_manager_SD_card_two = 2131886400;
    public static final int rc_ac_file_manager_category_audio = 2131886401;
    public static final int rc_ac_file_manager_category_file = 2131886402;
    public static final int rc_ac_file_manager_category_picture = 2131886403;
    public static final int rc_ac_file_manager_category_title = 2131886404;
    public static final int rc_ac_file_manager_category_video = 2131886405;
    public static final int rc_ac_file_manager_dir_title = 2131886406;
    public static final int rc_ac_file_manager_mobile_memory = 2131886407;
    public static final int rc_ac_file_preview_begin_download = 2131886408;
    public static final int rc_ac_file_preview_can_not_open_file = 2131886409;
    public static final int rc_ac_file_preview_deleted = 2131886410;
    public static final int rc_ac_file_preview_download_cancel = 2131886411;
    public static final int rc_ac_file_preview_download_error = 2131886412;
    public static final int rc_ac_file_preview_download_resume = 2131886413;
    public static final int rc_ac_file_preview_downloaded = 2131886414;
    public static final int rc_ac_file_send_preview = 2131886415;
    public static final int rc_ac_file_url_error = 2131886416;
    /**
     * rc_action_bar_back, 2131886417, follows all rc_ac_file_ names because after the shared rc_ac
     * the underscore (95) ranks below t (116).
     */
    public static final int rc_action_bar_back = 2131886417;
    public static final int rc_action_bar_ok = 2131886418;
    public static final int rc_ad_file_size = 2131886419;
    public static final int rc_ad_folder_files_number = 2131886420;
    public static final int rc_ad_folder_no_files = 2131886421;
    public static final int rc_ad_send_file_no_select_file = 2131886422;
    public static final int rc_ad_send_file_select_file = 2131886423;
    public static final int rc_admin_recalled_a_message = 2131886424;
    public static final int rc_admin_recalled_message = 2131886425;
    public static final int rc_afternoon_format = 2131886426;
    /**
     * Eight rc_android_permission_ ids, 2131886427 to 2131886434, ordered by their uppercase
     * suffixes, so ACCESS_COARSE_LOCATION precedes ACCESS_FINE_LOCATION and CAMERA follows both.
     */
    public static final int rc_android_permission_ACCESS_COARSE_LOCATION = 2131886427;
    public static final int rc_android_permission_ACCESS_FINE_LOCATION = 2131886428;
    public static final int rc_android_permission_CAMERA = 2131886429;
    public static final int rc_android_permission_PROCESS_OUTGOING_CALLS = 2131886430;
    public static final int rc_android_permission_READ_EXTERNAL_STORAGE = 2131886431;
    public static final int rc_android_permission_READ_PHONE_STATE = 2131886432;
    public static final int rc_android_permission_RECORD_AUDIO = 2131886433;
    public static final int rc_android_permission_WRITE_EXTERNAL_STORAGE = 2131886434;
    public static final int rc_android_settings_action_MANAGE_OVERLAY_PERMISSION = 2131886435;
    public static final int rc_audio_call_on_going = 2131886436;
    public static final int rc_audio_input = 2131886437;
    public static final int rc_audio_input_hover = 2131886438;
    public static final int rc_authorities_fileprovider = 2131886439;
    public static final int rc_background_start_actvity_deny = 2131886440;
    public static final int rc_blacklist_prompt = 2131886441;
    public static final int rc_burn_after_reading = 2131886442;
    public static final int rc_burn_hint = 2131886443;
    /**
     * rc_call_on_going (2131886444) precedes the four rc_called_ ids (2131886445 to 2131886448)
     * since the underscore after rc_call ranks below e.
     */
    public static final int rc_call_on_going = 2131886444;
    public static final int rc_called_accept = 2131886445;
    public static final int rc_called_is_calling = 2131886446;
    public static final int rc_called_not_accept = 2131886447;
    public static final int rc_called_on_hook = 2131886448;
    public static final int rc_cancel = 2131886449;
    public static final int rc_choose_members = 2131886450;
    public static final int rc_click_to_play = 2131886451;
    public static final int rc_click_to_view = 2131886452;
    /**
     * Eleven rc_combine_ ids, 2131886453 to 2131886463, in name order from and to webview_loading.
     */
    public static final int rc_combine_and = 2131886453;
    public static final int rc_combine_chat_history = 2131886454;
    public static final int rc_combine_forwarding = 2131886455;
    public static final int rc_combine_group_chat = 2131886456;
    public static final int rc_combine_history_deleted = 2131886457;
    public static final int rc_combine_stepwise_forwarding = 2131886458;
    public static final int rc_combine_the_group_chat_of = 2131886459;
    public static final int rc_combine_unsupported = 2131886460;
    public static final int rc_combine_unsupported_step = 2131886461;
    public static final int rc_combine_webview_download_failed = 2131886462;
    public static final int rc_combine_webview_loading = 2131886463;
    public static final int rc_confirm = 2131886464;
    /**
     * Capital L places rc_conversation_List_operation_failure at 2131886465, ahead of each
     * rc_conversation_list_ field (2131886466 to 2131886481), because L (76) is below l (108).
     * Java names are case-sensitive, so this field is distinct from all of those.
     */
    public static final int rc_conversation_List_operation_failure = 2131886465;
    public static final int rc_conversation_list_app_public_service = 2131886466;
    public static final int rc_conversation_list_default_discussion_name = 2131886467;
    public static final int rc_conversation_list_dialog_cancel_top = 2131886468;
    public static final int rc_conversation_list_dialog_remove = 2131886469;
    public static final int rc_conversation_list_dialog_set_top = 2131886470;
    public static final int rc_conversation_list_empty_prompt = 2131886471;
    public static final int rc_conversation_list_my_chatroom = 2131886472;
    public static final int rc_conversation_list_my_customer_service = 2131886473;
    public static final int rc_conversation_list_my_discussion = 2131886474;
    public static final int rc_conversation_list_my_group = 2131886475;
    public static final int rc_conversation_list_my_private_conversation = 2131886476;
    public static final int rc_conversation_list_not_connected = 2131886477;
    public static final int rc_conversation_list_popup_cancel_top = 2131886478;
    public static final int rc_conversation_list_popup_set_top = 2131886479;
    public static final int rc_conversation_list_public_service = 2131886480;
    public static final int rc_conversation_list_system_conversation = 2131886481;
    /**
     * Nineteen rc_cs_ ids run 2131886482 to 2131886500 in name order.
     */
    public static final int rc_cs_average = 2131886482;
    public static final int rc_cs_cancel = 2131886483;
    public static final int rc_cs_evaluate = 2131886484;
    public static final int rc_cs_evaluate_human = 2131886485;
    public static final int rc_cs_evaluate_robot = 2131886486;
    public static final int rc_cs_evaluate_title = 2131886487;
    public static final int rc_cs_leave_message = 2131886488;
    public static final int rc_cs_message_submited = 2131886489;
    public static final int rc_cs_please_comment = 2131886490;
    public static final int rc_cs_please_leave_message = 2131886491;
    public static final int rc_cs_resolved_or_not = 2131886492;
    public static final int rc_cs_satisfactory = 2131886493;
    public static final int rc_cs_select_group = 2131886494;
    public static final int rc_cs_submit = 2131886495;
    public static final int rc_cs_submit_evaluate_content = 2131886496;
    public static final int rc_cs_submit_message = 2131886497;
    public static final int rc_cs_unsatisfactory = 2131886498;
    public static final int rc_cs_very_satisfactory = 2131886499;
    public static final int rc_cs_very_unsatisfactory = 2131886500;
    public static final int rc_day_format = 2131886501;
    public static final int rc_daybreak_format = 2131886502;
    /**
     * Seven rc_dialog_ ids, 2131886503 to 2131886509, from button_clear to ok.
     */
    public static final int rc_dialog_button_clear = 2131886503;
    public static final int rc_dialog_cancel = 2131886504;
    public static final int rc_dialog_item_message_copy = 2131886505;
    public static final int rc_dialog_item_message_delete = 2131886506;
    public static final int rc_dialog_item_message_more = 2131886507;
    public static final int rc_dialog_item_message_recall = 2131886508;
    public static final int rc_dialog_ok = 2131886509;
    /**
     * Fifteen rc_discussion_nt_msg_for_ ids take 2131886510 to 2131886524.
     */
    public static final int rc_discussion_nt_msg_for_add = 2131886510;
    public static final int rc_discussion_nt_msg_for_added = 2131886511;
    public static final int rc_discussion_nt_msg_for_exit = 2131886512;
    public static final int rc_discussion_nt_msg_for_is_open_invite_close = 2131886513;
    public static final int rc_discussion_nt_msg_for_is_open_invite_open = 2131886514;
    public static final int rc_discussion_nt_msg_for_removed = 2131886515;
    public static final int rc_discussion_nt_msg_for_rename = 2131886516;
    public static final int rc_discussion_nt_msg_for_who_removed = 2131886517;
    /**
     * rc_discussion_nt_msg_for_you (2131886518) comes right before its five longer variants,
     * 2131886519 to 2131886524, because it is a prefix of each.
     */
    public static final int rc_discussion_nt_msg_for_you = 2131886518;
    public static final int rc_discussion_nt_msg_for_you_add = 2131886519;
    public static final int rc_discussion_nt_msg_for_you_added = 2131886520;
    public static final int rc_discussion_nt_msg_for_you_exit = 2131886521;
    public static final int rc_discussion_nt_msg_for_you_is_open_invite_close = 2131886522;
    public static final int rc_discussion_nt_msg_for_you_is_open_invite_open = 2131886523;
    public static final int rc_discussion_nt_msg_for_you_rename = 2131886524;
    /**
     * First of 130 rc_emoji_ ids, 2131886525 to 2131886654 at rc_emoji_zzz, with no gaps, so an
     * entry's place in the group, counted from zero, is its id minus 2131886525; rc_emoji_alien,
     * the second entry, is 2131886526.
     */
    public static final int rc_emoji_alarm_clock = 2131886525;
    public static final int rc_emoji_alien = 2131886526;
    public static final int rc_emoji_anger = 2131886527;
    public static final int rc_emoji_angry_face = 2131886528;
    public static final int rc_emoji_baby_angel = 2131886529;
    public static final int rc_emoji_barbecue = 2131886530;
    public static final int rc_emoji_basketball = 2131886531;
    public static final int rc_emoji_big_grin = 2131886532;
    public static final int rc_emoji_birthday_cake = 2131886533;
    public static final int rc_emoji_blowing_kiss = 2131886534;
    public static final int rc_emoji_bomb = 2131886535;
    public static final int rc_emoji_books = 2131886536;
    public static final int rc_emoji_broken_heart = 2131886537;
    public static final int rc_emoji_capsule = 2131886538;
    public static final int rc_emoji_cheers = 2131886539;
    public static final int rc_emoji_chocolate_bar = 2131886540;
    public static final int rc_emoji_christmas_tree = 2131886541;
    public static final int rc_emoji_clapping_hands = 2131886542;
    public static final int rc_emoji_clock = 2131886543;
    public static final int rc_emoji_cloud = 2131886544;
    public static final int rc_emoji_cloudy = 2131886545;
    public static final int rc_emoji_coffee = 2131886546;
    public static final int rc_emoji_cold_sweat = 2131886547;
    public static final int rc_emoji_confounded_face = 2131886548;
    public static final int rc_emoji_confused = 2131886549;
    public static final int rc_emoji_cooked_rice = 2131886550;
    public static final int rc_emoji_couple = 2131886551;
    public static final int rc_emoji_crazy_face = 2131886552;
    public static final int rc_emoji_crescent_moon = 2131886553;
    public static final int rc_emoji_crown = 2131886554;
    public static final int rc_emoji_crying = 2131886555;
    public static final int rc_emoji_cute = 2131886556;
    public static final int rc_emoji_devil = 2131886557;
    public static final int rc_emoji_disappointed_face = 2131886558;
    public static final int rc_emoji_dissatisfied = 2131886559;
    public static final int rc_emoji_dizzy_face = 2131886560;
    public static final int rc_emoji_dog = 2131886561;
    public static final int rc_emoji_expressionless_face = 2131886562;
    public static final int rc_emoji_family = 2131886563;
    public static final int rc_emoji_fearful_face = 2131886564;
    public static final int rc_emoji_fire = 2131886565;
    public static final int rc_emoji_flexed_biceps = 2131886566;
    public static final int rc_emoji_flushed_face = 2131886567;
    public static final int rc_emoji_folded_hands = 2131886568;
    public static final int rc_emoji_game_die = 2131886569;
    public static final int rc_emoji_ghost = 2131886570;
    public static final int rc_emoji_globe = 2131886571;
    public static final int rc_emoji_graduation_cap = 2131886572;
    public static final int rc_emoji_grimacing_face = 2131886573;
    public static final int rc_emoji_grinning_face = 2131886574;
    public static final int rc_emoji_grinning_with_smiling = 2131886575;
    public static final int rc_emoji_halo = 2131886576;
    public static final int rc_emoji_happy_sweat = 2131886577;
    public static final int rc_emoji_hear_no_monkey = 2131886578;
    public static final int rc_emoji_heart_eyes = 2131886579;
    public static final int rc_emoji_helpless_face = 2131886580;
    public static final int rc_emoji_horse = 2131886581;
    public static final int rc_emoji_hourglass = 2131886582;
    public static final int rc_emoji_house_with_garden = 2131886583;
    public static final int rc_emoji_hungry = 2131886584;
    public static final int rc_emoji_ice_cream = 2131886585;
    public static final int rc_emoji_kiss = 2131886586;
    public static final int rc_emoji_kiss_face = 2131886587;
    public static final int rc_emoji_laughing_tears = 2131886588;
    public static final int rc_emoji_light_bulb = 2131886589;
    public static final int rc_emoji_lightning_bolt = 2131886590;
    public static final int rc_emoji_lipstick = 2131886591;
    public static final int rc_emoji_loudspeaker = 2131886592;
    public static final int rc_emoji_love_heart = 2131886593;
    public static final int rc_emoji_mad_face = 2131886594;
    public static final int rc_emoji_mahjone_red_dragon = 2131886595;
    public static final int rc_emoji_mask_face = 2131886596;
    public static final int rc_emoji_microphone = 2131886597;
    public static final int rc_emoji_money_bag = 2131886598;
    public static final int rc_emoji_mouthless = 2131886599;
    public static final int rc_emoji_musical_note = 2131886600;
    public static final int rc_emoji_no_speaking = 2131886601;
    public static final int rc_emoji_ok_hand = 2131886602;
    public static final int rc_emoji_oncoming_fist = 2131886603;
    public static final int rc_emoji_party_popper = 2131886604;
    public static final int rc_emoji_pencil = 2131886605;
    public static final int rc_emoji_pensive = 2131886606;
    public static final int rc_emoji_pig = 2131886607;
    public static final int rc_emoji_pile_of_poo = 2131886608;
    public static final int rc_emoji_pine_tree = 2131886609;
    public static final int rc_emoji_pistol = 2131886610;
    public static final int rc_emoji_pleased = 2131886611;
    public static final int rc_emoji_pointing_up = 2131886612;
    public static final int rc_emoji_prohibited = 2131886613;
    public static final int rc_emoji_purple_devil = 2131886614;
    public static final int rc_emoji_raised_fist = 2131886615;
    public static final int rc_emoji_raised_hand = 2131886616;
    public static final int rc_emoji_ring = 2131886617;
    public static final int rc_emoji_rocket = 2131886618;
    public static final int rc_emoji_rose = 2131886619;
    public static final int rc_emoji_scream = 2131886620;
    public static final int rc_emoji_see_no_monkey = 2131886621;
    public static final int rc_emoji_shake_hand = 2131886622;
    public static final int rc_emoji_shocked_face = 2131886623;
    public static final int rc_emoji_shower = 2131886624;
    public static final int rc_emoji_sleeping = 2131886625;
    public static final int rc_emoji_sleepy_face = 2131886626;
    /**
     * rc_emoji_smiley (2131886627) precedes rc_emoji_smiley_face (2131886628) as a prefix of it.
     */
    public static final int rc_emoji_smiley = 2131886627;
    public static final int rc_emoji_smiley_face = 2131886628;
    public static final int rc_emoji_smirking_face = 2131886629;
    public static final int rc_emoji_snowboarder = 2131886630;
    public static final int rc_emoji_snowflake = 2131886631;
    public static final int rc_emoji_snowman = 2131886632;
    public static final int rc_emoji_sobbing = 2131886633;
    public static final int rc_emoji_soccer_ball = 2131886634;
    public static final int rc_emoji_star = 2131886635;
    public static final int rc_emoji_sunflower = 2131886636;
    public static final int rc_emoji_sunglasses = 2131886637;
    public static final int rc_emoji_sunny = 2131886638;
    public static final int rc_emoji_surprised_face = 2131886639;
    public static final int rc_emoji_sweat = 2131886640;
    public static final int rc_emoji_telephone_receiver = 2131886641;
    public static final int rc_emoji_thumbs_down = 2131886642;
    public static final int rc_emoji_thumbs_up = 2131886643;
    public static final int rc_emoji_tired_face = 2131886644;
    public static final int rc_emoji_tongue_out = 2131886645;
    public static final int rc_emoji_umbrella = 2131886646;
    public static final int rc_emoji_victory_hand = 2131886647;
    public static final int rc_emoji_watermelon = 2131886648;
    public static final int rc_emoji_weary_face = 2131886649;
    public static final int rc_emoji_wine_glass = 2131886650;
    public static final int rc_emoji_winking_face = 2131886651;
    public static final int rc_emoji_worried_face = 2131886652;
    public static final int rc_emoji_wrapped_gift = 2131886653;
    public static final int rc_emoji_zzz = 2131886654;
    /**
     * rc_exceeded_max_limit is 2131886655 and rc_exceeded_max_limit_100 is 2131886656, prefix
     * first.
     */
    public static final int rc_exceeded_max_limit = 2131886655;
    public static final int rc_exceeded_max_limit_100 = 2131886656;
    public static final int rc_exit_calling = 2131886657;
    /**
     * Eight rc_ext_ ids run 2131886658 to 2131886665, cancel through warning.
     */
    public static final int rc_ext_cancel = 2131886658;
    public static final int rc_ext_exit_location_sharing = 2131886659;
    public static final int rc_ext_exit_location_sharing_confirm = 2131886660;
    public static final int rc_ext_location_permission_failed = 2131886661;
    public static final int rc_ext_search = 2131886662;
    public static final int rc_ext_search_no_result = 2131886663;
    public static final int rc_ext_send = 2131886664;
    public static final int rc_ext_warning = 2131886665;
    /**
     * rc_extension_common_phrases (2131886666) follows all eight rc_ext_ ids because after rc_ext
     * the underscore ranks below e.
     */
    public static final int rc_extension_common_phrases = 2131886666;
    public static final int rc_file_default_saved_path = 2131886667;
    public static final int rc_file_not_exist = 2131886668;
    public static final int rc_forbidden_in_chatroom = 2131886669;
    /**
     * rc_fr_ ids span 2131886670 to 2131886681 over twelve fields.
     */
    public static final int rc_fr_file_category_title_audio = 2131886670;
    public static final int rc_fr_file_category_title_other = 2131886671;
    public static final int rc_fr_file_category_title_ram = 2131886672;
    public static final int rc_fr_file_category_title_sd = 2131886673;
    public static final int rc_fr_file_category_title_text = 2131886674;
    public static final int rc_fr_file_category_title_video = 2131886675;
    public static final int rc_fr_file_list_most_selected_files = 2131886676;
    public static final int rc_fr_file_size_limit = 2131886677;
    public static final int rc_fr_loading_file_message = 2131886678;
    public static final int rc_fr_no_file_message = 2131886679;
    public static final int rc_fr_storage_folder_list_no_files = 2131886680;
    public static final int rc_fr_storage_folder_list_search = 2131886681;
    /**
     * rc_friday_format, 2131886682, comes after the rc_fr_ group rather than next to the other day
     * names, because the underscore after rc_fr ranks below i.
     */
    public static final int rc_friday_format = 2131886682;
    public static final int rc_got_it = 2131886683;
    public static final int rc_heartbeat_timer = 2131886684;
    public static final int rc_image_default_saved_path = 2131886685;
    public static final int rc_info_forbidden_to_talk = 2131886686;
    public static final int rc_info_not_in_chatroom = 2131886687;
    public static final int rc_info_not_in_discussion = 2131886688;
    public static final int rc_info_not_in_group = 2131886689;
    public static final int rc_init_failed = 2131886690;
    public static final int rc_input_send = 2131886691;
    public static final int rc_input_voice = 2131886692;
    /**
     * Twenty-one rc_item_ ids, 2131886693 to 2131886713, from change_group_name to
     * you_remove_self.
     */
    public static final int rc_item_change_group_name = 2131886693;
    public static final int rc_item_create_group = 2131886694;
    public static final int rc_item_created_group = 2131886695;
    public static final int rc_item_dismiss_groups = 2131886696;
    public static final int rc_item_divided_string = 2131886697;
    public static final int rc_item_etc = 2131886698;
    public static final int rc_item_group_notification_summary = 2131886699;
    public static final int rc_item_invitation = 2131886700;
    public static final int rc_item_join_group = 2131886701;
    public static final int rc_item_quit_groups = 2131886702;
    public static final int rc_item_remove_group_after_str = 2131886703;
    public static final int rc_item_remove_group_before_str = 2131886704;
    public static final int rc_item_remove_group_member = 2131886705;
    public static final int rc_item_remove_self = 2131886706;
    public static final int rc_item_to_join_group = 2131886707;
    public static final int rc_item_you = 2131886708;
    public static final int rc_item_you_change_group_name = 2131886709;
    public static final int rc_item_you_created_group = 2131886710;
    public static final int rc_item_you_invitation = 2131886711;
    public static final int rc_item_you_remove_group_member = 2131886712;
    public static final int rc_item_you_remove_self = 2131886713;
    public static final int rc_join_chatroom_failure = 2131886714;
    public static final int rc_kicked_from_chatroom = 2131886715;
    public static final int rc_loadmore_loading = 2131886716;
    public static final int rc_location_fail = 2131886717;
    public static final int rc_location_fetching = 2131886718;
    public static final int rc_location_sharing_ended = 2131886719;
    public static final int rc_location_sharing_exceed_max = 2131886720;
    public static final int rc_location_temp_failed = 2131886721;
    public static final int rc_media_message_default_save_path = 2131886722;
    /**
     * Fourteen rc_message_content_ ids, 2131886723 to 2131886736, burn through vst.
     */
    public static final int rc_message_content_burn = 2131886723;
    public static final int rc_message_content_card = 2131886724;
    public static final int rc_message_content_combine = 2131886725;
    public static final int rc_message_content_draft = 2131886726;
    public static final int rc_message_content_file = 2131886727;
    public static final int rc_message_content_image = 2131886728;
    public static final int rc_message_content_location = 2131886729;
    public static final int rc_message_content_mentioned = 2131886730;
    public static final int rc_message_content_rich_text = 2131886731;
    public static final int rc_message_content_rp = 2131886732;
    public static final int rc_message_content_sight = 2131886733;
    public static final int rc_message_content_sticker = 2131886734;
    public static final int rc_message_content_voice = 2131886735;
    public static final int rc_message_content_vst = 2131886736;
    public static final int rc_message_unknown = 2131886737;
    public static final int rc_message_unread_count = 2131886738;
    /**
     * The weekday format ids are spread through the rc_ group by name: rc_friday_format
     * 2131886682, rc_monday_format 2131886739, rc_saturday_format 2131886823, rc_sunsay_format
     * 2131886845, rc_thuresday_format 2131886846, rc_tuesday_format 2131886849 and
     * rc_wednesday_format 2131886931. None can be reached by adding a day offset to another.
     */
    public static final int rc_monday_format = 2131886739;
    public static final int rc_month_format = 2131886740;
    public static final int rc_morning_format = 2131886741;
    public static final int rc_name = 2131886742;
    public static final int rc_network_error = 2131886743;
    public static final int rc_network_exception = 2131886744;
    public static final int rc_network_is_busy = 2131886745;
    /**
     * rc_new_message_divider_content (2131886746) sorts before rc_new_messages (2131886747)
     * because the underscore after rc_new_message ranks below s.
     */
    public static final int rc_new_message_divider_content = 2131886746;
    public static final int rc_new_messages = 2131886747;
    public static final int rc_night_format = 2131886748;
    public static final int rc_no_plugin = 2131886749;
    public static final int rc_noon_format = 2131886750;
    /**
     * Twelve rc_notice_ ids, 2131886751 to 2131886762; the rc_notification_ ids follow from
     * 2131886763 since c sorts below f after rc_noti.
     */
    public static final int rc_notice_connecting = 2131886751;
    public static final int rc_notice_create_discussion = 2131886752;
    public static final int rc_notice_create_discussion_fail = 2131886753;
    public static final int rc_notice_data_is_loading = 2131886754;
    public static final int rc_notice_disconnect = 2131886755;
    public static final int rc_notice_download_fail = 2131886756;
    public static final int rc_notice_enter_chatroom = 2131886757;
    public static final int rc_notice_input_conversation_error = 2131886758;
    public static final int rc_notice_load_data_fail = 2131886759;
    public static final int rc_notice_network_unavailable = 2131886760;
    public static final int rc_notice_select_one_picture_at_last = 2131886761;
    public static final int rc_notice_tick = 2131886762;
    public static final int rc_notification_channel_name = 2131886763;
    public static final int rc_notification_error_ssl_cert_invalid = 2131886764;
    public static final int rc_notification_new_msg = 2131886765;
    public static final int rc_notification_new_plural_msg = 2131886766;
    public static final int rc_notification_ticker_text = 2131886767;
    public static final int rc_other_is_sharing_location = 2131886768;
    public static final int rc_others_are_sharing_location = 2131886769;
    /**
     * rc_others_are_sharing_location2 (2131886770) follows rc_others_are_sharing_location
     * (2131886769) as the longer name.
     */
    public static final int rc_others_are_sharing_location2 = 2131886770;
    public static final int rc_permission_camera = 2131886771;
    public static final int rc_permission_grant_needed = 2131886772;
    public static final int rc_permission_microphone = 2131886773;
    public static final int rc_permission_microphone_and_camera = 2131886774;
    /**
     * Three rc_picprev_ ids (2131886775 to 2131886777) come before the fourteen rc_picsel_ ids
     * (2131886778 to 2131886791) because p sorts below s.
     */
    public static final int rc_picprev_origin = 2131886775;
    public static final int rc_picprev_origin_size = 2131886776;
    public static final int rc_picprev_select = 2131886777;
    public static final int rc_picsel_catalog_allpic = 2131886778;
    public static final int rc_picsel_catalog_number = 2131886779;
    public static final int rc_picsel_pictype = 2131886780;
    public static final int rc_picsel_selected_max_gif_size_span_with_param = 2131886781;
    public static final int rc_picsel_selected_max_pic_count = 2131886782;
    public static final int rc_picsel_selected_max_time_span = 2131886783;
    public static final int rc_picsel_selected_max_time_span_with_param = 2131886784;
    public static final int rc_picsel_take_picture = 2131886785;
    public static final int rc_picsel_toolbar = 2131886786;
    public static final int rc_picsel_toolbar_preview = 2131886787;
    public static final int rc_picsel_toolbar_preview_num = 2131886788;
    public static final int rc_picsel_toolbar_send = 2131886789;
    public static final int rc_picsel_toolbar_send_num = 2131886790;
    public static final int rc_picsel_video_corrupted = 2131886791;
    /**
     * Five rc_plugin_ ids (2131886792 to 2131886796) precede the three rc_plugins_ ids (2131886797
     * to 2131886799) since the underscore ranks below s.
     */
    public static final int rc_plugin_destruct = 2131886792;
    public static final int rc_plugin_image = 2131886793;
    public static final int rc_plugin_location = 2131886794;
    public static final int rc_plugin_location_message = 2131886795;
    public static final int rc_plugin_location_sharing = 2131886796;
    public static final int rc_plugins_camera = 2131886797;
    public static final int rc_plugins_files = 2131886798;
    public static final int rc_plugins_voip = 2131886799;
    public static final int rc_pub_service_info_account = 2131886800;
    public static final int rc_pub_service_info_description = 2131886801;
    public static final int rc_pub_service_info_enter = 2131886802;
    public static final int rc_pub_service_info_follow = 2131886803;
    public static final int rc_pub_service_info_unfollow = 2131886804;
    public static final int rc_quit_custom_service = 2131886805;
    public static final int rc_read_all = 2131886806;
    public static final int rc_read_receipt_status = 2131886807;
    public static final int rc_real_time_exit_notification = 2131886808;
    public static final int rc_real_time_join_notification = 2131886809;
    public static final int rc_real_time_location_sharing = 2131886810;
    public static final int rc_real_time_location_start = 2131886811;
    public static final int rc_real_time_location_summary = 2131886812;
    public static final int rc_recall_failed = 2131886813;
    public static final int rc_recall_failed_for_network_unavailable = 2131886814;
    public static final int rc_recall_overtime = 2131886815;
    /**
     * rc_recall_success (2131886816) is followed by rc_recalled_a_message (2131886817), the
     * underscore after rc_recall ranking below e.
     */
    public static final int rc_recall_success = 2131886816;
    public static final int rc_recalled_a_message = 2131886817;
    public static final int rc_receive_new_message = 2131886818;
    public static final int rc_reference = 2131886819;
    public static final int rc_reference_file = 2131886820;
    public static final int rc_reference_link = 2131886821;
    public static final int rc_rejected_by_blacklist_prompt = 2131886822;
    public static final int rc_saturday_format = 2131886823;
    public static final int rc_save_picture = 2131886824;
    public static final int rc_save_picture_at = 2131886825;
    public static final int rc_save_video = 2131886826;
    public static final int rc_save_video_success = 2131886827;
    public static final int rc_search = 2131886828;
    public static final int rc_search_file_prefix = 2131886829;
    public static final int rc_select_contact = 2131886830;
    public static final int rc_select_from_album = 2131886831;
    public static final int rc_send_format = 2131886832;
    /**
     * Ten rc_setting_ ids run 2131886833 to 2131886842.
     */
    public static final int rc_setting_clear_msg_fail = 2131886833;
    public static final int rc_setting_clear_msg_name = 2131886834;
    public static final int rc_setting_clear_msg_prompt = 2131886835;
    public static final int rc_setting_clear_msg_success = 2131886836;
    public static final int rc_setting_conversation_notify = 2131886837;
    public static final int rc_setting_conversation_notify_fail = 2131886838;
    public static final int rc_setting_get_conversation_notify_fail = 2131886839;
    public static final int rc_setting_name = 2131886840;
    public static final int rc_setting_set_top = 2131886841;
    public static final int rc_setting_set_top_fail = 2131886842;
    public static final int rc_sight = 2131886843;
    public static final int rc_src_file_not_found = 2131886844;
    public static final int rc_sunsay_format = 2131886845;
    public static final int rc_thuresday_format = 2131886846;
    public static final int rc_time_count_down = 2131886847;
    public static final int rc_toast_message_destruct = 2131886848;
    public static final int rc_tuesday_format = 2131886849;
    public static final int rc_user_recalled_message = 2131886850;
    public static final int rc_video_call_on_going = 2131886851;
    public static final int rc_video_default_saved_path = 2131886852;
    /**
     * Five rc_voice_ ids, 2131886853 to 2131886857, sit just ahead of the rc_voip_ group because c
     * sorts below p.
     */
    public static final int rc_voice_cancel = 2131886853;
    public static final int rc_voice_failure = 2131886854;
    public static final int rc_voice_rec = 2131886855;
    public static final int rc_voice_short = 2131886856;
    public static final int rc_voice_too_long = 2131886857;
    /**
     * Start of 72 rc_voip_ ids, 2131886858 at rc_voip_add_member to 2131886929 at
     * rc_voip_whiteboard.
     */
    public static final int rc_voip_add_member = 2131886858;
    public static final int rc_voip_answer = 2131886859;
    public static final int rc_voip_ask_to_do = 2131886860;
    public static final int rc_voip_audio = 2131886861;
    public static final int rc_voip_audio_call_inviting = 2131886862;
    public static final int rc_voip_audio_ended = 2131886863;
    public static final int rc_voip_audio_no_response = 2131886864;
    public static final int rc_voip_audio_numberofobservers = 2131886865;
    public static final int rc_voip_audio_refuse = 2131886866;
    public static final int rc_voip_call_audio_start_fail = 2131886867;
    public static final int rc_voip_call_busy = 2131886868;
    public static final int rc_voip_call_conn_user_blocked = 2131886869;
    public static final int rc_voip_call_connecting = 2131886870;
    public static final int rc_voip_call_hangup = 2131886871;
    public static final int rc_voip_call_interrupt = 2131886872;
    public static final int rc_voip_call_network_error = 2131886873;
    public static final int rc_voip_call_no_response = 2131886874;
    public static final int rc_voip_call_other = 2131886875;
    public static final int rc_voip_call_started = 2131886876;
    public static final int rc_voip_call_terminalted = 2131886877;
    public static final int rc_voip_call_time_length = 2131886878;
    public static final int rc_voip_call_video_start_fail = 2131886879;
    public static final int rc_voip_call_waiting = 2131886880;
    public static final int rc_voip_camera = 2131886881;
    public static final int rc_voip_camera_mic = 2131886882;
    public static final int rc_voip_cancel = 2131886883;
    public static final int rc_voip_close = 2131886884;
    public static final int rc_voip_connecting = 2131886885;
    public static final int rc_voip_cpu_error = 2131886886;
    public static final int rc_voip_disable_camera = 2131886887;
    public static final int rc_voip_enable_camera = 2131886888;
    public static final int rc_voip_engine_notfound = 2131886889;
    public static final int rc_voip_float_window_not_allowed = 2131886890;
    /**
     * rc_voip_hand_up (2131886891), rc_voip_handfree (2131886892) and rc_voip_hangup (2131886893)
     * are in this order because the underscore ranks below f, and d below g.
     */
    public static final int rc_voip_hand_up = 2131886891;
    public static final int rc_voip_handfree = 2131886892;
    public static final int rc_voip_hangup = 2131886893;
    public static final int rc_voip_invite_to_normal = 2131886894;
    public static final int rc_voip_message_audio = 2131886895;
    public static final int rc_voip_message_video = 2131886896;
    public static final int rc_voip_mic = 2131886897;
    /**
     * Three rc_voip_mo_ ids (2131886898 to 2131886900) precede five rc_voip_mt_ ids (2131886901 to
     * 2131886905), with rc_voip_mute after them since t sorts below u.
     */
    public static final int rc_voip_mo_cancel = 2131886898;
    public static final int rc_voip_mo_no_response = 2131886899;
    public static final int rc_voip_mo_reject = 2131886900;
    public static final int rc_voip_mt_busy = 2131886901;
    public static final int rc_voip_mt_busy_toast = 2131886902;
    public static final int rc_voip_mt_cancel = 2131886903;
    public static final int rc_voip_mt_no_response = 2131886904;
    public static final int rc_voip_mt_reject = 2131886905;
    public static final int rc_voip_mute = 2131886906;
    /**
     * Four rc_voip_notificatio_ ids take 2131886907 to 2131886910, spelled exactly as declared.
     */
    public static final int rc_voip_notificatio_audio_call_inviting = 2131886907;
    public static final int rc_voip_notificatio_audio_call_inviting_general = 2131886908;
    public static final int rc_voip_notificatio_video_call_inviting = 2131886909;
    public static final int rc_voip_notificatio_video_call_inviting_general = 2131886910;
    public static final int rc_voip_observer_hint = 2131886911;
    public static final int rc_voip_occupying = 2131886912;
    public static final int rc_voip_ok = 2131886913;
    public static final int rc_voip_open = 2131886914;
    public static final int rc_voip_over_limit = 2131886915;
    public static final int rc_voip_participant_users = 2131886916;
    public static final int rc_voip_remote_switched_to_audio = 2131886917;
    public static final int rc_voip_select_member = 2131886918;
    public static final int rc_voip_switch_to_audio = 2131886919;
    public static final int rc_voip_switched_to_audio = 2131886920;
    public static final int rc_voip_unstable_call_connection = 2131886921;
    public static final int rc_voip_video = 2131886922;
    public static final int rc_voip_video_call_inviting = 2131886923;
    public static final int rc_voip_video_ended = 2131886924;
    public static final int rc_voip_video_no_response = 2131886925;
    public static final int rc_voip_video_numberofobservers = 2131886926;
    public static final int rc_voip_video_observer = 2131886927;
    public static final int rc_voip_video_refuse = 2131886928;
    public static final int rc_voip_whiteboard = 2131886929;
    public static final int rc_waiting = 2131886930;
    public static final int rc_wednesday_format = 2131886931;
    public static final int rc_year_format = 2131886932;
    /**
     * rc_yes is 2131886933 and rc_yesterday_format 2131886934, prefix first.
     */
    public static final int rc_yes = 2131886933;
    public static final int rc_yesterday_format = 2131886934;
    public static final int rc_you_are_sharing_location = 2131886935;
    public static final int rc_you_recalled_a_message = 2131886936;
    /**
     * rc_you_recalled_edit, 2131886937, is the last rc_ id; right_now_register continues at
     * 2131886938 because rc sorts before ri (c below i).
     */
    public static final int rc_you_recalled_edit = 2131886937;
    /**
     * right_now_register through status_bar_notification_info_overflow, twelve fields, take
     * 2131886938 to 2131886949.
     */
    public static final int right_now_register = 2131886938;
    public static final int right_now_update = 2131886939;
    public static final int search_menu_title = 2131886940;
    public static final int select = 2131886941;
    /**
     * The four star_ ids, 2131886942 to 2131886945, come before the three start_ ids from
     * 2131886946 because the underscore after star ranks below t.
     */
    public static final int star_bird = 2131886942;
    public static final int star_heart = 2131886943;
    public static final int star_round = 2131886944;
    public static final int star_wechat = 2131886945;
    public static final int start_download = 2131886946;
    public static final int start_download_hint = 2131886947;
    public static final int start_downloading = 2131886948;
    /**
     * After status_bar_notification_info_overflow at 2131886949 the next field is 2131886952;
     * 2131886950 and 2131886951 are assigned to no field in this class.
     */
    public static final int status_bar_notification_info_overflow = 2131886949;
    /**
     * tips_not_wifi restarts the run at 2131886952, with its cancel and confirm variants at
     * 2131886953 and 2131886954.
     */
    public static final int tips_not_wifi = 2131886952;
    public static final int tips_not_wifi_cancel = 2131886953;
    public static final int tips_not_wifi_confirm = 2131886954;
    /**
     * Nine ucrop_ ids, 2131886955 to 2131886963, followed by update at 2131886964.
     */
    public static final int ucrop_crop = 2131886955;
    public static final int ucrop_error_input_data_is_absent = 2131886956;
    public static final int ucrop_gif_tag = 2131886957;
    public static final int ucrop_label_edit_photo = 2131886958;
    public static final int ucrop_label_original = 2131886959;
    public static final int ucrop_menu_crop = 2131886960;
    public static final int ucrop_mutate_exception_hint = 2131886961;
    public static final int ucrop_rotate = 2131886962;
    public static final int ucrop_scale = 2131886963;
    public static final int update = 2131886964;
    /**
     * we_chat_binding, 2131886965, is the highest id here. With four gaps totalling 16 numbers,
     * the 886 numbers from 2131886080 to 2131886965 hold exactly 870 fields.
     */
    public static final int we_chat_binding = 2131886965;

    // assigned at class init, so these ids are not inlined as compile-time constants
    static {
        // These seven values, 2131886126 to 2131886132, fill the space between click_hint
        // (2131886125) and complex_service_refund (2131886133), in the same name order as the
        // declarations. Each assignment must name a blank final declared above; leaving one
        // unassigned, or assigning it twice, is a compile error. The lines are independent
        // literals, so their order within the block does not change any result.
        complex_service_clinic_guide = 2131886126;
        complex_service_drug = 2131886127;
        complex_service_encyclopedia = 2131886128;
        complex_service_expert = 2131886129;
        complex_service_hospital = 2131886130;
        complex_service_navigation = 2131886131;
        complex_service_nucleate = 2131886132;
        // 2131886134 sits between complex_service_refund (2131886133) and continue_downloading
        // (2131886135), so the nine complex_service_ ids form one consecutive span once this line
        // runs.
        complex_service_self_service_query = 2131886134;
        // The five errcode_ values 2131886140 to 2131886144 close the space between download_error
        // (2131886139) and error_icon_content_description (2131886145).
        errcode_cancel = 2131886140;
        errcode_deny = 2131886141;
        errcode_success = 2131886142;
        errcode_unknown = 2131886143;
        errcode_unsupported = 2131886144;
        // hospital_service_ values 2131886206 to 2131886210 lie between
        // hide_bottom_view_on_scroll_behavior (2131886205) and icon_content_description
        // (2131886211).
        hospital_service_cost = 2131886206;
        hospital_service_hospital_checklist = 2131886207;
        hospital_service_hospital_record = 2131886208;
        hospital_service_inspection = 2131886209;
        hospital_service_top_up = 2131886210;
        // internet_service_ values 2131886215 to 2131886217 lie between indicator_null_error
        // (2131886214) and item_view_role_description (2131886218).
        internet_service_quick_consulting = 2131886215;
        internet_service_record = 2131886216;
        internet_service_waiting_room = 2131886217;
        // The single main_title_message value, 2131886225, is the number left open between
        // main_title_home and main_title_my.
        main_title_message = 2131886225;
        // outpatient_service_ values 2131886302 to 2131886306 follow order_7 (2131886301) and
        // precede password_toggle_content_description (2131886307). With these 27 assignments
        // matching the 27 blank finals declared above, all 870 fields hold distinct ids when the
        // block ends.
        outpatient_service_check = 2131886302;
        outpatient_service_inspection = 2131886303;
        outpatient_service_pay = 2131886304;
        outpatient_service_record = 2131886305;
        outpatient_service_triage_station = 2131886306;
    }
}
