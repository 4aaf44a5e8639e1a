/*
 * Runs a word-ordering question: the words of a Practice_5 record are shown shuffled on up to
 * eight buttons, and the user taps them to rebuild the stored order. makeViewsVisible reveals a
 * button and an answer slot for each leading non-null word and fills two lists in stored order.
 * buttonsSize records that count, and generateRandomAnswer deals the words onto the buttons and
 * empties buttons. Each tap disables its button, appends its text to buttons and redraws the
 * answer slots. Once buttons is back to buttonsSize, checkAnswer compares it with trueAnswer and
 * ButtonUtil's EnableButton is called.
 */
package ir.talneto.arabi.arabinohom.fragment.practice_fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import ir.talneto.arabi.arabinohom.PracticeActivity;
import ir.talneto.arabi.arabinohom.R;
import ir.talneto.arabi.arabinohom.adapter.DatabaseAdapter;
import ir.talneto.arabi.arabinohom.model.practice.Practice_5;
import ir.talneto.arabi.arabinohom.view.ButtonUtil;

import java.util.ArrayList;
import java.util.Random;

public class Practice_5_Fragment extends Fragment {
    private static final String ARG_PRACTICE_ID = "ARG_PRACTICE_ID";
    private int mPracticeId;
    private Practice_5 practice_5;
    private TextView practiceButton1;
    private TextView practiceButton2;
    private TextView practiceButton3;
    private TextView practiceButton4;
    private TextView practiceButton5;
    private TextView practiceButton6;
    private TextView practiceButton7;
    private TextView practiceButton8;

    private TextView practiceAnswer1;
    private TextView practiceAnswer2;
    private TextView practiceAnswer3;
    private TextView practiceAnswer4;
    private TextView practiceAnswer5;
    private TextView practiceAnswer6;
    private TextView practiceAnswer7;
    private TextView practiceAnswer8;

    /**
     * buttons has two jobs. During setup it holds the words still to be dealt. Once
     * generateRandomAnswer has emptied it, it holds the words in the order the user taps them.
     * trueAnswer keeps the stored order for the final comparison.
     */
    ArrayList<String> buttons = new ArrayList<>();
    ArrayList<String> trueAnswer = new ArrayList<>();

    /**
     * Number of words in this question, taken before dealing. The tap handler grades once buttons
     * grows back to this count.
     */
    private int buttonsSize;


