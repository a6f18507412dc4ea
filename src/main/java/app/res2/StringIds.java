/*
 * Names eight string resource identifiers as int constants; the name order does not follow the
 * values, since STRING_ID_4 through STRING_ID_7 are smaller than STRING_ID_1.
 */
package app.res2;

public final class StringIds {
    
    public static final int STRING_ID_1 = 2131951907;
    
    public static final int STRING_ID_2 = 2131951908;
    
    public static final int STRING_ID_3 = 2131951909;
    
    public static final int STRING_ID_4 = 2131951903;
    
    public static final int STRING_ID_5 = 2131951904;
    
    public static final int STRING_ID_6 = 2131951905;
    
    public static final int STRING_ID_7 = 2131951906;
    
    public static final int STRING_ID_8 = 2131952419;

}
