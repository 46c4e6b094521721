// A small stand-in for ObjectBox (io.objectbox), written from the app's calls only: the entities
// live in memory (no native library), so it runs on any JVM.
package io.objectbox.relation;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

import io.objectbox.Box;
import io.objectbox.BoxStore;

/**
 * The list of an entity's to-many targets. For an entity read from the store it loads the linked
 * targets on first use; when the entity is put, the targets are put too and linked to it.
 */
public class ToMany<TARGET> extends AbstractList<TARGET> implements Serializable {
    private final Object entity;
    private final RelationInfo<Object, TARGET> relationInfo;
    private List<TARGET> targets;

    @SuppressWarnings("unchecked")
    public ToMany(Object sourceEntity, RelationInfo<?, TARGET> relationInfo) {
        if (sourceEntity == null) throw new IllegalArgumentException("No source entity given (null)");
        if (relationInfo == null) throw new IllegalArgumentException("No relation info given (null)");
        this.entity = sourceEntity;
        this.relationInfo = (RelationInfo<Object, TARGET>) relationInfo;
    }

    private long sourceId() {
        return relationInfo.sourceInfo.getIdGetter().getId(entity);
    }

    private BoxStore sourceStore() {
        for (Class<?> c = entity.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField("__boxStore");
                field.setAccessible(true);
                return (BoxStore) field.get(entity);
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                return null;
            }
        }
        return null;
    }

    private List<TARGET> targets() {
        if (targets == null) {
            targets = new ArrayList<>();
            BoxStore store = sourceStore();
            long id = sourceId();
            if (store != null && id != 0) {
                Box<TARGET> box = store.boxFor(relationInfo.targetInfo.getEntityClass());
                for (long targetId : store.getRelationTargets(relationInfo.relationId, id)) {
                    TARGET target = box.get(targetId);
                    if (target != null) targets.add(target);
                }
            }
        }
        return targets;
    }

    /** Puts the targets into their box and links them to the source entity, which must be stored. */
    public void applyToDb(BoxStore store, Class<TARGET> targetClass) {
        long id = sourceId();
        if (id == 0) throw new IllegalStateException("The source entity must be put first");
        Box<TARGET> box = store.boxFor(targetClass);
        List<Long> ids = new ArrayList<>();
        for (TARGET target : targets()) ids.add(box.put(target));
        store.setRelationTargets(relationInfo.relationId, id, ids);
    }

    @Override
    public TARGET get(int index) {
        return targets().get(index);
    }

    @Override
    public int size() {
        return targets().size();
    }

    @Override
    public TARGET set(int index, TARGET element) {
        return targets().set(index, element);
    }

    @Override
    public void add(int index, TARGET element) {
        targets().add(index, element);
        modCount++;
    }

    @Override
    public TARGET remove(int index) {
        modCount++;
        return targets().remove(index);
    }
}
