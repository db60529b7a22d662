/*
 * Maps MaterialLabel objects to rows of the MATERIAL_LABEL SQLite table through greenDAO.
 * Properties gives each column an ordinal, Java type, field name and column name. createTable lays
 * out the columns in that same order, bindValues writes fields into statement parameters at
 * ordinal + 1, and both readEntity methods read them back at offset + ordinal, so all four must
 * change together when a column is added or moved. The long key mid lives in "_id", and after an
 * insert updateKeyAfterInsert writes the new row id back into the entity.
 */
package com.braterex.app.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.braterex.app.bean.MaterialLabel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class MaterialLabelDao extends AbstractDao<MaterialLabel, Long> {

    public static final String TABLENAME = "MATERIAL_LABEL";

    /**
     * Properties of entity MaterialLabel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key: the fourth argument true marks it as the key, and its
         * column is "_id", not a name derived from the field.
         */
        public final static Property Mid = new Property(0, long.class, "mid", true, "_id");
        /**
         * This String field named id is not the key; it is an ordinary nullable TEXT column "ID",
         * separate from mid.
         */
        public final static Property Id = new Property(1, String.class, "id", false, "ID");
        public final static Property Identifier = new Property(2, String.class, "identifier", false, "IDENTIFIER");
        public final static Property Name = new Property(3, String.class, "name", false, "NAME");
        /**
         * Boolean properties use the primitive type, which is why their columns are declared
         * INTEGER NOT NULL and stored as 1 or 0.
         */
        public final static Property Remind = new Property(4, boolean.class, "remind", false, "REMIND");
        public final static Property Today = new Property(5, boolean.class, "today", false, "TODAY");
        public final static Property Thaw = new Property(6, boolean.class, "thaw", false, "THAW");
        /**
         * The times use the Long wrapper, so they may be null and their columns allow NULL.
         */
        public final static Property StartTime = new Property(7, Long.class, "startTime", false, "START_TIME");
        public final static Property ThawTime = new Property(8, Long.class, "thawTime", false, "THAW_TIME");
        public final static Property EndTime = new Property(9, Long.class, "endTime", false, "END_TIME");
        /**
         * Primitive int fields such as saveTime and computeMode can never be null, matching their
         * NOT NULL columns.
         */
        public final static Property SaveTime = new Property(10, int.class, "saveTime", false, "SAVE_TIME");
        public final static Property Storage = new Property(11, String.class, "storage", false, "STORAGE");
        public final static Property SaveMinutes = new Property(12, String.class, "saveMinutes", false, "SAVE_MINUTES");
        public final static Property IsOutTime = new Property(13, String.class, "isOutTime", false, "IS_OUT_TIME");
        public final static Property ComputeMode = new Property(14, int.class, "computeMode", false, "COMPUTE_MODE");
        public final static Property Choose = new Property(15, boolean.class, "choose", false, "CHOOSE");
        public final static Property CheckShow = new Property(16, boolean.class, "checkShow", false, "CHECK_SHOW");
        public final static Property IsYmx = new Property(17, String.class, "isYmx", false, "IS_YMX");
        public final static Property CompanyId = new Property(18, String.class, "companyId", false, "COMPANY_ID");
    }


    public MaterialLabelDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Passes the session on to AbstractDao together with the table config.
     */
    public MaterialLabelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement starts "CREATE TABLE IF NOT EXISTS", so running it
        // against an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns for primitive fields carry NOT NULL and the rest allow NULL; the column order
        // here must match the Property ordinals.
        db.execSQL("CREATE TABLE " + constraint + "\"MATERIAL_LABEL\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL ," + // 0: mid
                "\"ID\" TEXT," + // 1: id
                "\"IDENTIFIER\" TEXT," + // 2: identifier
                "\"NAME\" TEXT," + // 3: name
                "\"REMIND\" INTEGER NOT NULL ," + // 4: remind
                "\"TODAY\" INTEGER NOT NULL ," + // 5: today
                "\"THAW\" INTEGER NOT NULL ," + // 6: thaw
                "\"START_TIME\" INTEGER," + // 7: startTime
                "\"THAW_TIME\" INTEGER," + // 8: thawTime
                "\"END_TIME\" INTEGER," + // 9: endTime
                "\"SAVE_TIME\" INTEGER NOT NULL ," + // 10: saveTime
                "\"STORAGE\" TEXT," + // 11: storage
                "\"SAVE_MINUTES\" TEXT," + // 12: saveMinutes
                "\"IS_OUT_TIME\" TEXT," + // 13: isOutTime
                "\"COMPUTE_MODE\" INTEGER NOT NULL ," + // 14: computeMode
                "\"CHOOSE\" INTEGER NOT NULL ," + // 15: choose
                "\"CHECK_SHOW\" INTEGER NOT NULL ," + // 16: checkShow
                "\"IS_YMX\" TEXT," + // 17: isYmx
                "\"COMPANY_ID\" TEXT);"); // 18: companyId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a table that is not there is not an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MATERIAL_LABEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MaterialLabel entity) {
        // Clearing first matters because null fields below are skipped; without it a reused
        // statement would keep the previous entity's value in that parameter instead of NULL.
        stmt.clearBindings();
        // Parameter indices are 1-based, one above the Property ordinal: mid (ordinal 0) goes to
        // 1, id (1) to 2, companyId (18) to 19. mid is always bound, even when it is 0.
        stmt.bindLong(1, entity.getMid());
 
        // A null string is left unbound, so after clearBindings the column receives NULL.
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }
 
        String identifier = entity.getIdentifier();
        if (identifier != null) {
            stmt.bindString(3, identifier);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
        // Booleans become 1 or 0; readEntity turns any nonzero value back into true.
        stmt.bindLong(5, entity.getRemind() ? 1L: 0L);
        stmt.bindLong(6, entity.getToday() ? 1L: 0L);
        stmt.bindLong(7, entity.getThaw() ? 1L: 0L);
 
        // A null Long time is left unbound and stored as NULL, which readEntity maps back to null.
        Long startTime = entity.getStartTime();
        if (startTime != null) {
            stmt.bindLong(8, startTime);
        }
 
        Long thawTime = entity.getThawTime();
        if (thawTime != null) {
            stmt.bindLong(9, thawTime);
        }
 
        Long endTime = entity.getEndTime();
        if (endTime != null) {
            stmt.bindLong(10, endTime);
        }
        // The int saveTime is widened to long for binding; it has no null case.
        stmt.bindLong(11, entity.getSaveTime());
 
        String storage = entity.getStorage();
        if (storage != null) {
            stmt.bindString(12, storage);
        }
 
        String saveMinutes = entity.getSaveMinutes();
        if (saveMinutes != null) {
            stmt.bindString(13, saveMinutes);
        }
 
        String isOutTime = entity.getIsOutTime();
        if (isOutTime != null) {
            stmt.bindString(14, isOutTime);
        }
        // computeMode is an int like saveTime and is always bound.
        stmt.bindLong(15, entity.getComputeMode());
        stmt.bindLong(16, entity.getChoose() ? 1L: 0L);
        stmt.bindLong(17, entity.getCheckShow() ? 1L: 0L);
 
        String isYmx = entity.getIsYmx();
        if (isYmx != null) {
            stmt.bindString(18, isYmx);
        }
 
        String companyId = entity.getCompanyId();
        if (companyId != null) {
            stmt.bindString(19, companyId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MaterialLabel entity) {
        // Same bindings as the DatabaseStatement overload but for a plain Android SQLiteStatement;
        // any change to one must be repeated in the other.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getMid());
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }
 
        String identifier = entity.getIdentifier();
        if (identifier != null) {
            stmt.bindString(3, identifier);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
        stmt.bindLong(5, entity.getRemind() ? 1L: 0L);
        stmt.bindLong(6, entity.getToday() ? 1L: 0L);
        stmt.bindLong(7, entity.getThaw() ? 1L: 0L);
 
        Long startTime = entity.getStartTime();
        if (startTime != null) {
            stmt.bindLong(8, startTime);
        }
 
        Long thawTime = entity.getThawTime();
        if (thawTime != null) {
            stmt.bindLong(9, thawTime);
        }
 
        Long endTime = entity.getEndTime();
        if (endTime != null) {
            stmt.bindLong(10, endTime);
        }
        stmt.bindLong(11, entity.getSaveTime());
 
        String storage = entity.getStorage();
        if (storage != null) {
            stmt.bindString(12, storage);
        }
 
        String saveMinutes = entity.getSaveMinutes();
        if (saveMinutes != null) {
            stmt.bindString(13, saveMinutes);
        }
 
        String isOutTime = entity.getIsOutTime();
        if (isOutTime != null) {
            stmt.bindString(14, isOutTime);
        }
        stmt.bindLong(15, entity.getComputeMode());
        stmt.bindLong(16, entity.getChoose() ? 1L: 0L);
        stmt.bindLong(17, entity.getCheckShow() ? 1L: 0L);
 
        String isYmx = entity.getIsYmx();
        if (isYmx != null) {
            stmt.bindString(18, isYmx);
        }
 
        String companyId = entity.getCompanyId();
        if (companyId != null) {
            stmt.bindString(19, companyId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of this entity's slice of the row, at offset + 0.
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public MaterialLabel readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor, so field k is read from
        // offset + k; with offset 5, name (ordinal 3) comes from column 8. Nullable columns are
        // checked with isNull first so NULL comes back as null rather than a default value.
        MaterialLabel entity = new MaterialLabel(
            cursor.getLong(offset + 0), // mid
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // identifier
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // name
            cursor.getShort(offset + 4) != 0, // remind
            cursor.getShort(offset + 5) != 0, // today
            cursor.getShort(offset + 6) != 0, // thaw
            cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7), // startTime
            cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8), // thawTime
            cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9), // endTime
            cursor.getInt(offset + 10), // saveTime
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // storage
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // saveMinutes
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // isOutTime
            cursor.getInt(offset + 14), // computeMode
            cursor.getShort(offset + 15) != 0, // choose
            cursor.getShort(offset + 16) != 0, // checkShow
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // isYmx
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18) // companyId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, MaterialLabel entity, int offset) {
        // Refills an existing entity in place, using the same column layout and null handling as
        // the constructor-based overload.
        entity.setMid(cursor.getLong(offset + 0));
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setIdentifier(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setRemind(cursor.getShort(offset + 4) != 0);
        entity.setToday(cursor.getShort(offset + 5) != 0);
        entity.setThaw(cursor.getShort(offset + 6) != 0);
        entity.setStartTime(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
        entity.setThawTime(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
        entity.setEndTime(cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9));
        // saveTime is read as a plain int, with no null check, because its column is NOT NULL.
        entity.setSaveTime(cursor.getInt(offset + 10));
        entity.setStorage(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setSaveMinutes(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setIsOutTime(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setComputeMode(cursor.getInt(offset + 14));
        entity.setChoose(cursor.getShort(offset + 15) != 0);
        // As with the other flags, any nonzero stored value reads back as true.
        entity.setCheckShow(cursor.getShort(offset + 16) != 0);
        entity.setIsYmx(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setCompanyId(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(MaterialLabel entity, long rowId) {
        // The database row id from the insert becomes the entity's mid, so the object carries its
        // new key; the same value is returned as the key.
        entity.setMid(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(MaterialLabel entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getMid();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(MaterialLabel entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO apply updates to existing rows for this entity.
        return true;
    }
    
}
