/*
 * Abstract operations on an object field addressed by a long offset: merging one object's field
 * into another's, reading a list and storing a value, with shared list and object factories.
 */
package app.ads4;

import java.util.List;

public abstract class FieldAccessor {
    public static final ListFactory listFactory = new ListFactory();
    public static final ObjectFactory objectFactory = new ObjectFactory();

    public abstract void mergeObjects(long fieldOffset, Object targetObj, Object sourceObj);

    public abstract List getList(long fieldOffset, Object obj);

    public abstract void putObject(long fieldOffset, Object obj);
}
