package com.alraro.app;

public final class R {
  public static final class Strings {
    public static int agc_plugin_5B1EF301F6E8D26793B9699E972C1FE3B4563543360C2A380F9C42CED9967B7B = 2131952341;

    public static int agc_plugin_5B5AF298A58B98DB86A04DB0E3B1924F7EAC7A14CA781F042E5F999BD413CC9E = 2131952342;

    public static int agc_plugin_63F3255D837430EC4C799B2B5A8091A554A101C6FAC114907463E723AF33B544 = 2131952343;

    public static int agc_plugin_66412D70318648FA3BDD00A3CB2E73EE439F788EBA8010232B3B145A1ADE18F4 = 2131952344;

    public static int agc_plugin_69589FA8E5257AA8E3C477503B5586F4B4981C77F69B612318E3FC7AF1B00890 = 2131952345;

    public static int agc_plugin_6D239E4C2FF1354F6DBB62ED715B0B2A4058A2C1B368EB9F5FAF8B457ED28FA6 = 2131952346;

    public static int agc_plugin_6DC2F1E7B3508CE97B8A34B184EAD19FADAAC83160422DE0BA2F78B0438C6A98 = 2131952347;

    public static int agc_plugin_7946AE46AB6C7F8CBDCAF61B99109C7C5309E95125FEA7458FBF603EC34F79F0 = 2131952348;

    public static int agc_plugin_7AE336DAB422A03E8E8A5A88C60ACA96939FAAC47AFC07F2870F0CAD9FB9C952 = 2131952349;

    public static int agc_plugin_82EF8D63B2BE36159522C21C4D086D73D713FEEEE73A9F1FAF569DFCE12A4EAD = 2131952350;

    public static int agc_plugin_836CE23119A6E21FA622B66B25341D1D32735FAA2839B33D60C4D59B7AD62151 = 2131952351;

    public static int agc_plugin_840FE2348B9312C51373EFB2E2F030D10C43688DDE98467C8DD63AC7DC1855AB = 2131952352;

    public static int agc_plugin_864E57EAF6D5DB70BE861700AFF6C17A93A9D202732BCB4048B0CDBB6EBF578F = 2131952353;

    public static int agc_plugin_8CBEB54DD45F5D2D07C517A93D2C07AC37E088876F07FDDF2D74CEFF5500AE68 = 2131952354;

    public static int agc_plugin_8EC943399EB9730C69A7B8E4E46D24911E8F900AC2F52A3DF251327694CD8EFA = 2131952355;

    public static int agc_plugin_921057513A7C8EA60A9AB168E9BE65F5A2A40F47A2725FF4CDDC8793353BD4D3 = 2131952356;

    public static int agc_plugin_943F28EFD067BBA193A2BABED8B2DCC2AB346B483A7A7FFE4EEF97B6A6E8E95B = 2131952357;

    public static int agc_plugin_9DC49C8F80976A4BBF66BAEB9E45411D48B9FF330496D999644E7835EBBC949C = 2131952358;

    public static int agc_plugin_A957AA80726AF0C438189B1E3703E5FF6FE072D7AEA1E90C98FC5AD863C11F19 = 2131952359;

    public static int agc_plugin_B1D468BFE76734080F76B2B7AFCD4E74561AE0CB6D3E48BC35857EFB95EA0BA0 = 2131952360;

    public static int agc_plugin_B27AF20A9C5C1AF5C9321B038A090D4201968080E00BC532C796B6B908962865 = 2131952361;

    public static int agc_plugin_B306EDA810E24A85B9E96B29457CBA22E7AB7624F9F2D241D325EAA1B74DAB4B = 2131952362;

    public static int agc_plugin_B67855847386884DB0CC7F366F0BDBE5590016B80BB3F5DD82FCAB6DA71B308E = 2131952363;

    public static int agc_plugin_BBDF9F0726A01601D4E4BF9E72773A433618FB3F7514B54A33FF474E7DAB506D = 2131952364;

    public static int agc_plugin_BC901C8B36CDC03EBB04723478E129DF780D638FD72D54B370EA8D3B66E0F004 = 2131952365;

    public static int agc_plugin_C3DED0D7C90067F30C634C6CDEFFC61344FA2694CC52ECE824A3F70C8CDFA666 = 2131952366;

    public static int agc_plugin_C4330BAE8FC09BD4A959CF04DAEE8EFE115C9EDA57BA69F3289EE86FD4D9202E = 2131952367;

    public static int agc_plugin_C5B898FED8EB426373F5B7236223347292A472BFE8B3AF180298BA6A87272CB5 = 2131952368;

