package blocker.call.app.core.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import blocker.call.app.core.common.BlockRecord;

/**
 * The blocked numbers. Every block is a row (its history); unblocking a number clears the
 * blocked flag of its rows, which stay as history.
 */
public class BlockDatabase extends SQLiteOpenHelper {
    public static final String TABLE = "block_records";

    public BlockDatabase(Context context) {
        super(context, "block_list.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, number TEXT, date TEXT, blocked INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void insertRecord(BlockRecord record) {
        ContentValues values = new ContentValues();
        values.put("name", record.getUserName());
        values.put("number", record.getNumber());
        values.put("date", record.getDate());
        values.put("blocked", 1);
        getWritableDatabase().insert(TABLE, null, values);
    }

    public boolean isBlocked(String number, BlockDatabase database) {
        try (Cursor cursor = database.getReadableDatabase().query(TABLE, new String[]{"_id"},
                "number = ? AND blocked = 1", new String[]{number}, null, null, null)) {
            return cursor.moveToFirst();
        }
    }

    /** The numbers blocked now, one record each (its latest block), in block order. */
    public List<BlockRecord> getAllBlocked() {
        return read("blocked = 1 AND _id IN (SELECT MAX(_id) FROM " + TABLE + " WHERE blocked = 1 GROUP BY number)", null);
    }

    /** Every block of the number, oldest first. */
    public List<BlockRecord> getHistory(String number) {
        return read("number = ?", new String[]{number});
    }

    public void unblock(String number) {
        ContentValues values = new ContentValues();
        values.put("blocked", 0);
        getWritableDatabase().update(TABLE, values, "number = ?", new String[]{number});
    }

    public List<BlockRecord> read(String where, String[] args) {
        List<BlockRecord> records = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().query(TABLE, new String[]{"name", "number", "date"},
                where, args, null, null, "_id")) {
            while (cursor.moveToNext()) {
                records.add(new BlockRecord(cursor.getString(0), cursor.getString(1), cursor.getString(2)));
            }
        }
        return records;
    }
}
