/*
 * Reads degrees, lessons and numbered practice tables from a local SQLite file and turns each row
 * into a model object, and also makes three small writes that mark lessons and degrees complete.
 * One shared instance, obtained through getInstance, owns an OpenHelper. Each query method opens a
 * handle through the helper, stores it in the shared database field, runs one SELECT built by
 * string concatenation, and hands each cursor row to the model class's static map method. List
 * methods return null rather than an empty list when nothing matches or the query fails, and
 * single-object methods also return null when no row matches. Exceptions thrown inside the try
 * blocks are logged or printed and swallowed; setDegreeCompleted has no catch, and
 * setLessonComplete writes through whatever handle the shared field already holds.
 */
package ir.talneto.arabi.arabinohom.adapter;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import ir.talneto.arabi.arabinohom.model.Degree;
import ir.talneto.arabi.arabinohom.model.Lesson;
import ir.talneto.arabi.arabinohom.model.Practice;
import ir.talneto.arabi.arabinohom.model.practice.Practice_0;
import ir.talneto.arabi.arabinohom.model.practice.Practice_1;
import ir.talneto.arabi.arabinohom.model.practice.Practice_10;
import ir.talneto.arabi.arabinohom.model.practice.Practice_11;
import ir.talneto.arabi.arabinohom.model.practice.Practice_12;
import ir.talneto.arabi.arabinohom.model.practice.Practice_13;
import ir.talneto.arabi.arabinohom.model.practice.Practice_13_Data;
import ir.talneto.arabi.arabinohom.model.practice.Practice_14;
import ir.talneto.arabi.arabinohom.model.practice.Practice_14_Data;
import ir.talneto.arabi.arabinohom.model.practice.Practice_15;
import ir.talneto.arabi.arabinohom.model.practice.Practice_16;
import ir.talneto.arabi.arabinohom.model.practice.Practice_17;
import ir.talneto.arabi.arabinohom.model.practice.Practice_18;
import ir.talneto.arabi.arabinohom.model.practice.Practice_18_Data;
import ir.talneto.arabi.arabinohom.model.practice.Practice_19;
import ir.talneto.arabi.arabinohom.model.practice.Practice_2;
import ir.talneto.arabi.arabinohom.model.practice.Practice_20;
import ir.talneto.arabi.arabinohom.model.practice.Practice_21;
import ir.talneto.arabi.arabinohom.model.practice.Practice_3;
import ir.talneto.arabi.arabinohom.model.practice.Practice_4;
import ir.talneto.arabi.arabinohom.model.practice.Practice_5;
import ir.talneto.arabi.arabinohom.model.practice.Practice_6;
import ir.talneto.arabi.arabinohom.model.practice.Practice_7;
import ir.talneto.arabi.arabinohom.model.practice.Practice_8;
import ir.talneto.arabi.arabinohom.model.practice.Practice_9;

import java.util.ArrayList;

/**
 * Single access point to the app's SQLite file, built around one lazily created instance. Callers
 * get it through getInstance and then call any query method in any order; the one order that
 * matters is that setLessonComplete uses the handle left in the database field by an earlier call.
 */
public class DatabaseAdapter {

    /**
     * Holds the only adapter created by getInstance; once set it is never cleared or replaced.
     */
    private static DatabaseAdapter instance;
    /**
     * Log tag for every Log.e call here, equal to the class's simple name, "DatabaseAdapter".
     */
    private static final String DEBUG_TAG = DatabaseAdapter.class.getSimpleName();
    /**
     * Created once in the private constructor, so every handle this adapter opens comes from the
     * same helper and the same file name and version.
     */
    private OpenHelper helper;
    /**
     * Shared handle that every query method overwrites before it queries. It stays null until one
     * of those methods runs, and setLessonComplete reads it without assigning it first.
     */
    private SQLiteDatabase database;

    /**
     * Thin SQLiteOpenHelper subclass that only passes its arguments to the base class; it defines
     * no schema of its own.
     */
    public class OpenHelper extends SQLiteOpenHelper {

        /**
         * Forwards the file name, cursor factory and schema version straight to SQLiteOpenHelper,
         * which opens the file lazily on the first getReadableDatabase or getWritableDatabase
         * call.
         */
        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
            super(context, name, factory, version);
        }

        /**
         * Called by SQLiteOpenHelper only when the file has no schema version yet; the body is
         * empty, so no tables are created here.
         */
        @Override
        public void onCreate(SQLiteDatabase db) {

        }