    public static int agc_plugin_C614C7C98C4CAB19398311B2C2FE838A2E7F3C715B230710A5E58E3E578F45BB = 2131952369;

    public static int agc_plugin_C84FA3884427F8CBBA6C61F1A49F27195E388EEB48D06EBE4BF55B847BA24A19 = 2131952370;

    public static int agc_plugin_DA2F073E06F78938166F247273729DFE465BF7E46105C13CE7CC651047BF0CA4 = 2131952371;

    public static int agc_plugin_E0F2A5F770721323CD9E494601CD2DD641D0544D4AD53BF2F693C48164005168 = 2131952372;

    public static int agc_plugin_EB3381D0A0BF05A68A3A3BB3A0A5F32CA98503EC69D0CA217FC3A1403801B633 = 2131952373;

    public static int agc_plugin_EE001E9D3CDF6CA23C0A5C2EBFBC2CBC03C17F2BF79DC1B5241B449FE461874D = 2131952374;

    public static int agc_plugin_F8EBEB2E04C248348C1BA7F1864FC2965663846860E09D6B39E6EA5DE4E88862 = 2131952375;

    public static int agc_plugin_FD0DD1D94F57432D9B43A79F2E139F3DEFAF32FD2DEAB955F17285863E78F8A5 = 2131952376;

    public static int age = 2131952377;

    public static int ageGroup = 2131952378;

    public static int aggressor_details = 2131952387;

    public static int agree = 2131952388;

    public static int agreed = 2131952389;

    public static int aix_agent = 2131952390;

    public static int al_ameen = 2131952391;

    public static int alert = 2131952392;

    public static int all = 2131952394;

    public static int alreadyExist = 2131952395;

    public static int amna = 2131952396;

    public static int amna_welcome_msg = 2131952397;

    public static int amount = 2131952398;

    public static int analytics_tracking_id = 2131952399;

    public static int and = 2131952400;

    public static int app_name = 2131952403;

    public static int app_name_localized = 2131952404;

    public static int app_status_completed = 2131952405;

    public static int app_status_in_progress = 2131952406;

    public static int app_status_inquiry_category = 2131952407;

    public static int app_status_inquiry_confirmation = 2131952408;

    public static int app_status_inquiry_question = 2131952409;

    public static int app_status_inquiry_sub_category = 2131952410;

    public static int app_status_inquiry_summary = 2131952411;

    public static int app_str = 2131952412;

    public static int app_subtype_en = 2131952413;

    public static int applicantName = 2131952415;

    public static int applicantNationality = 2131952416;

    public static int applicant_type = 2131952417;

    public static int application_detail = 2131952418;

    public static int apply = 2131952419;

    public static int applyOnline = 2131952420;

    public static int appreciation_certificates = 2131952421;

    public static int appreciation_certificates_not_found = 2131952422;

    public static int appreciation_certificates_will_show_here = 2131952423;

    public static int ask_question = 2131952424;

    public static int assistance = 2131952425;

    public static int atleastOneLiable = 2131952426;

    public static int atleastOnePicture = 2131952427;

    public static int attachMarriageOrSocialEvent = 2131952428;

    public static int attachment = 2131952429;

    public static int attachment_deleted = 2131952430;

    public static int attachment_size_limit = 2131952431;

    public static int attachmentlimit = 2131952432;

    public static int attendance = 2131952433;

    public static int automaticRequestTitle = 2131952435;

    public static int available_on = 2131952436;

    public static int averageServiceTime = 2131952437;

    public static int averageTimeofArrival = 2131952438;

    public static int averageWaitingTime = 2131952439;

    public static int backActionMessage = 2131952447;

    public static int backPicAttach = 2131952448;

    public static int bank_or_Exchange = 2131952452;

    public static int basic_data = 2131952453;

    public static int beneficiaries = 2131952454;

    public static int beneficiaries_sub_title = 2131952455;

    public static int biometric_form = 2131952456;

    public static int blackpoints = 2131952457;

    public static int bloodPressure = 2131952458;

    public static int bp_cc_visit_traffic_dep = 2131952465;

    public static int bp_gcc_terms = 2131952466;

    public static int briefing = 2131952467;

    public static int button_ok = 2131952473;

    public static int button_update = 2131952474;

    public static int call = 2131952475;

    public static int callMe = 2131952476;

    public static int callNow = 2131952477;

    public static int call_centre = 2131952478;

    public static int call_dialog_title = 2131952480;

    public static int call_us = 2131952490;

    public static int calll_901 = 2131952491;

    public static int campaign = 2131952492;

    public static int cancel = 2131952493;

