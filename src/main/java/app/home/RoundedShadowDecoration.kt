/*
 * Draws a blurred rounded shadow and then a white rounded fill under each RecyclerView child that
 * is a ShapeConstraintLayout with id root_view. The shadow comes from a transparent paint that
 * carries a shadow layer. One Path is reset and reused for both shapes on every draw pass.
 */
package app.home

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import androidx.recyclerview.widget.RecyclerView
import util.dpF
import com.game.play.mate.R
import com.hjq.shape.layout.ShapeConstraintLayout

class RoundedShadowDecoration(
    private val cornerRadius: Float = 12.dpF,
    private val shadowRadius: Float = 8.dpF,
    private val shadowColor: Int = Color.BLACK,
) : RecyclerView.ItemDecoration() {

    /**
     * Its fill is transparent, so only the shadow layer, offset 10 px right and down, is visible.
     */
    private val shadowPaint = Paint()
    private val shadowPath = Path()
    init {
        shadowPaint.setColor(Color.TRANSPARENT)
        // An opaque shadow colour would take the fill's alpha, so it is kept just below opaque.
        shadowPaint.setShadowLayer(shadowRadius, 10f, 10f, if (Color.alpha(shadowColor) == 255) Color.argb(254, Color.red(shadowColor), Color.green(shadowColor), Color.blue(shadowColor)) else shadowColor)
        shadowPaint.setAntiAlias(true)
        shadowPaint.setStyle(Paint.Style.FILL)
    }

    /**
     * onDraw runs before the children are drawn, so both shapes sit beneath each item's own
     * content.
     */
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (child is ShapeConstraintLayout && child.id == R.id.root_view) {

                val left = child.left.toFloat()
                val top = child.top.toFloat()
                val right = child.right.toFloat()
                val bottom = child.bottom.toFloat()

                shadowPath.reset()
                // The shadow shape is grown by shadowRadius on every side: a 100-px-wide child
                // with an 8-px radius gives a 116-px-wide shape.
                shadowPath.addRoundRect(left - shadowRadius, top - shadowRadius, right + shadowRadius, bottom + shadowRadius, cornerRadius, cornerRadius, Path.Direction.CW)
                c.drawPath(shadowPath, shadowPaint)

                // 绘制白色背景
                val backgroundPaint = Paint()
                backgroundPaint.setColor(Color.WHITE)
                backgroundPaint.setAntiAlias(true)
                shadowPath.reset()
                // The white fill matches the child's bounds exactly, covering the shadow shape's
                // interior so only the blur shows around the edges.
                shadowPath.addRoundRect(left, top, right, bottom, cornerRadius, cornerRadius, Path.Direction.CW)
                c.drawPath(shadowPath, backgroundPaint)

            }

        }
    }

}
