/*
 * Horizontal row of page indicators for a ViewPager or a ViewPager2. Sizes, margin, animators and
 * drawables are read from XML attributes, after which initConfig fills in defaults and inflates
 * four animators. On a page selection through pageChangeListener or pager2ChangeListener, the
 * previously selected child gets the unselected drawable and the reverse animator, and the new
 * child gets the selected drawable and the forward animator. lastPosition carries the selection
 * from one call to the next, and the child at index i is expected to be an ImageView standing for
 * page i.
 */
package com.ss.nima.widget;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.Interpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.ss.baseui.R;

public class CircleIndicator extends LinearLayout {

    /**
     * -1 means unset; initConfig replaces any negative value with a 5 dp default.
     */
    public int indicatorMargin = -1;
    public int indicatorWidth = -1;
    public int indicatorHeight = -1;

    public int animatorRes = R.animator.nn_scale_with_alpha;
    public int animatorReverseRes = 0;

    public int indicatorRes;
    /**
     * The chained assignment sets indicatorRes first and then copies it, so both fields start as
     * the same drawable.
     */
    public int unselectedIndicatorRes = indicatorRes = R.drawable.nn_circleindicator_white_radius;

    public Animator unselectedAnimator;
    public Animator selectedAnimator;
    public Animator unselectedInstantAnimator;
    public Animator selectedInstantAnimator;

    public ViewPager viewPager;
    public ViewPager2 viewPager2;

    /**
     * -1 means nothing is selected yet, so the first selection animates only the new indicator.
     */
    public int lastPosition = -1;

