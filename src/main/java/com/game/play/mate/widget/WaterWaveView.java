package com.game.play.mate.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.game.play.mate.R;
import com.hjq.shape.view.ShapeView;

public class WaterWaveView extends ShapeView {
    // 开始半径
    public float startRadius=0f;
    // 最终半径
    public float endRadius=400f;
    // 发射间隔
    public int intervalTime=1000;
    // 发射速度
    public float speed =0.05f;
    // 动画已播放时长
    public long currentTime=0;
    public Paint paint;
    public float barWidth=5;
    public ValueAnimator animator;

    public WaterWaveView(Context context) {
        this(context,null);
    }

    public WaterWaveView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public WaterWaveView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context,attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs){
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.VoiceRoomWaterWaveView);
        barWidth =typedArray.getDimension(R.styleable.VoiceRoomWaterWaveView_waterWaveViewBarWidth,5);
        int barColor =typedArray.getColor(R.styleable.VoiceRoomWaterWaveView_waterWaveViewColor,Color.parseColor("#3DD4FF"));
        startRadius=typedArray.getDimension(R.styleable.VoiceRoomWaterWaveView_waterWaveViewStartRadius,100);
        endRadius=typedArray.getDimension(R.styleable.VoiceRoomWaterWaveView_waterWaveViewEndRadius,400);
        intervalTime =typedArray.getInt(R.styleable.VoiceRoomWaterWaveView_waterWaveViewIntervalTime,400);
        speed =typedArray.getDimension(R.styleable.VoiceRoomWaterWaveView_waterWaveViewSpeed,0.05f);
        typedArray.recycle();

        paint=new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(barWidth);
        paint.setColor(barColor);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void stopAnimation(){
        if (animator!= null){
            animator.cancel();
        }
    }

    public void startAnimation(){
        if (animator==null){
            animator = ValueAnimator.ofFloat(0,1);
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // Cancel also ends the animator, so the reset time blanks the next draw.
                    currentTime=0;
                }
            });
        }
        if (animator.isRunning()) {
            return ;
        }
        currentTime=0;
        // Effectively endless; the animator only supplies elapsed play time to onDraw.
        animator.setDuration(Long.MAX_VALUE);
        // Restarting would otherwise stack update listeners, each invalidating every frame.
        animator.removeAllUpdateListeners();
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                currentTime=animation.getCurrentPlayTime();
                postInvalidate();
            }
        });
        animator.start();
        postInvalidate();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimation();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Zero means not started or stopped, so nothing is drawn.
        if (currentTime==0){
            return ;
        }
        // Radius span in px; speed is px per ms, so defaults 300 / 0.05 give singleTime 6000 ms
        // and 15 rings 400 ms apart.
        float averageSpeedPerSecond = (endRadius-startRadius);
        // 扩散到边缘需要的时间
        float singleTime =averageSpeedPerSecond/speed;
        // 同屏动画数量
        float singleNum =singleTime/intervalTime;
        // speed and intervalTime must be positive, otherwise singleNum does not bound this loop.
        for(int i=0;i<singleNum;i++){
            // Ring i starts i intervals after the start and is skipped until then.
            if (currentTime-(long)i*intervalTime<0){
                continue;
            }
            float percent=(currentTime-i*intervalTime)%singleTime/singleTime;
            // Growth stops two stroke widths short of endRadius, and alpha fades to zero as
            // percent reaches 1.
            float currentRadius =(endRadius-startRadius-barWidth*2)*percent;
            paint.setAlpha((int) (255-percent * 255));
            canvas.drawCircle(getWidth()/2f,getHeight()/2f,startRadius+currentRadius,paint);

        }
    }

    public void setAvatarSize(float size){
        // A size of 100 gives rings from 55 to 80.
        this.startRadius = size*0.55f;
        this.endRadius = size*0.8f;
        invalidate();
    }

    public void setWaterWaveEndRadius(float size){
        this.endRadius = size;
        invalidate();
    }
}
