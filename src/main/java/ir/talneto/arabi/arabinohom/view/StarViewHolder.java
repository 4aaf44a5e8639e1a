/*
 * Builds a lesson tile in code and redraws it whenever its lesson or click listener changes. The
 * title TextView is added first and the star row second, an order that ExamButtonView relies on
 * when it hides child 1. showState derives the stars and colours from both values, so setLesson
 * and setClickListener may be called in either order.
 */
package ir.talneto.arabi.arabinohom.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ir.talneto.arabi.arabinohom.R;
import ir.talneto.arabi.arabinohom.model.Lesson;

/**
 * Shows one lesson of a degree: its title and its stars. It looks locked until a click listener
 * is set, and a tap then disables it and hands the lesson's id to the listener.
 */
public class StarViewHolder extends LinearLayout {

    public interface ClickListener {
        void onClick(int lessonId);
    }

    private TextView titleView;
    private ImageView[] starViews = new ImageView[3];
    private Lesson lesson;
    private ClickListener clickListener;

    public StarViewHolder(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // The padding is 16 raw pixels, while the star size below is scaled by density.
        setPadding(16, 16, 16, 16);

        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        addView(titleView);

        LinearLayout starRow = new LinearLayout(context);
        starRow.setGravity(Gravity.CENTER);
        // At density 1.5 each star is 36 px square; the cast drops any fraction.
        int starSize = (int) (24 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < starViews.length; i++) {
            starViews[i] = new ImageView(context);
            starRow.addView(starViews[i], new LayoutParams(starSize, starSize));
        }
        addView(starRow);

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap does nothing until both a listener and a lesson are set. Disabling the
                // view first keeps a second tap from firing the listener again.
                if (clickListener != null && lesson != null) {
                    setEnabled(false);
                    clickListener.onClick(lesson.getId());
                }
            }
        });
        showState();
    }

    public void setLesson(Lesson lesson) {
        this.lesson = lesson;
        showState();
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
        showState();
    }

    private void showState() {
        int stars = lesson == null ? 0 : lesson.getStar();
        titleView.setText(lesson == null ? "" : lesson.getTitle());
        for (int i = 0; i < starViews.length; i++) {
            // With 2 stars, indexes 0 and 1 get star_filled and index 2 gets star_empty.
            starViews[i].setImageResource(i < stars ? R.drawable.star_filled : R.drawable.star_empty);
        }
        // The tile is locked without a listener. With a listener it is done if any star was
        // earned, and open otherwise.
        int colour = clickListener == null ? R.color.lesson_locked
                : stars > 0 ? R.color.lesson_done : R.color.lesson_open;
        setBackgroundColor(getResources().getColor(colour));
        titleView.setTextColor(clickListener == null ? getResources().getColor(R.color.text_dark) : Color.WHITE);
    }
}
