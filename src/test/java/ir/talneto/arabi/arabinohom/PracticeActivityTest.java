/*
 * Drives PracticeActivity as a learner would. The app is started first, a lesson is opened by the
 * id in its intent, and then answers, word buttons and the next button are tapped, with a stroke
 * drawn on the drawing page. The helpers find the current fragment's root view in the container,
 * find a button by the text it shows, and read which resource a background came from. The
 * end-to-end tests then read the lesson's stars, its completion and its degree's flag through the
 * DatabaseAdapter that setUp holds.
 */
package ir.talneto.arabi.arabinohom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import ir.talneto.arabi.arabinohom.adapter.DatabaseAdapter;
import ir.talneto.arabi.arabinohom.constants.Constant;
import ir.talneto.arabi.arabinohom.view.DrawView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PracticeActivityTest {

    /**
     * These are the four choice buttons of a type-4 page. Tests reach them through showing() by
     * their text, so the slot the right answer sits in does not matter.
     */
    private static final int[] ANSWERS = {R.id.practice_4_answer_0, R.id.practice_4_answer_1,
            R.id.practice_4_answer_2, R.id.practice_4_answer_3};
    /**
     * These are the eight word buttons of a type-5 page, which the learner taps in sentence order.
     */
    private static final int[] WORDS = {R.id.practice_5_button_1, R.id.practice_5_button_2,
            R.id.practice_5_button_3, R.id.practice_5_button_4, R.id.practice_5_button_5,
            R.id.practice_5_button_6, R.id.practice_5_button_7, R.id.practice_5_button_8};

    private DatabaseAdapter db;
    private PracticeActivity activity;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.resetDatabaseAdapter();
        // Starting MainActivity first puts the database file in place before any practice opens.
        db = DatabaseAdapter.getInstance(AppTestSupport.startApp().get());
    }

    private void open(int lessonId) {
        Intent intent = new Intent().putExtra(Constant.KEY_LESSON_ID, lessonId);
        activity = Robolectric.buildActivity(PracticeActivity.class, intent).setup().get();
        // Idling runs the work posted during setup, so the first page is in place before any
        // lookup.
        AppTestSupport.idle();
    }

    // The support library wraps each fragment's view in a frame of its own.
    private View page() {
        ViewGroup container = (ViewGroup) activity.findViewById(R.id.practice_container);
        return ((ViewGroup) container.getChildAt(0)).getChildAt(0);
    }

    private View nextButton() {
        return activity.findViewById(R.id.next_button);
    }

    // A learner's tap: it fails on a view that is disabled or hidden.
    private void tap(View view) {
        shadowOf(view).checkedPerformClick();
        // Idling lets fragment changes and toasts posted by the click happen before the next
        // assertion.
        AppTestSupport.idle();
    }

    private View showing(int[] ids, String text) {
        for (int id : ids) {
            View view = page().findViewById(id);
            // A button is either a TextView or a group whose first child holds the label, and both
            // cases read that label's text.
            TextView label = view instanceof TextView ? (TextView) view : (TextView) ((ViewGroup) view).getChildAt(0);
            if (label.getText().toString().equals(text)) {
                return view;
            }
        }
        throw new AssertionError("not shown: " + text);
    }

    private void tapWords(String... words) {
        for (String word : words) {
            tap(showing(WORDS, word));
        }
    }

    private int backgroundOf(View view) {
        // getCreatedFromResId gives the drawable's resource id, which the tests compare with
        // R.drawable.true_answer or R.drawable.false_answer.
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    private void stroke(View view) {
        long now = SystemClock.uptimeMillis();
        // One down, move and up sequence runs from (10,10) through (60,80) to (90,120). It is
        // dispatched straight to the view, so the enabled and visible checks of tap() do not
        // apply.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 60, 80, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 90, 120, 0));
    }

    @Test
    public void aLessonRunToItsEndRecordsItsRateAndCompletion() {
        open(1);
        // Each trailing number is the type of the page that tap leaves. Lesson 1 runs 19, 20, 21,
        // 3, 4, 5, so after the third tap the type-3 drawing page shows.
        tap(nextButton()); // 19
        tap(nextButton()); // 20
        tap(nextButton()); // 21

        assertTrue(page() instanceof DrawView);
        // On the drawing page the next button stays disabled until a stroke has been drawn.
        assertFalse(nextButton().isEnabled());
        stroke(page());
        assertTrue(nextButton().isEnabled());
        tap(nextButton());

        assertEquals("5", ((TextView) page().findViewById(R.id.practice_number_text)).getText().toString());
        tap(showing(ANSWERS, "ذَهَبَ"));
        tap(nextButton());

        // The fourth tap places the last word, which is when the order is checked, and this order
        // is found wrong.
        tapWords("الطَّالِبُ", "ذَهَبَ", "إِلَى", "الْمَدْرَسَةِ");
        assertEquals("غلط بود", ShadowToast.getTextOfLatestToast());
        tap(nextButton());

        assertTrue(activity.isFinishing());
        // One right answer of two scored pages.
        assertEquals(1, db.getLessonById(1).getIsCompleted());
        // Half the scored pages right gives a rate of 0.5, which DatabaseAdapterTest shows is
        // worth two stars.
        assertEquals(2, db.getLessonById(1).getStar());
        // Finishing an ordinary lesson leaves its degree's flag unset.
        assertFalse(db.getDegreeById(1).isCompleted());
    }

    @Test
    public void anExamRunToItsEndAlsoCompletesItsDegree() {
        // Lesson 4 is the first degree's exam, with two type-4 pages and then one type-5 page.
        open(4);
        tap(showing(ANSWERS, "فِي"));
        tap(nextButton());
        tap(showing(ANSWERS, "مُعَلِّمُونَ"));
        tap(nextButton());
        tapWords("كَتَبَ", "التِّلْمِيذُ", "الدَّرْسَ");
        assertEquals("درست بود", ShadowToast.getTextOfLatestToast());
        tap(nextButton());

        assertTrue(activity.isFinishing());
        // All three pages are right, so the rate is 1.0 and the lesson gets three stars.
        assertEquals(3, db.getLessonById(4).getStar());
        // Unlike lesson 1 above, finishing the exam sets its degree completed.
        assertTrue(db.getDegreeById(1).isCompleted());
    }

    @Test
    public void practice4RightTapShowsRightAndLocksTheAnswers() {
        open(4);
        View right = showing(ANSWERS, "فِي");
        tap(right);

        assertEquals(R.drawable.true_answer, backgroundOf(right));
        for (int id : ANSWERS) {
            assertFalse(page().findViewById(id).isEnabled());
        }
        assertTrue(nextButton().isEnabled());
    }

    @Test
    public void practice4WrongTapShowsWrongAndMarksTheRightAnswer() {
        open(4);
        View wrong = showing(ANSWERS, "جَلَسَ");
        tap(wrong);

        assertEquals(R.drawable.false_answer, backgroundOf(wrong));
        // A wrong tap also gives the right answer the true_answer background.
        assertEquals(R.drawable.true_answer, backgroundOf(showing(ANSWERS, "فِي")));
        assertTrue(nextButton().isEnabled());
    }

    @Test
    public void practice5ChecksTheOrderOnTheLastTapOnly() {
        open(4);
        tap(showing(ANSWERS, "فِي"));
        tap(nextButton());
        tap(showing(ANSWERS, "عِلْمٌ"));
        tap(nextButton());

        tapWords("الدَّرْسَ", "كَتَبَ");
        // Two of the three words are placed, so no check has run yet.
        assertEquals(0, ShadowToast.shownToastCount());
        assertFalse(nextButton().isEnabled());
        assertFalse(showing(WORDS, "كَتَبَ").isEnabled());
        // The second word tapped fills the second answer slot, and its button is disabled.
        assertEquals("كَتَبَ", ((TextView) page().findViewById(R.id.practice_5_answer_2)).getText().toString());

        // The third tap ends this three-word sentence and triggers the check. The exam test above
        // gives the order that counts as right.
        tapWords("التِّلْمِيذُ");
        assertEquals("غلط بود", ShadowToast.getTextOfLatestToast());
        assertTrue(nextButton().isEnabled());
        // After the check of this three-word sentence, the fourth word button is gone.
        assertEquals(View.GONE, page().findViewById(R.id.practice_5_button_4).getVisibility());
    }

    @Test
    public void practice19ColoursItsWordAndShowsItsRawImage() {
        open(1);
        CharSequence sentence = ((TextView) page().findViewById(R.id.practice_19_sentence_2)).getText();
        Spanned spanned = (Spanned) sentence;
        ForegroundColorSpan[] spans = spanned.getSpans(0, sentence.length(), ForegroundColorSpan.class);
        // Exactly one colour span is found, and it covers only the marked word.
        assertEquals(1, spans.length);
        assertEquals("الطَّالِبُ", sentence.subSequence(spanned.getSpanStart(spans[0]), spanned.getSpanEnd(spans[0])).toString());

        ImageView image = (ImageView) page().findViewById(R.id.practice_19_image);
        // The image is loaded from a raw resource rather than a drawable one.
        assertEquals(R.raw.nahw_1, shadowOf(image.getDrawable()).getCreatedFromResId());
        // A type-19 page asks for no action, so next is enabled at once.
        assertTrue(nextButton().isEnabled());
    }

    @Test
    public void practice20ShowsTheExampleLabelOnlyForAnExample() {
        open(1);
        tap(nextButton());
        assertEquals(View.VISIBLE, page().findViewById(R.id.example).getVisibility());

        // Opening lesson 2 replaces the activity field, so page() and nextButton() now read the
        // new activity. Its type-20 page has no example, so the label is gone.
        open(2);
        tap(nextButton());
        assertEquals(View.GONE, page().findViewById(R.id.example).getVisibility());
    }
}
