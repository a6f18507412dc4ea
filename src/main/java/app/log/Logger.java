/*
 * Declares a logging contract of twenty-three methods, logLevel01 through logLevel23, which all
 * share one signature: a source string followed by any number of values. Nothing here fixes how
 * levels are ordered, filtered or formatted; each implementation decides that.
 */
package app.log;

public interface Logger {

    /**
     * src comes first and vars may be empty; how vars are rendered is left to the implementation.
     */
    public void logLevel01(String src, Object...vars);
    public void logLevel02(String src, Object...vars);
    public void logLevel03(String src, Object...vars);
    public void logLevel04(String src, Object...vars);
    public void logLevel05(String src, Object...vars);
    public void logLevel06(String src, Object...vars);
    public void logLevel07(String src, Object...vars);
    public void logLevel08(String src, Object...vars);
    public void logLevel09(String src, Object...vars);
    public void logLevel10(String src, Object...vars);
    public void logLevel11(String src, Object...vars);
    public void logLevel12(String src, Object...vars);
    public void logLevel13(String src, Object...vars);
    public void logLevel14(String src, Object...vars);
    public void logLevel15(String src, Object...vars);
    public void logLevel16(String src, Object...vars);
    public void logLevel17(String src, Object...vars);
    public void logLevel18(String src, Object...vars);
    public void logLevel19(String src, Object...vars);
    public void logLevel20(String src, Object...vars);
    public void logLevel21(String src, Object...vars);
    public void logLevel22(String src, Object...vars);
    public void logLevel23(String src, Object...vars);

}
