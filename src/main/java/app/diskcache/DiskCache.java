/*
 * Contract for a closeable on-disk cache of tiles and keyed entries, where every operation except
 * setTimestamp can fail with DiskCacheException. Tiles are looked up, read, written, inserted and
 * removed by key or tile object. Separate entry methods open, check and delete records by entry
 * key. Size control goes through setMaxSize, trimTo and getSize. Because the interface extends
 * Closeable, an instance can be managed with try-with-resources.
 */
package app.diskcache;

import com.google.android.libraries.navigation.internal.aga.bf_2;
import com.google.android.libraries.navigation.internal.ff.f_2;

import java.io.Closeable;

public interface DiskCache extends Closeable {

    boolean containsTile(com.google.android.libraries.navigation.internal.ff.e_2.a_2 key) throws DiskCacheException;

    void evictTile(com.google.android.libraries.navigation.internal.ff.e_2.a_2 key) throws DiskCacheException;

    /**
     * findTile and readTile can also throw bf_2, which the caller must handle alongside
     * DiskCacheException.
     */
    f_2.b_2 findTile(com.google.android.libraries.navigation.internal.ff.e_2.a_2 key) throws DiskCacheException, bf_2;

    int getCount() throws DiskCacheException;

    com.google.android.libraries.navigation.internal.ff.a_2.a_3 getStats() throws DiskCacheException;

    f_2.a_2 readTile(com.google.android.libraries.navigation.internal.ff.e_2.a_2 key) throws DiskCacheException, bf_2;

    void readKeys(com.google.android.libraries.navigation.internal.ff.e_2.a_2 key, int[] ids) throws DiskCacheException;

    /**
     * The only method here that declares no checked exception.
     */
    void setTimestamp(long now);

    void writeTile(f_2.b_2 tile, byte[] data) throws DiskCacheException;

    void removeTile(f_2.b_2 tile) throws DiskCacheException;

    void trimTo(long targetSize) throws DiskCacheException;

    void open() throws DiskCacheException;

    /**
     * Paired with commit; the interface itself does not enforce that pairing.
     */
    void beginTransaction() throws DiskCacheException;

    void commit() throws DiskCacheException;

    com.google.android.libraries.navigation.internal.ff.b_2.a_2 openEntry(
            com.google.android.libraries.navigation.internal.ff.b_2.b_3 entryKey) throws DiskCacheException, bf_2;

    void deleteEntry(com.google.android.libraries.navigation.internal.ff.b_2.b_3 entryKey) throws DiskCacheException;

    void setMaxSize(long size) throws DiskCacheException;

    void insertTile(f_2.b_2 tile) throws DiskCacheException;

    void writeRecord(com.google.android.libraries.navigation.internal.ff.b_2.c_2 record, byte[] data)
            throws DiskCacheException;

    void setMode(int mode) throws DiskCacheException;

    long getSize() throws DiskCacheException;

    boolean hasEntry(com.google.android.libraries.navigation.internal.ff.b_2.b_3 entryKey) throws DiskCacheException;

    int getState() throws DiskCacheException;
}
