package blocker.call.app.core.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import blocker.call.app.core.common.BlockRecord;

/**
 * The blocked numbers as a history of events: each block and each unblock of a number is a row,
 * and a number is blocked while its latest row is a block.
 */
public class BlockDatabase extends SQLiteOpenHelper {
    public static final String TABLE = "block_records";
    public static final String LATEST = "_id IN (SELECT MAX(_id) FROM " + TABLE + " GROUP BY number)";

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
        values.put("date", record.date);
        values.put("blocked", record.blocked ? 1 : 0);
        getWritableDatabase().insert(TABLE, null, values);
    }

    public boolean isBlocked(String number, BlockDatabase database) {
        return !database.read(LATEST + " AND number = ? AND blocked = 1", new String[]{number}).isEmpty();
    }

    /** The numbers blocked now, with their latest block. */
    public List<BlockRecord> getAllBlocked() {
        return read(LATEST + " AND blocked = 1", null);
    }

    /** Every block and unblock of the number, oldest first. */
    public List<BlockRecord> getHistory(String number) {
        return read("number = ?", new String[]{number});
    }

    /** Records an unblock of the number, now. */
    public void unblock(String number, String name) {
        String now = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.US).format(new Date());
        insertRecord(new BlockRecord(name, number, now, false));
    }

    public List<BlockRecord> read(String where, String[] args) {
        List<BlockRecord> records = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().query(TABLE, new String[]{"name", "number", "date", "blocked"},
                where, args, null, null, "_id")) {
            while (cursor.moveToNext()) {
                records.add(new BlockRecord(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getInt(3) == 1));
            }
        }
        return records;
    }
}
