/*
 * Observer with one callback per Android lifecycle event, each bound to its Lifecycle.Event by
 * annotation q, plus onAny, tagged ON_ANY, which takes an owner and the event.
 */
package app.lifecycle;

import androidx.lifecycle.Lifecycle;

import b.r.i_2;
import b.r.j_2;
import b.r.q;

public interface LifecycleObserver extends i_2 {
    @q(Lifecycle.Event.ON_CREATE)
    void onCreate();

    @q(Lifecycle.Event.ON_START)
    void onStart();

    @q(Lifecycle.Event.ON_RESUME)
    void onResume();

    @q(Lifecycle.Event.ON_PAUSE)
    void onPause();

    @q(Lifecycle.Event.ON_STOP)
    void onStop();

    @q(Lifecycle.Event.ON_DESTROY)
    void onDestroy();

    @q(Lifecycle.Event.ON_ANY)
    void onAny(j_2 owner, Lifecycle.Event event);

}
