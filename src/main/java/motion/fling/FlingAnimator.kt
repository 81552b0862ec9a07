package motion.fling

import android.animation.TypeEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.view.ViewConfiguration
import android.view.animation.LinearInterpolator
import kotlin.math.abs
import kotlin.math.pow
import kotlin.math.sign

class FlingAnimator : ValueAnimator {

    private var startValue = 0f
    private var finalValue = 0f
    private var duration = 0L
    private var distance = 0f
    private var splineDuration = 0L
    private var splineDistance = 0f
    private var splineTime = 0L
    private var splineStart = 0f
    private var splineScale = 0f
    private var splineActive = false
    private val decelerationRate = 2.3582017f
    private val inflection = 0.35f
    private var friction: Float = 0f
    private var frictionScale: Float = 1f
    private val physicalCoefficient: Float
    private val scaleFactor: Float
    private val splineEnabled: Boolean

    private val evaluator = FlingEvaluator()


    /** The default scale factor is 10 and spline mode is enabled */
    constructor(context: Context) : this(context, 10f, true)

    /** Spline mode is enabled by default */
    constructor(context: Context, scaleFactor: Float) : this(context, scaleFactor, true)

    /** The default scale factor is 10 */
    constructor(context: Context, splineEnabled: Boolean) : this(context, 10f, splineEnabled)

    /**
     * Constructing an object with specified scale factor for the deceleration stage and spline mode.
     * @param context the context params to get the metrics
     * @param scaleFactor the scale factor used while flinging back to the bounds
     * @param splineEnabled enable spline or not
     */
    constructor(context: Context, scaleFactor: Float, splineEnabled: Boolean) {
        this.scaleFactor = scaleFactor
        this.splineEnabled = splineEnabled
        var metrics = context.resources.displayMetrics
        physicalCoefficient = metrics.density * 9.80665f * 5291.328f
        // The evaluator treats fraction as elapsed time over the duration when it splits the
        // stages. A non-linear interpolator would move those stage boundaries.
        interpolator = LinearInterpolator()
    }

    /**
     * Change the value of friction, lower friction values will increase the speed of the animation.
     * Values that are not positive are ignored.
     * */
    fun setFrictionScale(frictionScale: Float) {
        if (frictionScale > 0f) {
            this.frictionScale = frictionScale
        }
    }

    /** Animate to the final value by the values obtained from [FlingEvaluator] */
    fun startAnimation() {
        this.setFloatValues(startValue, finalValue)
        // setEvaluator only applies to values already set, so it must come after setFloatValues.
        setEvaluator(evaluator)
        // The evaluator reads the run length back through getDuration(), so it has to match the
        // duration field the stage times were computed from.
        setDuration(duration)
        start()
    }

