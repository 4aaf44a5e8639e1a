/*
 * Displays one practice item of type 20: a title, a sentence with its target word coloured, and an
 * optional example. The practice id travels through the arguments set by newInstance. onCreate
 * loads the matching record from DatabaseAdapter and keeps the host PracticeActivity. onCreateView
 * fills the inflated layout from that record, so the record must be loaded before initViews runs.
 */
package ir.talneto.arabi.arabinohom.fragment.course_content_fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ir.talneto.arabi.arabinohom.PracticeActivity;
import ir.talneto.arabi.arabinohom.R;
import ir.talneto.arabi.arabinohom.adapter.DatabaseAdapter;
import ir.talneto.arabi.arabinohom.model.practice.Practice_20;
import ir.talneto.arabi.arabinohom.view.ButtonUtil;

public class Practice_20_Fragment extends Fragment {

    private static final String ARG_PRACTICE_ID = "ARG_PRACTICE_ID";
    private int mPracticeId;
    private Practice_20 practice_20;
    private PracticeActivity practiceActivity;


    public Practice_20_Fragment() {
    }

    public static Practice_20_Fragment newInstance(int id) {
        Practice_20_Fragment fragment = new Practice_20_Fragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PRACTICE_ID, id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, mPracticeId stays 0, and the record for id 0 is requested.
        if (getArguments() != null) {
            mPracticeId = getArguments().getInt(ARG_PRACTICE_ID);
        }
        DatabaseAdapter dbAdapter = DatabaseAdapter.getInstance(getActivity());
        practice_20 = dbAdapter.getPractice_20_By_Id(mPracticeId);
        // The cast requires a PracticeActivity host; any other activity throws ClassCastException
        // here.
        practiceActivity = (PracticeActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View startView = inflater.inflate(R.layout.practice_20, container, false);
        initViews(startView);
        return startView;
    }

    private void initViews(View startView) {
        TextView practice_20_title = (TextView) startView.findViewById(R.id.practice_title);
        TextView practice_20_sentence = (TextView) startView.findViewById(R.id.practice_20_sentence);
        TextView practice_20_example = (TextView) startView.findViewById(R.id.practice_20_example);
        TextView example = (TextView) startView.findViewById(R.id.example);
        // Only the first occurrence of the word is coloured. For example, with the sentence "x y"
        // and the word "y", the span covers indices 2 to 3. Any failure in the span step is
        // ignored, and the sentence then shows uncoloured.
        SpannableStringBuilder sb = new SpannableStringBuilder(practice_20.getSentence());
        ForegroundColorSpan fcs = new ForegroundColorSpan(Color.rgb(61, 90, 254));
        try {
            if (practice_20.getSentence().contains(practice_20.getWord()))
                sb.setSpan(fcs, practice_20.getSentence().indexOf(practice_20.getWord()), practice_20.getSentence().indexOf(practice_20.getWord()) + practice_20.getWord().length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        } catch (Exception e) {
        }

        ButtonUtil buttonUtil = new ButtonUtil(getActivity());
        buttonUtil.EnableButton();

        practice_20_sentence.setText(sb);
        practice_20_title.setText(practice_20.getTitle());
        // The example label and text keep their layout defaults unless the example is longer than
        // one character. So an empty or one-character example shows nothing extra, while a
        // two-character example makes the label visible and fills the text.
        if (practice_20.getExample().length() > 1) {
            example.setVisibility(View.VISIBLE);
            practice_20_example.setText(practice_20.getExample());
        }
    }
}
