/*
 * Maps style names to int identifiers, all compile-time constants that Java inlines at each use
 * and that can also serve as switch case labels. Values rise strictly with the names' character
 * order from 2132017170 to 2132019122. This is the highest band of the five classes, so no style
 * value matches a color, drawable, id or layout value. Most of the class consists of text-style
 * sets whose members sit at fixed offsets from the first value of their set. That lets any one
 * value be checked with simple arithmetic.
 */
package com.telvinor.driver.chat;

public final class R$style {
    /**
     * Prefix-first ordering gives AppTheme 2132017170, then AppThemeCustom 2132017174 and
     * AppThemeCustom_Sendbird 2132017175.
     */
    public static final int AppTheme = 2132017170;
    public static final int AppThemeCustom = 2132017174;
    public static final int AppThemeCustom_Sendbird = 2132017175;
    /**
     * ChatTabStyle comes before the two ChatUnread styles because 'T' sorts before 'U'. Those two
     * differ first at Layout versus TextView and take 2132017475 and 2132017476.
     */
    public static final int ChatTabStyle = 2132017474;
    public static final int ChatUnreadMessagesActionBarLayout = 2132017475;
    public static final int ChatUnreadMessagesActionBarTextView = 2132017476;
    /**
     * Twelve Component_Custom constants run one apart from 2132017483 to 2132017494. Each longer
     * name sorts right after its stem, so Component_Custom_Header_OpenChannel (2132017485) comes
     * between Component_Custom_Header (2132017484) and Component_Custom_Header_State (2132017486).
     */
    public static final int Component_Custom = 2132017483;
    public static final int Component_Custom_Header = 2132017484;
    public static final int Component_Custom_Header_OpenChannel = 2132017485;
    public static final int Component_Custom_Header_State = 2132017486;
    public static final int Component_Custom_Header_State_OpenChannelSettings = 2132017487;
    public static final int Component_Custom_List = 2132017488;
    public static final int Component_Custom_List_OpenChannel = 2132017489;
    public static final int Component_Custom_OpenChannelMessageInput = 2132017490;
    public static final int Component_Custom_OpenChannelSettingsInfo = 2132017491;
    public static final int Component_Custom_OpenChannelSettingsMenu = 2132017492;
    public static final int Component_Custom_Status = 2132017493;
    public static final int Component_Custom_Status_OpenChannel = 2132017494;
    /**
     * Three Module_Custom constants take consecutive values from 2132017790 to 2132017792.
     */
    public static final int Module_Custom = 2132017790;
    public static final int Module_Custom_OpenChannel = 2132017791;
    public static final int Module_Custom_OpenChannelSettings = 2132017792;
    /**
     * From here through SendbirdH2Secondary300, text styles come in sets grouped by prefix, and
     * each set follows on from the previous one. A full set has fourteen constants, always ordered
     * Error200, Error300, OnDark01 to 04, OnLight01 to 04, Primary200, Primary300, Secondary200,
     * Secondary300. A value is therefore the set's first value plus the offset: Primary200 is
     * offset 10, so SendbirdBody1Primary200 = 2132017961 + 10 = 2132017971.
     */
    public static final int SendbirdBody1Error200 = 2132017961;
    public static final int SendbirdBody1Error300 = 2132017962;
    public static final int SendbirdBody1OnDark01 = 2132017963;
    public static final int SendbirdBody1OnDark02 = 2132017964;
    public static final int SendbirdBody1OnDark03 = 2132017965;
    public static final int SendbirdBody1OnDark04 = 2132017966;
    public static final int SendbirdBody1OnLight01 = 2132017967;
    public static final int SendbirdBody1OnLight02 = 2132017968;
    public static final int SendbirdBody1OnLight03 = 2132017969;
    public static final int SendbirdBody1OnLight04 = 2132017970;
    public static final int SendbirdBody1Primary200 = 2132017971;
    public static final int SendbirdBody1Primary300 = 2132017972;
    public static final int SendbirdBody1Secondary200 = 2132017973;
    public static final int SendbirdBody1Secondary300 = 2132017974;
    /**
     * The Body2 set starts one above Body1Secondary300 (2132017974) and spans 2132017975 to
     * 2132017988.
     */
    public static final int SendbirdBody2Error200 = 2132017975;
    public static final int SendbirdBody2Error300 = 2132017976;
    public static final int SendbirdBody2OnDark01 = 2132017977;
    public static final int SendbirdBody2OnDark02 = 2132017978;
    public static final int SendbirdBody2OnDark03 = 2132017979;
    public static final int SendbirdBody2OnDark04 = 2132017980;
    public static final int SendbirdBody2OnLight01 = 2132017981;
    public static final int SendbirdBody2OnLight02 = 2132017982;
    public static final int SendbirdBody2OnLight03 = 2132017983;
    public static final int SendbirdBody2OnLight04 = 2132017984;
    public static final int SendbirdBody2Primary200 = 2132017985;
    public static final int SendbirdBody2Primary300 = 2132017986;
    public static final int SendbirdBody2Secondary200 = 2132017987;
    public static final int SendbirdBody2Secondary300 = 2132017988;
    /**
     * The Body3 set spans 2132017989 to 2132018002, and its Secondary300 sits at offset 13:
     * 2132017989 + 13 = 2132018002.
     */
    public static final int SendbirdBody3Error200 = 2132017989;
    public static final int SendbirdBody3Error300 = 2132017990;
    public static final int SendbirdBody3OnDark01 = 2132017991;
    public static final int SendbirdBody3OnDark02 = 2132017992;
    public static final int SendbirdBody3OnDark03 = 2132017993;
    public static final int SendbirdBody3OnDark04 = 2132017994;
    public static final int SendbirdBody3OnLight01 = 2132017995;
    public static final int SendbirdBody3OnLight02 = 2132017996;
    public static final int SendbirdBody3OnLight03 = 2132017997;
    public static final int SendbirdBody3OnLight04 = 2132017998;
    public static final int SendbirdBody3Primary200 = 2132017999;
    public static final int SendbirdBody3Primary300 = 2132018000;
    public static final int SendbirdBody3Secondary200 = 2132018001;
    public static final int SendbirdBody3Secondary300 = 2132018002;
    /**
     * Button follows all Body sets because "Bo" sorts before "Bu". Its set spans 2132018003 to
     * 2132018016.
     */
    public static final int SendbirdButtonError200 = 2132018003;
    public static final int SendbirdButtonError300 = 2132018004;
    public static final int SendbirdButtonOnDark01 = 2132018005;
    public static final int SendbirdButtonOnDark02 = 2132018006;
    public static final int SendbirdButtonOnDark03 = 2132018007;
    public static final int SendbirdButtonOnDark04 = 2132018008;
    public static final int SendbirdButtonOnLight01 = 2132018009;
    public static final int SendbirdButtonOnLight02 = 2132018010;
    public static final int SendbirdButtonOnLight03 = 2132018011;
    public static final int SendbirdButtonOnLight04 = 2132018012;
    public static final int SendbirdButtonPrimary200 = 2132018013;
    public static final int SendbirdButtonPrimary300 = 2132018014;
    public static final int SendbirdButtonSecondary200 = 2132018015;
    public static final int SendbirdButtonSecondary300 = 2132018016;
    /**
     * Caption1 spans 2132018017 to 2132018030. OnLight01 is offset 6, giving 2132018017 + 6 =
     * 2132018023.
     */
    public static final int SendbirdCaption1Error200 = 2132018017;
    public static final int SendbirdCaption1Error300 = 2132018018;
    public static final int SendbirdCaption1OnDark01 = 2132018019;
    public static final int SendbirdCaption1OnDark02 = 2132018020;
    public static final int SendbirdCaption1OnDark03 = 2132018021;
    public static final int SendbirdCaption1OnDark04 = 2132018022;
    public static final int SendbirdCaption1OnLight01 = 2132018023;
    public static final int SendbirdCaption1OnLight02 = 2132018024;
    public static final int SendbirdCaption1OnLight03 = 2132018025;
    public static final int SendbirdCaption1OnLight04 = 2132018026;
    public static final int SendbirdCaption1Primary200 = 2132018027;
    public static final int SendbirdCaption1Primary300 = 2132018028;
    public static final int SendbirdCaption1Secondary200 = 2132018029;
    public static final int SendbirdCaption1Secondary300 = 2132018030;
    /**
     * Caption2 spans 2132018031 to 2132018044, one above Caption1Secondary300.
     */
    public static final int SendbirdCaption2Error200 = 2132018031;
    public static final int SendbirdCaption2Error300 = 2132018032;
    public static final int SendbirdCaption2OnDark01 = 2132018033;
    public static final int SendbirdCaption2OnDark02 = 2132018034;
    public static final int SendbirdCaption2OnDark03 = 2132018035;
    public static final int SendbirdCaption2OnDark04 = 2132018036;
    public static final int SendbirdCaption2OnLight01 = 2132018037;
    public static final int SendbirdCaption2OnLight02 = 2132018038;
    public static final int SendbirdCaption2OnLight03 = 2132018039;
    public static final int SendbirdCaption2OnLight04 = 2132018040;
    public static final int SendbirdCaption2Primary200 = 2132018041;
    public static final int SendbirdCaption2Primary300 = 2132018042;
    public static final int SendbirdCaption2Secondary200 = 2132018043;
    public static final int SendbirdCaption2Secondary300 = 2132018044;
    /**
     * Caption3 starts at 2132018045, so its Primary300 at offset 11 is 2132018056.
     */
    public static final int SendbirdCaption3Error200 = 2132018045;
    public static final int SendbirdCaption3Error300 = 2132018046;
    public static final int SendbirdCaption3OnDark01 = 2132018047;
    public static final int SendbirdCaption3OnDark02 = 2132018048;
    public static final int SendbirdCaption3OnDark03 = 2132018049;
    public static final int SendbirdCaption3OnDark04 = 2132018050;
    public static final int SendbirdCaption3OnLight01 = 2132018051;
    public static final int SendbirdCaption3OnLight02 = 2132018052;
    public static final int SendbirdCaption3OnLight03 = 2132018053;
    public static final int SendbirdCaption3OnLight04 = 2132018054;
    public static final int SendbirdCaption3Primary200 = 2132018055;
    public static final int SendbirdCaption3Primary300 = 2132018056;
    public static final int SendbirdCaption3Secondary200 = 2132018057;
    public static final int SendbirdCaption3Secondary300 = 2132018058;
    /**
     * Caption4 spans 2132018059 to 2132018072 and ends the C prefixes before H.
     */
    public static final int SendbirdCaption4Error200 = 2132018059;
    public static final int SendbirdCaption4Error300 = 2132018060;
    public static final int SendbirdCaption4OnDark01 = 2132018061;
    public static final int SendbirdCaption4OnDark02 = 2132018062;
    public static final int SendbirdCaption4OnDark03 = 2132018063;
    public static final int SendbirdCaption4OnDark04 = 2132018064;
    public static final int SendbirdCaption4OnLight01 = 2132018065;
    public static final int SendbirdCaption4OnLight02 = 2132018066;
    public static final int SendbirdCaption4OnLight03 = 2132018067;
    public static final int SendbirdCaption4OnLight04 = 2132018068;
    public static final int SendbirdCaption4Primary200 = 2132018069;
    public static final int SendbirdCaption4Primary300 = 2132018070;
    public static final int SendbirdCaption4Secondary200 = 2132018071;
    public static final int SendbirdCaption4Secondary300 = 2132018072;
    /**
     * The H1 set has thirteen constants and starts at Error300, so each offset here is one less
     * than in a full set. SendbirdH1Primary200 is 2132018073 + 9 = 2132018082.
     */
    public static final int SendbirdH1Error300 = 2132018073;
    public static final int SendbirdH1OnDark01 = 2132018074;
    public static final int SendbirdH1OnDark02 = 2132018075;
    public static final int SendbirdH1OnDark03 = 2132018076;
    public static final int SendbirdH1OnDark04 = 2132018077;
    public static final int SendbirdH1OnLight01 = 2132018078;
    public static final int SendbirdH1OnLight02 = 2132018079;
    public static final int SendbirdH1OnLight03 = 2132018080;
    public static final int SendbirdH1OnLight04 = 2132018081;
    public static final int SendbirdH1Primary200 = 2132018082;
    public static final int SendbirdH1Primary300 = 2132018083;
    public static final int SendbirdH1Secondary200 = 2132018084;
    public static final int SendbirdH1Secondary300 = 2132018085;
    /**
     * H2 is again a full set of fourteen, from 2132018086 to 2132018099, with Error200 back at
     * offset 0.
     */
    public static final int SendbirdH2Error200 = 2132018086;
    public static final int SendbirdH2Error300 = 2132018087;
    public static final int SendbirdH2OnDark01 = 2132018088;
    public static final int SendbirdH2OnDark02 = 2132018089;
    public static final int SendbirdH2OnDark03 = 2132018090;
    public static final int SendbirdH2OnDark04 = 2132018091;
    public static final int SendbirdH2OnLight01 = 2132018092;
    public static final int SendbirdH2OnLight02 = 2132018093;
    public static final int SendbirdH2OnLight03 = 2132018094;
    public static final int SendbirdH2OnLight04 = 2132018095;
    public static final int SendbirdH2Primary200 = 2132018096;
    public static final int SendbirdH2Primary300 = 2132018097;
    public static final int SendbirdH2Secondary200 = 2132018098;
    public static final int SendbirdH2Secondary300 = 2132018099;
    /**
     * Subtitle1Error200 is 2132018104, not 2132018100, so offsets must be counted from each set's
     * own first value. The Subtitle1 set then runs to 2132018117.
     */
    public static final int SendbirdSubtitle1Error200 = 2132018104;
    public static final int SendbirdSubtitle1Error300 = 2132018105;
    public static final int SendbirdSubtitle1OnDark01 = 2132018106;
    public static final int SendbirdSubtitle1OnDark02 = 2132018107;
    public static final int SendbirdSubtitle1OnDark03 = 2132018108;
    public static final int SendbirdSubtitle1OnDark04 = 2132018109;
    public static final int SendbirdSubtitle1OnLight01 = 2132018110;
    public static final int SendbirdSubtitle1OnLight02 = 2132018111;
    public static final int SendbirdSubtitle1OnLight03 = 2132018112;
    public static final int SendbirdSubtitle1OnLight04 = 2132018113;
    public static final int SendbirdSubtitle1Primary200 = 2132018114;
    public static final int SendbirdSubtitle1Primary300 = 2132018115;
    public static final int SendbirdSubtitle1Secondary200 = 2132018116;
    public static final int SendbirdSubtitle1Secondary300 = 2132018117;
    /**
     * Subtitle2 continues directly from Subtitle1 and spans 2132018118 to 2132018131.
     */
    public static final int SendbirdSubtitle2Error200 = 2132018118;
    public static final int SendbirdSubtitle2Error300 = 2132018119;
    public static final int SendbirdSubtitle2OnDark01 = 2132018120;
    public static final int SendbirdSubtitle2OnDark02 = 2132018121;
    public static final int SendbirdSubtitle2OnDark03 = 2132018122;
    public static final int SendbirdSubtitle2OnDark04 = 2132018123;
    public static final int SendbirdSubtitle2OnLight01 = 2132018124;
    public static final int SendbirdSubtitle2OnLight02 = 2132018125;
    public static final int SendbirdSubtitle2OnLight03 = 2132018126;
    public static final int SendbirdSubtitle2OnLight04 = 2132018127;
    public static final int SendbirdSubtitle2Primary200 = 2132018128;
    public static final int SendbirdSubtitle2Primary300 = 2132018129;
    public static final int SendbirdSubtitle2Secondary200 = 2132018130;
    public static final int SendbirdSubtitle2Secondary300 = 2132018131;
    /**
     * SendbirdToolBar takes 2132018132, right after Subtitle2Secondary300, because "Su" sorts
     * before "To".
     */
    public static final int SendbirdToolBar = 2132018132;
    /**
     * The nine Widget_ constants run one apart from 2132019114 to 2132019122, the highest values
     * in these classes. The Admin, File and User message styles precede OgTag because "Message"
     * sorts before "OgTag".
     */
    public static final int Widget_Sendbird_Custom = 2132019114;
    public static final int Widget_Sendbird_Custom_Message = 2132019115;
    public static final int Widget_Sendbird_Custom_Message_Timeline = 2132019116;
    public static final int Widget_Sendbird_Custom_OpenChannel = 2132019117;
    public static final int Widget_Sendbird_Custom_OpenChannel_Message = 2132019118;
    public static final int Widget_Sendbird_Custom_OpenChannel_Message_Admin = 2132019119;
    public static final int Widget_Sendbird_Custom_OpenChannel_Message_File = 2132019120;
    public static final int Widget_Sendbird_Custom_OpenChannel_Message_User = 2132019121;
    public static final int Widget_Sendbird_Custom_OpenChannel_OgTag = 2132019122;
}
