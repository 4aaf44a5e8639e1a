/*
 * Displays one practice item of type 19: a title, two sentences and a raw-resource image, with the
 * target word coloured inside the second sentence. newInstance passes the practice id through the
 * arguments. onCreate loads the matching record from DatabaseAdapter and keeps the host
 * PracticeActivity. onCreateView then inflates the layout and fills it from that record, so
 * initViews relies on onCreate having run first.
 */
package ir.talneto.arabi.arabinohom.fragment.course_content_fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import ir.talneto.arabi.arabinohom.PracticeActivity;
import ir.talneto.arabi.arabinohom.R;
import ir.talneto.arabi.arabinohom.adapter.DatabaseAdapter;
import ir.talneto.arabi.arabinohom.model.practice.Practice_19;
import ir.talneto.arabi.arabinohom.view.ButtonUtil;

public class Practice_19_Fragment extends Fragment {

    private static final String ARG_PRACTICE_ID = "ARG_PRACTICE_ID";
    private int mPracticeId;
    private PracticeActivity practiceActivity;
    private Practice_19 practice_19;


    public Practice_19_Fragment() {
    }

    public static Practice_19_Fragment newInstance(int id) {
        Practice_19_Fragment fragment = new Practice_19_Fragment();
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
        practice_19 = dbAdapter.getPractice_19_By_Id(mPracticeId);

        // The cast requires the host activity to be a PracticeActivity; any other host throws
        // ClassCastException here.
        practiceActivity = (PracticeActivity) getActivity();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View startView = inflater.inflate(R.layout.practice_19, container, false);
        initViews(startView);
        return startView;
    }

    private void initViews(View startView) {
        TextView practice_19_title = (TextView) startView.findViewById(R.id.practice_title);
        TextView practice_19_sentence1 = (TextView) startView.findViewById(R.id.practice_19_sentence_1);
        TextView practice_19_sentence2 = (TextView) startView.findViewById(R.id.practice_19_sentence_2);
        ImageView practice_19_image = (ImageView) startView.findViewById(R.id.practice_19_image);
        // Only the first occurrence of the word is coloured. For example, with the sentence "ab cd
        // ab" and the word "ab", the span covers indices 0 to 2. The contains check keeps indexOf
        // from returning -1. The catch absorbs any failure in this step, such as a null word, and
        // the sentence then shows uncoloured.
        SpannableStringBuilder sb = new SpannableStringBuilder(practice_19.getSentence2());
        ForegroundColorSpan fcs = new ForegroundColorSpan(Color.rgb(61, 90, 254));
        try {
            if (practice_19.getSentence2().contains(practice_19.getWord()))
                sb.setSpan(fcs, practice_19.getSentence2().indexOf(practice_19.getWord()), practice_19.getSentence2().indexOf(practice_19.getWord()) + practice_19.getWord().length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        } catch (Exception e) {
        }

        // This runs each time the view is built, as on the other practice screens, before the
        // texts are set.
        ButtonUtil buttonUtil = new ButtonUtil(getActivity());
        buttonUtil.EnableButton();


        practice_19_title.setText(practice_19.getTitle());
        practice_19_sentence1.setText(practice_19.getSentence1());
        practice_19_sentence2.setText(sb);

        // Appending "" turns the stored image value into a resource name, which is looked up among
        // this package's raw resources. getIdentifier returns 0 when no resource has that name.
        // Any exception from setting the image is only logged.
        int resID = getResources().getIdentifier(practice_19.getImage() + "", "raw", getActivity().getPackageName());
        try {
            practice_19_image.setImageResource(resID);
        } catch (Exception e) {
            Log.e("SET_IMAGE_ERROR", e.getMessage());
        }
    }
}
