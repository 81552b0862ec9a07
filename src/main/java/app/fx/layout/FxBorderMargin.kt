/*
 * Four mutable float fields, t, l, b and r, each defaulting to 0.
 */
package app.fx.layout

data class FxBorderMargin(
    var t: Float = 0F,
    var l: Float = 0F,
    var b: Float = 0F,
    var r: Float = 0F
)
