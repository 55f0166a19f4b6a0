/*
 * Sets up the home screen once, in onCreate. The window is drawn edge-to-edge under a transparent
 * status bar, and the layout is inflated. A targetless animator then feeds AnimationUpdateLogger,
 * each module image fades in and slides up on a staggered schedule, and each gets a listener that
 * opens its own activity.
 */
package com.nortanor.jiaxin.zhuanzhuciyuan

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity

class MainActivity : AppCompatActivity() {
    companion object{
        const val DEFAULT_FLAG = 0

    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        var actionBar=supportActionBar
        // The !! throws a NullPointerException if the activity's theme supplies no action bar.
        actionBar!!.hide()
        // LAYOUT_FULLSCREEN lets content extend under the status bar, and LIGHT_STATUS_BAR makes
        // the status icons dark so they stay readable over light content.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
//完全透明状态栏（沉侵）
        getWindow().setStatusBarColor(Color.TRANSPARENT)
        // Window setup comes first, but every findViewById below needs this layout, so those calls
        // must stay after setContentView.
        setContentView(R.layout.activity_main2)
        // With no target view this animator changes nothing on screen; for 2000 ms it only hands
        // values from 0 to 1 to the logger each frame.
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 2000
            addUpdateListener(AnimationUpdateLogger()) // 其实此处不需要写类，可以直接传入一个Lambda表达式来实现这个接口
            start()
        }
        // 各模块依次淡入并上移
        findViewById<ImageView>(R.id.huximokuai).let { view ->
            val alpha = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f)
            // The set's duration overrides both children's, so opacity and position change in
            // step; translationY 100 to 0 starts the image 100 px below its laid-out spot.
            AnimatorSet().apply {
                playTogether(alpha, ObjectAnimator.ofFloat(view, "translationY", 100f, 0f))
                duration = 1000
                // The delay counts from this start() call, and since delay equals duration here, a
                // block with delay d ends at 2d, e.g. 1000 ms start, 2000 ms end.
                startDelay = 1000
                start()
            }
        }

        findViewById<ImageView>(R.id.zhuangzhumokuai).let { view ->
            val alpha = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f)
            AnimatorSet().apply {
                playTogether(alpha, ObjectAnimator.ofFloat(view, "translationY", 100f, 0f))
                duration = 1000
                startDelay = 1000
                start()
            }
        }

        // huximokuai gets a second set here on a later, longer schedule, so two sets animate the
        // same properties of one view.
        findViewById<ImageView>(R.id.huximokuai).let { view ->
            val alpha = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f)
            AnimatorSet().apply {
                playTogether(alpha, ObjectAnimator.ofFloat(view, "translationY", 100f, 0f))
                duration = 1100
                startDelay = 1100
                start()
            }
        }

        // Each later module adds 100 ms to delay and duration: jihuaamokuai runs 1200 to 2400 ms,
        // rijimokuai 1300 to 2600 ms.
        findViewById<ImageView>(R.id.jihuaamokuai).let { view ->
            val alpha = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f)
            AnimatorSet().apply {
                playTogether(alpha, ObjectAnimator.ofFloat(view, "translationY", 100f, 0f))
                duration = 1200
                startDelay = 1200
                start()
            }
        }

        findViewById<ImageView>(R.id.rijimokuai).let { view ->
            val alpha = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f)
            AnimatorSet().apply {
                playTogether(alpha, ObjectAnimator.ofFloat(view, "translationY", 100f, 0f))
                duration = 1300
                startDelay = 1300
                start()
            }
        }

        findViewById<ImageView>(R.id.wodemokuai).let { view ->
            val alpha = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f)
            AnimatorSet().apply {
                playTogether(alpha, ObjectAnimator.ofFloat(view, "translationY", 100f, 0f))
                duration = 1400
                startDelay = 1400
                start()
            }
        }

        findViewById<ImageView>(R.id.zanzhumokuai).let { view ->
            val alpha = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f)
            AnimatorSet().apply {
                playTogether(alpha, ObjectAnimator.ofFloat(view, "translationY", 100f, 0f))
                duration = 1500
                startDelay = 1500
                start()
            }
        }

        findViewById<ImageView>(R.id.ganxiemokuai).let { view ->
            val alpha = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f)
            AnimatorSet().apply {
                playTogether(alpha, ObjectAnimator.ofFloat(view, "translationY", 100f, 0f))
                duration = 1600
                startDelay = 1600
                start()
            }
        }

        // This step is only 50 ms, so genduomokuai starts at 1650 ms and settles last, at 3300 ms.
        findViewById<ImageView>(R.id.genduomokuai).let { view ->
            val alpha = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f)
            AnimatorSet().apply {
                playTogether(alpha, ObjectAnimator.ofFloat(view, "translationY", 100f, 0f))
                duration = 1650
                startDelay = 1650
                start()
            }
        }

        // Listeners are attached immediately, so a module can be tapped while still fading in; the
        // safe call skips a view the layout lacks.
        findViewById<ImageView>(R.id.zhuangzhumokuai)?.setOnClickListener{
            startActivity(Intent(this, ZhuangZhu::class.java))
        }
        findViewById<ImageView>(R.id.huximokuai)?.setOnClickListener{
            startActivity(Intent(this, HuXi::class.java))
        }
        findViewById<ImageView>(R.id.jihuaamokuai)?.setOnClickListener{
            startActivity(Intent(this, JiHua::class.java))
        }
        findViewById<ImageView>(R.id.genduomokuai)?.setOnClickListener{
            startActivity(Intent(this, GenDuo::class.java))
        }
        findViewById<ImageView>(R.id.rijimokuai)?.setOnClickListener{
            startActivity(Intent(this, RiJi::class.java))
        }
        findViewById<ImageView>(R.id.wodemokuai)?.setOnClickListener{
            startActivity(Intent(this, YongHuZhongXin::class.java))
        }
        findViewById<ImageView>(R.id.zanzhumokuai)?.setOnClickListener{
            startActivity(Intent(this, ZanZhu::class.java))
        }
        findViewById<ImageView>(R.id.ganxiemokuai)?.setOnClickListener{
            startActivity(Intent(this, GanXieMinDan::class.java))
        }
    }

}
