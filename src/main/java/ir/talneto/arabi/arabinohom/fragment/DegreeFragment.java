/*
 * Shows one degree's lessons as star views plus an exam button, and opens PracticeActivity for
 * whichever one is tapped. newInstance stores the degree id in the arguments. onCreate reads that
 * id and loads the degree's lessons from DatabaseAdapter. onCreateView then runs initView, which
 * binds lessons to views and picks the cover image, followed by setListeners, which decides what
 * is clickable. Both steps index into the list loaded in onCreate, and each tap passes a lesson id
 * to PracticeActivity under Constant.KEY_LESSON_ID.
 */
package ir.talneto.arabi.arabinohom.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import ir.talneto.arabi.arabinohom.PracticeActivity;
import ir.talneto.arabi.arabinohom.R;
import ir.talneto.arabi.arabinohom.adapter.DatabaseAdapter;
import ir.talneto.arabi.arabinohom.constants.Constant;
import ir.talneto.arabi.arabinohom.model.Degree;
import ir.talneto.arabi.arabinohom.model.Lesson;
import ir.talneto.arabi.arabinohom.view.ExamButtonView;
import ir.talneto.arabi.arabinohom.view.StarViewHolder;

import java.util.ArrayList;

public class DegreeFragment extends Fragment {

    private static final String LOG = "DegreeFragment Error";

    private static final String ARG_SELECTED_DEGREE = "ARG_SELECTED_DEGREE";
    //Views
    private StarViewHolder[] lessonLayouts;
    private ExamButtonView examView;
    //Components
    private LinearLayout coverLayout;
    private SharedPreferences preferences;
    //Variables
    private int mDegreeId;
    private DatabaseAdapter dbAdapter;
    private ArrayList<Lesson> lessons;
    private LinearLayout lessonLayout3Tablet;
    private Intent intent;


    /**
     * Shared by all the lesson star views. It compares the tapped id against the lessons at the
     * LESSON_1 to LESSON_4 ordinal positions, in that order, and starts PracticeActivity with the
     * first match. An id matching none of them starts nothing. The intent is kept in a field and
     * replaced on each tap.
     */
    private StarViewHolder.ClickListener lessonOnclickListener = new StarViewHolder.ClickListener() {
        @Override
        public void onClick(int lessonId) {
            intent = new Intent(getActivity(), PracticeActivity.class);
            if (lessonId == lessons.get(Lesson.LESSON_VALUES.LESSON_1.ordinal()).getId()) {
                intent.putExtra(Constant.KEY_LESSON_ID, lessons.get(Lesson.LESSON_VALUES.LESSON_1.ordinal()).getId());
                startActivity(intent);
            } else if (lessonId == lessons.get(Lesson.LESSON_VALUES.LESSON_2.ordinal()).getId()) {
                intent.putExtra(Constant.KEY_LESSON_ID, lessons.get(Lesson.LESSON_VALUES.LESSON_2.ordinal()).getId());
                startActivity(intent);
            } else if (lessonId == lessons.get(Lesson.LESSON_VALUES.LESSON_3.ordinal()).getId()) {
                intent.putExtra(Constant.KEY_LESSON_ID, lessons.get(Lesson.LESSON_VALUES.LESSON_3.ordinal()).getId());
                startActivity(intent);
            } else if (lessonId == lessons.get(Lesson.LESSON_VALUES.LESSON_4.ordinal()).getId()) {
                intent.putExtra(Constant.KEY_LESSON_ID, lessons.get(Lesson.LESSON_VALUES.LESSON_4.ordinal()).getId());
                startActivity(intent);
            }
        }
    };

    public DegreeFragment() {
    }

