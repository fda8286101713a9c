package fendevel.nto.metroticketsalegeorgia;

public final class R {

    public static final class anim {
        public static int round_trip_forward_anim = 2130772010;
        public static int round_trip_reverse_anim = 2130772011;

        private anim() {
        }
    }

    public static final class attr {
        public static int setAdress = 2130903968;
        public static int setCity = 2130903969;
        public static int setHint = 2130903970;
        public static int setIcon = 2130903971;
        public static int setInputType = 2130903972;
        public static int setPhone = 2130903973;
        public static int setTextColor = 2130903974;

        private attr() {
        }
    }

    public static final class color {
        public static int black = 2131034145;
        public static int border = 2131034146;
        public static int colorAccent = 2131034159;
        public static int colorPrimary = 2131034160;
        public static int colorPrimaryDark = 2131034161;
        public static int drawer_item = 2131034204;
        public static int drawer_item_text = 2131034205;
        public static int georgia_red = 2131034210;
        public static int gray = 2131034211;
        public static int man = 2131034549;
        public static int passenger_seat_num = 2131034712;
        public static int passenger_title = 2131034713;
        public static int quota = 2131034722;
        public static int seat = 2131034725;
        public static int selectedDay = 2131034730;
        public static int selectedSeat = 2131034731;
        public static int text_bg_man = 2131034738;
        public static int text_bg_man2 = 2131034739;
        public static int text_bg_woman = 2131034740;
        public static int text_bg_woman2 = 2131034741;
        public static int transparent = 2131034744;
        public static int unSelectedDay = 2131034745;
        public static int white = 2131034746;
        public static int woman = 2131034747;

        private color() {
        }
    }

    public static final class dimen {
        public static int appBarButtonSize = 2131099729;
        public static int corridorMargin = 2131099742;
        public static int drawer_text = 2131099794;
        public static int genderIconSize = 2131099798;
        public static int genderSize = 2131099799;
        public static int passengerEditMargin = 2131100294;
        public static int searchTitleSize = 2131100295;
        public static int seatSizeHeight = 2131100296;
        public static int seatSizeWidth = 2131100297;
        public static int seat_margin = 2131100298;
        public static int wheel = 2131100312;
        public static int zero = 2131100313;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int app_background = 2131165304;
        public static int arrow = 2131165305;
        public static int arrow_left = 2131165306;
        public static int baseline_error_black_24 = 2131165309;
        public static int bg_dialog_rounded = 2131165310;
        public static int calender = 2131165319;
        public static int call_icon = 2131165320;
        public static int class_icon = 2131165321;
        public static int close = 2131165322;
        public static int done = 2131165328;
        public static int drawer_icon = 2131165329;
        public static int drop_down = 2131165330;
        public static int drop_up = 2131165331;
        public static int dropdown = 2131165332;
        public static int dropdown_right = 2131165333;
        public static int email = 2131165334;
        public static int english = 2131165335;
        public static int euro_icon = 2131165336;
        public static int forwoard_arrow = 2131165337;
        public static int free_icon = 2131165338;
        public static int georgia = 2131165339;
        public static int georgia_logo = 2131165340;
        public static int georgia_logo_white = 2131165341;
        public static int ic_arrow_left = 2131165342;
        public static int ic_arrow_right = 2131165343;
        public static int ic_launcher_background = 2131165346;
        public static int ic_launcher_foreground = 2131165347;
        public static int identity = 2131165355;
        public static int journey_hour = 2131165356;
        public static int layer_3 = 2131165357;
        public static int left_radius_7dp = 2131165358;
        public static int man = 2131165370;
        public static int metro_business = 2131165381;
        public static int metro_class = 2131165382;
        public static int metro_suit = 2131165383;
        public static int mini_icon = 2131165384;
        public static int name = 2131165422;
        public static int name_surname = 2131165423;
        public static int passenger_icon = 2131165437;
        public static int phone = 2131165438;
        public static int radius_7dp = 2131165439;
        public static int return_add = 2131165440;
        public static int return_add_x = 2131165441;
        public static int seat = 2131165442;
        public static int seat_man = 2131165443;
        public static int seat_quota = 2131165444;
        public static int seat_selected = 2131165445;
        public static int seat_woman = 2131165446;
        public static int shape_circle_blue = 2131165447;
        public static int shape_circle_green = 2131165448;
        public static int splash_screen = 2131165449;
        public static int ticket_search_background = 2131165451;
        public static int vstyla_icon = 2131165454;
        public static int wheel = 2131165455;
        public static int woman = 2131165456;