    public static int cancelTicket = 2131952494;

    public static int cantDeleteYourPlate = 2131952495;

    public static int car_block_success = 2131952497;

    public static int car_block_successMessage = 2131952498;

    public static int car_block_successMessage2 = 2131952499;

    public static int caseNumber = 2131952500;

    public static int caseYear = 2131952501;

    public static int case_detail = 2131952502;

    public static int case_history = 2131952503;

    public static int case_not_registered = 2131952504;

    public static int category = 2131952505;

    public static int categoryFor = 2131952506;

    public static int causeOfDeath = 2131952507;

    public static int certificate = 2131952508;

    public static int change_mobile_dialog_msg = 2131952509;

    public static int change_mobile_dialog_title = 2131952510;

    public static int chasisNumPicAttach = 2131952514;

    public static int chatwithdp = 2131952516;

    public static int child_BestWayToContact = 2131952517;

    public static int child_Intro = 2131952518;

    public static int child_Intro_ChildAge = 2131952519;

    public static int child_Intro_ChildAgePlaceholder = 2131952520;

    public static int child_Intro_Name = 2131952521;

    public static int child_Intro_NamePlaceholder = 2131952522;

    public static int child_Intro_StartReoirt = 2131952523;

    public static int child_Intro_childAudio = 2131952524;

    public static int child_Intro_childDetermination = 2131952525;

    public static int child_Intro_childDiscloseAnonymous = 2131952526;

    public static int child_Intro_childDiscloseIdentity = 2131952527;

    public static int child_Intro_childDiscloseIdentityOpt1 = 2131952528;

    public static int child_Intro_childDiscloseIdentityOpt2 = 2131952529;

    public static int child_Intro_childEmail = 2131952530;

    public static int child_Intro_childEmailPlaceholder = 2131952531;

    public static int child_Intro_childEmailQuestion = 2131952532;

    public static int child_Intro_childGender = 2131952533;

    public static int child_Intro_childGenderOption1 = 2131952534;

    public static int child_Intro_childGenderOption2 = 2131952535;

    public static int child_Intro_childIncidentDesc = 2131952536;

    public static int child_Intro_childIncidentDesc2 = 2131952537;

    public static int child_Intro_childIncidentDescOpt1 = 2131952538;

    public static int child_Intro_childIncidentDescOpt2 = 2131952539;

    public static int child_Intro_childIncidentDescOpt3 = 2131952540;

    public static int child_Intro_childIncidentDescOpt4 = 2131952541;

    public static int child_Intro_childIncidentDescOpt5 = 2131952542;

    public static int child_Intro_childLogin = 2131952543;

    public static int child_Intro_childMobile = 2131952544;

    public static int child_Intro_childMobilePlaceholder = 2131952545;

    public static int child_Intro_childPhone = 2131952546;

    public static int child_Intro_childRight = 2131952547;

    public static int child_Intro_childRightOpt1 = 2131952548;

    public static int child_Intro_childSuspectName = 2131952549;

    public static int child_Intro_childSuspectNamePlaceholder = 2131952550;

    public static int child_Intro_childThanks = 2131952551;

    public static int child_abuse_sub_type = 2131952552;

    public static int child_abuse_type = 2131952553;

    public static int child_age_error_message = 2131952554;

    public static int child_complaint_details = 2131952555;

    public static int child_disclose_identity = 2131952556;

    public static int child_get_help = 2131952557;

    public static int child_get_help_desc = 2131952558;

    public static int child_information = 2131952559;

    public static int child_know_rights = 2131952560;

    public static int child_know_rights_desc = 2131952561;

    public static int child_know_rights_game_description = 2131952562;

    public static int child_law_wadeems = 2131952563;

    public static int child_law_wadeems_desc = 2131952564;

    public static int child_my_right = 2131952565;

    public static int child_my_right_desc = 2131952566;

    public static int child_person_of_determiantion = 2131952567;

    public static int child_phone_number = 2131952568;

    public static int child_preferred_contact_method = 2131952569;

    public static int child_protection_header = 2131952570;

    public static int child_protection_warning = 2131952571;

    public static int child_relationship_child = 2131952572;

    public static int child_reporter_information = 2131952573;

    public static int child_rights_learning = 2131952574;

    public static int child_rights_learning_desc = 2131952575;

    public static int child_rights_reporting = 2131952576;

    public static int child_rights_reporting_desc = 2131952577;

    public static int child_suspect_information = 2131952578;

    public static int child_suspect_name = 2131952579;

    public static int choose = 2131952582;

    public static int chooseBelowOptions = 2131952583;

    public static int chooseLicenceSource = 2131952584;

