// A small stand-in for ObjectBox (io.objectbox), written from the app's calls only: the entities
// live in memory (no native library), so it runs on any JVM.
package io.objectbox;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** Collects the entities (and the model they must be part of) and builds the store. */
public class BoxStoreBuilder {
    private final Set<String> modelEntityNames;
    private final Map<Class<?>, EntityInfo<?>> entities = new LinkedHashMap<>();
    private Object context;

    public BoxStoreBuilder(byte[] model) {
        if (model == null) throw new IllegalArgumentException("Model may not be null");
        this.modelEntityNames = ModelBuilder.entityNames(model);
    }

    public BoxStoreBuilder entity(EntityInfo<?> entityInfo) {
        if (!modelEntityNames.contains(entityInfo.getDbName())) {
            throw new IllegalArgumentException("Entity " + entityInfo.getDbName() + " is not in the model");
        }
        entities.put(entityInfo.getEntityClass(), entityInfo);
        return this;
    }

    /** The Android context of the app (an Application or other Context). */
    public BoxStoreBuilder androidContext(Object context) {
        if (context == null) throw new NullPointerException("Context may not be null");
        this.context = context;
        return this;
    }

    public BoxStore build() {
        return new BoxStore(new LinkedHashMap<>(entities));
    }
}
