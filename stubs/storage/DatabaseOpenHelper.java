// Stand-in for DataTransport's SchemaManager; not the real library (its database holds no tables).
package storage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class DatabaseOpenHelper extends SQLiteOpenHelper implements persistence.DatabaseProvider {
    public DatabaseOpenHelper(Context context, String name, int version) {
        super(context, name, null, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {}

    /**
     * No migration runs on a version change, unlike SchemaManager, which migrates its tables.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {}

    @Override
    public SQLiteDatabase getDatabase() {
        return getWritableDatabase();
    }
}
