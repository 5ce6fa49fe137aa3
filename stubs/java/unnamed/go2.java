// Stand-in for the composable that ScaffoldLayout kind 1 calls again under the obfuscated holder go2 (as a; its body is not
// in the tree): a node with the modifier and its two content slots; the other arguments are not drawn.
package unnamed;

import androidx.compose.runtime.Composer;

public final class go2 {
    private go2() {
    }

    public static void a(Modifier modifier, en1 first, kd1 second, do2 third, at leading, um1 fourth, at trailing, Composer composer,
            int changed) {
        SlotNodes.node(1430459917, modifier, composer, new ScaffoldLayout(modifier, first, second, third, leading, fourth, trailing, changed),
                leading, trailing);
    }
}
