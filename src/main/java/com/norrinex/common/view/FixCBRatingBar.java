package com.norrinex.common.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRatingBar;

/**
 * Five-star score display (doctor ratings, evaluations): an indicator RatingBar in steps of 0.1.
 * setStarRating and setRatingValue are the names some screens call for setRating.
 */
public class FixCBRatingBar extends AppCompatRatingBar {

    public FixCBRatingBar(Context context) {
        this(context, null);
    }

    public FixCBRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.ratingBarStyleSmall);
    }

    public FixCBRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setNumStars(5);
        setMax(5);
        setStepSize(0.1f);
        setIsIndicator(true);
    }

    public void setStarRating(float rating) {
        setRating(rating);
    }

    public void setRatingValue(float rating) {
        setRating(rating);
    }

    /** Told the whole-star score (1 to 5) a user gives on an input bar. */
    public interface OnScoreChangeListener {
        void onScoreChange(int score);
    }

    /** Turns the bar into an input in whole stars and reports each score the user gives. */
    public void setOnScoreChangeListener(OnScoreChangeListener listener) {
        setIsIndicator(false);
        setStepSize(1f);
        setOnRatingBarChangeListener((bar, rating, fromUser) -> {
            if (listener != null) {
                listener.onScoreChange(Math.round(rating));
            }
        });
    }
}
