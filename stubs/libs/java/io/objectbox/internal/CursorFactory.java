// A small stand-in for ObjectBox (io.objectbox), written from the app's calls only: the entities
// live in memory (no native library), so it runs on any JVM.
package io.objectbox.internal;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

/** Makes the entity's Cursor, which writes entities into the store. */
public interface CursorFactory<T> {
    Cursor<T> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities);
}
