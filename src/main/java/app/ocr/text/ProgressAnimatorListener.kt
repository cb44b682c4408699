/*
 * Forwards each integer animation frame value to the progress owner, storing it as progress and
 * pushing it to the owner's indicator.
 */
package app.ocr.text

import android.animation.ValueAnimator

class ProgressAnimatorListener(@JvmField val mProgressOwner: ProgressOwner):ValueAnimator.AnimatorUpdateListener{
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Int
        mProgressOwner.progress=value
        mProgressOwner.indicator.updateProgress(value)
    }
}