    public CircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public final void init(Context context, AttributeSet attrs) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        readAttributes(context, attrs);
        initConfig(context);
    }

    public final void initConfig(Context context) {
        indicatorWidth = indicatorWidth < 0 ? dpToPx(DEFAULT_INDICATOR_WIDTH) : indicatorWidth;
        // Height also falls back to DEFAULT_INDICATOR_WIDTH, so an unset height matches the
        // default width.
        indicatorHeight = indicatorHeight < 0 ? dpToPx(DEFAULT_INDICATOR_WIDTH) : indicatorHeight;
        indicatorMargin = indicatorMargin < 0 ? dpToPx(DEFAULT_MARGIN) : indicatorMargin;

        animatorRes = animatorRes == 0 ? R.animator.nn_scale_with_alpha : animatorRes;

        selectedAnimator = createAnimator(context);
        selectedInstantAnimator = createAnimator(context);
        // A duration of 0 makes these copies jump straight to their end values when started.
        selectedInstantAnimator.setDuration(0);

        unselectedAnimator = createReverseAnimator(context);
        unselectedInstantAnimator = createReverseAnimator(context);
        unselectedInstantAnimator.setDuration(0);

        indicatorRes = indicatorRes == 0 ? R.drawable.nn_circleindicator_white_radius : indicatorRes;
        // An unselected drawable of 0 falls back to the selected one, so the two states then
        // differ only by animation.
        unselectedIndicatorRes = unselectedIndicatorRes == 0 ? indicatorRes : unselectedIndicatorRes;
    }

    public final void readAttributes(Context context, AttributeSet attrs) {
        // Without attributes, every field keeps its initializer value and initConfig supplies the
        // rest.
        if (attrs == null) return;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircleIndicator);
        indicatorWidth = typedArray.getDimensionPixelSize(R.styleable.CircleIndicator_ci_width, -1);
        indicatorHeight = typedArray.getDimensionPixelSize(R.styleable.CircleIndicator_ci_height, -1);
        indicatorMargin = typedArray.getDimensionPixelSize(R.styleable.CircleIndicator_ci_margin, -1);
        animatorRes = typedArray.getResourceId(R.styleable.CircleIndicator_ci_animator,
                R.animator.nn_scale_with_alpha);
        animatorReverseRes = typedArray.getResourceId(R.styleable.CircleIndicator_ci_animator_reverse, 0);
        indicatorRes = typedArray.getResourceId(R.styleable.CircleIndicator_ci_drawable,
                R.drawable.nn_circleindicator_white_radius);
        // The default is the indicatorRes just read, so an unset ci_drawable_unselected follows
        // ci_drawable.
        unselectedIndicatorRes = typedArray.getResourceId(R.styleable.CircleIndicator_ci_drawable_unselected,
                indicatorRes);
        typedArray.recycle();
    }

    public final Animator createAnimator(Context context) {
        return AnimatorInflater.loadAnimator(context, animatorRes);
    }

    public final Animator createReverseAnimator(Context context) {
        Animator animator;
        // With no reverse resource, the forward animator is loaded again and played backwards
        // through ReverseInterpolator.
        if (animatorReverseRes == 0) {
            animator = AnimatorInflater.loadAnimator(context, animatorRes);
            animator.setInterpolator(new ReverseInterpolator());
        } else {
            animator = AnimatorInflater.loadAnimator(context, animatorReverseRes);
        }
        return animator;
    }

    private static final float DEFAULT_MARGIN = 5;
    private static final float DEFAULT_INDICATOR_WIDTH = 5;

    /*****************
     * Selected page *
     ****************/

    public void selectPage(int position) {
        // Needs viewPager to be set; when the adapter has no pages, the indicators are left
        // unchanged.
        if (viewPager.getAdapter() == null || viewPager.getAdapter().getCount() <= 0) {
            return;
        }

        // end() jumps a running animator to its final values before it is retargeted, so a quick
        // second selection does not leave the old indicator half animated.
        if (unselectedAnimator.isRunning()) {
            unselectedAnimator.end();
            unselectedAnimator.cancel();
        }

        if (selectedAnimator.isRunning()) {
            selectedAnimator.end();
            selectedAnimator.cancel();
        }

        if (lastPosition >= 0) {
            // lastPosition and position must index existing ImageView children, because getChildAt
            // returns null outside the child range.
            final ImageView currentIndicator = (ImageView) getChildAt(lastPosition);
            currentIndicator.setImageResource(unselectedIndicatorRes);
            unselectedAnimator.setTarget(currentIndicator);
            unselectedAnimator.start();
        }

        final ImageView selectedIndicator = (ImageView) getChildAt(position);
        selectedIndicator.setImageResource(indicatorRes);
        selectedAnimator.setTarget(selectedIndicator);
        selectedAnimator.start();
        lastPosition = position;
    }

    public final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            selectPage(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    /**
     * Support ViewPager2
     */
    public final ViewPager2.OnPageChangeCallback pager2ChangeListener = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            selectPageOnViewPager2(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };


    /**
     * Support ViewPager2
     */
    public final void selectPageOnViewPager2(int position) {
        // Works like selectPage but checks ViewPager2's item count; both methods share the same
        // animators and lastPosition.
        if (viewPager2.getAdapter() == null || viewPager2.getAdapter().getItemCount() <= 0) {
            return;
        }

        if (unselectedAnimator.isRunning()) {
            unselectedAnimator.end();
            unselectedAnimator.cancel();
        }

        if (selectedAnimator.isRunning()) {
            selectedAnimator.end();
            selectedAnimator.cancel();
        }

        if (lastPosition >= 0) {
            final ImageView currentIndicator = (ImageView) getChildAt(lastPosition);
            currentIndicator.setImageResource(unselectedIndicatorRes);
            unselectedAnimator.setTarget(currentIndicator);
            unselectedAnimator.start();
        }

        final ImageView selectedIndicator = (ImageView) getChildAt(position);
        selectedIndicator.setImageResource(indicatorRes);
        selectedAnimator.setTarget(selectedIndicator);
        selectedAnimator.start();
        lastPosition = position;
    }

    public int dpToPx(float dps) {
        final float scale = getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel: 5 dp at density 2.75 is 13.75, plus 0.5 is
        // 14.25, which casts to 14 px.
        return (int) (dps * scale + 0.5f);
    }

    public class ReverseInterpolator implements Interpolator {
        @Override
        public float getInterpolation(float v) {
            // Maps progress v to 1 - v, so 0 becomes 1 and 0.25 becomes 0.75, and the animation
            // runs from its end state back to its start; abs keeps the result non-negative if v
            // goes past 1.
            return Math.abs(1.0f - v);
        }
    }
}
