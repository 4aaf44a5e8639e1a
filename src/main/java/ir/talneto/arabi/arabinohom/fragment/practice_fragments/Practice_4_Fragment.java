/*
 * Runs a four-choice question loaded from the database by practice id. onCreate reads the id,
 * fetches the Practice_4 record and keeps the host as a PracticeActivity. onCreateView inflates
 * the layout, and initViews fills the header, shuffles the four answers into the slots and wires
 * one shared click listener. A tap locks all four slots, marks the tapped slot right or wrong,
 * calls setRate on a right pick, highlights the right slot through showTrueAnswer and then calls
 * ButtonUtil's EnableButton. Only getAnswer1 is ever treated as correct; the other three answers
 * are distractors.
 */
package ir.talneto.arabi.arabinohom.fragment.practice_fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import ir.talneto.arabi.arabinohom.PracticeActivity;
import ir.talneto.arabi.arabinohom.R;
import ir.talneto.arabi.arabinohom.adapter.DatabaseAdapter;
import ir.talneto.arabi.arabinohom.model.practice.Practice_4;
import ir.talneto.arabi.arabinohom.view.ButtonUtil;

import java.util.ArrayList;
import java.util.Random;

public class Practice_4_Fragment extends Fragment {
    private static final String ARG_PRACTICE_ID = "ARG_PRACTICE_ID";
    private int mPracticeId;
    private Practice_4 practice_4;
    private PracticeActivity practiceActivity;
    /**
     * Each answer slot is a LinearLayout that takes the tap, paired by index with the TextView
     * below that holds its text. The listener and showTrueAnswer rely on that pairing.
     */
    private LinearLayout practiceAnswer_0_Button;
    private LinearLayout practiceAnswer_1_Button;
    private LinearLayout practiceAnswer_2_Button;
    private LinearLayout practiceAnswer_3_Button;

    private TextView practiceAnswer_0_Button_text;
    private TextView practiceAnswer_1_Button_text;
    private TextView practiceAnswer_2_Button_text;
    private TextView practiceAnswer_3_Button_text;



    /**
     * The id goes into the arguments bundle rather than a field, so the system keeps it when it
     * recreates the fragment.
     */
    public static Practice_4_Fragment newInstance(int id){
        Practice_4_Fragment fragment = new Practice_4_Fragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PRACTICE_ID,id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            mPracticeId = getArguments().getInt(ARG_PRACTICE_ID);
        }
        // The record is loaded here, before onCreateView, because initViews reads practice_4 for
        // the title and answers. The cast requires the host to be a PracticeActivity, otherwise a
        // ClassCastException is thrown.
        DatabaseAdapter dbAdapter = DatabaseAdapter.getInstance(getActivity());
        practiceActivity = (PracticeActivity)getActivity();
        practice_4 = dbAdapter.getPractice_4_By_Id(mPracticeId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View startView = inflater.inflate(R.layout.practice_4,container,false);
        initViews(startView);
        return startView;
    }

