/*
 * Maps Label objects to rows of the LABEL table and back for greenDAO. Properties lists the
 * fourteen columns by ordinal, and every method uses that same order. createTable declares the
 * columns in it, bindValues binds column n to statement slot n+1, and readEntity reads column n at
 * cursor position offset+n. An inserted Label with no id gets a row id from SQLite, which
 * updateKeyAfterInsert writes back into the entity.
 */
package com.braterex.app.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.braterex.app.bean.Label;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * greenDAO access object for the LABEL table, keyed by the nullable long column "_id" (field id).
 */
public class LabelDao extends AbstractDao<Label, Long> {

    public static final String TABLENAME = "LABEL";

    /**
     * Properties of entity Label.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Only Id is flagged as the primary key (true), and it maps to the column _id rather than
         * to a name derived from the field.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property PreparationTime = new Property(2, String.class, "preparationTime", false, "PREPARATION_TIME");
        public final static Property ExpireTime = new Property(3, String.class, "expireTime", false, "EXPIRE_TIME");
        /**
         * The primitive-typed properties (boolean and int) match the NOT NULL columns in
         * createTable, and the Long and String ones may hold null.
         */
        public final static Property Remind = new Property(4, boolean.class, "remind", false, "REMIND");
        public final static Property PrinterTime = new Property(5, Long.class, "printerTime", false, "PRINTER_TIME");
        public final static Property InvalidTime = new Property(6, Long.class, "invalidTime", false, "INVALID_TIME");
        public final static Property ShowWeek = new Property(7, boolean.class, "showWeek", false, "SHOW_WEEK");
        public final static Property IsToday = new Property(8, boolean.class, "isToday", false, "IS_TODAY");
        public final static Property SaveTime = new Property(9, int.class, "saveTime", false, "SAVE_TIME");
        public final static Property StorageStatus = new Property(10, String.class, "storageStatus", false, "STORAGE_STATUS");
        public final static Property LastRemind = new Property(11, int.class, "lastRemind", false, "LAST_REMIND");
        public final static Property SaveMinutes = new Property(12, String.class, "saveMinutes", false, "SAVE_MINUTES");
        public final static Property Identifier = new Property(13, String.class, "identifier", false, "IDENTIFIER");
    }


    public LabelDao(DaoConfig config) {
        super(config);
    }
    
    public LabelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS "LABEL" (...), and
        // it does nothing when the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"LABEL\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"PREPARATION_TIME\" TEXT," + // 2: preparationTime
                "\"EXPIRE_TIME\" TEXT," + // 3: expireTime
                "\"REMIND\" INTEGER NOT NULL ," + // 4: remind
                "\"PRINTER_TIME\" INTEGER," + // 5: printerTime
                "\"INVALID_TIME\" INTEGER," + // 6: invalidTime
                "\"SHOW_WEEK\" INTEGER NOT NULL ," + // 7: showWeek
                "\"IS_TODAY\" INTEGER NOT NULL ," + // 8: isToday
                "\"SAVE_TIME\" INTEGER NOT NULL ," + // 9: saveTime
                "\"STORAGE_STATUS\" TEXT," + // 10: storageStatus
                "\"LAST_REMIND\" INTEGER NOT NULL ," + // 11: lastRemind
                "\"SAVE_MINUTES\" TEXT," + // 12: saveMinutes
                "\"IDENTIFIER\" TEXT);"); // 13: identifier
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true this builds DROP TABLE IF EXISTS "LABEL"; with false, SQLite reports
        // an error if the table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LABEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Label entity) {
        // Clearing first matters when a statement is reused: a slot skipped below for a null value
        // must read as NULL, not as the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves slot 1 NULL, so on insert the AUTOINCREMENT key column assigns the next
        // row id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String preparationTime = entity.getPreparationTime();
        if (preparationTime != null) {
            stmt.bindString(3, preparationTime);
        }
 
        String expireTime = entity.getExpireTime();
        if (expireTime != null) {
            stmt.bindString(4, expireTime);
        }
        // Booleans are stored as 1 or 0, so remind true binds 1L; readEntity turns any non-zero
        // value back into true.
        stmt.bindLong(5, entity.getRemind() ? 1L: 0L);
 
        Long printerTime = entity.getPrinterTime();
        if (printerTime != null) {
            stmt.bindLong(6, printerTime);
        }
 
        Long invalidTime = entity.getInvalidTime();
        if (invalidTime != null) {
            stmt.bindLong(7, invalidTime);
        }
        stmt.bindLong(8, entity.getShowWeek() ? 1L: 0L);
        stmt.bindLong(9, entity.getIsToday() ? 1L: 0L);
        // Int fields are always bound because they cannot be null, which matches their NOT NULL
        // columns.
        stmt.bindLong(10, entity.getSaveTime());
 
        String storageStatus = entity.getStorageStatus();
        if (storageStatus != null) {
            stmt.bindString(11, storageStatus);
        }
        stmt.bindLong(12, entity.getLastRemind());
 
        String saveMinutes = entity.getSaveMinutes();
        if (saveMinutes != null) {
            stmt.bindString(13, saveMinutes);
        }
 
        String identifier = entity.getIdentifier();
        if (identifier != null) {
            stmt.bindString(14, identifier);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Label entity) {
        // Same slot-by-slot bindings as the DatabaseStatement variant, for the platform
        // SQLiteStatement type, so a column change has to be made in both.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String preparationTime = entity.getPreparationTime();
        if (preparationTime != null) {
            stmt.bindString(3, preparationTime);
        }
 
        String expireTime = entity.getExpireTime();
        if (expireTime != null) {
            stmt.bindString(4, expireTime);
        }
        stmt.bindLong(5, entity.getRemind() ? 1L: 0L);
 
        Long printerTime = entity.getPrinterTime();
        if (printerTime != null) {
            stmt.bindLong(6, printerTime);
        }
 
        Long invalidTime = entity.getInvalidTime();
        if (invalidTime != null) {
            stmt.bindLong(7, invalidTime);
        }
        stmt.bindLong(8, entity.getShowWeek() ? 1L: 0L);
        stmt.bindLong(9, entity.getIsToday() ? 1L: 0L);
        stmt.bindLong(10, entity.getSaveTime());
 
        String storageStatus = entity.getStorageStatus();
        if (storageStatus != null) {
            stmt.bindString(11, storageStatus);
        }
        stmt.bindLong(12, entity.getLastRemind());
 
        String saveMinutes = entity.getSaveMinutes();
        if (saveMinutes != null) {
            stmt.bindString(13, saveMinutes);
        }
 
        String identifier = entity.getIdentifier();
        if (identifier != null) {
            stmt.bindString(14, identifier);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor row, so the key is the first
        // of them; a NULL there gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Label readEntity(Cursor cursor, int offset) {
        // The arguments follow the column order 0 to 13; a NULL in a TEXT or nullable INTEGER
        // column becomes null, while NOT NULL columns are read directly.
        Label entity = new Label(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // preparationTime
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // expireTime
            cursor.getShort(offset + 4) != 0, // remind
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // printerTime
            cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6), // invalidTime
            cursor.getShort(offset + 7) != 0, // showWeek
            cursor.getShort(offset + 8) != 0, // isToday
            cursor.getInt(offset + 9), // saveTime
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // storageStatus
            cursor.getInt(offset + 11), // lastRemind
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // saveMinutes
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13) // identifier
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Label entity, int offset) {
        // Overwrites every field of an existing object, id included, from the cursor row, in the
        // same column order as the overload that builds a new Label.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPreparationTime(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setExpireTime(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setRemind(cursor.getShort(offset + 4) != 0);
        entity.setPrinterTime(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setInvalidTime(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
        entity.setShowWeek(cursor.getShort(offset + 7) != 0);
        entity.setIsToday(cursor.getShort(offset + 8) != 0);
        entity.setSaveTime(cursor.getInt(offset + 9));
        entity.setStorageStatus(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setLastRemind(cursor.getInt(offset + 11));
        entity.setSaveMinutes(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setIdentifier(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(Label entity, long rowId) {
        // The row id from the insert becomes the entity's id, so a Label inserted with a null id
        // holds its key afterwards.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Label entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(Label entity) {
        // True once an id is set, whether it was given by the caller or written by
        // updateKeyAfterInsert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO refresh an existing Label in place through the readEntity
        // overload that fills an entity.
        return true;
    }
    
}
