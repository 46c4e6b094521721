// A small stand-in for ObjectBox (io.objectbox), written from the app's calls only: the entities
// live in memory (no native library), so it runs on any JVM.
package io.objectbox;

import java.io.Serializable;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/** Describes an entity: names, ids, properties, and how to read its id and write it. */
public interface EntityInfo<T> extends Serializable {
    String getEntityName();

    String getDbName();

    Class<T> getEntityClass();

    int getEntityId();

    Property<T>[] getAllProperties();

    Property<T> getIdProperty();

    IdGetter<T> getIdGetter();

    CursorFactory<T> getCursorFactory();
}
