package c.c.k.net;

import g.a.a0;

/**
 * Declares no members beyond what it implements.
 */
public final class PlaceholderObserver implements a0 {

}
