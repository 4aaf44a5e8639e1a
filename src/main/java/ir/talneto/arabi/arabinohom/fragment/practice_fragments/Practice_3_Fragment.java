/*
 * Hosts a practice whose whole screen is a DrawView. newInstance stores the practice id in the
 * argument bundle, onCreate reads it back, and onCreateView builds the DrawView from the host
 * activity and that id.
 */
package ir.talneto.arabi.arabinohom.fragment.practice_fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ir.talneto.arabi.arabinohom.view.DrawView;

public class Practice_3_Fragment extends Fragment {

    private static final String ARG_PRACTICE_ID = "ARG_PRACTICE_ID";
    private int mPracticeId;


    public static Practice_3_Fragment newInstance(int id) {
        Practice_3_Fragment fragment = new Practice_3_Fragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PRACTICE_ID, id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mPracticeId = getArguments().getInt(ARG_PRACTICE_ID);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The DrawView is returned as the root itself, so no layout is inflated and container is
        // not used. Without arguments, mPracticeId stays 0.
        DrawView startView = new DrawView(getActivity(), mPracticeId);
        return startView;
    }



}