        /**
         * Called by SQLiteOpenHelper when the stored version is lower than the version passed in;
         * the body is empty, so no migration steps run.
         */
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        }
    }

    /**
     * Private so that instances come only from getInstance. It uses file name "database.sqlite",
     * the default cursor factory (null) and schema version 1.
     */
    private DatabaseAdapter(Context context) {
        helper = new OpenHelper(context, "database.sqlite", null, 1);
    }

    /**
     * Returns the shared adapter and creates it on the first call. Only the Context from that
     * first call reaches the helper; contexts passed on later calls are ignored.
     */
    public static DatabaseAdapter getInstance(Context context) {
        // The null check runs once per call; after the first successful call it is always false
        // and the stored instance is returned.
        if (instance == null) {
            instance = new DatabaseAdapter(context);
        }
        return instance;
    }

    /**
     * Returns every degree row ordered by order_no, each mapped through Degree.map. The result is
     * null when the table has no rows or the query throws, so callers must null-check instead of
     * testing for an empty list.
     */
    public ArrayList<Degree> getDegrees() {
        ArrayList<Degree> result = null;
        // Reopens the handle through the helper on every call and stores it in the shared field,
        // which later setLessonComplete calls rely on.
        database = helper.getReadableDatabase();
        Cursor c = null;
        try {
            // The table name comes from Degree.getTableName(), so the SQL text follows that
            // model's naming.
            c = database.rawQuery("select * from " + Degree.getTableName() + " order by order_no", null);
            // moveToFirst returns false on an empty result, which skips creating the list and
            // leaves result null; otherwise the do-while maps the first row before it advances.
            if (c.moveToFirst()) {
                result = new ArrayList<>();
                do {
                    result.add(Degree.map(c));
                } while (c.moveToNext());
            }
        } catch (Exception e1) {
            // Any exception from the query or from mapping ends up here. If mapping fails partway,
            // the rows already added stay in the returned list.
            Log.e(DEBUG_TAG, "Database Error:" + e1.getMessage());
        } finally {
            // The cursor is closed on every path, including when an exception was caught; it is
            // null only if rawQuery itself threw.
            if (c != null)
                c.close();
        }


        // Null, a partial list or a full list, depending on which of the cases above happened.
        return result;
    }

    /**
     * Returns the lessons whose degree_id equals mDegreeId, ordered by order_no, or null when none
     * match or the query fails. The id is pasted into the SQL, so mDegreeId 3 yields "where
     * degree_id= 3 order by order_no".
     */
    public ArrayList<Lesson> getLessonsByDegree(int mDegreeId) {
        ArrayList<Lesson> result = null;
        database = helper.getReadableDatabase();

        Cursor c = null;
        try {
            // Because the int is concatenated as text, a negative id such as -2 becomes
            // "degree_id= -2", which SQLite reads as a negative literal and usually matches no
            // rows.
            c = database.rawQuery("select * from " + Lesson.getTableName() + " where degree_id= " + mDegreeId + " order by order_no", null);
            if (c.moveToFirst()) {
                result = new ArrayList<>();
                do {
                    result.add(Lesson.map(c));
                } while (c.moveToNext());
            }
        } catch (Exception e1) {
            Log.e(DEBUG_TAG, "Database Error:" + e1.getMessage());
        } finally {
            if (c != null)
                c.close();
        }

        return result;
    }

    /**
     * Returns the practice rows for one lesson, ordered by order_no and built through
     * Practice.map. Like the other list queries it returns null, not an empty list, when the
     * lesson has no practices.
     */
    public ArrayList<Practice> getPracticesByLesson(int mLessonId) {
        ArrayList<Practice> result = null;
        database = helper.getReadableDatabase();
        Cursor c = null;
        try {
            // Filtering on lesson_id and sorting on order_no gives the same order for the same
            // lesson on every call.
            c = database.rawQuery("select * from " + Practice.getTableName() + " where lesson_id= " + mLessonId + " order by order_no", null);
            if (c.moveToFirst()) {
                result = new ArrayList<>();
                do {
                    result.add(Practice.map(c));
                } while (c.moveToNext());
            }

        } catch (Exception e1) {
            Log.e(DEBUG_TAG, "Database Error:" + e1.getMessage());
        } finally {
            if (c != null)
                c.close();
        }


        return result;
    }

    /**
     * Loads all Practice_0 rows whose main_id equals id. Unlike the lesson and degree queries
     * there is no ORDER BY, so row order is whatever SQLite returns. The result is null on no
     * match or error, and can be partial if mapping fails partway.
     */
    public ArrayList<Practice_0> getPractice_0_By_Main_Id(int id) {
        ArrayList<Practice_0> result = null;
        database = helper.getReadableDatabase();
        Cursor c = null;
        try {
            // For id 7 the SQL reads "select * from <Practice_0 table> where main_id= 7"; every
            // getPractice_N_By_Main_Id method follows this exact pattern on its own table.
            c = database.rawQuery("select * from " + Practice_0.getTableName() + " where main_id= " + id, null);
            if (c.moveToFirst()) {
                result = new ArrayList<>();
                do {
                    result.add(Practice_0.map(c));
                } while (c.moveToNext());
            }

        } catch (Exception e1) {
            Log.e(DEBUG_TAG, "Database Error:" + e1.getMessage());
        } finally {
            if (c != null)
                c.close();
        }

        return result;
    }

    /**
     * Same main_id lookup as the Practice_0 version, applied to the Practice_1 table and mapped
     * with Practice_1.map; null means no rows or a caught error.
     */
    public ArrayList<Practice_1> getPractice_1_By_Main_Id(int id) {
        ArrayList<Practice_1> result = null;
        database = helper.getReadableDatabase();
        Cursor c = null;
        try {
            c = database.rawQuery("select * from " + Practice_1.getTableName() + " where main_id= " + id, null);
            if (c.moveToFirst()) {
                result = new ArrayList<>();
                do {
                    result.add(Practice_1.map(c));
                } while (c.moveToNext());
            }

        } catch (Exception e1) {
            Log.e(DEBUG_TAG, "Database Error:" + e1.getMessage());
        } finally {
            if (c != null)
                c.close();
        }
        return result;
    }

    /**
     * main_id lookup on the Practice_2 table; the row order is not fixed because the query has no
     * ORDER BY.
     */
    public ArrayList<Practice_2> getPractice_2_By_Main_Id(int id) {
        ArrayList<Practice_2> result = null;
        database = helper.getReadableDatabase();
        Cursor c = null;
        try {
            c = database.rawQuery("select * from " + Practice_2.getTableName() + " where main_id= " + id, null);
            if (c.moveToFirst()) {
                result = new ArrayList<>();
                do {
                    result.add(Practice_2.map(c));
                } while (c.moveToNext());
            }

        } catch (Exception e1) {
            Log.e(DEBUG_TAG, "Database Error:" + e1.getMessage());
        } finally {
            if (c != null)
                c.close();
        }

        return result;
    }

    /**
     * main_id lookup on the Practice_3 table, returning a list of Practice_3 or null when nothing
     * matches.
     */
    public ArrayList<Practice_3> getPractice_3_By_Main_Id(int id) {
        ArrayList<Practice_3> result = null;
        database = helper.getReadableDatabase();
        Cursor c = null;
        try {
            c = database.rawQuery("select * from " + Practice_3.getTableName() + " where main_id= " + id, null);
            if (c.moveToFirst()) {
                result = new ArrayList<>();
                do {
                    result.add(Practice_3.map(c));
                } while (c.moveToNext());
            }

        } catch (Exception e1) {
            Log.e(DEBUG_TAG, "Database Error:" + e1.getMessage());
        } finally {
            if (c != null)
                c.close();
        }

        return result;
    }

    /**
     * main_id lookup on the Practice_4 table; if mapping throws partway, the rows already mapped
     * are still returned.
     */
    public ArrayList<Practice_4> getPractice_4_By_Main_Id(int id) {
        ArrayList<Practice_4> result = null;
        database = helper.getReadableDatabase();
        Cursor c = null;
        try {
            c = database.rawQuery("select * from " + Practice_4.getTableName() + " where main_id= " + id, null);
            if (c.moveToFirst()) {
                result = new ArrayList<>();
                do {
                    result.add(Practice_4.map(c));
                } while (c.moveToNext());
            }

        } catch (Exception e1) {
            Log.e(DEBUG_TAG, "Database Error:" + e1.getMessage());
        } finally {
            if (c != null)
                c.close();
        }

        return result;
    }

    /**
     * main_id lookup on the Practice_5 table, mapped row by row through Practice_5.map.
     */
    public ArrayList<Practice_5> getPractice_5_By_Main_Id(int id) {
        ArrayList<Practice_5> result = null;
        database = helper.getReadableDatabase();
        Cursor c = null;
        try {
            c = database.rawQuery("select * from " + Practice_5.getTableName() + " where main_id= " + id, null);
            if (c.moveToFirst()) {
                result = new ArrayList<>();
                do {
                    result.add(Practice_5.map(c));
                } while (c.moveToNext());
            }

        } catch (Exception e1) {
            Log.e(DEBUG_TAG, "Database Error:" + e1.getMessage());
        } finally {
            if (c != null)
                c.close();
        }

        return result;
    }

    /**
     * main_id lookup on the Practice_6 table; an empty result gives null, not an empty list.
     */
    public ArrayList<Practice_6> getPractice_6_By_Main_Id(int id) {
        ArrayList<Practice_6> result = null;
        database = helper.getReadableDatabase();
        Cursor c = null;
        try {
            c = database.rawQuery("select * from " + Practice_6.getTableName() + " where main_id= " + id, null);
            if (c.moveToFirst()) {
                result = new ArrayList<>();
                do {
                    result.add(Practice_6.map(c));
                } while (c.moveToNext());
            }

        } catch (Exception e1) {
            Log.e(DEBUG_TAG, "Database Error:" + e1.getMessage());
        } finally {
            if (c != null)
                c.close();
        }

        return result;
    }

    /**
     * main_id lookup on the Practice_7 table, following the same open, query, map and close
     * sequence as the other main_id methods.
     */
    public ArrayList<Practice_7> getPractice_7_By_Main_Id(int id) {
        ArrayList<Practice_7> result = null;
        database = helper.getReadableDatabase();
        Cursor c = null;
        try {
            c = database.rawQuery("select * from " + Practice_7.getTableName() + " where main_id= " + id, null);
            if (c.moveToFirst()) {
                result = new ArrayList<>();
                do {
                    result.add(Practice_7.map(c));
                } while (c.moveToNext());
            }

        } catch (Exception e1) {
            Log.e(DEBUG_TAG, "Database Error:" + e1.getMessage());
        } finally {
            if (c != null)
                c.close();
        }

        return result;
    }

    /**
     * main_id lookup on the Practice_8 table; the cursor is closed in finally whether or not
     * mapping succeeded.
     */
    public ArrayList<Practice_8> getPractice_8_By_Main_Id(int id) {
        ArrayList<Practice_8> result = null;
        database = helper.getReadableDatabase();
        Cursor c = null;
        try {
            c = database.rawQuery("select * from " + Practice_8.getTableName() + " where main_id= " + id, null);
            if (c.moveToFirst()) {
                result = new ArrayList<>();
                do {
                    result.add(Practice_8.map(c));
                } while (c.moveToNext());
            }

        } catch (Exception e1) {
            Log.e(DEBUG_TAG, "Database Error:" + e1.getMessage());
        } finally {
            if (c != null)
                c.close();
        }

        return result;
    }

    /**
     * main_id lookup on the Practice_9 table, returning Practice_9 objects in the order SQLite
     * yields them.
     */
    public ArrayList<Practice_9> getPractice_9_By_Main_Id(int id) {
        ArrayList<Practice_9> result = null;
        database = helper.getReadableDatabase();
        Cursor c = null;
        try {
            c = database.rawQuery("select * from " + Practice_9.getTableName() + " where main_id= " + id, null);
            if (c.moveToFirst()) {
                result = new ArrayList<>();
                do {
                    result.add(Practice_9.map(c));
                } while (c.moveToNext());
            }

        } catch (Exception e1) {
            Log.e(DEBUG_TAG, "Database Error:" + e1.getMessage());
        } finally {
            if (c != null)
                c.close();
        }

        return result;
    }

    /**
     * main_id lookup on the Practice_10 table; a caught exception is logged under the class tag
     * and leaves result as it stood.
     */
    public ArrayList<Practice_10> getPractice_10_By_Main_Id(int id) {
        ArrayList<Practice_10> result = null;
        database = helper.getReadableDatabase();
        Cursor c = null;
        try {
            c = database.rawQuery("select * from " + Practice_10.getTableName() + " where main_id= " + id, null);
            if (c.moveToFirst()) {
                result = new ArrayList<>();
                do {
                    result.add(Practice_10.map(c));
                } while (c.moveToNext());
            }

        } catch (Exception e1) {
            Log.e(DEBUG_TAG, "Database Error:" + e1.getMessage());
        } finally {
            if (c != null)
                c.close();
        }

        return result;
    }

    /**
     * main_id lookup on the Practice_11 table, with null returned when no row has the given
     * main_id.
     */
    public ArrayList<Practice_11> getPractice_11_By_Main_Id(int id) {
        ArrayList<Practice_11> result = null;
        database = helper.getReadableDatabase();
        Cursor c = null;
        try {
            c = database.rawQuery("select * from " + Practice_11.getTableName() + " where main_id= " + id, null);
            if (c.moveToFirst()) {
                result = new ArrayList<>();
                do {
                    result.add(Practice_11.map(c));
                } while (c.moveToNext());
            }

        } catch (Exception e1) {
            Log.e(DEBUG_TAG, "Database Error:" + e1.getMessage());
        } finally {
            if (c != null)
                c.close();
        }

        return result;
    }

    /**
     * main_id lookup on the Practice_12 table, mapped with Practice_12.map.
     */
    public ArrayList<Practice_12> getPractice_12_By_Main_Id(int id) {
        ArrayList<Practice_12> result = null;
        database = helper.getReadableDatabase();
        Cursor c = null;
        try {
            c = database.rawQuery("select * from " + Practice_12.getTableName() + " where main_id= " + id, null);
            if (c.moveToFirst()) {
                result = new ArrayList<>();
                do {
                    result.add(Practice_12.map(c));
                } while (c.moveToNext());
            }
        } catch (Exception e1) {
            Log.e(DEBUG_TAG, "Database Error:" + e1.getMessage());
        } finally {
            if (c != null)
                c.close();
        }

        return result;
    }

    /**
     * main_id lookup on the Practice_13 table. Its per-item rows are fetched separately through
     * getPractice_13_Data_By_PracticeId.
     */
    public ArrayList<Practice_13> getPractice_13_By_Main_Id(int id) {
        ArrayList<Practice_13> result = null;
        database = helper.getReadableDatabase();
        Cursor c = null;
        try {
            c = database.rawQuery("select * from " + Practice_13.getTableName() + " where main_id= " + id, null);
            if (c.moveToFirst()) {
                result = new ArrayList<>();
                do {
                    result.add(Practice_13.map(c));
                } while (c.moveToNext());
            }
        } catch (Exception e1) {
            Log.e(DEBUG_TAG, "Database Error:" + e1.getMessage());
        } finally {
            if (c != null)
                c.close();
        }

        return result;
    }

    /**
     * main_id lookup on the Practice_14 table; its item rows come from
     * getPractice_14_Data_By_PracticeId.
     */
    public ArrayList<Practice_14> getPractice_14_By_Main_Id(int id) {
        ArrayList<Practice_14> result = null;
        database = helper.getReadableDatabase();
        Cursor c = null;
        try {
            c = database.rawQuery("select * from " + Practice_14.getTableName() + " where main_id= " + id, null);
            if (c.moveToFirst()) {
                result = new ArrayList<>();
                do {
                    result.add(Practice_14.map(c));
                } while (c.moveToNext());
            }
        } catch (Exception e1) {
            Log.e(DEBUG_TAG, "Database Error:" + e1.getMessage());
        } finally {
            if (c != null)
                c.close();
        }

        return result;
    }

    /**
     * main_id lookup on the Practice_15 table, with the same null-on-empty rule as the other list
     * methods.
     */
    public ArrayList<Practice_15> getPractice_15_By_Main_Id(int id) {
        ArrayList<Practice_15> result = null;
        database = helper.getReadableDatabase();
        Cursor c = null;
        try {
            c = database.rawQuery("select * from " + Practice_15.getTableName() + " where main_id= " + id, null);
            if (c.moveToFirst()) {
                result = new ArrayList<>();
                do {
                    result.add(Practice_15.map(c));
                } while (c.moveToNext());
            }

        } catch (Exception e1) {
            Log.e(DEBUG_TAG, "Database Error:" + e1.getMessage());
        } finally {
            if (c != null)
                c.close();
        }

        return result;
    }

    /**
     * main_id lookup on the Practice_16 table, returning a list even though getPractice_16_By_Id
     * maps only one row.
     */
    public ArrayList<Practice_16> getPractice_16_By_Main_Id(int id) {
        ArrayList<Practice_16> result = null;
        database = helper.getReadableDatabase();
        Cursor c = null;
        try {
            c = database.rawQuery("select * from " + Practice_16.getTableName() + " where main_id= " + id, null);
            if (c.moveToFirst()) {
                result = new ArrayList<>();
                do {
                    result.add(Practice_16.map(c));
                } while (c.moveToNext());
            }

        } catch (Exception e1) {
            Log.e(DEBUG_TAG, "Database Error:" + e1.getMessage());
        } finally {
            if (c != null)
                c.close();
        }

        return result;
    }

    /**
     * main_id lookup on the Practice_17 table, mapped row by row with Practice_17.map.
     */
    public ArrayList<Practice_17> getPractice_17_By_Main_Id(int id) {
        ArrayList<Practice_17> result = null;
        database = helper.getReadableDatabase();
        Cursor c = null;
        try {
            c = database.rawQuery("select * from " + Practice_17.getTableName() + " where main_id= " + id, null);
            if (c.moveToFirst()) {
                result = new ArrayList<>();
                do {
                    result.add(Practice_17.map(c));
                } while (c.moveToNext());
            }
        } catch (Exception e1) {
            Log.e(DEBUG_TAG, "Database Error:" + e1.getMessage());
        } finally {
            if (c != null)
                c.close();
        }

        return result;
    }

    /**
     * main_id lookup on the Practice_18 table; its item rows are loaded through
     * getPractice_18_Data_By_PracticeId.
     */
    public ArrayList<Practice_18> getPractice_18_By_Main_Id(int id) {
        ArrayList<Practice_18> result = null;
        database = helper.getReadableDatabase();
        Cursor c = null;
        try {
            c = database.rawQuery("select * from " + Practice_18.getTableName() + " where main_id= " + id, null);
            if (c.moveToFirst()) {
                result = new ArrayList<>();
                do {
                    result.add(Practice_18.map(c));
                } while (c.moveToNext());
            }
        } catch (Exception e1) {
            Log.e(DEBUG_TAG, "Database Error:" + e1.getMessage());
        } finally {
            if (c != null)
                c.close();
        }

        return result;
    }

    /**
     * main_id lookup on the Practice_19 table, returning null on an empty result or a caught
     * error.
     */
    public ArrayList<Practice_19> getPractice_19_By_Main_Id(int id) {
        ArrayList<Practice_19> result = null;
        database = helper.getReadableDatabase();
        Cursor c = null;
        try {
            c = database.rawQuery("select * from " + Practice_19.getTableName() + " where main_id= " + id, null);
            if (c.moveToFirst()) {
                result = new ArrayList<>();
                do {
                    result.add(Practice_19.map(c));
                } while (c.moveToNext());
            }
        } catch (Exception e1) {
            Log.e(DEBUG_TAG, "Database Error:" + e1.getMessage());
        } finally {
            if (c != null)
                c.close();
        }

        return result;
    }

    /**
     * main_id lookup on the Practice_20 table, following the shared main_id pattern.
     */
    public ArrayList<Practice_20> getPractice_20_By_Main_Id(int id) {
        ArrayList<Practice_20> result = null;
        database = helper.getReadableDatabase();
        Cursor c = null;
        try {
            c = database.rawQuery("select * from " + Practice_20.getTableName() + " where main_id= " + id, null);
            if (c.moveToFirst()) {
                result = new ArrayList<>();
                do {
                    result.add(Practice_20.map(c));
                } while (c.moveToNext());
            }
        } catch (Exception e1) {
            Log.e(DEBUG_TAG, "Database Error:" + e1.getMessage());
        } finally {
            if (c != null)
                c.close();
        }

        return result;
    }

    /**
     * main_id lookup on the Practice_21 table, the last of the numbered main_id queries.
     */
    public ArrayList<Practice_21> getPractice_21_By_Main_Id(int id) {
        ArrayList<Practice_21> result = null;
        database = helper.getReadableDatabase();
        Cursor c = null;
        try {
            c = database.rawQuery("select * from " + Practice_21.getTableName() + " where main_id= " + id, null);
            if (c.moveToFirst()) {
                result = new ArrayList<>();
                do {
                    result.add(Practice_21.map(c));
                } while (c.moveToNext());
            }
        } catch (Exception e1) {
            Log.e(DEBUG_TAG, "Database Error:" + e1.getMessage());
        } finally {
            if (c != null)
                c.close();
        }

        return result;
    }


    /**
     * Returns the Practice_13_Data rows linked to practiceId in a random order, or null when none
     * exist. Two calls with the same id can return the same rows in different orders.
     */
    public ArrayList<Practice_13_Data> getPractice_13_Data_By_PracticeId(int practiceId) {
        ArrayList<Practice_13_Data> result = null;
        database = helper.getReadableDatabase();
        Cursor c = null;
        try {
            // ORDER BY RANDOM() makes SQLite draw a random key for each row and sort on it, so the
            // shuffle happens in the database before any row is mapped.
            c = database.rawQuery("select * from " + Practice_13_Data.getTableName() + " where practice_id= " + practiceId+" ORDER BY RANDOM()", null);
            if (c.moveToFirst()) {
                result = new ArrayList<>();
                do {
                    result.add(Practice_13_Data.map(c));
                } while (c.moveToNext());
            }
        } catch (Exception e1) {
            Log.e(DEBUG_TAG, "Database Error:" + e1.getMessage());
        } finally {
            if (c != null)
                c.close();
        }

        return result;
    }

    /**
     * Same as the Practice_13 data lookup but for Practice_14_Data, also shuffled with ORDER BY
     * RANDOM() on each call.
     */
    public ArrayList<Practice_14_Data> getPractice_14_Data_By_PracticeId(int practiceId) {
        ArrayList<Practice_14_Data> result = null;
        database = helper.getReadableDatabase();
        Cursor c = null;
        try {
            c = database.rawQuery("select * from " + Practice_14_Data.getTableName() + " where practice_id= " + practiceId+" ORDER BY RANDOM()", null);
            if (c.moveToFirst()) {
                result = new ArrayList<>();
                do {
                    result.add(Practice_14_Data.map(c));
                } while (c.moveToNext());
            }
        } catch (Exception e1) {
            Log.e(DEBUG_TAG, "Database Error:" + e1.getMessage());
        } finally {
            if (c != null)
                c.close();
        }

        return result;
    }

    /**
     * Returns the Practice_18_Data rows for practiceId. Unlike the 13 and 14 data lookups it adds
     * no ORDER BY, so the rows are not shuffled and their order is not fixed by the SQL.
     */
    public ArrayList<Practice_18_Data> getPractice_18_Data_By_PracticeId(int practiceId) {
        ArrayList<Practice_18_Data> result = null;
        database = helper.getReadableDatabase();
        Cursor c = null;
        try {
            // Filtering is on practice_id, not main_id, so the argument here is the id of a
            // practice row rather than the key used by the main_id lookups.
            c = database.rawQuery("select * from " + Practice_18_Data.getTableName() + " where practice_id= " + practiceId, null);
            if (c.moveToFirst()) {
                result = new ArrayList<>();
                do {
                    result.add(Practice_18_Data.map(c));
                } while (c.moveToNext());
            }
        } catch (Exception e1) {
            Log.e(DEBUG_TAG, "Database Error:" + e1.getMessage());
        } finally {
            if (c != null)
                c.close();
        }

        return result;
    }

    /**
     * Fetches one Practice_0 by its id column, or null when no row has that id or the query fails.
     * The by-id methods below share this shape.
     */
    public Practice_0 getPractice_0_By_Id(int mPracticeId) {
        Practice_0 result = null;
        database = helper.getReadableDatabase();
        Cursor c = null;
        try {
            c = database.rawQuery("select * from " + Practice_0.getTableName() + " where id= " + mPracticeId, null);
            if (c.moveToFirst()) {
                result = new Practice_0();
                // The loop reassigns result for every matching row, so if more than one row had
                // this id, the last one returned by the cursor would be kept; with one row per id
                // it is that row.
                do {
                    result=Practice_0.map(c);
                } while (c.moveToNext());
            }
        } catch (Exception e1) {
            Log.e(DEBUG_TAG, "Database Error:" + e1.getMessage());
        } finally {
            if (c != null)
                c.close();
        }

        return result;
    }

    /**
     * By-id lookup on the Practice_1 table, returning the mapped row or null.
     */
    public Practice_1 getPractice_1_By_Id(int mPracticeId) {
        Practice_1 result = null;
        database = helper.getReadableDatabase();
        Cursor c = null;
        try {
            c = database.rawQuery("select * from " + Practice_1.getTableName() + " where id= " + mPracticeId, null);
            if (c.moveToFirst()) {
                result = new Practice_1();
                do {
                    result = Practice_1.map(c);
                } while (c.moveToNext());
            }
        } catch (Exception e1) {
            Log.e(DEBUG_TAG, "Database Error:" + e1.getMessage());
        } finally {
            if (c != null)
                c.close();
        }
        return result;
    }

    /**
     * By-id lookup on the Practice_3 table; the id is concatenated as "where id= N".
     */
    public Practice_3 getPractice_3_By_Id(int mPracticeId) {
        Practice_3 result = null;
        database = helper.getReadableDatabase();
        Cursor c = null;
        try {
            c = database.rawQuery("select * from " + Practice_3.getTableName() + " where id= " + mPracticeId, null);
            if (c.moveToFirst()) {
                result = new Practice_3();
                do {
                    result = Practice_3.map(c);
                } while (c.moveToNext());
            }
        } catch (Exception e1) {
            Log.e(DEBUG_TAG, "Database Error:" + e1.getMessage());
        } finally {
            if (c != null)
                c.close();
        }

        return result;
    }

    /**
     * By-id lookup on the Practice_4 table, with the same last-row-wins loop as the Practice_0
     * version.
     */
    public Practice_4 getPractice_4_By_Id(int mPracticeId) {
        Practice_4 result = null;
        database = helper.getReadableDatabase();
        Cursor c = null;
        try {
            c = database.rawQuery("select * from " + Practice_4.getTableName() + " where id= " + mPracticeId, null);
            if (c.moveToFirst()) {
                result = new Practice_4();
                do {
                    result = Practice_4.map(c);
                } while (c.moveToNext());
            }
        } catch (Exception e1) {
            Log.e(DEBUG_TAG, "Database Error:" + e1.getMessage());
        } finally {
            if (c != null)
                c.close();
        }

        return result;
    }

    /**
     * By-id lookup on the Practice_2 table; null means no matching row or a caught exception.
     */
    public Practice_2 getPractice_2_By_Id(int mPracticeId) {
        Practice_2 result = null;
        database = helper.getReadableDatabase();
        Cursor c = null;
        try {
            c = database.rawQuery("select * from " + Practice_2.getTableName() + " where id= " + mPracticeId, null);
            if (c.moveToFirst()) {
                result = new Practice_2();
                do {
                    result = Practice_2.map(c);
                } while (c.moveToNext());
            }
        } catch (Exception e1) {
            Log.e(DEBUG_TAG, "Database Error:" + e1.getMessage());
        } finally {
            if (c != null)
                c.close();
        }

        return result;
    }

    /**
     * By-id lookup on the Practice_5 table, closing the cursor in finally on every path.
     */
    public Practice_5 getPractice_5_By_Id(int mPracticeId) {
        Practice_5 result = null;
        database = helper.getReadableDatabase();
        Cursor c = null;
        try {
            c = database.rawQuery("select * from " + Practice_5.getTableName() + " where id= " + mPracticeId, null);
            if (c.moveToFirst()) {
                result = new Practice_5();
                do {
                    result = Practice_5.map(c);
                } while (c.moveToNext());
            }
        } catch (Exception e1) {
            Log.e(DEBUG_TAG, "Database Error:" + e1.getMessage());
        } finally {
            if (c != null)
                c.close();
        }

        return result;
    }

    /**
     * By-id lookup on the Practice_6 table, mapped through Practice_6.map.
     */
    public Practice_6 getPractice_6_By_Id(int mPracticeId) {
        Practice_6 result = null;
        database = helper.getReadableDatabase();
        Cursor c = null;
        try {
            c = database.rawQuery("select * from " + Practice_6.getTableName() + " where id= " + mPracticeId, null);
            if (c.moveToFirst()) {
                result = new Practice_6();
                do {
                    result = Practice_6.map(c);
                } while (c.moveToNext());
            }
        } catch (Exception e1) {
            Log.e(DEBUG_TAG, "Database Error:" + e1.getMessage());
        } finally {
            if (c != null)
                c.close();
        }

        return result;
    }

    /**
     * By-id lookup on the Practice_7 table, returning one object or null.
     */
    public Practice_7 getPractice_7_By_Id(int mPracticeId) {
        Practice_7 result = null;
        database = helper.getReadableDatabase();
        Cursor c = null;
        try {
            c = database.rawQuery("select * from " + Practice_7.getTableName() + " where id= " + mPracticeId, null);
            if (c.moveToFirst()) {
                result = new Practice_7();
                do {
                    result = Practice_7.map(c);
                } while (c.moveToNext());
            }
        } catch (Exception e1) {
            Log.e(DEBUG_TAG, "Database Error:" + e1.getMessage());
        } finally {
            if (c != null)
                c.close();
        }

        return result;
    }

    /**
     * By-id lookup on the Practice_8 table, following the shared by-id pattern.
     */
    public Practice_8 getPractice_8_By_Id(int mPracticeId) {
        Practice_8 result = null;
        database = helper.getReadableDatabase();
        Cursor c = null;
        try {
            c = database.rawQuery("select * from " + Practice_8.getTableName() + " where id= " + mPracticeId, null);
            if (c.moveToFirst()) {
                result = new Practice_8();
                do {
                    result = Practice_8.map(c);
                } while (c.moveToNext());
            }
        } catch (Exception e1) {
            Log.e(DEBUG_TAG, "Database Error:" + e1.getMessage());
        } finally {
            if (c != null)
                c.close();
        }

        return result;
    }

    /**
     * By-id lookup on the Practice_9 table; errors are logged under the class tag and swallowed.
     */
    public Practice_9 getPractice_9_By_Id(int mPracticeId) {
        Practice_9 result = null;
        database = helper.getReadableDatabase();
        Cursor c = null;
        try {
            c = database.rawQuery("select * from " + Practice_9.getTableName() + " where id= " + mPracticeId, null);
            if (c.moveToFirst()) {
                result = new Practice_9();
                do {
                    result = Practice_9.map(c);
                } while (c.moveToNext());
            }
        } catch (Exception e1) {
            Log.e(DEBUG_TAG, "Database Error:" + e1.getMessage());
        } finally {
            if (c != null)
                c.close();
        }

        return result;
    }

    /**
     * By-id lookup on the Practice_10 table, mapping each matching row in turn.
     */
    public Practice_10 getPractice_10_By_Id(int mPracticeId) {
        Practice_10 result = null;
        database = helper.getReadableDatabase();
        Cursor c = null;
        try {
            c = database.rawQuery("select * from " + Practice_10.getTableName() + " where id= " + mPracticeId, null);
            if (c.moveToFirst()) {
                result = new Practice_10();
                do {
                    result = Practice_10.map(c);
                } while (c.moveToNext());
            }
        } catch (Exception e1) {
            Log.e(DEBUG_TAG, "Database Error:" + e1.getMessage());
        } finally {
            if (c != null)
                c.close();
        }

        return result;
    }

    /**
     * By-id lookup on the Practice_11 table, with null when the id is absent.
     */
    public Practice_11 getPractice_11_By_Id(int mPracticeId) {
        Practice_11 result = null;
        database = helper.getReadableDatabase();
        Cursor c = null;
        try {
            c = database.rawQuery("select * from " + Practice_11.getTableName() + " where id= " + mPracticeId, null);
            if (c.moveToFirst()) {
                result = new Practice_11();
                do {
                    result = Practice_11.map(c);
                } while (c.moveToNext());
            }
        } catch (Exception e1) {
            Log.e(DEBUG_TAG, "Database Error:" + e1.getMessage());
        } finally {
            if (c != null)
                c.close();
        }

        return result;
    }

    /**
     * By-id lookup on the Practice_12 table, using the same shared handle field as every other
     * query.
     */
    public Practice_12 getPractice_12_By_Id(int mPracticeId) {
        Practice_12 result = null;
        database = helper.getReadableDatabase();
        Cursor c = null;
        try {
            c = database.rawQuery("select * from " + Practice_12.getTableName() + " where id= " + mPracticeId, null);
            if (c.moveToFirst()) {
                result = new Practice_12();
                do {
                    result = Practice_12.map(c);
                } while (c.moveToNext());
            }
        } catch (Exception e1) {
            Log.e(DEBUG_TAG, "Database Error:" + e1.getMessage());
        } finally {
            if (c != null)
                c.close();
        }

        return result;
    }

    /**
     * By-id lookup on the Practice_13 table; its item rows come separately from
     * getPractice_13_Data_By_Id or getPractice_13_Data_By_PracticeId.
     */
    public Practice_13 getPractice_13_By_Id(int mPracticeId) {
        Practice_13 result = null;
        database = helper.getReadableDatabase();
        Cursor c = null;
        try {
            c = database.rawQuery("select * from " + Practice_13.getTableName() + " where id= " + mPracticeId, null);
            if (c.moveToFirst()) {
                result = new Practice_13();
                do {
                    result = Practice_13.map(c);
                } while (c.moveToNext());
            }
        } catch (Exception e1) {
            Log.e(DEBUG_TAG, "Database Error:" + e1.getMessage());
        } finally {
            if (c != null)
                c.close();
        }

        return result;
    }

    /**
     * By-id lookup on the Practice_14 table, returning the mapped row or null.
     */
    public Practice_14 getPractice_14_By_Id(int mPracticeId) {
        Practice_14 result = null;
        database = helper.getReadableDatabase();
        Cursor c = null;
        try {
            c = database.rawQuery("select * from " + Practice_14.getTableName() + " where id= " + mPracticeId, null);
            if (c.moveToFirst()) {
                result = new Practice_14();
                do {
                    result = Practice_14.map(c);
                } while (c.moveToNext());
            }
        } catch (Exception e1) {
            Log.e(DEBUG_TAG, "Database Error:" + e1.getMessage());
        } finally {
            if (c != null)
                c.close();
        }

        return result;
    }

    /**
     * By-id lookup on the Practice_15 table, following the shared by-id pattern.
     */
    public Practice_15 getPractice_15_By_Id(int mPracticeId) {
        Practice_15 result = null;
        database = helper.getReadableDatabase();
        Cursor c = null;
        try {
            c = database.rawQuery("select * from " + Practice_15.getTableName() + " where id= " + mPracticeId, null);
            if (c.moveToFirst()) {
                result = new Practice_15();
                do {
                    result = Practice_15.map(c);
                } while (c.moveToNext());
            }
        } catch (Exception e1) {
            Log.e(DEBUG_TAG, "Database Error:" + e1.getMessage());
        } finally {
            if (c != null)
                c.close();
        }

        return result;
    }

    /**
     * By-id lookup on the Practice_16 table that, unlike its siblings, maps only the first
     * matching row and never advances the cursor.
     */
    public Practice_16 getPractice_16_By_Id(int mPracticeId) {
        Practice_16 result = null;
        database = helper.getReadableDatabase();
        Cursor c = null;
        try {
            c = database.rawQuery("select * from " + Practice_16.getTableName() + " where id= " + mPracticeId, null);
            if (c.moveToFirst()) {
                // Only the row moveToFirst lands on is mapped; any further rows with the same id
                // are ignored, so the first row wins here, where the looping methods keep the
                // last.
                result = Practice_16.map(c);
            }
        } catch (Exception e1) {
            Log.e(DEBUG_TAG, "Database Error:" + e1.getMessage());
        } finally {
            if (c != null) {
                c.close();
            }
        }

        return result;
    }

    /**
     * By-id lookup on the Practice_17 table, returning null when no row matches.
     */
    public Practice_17 getPractice_17_By_Id(int mPracticeId) {
        Practice_17 result = null;
        database = helper.getReadableDatabase();
        Cursor c = null;
        try {
            c = database.rawQuery("select * from " + Practice_17.getTableName() + " where id= " + mPracticeId, null);
            if (c.moveToFirst()) {
                result = new Practice_17();
                do {
                    result = Practice_17.map(c);
                } while (c.moveToNext());
            }
        } catch (Exception e1) {
            Log.e(DEBUG_TAG, "Database Error:" + e1.getMessage());
        } finally {
            if (c != null)
                c.close();
        }

        return result;
    }

    /**
     * By-id lookup on the Practice_18 table; its data rows are read through the Practice_18_Data
     * methods.
     */
    public Practice_18 getPractice_18_By_Id(int mPracticeId) {
        Practice_18 result = null;
        database = helper.getReadableDatabase();
        Cursor c = null;
        try {
            c = database.rawQuery("select * from " + Practice_18.getTableName() + " where id= " + mPracticeId, null);
            if (c.moveToFirst()) {
                result = new Practice_18();
                do {
                    result = Practice_18.map(c);
                } while (c.moveToNext());
            }
        } catch (Exception e1) {
            Log.e(DEBUG_TAG, "Database Error:" + e1.getMessage());
        } finally {
            if (c != null)
                c.close();
        }

        return result;
    }

    /**
     * By-id lookup on the Practice_19 table, with the same null-on-miss result as the others.
     */
    public Practice_19 getPractice_19_By_Id(int mPracticeId) {
        Practice_19 result = null;
        database = helper.getReadableDatabase();
        Cursor c = null;
        try {
            c = database.rawQuery("select * from " + Practice_19.getTableName() + " where id= " + mPracticeId, null);
            if (c.moveToFirst()) {
                result = new Practice_19();
                do {
                    result = Practice_19.map(c);
                } while (c.moveToNext());
            }
        } catch (Exception e1) {
            Log.e(DEBUG_TAG, "Database Error:" + e1.getMessage());
        } finally {
            if (c != null)
                c.close();
        }

        return result;
    }

    /**
     * By-id lookup on the Practice_20 table, mapped with Practice_20.map.
     */
    public Practice_20 getPractice_20_By_Id(int mPracticeId) {
        Practice_20 result = null;
        database = helper.getReadableDatabase();
        Cursor c = null;
        try {
            c = database.rawQuery("select * from " + Practice_20.getTableName() + " where id= " + mPracticeId, null);
            if (c.moveToFirst()) {
                result = new Practice_20();
                do {
                    result = Practice_20.map(c);
                } while (c.moveToNext());
            }
        } catch (Exception e1) {
            Log.e(DEBUG_TAG, "Database Error:" + e1.getMessage());
        } finally {
            if (c != null)
                c.close();
        }

        return result;
    }

    /**
     * By-id lookup on the Practice_21 table, the last numbered practice by-id method.
     */
    public Practice_21 getPractice_21_By_Id(int mPracticeId) {
        Practice_21 result = null;
        database = helper.getReadableDatabase();
        Cursor c = null;
        try {
            c = database.rawQuery("select * from " + Practice_21.getTableName() + " where id= " + mPracticeId, null);
            if (c.moveToFirst()) {
                result = new Practice_21();
                do {
                    result = Practice_21.map(c);
                } while (c.moveToNext());
            }
        } catch (Exception e1) {
            Log.e(DEBUG_TAG, "Database Error:" + e1.getMessage());
        } finally {
            if (c != null)
                c.close();
        }

        return result;
    }


    /**
     * Loads one Practice_13_Data row by its own id rather than by practice_id, returning null when
     * it is absent.
     */
    public Practice_13_Data getPractice_13_Data_By_Id(int dataId) {
        Practice_13_Data result = null;
        database = helper.getReadableDatabase();
        Cursor c = null;
        try {
            c = database.rawQuery("select * from " + Practice_13_Data.getTableName() + " where id= " + dataId, null);
            if (c.moveToFirst()) {
                result = new Practice_13_Data();
                do {
                    result = Practice_13_Data.map(c);
                } while (c.moveToNext());
            }
        } catch (Exception e1) {
            Log.e(DEBUG_TAG, "Database Error:" + e1.getMessage());
        } finally {
            if (c != null)
                c.close();
        }

        return result;
    }

    /**
     * Loads one Practice_14_Data row by its id column, with the same loop and null rule as the
     * practice by-id methods.
     */
    public Practice_14_Data getPractice_14_Data_By_Id(int dataId) {
        Practice_14_Data result = null;
        database = helper.getReadableDatabase();
        Cursor c = null;
        try {
            c = database.rawQuery("select * from " + Practice_14_Data.getTableName() + " where id= " + dataId, null);
            if (c.moveToFirst()) {
                result = new Practice_14_Data();
                do {
                    result = Practice_14_Data.map(c);
                } while (c.moveToNext());
            }
        } catch (Exception e1) {
            Log.e(DEBUG_TAG, "Database Error:" + e1.getMessage());
        } finally {
            if (c != null)
                c.close();
        }

        return result;
    }

    /**
     * Loads one Practice_18_Data row by its id column; returns null on a miss or a caught error.
     */
    public Practice_18_Data getPractice_18_Data_By_Id(int dataId) {
        Practice_18_Data result = null;
        database = helper.getReadableDatabase();
        Cursor c = null;
        try {
            c = database.rawQuery("select * from " + Practice_18_Data.getTableName() + " where id= " + dataId, null);
            if (c.moveToFirst()) {
                result = new Practice_18_Data();
                do {
                    result = Practice_18_Data.map(c);
                } while (c.moveToNext());
            }
        } catch (Exception e1) {
            Log.e(DEBUG_TAG, "Database Error:" + e1.getMessage());
        } finally {
            if (c != null)
                c.close();
        }

        return result;
    }

    /**
     * Marks a lesson completed and stores its rate, but only when lessonRate is higher than the
     * stored rate. It opens no handle of its own and runs on the one left in the database field by
     * an earlier query, and errors are only logged.
     */
    public void setLessonComplete(int receivedLessonId,double lessonRate) {
        try {
            // The "rate < lessonRate" guard decides both columns at once: with a stored rate of
            // 0.5, passing 0.8 sets is_completed to 1 and rate to 0.8, while passing 0.3 or 0.5
            // changes nothing, including is_completed. A NULL stored rate makes the comparison
            // unknown in SQL, so no row is updated.
            database.execSQL("UPDATE "+Lesson.getTableName()+" SET is_completed = 1 , rate = "+lessonRate+ " WHERE id = "+receivedLessonId + " and rate < "+lessonRate);
        } catch (Exception e1) {
            Log.e(DEBUG_TAG, "Database Error:" + e1.getMessage());
        }

    }

    /**
     * Returns the lesson with the given id, or null when none exists or the query fails. Only the
     * first row the cursor returns is mapped.
     */
    public Lesson getLessonById(int mLessonId) {
        Lesson result = null;
        database = helper.getReadableDatabase();
        Cursor c = null;
        try {
            c = database.rawQuery("select * from " + Lesson.getTableName() + " where id= " + mLessonId, null);
            // moveToFirst false means no lesson has that id, and result stays null.
            if (c.moveToFirst()) {
                result = new Lesson();
                result = Lesson.map(c);
            }
        } catch (Exception e1) {
            Log.e(DEBUG_TAG, "Database Error:" + e1.getMessage());
        } finally {
            if (c != null)
                c.close();
        }

        return result;
    }

    /**
     * Returns every lesson across all degrees ordered by order_no, or null when the table is empty
     * or the query fails.
     */
    public ArrayList<Lesson> getAllLessons() {
        ArrayList<Lesson> result = null;
        database = helper.getReadableDatabase();
        Cursor c = null;
        try {
            c = database.rawQuery("select * from " + Lesson.getTableName()+" ORDER BY order_no", null);
            if (c.moveToFirst()) {
                result = new ArrayList<>();
                do {
                    Lesson lesson = Lesson.map(c);
                    result.add(lesson);
                } while (c.moveToNext());
            }
        } catch (Exception e1) {
            // Unlike the other queries this prints the stack trace instead of logging with the
            // class tag, so the failure appears on standard error rather than under DEBUG_TAG.
            e1.printStackTrace();
        } finally {
            if (c != null)
                c.close();
        }
        return result;
    }

    /**
     * Sets the is_completed flag of one degree through a writable handle. It has no try/catch, so
     * SQLite exceptions reach the caller, and an id that matches no row updates nothing without
     * any signal.
     */
    public void setDegreeCompleted(int degreeId, boolean isCompleted)
    {
        database = helper.getWritableDatabase();

        // The filter is built as text, so degreeId 4 gives "id = 4", and no selection arguments
        // are needed for the update call.
        String strFilter = "id = " + degreeId;
        ContentValues args = new ContentValues();
        args.put("is_completed" , isCompleted ? 1 : 0);
        // update returns the number of changed rows; that count is discarded here, so callers
        // cannot tell whether the degree existed.
        database.update(Degree.getTableName(), args, strFilter, null);
    }

    /**
     * Returns the degree with the given id, or null when none matches or the query throws. It
     * opens the handle through getWritableDatabase even though it only reads, and that handle
     * replaces the one in the shared field.
     */
    public Degree getDegreeById(int id)
    {
        Degree degree = null;
        database = helper.getWritableDatabase();

        Cursor c = null;
        try {
            c  = database.rawQuery("select * from "+ Degree.getTableName() + " where id = "+ id,null);
            // Only the first matching row is mapped; with no row, degree stays null and the cursor
            // is still closed in finally.
            if( c.moveToFirst() ){
                degree = Degree.map(c);
            }
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
        finally
        {
            if(c!=null)
                c.close();
        }
        return degree;
    }
}
