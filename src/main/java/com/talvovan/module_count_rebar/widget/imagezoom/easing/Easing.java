package com.talvovan.module_count_rebar.widget.imagezoom.easing;

/**
 * Easing equation interface.
 */
public interface Easing {

    /**
     * EaseIn method.
     */
    double easeIn(double time, double start, double end, double softStrategyDistance);

    /**
     * EaseOut method.
     */
    double easeOut(double time, double start, double end, double softStrategyDistance);

    /**
     * EaseInOut method.
     */
    double easeInOut(double time, double start, double end, double softStrategyDistance);

}
