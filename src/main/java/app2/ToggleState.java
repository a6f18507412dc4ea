/*
 * Two int constants naming an off state (0) and an on state (1).
 */
package app2;

public class  ToggleState {
    public static final int STATE_OFF = 0;

    public static final int STATE_ON = 1;
}
