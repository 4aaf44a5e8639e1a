package ir.talneto.arabi.arabinohom.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import ir.talneto.arabi.arabinohom.R;
import ir.talneto.arabi.arabinohom.model.Lesson;

/**
 * The exam button of a degree: it shows the exam lesson's title, looks locked until a click
 * listener is set, and a tap then disables it and hands the lesson's id to the listener.
 */
public class ExamButtonView extends TextView {

    public interface ClickListener {
        void onClick(int lessonId);
    }

    private Lesson lesson;
    private ClickListener clickListener;

    public ExamButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setPadding(24, 24, 24, 24);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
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
        setText(lesson == null ? "" : lesson.getTitle());
        int colour = clickListener == null ? R.color.lesson_locked
                : lesson != null && lesson.getIsCompleted() == 1 ? R.color.lesson_done : R.color.lesson_open;
        setBackgroundColor(getResources().getColor(colour));
        setTextColor(clickListener == null ? getResources().getColor(R.color.text_dark) : Color.WHITE);
    }
}
