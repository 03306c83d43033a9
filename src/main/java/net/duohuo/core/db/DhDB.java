/*
 * Maps plain beans to SQLite rows by reflection. table creates a bean's table on first use in this
 * instance, fields lists its columns, values turns a bean into a row and read turns a column back
 * into a field value. rowIds links each saved or queried bean object to its rowid, which is how
 * save, update and delete find the row; the map is weak, so a link lasts only while the bean is
 * still referenced.
 */
package net.duohuo.core.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.alibaba.fastjson.JSON;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Beans in SQLite, one table per bean class (named after it) with one column per instance field.
 * A bean read back or saved remembers its row, so save/update/delete of it act on that row.
 * {@code where} is the SQL after WHERE, with {@code ?} for each value in args.
 */
public class DhDB {
    private final SQLiteDatabase db;
    private final Set<Class<?>> tables = new HashSet<>();
    /**
     * Keyed by the bean; a bean created with new stays unknown here until it is saved.
     */
    private final Map<Object, Long> rowIds = new WeakHashMap<>();

    public DhDB(Context context) {
        // A single database file, dhdb.db, in the app's private storage holds every bean table.
        db = context.openOrCreateDatabase("dhdb.db", Context.MODE_PRIVATE, null);
    }

    /** Inserts the bean, or writes it back over its row when it came from this DB. */
    public synchronized void save(Object bean) {
        // A tracked bean is written over its own row, so saving a queried bean twice never adds a
        // second row.
        if (rowIds.containsKey(bean)) {
            update(bean);
            return;
        }
        // insertOrThrow raises an SQLException on failure, before the bean is tracked.
        long id = db.insertOrThrow(table(bean.getClass()), null, values(bean));
        rowIds.put(bean, id);
    }

    public synchronized void update(Object bean) {
        Long id = rowIds.get(bean);
        // An untracked bean is inserted instead; save and update do not loop, since each calls the
        // other only for the case it does not handle.
        if (id == null) {
            save(bean);
            return;
        }
        db.update(table(bean.getClass()), values(bean), "rowid=?", new String[]{String.valueOf(id)});
    }

    public synchronized void delete(Object bean) {
        // Removed from tracking first; deleting an untracked bean does nothing, and saving the
        // bean afterwards inserts a new row.
        Long id = rowIds.remove(bean);
        if (id != null) db.delete(table(bean.getClass()), "rowid=?", new String[]{String.valueOf(id)});
    }

    /**
     * Reads all matching rows and keeps the first; an empty result gives null.
     */
    public <T> T queryFrist(Class<T> cls, String where, Object... args) {
        List<T> list = queryList(cls, where, args);
        return list.isEmpty() ? null : list.get(0);
    }

    public synchronized <T> List<T> queryList(Class<T> cls, String where, Object... args) {
        // Each arg is bound as text through String.valueOf, so a null arg becomes the string null.
        String[] sqlArgs = new String[args == null ? 0 : args.length];
        for (int i = 0; i < sqlArgs.length; i++) sqlArgs[i] = String.valueOf(args[i]);
        // rowid is selected first, as dh_rowid, so column 0 is the row id read below.
        String sql = "SELECT rowid AS dh_rowid, * FROM " + table(cls) + (where == null || where.trim().isEmpty() ? "" : " WHERE " + where);
        List<T> list = new ArrayList<>();
        try (Cursor c = db.rawQuery(sql, sqlArgs)) {
            while (c.moveToNext()) {
                T bean = cls.newInstance();
                for (Field f : fields(cls)) {
                    // Fields with no column, or with NULL in it, keep the value that the no-arg
                    // constructor gave them.
                    int i = c.getColumnIndex(f.getName());
                    if (i >= 0 && !c.isNull(i)) f.set(bean, read(c, i, f));
                }
                rowIds.put(bean, c.getLong(0));
                list.add(bean);
            }
        } catch (InstantiationException | IllegalAccessException e) {
            throw new RuntimeException(e);
        }
        return list;
    }

    private String table(Class<?> cls) {
        String name = cls.getSimpleName();
        // add returns true only the first time for each class, so the CREATE runs once per class
        // per instance. Example: class Note with String title and int count gives CREATE TABLE IF
        // NOT EXISTS Note (title TEXT, count INTEGER).
        if (tables.add(cls)) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + name + " (");
            List<Field> fields = fields(cls);
            for (int i = 0; i < fields.size(); i++) {
                sql.append(i > 0 ? ", " : "").append(fields.get(i).getName()).append(' ').append(sqlType(fields.get(i).getType()));
            }
            db.execSQL(sql.append(')').toString());
        }
        return name;
    }

    private static List<Field> fields(Class<?> cls) {
        List<Field> list = new ArrayList<>();
        // Subclass fields come before inherited ones; static, transient and synthetic fields never
        // become columns.
        for (Class<?> c = cls; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic()) continue;
                f.setAccessible(true);
                list.add(f);
            }
        }
        return list;
    }

    /**
     * Whole numbers and booleans map to INTEGER, float and double to REAL, and anything else to
     * TEXT, which also holds the JSON of other objects.
     */
    private static String sqlType(Class<?> t) {
        if (t == int.class || t == long.class || t == short.class || t == byte.class || t == boolean.class
                || t == Integer.class || t == Long.class || t == Short.class || t == Byte.class || t == Boolean.class) return "INTEGER";
        if (t == float.class || t == double.class || t == Float.class || t == Double.class) return "REAL";
        return "TEXT";
    }

    private static ContentValues values(Object bean) {
        ContentValues v = new ContentValues();
        try {
            for (Field f : fields(bean.getClass())) {
                Object o = f.get(bean);
                String name = f.getName();
                // null becomes SQL NULL, Boolean becomes 1 or 0, a String is stored as it is, and
                // any other object is stored as its fastjson text.
                if (o == null) v.putNull(name);
                else if (o instanceof Boolean) v.put(name, (Boolean) o ? 1 : 0);
                else if (o instanceof Number) {
                    // Float and Double keep their fraction as REAL; other numbers, such as Integer
                    // or Long, are stored as long.
                    if (o instanceof Float || o instanceof Double) v.put(name, ((Number) o).doubleValue());
                    else v.put(name, ((Number) o).longValue());
                } else if (o instanceof String) v.put(name, (String) o);
                else v.put(name, JSON.toJSONString(o));
            }
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
        return v;
    }

    private static Object read(Cursor c, int i, Field f) {
        Class<?> t = f.getType();
        if (t == int.class || t == Integer.class) return c.getInt(i);
        if (t == long.class || t == Long.class) return c.getLong(i);
        if (t == short.class || t == Short.class) return c.getShort(i);
        if (t == byte.class || t == Byte.class) return (byte) c.getInt(i);
        if (t == boolean.class || t == Boolean.class) return c.getInt(i) != 0;
        if (t == float.class || t == Float.class) return c.getFloat(i);
        if (t == double.class || t == Double.class) return c.getDouble(i);
        if (t == String.class) return c.getString(i);
        // Other types are parsed from their JSON text using the field's generic type, so a
        // List<Foo> field gets Foo elements back.
        return JSON.parseObject(c.getString(i), f.getGenericType());
    }
}