    private void initViews(View startView) {

        TextView practiceHeader = (TextView)startView.findViewById(R.id.practice_title_text);
        TextView practiceNumber = (TextView)startView.findViewById(R.id.practice_number_text);
        // The page number text and badge background both come from the host activity, so the
        // numbering is owned there and not by this fragment.
        practiceNumber.setText(practiceActivity.getPageNumber());
        View practice_number = startView.findViewById(R.id.practice_number);
        practice_number.setBackgroundResource(practiceActivity.getResourceId());


        practiceAnswer_0_Button = (LinearLayout)startView.findViewById(R.id.practice_4_answer_0);
        practiceAnswer_1_Button = (LinearLayout)startView.findViewById(R.id.practice_4_answer_1);
        practiceAnswer_2_Button = (LinearLayout)startView.findViewById(R.id.practice_4_answer_2);
        practiceAnswer_3_Button = (LinearLayout)startView.findViewById(R.id.practice_4_answer_3);

        practiceAnswer_0_Button_text = (TextView)startView.findViewById(R.id.practice_4_answer_0_text);
        practiceAnswer_1_Button_text = (TextView)startView.findViewById(R.id.practice_4_answer_1_text);
        practiceAnswer_2_Button_text = (TextView)startView.findViewById(R.id.practice_4_answer_2_text);
        practiceAnswer_3_Button_text = (TextView)startView.findViewById(R.id.practice_4_answer_3_text);


        practiceHeader.setText(practice_4.getTitle());
        // The shuffle must run before any tap, since the listener and showTrueAnswer find the
        // right slot only by comparing slot text with getAnswer1.
        generateRandomAnswer();

        View.OnClickListener answerClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // All four slots are disabled first, so only the first tap is graded.
                practiceAnswer_0_Button.setEnabled(false);
                practiceAnswer_1_Button.setEnabled(false);
                practiceAnswer_2_Button.setEnabled(false);
                practiceAnswer_3_Button.setEnabled(false);


                // The tapped slot gets white text and the true or false background. A match with
                // getAnswer1 also calls setRate on the host.
                switch (v.getId()){
                    case R.id.practice_4_answer_0:
                        practiceAnswer_0_Button_text.setTextColor(Color.WHITE);
                        if (practiceAnswer_0_Button_text.getText().equals(practice_4.getAnswer1())){
                            practiceAnswer_0_Button.setBackgroundResource(R.drawable.true_answer);
                            practiceActivity.setRate();
                        }else {
                            practiceAnswer_0_Button.setBackgroundResource(R.drawable.false_answer);
                        }
                        break;
                    case R.id.practice_4_answer_1:
                        practiceAnswer_1_Button_text.setTextColor(Color.WHITE);
                        if (practiceAnswer_1_Button_text.getText().equals(practice_4.getAnswer1())){
                            practiceAnswer_1_Button.setBackgroundResource(R.drawable.true_answer);
                            practiceActivity.setRate();
                        }else {
                            practiceAnswer_1_Button.setBackgroundResource(R.drawable.false_answer);
                        }
                        break;
                    case R.id.practice_4_answer_2:
                        practiceAnswer_2_Button_text.setTextColor(Color.WHITE);
                        if (practiceAnswer_2_Button_text.getText().equals(practice_4.getAnswer1())){
                            practiceAnswer_2_Button.setBackgroundResource(R.drawable.true_answer);
                            practiceActivity.setRate();
                        }else {
                            practiceAnswer_2_Button.setBackgroundResource(R.drawable.false_answer);
                        }
                        break;
                    case R.id.practice_4_answer_3:
                        practiceAnswer_3_Button_text.setTextColor(Color.WHITE);
                        if (practiceAnswer_3_Button_text.getText().equals(practice_4.getAnswer1())){
                            practiceAnswer_3_Button.setBackgroundResource(R.drawable.true_answer);
                            practiceActivity.setRate();
                        }else {
                            practiceAnswer_3_Button.setBackgroundResource(R.drawable.false_answer);
                        }
                        break;
                }

                // This runs after grading, so on a wrong tap the right slot is marked too, leaving
                // the false slot and the true slot both shown.
                showTrueAnswer();
                ButtonUtil buttonUtil =  new ButtonUtil(getActivity());
                buttonUtil.EnableButton();
            }
        };

        practiceAnswer_0_Button.setOnClickListener(answerClickListener);
        practiceAnswer_1_Button.setOnClickListener(answerClickListener);
        practiceAnswer_2_Button.setOnClickListener(answerClickListener);
        practiceAnswer_3_Button.setOnClickListener(answerClickListener);
    }

    /**
     * Marks the slot whose text equals getAnswer1. If slot 0 or slot 1 matches, only the first
     * match is marked and slots 2 and 3 are not checked. Otherwise slots 2 and 3 are each checked,
     * and both are marked if both match, which needs two answers with the same text as answer 1.
     */
    private void showTrueAnswer() {
        if (practiceAnswer_0_Button_text.getText().equals(practice_4.getAnswer1())){
            practiceAnswer_0_Button.setBackgroundResource(R.drawable.true_answer);
            practiceAnswer_0_Button_text.setTextColor(Color.WHITE);
        }else if (practiceAnswer_1_Button_text.getText().equals(practice_4.getAnswer1())){
            practiceAnswer_1_Button.setBackgroundResource(R.drawable.true_answer);
            practiceAnswer_1_Button_text.setTextColor(Color.WHITE);
        }else {
            if (practiceAnswer_2_Button_text.getText().equals(practice_4.getAnswer1())){
                practiceAnswer_2_Button.setBackgroundResource(R.drawable.true_answer);
                practiceAnswer_2_Button_text.setTextColor(Color.WHITE);
            }
            if (practiceAnswer_3_Button_text.getText().equals(practice_4.getAnswer1())){
                practiceAnswer_3_Button.setBackgroundResource(R.drawable.true_answer);
                practiceAnswer_3_Button_text.setTextColor(Color.WHITE);
            }
        }
    }

    /**
     * Deals the four answers into the slots as a random permutation by drawing from a shrinking
     * list. For example, draws 2, 0, 1 on [a1,a2,a3,a4] give slot 0 a3, leaving [a1,a2,a4]. Slot 1
     * then gets a1, leaving [a2,a4]. Slot 2 gets a4, and slot 3 takes the one left, a2.
     */
    private void generateRandomAnswer() {
        ArrayList<String> answers = new ArrayList<>();
        answers.add(practice_4.getAnswer1());
        answers.add(practice_4.getAnswer2());
        answers.add(practice_4.getAnswer3());
        answers.add(practice_4.getAnswer4());

        Random random = new Random();
        // The bound drops from 4 to 3 to 2 as the list shrinks, so each index is in range and no
        // answer is dealt twice.
        int i = random.nextInt(4);
        practiceAnswer_0_Button_text.setText(answers.get(i));
        answers.remove(i);

        i = random.nextInt(3);
        practiceAnswer_1_Button_text.setText(answers.get(i));
        answers.remove(i);

        i = random.nextInt(2);
        practiceAnswer_2_Button_text.setText(answers.get(i));
        answers.remove(i);

        practiceAnswer_3_Button_text.setText(answers.get(0));

    }


}
