/*
 * Stand-in for SQLCipher for Android (net.sqlcipher), whose native library has no JVM build here:
 * it hands on to Android's own SQLite, so a file that SQLCipher encrypted does not open.
 */
package net.sqlcipher;

/** A query result, the same as Android's. */
public interface Cursor extends android.database.Cursor {
}