    /**
     * Fling between two bounds with the calculated destination value from current value and velocity.
     * If the destination is in the bounds, the nearer bound is used as the final value.
     *
     * @param startValue The start value for fling
     * @param minFinalValue The lower bound for the destination value
     * @param maxFinalValue The upper bound for the destination value
     * @param velocity The start velocity for fling
     */
    fun flingBetween(startValue: Float, minFinalValue: Float, maxFinalValue: Float, velocity: Float) {
        if (minFinalValue >= maxFinalValue) {
            throw ArithmeticException("maxFinalValue must be larger than minFinalValue!")
        }
        reset()
        this.startValue = startValue
        val flingDistance = distanceForVelocity(velocity)
        val theoryFinalValue = startValue + flingDistance
        // The nested test below is false only when the start and the theoretical end both lie
        // below minFinalValue or both lie above maxFinalValue.
        if (theoryFinalValue < minFinalValue || theoryFinalValue > maxFinalValue) {
            // The final value is out of bounds, spline enabled or disabled should be considered.
            finalValue = if (theoryFinalValue < minFinalValue) minFinalValue else maxFinalValue
            // Unless start and end value are out on the same side, use spline fling.
            if ((startValue >= minFinalValue || theoryFinalValue >= minFinalValue) && (startValue <= maxFinalValue || theoryFinalValue <= maxFinalValue)) {
                // The intentions of variable for spline mode are different in [FlingEvaluator].
                if (splineEnabled) {
                    // The total duration is splineTime - timeForVelocity(overshoot) +
                    // splineDuration. The fling runs until it reaches the bound, then the bounce
                    // out to splineDistance and back takes splineDuration. splineStart keeps the
                    // full theoretical distance rather than the distance to the bound, so the
                    // first stage slows down as if it would go on past the bound.
                    splineActive = true

                    // Spline stage distance
                    this.splineStart = flingDistance

                    // Spline stage time in ms
                    this.splineTime = timeForVelocity(splineStart)

                    // Deceleration stage velocity for the distance beyond the bound
                    val decelerationVelocity = splineVelocityForDistance(theoryFinalValue - finalValue)

                    // Deceleration stage scale
                    splineScale = scaleFactor

                    // Deceleration stage spline duration
                    this.splineDuration = splineTimeForVelocity(decelerationVelocity, splineScale)

                    // Deceleration stage distance
                    this.splineDistance = distanceForTime(splineDuration / 2, splineScale) * sign(decelerationVelocity)

                    // Spline mode total duration for the whole animation
                    duration = splineTime - timeForVelocity(theoryFinalValue - finalValue) + splineDuration
                } else {
                    // In this mode splineActive makes the evaluator cut the full fling off where
                    // it passes finalValue, so the value stops at the bound with the fling's own
                    // speed.
                    splineActive = true

                    // Fling stage distance
                    this.distance = flingDistance

                    // Fling stage duration
                    duration = timeForVelocity(distance)
                }
            } else {
                // Start and end value are out on the same side, fling to the bound with the scale factor
                splineScale = scaleFactor
                this.distance = finalValue - startValue

                // A scale above 1 shortens the time: with a scale factor of 10 the duration is
                // about 0.38 of the plain one. The evaluator applies the same splineScale, so the
                // curve still ends at finalValue.
                this.duration = timeForVelocity(distance, splineScale)
            }
        } else {
            // Inside the bounds, go to the nearer bound
            val middleOfBounds = minFinalValue + maxFinalValue
            // middleOfBounds is twice the midpoint, hence the doubled theoryFinalValue. With
            // bounds 0 and 100, a destination of 40 goes to 0, and exactly 50 goes to 100.
            finalValue = if (theoryFinalValue * 2 < middleOfBounds) minFinalValue else maxFinalValue
            distance = finalValue - startValue
            duration = timeForVelocity(distance)
        }
        startAnimation()
    }

    /**
     * Fling with a fixed maximal duration value, the friction will be resized while distance
     * is unchanged if overflow.
     * @param startValue The start value for fling
     * @param finalValue The final value for fling
     * @param duration The maximal duration for the animation
     */
    fun flingWithDuration(startValue: Float, finalValue: Float, duration: Long) {
        reset()
        this.startValue = startValue
        this.distance = finalValue - startValue
        // A zero distance starts nothing and leaves finalValue as it was.
        if (distance != 0f) {
            this.finalValue = finalValue
            // Update the duration and friction if overflow
            this.duration = timeForVelocity(this.distance)
            // Only a fling that would take too long is changed; a shorter natural duration is
            // kept, so the given duration acts as an upper bound.
            if (this.duration > duration) {
                // Change the friction to make the flings finish in the set duration
                updateFriction(this.distance, duration)
                this.duration = duration
            }
            startAnimation()
        }
    }

    /**
     * Fling by the given distance, the final value is aligned to steps of [velocity]
     * @param startValue The start value for fling
     * @param distance The diff distance to be traveled
     * @param velocity The step the final value is aligned to, 0 disables the alignment
     */
    fun fling(startValue: Float, distance: Float, velocity: Float) {
        flingBounded(startValue, 0f, 0f, distance, velocity)
    }

    /**
     * Fling according to the parameters given
     * @param startValue The start value for fling
     * @param minFinalValue The lower bound for the destination value
     * @param maxFinalValue The upper bound for the destination value
     * @param distance The diff distance to be traveled
     * @param velocity The step the final value is aligned to, 0 disables the alignment
     */
    fun flingBounded(startValue: Float, minFinalValue: Float, maxFinalValue: Float, distance: Float, velocity: Float) {
        reset()
        this.startValue = startValue
        this.distance = getWrappedDistance(distance, startValue, velocity)
        if (this.distance != 0f) {
            this@FlingAnimator.finalValue = startValue + this.distance
            // Skip the animation if the fling ends out of the bounds, bounds are only checked while set
            var isWithinRange = !(maxFinalValue > minFinalValue && (this@FlingAnimator.finalValue < minFinalValue || this@FlingAnimator.finalValue > maxFinalValue))
            // When the fling ends out of bounds, startValue, distance and finalValue are still
            // updated, but no animation starts.
            if (isWithinRange) {
                // Calculate the right duration according to the distance
                duration = timeForVelocity(this.distance)
                startAnimation()
            }
        }
    }