    public static Practice_5_Fragment newInstance(int id){
        Practice_5_Fragment fragment = new Practice_5_Fragment();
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
        // Loaded in onCreate so that practice_5 is set before initViews reads it during
        // onCreateView.
        DatabaseAdapter dbAdapter = DatabaseAdapter.getInstance(getActivity());
        practice_5 = dbAdapter.getPractice_5_By_Id(mPracticeId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View startView = inflater.inflate(R.layout.practice_5,container,false);
        initViews(startView);
        return startView;
    }

    private void initViews(View startView) {
        TextView practiceHeader = (TextView)startView.findViewById(R.id.practice_title_text);
        TextView practiceNumber = (TextView)startView.findViewById(R.id.practice_number_text);

        practiceButton1 = (TextView)startView.findViewById(R.id.practice_5_button_1);
        practiceButton2 = (TextView)startView.findViewById(R.id.practice_5_button_2);
        practiceButton3 = (TextView)startView.findViewById(R.id.practice_5_button_3);
        practiceButton4 = (TextView)startView.findViewById(R.id.practice_5_button_4);
        practiceButton5 = (TextView)startView.findViewById(R.id.practice_5_button_5);
        practiceButton6 = (TextView)startView.findViewById(R.id.practice_5_button_6);
        practiceButton7 = (TextView)startView.findViewById(R.id.practice_5_button_7);
        practiceButton8 = (TextView)startView.findViewById(R.id.practice_5_button_8);


        practiceAnswer1 = (TextView)startView.findViewById(R.id.practice_5_answer_1);
        practiceAnswer2 = (TextView)startView.findViewById(R.id.practice_5_answer_2);
        practiceAnswer3 = (TextView)startView.findViewById(R.id.practice_5_answer_3);
        practiceAnswer4 = (TextView)startView.findViewById(R.id.practice_5_answer_4);
        practiceAnswer5 = (TextView)startView.findViewById(R.id.practice_5_answer_5);
        practiceAnswer6 = (TextView)startView.findViewById(R.id.practice_5_answer_6);
        practiceAnswer7 = (TextView)startView.findViewById(R.id.practice_5_answer_7);
        practiceAnswer8 = (TextView)startView.findViewById(R.id.practice_5_answer_8);

        View.OnClickListener buttonClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Disabling the tapped button stops the same word from being appended twice.
                // Padding is set again after the background change, because setting a background
                // can replace a view's padding.
                v.setBackgroundResource(R.drawable.disable_button);
                v.setEnabled(false);
                v.setPadding(16,16,16,16);

                    // Appends the tapped button's text, so the list records tap order. For
                    // example, tapping the buttons showing w3 and then w1 gives [w3, w1].
                    switch (v.getId()){
                        case R.id.practice_5_button_1:
                            buttons.add(practiceButton1.getText().toString());
                            practiceButton1.setTextColor(Color.WHITE);
                            break;
                        case R.id.practice_5_button_2:
                            buttons.add(practiceButton2.getText().toString());
                            practiceButton2.setTextColor(Color.WHITE);
                            break;
                        case R.id.practice_5_button_3:
                            buttons.add(practiceButton3.getText().toString());
                            practiceButton3.setTextColor(Color.WHITE);
                            break;
                        case R.id.practice_5_button_4:
                            buttons.add(practiceButton4.getText().toString());
                            practiceButton4.setTextColor(Color.WHITE);
                            break;
                        case R.id.practice_5_button_5:
                            buttons.add(practiceButton5.getText().toString());
                            practiceButton5.setTextColor(Color.WHITE);
                            break;
                        case R.id.practice_5_button_6:
                            buttons.add(practiceButton6.getText().toString());
                            practiceButton6.setTextColor(Color.WHITE);
                            break;
                        case R.id.practice_5_button_7:
                            buttons.add(practiceButton7.getText().toString());
                            practiceButton7.setTextColor(Color.WHITE);
                            break;
                        case R.id.practice_5_button_8:
                            buttons.add(practiceButton8.getText().toString());
                            practiceButton8.setTextColor(Color.WHITE);
                            break;


                    }

                // Redraws the answer slots from the tap list after every tap, so slot k shows the
                // k-th word picked.
                setAnswerText();

                // Grading happens only when the tap count reaches the number of words dealt.
                if (buttons.size() == buttonsSize) {
                    checkAnswer();
                    ButtonUtil buttonUtil =  new ButtonUtil(getActivity());
                    buttonUtil.EnableButton();

                }

            }
        };

        // Order matters here: makeViewsVisible fills buttons, buttonsSize is read from it, and
        // only then does generateRandomAnswer drain it. Reading the size after dealing would give
        // 0.
        makeViewsVisible();

        buttonsSize =  buttons.size();

        generateRandomAnswer();

