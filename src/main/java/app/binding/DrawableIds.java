/*
 * Declares only public static final int fields, binding each image name to one fixed int that
 * other code reads as DrawableIds.name. The class keeps no mutable state and declares no methods,
 * so callers share no data and no call order is involved. Because every field is a constant,
 * callers can also use these names as case labels in a switch, and since the values differ, such a
 * switch never hits a duplicate-label error.
 */
package app.binding;

/**
 * 图片资源 ID
 */
public final class DrawableIds {
    /**
     * Each constant here is a compile-time constant, so javac copies its value into every class
     * that reads it. For example, a caller using add_ico keeps 2131689472 in its own bytecode.
     * Changing a value here therefore does not reach existing callers until they are recompiled.
     * The values rise down the list, which runs in name order, starting from this one, and no two
     * names share a value.
     */
    public static final int add_ico = 2131689472;
    /**
     * Each step down the list adds exactly one unless a skipped value is noted. add_ico is
     * 2131689472, this is 2131689473, and add_photo_ico is 2131689474. Any two values here differ
     * by at most 302, so subtracting one constant from another never overflows an int.
     */
    public static final int add_patient_ico = 2131689473;
    public static final int add_photo_ico = 2131689474;
    public static final int address_ico = 2131689475;
    public static final int alipay_ico = 2131689476;
    public static final int app_update_top_bg = 2131689477;
    public static final int article_delete_label_ico = 2131689478;
    public static final int article_ico = 2131689479;
    public static final int article_pack_keyboard_ico = 2131689480;
    public static final int article_picture_ico = 2131689481;
    public static final int article_video_ico = 2131689482;
    public static final int article_voice_ico = 2131689483;
    public static final int assurface_ico = 2131689484;
    /**
     * The female entry comes before the male one because 'f' sorts before 'm', giving 2131689485
     * and then 2131689486. The same female-then-male pairing recurs under the mein_ and popup_
     * prefixes further down, and each of those pairs also sits on consecutive values.
     */
    public static final int attendance_card_female_jpg = 2131689485;
    public static final int attendance_card_male_jpg = 2131689486;
    public static final int authentication_failed_ico = 2131689487;
    public static final int authoritative_attestation_ico = 2131689488;
    public static final int banner_png = 2131689489;
    public static final int bepartment_experts_ico = 2131689490;
    public static final int blue_drop_down_ico = 2131689491;
    public static final int blue_pack_up_ico = 2131689492;
    public static final int breakdown_expenses_ico = 2131689493;
    public static final int call_background_jpg = 2131689494;
    public static final int call_ico = 2131689495;
    public static final int camera_ico = 2131689496;
    public static final int cancelle_jpg = 2131689497;
    public static final int change_picture_ico = 2131689498;
    /**
     * An _ash variant sorts just before its plain form because 'a' comes before 'i'.
     * chat_add_ash_ico is 2131689499 and chat_add_ico is 2131689500. The expression, graphic,
     * input and video names follow the same pattern, with each plain form at its ash value plus
     * one.
     */
    public static final int chat_add_ash_ico = 2131689499;
    public static final int chat_add_ico = 2131689500;
    public static final int check_drop_down_ico = 2131689501;
    public static final int check_ico = 2131689502;
    /**
     * This is the first gap in the sequence. check_ico is 2131689502 and choice_is_ico is
     * 2131689504, so 2131689503 has no name in this class. Across the whole list, 285 names cover
     * a span of 303 values (2131689472 to 2131689774), which leaves 18 values unnamed. So a
     * constant's place in the list is not its value minus 2131689472; choice_is_ico is the 32nd
     * name but sits 32 above the first value, not 31.
     */
    public static final int choice_is_ico = 2131689504;
    public static final int choice_no_ico = 2131689505;
    /**
     * clean has no suffix but is still placed by plain character order. It comes after
     * choice_no_ico because 'h' sorts before 'l', and before clinic_guide_ico because 'e' sorts
     * before 'i'.
     */
    public static final int clean = 2131689506;
    public static final int clinic_guide_ico = 2131689507;
    public static final int close_app_update_dialog = 2131689508;
    public static final int close_button = 2131689509;
    public static final int code_bj_jpg = 2131689510;
    public static final int code_ico = 2131689511;
    public static final int collection_ico = 2131689512;
    public static final int comments_more_ico = 2131689513;
    public static final int complete_ico = 2131689514;
    public static final int completed_jpg = 2131689515;
    public static final int confirm_goods_ico = 2131689516;
    public static final int consulting_evaluation_full_stars_ico = 2131689517;
    public static final int consulting_evaluation_score_default_ico = 2131689518;
    public static final int consulting_evaluation_score_ico = 2131689519;
    public static final int controls_switches_light_off_ico = 2131689520;
    /**
     * The off name ends in _ico and this on name does not, yet the two stay adjacent at 2131689520
     * and 2131689521. The shared part of the names is equal, and 'f' sorts before 'n'.
     */
    public static final int controls_switches_light_on = 2131689521;
    public static final int courier_ico = 2131689522;
    public static final int customer_service_ico = 2131689523;
    public static final int cut_ico = 2131689524;
    /**
     * 2131689525 is skipped after cut_ico. dd_big and dd_small then take consecutive values, as
     * pt_big/pt_small do further down.
     */
    public static final int dd_big = 2131689526;
    public static final int dd_small = 2131689527;
    public static final int default_avatar = 2131689528;
    public static final int default_doctor_jpg = 2131689529;
    public static final int default_drop_down_ico = 2131689530;
    public static final int default_pic = 2131689531;
    public static final int delete_ico = 2131689532;
    public static final int delete_photo_ico = 2131689533;
    public static final int details_more_ico = 2131689534;
    public static final int dingdan_bj_jpg = 2131689535;
    public static final int diseases_encyclopedia_ico = 2131689536;
    public static final int doctor = 2131689537;
    /**
     * A name that is a prefix of another sorts first, so doctor is 2131689537 and doctor_ico is
     * 2131689538. The same rule puts play_ico before play_ico2 and more_ico before more_ico_white.
     */
    public static final int doctor_ico = 2131689538;
    public static final int doctor_inform_ico = 2131689539;
    public static final int doctor_jpg = 2131689540;
    public static final int doctor_main_drop_down_ico = 2131689541;
    public static final int doctor_main_full_stars_ico = 2131689542;
    public static final int doctor_main_more_ico = 2131689543;
    public static final int doctor_main_pack_up_ico = 2131689544;
    public static final int doctor_main_part_stars_ico = 2131689545;
    public static final int drop_down_ico = 2131689546;
    /**
     * This name has two underscores before ico, and callers must spell it exactly that way. A
     * single-underscore form is not declared here and would fail to compile.
     */
    public static final int drop_up__ico = 2131689547;
    public static final int drug_query_ico = 2131689548;
    public static final int editor_ico = 2131689549;
    public static final int electronic_prescription_ico = 2131689550;
    /**
     * This name also has a double underscore. It sorts ahead of evaluation_full_stars_ico because
     * '_' (95) is lower than 'f' (102), giving 2131689551 before 2131689552.
     */
    public static final int evaluation__part_stars_ico = 2131689551;
    public static final int evaluation_full_stars_ico = 2131689552;
    public static final int expend_btn = 2131689553;
    public static final int expression_ash_ico = 2131689554;
    public static final int expression_ico = 2131689555;
    public static final int feedback_ico = 2131689556;
    public static final int file_ico = 2131689557;
    public static final int flashlight_ico = 2131689558;
    public static final int flashlight_light_selected_ico = 2131689559;
    public static final int follow_up_management_ico = 2131689560;
    public static final int form_more_ico = 2131689561;
    public static final int full_stars_ico = 2131689562;
    public static final int give_like_ico = 2131689563;
    public static final int goods_ico = 2131689564;
    public static final int graphic_ash_ico = 2131689565;
    public static final int graphic_ico = 2131689566;
    public static final int group_ico = 2131689567;
    public static final int handheld_id_card_ico = 2131689568;
    public static final int hands_free_click_ico = 2131689569;
    public static final int hands_free_ico = 2131689570;
    public static final int hang_up_ico = 2131689571;
    public static final int health_code_ico = 2131689572;
    /**
     * Two values, 2131689573 and 2131689574, are skipped between health_code_ico and this one, and
     * no constant here holds either of them.
     */
    public static final int hidden_ico = 2131689575;
    public static final int hospital_introduced_ico = 2131689576;
    public static final int hospital_records_ico = 2131689577;
    public static final int hospital_top_up_ico = 2131689578;
    public static final int hospitalization_check_ico = 2131689579;
    public static final int hospitalization_checklist_ico = 2131689580;
    public static final int hsz_icon = 2131689581;
    public static final int ic_address = 2131689582;
    public static final int ic_call_phone = 2131689583;
    /**
     * The values on both sides of this one are unnamed. 2131689584 falls between ic_call_phone and
     * ic_launcher, and 2131689586 falls between ic_launcher and ic_menu_back_dark.
     */
    public static final int ic_launcher = 2131689585;
    public static final int ic_menu_back_dark = 2131689587;
    public static final int ic_menu_back_light = 2131689588;
    public static final int ic_network = 2131689589;
    /**
     * 2131689590 is skipped after ic_network, and 2131689592 is skipped after this one. As a
     * result, ic_select and ic_unselect are two apart rather than adjacent, at 2131689591 and
     * 2131689593.
     */
    public static final int ic_select = 2131689591;
    public static final int ic_unselect = 2131689593;
    /**
     * The six icon_healthy_normal_ names take 2131689594 through 2131689599 with no gap. Their
     * shared prefix is equal, so only the trailing letters decide their order.
     */
    public static final int icon_healthy_normal_shouhuan = 2131689594;
    public static final int icon_healthy_normal_shuimian = 2131689595;
    public static final int icon_healthy_normal_twj = 2131689596;
    public static final int icon_healthy_normal_tzc = 2131689597;
    public static final int icon_healthy_normal_xty = 2131689598;
    public static final int icon_healthy_normal_xyy = 2131689599;
    public static final int image_recognition_ico = 2131689600;
    public static final int image_recognition_light_selected_ico = 2131689601;
    public static final int initiate_ico = 2131689602;
    public static final int input_ash_ico = 2131689603;
    public static final int input_ico = 2131689604;
    public static final int intelligent_consultation_messages_ico = 2131689605;
    public static final int intelligent_guidance_ico = 2131689606;
    public static final int jiaohuao_jpg = 2131689607;
    public static final int jkm_bj = 2131689608;
    public static final int keyboard_ico = 2131689609;
    public static final int left_ico = 2131689610;
    public static final int link_bj_jpg = 2131689611;
    /**
     * No constant here holds 2131689612, which falls between link_bj_jpg and logo_jpg. So logo_jpg
     * is link_bj_jpg plus two, not plus one.
     */
    public static final int logo_jpg = 2131689613;
    public static final int main_bj_jpg = 2131689614;
    public static final int make_appointment_ico = 2131689615;
    public static final int map_ico = 2131689616;
    /**
     * The mein_ names run from 2131689617 to 2131689638 without a gap, twenty-two consecutive
     * values, so adding one within this block always lands on a named constant.
     */
    public static final int mein_acting_mail_ico = 2131689617;
    public static final int mein_article_ico = 2131689618;
    public static final int mein_attendance_card_female_jpg = 2131689619;
    public static final int mein_attendance_card_male_jpg = 2131689620;
    public static final int mein_between_visits_ico = 2131689621;
    public static final int mein_booking_history_ico = 2131689622;
    public static final int mein_electronic_prescription_ico = 2131689623;
    public static final int mein_followup_ico = 2131689624;
    public static final int mein_head_portrait_jpg = 2131689625;
    public static final int mein_help_feedback_ico = 2131689626;
    public static final int mein_history_checklist_ico = 2131689627;
    public static final int mein_history_followup_ico = 2131689628;
    public static final int mein_hospital_top_up_ico = 2131689629;
    public static final int mein_make_appointment_ico = 2131689630;
    public static final int mein_my_patients_ico = 2131689631;
    public static final int mein_offline_check_ico = 2131689632;
    public static final int mein_offline_inspection_ico = 2131689633;
    public static final int mein_online_consulting_ico = 2131689634;
    public static final int mein_online_medical_inquiries_ico = 2131689635;
    public static final int mein_outpatient_payment_ico = 2131689636;
    public static final int mein_selected_ico = 2131689637;
    public static final int mein_top_jpg = 2131689638;
    public static final int messages_more_ico = 2131689639;
    public static final int missionary_collection = 2131689640;
    public static final int more_camera_ico = 2131689641;
    public static final int more_card_ico = 2131689642;
    public static final int more_ico = 2131689643;
    public static final int more_ico_white = 2131689644;
    public static final int more_photo_album_ico = 2131689645;
    public static final int more_video_ico = 2131689646;
    public static final int more_voice_ico = 2131689647;
    public static final int mute_click_ico = 2131689648;
    public static final int mute_ico = 2131689649;
    public static final int narrow_ico = 2131689650;
    public static final int national_emblem_surface_ico = 2131689651;
    public static final int nav_def = 2131689652;
    public static final int navigation_ico = 2131689653;
    public static final int next = 2131689654;
    public static final int no_check_ico = 2131689655;
    public static final int no_collection_ico = 2131689656;
    public static final int no_give_like_ico = 2131689657;
    public static final int no_network_icon = 2131689658;
    public static final int no_record_jpg = 2131689659;
    public static final int notice_ico = 2131689660;
    public static final int nucleic_acid_testing_ico = 2131689661;
    public static final int off = 2131689662;
    /**
     * off and on differ only from their second letter, and 'f' sorts before 'n'. So off is
     * 2131689662 and on is 2131689663.
     */
    public static final int on = 2131689663;
    public static final int ongoing_jpg = 2131689664;
    public static final int online_consultation_record_ico = 2131689665;
    public static final int online_consulting_ico = 2131689666;
    public static final int online_medical_inquiries_ico = 2131689667;
    public static final int online_refund_ico = 2131689668;
    public static final int option_ico = 2131689669;
    public static final int order_message_ico = 2131689670;
    /**
     * 2131689671 is skipped after order_message_ico, so this entry is 2131689672 rather than
     * 2131689671. From here through tab_message_selected_ico, every step is again exactly one,
     * covering sixty-four values.
     */
    public static final int outpatient_examination_list_ico = 2131689672;
    public static final int outpatient_payment_ico = 2131689673;
    public static final int outpatient_records_ico = 2131689674;
    public static final int outpatient_test_list_ico = 2131689675;
    public static final int part_stars_ico = 2131689676;
    public static final int pay_check_ico = 2131689677;
    public static final int pay_default_ico = 2131689678;
    public static final int phone_records_ico = 2131689679;
    public static final int photo_album_ico = 2131689680;
    public static final int place_order_ico = 2131689681;
    public static final int play_ico = 2131689682;
    public static final int play_ico2 = 2131689683;
    public static final int popup_attendance_card_female_jpg = 2131689684;
    public static final int popup_attendance_card_male_jpg = 2131689685;
    public static final int popup_window_ico = 2131689686;
    public static final int print_medical_records_send_behalf_ico = 2131689687;
    public static final int professional_services_ico = 2131689688;
    public static final int prompt_ico = 2131689689;
    /**
     * pt_big and pt_small sit on 2131689690 and 2131689691 with no skipped value on either side.
     * By contrast, dd_big and wz_big each come right after a skipped value.
     */
    public static final int pt_big = 2131689690;
    public static final int pt_small = 2131689691;
    public static final int qrcode_default_grid_scan_line = 2131689692;
    /**
     * The grid variant sorts first because 'g' is below 's'. So qrcode_default_grid_scan_line is
     * 2131689692 and this one is 2131689693.
     */
    public static final int qrcode_default_scan_line = 2131689693;
    public static final int quick_consulting_ico = 2131689694;
    public static final int records_consultations_ico = 2131689695;
    public static final int reduce_btn = 2131689696;
    public static final int return_black_ico = 2131689697;
    /**
     * The four return_ names sort as black, plain, plain with _w, then white. return_ico is a
     * prefix of return_ico_w, so it comes first, and 'b' < 'i' < 'w' orders the rest, giving
     * 2131689697 through 2131689700.
     */
    public static final int return_ico = 2131689698;
    public static final int return_ico_w = 2131689699;
    public static final int return_white_ico = 2131689700;
    public static final int right_ico = 2131689701;
    public static final int rotate_progress_back_bg = 2131689702;
    public static final int rotate_progress_front_bg = 2131689703;
    public static final int scan_ico = 2131689704;
    public static final int scan_icon_scanline = 2131689705;
    public static final int screening_ico = 2131689706;
    public static final int screening_ico_up = 2131689707;
    public static final int search_delete_ico = 2131689708;
    public static final int search_ico = 2131689709;
    public static final int select_drop_down_ico = 2131689710;
    public static final int self_service_query_ico = 2131689711;
    public static final int self_service_wheelchair_rental_ico = 2131689712;
    public static final int send_ico = 2131689713;
    public static final int send_report_proxy_ico = 2131689714;
    public static final int service_management_ico = 2131689715;
    public static final int services_ico = 2131689716;
    public static final int setting_ico = 2131689717;
    public static final int shibai_ico = 2131689718;
    public static final int shipped = 2131689719;
    public static final int shipped2 = 2131689720;
    public static final int shoucang_check_ico = 2131689721;
    public static final int shoucang_no_check_ico = 2131689722;
    public static final int shut_down_ico = 2131689723;
    public static final int successful_tip_ico = 2131689724;
    public static final int suspended_ico = 2131689725;
    public static final int switch_pa_ico = 2131689726;
    public static final int system_informs_ico = 2131689727;
    /**
     * The tab_ entries come in pairs, each plain icon followed by its _selected form one value
     * higher. For example, tab_health_ico is 2131689728 and tab_health_selected_ico is 2131689729,
     * and the four pairs fill 2131689728 to 2131689735 with no gap.
     */
    public static final int tab_health_ico = 2131689728;
    public static final int tab_health_selected_ico = 2131689729;
    public static final int tab_main_ico = 2131689730;
    public static final int tab_main_selected_ico = 2131689731;
    public static final int tab_mein_ico = 2131689732;
    public static final int tab_mein_selected_ico = 2131689733;
    public static final int tab_message_ico = 2131689734;
    public static final int tab_message_selected_ico = 2131689735;
    /**
     * The largest gap in the list is here. tab_message_selected_ico is 2131689735 and this is
     * 2131689742, so the six values 2131689736 through 2131689741 have no constant in this class.
     * Counting up by one from a known constant past this point lands on values that no name here
     * holds.
     */
    public static final int take_medicine_code_ico = 2131689742;
    public static final int text_jpg = 2131689743;
    public static final int this_option_ico = 2131689744;
    public static final int time_ico = 2131689745;
    public static final int top_jpg = 2131689746;
    public static final int transport_ico = 2131689747;
    public static final int triage_station_ico = 2131689748;
    /**
     * triage_station_ico sorts before this one because, after the shared triage_station_ part, 'i'
     * comes before 's'. That gives 2131689748 and then 2131689749.
     */
    public static final int triage_station_station_ico = 2131689749;
    public static final int unionpay_ico = 2131689750;
    public static final int upload_picture_jpg = 2131689751;
    public static final int user_evaluation_ico = 2131689752;
    public static final int video_ash_ico = 2131689753;
    public static final int video_ico = 2131689754;
    public static final int video_list_ico = 2131689755;
    public static final int video_waiting_receive_ico = 2131689756;
    public static final int view_more_ico = 2131689757;
    public static final int voice_ash_ico = 2131689758;
    /**
     * The black and white broadcast variants are adjacent, at 2131689759 and 2131689760, because
     * 'b' sorts before 'w'. voice_ico follows at 2131689761, so plain voice_ico is not next to
     * voice_ash_ico the way other ash pairs are.
     */
    public static final int voice_broadcast_black_ico = 2131689759;
    public static final int voice_broadcast_white_ico = 2131689760;
    public static final int voice_ico = 2131689761;
    public static final int voice_waiting_receive_ico = 2131689762;
    public static final int waiting_room_ico = 2131689763;
    public static final int warehouse_ico = 2131689764;
    public static final int wechat_ico = 2131689765;
    public static final int wechat_pay_ico = 2131689766;
    /**
     * Two values, 2131689767 and 2131689768, are skipped after wechat_pay_ico. The last four
     * entries still form two adjacent pairs, wz_big/wz_small and yn_big/yn_small.
     */
    public static final int wz_big = 2131689769;
    public static final int wz_small = 2131689770;
    public static final int xianshi_ico = 2131689771;
    public static final int yichang_ico = 2131689772;
    /**
     * yn_big and yn_small end the list at 2131689773 and 2131689774. big sorts before small
     * because 'b' precedes 's', the same order seen in the dd_, pt_ and wz_ pairs.
     */
    public static final int yn_big = 2131689773;
    /**
     * This is the highest value in the list. Integer.MAX_VALUE is 2147483647, so 15793873 more
     * values above this one still fit in an int. One step past that would wrap to a negative
     * number.
     */
    public static final int yn_small = 2131689774;
}