    /**
     * Fling according to the velocity, the final value is aligned to steps of [distance]
     * @param startValue The start value for fling
     * @param velocity The start velocity for fling
     * @param distance The step the final value is aligned to, 0 disables the alignment
     */
    fun flingSpline(startValue: Float, velocity: Float, distance: Float) {
        flingSplineBounded(startValue, 0f, 0f, velocity, distance)
    }

    /**
     * Fling according to the velocity, with the given bounds.
     *
     * <br></br>
     * If start and final value are outside the bounds on the same side, animator will fling to the nearer bound.
     * <br></br>
     * Otherwise, if the final value is outside, animator will continue spline mode
     * to go back to the bounds or stop at the bound.
     *
     * @param startValue The start value for fling
     * @param minFinalValue The lower bound for the destination value
     * @param maxFinalValue The upper bound for the destination value
     * @param velocity The start velocity for fling
     * @param distance The step the final value is aligned to, 0 disables the alignment
     */
    fun flingSplineBounded(startValue: Float, minFinalValue: Float, maxFinalValue: Float,
                           velocity: Float, distance: Float) {
        reset()
        this.startValue = startValue

        // Calculate the result distance according to the velocity
        val wrappedDistance = getWrappedDistance(distanceForVelocity(velocity), startValue, distance)
        val theoryFinalValue = startValue + wrappedDistance

        // Check out of bounds before starting animation, bounds are only checked while set
        var isWithinRange = !(maxFinalValue > minFinalValue && (theoryFinalValue < minFinalValue || theoryFinalValue > maxFinalValue))

        // isWithinRange is always true when maxFinalValue <= minFinalValue, as with the 0 and 0
        // passed by flingSpline. Such bounds are ignored here rather than rejected as in
        // flingBetween.
        if (!isWithinRange) {
            // The final value is out of bounds, spline enabled or disabled should be considered.
            finalValue = if (theoryFinalValue < minFinalValue) minFinalValue else maxFinalValue
            // Unless start and end value are out on the same side, use spline fling.
            if ((startValue >= minFinalValue || theoryFinalValue >= minFinalValue) && (startValue <= maxFinalValue || theoryFinalValue <= maxFinalValue)) {
                // The intentions of variable for spline mode are different in [FlingEvaluator].
                if (splineEnabled) {
                    // This uses the same two-stage layout as flingBetween, but it is built on the
                    // aligned wrappedDistance.
                    splineActive = true

                    // Spline stage distance
                    this.splineStart = wrappedDistance

                    // Spline stage time in ms
                    this.splineTime = timeForVelocity(splineStart)

                    // Deceleration stage velocity for the distance beyond the bound
                    val decelerationVelocity = splineVelocityForDistance(theoryFinalValue - this.finalValue)

                    // Deceleration stage scale
                    splineScale = scaleFactor

                    // Deceleration stage spline duration
                    splineDuration = splineTimeForVelocity(decelerationVelocity, splineScale)

                    // Deceleration stage distance
                    splineDistance = distanceForTime(splineDuration / 2, splineScale) * sign(decelerationVelocity)

                    // Spline mode total duration for the whole animation
                    duration = splineTime - timeForVelocity(theoryFinalValue - this.finalValue) + splineDuration
                } else {
                    splineActive = true

                    // Fling stage distance
                    this.distance = wrappedDistance

                    // Fling stage duration
                    duration = timeForVelocity(wrappedDistance)
                }
            } else {
                // Start and end value are out on the same side, fling to the bound with the scale factor
                splineScale = scaleFactor
                this.distance = finalValue - startValue

                duration = timeForVelocity(this.distance, splineScale)
            }
        } else {
            finalValue = theoryFinalValue
            this.distance = wrappedDistance
            duration = timeForVelocity(wrappedDistance)
        }
        startAnimation()
    }

    /** Get distance at the certain time */
    fun getDistanceAtTime(ms: Long): Float {
        return distanceForTime(ms)
    }

