/*
 * Cubic easing curves: each method maps time over softStrategyDistance onto a cubic curve, scales
 * the result by end and adds start.
 */
package com.talvovan.module_count_rebar.widget.imagezoom.easing;

/**
 * Cubic easing
 */
public class Cubic implements Easing {

    @Override
    public double easeIn(double time, double start, double end, double softStrategyDistance) {
        // Example: time 5, softStrategyDistance 10, end 8 and start 0 give 8 × 0.5³ = 1.
        return end * (time /= softStrategyDistance) * time * time + start;
    }

    @Override
    public double easeOut(double time, double start, double end, double softStrategyDistance) {
        return end * ((time = time / softStrategyDistance - 1) * time * time + 1) + start;
    }

    @Override
    public double easeInOut(double time, double start, double end, double softStrategyDistance) {
        return (time /= softStrategyDistance / 2) < 1 ? end / 2 * time * time * time + start
            : end / 2 * ((time -= 2) * time * time + 2) + start;
    }

}
