/*
 * Groups int constants that other code refers to by name. Each one is a compile-time constant, so
 * javac copies its value into every class that uses it, and a changed value only takes effect
 * there once those classes are recompiled.
 */
package app.res;

public final class ResIds {

    /**
     * Declaration order does not follow value order: resId01 holds a larger value than any of
     * resId02 through resId09. The name suffixes therefore say nothing about relative values.
     */
    public static final int resId01 = 2131558658;

    public static final int resId02 = 2131558431;

    public static final int resId03 = 2131558433;

    public static final int resId04 = 2131558467;

    public static final int resId05 = 2131558472;

    public static final int resId06 = 2131558486;

    public static final int resId07 = 2131558485;

    public static final int resId08 = 2131558552;

    public static final int resId09 = 2131558643;

    public static final int resId10 = 2131558659;

    public static final int resId11 = 2131558661;

    public static final int resId12 = 2131558666;

    public static final int resId13 = 2131558670;

    public static final int resId14 = 2131558668;

    public static final int resId15 = 2131558711;

    public static final int resId16 = 2131558719;

    public static final int resId17 = 2131558721;

    public static final int resId18 = 2131558720;

    public static final int resId19 = 2131558722;

    public static final int resId20 = 2131558730;

    public static final int resId21 = 2131558724;

    public static final int resId22 = 2131558723;

    public static final int resId23 = 2131558728;

    public static final int resId24 = 2131558729;

    public static final int resId25 = 2131558751;

    public static final int resId26 = 2131558749;

    public static final int resId27 = 2131558784;

    public static final int resId28 = 2131558795;

    public static final int resId29 = 2131558791;
}
