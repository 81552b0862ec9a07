/*
 * Relays ViewPager2 page events to a MagicIndicator so that the indicator tracks swipes and page
 * selections.
 */
package app.common;

import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MagicIndicatorBinder {


    /**
     * Each call registers a new callback and none is ever unregistered, so binding the same pair
     * twice forwards every event twice. The pager also keeps the indicator referenced while the
     * callback stays registered.
     */
    public static void bind(MagicIndicator magicIndicator, ViewPager2 viewpager) {
        viewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                magicIndicator.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        });
    }

}
