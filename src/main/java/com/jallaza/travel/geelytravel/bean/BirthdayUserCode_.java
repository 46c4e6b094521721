/*
 * Describes the BirthdayUserCode entity to ObjectBox. A static block builds the single instance,
 * the cursor factory, the two Property objects and the id getter, and the EntityInfo methods
 * return them. BirthdayUserCodeCursor copies its property id and id getter from the fields here.
 */
package com.jallaza.travel.geelytravel.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class BirthdayUserCode_ implements EntityInfo<BirthdayUserCode> {
    static final BirthdayUserCodeIdGetter __ID_GETTER;
    public static final CursorFactory<BirthdayUserCode> __CURSOR_FACTORY;
    public static final String __DB_NAME = "BirthdayUserCode";
    public static final Class<BirthdayUserCode> __ENTITY_CLASS = BirthdayUserCode.class;
    public static final int __ENTITY_ID = 9;
    public static final String __ENTITY_NAME = "BirthdayUserCode";
    public static final Property<BirthdayUserCode>[] __ALL_PROPERTIES;
    public static final BirthdayUserCode_ __INSTANCE;
    public static final Property<BirthdayUserCode> __ID_PROPERTY;

    public static final Property<BirthdayUserCode> id;
    public static final Property<BirthdayUserCode> userCode;

    static final class BirthdayUserCodeIdGetter implements IdGetter<BirthdayUserCode> {
        BirthdayUserCodeIdGetter() {
        }

        @Override // io.objectbox.internal.IdGetter
        public long getId(BirthdayUserCode birthdayUserCode) {
            return birthdayUserCode.getId();
        }
    }

    @Override // io.objectbox.EntityInfo
    public IdGetter<BirthdayUserCode> getIdGetter() {
        return __ID_GETTER;
    }

    static {
        BirthdayUserCode_ birthdayUserCode_ = new BirthdayUserCode_();
        __INSTANCE = birthdayUserCode_;
        __CURSOR_FACTORY = new BirthdayUserCodeCursor.Factory();
        // Long.TYPE is primitive long, so the id can never be null, and the id getter returns it
        // without a check.
        Class idType = Long.TYPE;
        // The arguments are the entity, the ordinal (its position in __ALL_PROPERTIES), the stored
        // property id, the Java type, the name, an is-id flag and the database name. Here id has
        // ordinal 0 but property id 3.
        id = new Property<>(birthdayUserCode_, 0, 3, idType, "id", true, "id");
        // userCode gets ordinal 1 and property id 2; the cursor passes that 2 when it writes a
        // non-null user code.
        userCode = new Property<>(birthdayUserCode_, 1, 2, String.class, "userCode");
        __ALL_PROPERTIES = new Property[]{id, userCode};
        __ID_PROPERTY = id;
        __ID_GETTER = new BirthdayUserCodeIdGetter();
    }

    public Property<BirthdayUserCode> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override // io.objectbox.EntityInfo
    public Property<BirthdayUserCode>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override // io.objectbox.EntityInfo
    public Class<BirthdayUserCode> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override // io.objectbox.EntityInfo
    public CursorFactory<BirthdayUserCode> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override // io.objectbox.EntityInfo
    public String getDbName() {
        // This repeats the __DB_NAME literal; if only one of the two is changed, they report
        // different names.
        return "BirthdayUserCode";
    }

    @Override // io.objectbox.EntityInfo
    public int getEntityId() {
        return 9;
    }

    @Override // io.objectbox.EntityInfo
    public String getEntityName() {
        return "BirthdayUserCode";
    }
}
