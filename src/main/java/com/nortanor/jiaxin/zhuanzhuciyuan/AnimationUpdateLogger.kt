/*
 * Logs each value of a float ValueAnimator at error level under the tag "leo".
 */
package com.nortanor.jiaxin.zhuanzhuciyuan

import android.animation.ValueAnimator
import android.util.Log

class AnimationUpdateLogger : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        Log.e("leo", "onAnimationUpdate:" + animation.animatedValue as Float)
    }
}