    /**
     * This factory is the only place the degree id is set. When the framework recreates the
     * fragment, it uses the empty constructor and restores these arguments, so the id survives.
     */
    public static DegreeFragment newInstance(int selectedDegreeId) {
        DegreeFragment fragment = new DegreeFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_SELECTED_DEGREE, selectedDegreeId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, mDegreeId stays 0, and the lessons queried for degree 0 then drive
        // the whole view.
        if (getArguments() != null) {
            mDegreeId = getArguments().getInt(ARG_SELECTED_DEGREE);
        }
        // The lessons are loaded here, before onCreateView, because initView and setListeners both
        // read this list.
        dbAdapter = DatabaseAdapter.getInstance(getActivity());

        lessons = dbAdapter.getLessonsByDegree(mDegreeId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View startView = inflater.inflate(R.layout.fragment_start, container, false);
        initView(startView);
        setListeners();

        return startView;
    }

    private void initView(View startView) {

        preferences = getActivity().getSharedPreferences(Constant.KEY_PREFERENCES_NAME, Context.MODE_PRIVATE);

        // Only three star views exist. When a fourth lesson exists, it is shown through examView
        // instead.
        lessonLayouts = new StarViewHolder[3];
        coverLayout = (LinearLayout) startView.findViewById(R.id.degree_cover);
        lessonLayouts[0] = (StarViewHolder) startView.findViewById(R.id.lesson_1);
        lessonLayouts[1] = (StarViewHolder) startView.findViewById(R.id.lesson_2);
        lessonLayouts[2] = (StarViewHolder) startView.findViewById(R.id.lesson_3);
        examView = (ExamButtonView) startView.findViewById(R.id.examView);

        // This is the wrapper around the third lesson. When is_tablet is true, this wrapper is
        // hidden instead of the star view itself.
        try {
            lessonLayout3Tablet = (LinearLayout) startView.findViewById(R.id.sphere_3_layout);
        } catch (Exception e) {
        }


        // A lookup failure, such as a degree with fewer lessons than views, is swallowed so the
        // rest of initView still runs. Views bound before the failure keep their lesson.
        try {
            lessonLayouts[0].setLesson(lessons.get(Lesson.LESSON_VALUES.LESSON_1.ordinal()));
            lessonLayouts[1].setLesson(lessons.get(Lesson.LESSON_VALUES.LESSON_2.ordinal()));
            lessonLayouts[2].setLesson(lessons.get(Lesson.LESSON_VALUES.LESSON_3.ordinal()));
        } catch (Exception e) {
        }

        // With three lessons there is no third practice slot: the third view (or, on tablets, its
        // wrapper) is hidden and the lesson at the LESSON_3 position goes to the exam button. With
        // four or more lessons, the lesson at the LESSON_4 position becomes the exam.
        if (lessons.size() < 4) {
            if (getResources().getBoolean(R.bool.is_tablet)) {
                lessonLayout3Tablet.setVisibility(View.GONE);
            } else {
                lessonLayouts[2].setVisibility(View.GONE);
            }
            examView.setLesson(lessons.get(Lesson.LESSON_VALUES.LESSON_3.ordinal()));
        } else {
            examView.setLesson(lessons.get(Lesson.LESSON_VALUES.LESSON_4.ordinal()));
        }


        // Degree ids 1 to 4 each pick a cover drawable. Any other id keeps the layout's default
        // background.
        switch (mDegreeId) {
            case 1:
                coverLayout.setBackgroundResource(R.drawable.degree_1);
                break;
            case 2:
                coverLayout.setBackgroundResource(R.drawable.degree_2);
                break;
            case 3:
                coverLayout.setBackgroundResource(R.drawable.degree_3);
                break;
            case 4:
                coverLayout.setBackgroundResource(R.drawable.degree_4);
                break;
        }
    }

    /**
     * Lessons become clickable only when this degree is first in getDegrees order or the degree
     * before it is completed. The loop scans every degree and keeps the result for the entry whose
     * id matches. If no entry matches, the flag stays true. For example, with degrees [A
     * completed, B, C] and this degree being C, B is not completed, so nothing here gets a
     * listener.
     */
    private void setListeners() {
        try {
            ArrayList<Degree> degrees = dbAdapter.getDegrees();
            boolean isLastDegreeCompleted = true;
            int i;
            for (i = 0; i < degrees.size(); i++) {
                if (mDegreeId == degrees.get(i).getId()) {
                    if (i == 0 || degrees.get(i - 1).isCompleted())
                        isLastDegreeCompleted = true;
                    else
                        isLastDegreeCompleted = false;
                }
            }
            if (isLastDegreeCompleted) {

                // The first lesson needs no earlier lesson and is always clickable once the degree
                // is unlocked.
                lessonLayouts[0].setClickListener(lessonOnclickListener);

                // The exam unlocks only when the second-to-last lesson has isCompleted equal to 1.
                // With four lessons, that is the third lesson, the one just before the exam.
                if (lessons.get(lessons.size() - 2).getIsCompleted() == 1) {
                    examView.setClickListener(new ExamButtonView.ClickListener() {
                        @Override
                        public void onClick(int lessonId) {
                            intent = new Intent(getActivity(), PracticeActivity.class);
                            intent.putExtra(Constant.KEY_LESSON_ID, lessonId);
                            startActivity(intent);
                        }
                    });
                }

                // Lesson i, short of the exam, becomes clickable once lesson i - 1 has at least one
                // star. For example, stars [2, 0, 0] make lessons 0 and 1 clickable.
                for (i = 1; i < lessons.size() - 1; i++)
                    if (lessons.get(i - 1).getStar() > 0)
                        lessonLayouts[i].setClickListener(lessonOnclickListener);
            }
        } catch (Exception e) {
            // Any exception, such as an index past the end of a short lesson list, stops the
            // remaining listeners from being attached. Those views stay unclickable, and only the
            // message is logged.
            Log.e(LOG, e.getMessage());
        }
    }

    /**
     * Re-enables the three star views every time the fragment returns to the foreground, so views
     * disabled elsewhere accept taps again.
     */
    @Override
    public void onResume() {
        super.onResume();
        lessonLayouts[0].setEnabled(true);
        lessonLayouts[1].setEnabled(true);
        lessonLayouts[2].setEnabled(true);
    }

}
