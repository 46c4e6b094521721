// A small stand-in for ObjectBox (io.objectbox), written from the app's calls only: the entities
// live in memory (no native library), so it runs on any JVM.
package io.objectbox;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Stores and reads the objects of one entity class. */
public class Box<T> {
    private final BoxStore store;
    private final EntityInfo<T> entityInfo;

    Box(BoxStore store, EntityInfo<T> entityInfo) {
        this.store = store;
        this.entityInfo = entityInfo;
    }

    public BoxStore getStore() {
        return store;
    }

    public Class<T> getEntityClass() {
        return entityInfo.getEntityClass();
    }

    public long getId(T entity) {
        return entityInfo.getIdGetter().getId(entity);
    }

    /** Stores the object (a new one gets an id, which is set on it) and returns its id. */
    public long put(T entity) {
        synchronized (store) {
            store.checkOpen();
            Cursor<T> cursor = entityInfo.getCursorFactory().createCursor(new Transaction(store), store.nextCursorHandle(), store);
            return cursor.put(entity);
        }
    }

    @SafeVarargs
    public final void put(T... entities) {
        if (entities == null) return;
        synchronized (store) {
            for (T entity : entities) put(entity);
        }
    }

    public void put(Collection<T> entities) {
        if (entities == null) return;
        synchronized (store) {
            for (T entity : entities) put(entity);
        }
    }

    /** The object stored under this id, or null. */
    public T get(long id) {
        return store.readRecord(entityInfo, id);
    }

    /** All stored objects, in id order. */
    public List<T> getAll() {
        synchronized (store) {
            List<T> all = new ArrayList<>();
            for (long id : store.recordIds(entityInfo)) all.add(store.readRecord(entityInfo, id));
            return all;
        }
    }

    public long count() {
        return store.recordIds(entityInfo).size();
    }

    public boolean isEmpty() {
        return count() == 0;
    }

    /** Removes the object stored under this id; false if there was none. */
    public boolean remove(long id) {
        return store.removeRecord(entityInfo, id);
    }

    public void remove(T entity) {
        remove(getId(entity));
    }

    public void removeAll() {
        store.removeAllRecords(entityInfo);
    }
}
