package disk

import dr.j_2
import mc.j0_2
import vt.h1_2
import vt.o_2
import vt.v_2

/**
 * Entry indices f and g must stay below the 2 passed to d_2, one for metadata and one for data.
 */
internal class RealDiskCache(
    private val a: Long,
    private val b: h1_2,
    private val c: v_2,
    cleanupDispatcher: j_2,
) : a_2 {

    companion object {
        const val f = 0
        const val g = 1
    }

    private val d = d_2(
        l(),
        e(),
        cleanupDispatcher,
        b(),
        3,
        2, // Metadata, data.
    )

    override fun a(): Long {
        return d.Q()
    }

    override fun b(): Long {
        return a
    }

    /**
     * A null from d passes through as null, and otherwise the handle is wrapped. f maps the same
     * key to the same entry everywhere.
     */
    override fun c(key: String): a_2.b_2? {
        return d.x(f(key))?.let { RealEditor(it) }
    }

    override fun d(key: String): a_2.c_2? {
        return d.z(f(key))?.let { RealSnapshot(it) }
    }

    override fun clear() {
        d.y()
    }

    override fun e(): h1_2 {
        return b
    }

    // Derives the entry name used by the underlying cache from the key.
    fun f(key: String): String {
        // Lookup, edit and remove all use this name, so changing it orphans existing entries.
        return o_2.d.l(key).a0().v()
    }

    override fun l(): v_2 {
        return c
    }

    override fun remove(key: String): Boolean {
        return d.N(f(key))
    }

    override fun shutdown() {
        j0_2.i(d)
    }

    class RealSnapshot(
        private val a: d_2.d_3,
    ) : a_2.c_2 {

        override val metadata: h1_2
            get() = a.b(f)

        override val data: h1_2
            get() = a.b(g)

        /**
         * Null from the underlying snapshot stays null rather than yielding an editor.
         */
        override fun C1(): RealEditor? {
            return a.a()?.let { RealEditor(it) }
        }

        override fun close() {
            a.close()
        }
    }

    class RealEditor(
        private val a: d_2.b_2,
    ) : a_2.b_2 {

        override val metadata: h1_2
            get() = a.f(f)

        override val data: h1_2
            get() = a.f(g)

        override fun commit() {
            a.b()
        }

        override fun a(): RealSnapshot? {
            return a.c()?.let { RealSnapshot(it) }
        }

        override fun abort() {
            a.a()
        }
    }
}
