/*
 * Displays one practice item of type 21 by setting its title. newInstance stores the practice id
 * in the arguments. onCreate loads the record from DatabaseAdapter and keeps the host
 * PracticeActivity. onCreateView inflates the layout and sets the title from that record, which
 * therefore has to be loaded first.
 */
package ir.talneto.arabi.arabinohom.fragment.course_content_fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ir.talneto.arabi.arabinohom.PracticeActivity;
import ir.talneto.arabi.arabinohom.R;
import ir.talneto.arabi.arabinohom.adapter.DatabaseAdapter;
import ir.talneto.arabi.arabinohom.model.practice.Practice_21;
import ir.talneto.arabi.arabinohom.view.ButtonUtil;

public class Practice_21_Fragment extends Fragment {

    private static final String ARG_PRACTICE_ID = "ARG_PRACTICE_ID";
    private Practice_21 practice_21;
    private int mPracticeId;
    private PracticeActivity practiceActivity;

    public Practice_21_Fragment() {
    }

    public static Practice_21_Fragment newInstance(int id) {
        Practice_21_Fragment fragment = new Practice_21_Fragment();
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
        practice_21 = dbAdapter.getPractice_21_By_Id(mPracticeId);
        // The cast requires a PracticeActivity host; any other activity throws ClassCastException
        // here.
        practiceActivity = (PracticeActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View startView = inflater.inflate(R.layout.practice_21, container, false);
        initViews(startView);
        return startView;
    }

    private void initViews(View startView) {
        TextView practice_21_title = (TextView) startView.findViewById(R.id.practice_title);
        // As on the other practice screens, ButtonUtil is built from the host activity and its
        // button is enabled each time the view is created.
        ButtonUtil buttonUtil = new ButtonUtil(getActivity());
        buttonUtil.EnableButton();


        practice_21_title.setText(practice_21.getTitle());

        int resID = getResources().getIdentifier(practice_21.getImage() + "", "raw", getActivity().getPackageName());

    }
}