    /** Get distance with the given time */
    fun distanceForTime(ms: Long, scale: Float = 1f): Float {
        // Distance grows with time to the power 2.3582. Zero or negative time gives 0.
        return if (ms > 0) {
            ((ms / 1000f).toDouble().pow(decelerationRate.toDouble()) * friction * scale * physicalCoefficient).toFloat()
        } else 0f
    }

    /** Get distance with the given velocity */
    fun getDistanceFromVelocity(velocity: Float): Float {
        return distanceForVelocity(velocity)
    }

    /** Get distance with the given velocity */
    fun distanceForVelocity(velocity: Float, scale: Float = 1f): Float {
        // Distance grows with |velocity| to the power 2.3582 / 1.3582 ≈ 1.74, so doubling the
        // velocity gives about 3.33 times the distance. The sign follows the velocity.
        return if (velocity != 0f) {
            ((inflection * abs(velocity / 4) / (friction * scale * physicalCoefficient)).toDouble()
                    .pow(decelerationRate / (decelerationRate - 1.0)) * friction * scale * physicalCoefficient
                    * sign(velocity)).toFloat()
        } else 0f
    }

    /** Get time with the given distance */
    fun getTimeFromDistance(distance: Float): Long {
        return timeForVelocity(distance)
    }

    /** Get time with the given distance */
    fun timeForVelocity(velocity: Float, scale: Float = 1f): Long {
        return if (velocity != 0f) {
            (1000 * (abs(velocity) / (friction * scale * physicalCoefficient)).toDouble().pow((1 / decelerationRate).toDouble())).toLong()
        } else 0L
    }

    fun getTimeFromDistanceSpline(distance: Float): Long {
        return splineTimeForVelocity(distance)
    }

    /**
     * This equals timeForVelocity(distanceForVelocity(velocity, scale), scale) without the
     * intermediate distance, apart from truncation to whole ms.
     */
    fun splineTimeForVelocity(velocity: Float, scale: Float = 1f): Long {
        return if (velocity != 0f) {
            (1000 * (inflection * abs(velocity / 4) / (friction * scale * physicalCoefficient)).toDouble().pow(1 / (decelerationRate - 1.0))).toLong()
        } else 0L
    }

    fun getVelocityFromDistanceSplineInverse(distance: Float): Float {
        return splineVelocityForDistance(distance)
    }

    /** Get velocity with the given distance */
    fun splineVelocityForDistance(distance: Float, scale: Float = 1f): Float {
        return if (distance != 0f) {
            ((abs(distance) / (friction * scale * physicalCoefficient)).toDouble().pow((decelerationRate - 1.0) / decelerationRate)
                    * friction * scale * physicalCoefficient / inflection * 4.0 * sign(distance)).toFloat()
        } else 0f
    }

    /** Reset all variables for initialization of the fling animation */
    fun reset() {
        splineActive = false
        splineScale = 1f
        splineDuration = 0L
        splineDistance = 0f
        splineTime = 0L
        splineStart = 0f
        // Friction is rebuilt on every reset. A setFrictionScale change therefore applies from the
        // next fling, and an updateFriction result lasts only for the fling it was made for.
        friction = ViewConfiguration.getScrollFriction() * frictionScale
    }

    /**
     * Update friction to finish fling in set time. Friction will be set to
     * [ViewConfiguration.getScrollFriction] * frictionScale again on the next reset.
     * @param distance Distance used to calculate friction
     * @param duration Duration used to finish a fling
     */
    fun updateFriction(distance: Float, duration: Long) {
        // Solves distanceForTime(duration) == |distance| for friction at scale 1. For example, a
        // 1000 px fling in 500 ms uses 0.5^2.3582 ≈ 0.195, so friction = 1000 / (0.195 *
        // physicalCoefficient).
        val coefficient = (duration / 1000f).toDouble().pow(decelerationRate.toDouble()) * physicalCoefficient
        friction = abs(distance / coefficient).toFloat()
    }

