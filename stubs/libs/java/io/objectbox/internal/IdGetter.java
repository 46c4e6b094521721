// A small stand-in for ObjectBox (io.objectbox), written from the app's calls only: the entities
// live in memory (no native library), so it runs on any JVM.
package io.objectbox.internal;

/** Reads an entity's id. */
public interface IdGetter<T> {
    long getId(T object);
}
