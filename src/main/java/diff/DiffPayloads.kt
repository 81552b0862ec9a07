package diff

/**
 * Payloads DiffDispatcher sends with onChanged, saying which way a row changed between a loaded
 * item and a placeholder.
 */
enum class DiffPayloads {
    ITEM_TO_PLACEHOLDER,
    PLACEHOLDER_TO_ITEM,
}
