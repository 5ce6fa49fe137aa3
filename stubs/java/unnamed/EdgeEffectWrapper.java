// Stand-in for compose-foundation's EdgeEffectWrapper: the four Android edge effects (null until one is needed), made on
// demand for a context, and whether one is active (not finished) or pending (stretched, API 31).
package unnamed;

import android.content.Context;
import android.widget.EdgeEffect;

public final class EdgeEffectWrapper {
    public final Context context;
    public EdgeEffect top;
    public EdgeEffect bottom;
    public EdgeEffect left;
    public EdgeEffect right;

    public EdgeEffectWrapper(Context context) {
        this.context = context;
    }

    public static boolean isActive(EdgeEffect effect) {
        return effect != null && !effect.isFinished();
    }

    public static boolean isPending(EdgeEffect effect) {
        // Unlike the library, no API check; getDistance exists from API 31 only.
        return effect != null && effect.getDistance() != 0f;
    }

    public EdgeEffect topEffect() {
        return top != null ? top : (top = new EdgeEffect(context));
    }

    public EdgeEffect bottomEffect() {
        return bottom != null ? bottom : (bottom = new EdgeEffect(context));
    }

    public EdgeEffect leftEffect() {
        return left != null ? left : (left = new EdgeEffect(context));
    }

    public EdgeEffect rightEffect() {
        return right != null ? right : (right = new EdgeEffect(context));
    }
}
