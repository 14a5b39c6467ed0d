/*
 * Gives each dimension resource name a fixed int ID, which the platform resolves to a size at run
 * time; no size is stored here. IDs use type byte 0x06: activity_horizontal_margin is 2131099729,
 * 0x7F060051, entry 81. Within the dimen names and within the sp names, IDs rise by one in plain
 * string order of the name, not in numeric order of its suffix. The class has only static fields
 * and a private constructor, so it is used purely through those fields.
 */
package com.ellatia.svideo;

public final class R$dimen {
    /**
     * activity_horizontal_margin and activity_vertical_margin are consecutive at 2131099729 and
     * 2131099730, while the next named ID, dimen0, is 2131099792, so 61 entries in between carry
     * no name in this class.
     */
    public static final int activity_horizontal_margin = 2131099729;
    public static final int activity_vertical_margin = 2131099730;
    /**
     * The dimen block runs from dimen0 at 2131099792 to dimen99 at 2131100005 without gaps, 214
     * IDs for 214 names.
     */
    public static final int dimen0 = 2131099792;
    /**
     * As compile-time constants these ints are copied into any class that names them when that
     * class is built, so callers hold the number itself rather than a link to this field.
     */
    public static final int dimen1 = 2131099793;
    /**
     * dimen10 follows dimen1 because ordering is by characters: "dimen1" is a prefix of "dimen10"
     * and so sorts first, giving 2131099793 then 2131099794.
     */
    public static final int dimen10 = 2131099794;
    /**
     * dimen100 comes straight after dimen10 and before dimen11 because '0' sorts before '1' in the
     * seventh character; dimen100 through dimen109 fill the ten slots 2131099795 to 2131099804,
     * and dimen11 takes 2131099805.
     */
    public static final int dimen100 = 2131099795;
    public static final int dimen101 = 2131099796;
    public static final int dimen102 = 2131099797;
    public static final int dimen103 = 2131099798;
    public static final int dimen104 = 2131099799;
    public static final int dimen105 = 2131099800;
    public static final int dimen106 = 2131099801;
    public static final int dimen107 = 2131099802;
    public static final int dimen108 = 2131099803;
    public static final int dimen109 = 2131099804;
    public static final int dimen11 = 2131099805;
    public static final int dimen110 = 2131099806;
    public static final int dimen111 = 2131099807;
    public static final int dimen112 = 2131099808;
    public static final int dimen113 = 2131099809;
    public static final int dimen114 = 2131099810;
    public static final int dimen115 = 2131099811;
    public static final int dimen116 = 2131099812;
    public static final int dimen117 = 2131099813;
    public static final int dimen118 = 2131099814;
    public static final int dimen119 = 2131099815;
    public static final int dimen12 = 2131099816;
    public static final int dimen120 = 2131099817;
    public static final int dimen121 = 2131099818;
    public static final int dimen122 = 2131099819;
    public static final int dimen123 = 2131099820;
    public static final int dimen124 = 2131099821;
    public static final int dimen125 = 2131099822;
    public static final int dimen126 = 2131099823;
    public static final int dimen127 = 2131099824;
    public static final int dimen128 = 2131099825;
    public static final int dimen129 = 2131099826;
    public static final int dimen13 = 2131099827;
    public static final int dimen130 = 2131099828;
    public static final int dimen131 = 2131099829;
    public static final int dimen132 = 2131099830;
    public static final int dimen133 = 2131099831;
    public static final int dimen134 = 2131099832;
    public static final int dimen135 = 2131099833;
    public static final int dimen136 = 2131099834;
    public static final int dimen137 = 2131099835;
    public static final int dimen138 = 2131099836;
    public static final int dimen139 = 2131099837;
    public static final int dimen14 = 2131099838;
    public static final int dimen140 = 2131099839;
    public static final int dimen141 = 2131099840;
    public static final int dimen142 = 2131099841;
    public static final int dimen143 = 2131099842;
    public static final int dimen144 = 2131099843;
    public static final int dimen145 = 2131099844;
    public static final int dimen146 = 2131099845;
    public static final int dimen147 = 2131099846;
    public static final int dimen148 = 2131099847;
    public static final int dimen149 = 2131099848;
    public static final int dimen15 = 2131099849;
    public static final int dimen150 = 2131099850;
    public static final int dimen151 = 2131099851;
    public static final int dimen152 = 2131099852;
    public static final int dimen153 = 2131099853;
    public static final int dimen154 = 2131099854;
    public static final int dimen155 = 2131099855;
    public static final int dimen156 = 2131099856;
    public static final int dimen157 = 2131099857;
    public static final int dimen158 = 2131099858;
    public static final int dimen159 = 2131099859;
    public static final int dimen16 = 2131099860;
    public static final int dimen160 = 2131099861;
    public static final int dimen161 = 2131099862;
    public static final int dimen162 = 2131099863;
    public static final int dimen163 = 2131099864;
    public static final int dimen164 = 2131099865;
    public static final int dimen165 = 2131099866;
    public static final int dimen166 = 2131099867;
    public static final int dimen167 = 2131099868;
    public static final int dimen168 = 2131099869;
    public static final int dimen169 = 2131099870;
    public static final int dimen17 = 2131099871;
    public static final int dimen170 = 2131099872;
    public static final int dimen171 = 2131099873;
    public static final int dimen172 = 2131099874;
    public static final int dimen173 = 2131099875;
    public static final int dimen174 = 2131099876;
    public static final int dimen175 = 2131099877;
    public static final int dimen176 = 2131099878;
    public static final int dimen177 = 2131099879;
    public static final int dimen178 = 2131099880;
    public static final int dimen179 = 2131099881;
    public static final int dimen18 = 2131099882;
    public static final int dimen180 = 2131099883;
    public static final int dimen181 = 2131099884;
    public static final int dimen182 = 2131099885;
    public static final int dimen183 = 2131099886;
    public static final int dimen184 = 2131099887;
    public static final int dimen185 = 2131099888;
    public static final int dimen186 = 2131099889;
    public static final int dimen187 = 2131099890;
    public static final int dimen188 = 2131099891;
    public static final int dimen189 = 2131099892;
    public static final int dimen19 = 2131099893;
    public static final int dimen190 = 2131099894;
    public static final int dimen191 = 2131099895;
    public static final int dimen192 = 2131099896;
    public static final int dimen193 = 2131099897;
    public static final int dimen194 = 2131099898;
    public static final int dimen195 = 2131099899;
    public static final int dimen196 = 2131099900;
    public static final int dimen197 = 2131099901;
    public static final int dimen198 = 2131099902;
    public static final int dimen199 = 2131099903;
    /**
     * dimen2 lands at 2131099904, right after dimen199 at 2131099903, because every name beginning
     * "dimen1" sorts before "dimen2".
     */
    public static final int dimen2 = 2131099904;
    public static final int dimen20 = 2131099905;
    public static final int dimen200 = 2131099906;
    /**
     * Suffixes skip from 200 to 205 and then 209 while the IDs stay consecutive, 2131099906,
     * 2131099907 and 2131099908: an ID is given per existing name, not per number, so a missing
     * suffix leaves no hole.
     */
    public static final int dimen205 = 2131099907;
    public static final int dimen209 = 2131099908;
    public static final int dimen21 = 2131099909;
    public static final int dimen22 = 2131099910;
    /**
     * dimen220 sits between dimen22 and dimen23, at 2131099911, by the same string rule that
     * places dimen100 before dimen11.
     */
    public static final int dimen220 = 2131099911;
    public static final int dimen23 = 2131099912;
    public static final int dimen24 = 2131099913;
    public static final int dimen240 = 2131099914;
    public static final int dimen25 = 2131099915;
    public static final int dimen250 = 2131099916;
    public static final int dimen256 = 2131099917;
    public static final int dimen26 = 2131099918;
    public static final int dimen27 = 2131099919;
    public static final int dimen270 = 2131099920;
    public static final int dimen28 = 2131099921;
    public static final int dimen280 = 2131099922;
    public static final int dimen29 = 2131099923;
    public static final int dimen3 = 2131099924;
    public static final int dimen30 = 2131099925;
    public static final int dimen300 = 2131099926;
    public static final int dimen31 = 2131099927;
    public static final int dimen32 = 2131099928;
    public static final int dimen33 = 2131099929;
    public static final int dimen34 = 2131099930;
    public static final int dimen340 = 2131099931;
    public static final int dimen35 = 2131099932;
    public static final int dimen36 = 2131099933;
    public static final int dimen37 = 2131099934;
    public static final int dimen38 = 2131099935;
    public static final int dimen39 = 2131099936;
    public static final int dimen4 = 2131099937;
    public static final int dimen40 = 2131099938;
    public static final int dimen400 = 2131099939;
    public static final int dimen41 = 2131099940;
    public static final int dimen42 = 2131099941;
    public static final int dimen43 = 2131099942;
    public static final int dimen44 = 2131099943;
    public static final int dimen45 = 2131099944;
    public static final int dimen46 = 2131099945;
    public static final int dimen47 = 2131099946;
    public static final int dimen48 = 2131099947;
    public static final int dimen49 = 2131099948;
    public static final int dimen5 = 2131099949;
    public static final int dimen50 = 2131099950;
    public static final int dimen500 = 2131099951;
    public static final int dimen51 = 2131099952;
    public static final int dimen52 = 2131099953;
    public static final int dimen53 = 2131099954;
    public static final int dimen54 = 2131099955;
    public static final int dimen55 = 2131099956;
    public static final int dimen56 = 2131099957;
    public static final int dimen57 = 2131099958;
    public static final int dimen58 = 2131099959;
    public static final int dimen59 = 2131099960;
    public static final int dimen6 = 2131099961;
    public static final int dimen60 = 2131099962;
    public static final int dimen61 = 2131099963;
    public static final int dimen62 = 2131099964;
    public static final int dimen63 = 2131099965;
    public static final int dimen64 = 2131099966;
    public static final int dimen65 = 2131099967;
    public static final int dimen66 = 2131099968;
    public static final int dimen67 = 2131099969;
    public static final int dimen68 = 2131099970;
    public static final int dimen69 = 2131099971;
    public static final int dimen7 = 2131099972;
    public static final int dimen70 = 2131099973;
    public static final int dimen71 = 2131099974;
    public static final int dimen72 = 2131099975;
    public static final int dimen73 = 2131099976;
    public static final int dimen74 = 2131099977;
    public static final int dimen740 = 2131099978;
    public static final int dimen75 = 2131099979;
    public static final int dimen76 = 2131099980;
    public static final int dimen77 = 2131099981;
    public static final int dimen78 = 2131099982;
    public static final int dimen79 = 2131099983;
    public static final int dimen8 = 2131099984;
    public static final int dimen80 = 2131099985;
    public static final int dimen81 = 2131099986;
    public static final int dimen82 = 2131099987;
    public static final int dimen83 = 2131099988;
    public static final int dimen84 = 2131099989;
    public static final int dimen85 = 2131099990;
    public static final int dimen86 = 2131099991;
    public static final int dimen87 = 2131099992;
    public static final int dimen88 = 2131099993;
    public static final int dimen89 = 2131099994;
    public static final int dimen9 = 2131099995;
    public static final int dimen90 = 2131099996;
    public static final int dimen91 = 2131099997;
    public static final int dimen92 = 2131099998;
    public static final int dimen93 = 2131099999;
    public static final int dimen94 = 2131100000;
    public static final int dimen95 = 2131100001;
    public static final int dimen96 = 2131100002;
    public static final int dimen97 = 2131100003;
    public static final int dimen98 = 2131100004;
    public static final int dimen99 = 2131100005;
    /**
     * The sp names form their own unbroken run from 2131100565 to 2131100581, 17 IDs, starting 559
     * unnamed entries after dimen99.
     */
    public static final int sp_10 = 2131100565;
    public static final int sp_11 = 2131100566;
    public static final int sp_12 = 2131100567;
    public static final int sp_13 = 2131100568;
    public static final int sp_14 = 2131100569;
    public static final int sp_15 = 2131100570;
    public static final int sp_16 = 2131100571;
    public static final int sp_17 = 2131100572;
    public static final int sp_18 = 2131100573;
    /**
     * sp_20 follows sp_18 directly, 2131100573 then 2131100574, since no sp_19 exists and IDs
     * follow names, not values.
     */
    public static final int sp_20 = 2131100574;
    public static final int sp_22 = 2131100575;
    public static final int sp_23 = 2131100576;
    public static final int sp_26 = 2131100577;
    public static final int sp_28 = 2131100578;
    /**
     * sp_8 and sp_9 come last, at 2131100580 and 2131100581, because '8' and '9' sort after the
     * '1', '2' and '3' that begin every other sp suffix.
     */
    public static final int sp_35 = 2131100579;
    public static final int sp_8 = 2131100580;
    public static final int sp_9 = 2131100581;

    /**
     * The private constructor blocks instances; every field is static, so reading one never needs
     * an object.
     */
    private R$dimen() {
    }
}