        practiceHeader.setText(practice_5.getTitle());
        practiceButton1.setOnClickListener(buttonClickListener);
        practiceButton2.setOnClickListener(buttonClickListener);
        practiceButton3.setOnClickListener(buttonClickListener);
        practiceButton4.setOnClickListener(buttonClickListener);
        practiceButton5.setOnClickListener(buttonClickListener);
        practiceButton6.setOnClickListener(buttonClickListener);
        practiceButton7.setOnClickListener(buttonClickListener);
        practiceButton8.setOnClickListener(buttonClickListener);




    }

    /**
     * ArrayList.equals compares element by element in order, so the taps must reproduce word1,
     * word2 and so on exactly. Equal words are interchangeable because only their strings are
     * compared. A match shows one toast and calls setRate on the host, which must be a
     * PracticeActivity; a mismatch shows the other toast.
     */
    private void checkAnswer() {
        if (trueAnswer.equals(buttons)){
            Toast.makeText(getActivity(), "درست بود", Toast.LENGTH_LONG).show();
            PracticeActivity practiceActivity = (PracticeActivity) getActivity();
            practiceActivity.setRate();
        }else {
            Toast.makeText(getActivity(), "غلط بود", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Walks the words in order and stops at the first null, so only a leading run of words is
     * used. With word1 to word3 set and word4 null, there are three buttons and three answer slots
     * even if word5 is set. Each word shown goes into both lists in stored order.
     */
    private void makeViewsVisible() {
        if (practice_5.getWord1() != null){
            practiceButton1.setVisibility(View.VISIBLE);
            buttons.add(practice_5.getWord1());
            trueAnswer.add(practice_5.getWord1());

            practiceAnswer1.setVisibility(View.VISIBLE);

            if (practice_5.getWord2() != null){
                practiceButton2.setVisibility(View.VISIBLE);
                buttons.add(practice_5.getWord2());
                trueAnswer.add(practice_5.getWord2());

                practiceAnswer2.setVisibility(View.VISIBLE);

                if (practice_5.getWord3() != null){
                    practiceButton3.setVisibility(View.VISIBLE);
                    buttons.add(practice_5.getWord3());
                    trueAnswer.add(practice_5.getWord3());
                    practiceAnswer3.setVisibility(View.VISIBLE);

                    if (practice_5.getWord4() != null){
                        practiceButton4.setVisibility(View.VISIBLE);
                        buttons.add(practice_5.getWord4());
                        trueAnswer.add(practice_5.getWord4());
                        practiceAnswer4.setVisibility(View.VISIBLE);

                        if (practice_5.getWord5() != null){
                            practiceButton5.setVisibility(View.VISIBLE);
                            buttons.add(practice_5.getWord5());
                            trueAnswer.add(practice_5.getWord5());
                            practiceAnswer5.setVisibility(View.VISIBLE);

                            if (practice_5.getWord6() != null){
                                practiceButton6.setVisibility(View.VISIBLE);
                                buttons.add(practice_5.getWord6());
                                trueAnswer.add(practice_5.getWord6());
                                practiceAnswer6.setVisibility(View.VISIBLE);

                                if (practice_5.getWord7() != null){
                                    practiceButton7.setVisibility(View.VISIBLE);
                                    buttons.add(practice_5.getWord7());
                                    trueAnswer.add(practice_5.getWord7());
                                    practiceAnswer7.setVisibility(View.VISIBLE);

                                    if (practice_5.getWord8() != null){
                                        practiceButton8.setVisibility(View.VISIBLE);
                                        buttons.add(practice_5.getWord8());
                                        trueAnswer.add(practice_5.getWord8());
                                        practiceAnswer8.setVisibility(View.VISIBLE);
                                    }

                                }

                            }

                        }
                    }
                }
            }
        }


    }

    /**
     * Deals the words onto the buttons in random order by drawing an index into the shrinking list
     * and removing that word. Each step has its own try with an empty catch. Once the list is
     * empty, nextInt(0) throws IllegalArgumentException and get throws IndexOutOfBoundsException,
     * so with three words buttons 1 to 3 get text and buttons 4 to 8 keep their layout text.
     */
    private void generateRandomAnswer() {

        Random random = new Random();
        // Each step draws the next index only after removing its word, so the bound always matches
        // the list's current size.
        int i = random.nextInt(buttons.size());
        try {
            practiceButton1.setText(buttons.get(i));
            buttons.remove(i);
            i = random.nextInt(buttons.size());
        }catch (Exception e){}
        try {
            practiceButton2.setText(buttons.get(i));
            buttons.remove(i);
            i = random.nextInt(buttons.size());
        }catch (Exception e){}
        try {
            practiceButton3.setText(buttons.get(i));
            buttons.remove(i);
            i = random.nextInt(buttons.size());
        }catch (Exception e){}
        try {
            practiceButton4.setText(buttons.get(i));
            buttons.remove(i);
            i = random.nextInt(buttons.size());
        }catch (Exception e){}
        try {
            practiceButton5.setText(buttons.get(i));
            buttons.remove(i);
            i = random.nextInt(buttons.size());
        }catch (Exception e){}
        try {
            practiceButton6.setText(buttons.get(i));
            buttons.remove(i);
            i = random.nextInt(buttons.size());
        }catch (Exception e){}
        try {
            practiceButton7.setText(buttons.get(i));
            buttons.remove(i);
            i = random.nextInt(buttons.size());
        }catch (Exception e){}
        try {
            practiceButton8.setText(buttons.get(i));
            buttons.remove(i);
            i = random.nextInt(buttons.size());
        }catch (Exception e){}


    }

    /**
     * Copies the tap list into the answer slots in order. The first missing index throws, and the
     * empty catch ends the copy. After two taps, only slots 1 and 2 are set and the rest keep
     * their earlier text.
     */
    private void setAnswerText() {
        try {
            practiceAnswer1.setText(buttons.get(0));
            practiceAnswer2.setText(buttons.get(1));
            practiceAnswer3.setText(buttons.get(2));
            practiceAnswer4.setText(buttons.get(3));
            practiceAnswer5.setText(buttons.get(4));
            practiceAnswer6.setText(buttons.get(5));
            practiceAnswer7.setText(buttons.get(6));
            practiceAnswer8.setText(buttons.get(7));
        }catch (Exception e){}

    }



}
