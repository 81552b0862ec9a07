package diff

/**
 * A list with placeholders around its loaded items, as DiffDispatcher reads it: [start]
 * placeholders, then [count] loaded items; [size] counts both and any trailing placeholders.
 */
interface ListSnapshot<T> {
    val start: Int
    val count: Int
    val size: Int
}
