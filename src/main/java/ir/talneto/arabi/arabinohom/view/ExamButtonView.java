package ir.talneto.arabi.arabinohom.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The exam button of a degree: a lesson holder for the exam lesson that shows its title without
 * stars. It looks locked until a click listener is set, and a tap then disables it and hands the
 * lesson's id to the listener.
 */
public class ExamButtonView extends StarViewHolder {

    public interface ClickListener extends StarViewHolder.ClickListener {
    }

    public ExamButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The second child is the row of stars.
        getChildAt(1).setVisibility(GONE);
    }
}
