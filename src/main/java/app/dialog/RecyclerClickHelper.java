/*
 * Turns a single tap anywhere on a RecyclerView into one call of a click listener, passing the
 * RecyclerView itself as the clicked view. A GestureDetector watches the list's touch stream
 * through a touch listener and reacts only to single taps.
 */
package app.dialog;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerClickHelper {

    /**
     * 添加RecycleView点击监听
     */
    public static void attachClickListener(RecyclerView recyclerView, View.OnClickListener clickListener) {
        // A null list or a null listener makes this a no-op.
        if (recyclerView == null || clickListener == null) {
            return;
        }

        final GestureDetector gestureDetector = new GestureDetector(recyclerView.getContext(), new GestureDetector.OnGestureListener() {

            @Override
            public boolean onDown(MotionEvent motionEvent) {
                return false;
            }

            @Override
            public void onShowPress(MotionEvent motionEvent) {

            }

            @Override
            public boolean onSingleTapUp(MotionEvent motionEvent) {
                if (null != clickListener) {
                    clickListener.onClick(recyclerView);
                }
                return false;
            }

            @Override
            public boolean onScroll(MotionEvent motionE1, MotionEvent motionE2, float v, float v1) {
                return false;
            }

            @Override
            public void onLongPress(MotionEvent motionEvent) {

            }

            @Override
            public boolean onFling(MotionEvent motionE1, MotionEvent motionE2, float v, float v1) {
                return false;
            }
        });

        // This replaces any touch listener already set. Because every callback returns false, no
        // event is consumed, and the list still scrolls and dispatches touches to its children.
        recyclerView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (view instanceof RecyclerView) {
                    return gestureDetector.onTouchEvent(motionEvent);
                }
                return false;
            }
        });
    }

}