        private drawable() {
        }
    }

    public static final class font {
        public static int barlowbold = 2131230720;
        public static int barlowfontfamly = 2131230721;
        public static int barlowregular = 2131230722;
        public static int bpg_square_banner = 2131230723;
        public static int bpg_square_mtavruli = 2131230724;
        public static int calibri_regular = 2131230725;

        private font() {
        }
    }

    public static final class id {
        public static int adress1 = 2131296328;
        public static int adress10 = 2131296329;
        public static int adress11 = 2131296330;
        public static int adress2 = 2131296331;
        public static int adress3 = 2131296332;
        public static int adress4 = 2131296333;
        public static int adress5 = 2131296334;
        public static int adress6 = 2131296335;
        public static int adress7 = 2131296336;
        public static int adress8 = 2131296337;
        public static int adress9 = 2131296338;
        public static int airlineCityId = 2131296339;
        public static int airlineId = 2131296340;
        public static int buttonAgree = 2131296370;
        public static int buttonBack = 2131296371;
        public static int buttonBackFromPassengerInfo = 2131296372;
        public static int buttonBuyReturnTicket = 2131296373;
        public static int buttonBuyTicket = 2131296374;
        public static int buttonCalender = 2131296375;
        public static int buttonClose = 2131296376;
        public static int buttonDone = 2131296377;
        public static int buttonEndTerminal = 2131296378;
        public static int buttonFlightTerminal = 2131296379;
        public static int buttonHomePage = 2131296380;
        public static int buttonLanguageEngilish = 2131296381;
        public static int buttonLanguageGeorgian = 2131296382;
        public static int buttonPasangerContinue = 2131296384;
        public static int buttonReturn = 2131296385;
        public static int buttonSearch = 2131296386;
        public static int buttonStartTerminal = 2131296387;
        public static int calenderViewDate = 2131296389;
        public static int calender_date_layout = 2131296390;
        public static int cardViewBranch = 2131296394;
        public static int cardViewCallNow = 2131296395;
        public static int cardViewCustomerRelationship = 2131296396;
        public static int cardViewOurFleet = 2131296397;
        public static int cardViewPassengerCard = 2131296398;
        public static int cardViewSearchTerminal = 2131296399;
        public static int checkBoxNationality = 2131296409;
        public static int cityCode = 2131296414;
        public static int cityCodeId = 2131296415;
        public static int constraintLayoutJourney = 2131296425;
        public static int constraintLayoutJourneyBottom = 2131296426;
        public static int constraintLayoutJourneySearch = 2131296427;
        public static int constraintLayoutPassengerConfig = 2131296428;
        public static int constraintLayoutReturnJourney = 2131296429;
        public static int constraintLayoutReturnJourneyBottom = 2131296430;
        public static int dateCityId = 2131296445;
        public static int dateId = 2131296446;
        public static int decimal = 2131296450;
        public static int drawerLayout = 2131296476;
        public static int editTextEmail = 2131296482;
        public static int editTextPassengerInfo = 2131296483;
        public static int editTextPhone = 2131296484;
        public static int editTextSearchTerminal = 2131296485;
        public static int edittextIdentity = 2131296487;
        public static int edittextName = 2131296488;
        public static int edittextSurname = 2131296489;
        public static int email = 2131296491;
        public static int flightNo = 2131296512;
        public static int flightNoId = 2131296513;
        public static int fromCityId = 2131296518;
        public static int fromId = 2131296519;
        public static int goingRadio = 2131296524;
        public static int goingTicketRadio = 2131296525;
        public static int imageButtonBackJourneyAcivity = 2131296545;
        public static int imageButtonBackReturnAcivity = 2131296546;
        public static int imageButtonBackTicket = 2131296547;
        public static int imageButtonCountryDrop = 2131296548;
        public static int imageButtonDrawer = 2131296549;
        public static int imageButtonDrop = 2131296550;
        public static int imageButtonMan = 2131296551;
        public static int imageButtonReturnBackTicket = 2131296552;
        public static int imageButtonSeatCol1 = 2131296553;
        public static int imageButtonWoman = 2131296554;
        public static int imageViewArrowPay = 2131296555;
        public static int imageViewBusType = 2131296556;
        public static int imageViewCalender = 2131296557;
        public static int imageViewDropRight = 2131296558;
        public static int imageViewGeorgiaIcon = 2131296559;
        public static int imageViewInputIcon = 2131296560;
        public static int imageViewJourneyTime = 2131296561;
        public static int imageViewLogo = 2131296562;
        public static int imageViewPopup = 2131296563;
        public static int imageViewReturn = 2131296564;
        public static int imageViewReturnArrowPay = 2131296565;
        public static int imageViewReturnBusType = 2131296566;
        public static int imageViewReturnDropRight = 2131296567;
        public static int imageViewReturnJourneyTime = 2131296568;
        public static int imageViewReturnWheel = 2131296569;
        public static int imageViewReturnX = 2131296570;
        public static int imageViewRoundTrip = 2131296571;
        public static int imageViewWheel = 2131296572;
        public static int includeContentMain = 2131296574;
        public static int leftDrawerMenu = 2131296587;
        public static int line = 2131296590;
        public static int listViewCountries = 2131296595;
        public static int ll_week = 2131296597;
        public static int main = 2131296602;
        public static int materialCardViewEndTerminal = 2131296607;
        public static int materialCardViewFlightTerminal = 2131296608;
        public static int materialCardViewJourneyDate = 2131296609;
        public static int materialCardViewReturnDate = 2131296610;
        public static int materialCardViewStartTerminal = 2131296611;
        public static int midnightReturnTextview = 2131296636;
        public static int midnightReturnView = 2131296637;
        public static int midnightTextview = 2131296638;
        public static int midnightView = 2131296639;
        public static int month_navigate_left = 2131296642;
        public static int month_navigate_right = 2131296643;
        public static int month_year = 2131296649;
        public static int name = 2131296675;
        public static int num = 2131296696;
        public static int phone = 2131296716;
        public static int radioGroup = 2131296724;
        public static int radioTicketGroup = 2131296725;
        public static int recyclerViewBus = 2131296728;
        public static int recyclerViewDay = 2131296729;
        public static int recyclerViewJourney = 2131296730;
        public static int recyclerViewJourneyFlight = 2131296731;
        public static int recyclerViewReturnBus = 2131296732;
        public static int recyclerViewReturnDay = 2131296733;
        public static int recyclerViewReturnFlight = 2131296734;
        public static int recyclerViewReturnJourney = 2131296735;
        public static int recyclerViewSelectedSeat = 2131296736;
        public static int recyclerViewTerminal = 2131296737;
        public static int recyclerViewTickets = 2131296738;
        public static int recylerViewPassenger = 2131296739;
        public static int recylerViewReturnSelectedSeat = 2131296740;
        public static int recylerViewSelectedSeat = 2131296741;
        public static int recylerViewTicket = 2131296742;
        public static int relativeLayout = 2131296743;
        public static int returnAirlineCityId = 2131296746;
        public static int returnAirlineId = 2131296747;
        public static int returnCityCode = 2131296748;
        public static int returnCityCodeId = 2131296749;
        public static int returnDateCityId = 2131296750;
        public static int returnDateId = 2131296751;
        public static int returnFlightNo = 2131296752;
        public static int returnFlightNoId = 2131296753;
        public static int returnFromCityId = 2131296754;
        public static int returnFromId = 2131296755;
        public static int returnRadio = 2131296756;
        public static int returnTicketRadio = 2131296757;
        public static int returnToCityId = 2131296758;
        public static int returnToId = 2131296759;
        public static int rv_calendar = 2131296769;
        public static int textViewAdress = 2131296856;
        public static int textViewBaggageLostCase = 2131296857;
        public static int textViewBaggageLostCaseTitle = 2131296858;
        public static int textViewBody = 2131296859;
        public static int textViewChoseGender = 2131296860;
        public static int textViewCityName = 2131296861;
        public static int textViewContactInfo = 2131296862;
        public static int textViewCountryInfo = 2131296863;
        public static int textViewCountryName = 2131296864;
        public static int textViewDeparture = 2131296865;
        public static int textViewDepartureDate = 2131296866;
        public static int textViewDepartureDateTitle = 2131296867;
        public static int textViewDepartureTitle = 2131296868;
        public static int textViewDepature = 2131296869;
        public static int textViewDestination = 2131296870;
        public static int textViewDestinationTerminal = 2131296871;
        public static int textViewDestinationTime = 2131296872;
        public static int textViewDestinationTitle = 2131296873;
        public static int textViewDialogTitle = 2131296874;
        public static int textViewEndTerminal = 2131296875;
        public static int textViewEndTerminalBusActivity = 2131296876;
        public static int textViewEndTerminalTime = 2131296877;
        public static int textViewFlight = 2131296878;
        public static int textViewFlightTerminal = 2131296879;
        public static int textViewFrom = 2131296880;
        public static int textViewJourneyContent = 2131296881;
        public static int textViewJourneyDate = 2131296882;
        public static int textViewJourneyDetails = 2131296883;
        public static int textViewJourneyPrice = 2131296884;
        public static int textViewJourneyTime = 2131296885;
        public static int textViewJourneyTitle = 2131296886;
        public static int textViewName = 2131296887;
        public static int textViewOurOffices = 2131296888;
        public static int textViewOurOfficesTitle = 2131296889;
        public static int textViewPassengerCount = 2131296890;
        public static int textViewPassengerDetail = 2131296891;
        public static int textViewPassengerInfo = 2131296892;
        public static int textViewPhoneNumber = 2131296893;
        public static int textViewPnr = 2131296894;
        public static int textViewPrice = 2131296895;
        public static int textViewRaiseAClaim = 2131296896;
        public static int textViewRaiseAClaimTitle = 2131296897;
        public static int textViewRemaining = 2131296898;
        public static int textViewReturn = 2131296899;
        public static int textViewReturnDate = 2131296900;
        public static int textViewReturnEndTerminal = 2131296901;
        public static int textViewReturnEndTerminalBusActivity = 2131296902;
        public static int textViewReturnEndTerminalTime = 2131296903;
        public static int textViewReturnJourneyDate = 2131296904;
        public static int textViewReturnJourneyTime = 2131296905;
        public static int textViewReturnRemaining = 2131296906;
        public static int textViewReturnStartTerminal = 2131296907;
        public static int textViewReturnStartTerminalBusActivity = 2131296908;
        public static int textViewReturnStartTerminalTime = 2131296909;
        public static int textViewReturnWarningEmpty = 2131296910;
        public static int textViewReturneyPrice = 2131296911;
        public static int textViewSearchLoadText = 2131296912;
        public static int textViewSearchLoadTitle = 2131296913;
        public static int textViewSeatNo = 2131296914;
        public static int textViewSeatNum = 2131296915;
        public static int textViewSelectedSeat = 2131296916;
        public static int textViewStartTerminal = 2131296917;
        public static int textViewStartTerminalBusActivity = 2131296918;
        public static int textViewStartTerminalTime = 2131296919;
        public static int textViewTerminalName = 2131296920;
        public static int textViewTerminalTitle = 2131296921;
        public static int textViewTicketCreated = 2131296922;
        public static int textViewTicketCreatedSubtitle = 2131296923;
        public static int textViewTicketTitle = 2131296924;
        public static int textViewTitle = 2131296925;
        public static int textViewTo = 2131296926;
        public static int textViewTotalAmount = 2131296927;
        public static int textViewWarningEmpty = 2131296928;
        public static int textViewWarningText = 2131296929;
        public static int toCityId = 2131296944;
        public static int toId = 2131296945;
        public static int today = 2131296946;
        public static int transferCard = 2131296951;
        public static int transferReturnCard = 2131296952;
        public static int txt_ticket_address = 2131296961;
        public static int viewLineDetails = 2131296968;
        public static int viewLinePassengerDetails = 2131296969;
        public static int webViewPay = 2131296978;
        public static int webViewTicketPdf = 2131296979;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_about_company = 2131492892;
        public static int activity_bus = 2131492893;
        public static int activity_calendar = 2131492894;
        public static int activity_contract = 2131492895;
        public static int activity_date = 2131492896;
        public static int activity_journey = 2131492897;
        public static int activity_main = 2131492898;
        public static int activity_our_office = 2131492899;
        public static int activity_passenger_info = 2131492900;
        public static int activity_return = 2131492901;
        public static int activity_return_bus = 2131492902;
        public static int activity_rules_of_travel = 2131492903;
        public static int activity_terminal = 2131492904;
        public static int activity_three_dpay = 2131492905;
        public static int activity_ticket = 2131492906;
        public static int activity_ticket_list = 2131492907;
        public static int activity_ticket_loading = 2131492908;
        public static int activity_ticket_pdf = 2131492909;
        public static int activity_ticket_terms = 2131492910;
        public static int calendar_date_layout = 2131492911;
        public static int content_main = 2131492912;
        public static int custom_warning_message = 2131492914;
        public static int cv_adress = 2131492915;
        public static int cv_input = 2131492916;
        public static int dialog_country_list = 2131492932;
        public static int drawer_menu = 2131492933;
        public static int item_bus_schema = 2131492934;
        public static int item_country_row = 2131492935;
        public static int item_flight_card = 2131492936;
        public static int item_journey = 2131492937;
        public static int item_journey_day = 2131492938;
        public static int item_passenger_info = 2131492939;
        public static int item_return = 2131492940;
        public static int item_return_flight_card = 2131492941;
        public static int item_selected_seat = 2131492942;
        public static int item_terminal = 2131492943;
        public static int item_ticket = 2131492944;
        public static int lottie_loading = 2131492945;
        public static int popup_gender = 2131493010;
        public static int popup_main = 2131493011;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131623936;
        public static int ic_launcher_foreground = 2131623937;
        public static int ic_launcher_round = 2131623938;

