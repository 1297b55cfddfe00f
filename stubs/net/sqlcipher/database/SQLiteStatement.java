/*
 * Stand-in for SQLCipher for Android (net.sqlcipher), whose native library has no JVM build here:
 * it hands on to Android's own SQLite, so a file that SQLCipher encrypted does not open.
 */
package net.sqlcipher.database;

/** A compiled statement over Android's. */
public class SQLiteStatement {
    private final android.database.sqlite.SQLiteStatement statement;

    SQLiteStatement(android.database.sqlite.SQLiteStatement statement) {
        this.statement = statement;
    }

    public void bindString(int index, String value) {
        // SQLCipher, like Android, refuses a null; null binds as SQL NULL here too.
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    public void execute() {
        statement.execute();
    }
}
