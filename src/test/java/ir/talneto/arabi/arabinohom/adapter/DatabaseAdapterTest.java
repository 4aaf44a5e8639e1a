/*
 * Reads and writes the bundled database through DatabaseAdapter after a fresh app start. It covers
 * list and single-row lookups, every practice-table mapper, cursor closing, the rule that turns a
 * rate into stars, and the degree flag. Each test drops the singleton and starts MainActivity, so
 * the adapter reads the database copied by that start.
 */
package ir.talneto.arabi.arabinohom.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import ir.talneto.arabi.arabinohom.AppTestSupport;
import ir.talneto.arabi.arabinohom.model.Degree;
import ir.talneto.arabi.arabinohom.model.Lesson;
import ir.talneto.arabi.arabinohom.model.Practice;
import ir.talneto.arabi.arabinohom.model.practice.Practice_5;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DatabaseAdapterTest {

    private DatabaseAdapter db;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.resetDatabaseAdapter();
        db = DatabaseAdapter.getInstance(AppTestSupport.startApp().get());
    }

    @Test
    public void listsComeInOrderNoOrderAndMapTheirColumns() {
        ArrayList<Degree> degrees = db.getDegrees();
        assertEquals(2, degrees.size());
        assertEquals(1, degrees.get(0).getId());
        assertFalse(degrees.get(0).isCompleted());

        ArrayList<Lesson> lessons = db.getLessonsByDegree(2);
        assertEquals(3, lessons.size());
        // Degree 2 starts at lesson 5, after degree 1's lessons 1 to 4, where the exam comes last.
        // That gives 4 + 3 = 7 lessons in all.
        assertEquals(5, lessons.get(0).getId());
        assertEquals("آزمون مرحله دوم", lessons.get(2).getTitle());
        assertEquals(2, lessons.get(2).getDegreeId());
        assertEquals(7, db.getAllLessons().size());

        int[] types = {19, 20, 21, 3, 4, 5};
        ArrayList<Practice> practices = db.getPracticesByLesson(1);
        assertEquals(types.length, practices.size());
        for (int i = 0; i < types.length; i++) {
            assertEquals(types[i], practices.get(i).getType());
        }

        // The sixth practice is type 5, and its sentence has four words, so word5 is null rather
        // than empty.
        Practice_5 order = db.getPractice_5_By_Main_Id(practices.get(5).getId()).get(0);
        assertEquals("الْمَدْرَسَةِ", order.getWord4());
        assertNull(order.getWord5());
    }

    @Test
    public void everyPracticeTableMapsItsRows() throws Exception {
        for (Method method : DatabaseAdapter.class.getMethods()) {
            String name = method.getName();
            // Reflection picks every public getPractice_ method ending in _By_Id or _By_PracticeId
            // and calls it with id 1. A new mapper with either suffix is covered without editing
            // this test.
            if (name.startsWith("getPractice_") && (name.endsWith("_By_Id") || name.endsWith("_By_PracticeId"))) {
                assertNotNull(name, method.invoke(db, 1));
            }
        }
        // A _Main_Id lookup takes a practice row's own id, here the fifth practice listed for
        // lesson id 0.
        assertNotNull(db.getPractice_7_By_Main_Id(db.getPracticesByLesson(0).get(4).getId()));
    }

    @Test
    public void everyLookupClosesItsCursor() throws Exception {
        final List<Cursor> opened = new ArrayList<>();
        Field helper = DatabaseAdapter.class.getDeclaredField("helper");
        helper.setAccessible(true);
        // The helper is swapped for one whose CursorFactory records every cursor it creates, so
        // each query made through the adapter lands in opened.
        helper.set(db, db.new OpenHelper(RuntimeEnvironment.getApplication(), "database.sqlite", new SQLiteDatabase.CursorFactory() {
            @Override
            public Cursor newCursor(SQLiteDatabase database, SQLiteCursorDriver driver, String table, SQLiteQuery query) {
                Cursor cursor = new SQLiteCursor(driver, table, query);
                opened.add(cursor);
                return cursor;
            }
        }, 1));
        int lookups = 0;
        for (Method method : DatabaseAdapter.class.getDeclaredMethods()) {
            // Comparing the modifiers with PUBLIC exactly keeps only methods that are public and
            // nothing more. Each one is called with no arguments or with the id 1.
            if (method.getModifiers() == Modifier.PUBLIC && method.getName().startsWith("get")) {
                lookups++;
                method.invoke(db, method.getParameterTypes().length == 0 ? new Object[0] : new Object[] {1});
            }
        }
        // The test expects one cursor per lookup, so a lookup that opened two cursors or none
        // would change the count.
        assertEquals(lookups, opened.size());
        for (Cursor cursor : opened) {
            assertTrue(cursor.isClosed());
        }
    }

    @Test
    public void lessonRateOnlyRisesAndGivesTheStars() {
        assertEquals(0, db.getLessonById(1).getStar());
        // A zero rate never passes the guard against the stored zero.
        db.setLessonComplete(1, 0.0);
        assertEquals(0, db.getLessonById(1).getIsCompleted());

        // 0.3 rises above the stored 0, so it sets the flag and gives one star. 0.5 then gives two
        // stars.
        db.setLessonComplete(1, 0.3);
        assertEquals(1, db.getLessonById(1).getIsCompleted());
        assertEquals(1, db.getLessonById(1).getStar());
        db.setLessonComplete(1, 0.5);
        assertEquals(2, db.getLessonById(1).getStar());
        // 0.4 is below the stored 0.5, so it is not written and the stars stay at two. 1.0 then
        // gives three.
        db.setLessonComplete(1, 0.4);
        assertEquals(2, db.getLessonById(1).getStar());
        db.setLessonComplete(1, 1.0);
        assertEquals(3, db.getLessonById(1).getStar());
        assertEquals(0, db.getLessonById(2).getStar());
    }

    @Test
    public void degreeCompletionIsSetAndCleared() {
        db.setDegreeCompleted(1, true);
        assertTrue(db.getDegreeById(1).isCompleted());
        // Setting one degree's flag leaves the other degree unchanged.
        assertFalse(db.getDegreeById(2).isCompleted());
        db.setDegreeCompleted(1, false);
        assertFalse(db.getDegreeById(1).isCompleted());
    }

    @Test
    public void missingIdsGiveNull() {
        assertNull(db.getLessonById(99));
        assertNull(db.getDegreeById(99));
        // The list lookups also give null for an unknown id, not an empty list.
        assertNull(db.getLessonsByDegree(99));
        assertNull(db.getPracticesByLesson(99));
        assertNull(db.getPractice_4_By_Id(99));
        assertNull(db.getPractice_19_By_Main_Id(99));
    }
}
