/*
 * Robolectric tests of dbConnector, the SQLite helper the screens use. Each test opens it on the
 * app context under the FavoriteList database name, then goes through its insert, insertEX,
 * select, update and delete calls. It checks the results with raw SQL against the PasmandItem and
 * FavoriteList tables, including sqlite_master to see that the tables exist.
 */
package ctit.ir.khedmat.DbConnector;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The app's SQLite store: its tables and the calls the screens make on them. */
@RunWith(RobolectricTestRunner.class)
public class DbConnectorTest {

    /**
     * Both open() calls use this name and version 1, so a second connector opens the same database
     * file.
     */
    private static final String DB = "FavoriteListDb";

    /**
     * Opens the database with the application context, a null cursor factory and version 1.
     */
    private static dbConnector open() {
        Context context = RuntimeEnvironment.getApplication();
        return new dbConnector(context, DB, null, 1);
    }

    /**
     * Counts the rows a query returns. try-with-resources closes the cursor even if getCount
     * throws.
     */
    private static int count(dbConnector db, String sql) {
        try (Cursor c = db.select(sql)) {
            return c.getCount();
        }
    }

    /** Insert and select round-trip a FavoriteList row; update and delete change and remove a PasmandItem row. */
    @Test
    public void favoriteRoundTripsAndPasmandItemUpdatesAndDeletes() {
        dbConnector db = open();
        ContentValues food = new ContentValues();
        food.put("FoodName", "پیتزا");
        food.put("FoodPrice", "20000 تومان");
        food.put("FoodImage", "rest1");
        food.put("Counter", 2);
        // insert reports success as a boolean.
        assertTrue(db.insert("FavoriteList", food));
        try (Cursor c = db.select("SELECT FoodName, FoodPrice, FoodImage, Counter FROM FavoriteList")) {
            assertTrue(c.moveToFirst());
            assertEquals("پیتزا", c.getString(0));
            assertEquals("20000 تومان", c.getString(1));
            assertEquals("rest1", c.getString(2));
            assertEquals(2, c.getInt(3));
            // Exactly one FavoriteList row may exist after this single insert.
            assertFalse(c.moveToNext());
        }

        ContentValues item = new ContentValues();
        item.put("PasmandItemText", "شیشه");
        item.put("Counter", 1);
        // insertEX returns the new row's id as a number. update and delete take that id as a
        // String.
        String id = String.valueOf(db.insertEX("PasmandItem", item));
        // Reuses the same values with only Counter changed from 1 to 5, so the read-back shows
        // that the text survived and the count changed.
        item.put("Counter", 5);
        db.update(id, item);
        try (Cursor c = db.select("SELECT PasmandItemText, Counter FROM PasmandItem WHERE id = " + id)) {
            assertTrue(c.moveToFirst());
            assertEquals("شیشه", c.getString(0));
            assertEquals(5, c.getInt(1));
        }
        db.delete(id);
        // After deleting by id the table must be empty, so delete must not leave other rows.
        assertEquals(0, count(db, "SELECT id FROM PasmandItem"));
    }

    /** Construction creates both tables, and a second construction keeps them and their rows. */
    @Test
    public void tablesCreatedOnConstructionAndKeptOnTheNext() {
        dbConnector first = open();
        // sqlite_master lists the tables, and both named tables must already exist right after
        // construction.
        assertEquals(2, count(first, "SELECT name FROM sqlite_master WHERE type = 'table' AND name IN ('PasmandItem', 'FavoriteList')"));
        ContentValues item = new ContentValues();
        item.put("PasmandItemText", "پلاستیک");
        item.put("Counter", 3);
        // A row id above 0 shows that the insert succeeded.
        assertTrue(first.insertEX("PasmandItem", item) > 0);

        // A second connector with the same name and version must see the row written through the
        // first, so construction must not drop or recreate the tables.
        dbConnector second = open();
        try (Cursor c = second.select("SELECT PasmandItemText, Counter FROM PasmandItem")) {
            assertEquals(1, c.getCount());
            assertTrue(c.moveToFirst());
            assertEquals("پلاستیک", c.getString(0));
            assertEquals(3, c.getInt(1));
        }
    }
}
