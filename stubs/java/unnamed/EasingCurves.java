// Stand-in for compose-animation-core's easing curves under the decompiled holder EasingCurves: standard is
// FastOutSlowInEasing, the cubic Bezier (0.4, 0) (0.2, 1) from (0, 0) to (1, 1), solved for x by bisection.
package unnamed;

public final class EasingCurves {
    public static final Curve standard = new Curve(0.4f, 0f, 0.2f, 1f);

    private EasingCurves() {
    }

    public static final class Curve {
        private final float x1;
        private final float y1;
        private final float x2;
        private final float y2;

        public Curve(float x1, float y1, float x2, float y2) {
            this.x1 = x1;
            this.y1 = y1;
            this.x2 = x2;
            this.y2 = y2;
        }

        private static float bezier(float a, float b, float t) {
            float u = 1f - t;
            return 3f * u * u * t * a + 3f * u * t * t * b + t * t * t;
        }

        public float transform(float fraction) {
            if (fraction <= 0f || fraction >= 1f) {
                return Math.max(0f, Math.min(1f, fraction));
            }
            float low = 0f;
            float high = 1f;
            float t = fraction;
            for (int i = 0; i < 32; i++) {
                t = (low + high) / 2f;
                if (bezier(x1, x2, t) < fraction) {
                    low = t;
                } else {
                    high = t;
                }
            }
            return bezier(y1, y2, t);
        }
    }
}