        private mipmap() {
        }
    }

    public static final class raw {
        public static int my_ca = 2131755009;

        private raw() {
        }
    }

    public static final class string {
        public static int abasha = 2131820544;
        public static int abasha_adress_1 = 2131820545;
        public static int abaut_company = 2131820546;
        public static int abaut_company_text = 2131820547;
        public static int adress = 2131820575;
        public static int app_name = 2131820577;
        public static int apr = 2131820579;
        public static int arrival_hour = 2131820580;
        public static int aug = 2131820581;
        public static int baggage_lost_case = 2131820582;
        public static int baggage_lost_case_text = 2131820583;
        public static int batumi = 2131820584;
        public static int batumi_adress_1 = 2131820585;
        public static int batumi_adress_2 = 2131820586;
        public static int batumi_adress_3 = 2131820587;
        public static int batumi_phone_1 = 2131820588;
        public static int batumi_phone_2 = 2131820589;
        public static int batumi_phone_3 = 2131820590;
        public static int bus_ticket = 2131820597;
        public static int buy_ticket = 2131820598;
        public static int call_now = 2131820599;
        public static int cantSelectSeats = 2131820600;
        public static int choose_gender = 2131820604;
        public static int city = 2131820605;
        public static int com_google_firebase_crashlytics_mapping_file_id = 2131820607;
        public static int company_name = 2131820609;
        public static int connect_error = 2131820610;
        public static int consumers_feed_back = 2131820611;
        public static int consumers_feed_back_text = 2131820612;
        public static int contact_info = 2131820613;
        public static int continue_title = 2131820614;
        public static int contractBodyText = 2131820615;
        public static int contract_button_text = 2131820616;
        public static int contract_title_text = 2131820617;
        public static int corporate_text = 2131820618;
        public static int customer_name = 2131820619;
        public static int dec = 2131820620;
        public static int default_web_client_id = 2131820621;
        public static int departure = 2131820622;
        public static int departure_date = 2131820623;
        public static int departure_time = 2131820624;
        public static int destination = 2131820625;
        public static int destination_date = 2131820626;
        public static int domestic_animals = 2131820627;
        public static int domestic_animals_text = 2131820628;
        public static int end_terminal = 2131820629;
        public static int error = 2131820630;
        public static int feb = 2131820636;
        public static int firebase_database_url = 2131820637;
        public static int flight_text = 2131820638;
        public static int flight_transfer = 2131820639;
        public static int fri = 2131820640;
        public static int from = 2131820641;
        public static int gcm_defaultSenderId = 2131820642;
        public static int georgia_lari = 2131820643;
        public static int google_api_key = 2131820644;
        public static int google_app_id = 2131820645;
        public static int google_crash_reporting_api_key = 2131820646;
        public static int google_storage_bucket = 2131820647;
        public static int gori = 2131820648;
        public static int gori_adress_1 = 2131820649;
        public static int gori_phone_1 = 2131820650;
        public static int identity = 2131820653;
        public static int identity_validation = 2131820654;
        public static int jan = 2131820656;
        public static int journey_id = 2131820657;
        public static int journey_info = 2131820658;
        public static int jul = 2131820659;
        public static int jun = 2131820660;
        public static int khashuri = 2131820661;
        public static int khashuri_adress_1 = 2131820662;
        public static int khashuri_phone_1 = 2131820663;
        public static int khobi = 2131820664;
        public static int khobi_adress_1 = 2131820665;
        public static int kobuleti = 2131820666;
        public static int kobuleti_adress_1 = 2131820667;
        public static int kobuleti_phone_1 = 2131820668;
        public static int kutaisi = 2131820669;
        public static int kutaisi_adress_1 = 2131820670;
        public static int kutaisi_adress_2 = 2131820671;
        public static int kutaisi_phone_1 = 2131820672;
        public static int kutaisi_phone_2 = 2131820673;
        public static int lanchkhuti = 2131820674;
        public static int lanchkhuti_adress_1 = 2131820675;
        public static int lanchkhuti_phone_1 = 2131820676;
        public static int last_name = 2131820677;
        public static int mail_adress = 2131820689;
        public static int mail_validation = 2131820690;
        public static int man_validate = 2131820691;
        public static int mar = 2131820692;
        public static int may = 2131820715;
        public static int mon = 2131820716;
        public static int name = 2131820779;
        public static int name_validation = 2131820780;
        public static int none_phone = 2131820783;
        public static int nov = 2131820784;
        public static int oct = 2131820785;
        public static int okey = 2131820786;
        public static int our_office = 2131820787;
        public static int our_offices = 2131820788;
        public static int our_offices_text = 2131820789;
        public static int passenger_card_info = 2131820790;
        public static int passenger_count = 2131820791;
        public static int passenger_info = 2131820792;
        public static int phone_number = 2131820798;
        public static int phone_validation = 2131820799;
        public static int pnr = 2131820800;
        public static int popupBodyText = 2131820801;
        public static int popupButtonText = 2131820802;
        public static int popupTitleText = 2131820803;
        public static int poti = 2131820804;
        public static int poti_adress_1 = 2131820805;
        public static int poti_phone_1 = 2131820806;
        public static int price = 2131820807;
        public static int project_id = 2131820808;
        public static int raise_a_claim = 2131820809;
        public static int raise_a_claim_text = 2131820810;
        public static int remaining_seats = 2131820811;
        public static int return_home_page = 2131820812;
        public static int return_string = 2131820813;
        public static int return_text = 2131820814;
        public static int rules_of_travel = 2131820815;
        public static int samtredia = 2131820816;
        public static int samtredia_adress_1 = 2131820817;
        public static int samtredia_phone_1 = 2131820818;
        public static int sat = 2131820819;
        public static int search = 2131820820;
        public static int seat_no = 2131820822;
        public static int select_date = 2131820823;
        public static int select_terminal = 2131820824;
        public static int selected_seats = 2131820825;
        public static int senaki = 2131820826;
        public static int senaki_adress_1 = 2131820827;
        public static int sep = 2131820828;
        public static int start_terminal = 2131820830;
        public static int succesfull = 2131820832;
        public static int sun = 2131820833;
        public static int surname_validation = 2131820834;
        public static int tbilisi = 2131820835;
        public static int tblisi_adress_1 = 2131820836;
        public static int tblisi_adress_2 = 2131820837;
        public static int tblisi_adress_3 = 2131820838;
        public static int tblisi_adress_4 = 2131820839;
        public static int tblisi_phone_1 = 2131820840;
        public static int tblisi_phone_2 = 2131820841;
        public static int tblisi_phone_3 = 2131820842;
        public static int tblisi_phone_4 = 2131820843;
        public static int tc_validation = 2131820844;
        public static int tel_mob = 2131820845;
        public static int thu = 2131820846;
        public static int ticket_address_text = 2131820847;
        public static int ticket_created = 2131820848;
        public static int ticket_created_subtitle = 2131820849;
        public static int ticketig_terms_text = 2131820850;
        public static int ticketing_terms = 2131820851;
        public static int titleSearchTicket = 2131820852;
        public static int to = 2131820853;
        public static int total_price = 2131820854;
        public static int tue = 2131820855;
        public static int update_warning = 2131820856;
        public static int warning_empty_journey = 2131820857;
        public static int warning_max_seat = 2131820858;
        public static int wed = 2131820859;
        public static int woman_validate = 2131820860;
        public static int you_may_be_required_to_leave_our_bus_in_cases_you_are_noticed = 2131820861;
        public static int you_may_be_required_to_leave_our_bus_in_cases_you_are_noticed_text = 2131820862;
        public static int zugdidi = 2131820863;
        public static int zugdidi_adress_1 = 2131820864;
        public static int zugudi_phone_1 = 2131820865;

        private string() {
        }
    }

    public static final class style {
        public static int AppTheme = 2131886088;
        public static int SplashTheme = 2131886457;
        public static int fullscreenDialog = 2131887156;

        private style() {
        }
    }

    public static final class styleable {
        public static int[] CVAdress = {2130903968, 2130903969, 2130903973, 2130903974};
        public static int CVAdress_setAdress = 0;
        public static int CVAdress_setCity = 1;
        public static int CVAdress_setPhone = 2;
        public static int CVAdress_setTextColor = 3;
        public static int[] CVInput = {2130903970, 2130903971, 2130903972};
        public static int CVInput_setHint = 0;
        public static int CVInput_setIcon = 1;
        public static int CVInput_setInputType = 2;

        private styleable() {
        }
    }

    public static final class xml {
        public static int network_security_config = 2132017152;

        private xml() {
        }
    }

    private R() {
    }
}
