/*
 * Implements the DiskCache interface over a DiskLruCache that keeps two files per entry, one for
 * metadata and one for data. Every lookup, edit and removal first hashes the public key into an
 * entry name. Snapshots and editors are thin wrappers that map metadata and data to file indices 0
 * and 1 and pass commit, abort and close straight through.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package disk

import coil3.disk.DiskCache
import coil3.disk.DiskLruCache
import coil3.util.closeQuietly
import kotlin.coroutines.CoroutineContext
import okio.ByteString.Companion.encodeUtf8
import okio.FileSystem
import okio.Path

/**
 * Entry indices f and g must stay below the 2 passed to the DiskLruCache, one for metadata and one for data.
 */
internal class RealDiskCache(
    private val a: Long,
    private val b: Path,
    private val c: FileSystem,
    cleanupDispatcher: CoroutineContext,
) : DiskCache {

    companion object {
        const val f = 0
        const val g = 1
    }

    /**
     * The getters below read maxSize, directory and fileSystem from the constructor properties a,
     * b and c, which are already set when this initializer runs.
     */
    private val d = DiskLruCache(
        fileSystem,
        directory,
        cleanupDispatcher,
        maxSize,
        3,
        2, // Metadata, data.
    )

    override val size: Long get() {
        return d.size()
    }

    override val maxSize: Long get() {
        return a
    }

    override fun openEditor(key: String): DiskCache.Editor? {
        // A null editor from the underlying cache is passed on as null, so callers must handle
        // getting no editor.
        return d.edit(f(key))?.let { RealEditor(it) }
    }

    override fun openSnapshot(key: String): DiskCache.Snapshot? {
        return d.get(f(key))?.let { RealSnapshot(it) }
    }

    override fun clear() {
        d.evictAll()
    }

    override val directory: Path get() {
        return b
    }

    // Derives the entry name used by the underlying cache from the key.
    fun f(key: String): String {
        // SHA-256 hex always gives 64 lowercase hex characters, so a key of any length or
        // characters, such as a full URL, becomes a fixed-length entry name. This function is
        // separate from the constant f, which is what a bare f without arguments refers to.
        return key.encodeUtf8().sha256().hex()
    }

    override val fileSystem: FileSystem get() {
        return c
    }

    override fun remove(key: String): Boolean {
        return d.remove(f(key))
    }

    override fun shutdown() {
        d.closeQuietly()
    }

    class RealSnapshot(
        private val a: DiskLruCache.Snapshot,
    ) : DiskCache.Snapshot {

        override val metadata: Path
            get() = a.file(f)

        override val data: Path
            get() = a.file(g)

        /**
         * Closes this snapshot, then opens an editor on the same entry, passing on null from the
         * underlying call.
         */
        override fun closeAndOpenEditor(): RealEditor? {
            return a.closeAndEdit()?.let { RealEditor(it) }
        }

        override fun close() {
            a.close()
        }
    }

    class RealEditor(
        private val a: DiskLruCache.Editor,
    ) : DiskCache.Editor {

        override val metadata: Path
            get() = a.file(f)

        override val data: Path
            get() = a.file(g)

        override fun commit() {
            a.commit()
        }

        /**
         * Commits, then wraps a snapshot of the entry just written, or returns null when the
         * underlying call gives none.
         */
        override fun commitAndOpenSnapshot(): RealSnapshot? {
            return a.commitAndGet()?.let { RealSnapshot(it) }
        }

        override fun abort() {
            a.abort()
        }
    }
}
