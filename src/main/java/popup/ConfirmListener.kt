package popup

/** Told when the user confirms a [ConfirmPopup]; cancelling only closes the popup. */
interface ConfirmListener {
    fun onConfirm()
}
