/*
 * Wraps an Android SQLite helper that, on construction, makes sure the PasmandItem and
 * FavoriteList tables exist; callers then insert, query, update and delete rows through it. Every
 * method opens the database with getWritableDatabase. exec and both insert methods catch
 * exceptions, while select, update and the delete methods let them reach the caller.
 */
package ctit.ir.khedmat.DbConnector;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class dbConnector extends SQLiteOpenHelper {

    /**
     * super must run first so the helper has its context and file name before create_Tables opens
     * the database; repeating table creation on each construction is harmless because both
     * statements use IF NOT EXISTS.
     */
    public dbConnector(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
        create_Tables();
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {

    }

    private void create_Tables() {
        String PasmandItem = "CREATE TABLE IF NOT EXISTS PasmandItem (" +
                "id          INTEGER    PRIMARY KEY   AUTOINCREMENT " +
                ", PasmandItemText     TEXT                                     " +
              ",Counter     INTEGER                                     " +
                "); ";

        String FavoriteList = "CREATE TABLE IF NOT EXISTS FavoriteList (" +
                "id          INTEGER    PRIMARY KEY   AUTOINCREMENT " +
                ", FoodName     TEXT                                     " +
                ",FoodPrice     TEXT                                     " +
                ",FoodImage     TEXT                                     " +
                ",Counter     INTEGER                                     " +
                "); ";

        exec(PasmandItem);
        exec(FavoriteList);

    }

    /**
     * Runs one statement and returns nothing; any exception from opening the database or executing
     * the statement is caught and dropped, so the call returns normally either way.
     */
    public void exec(String sql)
    {
        try{
            SQLiteDatabase sr = this.getWritableDatabase();
            sr.execSQL(sql);
        }catch (Exception e){

        }
    }


    /**
     * Returns the new row's id. SQLiteDatabase.insert gives -1 when the row is rejected, and a
     * thrown exception gives 0. For example, a third insert into a fresh PasmandItem table returns
     * 3.
     */
    public long insertEX(String Table,ContentValues cv)
    {
        try{
            SQLiteDatabase sr = this.getWritableDatabase();
            return   sr.insert(Table, null, cv);
        }catch (Exception e){
            return 0;
        }
    }

    /**
     * Returns true only when the row was saved: false when insert reported -1 or threw.
     */
    public Boolean insert(String Table,ContentValues cv)
    {
        try{
            SQLiteDatabase sr = this.getWritableDatabase();
            return sr.insert(Table, null, cv) != -1;
        }catch (Exception e){
            return false;
        }
    }

    /**
     * Runs a complete SQL string with no bound arguments and returns the Cursor, which the caller
     * must close.
     */
    public Cursor select(String sql)
    {
        SQLiteDatabase sr = this.getWritableDatabase();
      return   sr.rawQuery(sql, null);
    }



    /**
     * Applies contentValues to the PasmandItem row whose id equals Id, passed as a bound argument.
     */
    public long update (String Id, ContentValues contentValues) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.update("PasmandItem", contentValues, "id = ?", new String[] { Id } );
        return 0;
    }

    public Integer delete (String id) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("PasmandItem",
                "id = ?",
                new String[] { id });
        return null;
    }

    /**
     * Removes every BazdidItems row whose BazdidId matches, which may be several rows or none.
     */
    public Integer deleteBazdidItem (String bazdidId) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("BazdidItems",
                "BazdidId = ?",
                new String[] { bazdidId });
        return null;
    }

    public Integer deleteBazdidItemByCode (String code) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("BazdidItems",
                "Code = ?",
                new String[] { code });
        return null;
    }


    /**
     * Applies contentValues to each BazdidItems row whose BazdidId equals Id.
     */
    public long updateBazdidItem (String Id, ContentValues contentValues) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.update("BazdidItems", contentValues, "BazdidId = ?", new String[] { Id } );
        return 0;
    }
}
