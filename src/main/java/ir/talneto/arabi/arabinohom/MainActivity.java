package ir.talneto.arabi.arabinohom;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;

import ir.talneto.arabi.arabinohom.adapter.DatabaseAdapter;
import ir.talneto.arabi.arabinohom.fragment.DegreeFragment;
import ir.talneto.arabi.arabinohom.model.Degree;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * The start: copies the bundled database on the first run, then shows one page per degree.
 */
public class MainActivity extends FragmentActivity {

    private static final String DATABASE_NAME = "database.sqlite";
    private ViewPager pager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        copyDatabase();
        setContentView(R.layout.activity_main);
        pager = (ViewPager) findViewById(R.id.pager);
    }

    /**
     * The pages are built again on every resume, so that a lesson just finished shows its stars
     * and what it unlocked.
     */
    @Override
    protected void onResume() {
        super.onResume();
        final ArrayList<Degree> degrees = DatabaseAdapter.getInstance(this).getDegrees();
        int currentItem = pager.getCurrentItem();
        pager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return DegreeFragment.newInstance(degrees.get(position).getId());
            }

            @Override
            public int getCount() {
                return degrees.size();
            }
        });
        pager.setCurrentItem(currentItem);
    }

    /**
     * The database is copied only when it is not there yet, so the learner's progress in it
     * survives restarts.
     */
    private void copyDatabase() {
        File database = getDatabasePath(DATABASE_NAME);
        if (database.exists()) {
            return;
        }
        database.getParentFile().mkdirs();
        try {
            InputStream in = getAssets().open(DATABASE_NAME);
            OutputStream out = new FileOutputStream(database);
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
            out.close();
            in.close();
        } catch (IOException e) {
            Log.e("MainActivity", "Database copy failed: " + e.getMessage());
        }
    }
}
