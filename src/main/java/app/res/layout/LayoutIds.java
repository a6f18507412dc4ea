/*
 * Holds five layout resource identifiers as compile-time int constants, so callers compiled
 * against them embed the values.
 */
package app.res.layout;

public final class LayoutIds {
    
    public static final int LAYOUT_ID_1 = 2131559086;
    
    public static final int LAYOUT_ID_2 = 2131559087;
    
    public static final int LAYOUT_ID_3 = 2131559088;
    
    public static final int LAYOUT_ID_4 = 2131559091;
    
    public static final int LAYOUT_ID_5 = 2131559092;
}
