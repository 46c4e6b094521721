// A small stand-in for ObjectBox (io.objectbox), written from the app's calls only: the entities
// live in memory (no native library), so it runs on any JVM.
package io.objectbox;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Writes the data model (entities with their ids and properties, relations) as bytes for
 * BoxStoreBuilder. The bytes are lines of text: "E name id uid flags lastPropId lastPropUid",
 * "P name type id uid flags", "R name id uid targetId targetUid", then "M ..." for the last ids.
 */
public class ModelBuilder {
    private final List<String> lines = new ArrayList<>();
    private String lastIds = "";

    public ModelBuilder lastEntityId(int id, long uid) {
        lastIds += " entity=" + id + ":" + uid;
        return this;
    }

    public ModelBuilder lastIndexId(int id, long uid) {
        lastIds += " index=" + id + ":" + uid;
        return this;
    }

    public ModelBuilder lastRelationId(int id, long uid) {
        lastIds += " relation=" + id + ":" + uid;
        return this;
    }

    public EntityBuilder entity(String name) {
        return new EntityBuilder(name);
    }

    public byte[] build() {
        StringBuilder out = new StringBuilder();
        for (String line : lines) out.append(line).append('\n');
        out.append("M").append(lastIds).append('\n');
        return out.toString().getBytes(StandardCharsets.UTF_8);
    }

    /** The names of the entities in model bytes made by build(). */
    static Set<String> entityNames(byte[] model) {
        Set<String> names = new LinkedHashSet<>();
        for (String line : new String(model, StandardCharsets.UTF_8).split("\n")) {
            if (line.startsWith("E ")) names.add(line.split(" ")[1]);
        }
        return names;
    }

    public class EntityBuilder {
        private final String name;
        private int id;
        private long uid;
        private int flags;
        private String lastProperty = "0 0";
        private final List<String> body = new ArrayList<>();
        private boolean done;

        EntityBuilder(String name) {
            this.name = name;
        }

        public EntityBuilder id(int id, long uid) {
            this.id = id;
            this.uid = uid;
            return this;
        }

        public EntityBuilder lastPropertyId(int id, long uid) {
            lastProperty = id + " " + uid;
            return this;
        }

        public EntityBuilder flags(int flags) {
            this.flags = flags;
            return this;
        }

        public PropertyBuilder property(String name, int type) {
            PropertyBuilder property = new PropertyBuilder(name, type);
            body.add(null);
            property.slot = body.size() - 1;
            property.owner = this;
            return property;
        }

        public EntityBuilder relation(String name, int relationId, long relationUid, int targetEntityId, long targetEntityUid) {
            body.add("R " + name + " " + relationId + " " + relationUid + " " + targetEntityId + " " + targetEntityUid);
            return this;
        }

        public ModelBuilder entityDone() {
            if (done) throw new IllegalStateException("Entity " + name + " is already done");
            done = true;
            lines.add("E " + name + " " + id + " " + uid + " " + flags + " " + lastProperty);
            lines.addAll(body);
            return ModelBuilder.this;
        }
    }

    public class PropertyBuilder {
        private final String name;
        private final int type;
        private int id;
        private long uid;
        private int flags;
        private int slot;
        private EntityBuilder owner;

        PropertyBuilder(String name, int type) {
            this.name = name;
            this.type = type;
        }

        public PropertyBuilder id(int id, long uid) {
            this.id = id;
            this.uid = uid;
            write();
            return this;
        }

        public PropertyBuilder flags(int flags) {
            this.flags = flags;
            write();
            return this;
        }

        private void write() {
            owner.body.set(slot, "P " + name + " " + type + " " + id + " " + uid + " " + flags);
        }
    }
}
