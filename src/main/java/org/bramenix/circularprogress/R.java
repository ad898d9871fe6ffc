package org.bramenix.circularprogress;

public final class R {
    private R() {}
    
    public static final class array {
        public static final int circular_default_color_sequence = 2130903040;
        
        private array() {}
    }
    
    public static final class attr {
        public static final int angleAnimationDurationMillis = 2130968627;
        public static final int borderWidth = 2130968769;
        public static final int colorSequence = 2130968898;
        public static final int minSweepAngle = 2130969426;
        public static final int sweepAnimationDurationMillis = 2130969783;
        
        private attr() {}
    }
    
    public static final class color {
        public static final int circular_blue = 2131099760;
        public static final int circular_green = 2131099761;
        public static final int circular_red = 2131099762;
        public static final int circular_yellow = 2131099763;
        
        private color() {}
    }
    
    public static final class dimen {
        public static final int circular_default_border_width = 2131165276;
        
        private dimen() {}
    }
    
    public static final class integer {
        public static final int circular_default_angleAnimationDurationMillis = 2131427333;
        public static final int circular_default_miniSweepAngle = 2131427334;
        public static final int circular_default_sweepAnimationDuration = 2131427335;
        
        private integer() {}
    }
    
    public static final class styleable {
        public static final int CircularProgressView_angleAnimationDurationMillis = 0;
        public static final int CircularProgressView_borderWidth = 1;
        public static final int CircularProgressView_colorSequence = 2;
        public static final int CircularProgressView_minSweepAngle = 3;
        public static final int CircularProgressView_sweepAnimationDurationMillis = 4;
        public static final int[] CircularProgressView = new int[] { 2130968627, 2130968769, 2130968898, 2130969426, 2130969783 };
        
        private styleable() {}
    }
}
