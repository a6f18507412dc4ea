/*
 * Holds 799 public static final int fields that give names to fixed integer IDs, with no methods
 * and no state that changes after the class is initialized. The fields appear in case-sensitive
 * character-code order of their names, with uppercase before lowercase and underscore before
 * letters, and their values rise in that same order from 0x7f120000 to 0x7f120375. That span holds
 * 886 values, and 87 of them belong to no field here. 796 fields have constant initializers and
 * are compile-time constants, while please_input_code, please_input_pass_macher and
 * please_input_phone are blank finals that get their values in the static block at the end of the
 * class.
 */
package app.strings;

/**
 * 字符串资源 ID 常量
 */
public final class StringResources {
    /**
     * ABC holds the lowest value in the class and is its only all-capitals name. Because 'A' (65)
     * sorts below 'a' (97), it comes before the abc_ names, which keeps name order and value order
     * in step. It is a constant variable, so any class that reads it has 0x7f120000 copied into
     * its own bytecode at compile time. Editing the literal here therefore changes nothing in
     * those classes until they are recompiled, and the same holds for every field with an
     * initializer on its declaration.
     */
    public static final int ABC                                         = 0x7f120000;
    /**
     * The 27 abc_ fields form one unbroken run from 0x7f120001 to 0x7f12001b, one step per
     * declaration. As a check, 0x1b is 27 and the run starts right after ABC's 0x00, so each
     * field's position in the run equals its low byte. Any new name placed among them would need a
     * value between two adjacent ones, and none is free. Keeping the rising order would then mean
     * shifting every later value, and each shifted value differs from the one already inlined into
     * compiled callers.
     */
    public static final int abc_action_bar_home_description             = 0x7f120001;
    public static final int abc_action_bar_up_description               = 0x7f120002;
    public static final int abc_action_menu_overflow_description        = 0x7f120003;
    public static final int abc_action_mode_done                        = 0x7f120004;
    public static final int abc_activity_chooser_view_see_all           = 0x7f120005;
    public static final int abc_activitychooserview_choose_application  = 0x7f120006;
    public static final int abc_capital_off                             = 0x7f120007;
    public static final int abc_capital_on                              = 0x7f120008;
    public static final int abc_menu_alt_shortcut_label                 = 0x7f120009;
    public static final int abc_menu_ctrl_shortcut_label                = 0x7f12000a;
    public static final int abc_menu_delete_shortcut_label              = 0x7f12000b;
    public static final int abc_menu_enter_shortcut_label               = 0x7f12000c;
    public static final int abc_menu_function_shortcut_label            = 0x7f12000d;
    public static final int abc_menu_meta_shortcut_label                = 0x7f12000e;
    public static final int abc_menu_shift_shortcut_label               = 0x7f12000f;
    public static final int abc_menu_space_shortcut_label               = 0x7f120010;
    public static final int abc_menu_sym_shortcut_label                 = 0x7f120011;
    public static final int abc_prepend_shortcut_label                  = 0x7f120012;
    public static final int abc_search_hint                             = 0x7f120013;
    public static final int abc_searchview_description_clear            = 0x7f120014;
    public static final int abc_searchview_description_query            = 0x7f120015;
    public static final int abc_searchview_description_search           = 0x7f120016;
    public static final int abc_searchview_description_submit           = 0x7f120017;
    public static final int abc_searchview_description_voice            = 0x7f120018;
    public static final int abc_shareactionprovider_share_with          = 0x7f120019;
    public static final int abc_shareactionprovider_share_with_application = 0x7f12001a;
    public static final int abc_toolbar_collapse_description            = 0x7f12001b;
    /**
     * The fields from about_us to bottom_sheet_behavior carry on the unbroken sequence, covering
     * 0x7f12001c through 0x7f120024 in nine steps. Names that share a prefix sort by their first
     * differing character, which is why app_name (0x1f) comes before
     * appbar_scrolling_view_behavior (0x20): '_' is 95 and 'b' is 98.
     */
    public static final int about_us                                    = 0x7f12001c;
    public static final int age                                         = 0x7f12001d;
    public static final int androidx_camera_default_config_provider     = 0x7f12001e;
    public static final int app_name                                    = 0x7f12001f;
    public static final int appbar_scrolling_view_behavior              = 0x7f120020;
    public static final int background_downloading                      = 0x7f120021;
    public static final int banner_adapter_null_error                   = 0x7f120022;
    public static final int banner_adapter_use_error                    = 0x7f120023;
    public static final int bottom_sheet_behavior                       = 0x7f120024;
    /**
     * The sequence first skips here: callkit_selected_contacts_count is 0x7f120026, so 0x7f120025
     * belongs to no field in this class. Each ID has to be read from its own field. Offset
     * arithmetic from a neighbour, such as bottom_sheet_behavior + 1, yields 0x7f120025, which has
     * no name here.
     */
    public static final int callkit_selected_contacts_count             = 0x7f120026;
    public static final int callkit_voip_ok                             = 0x7f120027;
    public static final int character_counter_content_description       = 0x7f120028;
    /**
     * character_counter_pattern takes 0x7f12002a, so 0x7f120029 has no field. After it, click_hint
     * takes 0x7f12002d, which leaves 0x2b and 0x2c without a field.
     */
    public static final int character_counter_pattern                   = 0x7f12002a;
    public static final int click_hint                                  = 0x7f12002d;
    /**
     * continue_downloading jumps to 0x7f120037, which leaves the nine values 0x2e through 0x36
     * with no field. From here the sequence is unbroken again up to errcode_unsupported at
     * 0x7f120040.
     */
    public static final int continue_downloading                        = 0x7f120037;
    public static final int dialog_new                                  = 0x7f120038;
    public static final int dialog_new_size                             = 0x7f120039;
    public static final int download_completed                          = 0x7f12003a;
    public static final int download_error                              = 0x7f12003b;
    /**
     * The five errcode_ fields take 0x7f12003c to 0x7f120040 in the alphabetical order of their
     * suffixes: cancel, deny, success, unknown, unsupported. Their numeric order reflects only
     * that name order, so comparing two of them, or ranking them by size, says nothing about what
     * they name.
     */
    public static final int errcode_cancel                              = 0x7f12003c;
    public static final int errcode_deny                                = 0x7f12003d;
    public static final int errcode_success                             = 0x7f12003e;
    public static final int errcode_unknown                             = 0x7f12003f;
    public static final int errcode_unsupported                         = 0x7f120040;
    /**
     * The exo_ names form a run of 51 fields from 0x7f120042 to 0x7f120074, and 0x7f120041 just
     * before it has no field. Inside the run, the 27 exo_controls_ fields take 0x42 to 0x5c, the
     * six exo_download_ fields take 0x5d to 0x62, exo_item_list takes 0x63, and the 17 exo_track_
     * fields take 0x64 to 0x74. The run has no holes, because 0x74 − 0x42 + 1 = 51, which matches
     * the count of declarations.
     */
    public static final int exo_controls_cc_disabled_description        = 0x7f120042;
    public static final int exo_controls_cc_enabled_description         = 0x7f120043;
    public static final int exo_controls_custom_playback_speed          = 0x7f120044;
    public static final int exo_controls_fastforward_description        = 0x7f120045;
    public static final int exo_controls_fullscreen_enter_description   = 0x7f120046;
    public static final int exo_controls_fullscreen_exit_description    = 0x7f120047;
    public static final int exo_controls_hide                           = 0x7f120048;
    public static final int exo_controls_next_description               = 0x7f120049;
    public static final int exo_controls_overflow_hide_description      = 0x7f12004a;
    public static final int exo_controls_overflow_show_description      = 0x7f12004b;
    public static final int exo_controls_pause_description              = 0x7f12004c;
    /**
     * exo_controls_play_description (0x4d) comes before exo_controls_playback_speed (0x4e) because
     * '_' (95) is lower than 'b' (98). The same comparison puts playback_speed before
     * playback_speed_normal (0x4f), since a name always sorts ahead of any longer name it is a
     * prefix of.
     */
    public static final int exo_controls_play_description               = 0x7f12004d;
    public static final int exo_controls_playback_speed                 = 0x7f12004e;
    public static final int exo_controls_playback_speed_normal          = 0x7f12004f;
    public static final int exo_controls_previous_description           = 0x7f120050;
    public static final int exo_controls_repeat_all_description         = 0x7f120051;
    public static final int exo_controls_repeat_off_description         = 0x7f120052;
    public static final int exo_controls_repeat_one_description         = 0x7f120053;
    public static final int exo_controls_rewind_description             = 0x7f120054;
    public static final int exo_controls_seek_bar_description           = 0x7f120055;
    public static final int exo_controls_settings_description           = 0x7f120056;
    public static final int exo_controls_show                           = 0x7f120057;
    public static final int exo_controls_shuffle_off_description        = 0x7f120058;
    public static final int exo_controls_shuffle_on_description         = 0x7f120059;
    public static final int exo_controls_stop_description               = 0x7f12005a;
    public static final int exo_controls_time_placeholder               = 0x7f12005b;
    public static final int exo_controls_vr_description                 = 0x7f12005c;
    /**
     * The six exo_download_ values, 0x5d to 0x62, follow straight on from
     * exo_controls_vr_description at 0x5c. "controls" sorts before "download" on its first letter,
     * so the groups keep this order by name as well as by value.
     */
    public static final int exo_download_completed                      = 0x7f12005d;
    public static final int exo_download_description                    = 0x7f12005e;
    public static final int exo_download_downloading                    = 0x7f12005f;
    public static final int exo_download_failed                         = 0x7f120060;
    public static final int exo_download_notification_channel_name      = 0x7f120061;
    public static final int exo_download_removing                       = 0x7f120062;
    public static final int exo_item_list                               = 0x7f120063;
    /**
     * The 17 exo_track_ values run from 0x64 to 0x74 in suffix order: bitrate, mono, resolution,
     * role_ entries, selection_ entries, stereo, surround entries, then unknown. As a result, the
     * role_ and selection_ sub-groups each hold consecutive values, four for role_ and five for
     * selection_.
     */
    public static final int exo_track_bitrate                           = 0x7f120064;
    public static final int exo_track_mono                              = 0x7f120065;
    public static final int exo_track_resolution                        = 0x7f120066;
    public static final int exo_track_role_alternate                    = 0x7f120067;
    public static final int exo_track_role_closed_captions              = 0x7f120068;
    public static final int exo_track_role_commentary                   = 0x7f120069;
    public static final int exo_track_role_supplementary                = 0x7f12006a;
    public static final int exo_track_selection_auto                    = 0x7f12006b;
    public static final int exo_track_selection_none                    = 0x7f12006c;
    public static final int exo_track_selection_title_audio             = 0x7f12006d;
    public static final int exo_track_selection_title_text              = 0x7f12006e;
    public static final int exo_track_selection_title_video             = 0x7f12006f;
    public static final int exo_track_stereo                            = 0x7f120070;
    /**
     * surround_5_point_1 (0x72) sorts before surround_7_point_1 (0x73) because digits are compared
     * as characters, '5' (53) against '7' (55), and not as numbers. Under that rule a name ending
     * in _10 would sort before one ending in _2, and it would take the lower value if the rising
     * order is kept.
     */
    public static final int exo_track_surround                          = 0x7f120071;
    public static final int exo_track_surround_5_point_1                = 0x7f120072;
    public static final int exo_track_surround_7_point_1                = 0x7f120073;
    public static final int exo_track_unknown                           = 0x7f120074;
    /**
     * fab_transformation_scrim_behavior is 0x7f120076, so 0x7f120075 has no field. The eight
     * fields from here through hide_bottom_view_on_scroll_behavior fill 0x76 to 0x7d without
     * holes.
     */
    public static final int fab_transformation_scrim_behavior            = 0x7f120076;
    public static final int fab_transformation_sheet_behavior            = 0x7f120077;
    public static final int find_new_version                            = 0x7f120078;
    public static final int fragmentation_stack_help                    = 0x7f120079;
    public static final int fragmentation_stack_view                    = 0x7f12007a;
    public static final int gender                                      = 0x7f12007b;
    public static final int has_no_account                              = 0x7f12007c;
    public static final int hide_bottom_view_on_scroll_behavior         = 0x7f12007d;
    /**
     * ijkplayer_dummy takes 0x7f120084, which leaves the six values 0x7e through 0x83 with no
     * field. The two indicator_ fields follow at 0x85 and 0x86.
     */
    public static final int ijkplayer_dummy                             = 0x7f120084;
    public static final int indicator_color_error                       = 0x7f120085;
    public static final int indicator_null_error                        = 0x7f120086;
    /**
     * jump_ad is 0x7f12008b, so 0x87 through 0x8a, four values, have no field. latest_version
     * follows at 0x8c, and login_welcome then skips 0x8d to land on 0x8e.
     */
    public static final int jump_ad                                     = 0x7f12008b;
    public static final int latest_version                              = 0x7f12008c;
    public static final int login_welcome                               = 0x7f12008e;
    /**
     * The 15 mis_ fields run from 0x7f1200a2 to 0x7f1200b0 without holes. The 19 values 0x8f
     * through 0xa1 before them belong to no field. mis_permission_rationale (0xac) sits just
     * before mis_permission_rationale_write_storage (0xad), which follows the prefix-first rule
     * used throughout the class.
     */
    public static final int mis_action_button_string                    = 0x7f1200a2;
    public static final int mis_action_done                             = 0x7f1200a3;
    public static final int mis_error_image_not_exist                   = 0x7f1200a4;
    public static final int mis_error_no_permission                     = 0x7f1200a5;
    public static final int mis_folder_all                              = 0x7f1200a6;
    public static final int mis_msg_amount_limit                        = 0x7f1200a7;
    public static final int mis_msg_no_camera                           = 0x7f1200a8;
    public static final int mis_permission_dialog_cancel                = 0x7f1200a9;
    public static final int mis_permission_dialog_ok                    = 0x7f1200aa;
    public static final int mis_permission_dialog_title                 = 0x7f1200ab;
    public static final int mis_permission_rationale                    = 0x7f1200ac;
    public static final int mis_permission_rationale_write_storage      = 0x7f1200ad;
    public static final int mis_photo_unit                              = 0x7f1200ae;
    public static final int mis_preview                                 = 0x7f1200af;
    public static final int mis_tip_take_photo                          = 0x7f1200b0;
    /**
     * mtrl_chip_close_icon_content_description is 0x7f1200b2, so 0xb1 has no field. The next
     * field, name, then jumps to 0xd4. This leaves 0xb3 through 0xd3, 33 values, with no field,
     * the widest such span in the class.
     */
    public static final int mtrl_chip_close_icon_content_description     = 0x7f1200b2;
    public static final int name                                        = 0x7f1200d4;
    public static final int no_net                                      = 0x7f1200d5;
    public static final int no_url                                      = 0x7f1200d6;
    /**
     * The seven order_ fields hold consecutive values, so order_n equals 0x7f1200d6 + n. For
     * example, order_4 is 0xd6 + 4 = 0xda. This relation holds only because the seven sit back to
     * back, and it would not survive a new name sorting between them.
     */
    public static final int order_1                                     = 0x7f1200d7;
    public static final int order_2                                     = 0x7f1200d8;
    public static final int order_3                                     = 0x7f1200d9;
    public static final int order_4                                     = 0x7f1200da;
    public static final int order_5                                     = 0x7f1200db;
    public static final int order_6                                     = 0x7f1200dc;
    public static final int order_7                                     = 0x7f1200dd;
    /**
     * password_toggle_content_description takes 0x7f1200e3, which leaves 0xde through 0xe2, five
     * values, with no field. From here the values climb one per field for 76 fields, up to
     * picture_warning at 0x7f12012e.
     */
    public static final int password_toggle_content_description         = 0x7f1200e3;
    public static final int path_password_eye                           = 0x7f1200e4;
    public static final int path_password_eye_mask_strike_through       = 0x7f1200e5;
    public static final int path_password_eye_mask_visible              = 0x7f1200e6;
    public static final int path_password_strike_through                = 0x7f1200e7;
    /**
     * patient (0xe8) comes before patient2 (0xe9) because a name sorts ahead of any extension of
     * itself. It also follows path_password_strike_through (0xe7), because "path" and "pati"
     * differ at 'h' (104) versus 'i' (105).
     */
    public static final int patient                                     = 0x7f1200e8;
    public static final int patient2                                    = 0x7f1200e9;
    /**
     * The eight pickerview_ fields hold 0xea to 0xf1. "pick" sorts before "pict" on 'k' versus
     * 't', which places them right ahead of the picture_ run.
     */
    public static final int pickerview_cancel                           = 0x7f1200ea;
    public static final int pickerview_day                              = 0x7f1200eb;
    public static final int pickerview_hours                            = 0x7f1200ec;
    public static final int pickerview_minutes                          = 0x7f1200ed;
    public static final int pickerview_month                            = 0x7f1200ee;
    public static final int pickerview_seconds                          = 0x7f1200ef;
    public static final int pickerview_submit                           = 0x7f1200f0;
    public static final int pickerview_year                             = 0x7f1200f1;
    /**
     * The 61 picture_ fields span 0x7f1200f2 to 0x7f12012e, one step each, since 0x12e − 0xf2 =
     * 60. Their values follow the character order of their suffixes only, so related names such as
     * the audio ones can be far apart. For example, picture_all_audio is 0xf2 and
     * picture_stop_audio is 0x129.
     */
    public static final int picture_all_audio                           = 0x7f1200f2;
    public static final int picture_audio                               = 0x7f1200f3;
    public static final int picture_audio_empty                         = 0x7f1200f4;
    public static final int picture_audio_error                         = 0x7f1200f5;
    public static final int picture_camera                              = 0x7f1200f6;
    public static final int picture_camera_roll                         = 0x7f1200f7;
    public static final int picture_camera_roll_num                     = 0x7f1200f8;
    public static final int picture_cancel                              = 0x7f1200f9;
    /**
     * choose_limit_seconds (0xfa), choose_max_seconds (0xfb) and choose_min_seconds (0xfc) are
     * ordered by the letters l, ma and mi. Their relative values carry no meaning of smaller or
     * larger limits.
     */
    public static final int picture_choose_limit_seconds                = 0x7f1200fa;
    public static final int picture_choose_max_seconds                  = 0x7f1200fb;
    public static final int picture_choose_min_seconds                  = 0x7f1200fc;
    public static final int picture_completed                           = 0x7f1200fd;
    public static final int picture_confirm                             = 0x7f1200fe;
    public static final int picture_data_exception                      = 0x7f1200ff;
    public static final int picture_data_null                           = 0x7f120100;
    public static final int picture_done                                = 0x7f120101;
    public static final int picture_done_front_num                      = 0x7f120102;
    public static final int picture_empty                               = 0x7f120103;
    public static final int picture_empty_audio_title                   = 0x7f120104;
    public static final int picture_empty_title                         = 0x7f120105;
    public static final int picture_error                               = 0x7f120106;
    public static final int picture_gif_tag                             = 0x7f120107;
    public static final int picture_go_setting                          = 0x7f120108;
    public static final int picture_jurisdiction                        = 0x7f120109;
    public static final int picture_know                                = 0x7f12010a;
    public static final int picture_long_chart                          = 0x7f12010b;
    public static final int picture_message_audio_max_num               = 0x7f12010c;
    public static final int picture_message_max_num                     = 0x7f12010d;
    public static final int picture_message_video_max_num               = 0x7f12010e;
    public static final int picture_min_img_num                         = 0x7f12010f;
    public static final int picture_min_video_num                       = 0x7f120110;
    public static final int picture_not_crop_data                       = 0x7f120111;
    public static final int picture_original_image                      = 0x7f120112;
    public static final int picture_pause_audio                         = 0x7f120113;
    public static final int picture_photo_camera                        = 0x7f120114;
    public static final int picture_photo_pictures                      = 0x7f120115;
    /**
     * photo_recording (0x116) comes before photograph (0x117) because, after the shared "photo",
     * '_' (95) is lower than 'g' (103). record_video (0x121) and recording_time_is_short (0x122)
     * follow the same rule.
     */
    public static final int picture_photo_recording                     = 0x7f120116;
    public static final int picture_photograph                          = 0x7f120117;
    public static final int picture_play_audio                          = 0x7f120118;
    public static final int picture_please                              = 0x7f120119;
    public static final int picture_please_select                       = 0x7f12011a;
    public static final int picture_preview                             = 0x7f12011b;
    public static final int picture_preview_image_num                    = 0x7f12011c;
    public static final int picture_preview_num                         = 0x7f12011d;
    public static final int picture_prompt                              = 0x7f12011e;
    public static final int picture_prompt_content                      = 0x7f12011f;
    public static final int picture_quit_audio                          = 0x7f120120;
    public static final int picture_record_video                        = 0x7f120121;
    public static final int picture_recording_time_is_short             = 0x7f120122;
    public static final int picture_rule                                = 0x7f120123;
    public static final int picture_save_error                          = 0x7f120124;
    public static final int picture_save_success                        = 0x7f120125;
    public static final int picture_select                              = 0x7f120126;
    public static final int picture_send                                = 0x7f120127;
    public static final int picture_send_num                            = 0x7f120128;
    public static final int picture_stop_audio                          = 0x7f120129;
    public static final int picture_take_picture                        = 0x7f12012a;
    public static final int picture_tape                                = 0x7f12012b;
    public static final int picture_video_error                         = 0x7f12012c;
    public static final int picture_video_toast                         = 0x7f12012d;
    public static final int picture_warning                             = 0x7f12012e;
    /**
     * This is a blank final, so it is not a constant variable. Its value, 0x7f12012f, is set in
     * the static block and fits the rising order between picture_warning (0x12e) and
     * please_input_nickname (0x130). Because it is not a compile-time constant, it cannot serve as
     * a switch case label or an annotation element value. Every read fetches the field at run
     * time, and the first such read from another class triggers initialization of this class.
     * Reads of the constant fields compile to literals and never trigger it.
     */
    public static final int please_input_code;
    /**
     * please_input_nickname is an ordinary constant (0x130) set between two blank finals. Its
     * value is inlined into callers at compile time, unlike the three please_input_ fields around
     * it.
     */
    public static final int please_input_nickname                       = 0x7f120130;

