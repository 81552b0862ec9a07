package app.store;

import ru.l_2;
import ru.m_2;

/**
 * An abstract class for a key value store.
 */
public abstract class KeyValueStore
{
    /**
     * Checks whether the store contains the given key.
     *
     * @param key the key to look up
     * @return true if the store contains a value under the given key
     */
    public abstract boolean containsKey( @l_2 String key );

    /**
     * Returns the stored value for the given key, whatever its type.
     *
     * @param key the key to look up
     * @return the associated value or null if no value is set
     */
    @m_2
    public abstract Object getValue( @l_2 String key );

}
