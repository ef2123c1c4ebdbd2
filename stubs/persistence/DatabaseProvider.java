// Stand-in for DataTransport's database getter; not the real library.
package persistence;

import android.database.sqlite.SQLiteDatabase;

public interface DatabaseProvider {
    SQLiteDatabase getDatabase();
}