    /**
     * Adjust the distance so that the final position, [position] + distance, lands on the
     * multiple of [currentPosition] nearest to it.
     *
     * @param totalDistance Original distance to be traveled
     * @param position Origin position of the flinging
     * @param currentPosition The step the final position is aligned to, 0 keeps the distance unchanged
     * @return The adjusted distance
     */
    fun getWrappedDistance(totalDistance: Float, position: Float, currentPosition: Float): Float {
        if (currentPosition == 0f) {
            return totalDistance
        }

        val differenceOfPositions = position + totalDistance
        // toInt truncates toward zero, so reducedDistance has the sign of the target and lies
        // strictly between -step and step.
        val wrappingPosition = (differenceOfPositions / currentPosition).toInt() * currentPosition

        val reducedDistance = differenceOfPositions - wrappingPosition

        if (reducedDistance == 0f) {
            return totalDistance
        }
        // With a positive step of 10 from position 10: a distance of 27 targets 37 and returns 30,
        // ending at 40; a distance of 22 targets 32 and returns 20, ending at 30; a target of -37
        // ends at -40. A target exactly halfway rounds up, so 35 ends at 40 and -35 ends at -30.
        if (2 * reducedDistance < -currentPosition) {
            return totalDistance - reducedDistance - currentPosition
        }
        if (2 * reducedDistance < currentPosition) {
            return totalDistance - reducedDistance
        }
        return totalDistance - reducedDistance + currentPosition
    }


    /**
     * The evaluator from affected fraction to the animated value.
     *
     * <br></br>
     * There are two stages while spline mode is active:
     *
     * <br></br>
     * 1. Start out fast, slow down gradually
     * 2. Speed up, then slow down gradually in reverse to reach the destination
     */
    inner class FlingEvaluator : TypeEvaluator<Float> {

        override fun evaluate(fraction: Float, startValue: Float?, endValue: Float?): Float? {
            // splineActive means two different things here. In spline mode it selects the
            // three-stage bounce; otherwise it enables cutting the fling at the bound.
            return if (splineEnabled) {
                if (splineActive) {
                    // Share of the deceleration stage in the whole duration
                    val flingTimeScale = splineDuration / this@FlingAnimator.getDuration().toFloat()
                    // The first stage, ending value should be the actual position between time and velocity
                    if (fraction <= 1 - flingTimeScale) {
                        // Stage one ends at duration - splineDuration, which is splineTime minus
                        // the time needed to cover the overshoot. t therefore stays below 1, and
                        // the still-remaining time matches the overshoot distance that
                        // getPositionAtTime subtracts from splineStart, so the value arrives
                        // exactly at the bound.
                        val t = this@FlingAnimator.getDuration() * fraction / splineTime
                        startValue!! + getPositionAtTime(t, splineTime, splineStart, 1f)
                    } else if (fraction <= 1 - flingTimeScale / 2) {
                        // The motion in between should reverse scrolling to deceleration stage
                        val t = (fraction + flingTimeScale - 1) * 2 / flingTimeScale
                        // t runs from 0 to 1 here, moving the value from endValue out to endValue
                        // + splineDistance. splineDistance has the sign of the overshoot, so this
                        // goes past the bound in the fling's direction and slows down near the
                        // peak.
                        endValue!! + getPositionAtTime(t, splineDuration / 2, splineDistance, splineScale)
                    } else {
                        // The last motion should slow down and finally reach the last point
                        val t = (1 - fraction) * 2 / flingTimeScale
                        // t runs from 1 back to 0, replaying the previous half in reverse. The
                        // value goes from the peak back to endValue and reaches it at fraction 1.
                        endValue!! + getPositionAtTime(t, splineDuration / 2, splineDistance, splineScale)
                    }
                } else return startValue!! + getPositionAtTime(fraction, this@FlingAnimator.getDuration(), distance, splineScale)
            } else {
                // Without spline mode, splineActive marks a fling that crosses a bound. The plain
                // curve is followed until it passes endValue; from then on endValue is returned
                // and the animation is ended early.
                val position = getPositionAtTime(fraction, this@FlingAnimator.getDuration(), distance, splineScale)
                // Stop at the final value once it has been passed
                if (splineActive && ((position - endValue!! + startValue!!) * distance) > 0) {
                    if (fraction > 0f && fraction < 1f) {
                        this@FlingAnimator.end()
                    }
                    endValue
                } else startValue!! + position
            }
        }

        fun getPositionAtTime(fraction: Float, duration: Long, distance: Float, scale: Float): Float {
            // Time left until the end of the stage
            val t = (duration * (1 - fraction)).toLong()
            // The distance covered is the total minus what is still covered in the time left, so
            // the curve starts fast and flattens out. At fraction 0 the subtracted part is about
            // the whole distance, since the duration was derived from it and truncated to whole
            // ms. At fraction 1 it is 0, because distanceForTime returns 0 for no time left.
            return distance - distanceForTime(t, scale) * sign(distance)
        }

    }
}
