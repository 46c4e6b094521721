// A small stand-in for ObjectBox (io.objectbox), written from the app's calls only: the entities
// live in memory (no native library), so it runs on any JVM.
package io.objectbox;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.objectbox.relation.ToMany;

/**
 * Writes one entity type into the store. A generated subclass's put(entity) hands the property
 * values over in one or more collect calls (each value with its property id; id 0 = leave out);
 * the call flagged "complete" stores the record under the given id, or a new one when it is 0, and
 * returns that id.
 */
public abstract class Cursor<T> {
    protected static final int PUT_FLAG_FIRST = 1;
    protected static final int PUT_FLAG_COMPLETE = 2;

    protected final Transaction tx;
    protected final long cursor;
    protected final EntityInfo<T> entityInfo;
    protected final BoxStore boxStoreForEntities;

    private Map<Integer, Object> pending;

    protected Cursor(Transaction tx, long cursor, EntityInfo<T> entityInfo, BoxStore boxStore) {
        this.tx = tx;
        this.cursor = cursor;
        this.entityInfo = entityInfo;
        this.boxStoreForEntities = boxStore;
    }

    public abstract long getId(T entity);

    public abstract long put(T entity);

    public EntityInfo<T> getEntityInfo() {
        return entityInfo;
    }

    public Transaction getTx() {
        return tx;
    }

    private void begin(int flags) {
        if ((flags & PUT_FLAG_FIRST) != 0 || pending == null) pending = new HashMap<>();
    }

    private void value(int propertyId, Object value) {
        if (propertyId != 0) pending.put(propertyId, value);
    }

    private long end(long key, int flags) {
        if ((flags & PUT_FLAG_COMPLETE) == 0) return 0;
        Map<Integer, Object> values = pending;
        pending = null;
        return boxStoreForEntities.storeRecord(entityInfo, key, values);
    }

    /** Three strings, a byte array, three longs, three ints, a float and a double. */
    protected long collect313311(long cursor, long keyIfComplete, int flags,
                                 int idStr1, String valueStr1, int idStr2, String valueStr2,
                                 int idStr3, String valueStr3, int idBA1, byte[] valueBA1,
                                 int idLong1, long valueLong1, int idLong2, long valueLong2,
                                 int idLong3, long valueLong3, int idInt1, int valueInt1,
                                 int idInt2, int valueInt2, int idInt3, int valueInt3,
                                 int idFloat1, float valueFloat1, int idDouble1, double valueDouble1) {
        begin(flags);
        value(idStr1, valueStr1);
        value(idStr2, valueStr2);
        value(idStr3, valueStr3);
        value(idBA1, valueBA1 == null ? null : valueBA1.clone());
        value(idLong1, valueLong1);
        value(idLong2, valueLong2);
        value(idLong3, valueLong3);
        value(idInt1, valueInt1);
        value(idInt2, valueInt2);
        value(idInt3, valueInt3);
        value(idFloat1, valueFloat1);
        value(idDouble1, valueDouble1);
        return end(keyIfComplete, flags);
    }

    /** Four strings. */
    protected long collect400000(long cursor, long keyIfComplete, int flags,
                                 int idStr1, String valueStr1, int idStr2, String valueStr2,
                                 int idStr3, String valueStr3, int idStr4, String valueStr4) {
        begin(flags);
        value(idStr1, valueStr1);
        value(idStr2, valueStr2);
        value(idStr3, valueStr3);
        value(idStr4, valueStr4);
        return end(keyIfComplete, flags);
    }

    /** Four longs. */
    protected long collect004000(long cursor, long keyIfComplete, int flags,
                                 int idLong1, long valueLong1, int idLong2, long valueLong2,
                                 int idLong3, long valueLong3, int idLong4, long valueLong4) {
        begin(flags);
        value(idLong1, valueLong1);
        value(idLong2, valueLong2);
        value(idLong3, valueLong3);
        value(idLong4, valueLong4);
        return end(keyIfComplete, flags);
    }

    /** Stores the targets of a to-many list and links them to the (already stored) source entity. */
    protected <TARGET> void checkApplyToManyToDb(List<TARGET> toMany, Class<TARGET> targetClass) {
        if (toMany instanceof ToMany) {
            ((ToMany<TARGET>) toMany).applyToDb(boxStoreForEntities, targetClass);
        }
    }
}