    public static int choosePlateCode = 2131952585;

    public static int choosePlateSource = 2131952586;

    public static int choose_user_type = 2131952587;

    public static int close = 2131952590;

    public static int code = 2131952593;

    public static int collectVehicle = 2131952594;

    public static int com_google_firebase_crashlytics_mapping_file_id = 2131952595;

    public static int comma = 2131952596;

    public static int comments = 2131952597;

    public static int commercial_license = 2131952598;

    public static int company_name = 2131952618;

    public static int company_request = 2131952619;

    public static int complaint_type = 2131952620;

    public static int confirmEmail = 2131952621;

    public static int confirmOwnership = 2131952622;

    public static int confirmPresence = 2131952623;

    public static int confirm_Mob = 2131952624;

    public static int confirm_mobilenumberwithus = 2131952625;

    public static int confirm_resend = 2131952626;

    public static int confirm_service_submission = 2131952627;

    public static int confiscationMessage = 2131952628;

    public static int congratulations = 2131952629;

    public static int contact_details = 2131952631;

    public static int contact_us = 2131952632;

    public static int continueWithAmna = 2131952633;

    public static int continue_as_guest = 2131952634;

    public static int coordinator_details = 2131952636;

    public static int corpse_applicant_emiratesid = 2131952637;

    public static int corpse_attested_death_ceritifcate = 2131952638;

    public static int corpse_body_handling_method = 2131952639;

    public static int corpse_burial_location = 2131952640;

    public static int corpse_consulate_letter = 2131952641;

    public static int corpse_death_certificate = 2131952642;

    public static int corpse_death_date = 2131952643;

    public static int corpse_death_place = 2131952644;

    public static int corpse_deceased_emirates_passport = 2131952645;

    public static int corpse_deceased_information = 2131952646;

    public static int corpse_entry_source = 2131952647;

    public static int corpse_inside = 2131952648;

    public static int corpse_no_object_letter = 2131952649;

    public static int corpse_outside = 2131952650;

    public static int corpse_relation = 2131952651;

    public static int corpse_shipping_bill = 2131952652;

    public static int couldNotPay = 2131952653;

    public static int couldNotPayWithOtherFines = 2131952654;

    public static int course_details = 2131952655;

    public static int course_language = 2131952656;

    public static int course_name = 2131952657;

    public static int course_place = 2131952658;

    public static int course_time = 2131952659;

    public static int covid = 2131952661;

    public static int craft_details = 2131952662;

    public static int create = 2131952663;

    public static int criminal_case_applicant_details = 2131952664;

    public static int currentColorRequired = 2131952665;

    public static int customersWaiting = 2131952669;

    public static int dashboard = 2131952670;

    public static int data_insights = 2131952671;

    public static int data_insights_fine = 2131952672;

    public static int data_insights_fine_stats_by_violation = 2131952673;

    public static int data_insights_fine_stats_by_year = 2131952674;

    public static int data_insights_fines_number = 2131952675;

    public static int data_insights_service_categories = 2131952676;

    public static int data_insights_service_years = 2131952677;

    public static int data_insights_services = 2131952678;

    public static int data_insights_services_number = 2131952679;

    public static int data_insights_services_stats_by_category = 2131952680;

    public static int data_insights_services_stats_by_year = 2131952681;

    public static int data_insights_violations = 2131952682;

    public static int data_insights_years = 2131952683;

    public static int date = 2131952684;

    public static int dateOfBirth = 2131952685;

    public static int date_time_hint = 2131952686;

    public static int days = 2131952687;

    public static int daysCapital = 2131952688;

    public static int deadPersonInformation = 2131952689;

    public static int deathCertificateNumber = 2131952690;

    public static int decline = 2131952691;

    public static int default_web_client_id = 2131952694;

    public static int deleteFavPlate = 2131952695;

    public static int deleteRouteAlert = 2131952696;

    public static int deputy = 2131952697;

    public static int desc_report = 2131952698;

    public static int desc_report_traffic = 2131952699;

    public static int describeYourProblem = 2131952700;

    public static int description = 2131952701;

    public static int destination = 2131952702;

    public static int destination_details = 2131952703;

    public static int destroy_explosives_attachment_company_letter = 2131952704;

    public static int destroy_explosives_attachment_municipality_license = 2131952705;

    public static int destroy_explosives_attachment_security_license = 2131952706;

    public static int destroy_explosives_commercial_license = 2131952707;

    public static int destroy_explosives_company_name = 2131952708;

    public static int destroy_explosives_coordinator_details = 2131952709;

    public static int destroy_explosives_emirates_id = 2131952710;

