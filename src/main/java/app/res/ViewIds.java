/*
 * Groups int constants used as view ids. Two of them, viewId100 and viewId092, are the keys of
 * PagerListBindingImpl's sViewsWithIds table. As compile-time constants their values are inlined
 * into such callers, so a changed value here reaches them only after they are rebuilt.
 */
package app.res;

public final class ViewIds {

    /**
     * Values are not sorted by name. For example, viewId001 is larger than viewId002 and
     * viewId003, and viewId085 falls between viewId071 and viewId072, so a neighbouring name gives
     * no hint of a value.
     */
    public static final int viewId001 = 2131362115;

    public static final int viewId002 = 2131361988;

    public static final int viewId003 = 2131361989;

    public static final int viewId004 = 2131362010;

    public static final int viewId005 = 2131362090;

    public static final int viewId006 = 2131362101;

    public static final int viewId007 = 2131362100;

    public static final int viewId008 = 2131362102;

    public static final int viewId009 = 2131362114;

    public static final int viewId010 = 2131362116;

    public static final int viewId011 = 2131362246;

    public static final int viewId012 = 2131362271;

    public static final int viewId013 = 2131362338;

    public static final int viewId014 = 2131362274;

    public static final int viewId015 = 2131362339;

    public static final int viewId016 = 2131362340;

    public static final int viewId017 = 2131362342;

    public static final int viewId018 = 2131362341;

    public static final int viewId019 = 2131362349;

    public static final int viewId020 = 2131362367;

    public static final int viewId021 = 2131362351;

    public static final int viewId022 = 2131362350;

    public static final int viewId023 = 2131362360;

    public static final int viewId024 = 2131362361;

    public static final int viewId025 = 2131362369;

    public static final int viewId026 = 2131362368;

    public static final int viewId027 = 2131362370;

    public static final int viewId028 = 2131362372;

    public static final int viewId029 = 2131362371;

    public static final int viewId030 = 2131362374;

    public static final int viewId031 = 2131362378;

    public static final int viewId032 = 2131362529;

    public static final int viewId033 = 2131362432;

    public static final int viewId034 = 2131362382;

    public static final int viewId035 = 2131362401;

    public static final int viewId036 = 2131362410;

    public static final int viewId037 = 2131362467;

    public static final int viewId038 = 2131362489;

    public static final int viewId039 = 2131362491;

    public static final int viewId040 = 2131362490;

    public static final int viewId041 = 2131362496;

    public static final int viewId042 = 2131362513;

    public static final int viewId043 = 2131362590;

    public static final int viewId044 = 2131362560;

    public static final int viewId045 = 2131362555;

    public static final int viewId046 = 2131362569;

    public static final int viewId047 = 2131362605;

    public static final int viewId048 = 2131362623;

    public static final int viewId049 = 2131362624;

    public static final int viewId050 = 2131362625;

    public static final int viewId051 = 2131362626;

    public static final int viewId052 = 2131362627;

    public static final int viewId053 = 2131362744;

    public static final int viewId054 = 2131362745;

    public static final int viewId055 = 2131362746;

    public static final int viewId056 = 2131362747;

    public static final int viewId057 = 2131362748;

    public static final int viewId058 = 2131363173;

    public static final int viewId059 = 2131363118;

    public static final int viewId060 = 2131363177;

    public static final int viewId061 = 2131363201;

    public static final int viewId062 = 2131363513;

    public static final int viewId063 = 2131363362;

    public static final int viewId064 = 2131363356;

    public static final int viewId065 = 2131363357;

    public static final int viewId066 = 2131363360;

    public static final int viewId067 = 2131363377;

    public static final int viewId068 = 2131363366;

    public static final int viewId069 = 2131363408;

    public static final int viewId070 = 2131363441;

    public static final int viewId071 = 2131363498;

    public static final int viewId072 = 2131363505;

    public static final int viewId073 = 2131363507;

    public static final int viewId074 = 2131363719;

    public static final int viewId075 = 2131363642;

    public static final int viewId076 = 2131363551;

    public static final int viewId077 = 2131363646;

    public static final int viewId078 = 2131363753;

    public static final int viewId079 = 2131363722;

    public static final int viewId080 = 2131363760;

    public static final int viewId081 = 2131363775;

    public static final int viewId082 = 2131363785;

    public static final int viewId083 = 2131363781;

    public static final int viewId084 = 2131363802;

    public static final int viewId085 = 2131363501;

    public static final int viewId086 = 2131363876;

    public static final int viewId087 = 2131363819;

    public static final int viewId088 = 2131363853;

    public static final int viewId089 = 2131363854;

    public static final int viewId090 = 2131363634;

    public static final int viewId091 = 2131363880;

    /**
     * PagerListBindingImpl maps this id to bindings slot 2, the ViewPager. If it ever equalled
     * viewId100, the second put into the SparseIntArray would overwrite the first, and only one of
     * the two views would get a slot.
     */
    public static final int viewId092 = 2131363883;

    public static final int viewId093 = 2131363902;

    public static final int viewId094 = 2131363607;

    public static final int viewId095 = 2131363647;

    public static final int viewId096 = 2131363355;

    public static final int viewId097 = 2131362622;

    public static final int viewId098 = 2131363282;

    public static final int viewId099 = 2131363302;

    /**
     * PagerListBindingImpl maps this id to bindings slot 1, the RecyclerView. The order of the two
     * puts in its static block does not matter, because SparseIntArray keeps its keys sorted by
     * value itself.
     */
    public static final int viewId100 = 2131363304;

    public static final int viewId101 = 2131363306;

    public static final int viewId102 = 2131363310;

    public static final int viewId103 = 2131363309;

    public static final int viewId104 = 2131363307;

    public static final int viewId105 = 2131363354;

    public static final int viewId106 = 2131363351;

    public static final int viewId107 = 2131363314;

    public static final int viewId108 = 2131363350;

    public static final int viewId109 = 2131363280;

    public static final int viewId110 = 2131363311;

    public static final int viewId111 = 2131363312;

    public static final int viewId112 = 2131363313;

    public static final int viewId113 = 2131363308;

    public static final int viewId114 = 2131363353;

    /**
     * By value this sits right between viewId109 and viewId098, another case where value order and
     * name order part ways.
     */
    public static final int viewId115 = 2131363281;
}
