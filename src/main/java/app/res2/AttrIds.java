/*
 * Defines six consecutive type codes from zero to five, and separately six attribute resource
 * identifiers in ascending order.
 */
package app.res2;

public final class AttrIds {
    
    
    public static final int TYPE_NONE   = 0;
    
    public static final int TYPE_SINGLE = 1;

    public static final int TYPE_DOUBLE = 2;

    public static final int TYPE_TRIPLE = 3;

    public static final int TYPE_QUAD   = 4;

    public static final int TYPE_QUINT  = 5;
    

    /**
     * This array is a runtime field, not a compile-time constant, unlike the int codes above.
     */
    public static final int[] ATTR_IDS = new int[] { 
        2130968645, 
        2130969398, 
        2130969501, 
        2130969590, 
        2130969725, 
        2130969829
    };
}