    public static int destroy_explosives_info_1 = 2131952711;

    public static int destroy_explosives_info_2 = 2131952712;

    public static int destroy_explosives_info_3 = 2131952713;

    public static int destroy_explosives_info_4 = 2131952714;

    public static int destroy_explosives_item_amount = 2131952715;

    public static int destroy_explosives_item_category = 2131952716;

    public static int destroy_explosives_item_details = 2131952717;

    public static int destroy_explosives_item_scale = 2131952718;

    public static int destroy_explosives_item_weight = 2131952719;

    public static int destroy_explosives_item_weight_kg = 2131952720;

    public static int destroy_explosives_item_weight_tonne = 2131952721;

    public static int destroy_explosives_no_of_cartridges = 2131952722;

    public static int destroy_explosives_no_of_charges = 2131952723;

    public static int destroy_explosives_no_of_items = 2131952724;

    public static int detail = 2131952725;

    public static int dialog_emiratesid_click_verify = 2131952732;

    public static int dialog_emiratesid_doesnot_match = 2131952733;

    public static int dialog_emiratesid_verify_OTP = 2131952734;

    public static int dialog_emiratesid_verify_face = 2131952735;

    public static int dialog_emiratesid_verify_text = 2131952736;

    public static int dialog_update_msg = 2131952739;

    public static int dialog_update_msg_force = 2131952740;

    public static int dialog_update_title = 2131952741;

    public static int dialog_update_title_force = 2131952742;

    public static int diplomaticWelcomeMessage = 2131952743;

    public static int direction = 2131952744;

    public static int disable = 2131952745;

    public static int disaster_other_error = 2131952746;

    public static int dmAccidentsMessage = 2131952753;

    public static int dmNoAccidentMessage = 2131952754;

    public static int dm_distance = 2131952755;

    public static int dm_tripTime = 2131952756;

    public static int dm_tripViewTitle = 2131952757;

    public static int dmode_welcome_msg_1 = 2131952758;

    public static int dmode_welcome_msg_2 = 2131952759;

    public static int dmode_welcome_msg_3 = 2131952760;

    public static int dmode_welcome_msg_4 = 2131952761;

    public static int doYouHaveExisting = 2131952762;

    public static int documents_required = 2131952763;

    public static int documents_required_desc = 2131952764;

    public static int done = 2131952765;

    public static int download = 2131952766;

    public static int download_biometric_form = 2131952767;

    public static int download_biometric_form_reminder = 2131952768;

    public static int dp_AddVehicle = 2131952769;

    public static int dp_AddYourVehicle = 2131952770;

    public static int dp_Add_Plate = 2131952771;

    public static int dp_Confirm = 2131952772;

    public static int dp_Continue = 2131952773;

    public static int dp_DamagedPartPictures = 2131952774;

    public static int dp_IamOwner = 2131952775;

    public static int dp_IamnotOwner = 2131952776;

    public static int dp_IsYourVehicle = 2131952777;

    public static int dp_Maximum_Photos = 2131952778;

    public static int dp_MobileNumber = 2131952779;

    public static int dp_NotresponsibleDescriptionYour = 2131952780;

    public static int dp_RequiredDetails = 2131952781;

    public static int dp_RequiredForRA = 2131952782;

    public static int dp_ScanLicOrManually = 2131952783;

    public static int dp_ScanPlateOrManually = 2131952784;

    public static int dp_SelectFromOptions = 2131952785;

    public static int dp_Start = 2131952786;

    public static int dp_Take_Damage_Pic_Vehicle = 2131952787;

    public static int dp_UnknownDescriptionYour = 2131952788;

    public static int dp_VehiclePlateNumber = 2131952789;

    public static int dp_Verify_License = 2131952790;

    public static int dp_Verify_Plate = 2131952791;

    public static int dp_activities = 2131952792;

    public static int dp_add_subsidiary_company = 2131952793;

    public static int dp_add_worker_eid = 2131952794;

    public static int dp_app_status = 2131952795;

    public static int dp_app_status_desc = 2131952796;

    public static int dp_app_status_hint = 2131952797;

    public static int dp_asterick = 2131952798;

    public static int dp_atleastOneLiable = 2131952799;

    public static int dp_back = 2131952800;

    public static int dp_backActionMessage = 2131952801;

    public static int dp_campaigns = 2131952802;

    public static int dp_card_social_media_title = 2131952803;

    public static int dp_cases = 2131952804;

    public static int dp_chatwithdp = 2131952805;

    public static int dp_close = 2131952806;

    public static int dp_confirmOwnership = 2131952807;
  }
}
