/*
 * Mutable minimum and maximum width and height bounds, all 0 by default, that can be refilled in
 * place from another instance.
 */
package app.fx.layout

data class FxBoundaryConfig(
    var minW: Float = 0F,
    var maxW: Float = 0F,
    var minH: Float = 0F,
    var maxH: Float = 0F
) {
    /**
     * Overwrites all four bounds in this object rather than making a new one as copy() does. It
     * returns this so calls can be chained.
     */
    fun copyFrom(other: FxBoundaryConfig): FxBoundaryConfig {
        minW = other.minW
        maxW = other.maxW
        minH = other.minH
        maxH = other.maxH
        return this
    }
}
