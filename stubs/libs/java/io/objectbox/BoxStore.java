// A small stand-in for ObjectBox (io.objectbox), written from the app's calls only: the entities
// live in memory (no native library), so it runs on any JVM.
package io.objectbox;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The store: one table of records per entity (property id -> value, under the object's id) and
 * the links of to-many relations. Objects are rebuilt from their records on each read, as a
 * database would, so a read never hands out the object that was put.
 */
public class BoxStore {
    private final Map<Class<?>, EntityInfo<?>> entities;
    private final Map<Class<?>, Box<?>> boxes = new HashMap<>();
    private final Map<Integer, TreeMap<Long, Map<Integer, Object>>> tables = new HashMap<>();
    private final Map<Integer, Long> lastIds = new HashMap<>();
    /** relation id -> source id -> target ids */
    private final Map<Integer, Map<Long, List<Long>>> links = new HashMap<>();
    private long cursorHandles;
    private boolean closed;

    BoxStore(Map<Class<?>, EntityInfo<?>> entities) {
        this.entities = entities;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> Box<T> boxFor(Class<T> entityClass) {
        Box<T> box = (Box<T>) boxes.get(entityClass);
        if (box == null) {
            EntityInfo<T> info = (EntityInfo<T>) entities.get(entityClass);
            if (info == null) throw new IllegalArgumentException(entityClass + " is not a known entity");
            box = new Box<>(this, info);
            boxes.put(entityClass, box);
        }
        return box;
    }

    public synchronized void close() {
        closed = true;
    }

    public synchronized boolean isClosed() {
        return closed;
    }

    /** Empties every box. */
    public synchronized void removeAllObjects() {
        tables.clear();
        links.clear();
    }

    synchronized void checkOpen() {
        if (closed) throw new IllegalStateException("Store is closed");
    }

    synchronized long nextCursorHandle() {
        return ++cursorHandles;
    }

    private TreeMap<Long, Map<Integer, Object>> table(EntityInfo<?> info) {
        return tables.computeIfAbsent(info.getEntityId(), k -> new TreeMap<>());
    }

    synchronized long storeRecord(EntityInfo<?> info, long id, Map<Integer, Object> values) {
        checkOpen();
        if (id < 0) throw new IllegalArgumentException("ID must be 0 or positive: " + id);
        long last = lastIds.getOrDefault(info.getEntityId(), 0L);
        if (id == 0) id = last + 1;
        if (id > last) lastIds.put(info.getEntityId(), id);
        table(info).put(id, values == null ? new HashMap<>() : values);
        return id;
    }

    synchronized List<Long> recordIds(EntityInfo<?> info) {
        checkOpen();
        return new ArrayList<>(table(info).keySet());
    }

    synchronized boolean removeRecord(EntityInfo<?> info, long id) {
        checkOpen();
        boolean removed = table(info).remove(id) != null;
        if (removed) {
            for (Map<Long, List<Long>> relation : links.values()) relation.remove(id);
        }
        return removed;
    }

    synchronized void removeAllRecords(EntityInfo<?> info) {
        checkOpen();
        for (long id : new ArrayList<>(table(info).keySet())) removeRecord(info, id);
    }

    /** Links a source object to its to-many targets (their ids), replacing earlier links. */
    public synchronized void setRelationTargets(int relationId, long sourceId, List<Long> targetIds) {
        links.computeIfAbsent(relationId, k -> new HashMap<>()).put(sourceId, new ArrayList<>(targetIds));
    }

    public synchronized List<Long> getRelationTargets(int relationId, long sourceId) {
        Map<Long, List<Long>> relation = links.get(relationId);
        List<Long> ids = relation == null ? null : relation.get(sourceId);
        return ids == null ? Collections.<Long>emptyList() : new ArrayList<>(ids);
    }

    synchronized <T> T readRecord(EntityInfo<T> info, long id) {
        checkOpen();
        Map<Integer, Object> values = table(info).get(id);
        if (values == null) return null;
        Class<T> type = info.getEntityClass();
        T entity;
        try {
            Constructor<T> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            entity = constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(type + " needs a no-argument constructor", e);
        }
        for (Property<T> property : info.getAllProperties()) {
            Field field = findField(type, property.name);
            if (field == null) continue;
            setField(entity, field, property.isId ? (Object) id : values.get(property.id));
        }
        Field store = findField(type, "__boxStore");
        if (store != null) setField(entity, store, this);
        return entity;
    }

    private static Field findField(Class<?> type, String name) {
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                if (Modifier.isStatic(field.getModifiers())) return null;
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            }
        }
        return null;
    }

    private static void setField(Object target, Field field, Object value) {
        Class<?> type = field.getType();
        try {
            if (value == null) {
                if (!type.isPrimitive()) field.set(target, null);
                else if (type == boolean.class) field.setBoolean(target, false);
                else if (type == char.class) field.setChar(target, (char) 0);
                else field.set(target, convert(0L, type));
                return;
            }
            field.set(target, convert(value, type));
        } catch (IllegalAccessException e) {
            throw new IllegalStateException("Cannot set " + field, e);
        }
    }

    private static Object convert(Object value, Class<?> type) {
        if (type.isInstance(value)) return value;
        if (value instanceof Number) {
            Number n = (Number) value;
            if (type == long.class || type == Long.class) return n.longValue();
            if (type == int.class || type == Integer.class) return n.intValue();
            if (type == short.class || type == Short.class) return n.shortValue();
            if (type == byte.class || type == Byte.class) return n.byteValue();
            if (type == double.class || type == Double.class) return n.doubleValue();
            if (type == float.class || type == Float.class) return n.floatValue();
            if (type == boolean.class || type == Boolean.class) return n.longValue() != 0;
            if (type == char.class || type == Character.class) return (char) n.intValue();
            if (type == Date.class) return new Date(n.longValue());
        }
        return value;
    }
}
