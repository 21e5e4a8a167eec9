/*
 * Keeps one process-wide helper over an SQLite file that is copied from the app's assets rather
 * than built by schema code. createDatabase must run before the first query, since onCreate
 * creates no tables. Category names and named counters are read with bound-parameter queries, and
 * counters are written with insert-or-replace.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The game's database: categories, their contents and the round counts. It ships prebuilt in the
 * assets (at version 1) and is copied into place on the first launch.
 */
public class GameDatabase extends SQLiteOpenHelper {

    public static final String DATABASE_NAME = "PictureMatch_KidsData";
    /**
     * Public and non-final, so a test can set it back to null and get a fresh helper on the next
     * getInstance.
     */
    public static GameDatabase instance;

    public SQLiteDatabase database;
    private final Context context;

    /**
     * Private, so instances come only from getInstance; version 1 is what the framework helper is
     * given.
     */
    private GameDatabase(Context context) {
        super(context, DATABASE_NAME, null, 1);
        this.context = context;
    }

    public static synchronized GameDatabase getInstance(Context context) {
        if (instance == null) {
            // The application context is kept rather than the caller's, so the shared instance
            // does not hold a screen alive.
            instance = new GameDatabase(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Copies the prebuilt database from the assets unless it is already in place.
     */
    public void createDatabase() throws IOException {
        File file = context.getDatabasePath(DATABASE_NAME);
        // An existing file is never overwritten, so a changed asset reaches an installed copy only
        // after that file has been removed.
        if (file.exists()) {
            return;
        }
        // On a fresh install the databases directory may not exist yet; the result of mkdirs is
        // ignored, so a failure here shows up when FileOutputStream opens the file.
        file.getParentFile().mkdirs();
        try (InputStream in = context.getAssets().open(DATABASE_NAME);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int length;
            // Copies in 8192-byte chunks until read reports end of stream; try-with-resources
            // closes both streams even when a read or write throws.
            while ((length = in.read(buffer)) > 0) {
                out.write(buffer, 0, length);
            }
        }
    }

    public String getCategoryName(int categoryId) {
        Cursor cursor = getReadableDatabase().rawQuery("SELECT cat_name FROM Categories WHERE cat_id = ?",
                new String[]{String.valueOf(categoryId)});
        // Gives null when no row has that id; only the first matching row is read.
        String name = cursor.moveToFirst() ? cursor.getString(0) : null;
        cursor.close();
        return name;
    }

    /**
     * The count kept under this name, 0 when none is stored yet.
     */
    public int getCount(String name) {
        Cursor cursor = getReadableDatabase().rawQuery("SELECT count_value FROM Counts WHERE count_name = ?",
                new String[]{name});
        int count = cursor.moveToFirst() ? cursor.getInt(0) : 0;
        cursor.close();
        return count;
    }

    public void setCount(String name, int count) {
        // Both values are bound as arguments, so a name containing quotes is stored exactly as
        // given.
        getWritableDatabase().execSQL("INSERT OR REPLACE INTO Counts (count_name, count_value) VALUES (?, ?)",
                new Object[]{name, count});
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The tables come with the prebuilt copy.
    }

    /**
     * Does nothing, and the constructor always passes version 1.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
