package android.support.v4.app;

/**
 * Stand-in for the support library's Fragment, which the app does not use: arouter-compiler 1.5.2
 * looks this type up while it builds the route tables and fails without it.
 */
public class Fragment {
}