    /**
     * This is a blank final assigned 0x7f120131 in the static block, directly after
     * please_input_nickname's 0x130. "pa" sorts before "ph", so it also precedes
     * please_input_phone by name.
     */
    public static final int please_input_pass_macher;
    /**
     * This is a blank final assigned 0x7f120132 in the static block. The next field,
     * privacy_setting, is 0x7f120134, so 0x7f120133 belongs to no field. Choosing a new value for
     * any of the three blank finals therefore means checking both the declarations here and the
     * block at the end of the class.
     */
    public static final int please_input_phone;

    /**
     * privacy_setting at 0x7f120134 starts the longest unbroken stretch in the class. It runs 553
     * fields to search_menu_title at 0x7f12035c, since 0x35c − 0x134 = 0x228 = 552.
     */
    public static final int privacy_setting                             = 0x7f120134;
    public static final int push_heartbeat_timer                        = 0x7f120135;
    /**
     * The rc_ names form a single run of 548 fields from 0x7f120136 to 0x7f120359. The first 27 of
     * them are the rc_ac_file_ fields, which take 0x136 to 0x150.
     */
    public static final int rc_ac_file_download_btn                     = 0x7f120136;
    public static final int rc_ac_file_download_open_file_btn           = 0x7f120137;
    public static final int rc_ac_file_download_preview                 = 0x7f120138;
    public static final int rc_ac_file_download_progress_pause          = 0x7f120139;
    public static final int rc_ac_file_download_progress_tv             = 0x7f12013a;
    public static final int rc_ac_file_download_request_permission      = 0x7f12013b;
    public static final int rc_ac_file_download_request_permission_cancel = 0x7f12013c;
    public static final int rc_ac_file_download_request_permission_sure = 0x7f12013d;
    /**
     * rc_ac_file_manager_SD_card (0x13e) and its two variants sort before
     * rc_ac_file_manager_category_audio (0x141) because uppercase 'S' (83) is lower than lowercase
     * 'c' (99). Mixed-case names here are ordered by character code, not by a case-insensitive
     * rule.
     */
    public static final int rc_ac_file_manager_SD_card                  = 0x7f12013e;
    public static final int rc_ac_file_manager_SD_card_one              = 0x7f12013f;
    public static final int rc_ac_file_manager_SD_card_two              = 0x7f120140;
    public static final int rc_ac_file_manager_category_audio           = 0x7f120141;
    public static final int rc_ac_file_manager_category_file            = 0x7f120142;
    public static final int rc_ac_file_manager_category_picture         = 0x7f120143;
    public static final int rc_ac_file_manager_category_title           = 0x7f120144;
    public static final int rc_ac_file_manager_category_video           = 0x7f120145;
    public static final int rc_ac_file_manager_dir_title                = 0x7f120146;
    public static final int rc_ac_file_manager_mobile_memory            = 0x7f120147;
    public static final int rc_ac_file_preview_begin_download           = 0x7f120148;
    public static final int rc_ac_file_preview_can_not_open_file        = 0x7f120149;
    public static final int rc_ac_file_preview_deleted                  = 0x7f12014a;
    public static final int rc_ac_file_preview_download_cancel          = 0x7f12014b;
    public static final int rc_ac_file_preview_download_error           = 0x7f12014c;
    public static final int rc_ac_file_preview_download_resume          = 0x7f12014d;
    public static final int rc_ac_file_preview_downloaded               = 0x7f12014e;
    public static final int rc_ac_file_send_preview                     = 0x7f12014f;
    /**
     * rc_ac_file_url_error (0x150) comes before rc_action_bar_back (0x151) because, after the
     * shared "rc_ac", '_' (95) is lower than 't' (116). The same comparison puts the rc_ad_ names
     * (0x153 to 0x157) before rc_admin_ (0x158).
     */
    public static final int rc_ac_file_url_error                        = 0x7f120150;
    public static final int rc_action_bar_back                          = 0x7f120151;
    public static final int rc_action_bar_ok                            = 0x7f120152;
    public static final int rc_ad_file_size                             = 0x7f120153;
    public static final int rc_ad_folder_files_number                   = 0x7f120154;
    public static final int rc_ad_folder_no_files                       = 0x7f120155;
    public static final int rc_ad_send_file_no_select_file              = 0x7f120156;
    public static final int rc_ad_send_file_select_file                 = 0x7f120157;
    public static final int rc_admin_recalled_a_message                 = 0x7f120158;
    public static final int rc_admin_recalled_message                   = 0x7f120159;
    public static final int rc_afternoon_format                         = 0x7f12015a;
    /**
     * The eight rc_android_permission_ fields take 0x15b to 0x162. Their suffixes are all
     * uppercase, so they keep plain alphabetical order among themselves, and
     * rc_android_settings_action_MANAGE_OVERLAY_PERMISSION follows at 0x163.
     */
    public static final int rc_android_permission_ACCESS_COARSE_LOCATION = 0x7f12015b;
    public static final int rc_android_permission_ACCESS_FINE_LOCATION  = 0x7f12015c;
    public static final int rc_android_permission_CAMERA                = 0x7f12015d;
    public static final int rc_android_permission_PROCESS_OUTGOING_CALLS = 0x7f12015e;
    public static final int rc_android_permission_READ_EXTERNAL_STORAGE = 0x7f12015f;
    public static final int rc_android_permission_READ_PHONE_STATE      = 0x7f120160;
    public static final int rc_android_permission_RECORD_AUDIO          = 0x7f120161;
    public static final int rc_android_permission_WRITE_EXTERNAL_STORAGE = 0x7f120162;
    public static final int rc_android_settings_action_MANAGE_OVERLAY_PERMISSION = 0x7f120163;
    public static final int rc_audio_call_on_going                      = 0x7f120164;
    public static final int rc_audio_input                              = 0x7f120165;
    public static final int rc_audio_input_hover                        = 0x7f120166;
    public static final int rc_authorities_fileprovider                 = 0x7f120167;
    public static final int rc_background_start_actvity_deny            = 0x7f120168;
    public static final int rc_blacklist_prompt                         = 0x7f120169;
    public static final int rc_burn_after_reading                       = 0x7f12016a;
    public static final int rc_burn_hint                                = 0x7f12016b;
    /**
     * rc_call_on_going (0x16c) precedes rc_called_accept (0x16d) because "call_" beats "calle" on
     * '_' versus 'e'. After the four rc_called_ fields, rc_cancel takes 0x171, since "cal" sorts
     * before "can".
     */
    public static final int rc_call_on_going                            = 0x7f12016c;
    public static final int rc_called_accept                            = 0x7f12016d;
    public static final int rc_called_is_calling                        = 0x7f12016e;
    public static final int rc_called_not_accept                        = 0x7f12016f;
    public static final int rc_called_on_hook                           = 0x7f120170;
    public static final int rc_cancel                                   = 0x7f120171;
    public static final int rc_choose_members                           = 0x7f120172;
    public static final int rc_click_to_play                            = 0x7f120173;
    public static final int rc_click_to_view                            = 0x7f120174;
    /**
     * The eleven rc_combine_ fields hold 0x175 to 0x17f consecutively. rc_confirm then takes
     * 0x180, because "com" comes before "con".
     */
    public static final int rc_combine_and                              = 0x7f120175;
    public static final int rc_combine_chat_history                     = 0x7f120176;
    public static final int rc_combine_forwarding                       = 0x7f120177;
    public static final int rc_combine_group_chat                       = 0x7f120178;
    public static final int rc_combine_history_deleted                  = 0x7f120179;
    public static final int rc_combine_stepwise_forwarding              = 0x7f12017a;
    public static final int rc_combine_the_group_chat_of                = 0x7f12017b;
    public static final int rc_combine_unsupported                      = 0x7f12017c;
    public static final int rc_combine_unsupported_step                 = 0x7f12017d;
    public static final int rc_combine_webview_download_failed          = 0x7f12017e;
    public static final int rc_combine_webview_loading                  = 0x7f12017f;
    public static final int rc_confirm                                  = 0x7f120180;
    /**
     * rc_conversation_List_operation_failure (0x181), with its capital 'L', sorts ahead of the 16
     * lowercase rc_conversation_list_ fields, which take 0x182 to 0x191. A name that differs only
     * in letter case can land far from its look-alikes.
     */
    public static final int rc_conversation_List_operation_failure      = 0x7f120181;
    public static final int rc_conversation_list_app_public_service     = 0x7f120182;
    public static final int rc_conversation_list_default_discussion_name = 0x7f120183;
    public static final int rc_conversation_list_dialog_cancel_top      = 0x7f120184;
    public static final int rc_conversation_list_dialog_remove          = 0x7f120185;
    public static final int rc_conversation_list_dialog_set_top         = 0x7f120186;
    public static final int rc_conversation_list_empty_prompt           = 0x7f120187;
    public static final int rc_conversation_list_my_chatroom            = 0x7f120188;
    public static final int rc_conversation_list_my_customer_service    = 0x7f120189;
    public static final int rc_conversation_list_my_discussion          = 0x7f12018a;
    public static final int rc_conversation_list_my_group               = 0x7f12018b;
    public static final int rc_conversation_list_my_private_conversation = 0x7f12018c;
    public static final int rc_conversation_list_not_connected          = 0x7f12018d;
    public static final int rc_conversation_list_popup_cancel_top       = 0x7f12018e;
    public static final int rc_conversation_list_popup_set_top          = 0x7f12018f;
    public static final int rc_conversation_list_public_service         = 0x7f120190;
    public static final int rc_conversation_list_system_conversation    = 0x7f120191;
    /**
     * The 19 rc_cs_ fields span 0x192 to 0x1a4 in suffix order. The rating names, such as
     * satisfactory, unsatisfactory and very_satisfactory, therefore take values in alphabetical
     * order, and that order does not rank them.
     */
    public static final int rc_cs_average                               = 0x7f120192;
    public static final int rc_cs_cancel                                = 0x7f120193;
    public static final int rc_cs_evaluate                              = 0x7f120194;
    public static final int rc_cs_evaluate_human                        = 0x7f120195;
    public static final int rc_cs_evaluate_robot                        = 0x7f120196;
    public static final int rc_cs_evaluate_title                        = 0x7f120197;
    public static final int rc_cs_leave_message                         = 0x7f120198;
    public static final int rc_cs_message_submited                      = 0x7f120199;
    public static final int rc_cs_please_comment                        = 0x7f12019a;
    public static final int rc_cs_please_leave_message                  = 0x7f12019b;
    public static final int rc_cs_resolved_or_not                       = 0x7f12019c;
    public static final int rc_cs_satisfactory                          = 0x7f12019d;
    public static final int rc_cs_select_group                          = 0x7f12019e;
    public static final int rc_cs_submit                                = 0x7f12019f;
    public static final int rc_cs_submit_evaluate_content               = 0x7f1201a0;
    public static final int rc_cs_submit_message                        = 0x7f1201a1;
    public static final int rc_cs_unsatisfactory                        = 0x7f1201a2;
    public static final int rc_cs_very_satisfactory                     = 0x7f1201a3;
    public static final int rc_cs_very_unsatisfactory                   = 0x7f1201a4;
    /**
     * rc_day_format (0x1a5) comes before rc_daybreak_format (0x1a6) because '_' (95) is lower than
     * 'b' (98). The rc_dialog_ fields then fill 0x1a7 to 0x1ad.
     */
    public static final int rc_day_format                               = 0x7f1201a5;
    public static final int rc_daybreak_format                          = 0x7f1201a6;
    public static final int rc_dialog_button_clear                      = 0x7f1201a7;
    public static final int rc_dialog_cancel                            = 0x7f1201a8;
    public static final int rc_dialog_item_message_copy                 = 0x7f1201a9;
    public static final int rc_dialog_item_message_delete               = 0x7f1201aa;
    public static final int rc_dialog_item_message_more                 = 0x7f1201ab;
    public static final int rc_dialog_item_message_recall               = 0x7f1201ac;
    public static final int rc_dialog_ok                                = 0x7f1201ad;
    /**
     * The 15 rc_discussion_nt_msg_ fields take 0x1ae to 0x1bc. The for_you variants come after
     * for_who_removed because 'h' (104) is lower than 'o' (111).
     */
    public static final int rc_discussion_nt_msg_for_add                = 0x7f1201ae;
    public static final int rc_discussion_nt_msg_for_added              = 0x7f1201af;
    public static final int rc_discussion_nt_msg_for_exit               = 0x7f1201b0;
    public static final int rc_discussion_nt_msg_for_is_open_invite_close = 0x7f1201b1;
    public static final int rc_discussion_nt_msg_for_is_open_invite_open = 0x7f1201b2;
    public static final int rc_discussion_nt_msg_for_removed            = 0x7f1201b3;
    public static final int rc_discussion_nt_msg_for_rename             = 0x7f1201b4;
    public static final int rc_discussion_nt_msg_for_who_removed        = 0x7f1201b5;
    public static final int rc_discussion_nt_msg_for_you                = 0x7f1201b6;
    public static final int rc_discussion_nt_msg_for_you_add            = 0x7f1201b7;
    public static final int rc_discussion_nt_msg_for_you_added          = 0x7f1201b8;
    public static final int rc_discussion_nt_msg_for_you_exit           = 0x7f1201b9;
    public static final int rc_discussion_nt_msg_for_you_is_open_invite_close = 0x7f1201ba;
    public static final int rc_discussion_nt_msg_for_you_is_open_invite_open = 0x7f1201bb;
    public static final int rc_discussion_nt_msg_for_you_rename         = 0x7f1201bc;
    /**
     * The 130 rc_emoji_ fields run without holes from 0x7f1201bd to 0x7f12023e, since 0x23e −
     * 0x1bd = 129. They are ordered purely by suffix spelling, so neighbouring values share
     * nothing but alphabetical position. Adding one in the middle would shift every later value by
     * one if the rising order is kept.
     */
    public static final int rc_emoji_alarm_clock                        = 0x7f1201bd;
    public static final int rc_emoji_alien                              = 0x7f1201be;
    public static final int rc_emoji_anger                              = 0x7f1201bf;
    public static final int rc_emoji_angry_face                         = 0x7f1201c0;
    public static final int rc_emoji_baby_angel                         = 0x7f1201c1;
    public static final int rc_emoji_barbecue                           = 0x7f1201c2;
    public static final int rc_emoji_basketball                         = 0x7f1201c3;
    public static final int rc_emoji_big_grin                           = 0x7f1201c4;
    public static final int rc_emoji_birthday_cake                      = 0x7f1201c5;
    public static final int rc_emoji_blowing_kiss                       = 0x7f1201c6;
    public static final int rc_emoji_bomb                               = 0x7f1201c7;
    public static final int rc_emoji_books                              = 0x7f1201c8;
    public static final int rc_emoji_broken_heart                       = 0x7f1201c9;
    public static final int rc_emoji_capsule                            = 0x7f1201ca;
    public static final int rc_emoji_cheers                             = 0x7f1201cb;
    public static final int rc_emoji_chocolate_bar                      = 0x7f1201cc;
    public static final int rc_emoji_christmas_tree                     = 0x7f1201cd;
    public static final int rc_emoji_clapping_hands                     = 0x7f1201ce;
    public static final int rc_emoji_clock                              = 0x7f1201cf;
    public static final int rc_emoji_cloud                              = 0x7f1201d0;
    public static final int rc_emoji_cloudy                             = 0x7f1201d1;
    public static final int rc_emoji_coffee                             = 0x7f1201d2;
    public static final int rc_emoji_cold_sweat                         = 0x7f1201d3;
    public static final int rc_emoji_confounded_face                    = 0x7f1201d4;
    public static final int rc_emoji_confused                           = 0x7f1201d5;
    public static final int rc_emoji_cooked_rice                        = 0x7f1201d6;
    public static final int rc_emoji_couple                             = 0x7f1201d7;
    public static final int rc_emoji_crazy_face                         = 0x7f1201d8;
    public static final int rc_emoji_crescent_moon                      = 0x7f1201d9;
    public static final int rc_emoji_crown                              = 0x7f1201da;
    public static final int rc_emoji_crying                             = 0x7f1201db;
    public static final int rc_emoji_cute                               = 0x7f1201dc;
    public static final int rc_emoji_devil                              = 0x7f1201dd;
    public static final int rc_emoji_disappointed_face                  = 0x7f1201de;
    public static final int rc_emoji_dissatisfied                       = 0x7f1201df;
    public static final int rc_emoji_dizzy_face                         = 0x7f1201e0;
    public static final int rc_emoji_dog                                = 0x7f1201e1;
    public static final int rc_emoji_expressionless_face                = 0x7f1201e2;
    public static final int rc_emoji_family                             = 0x7f1201e3;
    public static final int rc_emoji_fearful_face                       = 0x7f1201e4;
    public static final int rc_emoji_fire                               = 0x7f1201e5;
    public static final int rc_emoji_flexed_biceps                      = 0x7f1201e6;
    public static final int rc_emoji_flushed_face                       = 0x7f1201e7;
    public static final int rc_emoji_folded_hands                       = 0x7f1201e8;
    public static final int rc_emoji_game_die                           = 0x7f1201e9;
    public static final int rc_emoji_ghost                              = 0x7f1201ea;
    public static final int rc_emoji_globe                              = 0x7f1201eb;
    public static final int rc_emoji_graduation_cap                     = 0x7f1201ec;
    public static final int rc_emoji_grimacing_face                     = 0x7f1201ed;
    public static final int rc_emoji_grinning_face                      = 0x7f1201ee;
    public static final int rc_emoji_grinning_with_smiling              = 0x7f1201ef;
    public static final int rc_emoji_halo                               = 0x7f1201f0;
    public static final int rc_emoji_happy_sweat                        = 0x7f1201f1;
    public static final int rc_emoji_hear_no_monkey                     = 0x7f1201f2;
    public static final int rc_emoji_heart_eyes                         = 0x7f1201f3;
    public static final int rc_emoji_helpless_face                      = 0x7f1201f4;
    public static final int rc_emoji_horse                              = 0x7f1201f5;
    public static final int rc_emoji_hourglass                          = 0x7f1201f6;
    public static final int rc_emoji_house_with_garden                  = 0x7f1201f7;
    public static final int rc_emoji_hungry                             = 0x7f1201f8;
    public static final int rc_emoji_ice_cream                          = 0x7f1201f9;
    public static final int rc_emoji_kiss                               = 0x7f1201fa;
    public static final int rc_emoji_kiss_face                          = 0x7f1201fb;
    public static final int rc_emoji_laughing_tears                     = 0x7f1201fc;
    public static final int rc_emoji_light_bulb                         = 0x7f1201fd;
    public static final int rc_emoji_lightning_bolt                     = 0x7f1201fe;
    public static final int rc_emoji_lipstick                           = 0x7f1201ff;
    public static final int rc_emoji_loudspeaker                        = 0x7f120200;
    public static final int rc_emoji_love_heart                         = 0x7f120201;
    public static final int rc_emoji_mad_face                           = 0x7f120202;
    public static final int rc_emoji_mahjone_red_dragon                 = 0x7f120203;
    public static final int rc_emoji_mask_face                          = 0x7f120204;
    public static final int rc_emoji_microphone                         = 0x7f120205;
    public static final int rc_emoji_money_bag                          = 0x7f120206;
    public static final int rc_emoji_mouthless                          = 0x7f120207;
    public static final int rc_emoji_musical_note                       = 0x7f120208;
    public static final int rc_emoji_no_speaking                        = 0x7f120209;
    public static final int rc_emoji_ok_hand                            = 0x7f12020a;
    public static final int rc_emoji_oncoming_fist                      = 0x7f12020b;
    public static final int rc_emoji_party_popper                       = 0x7f12020c;
    public static final int rc_emoji_pencil                             = 0x7f12020d;
    public static final int rc_emoji_pensive                            = 0x7f12020e;
    public static final int rc_emoji_pig                                = 0x7f12020f;
    public static final int rc_emoji_pile_of_poo                        = 0x7f120210;
    public static final int rc_emoji_pine_tree                          = 0x7f120211;
    public static final int rc_emoji_pistol                             = 0x7f120212;
    public static final int rc_emoji_pleased                            = 0x7f120213;
    public static final int rc_emoji_pointing_up                        = 0x7f120214;
    public static final int rc_emoji_prohibited                         = 0x7f120215;
    public static final int rc_emoji_purple_devil                       = 0x7f120216;
    public static final int rc_emoji_raised_fist                        = 0x7f120217;
    public static final int rc_emoji_raised_hand                        = 0x7f120218;
    public static final int rc_emoji_ring                               = 0x7f120219;
    public static final int rc_emoji_rocket                             = 0x7f12021a;
    public static final int rc_emoji_rose                               = 0x7f12021b;
    public static final int rc_emoji_scream                             = 0x7f12021c;
    public static final int rc_emoji_see_no_monkey                      = 0x7f12021d;
    public static final int rc_emoji_shake_hand                         = 0x7f12021e;
    public static final int rc_emoji_shocked_face                       = 0x7f12021f;
    public static final int rc_emoji_shower                             = 0x7f120220;
    public static final int rc_emoji_sleeping                           = 0x7f120221;
    public static final int rc_emoji_sleepy_face                        = 0x7f120222;
    public static final int rc_emoji_smiley                             = 0x7f120223;
    public static final int rc_emoji_smiley_face                        = 0x7f120224;
    public static final int rc_emoji_smirking_face                      = 0x7f120225;
    public static final int rc_emoji_snowboarder                        = 0x7f120226;
    public static final int rc_emoji_snowflake                          = 0x7f120227;
    public static final int rc_emoji_snowman                            = 0x7f120228;
    public static final int rc_emoji_sobbing                            = 0x7f120229;
    public static final int rc_emoji_soccer_ball                        = 0x7f12022a;
    public static final int rc_emoji_star                               = 0x7f12022b;
    public static final int rc_emoji_sunflower                          = 0x7f12022c;
    public static final int rc_emoji_sunglasses                         = 0x7f12022d;
    public static final int rc_emoji_sunny                              = 0x7f12022e;
    public static final int rc_emoji_surprised_face                     = 0x7f12022f;
    public static final int rc_emoji_sweat                              = 0x7f120230;
    public static final int rc_emoji_telephone_receiver                 = 0x7f120231;
    public static final int rc_emoji_thumbs_down                        = 0x7f120232;
    public static final int rc_emoji_thumbs_up                          = 0x7f120233;
    public static final int rc_emoji_tired_face                         = 0x7f120234;
    public static final int rc_emoji_tongue_out                         = 0x7f120235;
    public static final int rc_emoji_umbrella                           = 0x7f120236;
    public static final int rc_emoji_victory_hand                       = 0x7f120237;
    public static final int rc_emoji_watermelon                         = 0x7f120238;
    public static final int rc_emoji_weary_face                         = 0x7f120239;
    public static final int rc_emoji_wine_glass                         = 0x7f12023a;
    public static final int rc_emoji_winking_face                       = 0x7f12023b;
    public static final int rc_emoji_worried_face                       = 0x7f12023c;
    public static final int rc_emoji_wrapped_gift                       = 0x7f12023d;
    public static final int rc_emoji_zzz                                = 0x7f12023e;
    /**
     * rc_exceeded_max_limit (0x23f) precedes rc_exceeded_max_limit_100 (0x240) under the
     * prefix-first rule. The digits in the longer name play no numeric part in the ordering.
     */
    public static final int rc_exceeded_max_limit                       = 0x7f12023f;
    public static final int rc_exceeded_max_limit_100                   = 0x7f120240;
    public static final int rc_exit_calling                             = 0x7f120241;
    /**
     * The eight rc_ext_ fields take 0x242 to 0x249. rc_extension_common_phrases follows at 0x24a
     * because '_' (95) sorts below 'e' (101).
     */
    public static final int rc_ext_cancel                               = 0x7f120242;
    public static final int rc_ext_exit_location_sharing               = 0x7f120243;
    public static final int rc_ext_exit_location_sharing_confirm       = 0x7f120244;
    public static final int rc_ext_location_permission_failed           = 0x7f120245;
    public static final int rc_ext_search                               = 0x7f120246;
    public static final int rc_ext_search_no_result                     = 0x7f120247;
    public static final int rc_ext_send                                 = 0x7f120248;
    public static final int rc_ext_warning                              = 0x7f120249;
    public static final int rc_extension_common_phrases                 = 0x7f12024a;
    public static final int rc_file_default_saved_path                  = 0x7f12024b;
    public static final int rc_file_not_exist                           = 0x7f12024c;
    public static final int rc_forbidden_in_chatroom                    = 0x7f12024d;
    /**
     * The twelve rc_fr_ fields take 0x24e to 0x259, and rc_friday_format follows them at 0x25a.
     * "fr_" sorts before "fri" because '_' is lower than 'i'.
     */
    public static final int rc_fr_file_category_title_audio             = 0x7f12024e;
    public static final int rc_fr_file_category_title_other             = 0x7f12024f;
    public static final int rc_fr_file_category_title_ram               = 0x7f120250;
    public static final int rc_fr_file_category_title_sd                = 0x7f120251;
    public static final int rc_fr_file_category_title_text              = 0x7f120252;
    public static final int rc_fr_file_category_title_video             = 0x7f120253;
    public static final int rc_fr_file_list_most_selected_files         = 0x7f120254;
    public static final int rc_fr_file_size_limit                       = 0x7f120255;
    public static final int rc_fr_loading_file_message                  = 0x7f120256;
    public static final int rc_fr_no_file_message                       = 0x7f120257;
    public static final int rc_fr_storage_folder_list_no_files          = 0x7f120258;
    public static final int rc_fr_storage_folder_list_search            = 0x7f120259;
    /**
     * The weekday-named _format fields sit where the alphabet puts them, not in calendar order:
     * friday 0x25a, monday 0x293, saturday 0x2e7, sunsay 0x2fd, thuresday 0x2fe, tuesday 0x301 and
     * wednesday 0x353. The difference between two of these values does not give a count of days.
     */
    public static final int rc_friday_format                            = 0x7f12025a;
    public static final int rc_got_it                                   = 0x7f12025b;
    public static final int rc_heartbeat_timer                          = 0x7f12025c;
    public static final int rc_image_default_saved_path                 = 0x7f12025d;
    public static final int rc_info_forbidden_to_talk                   = 0x7f12025e;
    public static final int rc_info_not_in_chatroom                     = 0x7f12025f;
    public static final int rc_info_not_in_discussion                   = 0x7f120260;
    public static final int rc_info_not_in_group                        = 0x7f120261;
    public static final int rc_init_failed                              = 0x7f120262;
    public static final int rc_input_send                               = 0x7f120263;
    public static final int rc_input_voice                              = 0x7f120264;
    /**
     * The 21 rc_item_ fields take 0x265 to 0x279. The eight names starting rc_item_you come last
     * because "you" sorts after "to_join_group". rc_item_you itself (0x274) comes before its
     * longer variants.
     */
    public static final int rc_item_change_group_name                   = 0x7f120265;
    public static final int rc_item_create_group                        = 0x7f120266;
    public static final int rc_item_created_group                       = 0x7f120267;
    public static final int rc_item_dismiss_groups                      = 0x7f120268;
    public static final int rc_item_divided_string                      = 0x7f120269;
    public static final int rc_item_etc                                 = 0x7f12026a;
    public static final int rc_item_group_notification_summary           = 0x7f12026b;
    public static final int rc_item_invitation                          = 0x7f12026c;
    public static final int rc_item_join_group                          = 0x7f12026d;
    public static final int rc_item_quit_groups                         = 0x7f12026e;
    public static final int rc_item_remove_group_after_str              = 0x7f12026f;
    public static final int rc_item_remove_group_before_str             = 0x7f120270;
    public static final int rc_item_remove_group_member                 = 0x7f120271;
    public static final int rc_item_remove_self                         = 0x7f120272;
    public static final int rc_item_to_join_group                       = 0x7f120273;
    public static final int rc_item_you                                 = 0x7f120274;
    public static final int rc_item_you_change_group_name               = 0x7f120275;
    public static final int rc_item_you_created_group                   = 0x7f120276;
    public static final int rc_item_you_invitation                      = 0x7f120277;
    public static final int rc_item_you_remove_group_member             = 0x7f120278;
    public static final int rc_item_you_remove_self                     = 0x7f120279;
    public static final int rc_join_chatroom_failure                    = 0x7f12027a;
    public static final int rc_kicked_from_chatroom                     = 0x7f12027b;
    public static final int rc_loadmore_loading                         = 0x7f12027c;
    public static final int rc_location_fail                            = 0x7f12027d;
    public static final int rc_location_fetching                        = 0x7f12027e;
    public static final int rc_location_sharing_ended                   = 0x7f12027f;
    public static final int rc_location_sharing_exceed_max              = 0x7f120280;
    public static final int rc_location_temp_failed                      = 0x7f120281;
    public static final int rc_media_message_default_save_path          = 0x7f120282;
    /**
     * The 14 rc_message_content_ fields take 0x283 to 0x290. rc_message_unknown (0x291) comes
     * before rc_message_unread_count (0x292) because 'k' sorts below 'r'.
     */
    public static final int rc_message_content_burn                     = 0x7f120283;
    public static final int rc_message_content_card                     = 0x7f120284;
    public static final int rc_message_content_combine                  = 0x7f120285;
    public static final int rc_message_content_draft                    = 0x7f120286;
    public static final int rc_message_content_file                     = 0x7f120287;
    public static final int rc_message_content_image                    = 0x7f120288;
    public static final int rc_message_content_location                 = 0x7f120289;
    public static final int rc_message_content_mentioned                = 0x7f12028a;
    public static final int rc_message_content_rich_text                = 0x7f12028b;
    public static final int rc_message_content_rp                       = 0x7f12028c;
    public static final int rc_message_content_sight                    = 0x7f12028d;
    public static final int rc_message_content_sticker                  = 0x7f12028e;
    public static final int rc_message_content_voice                    = 0x7f12028f;
    public static final int rc_message_content_vst                      = 0x7f120290;
    public static final int rc_message_unknown                          = 0x7f120291;
    public static final int rc_message_unread_count                     = 0x7f120292;
    public static final int rc_monday_format                            = 0x7f120293;
    public static final int rc_month_format                             = 0x7f120294;
    public static final int rc_morning_format                           = 0x7f120295;
    public static final int rc_name                                     = 0x7f120296;
    public static final int rc_network_error                            = 0x7f120297;
    public static final int rc_network_exception                        = 0x7f120298;
    public static final int rc_network_is_busy                          = 0x7f120299;
    public static final int rc_new_message_divider_content              = 0x7f12029a;
    public static final int rc_new_messages                             = 0x7f12029b;
    public static final int rc_night_format                             = 0x7f12029c;
    public static final int rc_no_plugin                                = 0x7f12029d;
    public static final int rc_noon_format                              = 0x7f12029e;
    /**
     * The twelve rc_notice_ fields (0x29f to 0x2aa) come before the five rc_notification_ fields
     * (0x2ab to 0x2af) because "notic" sorts below "notif", 'c' against 'f'.
     */
    public static final int rc_notice_connecting                        = 0x7f12029f;
    public static final int rc_notice_create_discussion                 = 0x7f1202a0;
    public static final int rc_notice_create_discussion_fail            = 0x7f1202a1;
    public static final int rc_notice_data_is_loading                   = 0x7f1202a2;
    public static final int rc_notice_disconnect                        = 0x7f1202a3;
    public static final int rc_notice_download_fail                     = 0x7f1202a4;
    public static final int rc_notice_enter_chatroom                    = 0x7f1202a5;
    public static final int rc_notice_input_conversation_error          = 0x7f1202a6;
    public static final int rc_notice_load_data_fail                    = 0x7f1202a7;
    public static final int rc_notice_network_unavailable                = 0x7f1202a8;
    public static final int rc_notice_select_one_picture_at_last        = 0x7f1202a9;
    public static final int rc_notice_tick                              = 0x7f1202aa;
    public static final int rc_notification_channel_name                = 0x7f1202ab;
    public static final int rc_notification_error_ssl_cert_invalid      = 0x7f1202ac;
    public static final int rc_notification_new_msg                     = 0x7f1202ad;
    public static final int rc_notification_new_plural_msg              = 0x7f1202ae;
    public static final int rc_notification_ticker_text                 = 0x7f1202af;
    /**
     * rc_other_is_sharing_location (0x2b0) precedes rc_others_are_sharing_location (0x2b1) because
     * '_' sorts below 's'. The name ending in 2 comes directly after its undigited twin at 0x2b2.
     */
    public static final int rc_other_is_sharing_location                = 0x7f1202b0;
    public static final int rc_others_are_sharing_location              = 0x7f1202b1;
    public static final int rc_others_are_sharing_location2             = 0x7f1202b2;
    public static final int rc_permission_camera                        = 0x7f1202b3;
    public static final int rc_permission_grant_needed                  = 0x7f1202b4;
    public static final int rc_permission_microphone                    = 0x7f1202b5;
    public static final int rc_permission_microphone_and_camera          = 0x7f1202b6;
    public static final int rc_picprev_origin                           = 0x7f1202b7;
    public static final int rc_picprev_origin_size                      = 0x7f1202b8;
    public static final int rc_picprev_select                           = 0x7f1202b9;
    /**
     * The 14 rc_picsel_ fields span 0x2ba to 0x2c7. They follow the three rc_picprev_ fields
     * because 'p' (112) is lower than 's' (115).
     */
    public static final int rc_picsel_catalog_allpic                    = 0x7f1202ba;
    public static final int rc_picsel_catalog_number                    = 0x7f1202bb;
    public static final int rc_picsel_pictype                           = 0x7f1202bc;
    public static final int rc_picsel_selected_max_gif_size_span_with_param = 0x7f1202bd;
    public static final int rc_picsel_selected_max_pic_count            = 0x7f1202be;
    public static final int rc_picsel_selected_max_time_span            = 0x7f1202bf;
    public static final int rc_picsel_selected_max_time_span_with_param  = 0x7f1202c0;
    public static final int rc_picsel_take_picture                      = 0x7f1202c1;
    public static final int rc_picsel_toolbar                           = 0x7f1202c2;
    public static final int rc_picsel_toolbar_preview                   = 0x7f1202c3;
    public static final int rc_picsel_toolbar_preview_num               = 0x7f1202c4;
    public static final int rc_picsel_toolbar_send                      = 0x7f1202c5;
    public static final int rc_picsel_toolbar_send_num                  = 0x7f1202c6;
    public static final int rc_picsel_video_corrupted                   = 0x7f1202c7;
    /**
     * The five rc_plugin_ fields (0x2c8 to 0x2cc) precede the three rc_plugins_ fields (0x2cd to
     * 0x2cf) because '_' (95) is lower than 's' (115). The two groups share a prefix but not a
     * contiguous sub-range.
     */
    public static final int rc_plugin_destruct                          = 0x7f1202c8;
    public static final int rc_plugin_image                             = 0x7f1202c9;
    public static final int rc_plugin_location                          = 0x7f1202ca;
    public static final int rc_plugin_location_message                  = 0x7f1202cb;
    public static final int rc_plugin_location_sharing                  = 0x7f1202cc;
    public static final int rc_plugins_camera                           = 0x7f1202cd;
    public static final int rc_plugins_files                            = 0x7f1202ce;
    public static final int rc_plugins_voip                             = 0x7f1202cf;
    public static final int rc_pub_service_info_account                 = 0x7f1202d0;
    public static final int rc_pub_service_info_description             = 0x7f1202d1;
    public static final int rc_pub_service_info_enter                   = 0x7f1202d2;
    public static final int rc_pub_service_info_follow                  = 0x7f1202d3;
    public static final int rc_pub_service_info_unfollow               = 0x7f1202d4;
    public static final int rc_quit_custom_service                      = 0x7f1202d5;
    /**
     * rc_read_all (0x2d6) and rc_read_receipt_status (0x2d7) come first. The rc_real_time_ fields
     * follow at 0x2d8 to 0x2dc, ahead of the rc_recall_ fields at 0x2dd, because "rea" sorts below
     * "rec".
     */
    public static final int rc_read_all                                 = 0x7f1202d6;
    public static final int rc_read_receipt_status                      = 0x7f1202d7;
    public static final int rc_real_time_exit_notification               = 0x7f1202d8;
    public static final int rc_real_time_join_notification               = 0x7f1202d9;
    public static final int rc_real_time_location_sharing               = 0x7f1202da;
    public static final int rc_real_time_location_start                 = 0x7f1202db;
    public static final int rc_real_time_location_summary               = 0x7f1202dc;
    public static final int rc_recall_failed                            = 0x7f1202dd;
    public static final int rc_recall_failed_for_network_unavailable     = 0x7f1202de;
    public static final int rc_recall_overtime                          = 0x7f1202df;
    /**
     * rc_recall_success (0x2e0) comes before rc_recalled_a_message (0x2e1) because '_' (95) is
     * lower than 'e' (101). The next fields continue one step at a time into the rc_reference_
     * group.
     */
    public static final int rc_recall_success                           = 0x7f1202e0;
    public static final int rc_recalled_a_message                       = 0x7f1202e1;
    public static final int rc_receive_new_message                      = 0x7f1202e2;
    public static final int rc_reference                                = 0x7f1202e3;
    public static final int rc_reference_file                            = 0x7f1202e4;
    public static final int rc_reference_link                            = 0x7f1202e5;
    public static final int rc_rejected_by_blacklist_prompt              = 0x7f1202e6;
    public static final int rc_saturday_format                           = 0x7f1202e7;
    public static final int rc_save_picture                             = 0x7f1202e8;
    public static final int rc_save_picture_at                          = 0x7f1202e9;
    public static final int rc_save_video                               = 0x7f1202ea;
    public static final int rc_save_video_success                        = 0x7f1202eb;
    public static final int rc_search                                  = 0x7f1202ec;
    public static final int rc_search_file_prefix                       = 0x7f1202ed;
    public static final int rc_select_contact                          = 0x7f1202ee;
    public static final int rc_select_from_album                        = 0x7f1202ef;
    public static final int rc_send_format                              = 0x7f1202f0;
    /**
     * The ten rc_setting_ fields take 0x2f1 to 0x2fa without holes. rc_sight at 0x2fb follows them
     * because "se" sorts below "si".
     */
    public static final int rc_setting_clear_msg_fail                   = 0x7f1202f1;
    public static final int rc_setting_clear_msg_name                   = 0x7f1202f2;
    public static final int rc_setting_clear_msg_prompt                 = 0x7f1202f3;
    public static final int rc_setting_clear_msg_success                 = 0x7f1202f4;
    public static final int rc_setting_conversation_notify               = 0x7f1202f5;
    public static final int rc_setting_conversation_notify_fail          = 0x7f1202f6;
    public static final int rc_setting_get_conversation_notify_fail      = 0x7f1202f7;
    public static final int rc_setting_name                             = 0x7f1202f8;
    public static final int rc_setting_set_top                          = 0x7f1202f9;
    public static final int rc_setting_set_top_fail                      = 0x7f1202fa;
    public static final int rc_sight                                    = 0x7f1202fb;
    public static final int rc_src_file_not_found                        = 0x7f1202fc;
    public static final int rc_sunsay_format                            = 0x7f1202fd;
    public static final int rc_thuresday_format                          = 0x7f1202fe;
    public static final int rc_time_count_down                          = 0x7f1202ff;
    public static final int rc_toast_message_destruct                    = 0x7f120300;
    public static final int rc_tuesday_format                           = 0x7f120301;
    public static final int rc_user_recalled_message                    = 0x7f120302;
    public static final int rc_video_call_on_going                      = 0x7f120303;
    public static final int rc_video_default_saved_path                  = 0x7f120304;
    public static final int rc_voice_cancel                              = 0x7f120305;
    public static final int rc_voice_failure                             = 0x7f120306;
    public static final int rc_voice_rec                                = 0x7f120307;
    public static final int rc_voice_short                               = 0x7f120308;
    public static final int rc_voice_too_long                            = 0x7f120309;
    /**
     * The 72 rc_voip_ fields run from 0x7f12030a to 0x7f120351 with no holes, since 0x351 − 0x30a
     * = 71. This is the largest rc_ sub-run after rc_emoji_.
     */
    public static final int rc_voip_add_member                           = 0x7f12030a;
    public static final int rc_voip_answer                               = 0x7f12030b;
    public static final int rc_voip_ask_to_do                           = 0x7f12030c;
    public static final int rc_voip_audio                               = 0x7f12030d;
    public static final int rc_voip_audio_call_inviting                 = 0x7f12030e;
    public static final int rc_voip_audio_ended                         = 0x7f12030f;
    public static final int rc_voip_audio_no_response                   = 0x7f120310;
    public static final int rc_voip_audio_numberofobservers              = 0x7f120311;
    public static final int rc_voip_audio_refuse                        = 0x7f120312;
    public static final int rc_voip_call_audio_start_fail                = 0x7f120313;
    public static final int rc_voip_call_busy                           = 0x7f120314;
    /**
     * rc_voip_call_conn_user_blocked (0x315) sorts before rc_voip_call_connecting (0x316) because
     * '_' (95) is lower than 'e' (101) at the first differing character.
     */
    public static final int rc_voip_call_conn_user_blocked               = 0x7f120315;
    public static final int rc_voip_call_connecting                      = 0x7f120316;
    public static final int rc_voip_call_hangup                          = 0x7f120317;
    public static final int rc_voip_call_interrupt                       = 0x7f120318;
    public static final int rc_voip_call_network_error                    = 0x7f120319;
    public static final int rc_voip_call_no_response                     = 0x7f12031a;
    public static final int rc_voip_call_other                          = 0x7f12031b;
    public static final int rc_voip_call_started                        = 0x7f12031c;
    public static final int rc_voip_call_terminalted                     = 0x7f12031d;
    public static final int rc_voip_call_time_length                     = 0x7f12031e;
    public static final int rc_voip_call_video_start_fail                 = 0x7f12031f;
    public static final int rc_voip_call_waiting                         = 0x7f120320;
    public static final int rc_voip_camera                               = 0x7f120321;
    public static final int rc_voip_camera_mic                            = 0x7f120322;
    public static final int rc_voip_cancel                                = 0x7f120323;
    public static final int rc_voip_close                                 = 0x7f120324;
    public static final int rc_voip_connecting                           = 0x7f120325;
    public static final int rc_voip_cpu_error                             = 0x7f120326;
    public static final int rc_voip_disable_camera                        = 0x7f120327;
    public static final int rc_voip_enable_camera                         = 0x7f120328;
    public static final int rc_voip_engine_notfound                        = 0x7f120329;
    public static final int rc_voip_float_window_not_allowed              = 0x7f12032a;
    /**
     * rc_voip_hand_up (0x32b), rc_voip_handfree (0x32c) and rc_voip_hangup (0x32d) are ordered by
     * character codes: '_' before 'f', then 'd' before 'g'.
     */
    public static final int rc_voip_hand_up                               = 0x7f12032b;
    public static final int rc_voip_handfree                               = 0x7f12032c;
    public static final int rc_voip_hangup                                 = 0x7f12032d;
    public static final int rc_voip_invite_to_normal                       = 0x7f12032e;
    public static final int rc_voip_message_audio                          = 0x7f12032f;
    public static final int rc_voip_message_video                          = 0x7f120330;
    public static final int rc_voip_mic                                   = 0x7f120331;
    /**
     * The three rc_voip_mo_ fields (0x332 to 0x334) precede the five rc_voip_mt_ fields (0x335 to
     * 0x339) because 'o' (111) is lower than 't' (116).
     */
    public static final int rc_voip_mo_cancel                             = 0x7f120332;
    public static final int rc_voip_mo_no_response                          = 0x7f120333;
    public static final int rc_voip_mo_reject                             = 0x7f120334;
    public static final int rc_voip_mt_busy                               = 0x7f120335;
    public static final int rc_voip_mt_busy_toast                          = 0x7f120336;
    public static final int rc_voip_mt_cancel                              = 0x7f120337;
    public static final int rc_voip_mt_no_response                         = 0x7f120338;
    public static final int rc_voip_mt_reject                              = 0x7f120339;
    public static final int rc_voip_mute                                   = 0x7f12033a;
    public static final int rc_voip_notificatio_audio_call_inviting        = 0x7f12033b;
    public static final int rc_voip_notificatio_audio_call_inviting_general = 0x7f12033c;
    public static final int rc_voip_notificatio_video_call_inviting         = 0x7f12033d;
    public static final int rc_voip_notificatio_video_call_inviting_general = 0x7f12033e;
    public static final int rc_voip_observer_hint                          = 0x7f12033f;
    public static final int rc_voip_occupying                              = 0x7f120340;
    public static final int rc_voip_ok                                     = 0x7f120341;
    public static final int rc_voip_open                                   = 0x7f120342;
    public static final int rc_voip_over_limit                             = 0x7f120343;
    public static final int rc_voip_participant_users                       = 0x7f120344;
    public static final int rc_voip_remote_switched_to_audio               = 0x7f120345;
    public static final int rc_voip_select_member                          = 0x7f120346;
    /**
     * rc_voip_switch_to_audio (0x347) precedes rc_voip_switched_to_audio (0x348) under the
     * underscore-first comparison.
     */
    public static final int rc_voip_switch_to_audio                        = 0x7f120347;
    public static final int rc_voip_switched_to_audio                      = 0x7f120348;
    public static final int rc_voip_unstable_call_connection               = 0x7f120349;
    /**
     * rc_voip_video (0x34a) comes ahead of its six longer variants, which take 0x34b to 0x350.
     * rc_voip_whiteboard at 0x351 closes the rc_voip_ run.
     */
    public static final int rc_voip_video                                  = 0x7f12034a;
    public static final int rc_voip_video_call_inviting                   = 0x7f12034b;
    public static final int rc_voip_video_ended                            = 0x7f12034c;
    public static final int rc_voip_video_no_response                       = 0x7f12034d;
    public static final int rc_voip_video_numberofobservers                 = 0x7f12034e;
    public static final int rc_voip_video_observer                         = 0x7f12034f;
    public static final int rc_voip_video_refuse                           = 0x7f120350;
    public static final int rc_voip_whiteboard                              = 0x7f120351;
    public static final int rc_waiting                                    = 0x7f120352;
    public static final int rc_wednesday_format                            = 0x7f120353;
    public static final int rc_year_format                                 = 0x7f120354;
    public static final int rc_yes                                        = 0x7f120355;
    public static final int rc_yesterday_format                            = 0x7f120356;
    public static final int rc_you_are_sharing_location                    = 0x7f120357;
    public static final int rc_you_recalled_a_message                       = 0x7f120358;
    /**
     * rc_you_recalled_edit at 0x359 is the last rc_ field. right_now_register follows at 0x35a
     * because 'c' (99) is lower than 'i' (105).
     */
    public static final int rc_you_recalled_edit                           = 0x7f120359;
    public static final int right_now_register                             = 0x7f12035a;
    public static final int right_now_update                               = 0x7f12035b;
    /**
     * search_menu_title at 0x35c ends the unbroken stretch of 553 values that began with
     * privacy_setting at 0x134.
     */
    public static final int search_menu_title                              = 0x7f12035c;
    /**
     * The nine fields from select to status_bar_notification_info_overflow take 0x35d to 0x365.
     * star_wechat (0x361) precedes start_download (0x362) because '_' (95) sorts below 't' (116).
     */
    public static final int select                                 = 0x7f12035d;
    public static final int star_bird                              = 0x7f12035e;
    public static final int star_heart                             = 0x7f12035f;
    public static final int star_round                             = 0x7f120360;
    public static final int star_wechat                            = 0x7f120361;
    public static final int start_download                         = 0x7f120362;
    public static final int start_download_hint                   = 0x7f120363;
    public static final int start_downloading                     = 0x7f120364;
    public static final int status_bar_notification_info_overflow = 0x7f120365;
    /**
     * tips_not_wifi is 0x7f120368, so 0x366 and 0x367 have no field. Its two variants follow at
     * 0x369 and 0x36a.
     */
    public static final int tips_not_wifi                         = 0x7f120368;
    public static final int tips_not_wifi_cancel                   = 0x7f120369;
    public static final int tips_not_wifi_confirm                  = 0x7f12036a;
    /**
     * The nine ucrop_ fields take 0x36b to 0x373 consecutively. update follows at 0x374 because
     * 'c' (99) sorts below 'p' (112).
     */
    public static final int ucrop_crop                            = 0x7f12036b;
    public static final int ucrop_error_input_data_is_absent        = 0x7f12036c;
    public static final int ucrop_gif_tag                         = 0x7f12036d;
    public static final int ucrop_label_edit_photo                 = 0x7f12036e;
    public static final int ucrop_label_original                   = 0x7f12036f;
    public static final int ucrop_menu_crop                        = 0x7f120370;
    public static final int ucrop_mutate_exception_hint            = 0x7f120371;
    public static final int ucrop_rotate                           = 0x7f120372;
    public static final int ucrop_scale                           = 0x7f120373;
    public static final int update                                 = 0x7f120374;
    /**
     * we_chat_binding holds the highest value, 0x7f120375. That value is below Integer.MAX_VALUE
     * (0x7fffffff), so every field here is a positive int. Sorting or comparing these IDs as
     * signed ints therefore gives the same order as comparing them unsigned.
     */
    public static final int we_chat_binding                        = 0x7f120375;

    // 这三个 ID 在静态块中赋值，不是编译期常量
    static {
        // Java requires each blank static final to be assigned exactly once by the end of static
        // initialization. Deleting one of these lines, or assigning the same field twice, is a
        // compile error, and giving a field an initializer on its declaration means deleting its
        // line here. The constant fields already hold their values when this block runs. A blank
        // final examined before the block finishes, for instance through reflection during class
        // initialization, would read 0.
        please_input_code        = 0x7f12012f;
        // 0x7f120131 follows please_input_nickname's 0x130, so the four please_input_ values run
        // 0x12f to 0x132 without a hole even though one of them is a compile-time constant.
        please_input_pass_macher = 0x7f120131;
        // 0x7f120132 is the last value the block sets. The value after it, 0x133, has no field,
        // and privacy_setting holds 0x134.
        please_input_phone       = 0x7f120132;
    }
}
