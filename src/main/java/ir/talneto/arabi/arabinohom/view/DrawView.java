/*
 * Draws a practice_3 tracing page and records the learner's strokes. The constructor loads the row
 * by id and sets up three paints scaled by screen density. onDraw paints the title, the guide word
 * and the accumulated path, and onTouchEvent grows the path and asks ButtonUtil to enable the next
 * button. That last step needs the view to sit in an Activity that has next_button.
 */
package ir.talneto.arabi.arabinohom.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.MotionEvent;
import android.view.View;

import ir.talneto.arabi.arabinohom.adapter.DatabaseAdapter;
import ir.talneto.arabi.arabinohom.model.practice.Practice_3;

/**
 * Drawing practice: shows the practice's title, and its word in light grey as a guide, and draws
 * the learner's finger strokes over it. The first finished stroke enables the next button.
 */
public class DrawView extends View {

    private Practice_3 practice_3;
    private Path path = new Path();
    private Paint titlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint guidePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float density;

    public DrawView(Context context, int practiceId) {
        super(context);
        practice_3 = DatabaseAdapter.getInstance(context).getPractice_3_By_Id(practiceId);
        // At density 2.0 the title is 36 px, the guide word 192 px and the stroke 16 px wide.
        density = getResources().getDisplayMetrics().density;
        setBackgroundColor(Color.WHITE);

        titlePaint.setColor(Color.rgb(33, 33, 33));
        titlePaint.setTextSize(18 * density);
        titlePaint.setTextAlign(Paint.Align.CENTER);
        guidePaint.setColor(Color.rgb(207, 216, 220));
        guidePaint.setTextSize(96 * density);
        guidePaint.setTextAlign(Paint.Align.CENTER);
        strokePaint.setColor(Color.rgb(21, 101, 192));
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(8 * density);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawText(practice_3.getTitle(), getWidth() / 2f, 40 * density, titlePaint);
        // The y of drawText is the baseline, so the guide word sits just above the vertical
        // middle.
        canvas.drawText(practice_3.getWord(), getWidth() / 2f, getHeight() / 2f, guidePaint);
        canvas.drawPath(path, strokePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // moveTo starts a new subpath, so separate strokes are not joined by a line. The
                // path is never reset, so every stroke stays drawn.
                path.moveTo(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                path.lineTo(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_UP:
                path.lineTo(event.getX(), event.getY());
                new ButtonUtil(getContext()).EnableButton();
                break;
            default:
                return false;
        }
        invalidate();
        // Returning true for ACTION_DOWN is what makes the MOVE and UP events of that gesture
        // reach this view.
        return true;
    }
}
